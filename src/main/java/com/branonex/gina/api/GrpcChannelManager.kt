/*
 * Keeps one process-wide gRPC channel and hands out UserSdk stubs whose calls carry appkey,
 * version, area-id and token headers. Each create method builds a fresh header map and wraps the
 * shared channel in a MetadataInterceptor. The methods differ only in where the area id comes
 * from: saved settings, the chosen area with a fall back to the saved one, or the caller. The
 * channel is built lazily and rebuilt after shutdown. release drops the singleton and shuts the
 * channel down, so the next orCreateInstance starts with a new manager and a new channel.
 */
package com.branonex.gina.api

import android.util.Log
import com.branonex.gina.base.BaseApplication
import com.branonex.gina.utils.CommonUtils
import com.branonex.gina.utils.UserStore
import com.branonex.gina.utils.prefs.AppSettings
import io.grpc.ClientInterceptor
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import pb.user.UserSdkGrpc

class GrpcChannelManager private constructor() {
    /**
     * Built on first use by obtainChannel; shared by every stub this manager creates.
     */
    private var channel: ManagedChannel? = null

    companion object {
        @JvmStatic
        var instance: GrpcChannelManager? = null
            private set

        /**
         * Creates the manager on first access and returns that same object until release sets
         * instance back to null.
         */
        @JvmStatic
        val orCreateInstance: GrpcChannelManager?
            get() {
                if (instance == null) {
                    instance = GrpcChannelManager()
                }
                return instance
            }
    }

    /**
     * Reuses the channel unless none exists or it is shut down. In either of those cases a new
     * channel is built to the same host and port.
     */
    private fun obtainChannel(): ManagedChannel? {
        if (channel != null) {
            if (channel!!.isShutdown()) {
                channel = buildChannel()
            }
        } else {
            channel = buildChannel()
        }
        return channel
    }

    /**
     * The backend address comes from the system properties gina.backend.host and
     * gina.backend.port (default grpc.service.example:443 over TLS); a loopback host is reached
     * in plaintext.
     */
    private fun buildChannel(): ManagedChannel {
        val host: String = System.getProperty("gina.backend.host", "grpc.service.example")
        val port: Int = System.getProperty("gina.backend.port", "443").toInt()
        val builder = ManagedChannelBuilder.forAddress(host, port)
        if (host == "localhost" || host == "::1" || host.startsWith("127.")) {
            builder.usePlaintext()
        } else {
            builder.useTransportSecurity()
        }
        return builder.build()
    }

    /**
     * Header values are read when the stub is built, so a stub kept across a token or area change
     * keeps sending the old values.
     */
    fun createStub(): UserSdkGrpc.UserSdkStub {
        val metadata: MutableMap<String, String> = HashMap<String, String>()
        metadata.put("appkey", "YOUR_APP_KEY")
        metadata.put("version", CommonUtils.getVersionName(BaseApplication.getApp()!!.getApplicationContext()).toString() + "")
        val areaId: String = AppSettings.getInstance().getAreaId()
        metadata.put("area-id", areaId)
        val token: String = UserStore.getInstance().token
        metadata.put("token", token)
        val metadataInterceptor: ClientInterceptor = MetadataInterceptor(metadata)
        // Stubs from all three create methods share the one channel and differ only in the headers
        // the interceptor adds.
        return UserSdkGrpc.newStub(ClientInterceptors.intercept(obtainChannel(), metadataInterceptor))
    }

    // Uses the chosen area id, or the default one when none was chosen
    fun createStubFallbackArea(): UserSdkGrpc.UserSdkStub {
        val metadata: MutableMap<String, String> = HashMap<String, String>()
        metadata.put("appkey", "YOUR_APP_KEY")
        metadata.put("version", CommonUtils.getVersionName(BaseApplication.getApp()!!.getApplicationContext()).toString() + "")
        var areaId = AppSettings.getInstance().getAreaIdChoose()

        if (areaId == ("")){
            areaId = AppSettings.getInstance().getAreaId()
        }
        metadata.put("area-id", areaId)
        val token: String = UserStore.getInstance().token
        metadata.put("token", token)
        val metadataInterceptor: ClientInterceptor = MetadataInterceptor(metadata)
        return UserSdkGrpc.newStub(ClientInterceptors.intercept(obtainChannel(), metadataInterceptor))
    }

    fun release() {
        // The check is on the companion's instance, so once it has been cleared a further release
        // call does nothing, and the channel is left as it is.
        if (instance != null) {
            instance = null
            Log.e("GrpcLongLink", "release 网络出错或退出登录，释放httpChannel")
            // shutdown() is called only while the channel is not yet shut down, and the field is
            // then dropped.
            if (channel != null && !channel!!.isShutdown()) {
                channel!!.shutdown()
                channel = null
            }
        }
    }

    /**
     * Takes the area id straight from the caller and does not read AppSettings.
     */
    fun createStubForArea(areaId: String): UserSdkGrpc.UserSdkStub {
        val metadata: MutableMap<String, String> = HashMap()
        metadata.put("appkey", "YOUR_APP_KEY")
        metadata.put("version", CommonUtils.getVersionName(BaseApplication.getApp()!!.getApplicationContext()).toString() + "")
        metadata.put("area-id", areaId)
        val token: String = UserStore.getInstance().token
        metadata["token"] = token
        val metadataInterceptor: ClientInterceptor = MetadataInterceptor(metadata)
        return UserSdkGrpc.newStub(ClientInterceptors.intercept(obtainChannel(), metadataInterceptor))
    }
}
