/*
 * Base gRPC response observer that moves replies onto the Android main thread and handles failures
 * in one place. onNext queues each value on a main-looper Handler, which then calls the subclass's
 * onSuccess. onCompleted posts RequestCompletedEvent unless AppSettings reports a long link.
 * onError first checks connectivity with a DNS lookup and, if that fails, a single ping. When both
 * fail, it releases the gRPC channel, disconnects the long link and shows a toast. Otherwise it
 * logs the gRPC status code and posts BannedEvent for FAILED_PRECONDITION or LogoutEvent for
 * UNAUTHENTICATED.
 */
package com.branonex.gina.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ShellUtils;
import com.branonex.gina.R;
import com.branonex.gina.bean.Seventeen_ErrorMessage;
import com.branonex.gina.event.LogoutEvent;
import com.branonex.gina.event.RequestCompletedEvent;
import com.branonex.gina.event.BannedEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.ResourceUtils;
import com.branonex.gina.utils.prefs.AppSettings;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

public abstract class SimpleStreamObserver<T> implements StreamObserver<T> {

    /**
     * Static, so every observer shares it; it is bound to the main looper, so onSuccess runs on
     * the main thread whichever thread gRPC delivers on.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    private static final String TAG = "SimpleStreamObserver";

    @Override
    public void onCompleted() {
        // With long link on, nothing is posted, so RequestCompletedEvent is only sent in
        // per-request mode.
        if(!AppSettings.getInstance().isLongLink()){
            EventBus.getDefault().post(new RequestCompletedEvent());
        }

    }

    @Override
    public void onError(Throwable throwable) {
        Seventeen_ErrorMessage seventeenErrorMessage = new Seventeen_ErrorMessage();

        // Check connectivity by DNS lookup, falling back to a ping
        String host = "";
        // host starts empty, so the probe hostname from the setting gina.probe.host is resolved.
        if (TextUtils.isEmpty(host)) {
            host = System.getProperty("gina.probe.host", "www.baidu.com");
        }
        boolean connected = false;
        try {
            // getByName either returns an address or throws UnknownHostException, so connected
            // ends up true exactly when the lookup succeeded.
            InetAddress address = InetAddress.getByName(host);
            connected = (address != null);
        } catch (UnknownHostException e1) {
            e1.printStackTrace();
        }
        String ip = System.getProperty("gina.probe.ip", "223.5.5.5");
        boolean isInternetReachable = false;
        // The ping only runs when DNS failed; after a successful lookup isInternetReachable stays
        // false, which does not matter because the offline branch below needs both flags false.
        if (!connected) {
            String mIP = ip;
            // Covers the property being set to an empty string, which would otherwise give a ping
            // command with no target.
            if (TextUtils.isEmpty(mIP)) {
                mIP = "223.5.5.5";
            }
            final String cmd = String.format("ping -c 1 %s", mIP);
            // -c 1 sends one packet, and a result of 0 is ping's success exit status; the shell
            // call runs on whatever thread delivered onError.
            isInternetReachable = ShellUtils.execCmd(cmd, false).result == 0;
        }
        // Offline case: the shared channel and long link are torn down and the method returns
        // early, so no Banned or Logout event is posted for a failure caused by lost connectivity.
        if (!isInternetReachable && !connected) {
            // Type 100 marks no network; UNAVAILABLE below uses 101.
            seventeenErrorMessage.setType(100);
            GrpcChannelManager.getOrCreateInstance().release();
            GrpcLongLinkManager.getInstance().onDisconnect();
            CommonUtils.showLongToast(ResourceUtils.getString(R.string.login_11));
            return;
        }

        // Only gRPC status exceptions are classified by code; any other throwable is just logged.
        if (throwable instanceof StatusRuntimeException) {
            StatusRuntimeException err = (StatusRuntimeException) throwable;
            Log.d(TAG, "onError: exception = " + err.getStatus() + ", msg = " + err.getMessage());

            Status.Code code = err.getStatus().getCode();

            Log.d("MyInterceptor", "ErrorHandleObserver error_code = " + code);

            if (code == Status.Code.UNKNOWN) { // 未知错误
                Log.d("MyInterceptor", "ErrorHandleObserver error is 未知错误");

            } else if (code == Status.Code.INVALID_ARGUMENT) { // 调用参数非法

                Log.d("MyInterceptor", "ErrorHandleObserver error is 调用参数非法");

            } else if (code == Status.Code.NOT_FOUND) { // 查询的记录不存在

                Log.d("MyInterceptor", "ErrorHandleObserver error is 查询的记录不存在");

            } else if (code == Status.Code.ALREADY_EXISTS) { // 创建的记录已存在

                Log.d("MyInterceptor", "ErrorHandleObserver error is 创建的记录已存在");

            } else if (code == Status.Code.PERMISSION_DENIED) { // 没有操作权限

                Log.d("MyInterceptor", "ErrorHandleObserver error is 没有操作权限");

            } else if (code == Status.Code.FAILED_PRECONDITION) { // 用户已被封禁
                Log.d("MyInterceptor", "ErrorHandleObserver error is 用户已被封禁");
                // FAILED_PRECONDITION is the only code that raises the ban event.
                EventBus.getDefault().post(new BannedEvent());

            } else if (code == Status.Code.INTERNAL) { // 内部服务器错误
                Log.d("MyInterceptor", "ErrorHandleObserver error is 内部服务器错误");

            } else if (code == Status.Code.UNAVAILABLE) { // 网络错误或超时

                // Reached only when connectivity checked out, so UNAVAILABLE here is recorded as
                // 101 rather than the offline 100.
                seventeenErrorMessage.setType(101);

                Log.d("MyInterceptor", "ErrorHandleObserver error is 网络错误或超时");

            } else if (code == Status.Code.UNAUTHENTICATED) { // 未登录
                //发送退出登录消息
                Log.d("MyInterceptor", "ErrorHandleObserver error is 未登录");
                Log.d("Login_Out", "BasePresenter 网络请求检测出错，未登录，退出登录");
                // UNAUTHENTICATED triggers logout through the event bus; other codes only log.
                EventBus.getDefault().post(new LogoutEvent());
            }
        } else {
            Log.e(TAG, "handleResponseError: exception = " + throwable.getMessage());
        }
    }



    @Override
    public void onNext(final T value) {
        // The value is captured in the Runnable and handled after onNext returns. onCompleted does
        // not go through the handler, so its RequestCompletedEvent can be posted before the queued
        // onSuccess has run.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(value);
            }
        });
    }

    /**
     * Called on the main thread with each received value.
     *
     * @param response the received value
     */
    protected abstract void onSuccess(T response);
}
