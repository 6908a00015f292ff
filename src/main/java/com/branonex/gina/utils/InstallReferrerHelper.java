/*
 * Reads the Play install referrer once the Install Referrer service connection is set up, and
 * reports it to the server over gRPC. startTracking() must run first: it creates the
 * InstallReferrerClient and calls reportReferrer() when the service answers OK. reportReferrer()
 * copies the referrer details and the device id into an AttributionRequest, sends it
 * asynchronously, and ends the connection right after sending. A successful reply stores the
 * returned install id in AppSettings and posts InstallReferrerReportedEvent on the default
 * EventBus.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.event.InstallReferrerReportedEvent;
import com.branonex.gina.utils.prefs.AppSettings;

import org.greenrobot.eventbus.EventBus;

import pb.user.User;

public class InstallReferrerHelper {

    /**
     * Created on the first getInstance() call and shared afterwards, so the client field below is
     * shared as well.
     */
    private static InstallReferrerHelper instance;

    public static InstallReferrerHelper getInstance() {
        if (instance == null) {
            instance = new InstallReferrerHelper();
        }
        return instance;
    }

    /**
     * Set by startTracking() and cleared to null each time the connection is ended.
     */
    private InstallReferrerClient referrerClient;

    /**
     * Needs a connected referrerClient. startTracking() calls this only after an OK response; a
     * call while the field is null throws NullPointerException.
     */
    public void reportReferrer() {
        try {
            ReferrerDetails response = referrerClient.getInstallReferrer();
            String referrerUrl = response.getInstallReferrer();

            long referrerClickTime = response.getReferrerClickTimestampSeconds();
            long appInstallTime = response.getInstallBeginTimestampSeconds();

            long referrerClickTimeServer = response.getReferrerClickTimestampServerSeconds();
            long appInstallTimeServer = response.getInstallBeginTimestampServerSeconds();
            
            String installVersion = response.getInstallVersion();
            
            boolean googlePlayInstantParam = response.getGooglePlayInstantParam();

            // The long second timestamps are cast to int, which keeps their low 32 bits. Appending
            // "" turns a null referrer or version into the text "null", because protobuf string
            // setters reject null.
            User.AttributionRequest request =
                    User.AttributionRequest.newBuilder()
                            .setDeviceId(AppSettings.getInstance().getDeviceId())
                            .setGooglePlayInstant(googlePlayInstantParam)
                            .setReferrerClickTs((int) referrerClickTime)
                            .setInstallReferrer(referrerUrl + "")
                            .setReferrerClickServerTs((int) referrerClickTimeServer)
                            .setInstallBeginServerTs((int) appInstallTimeServer)
                            .setInstallVersion(installVersion + "")
                            .setInstallBeginTs((int) appInstallTime)
                            .build();
            // The reply arrives later on this observer. It needs only the gRPC channel, not
            // referrerClient, which is ended right after the call below.
            SimpleStreamObserver observer = new SimpleStreamObserver<User.AttributionReply>() {
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    Log.d("PostDataToHostHelper","上报失败");
                }

                @Override
                protected void onSuccess(User.AttributionReply attributionReply) {
                    Log.d("PostDataToHostHelper","上报成功");
                    int installId = attributionReply.getInstallId();
                    AppSettings.getInstance().setInstallId(installId);
                    EventBus.getDefault().post(new InstallReferrerReportedEvent());
                }
            };
            GrpcChannelManager.getOrCreateInstance().createStub().reportAttribution(request, observer);

            if (referrerClient != null) {
                referrerClient.endConnection();
                referrerClient = null;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            // A RemoteException from getInstallReferrer() also ends the connection, and nothing is
            // sent.
            if (referrerClient != null) {
                referrerClient.endConnection();
                referrerClient = null;
            }
        }
    }

    public void startTracking(Context context) {
        Log.d("PostDataToHostHelper","start");
        // A connection left from an earlier call is ended first, so this helper keeps at most one
        // client.
        if (referrerClient != null) {
            referrerClient.endConnection();
            referrerClient = null;
        }
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(
                new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerSetupFinished(int responseCode) {
                        Log.d("PostDataToHostHelper",
                                String.format("onInstallReferrerSetupFinished, responseCode: %d",
                                        responseCode));
                        switch (responseCode) {
                            case InstallReferrerResponse.OK:
                                reportReferrer();
                                break;
                            case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            // FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE and any other code report
                            // nothing; the client is kept until the next startTracking() ends it.
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onInstallReferrerServiceDisconnected() {
                        Log.d("PostDataToHostHelper","onInstallReferrerServiceDisconnected");
                    }
                });
    }
}
