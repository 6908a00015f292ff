/*
 * Client interceptor that copies a fixed string map into the headers of every outgoing call, then
 * starts the call with its listener wrapped in ForwardingCallListener.
 */
package com.branonex.gina.api

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

class MetadataInterceptor(private val metadata: Map<String, String>?) : ClientInterceptor {

    override fun <ReqT, RespT> interceptCall(method: MethodDescriptor<ReqT, RespT>, callOptions: CallOptions, next: Channel): ClientCall<ReqT, RespT> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {

            override fun start(responseListener: ClientCall.Listener<RespT>, headers: Metadata) {
                // With a null map the headers pass through unchanged.
                if (metadata != null) {
                    val iterator: Iterator<String> = metadata.keys.iterator()
                    while (iterator.hasNext()){
                        val key: String = iterator.next()
                        val headerKey: Metadata.Key<String> = Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER)
                        // Metadata.put appends, so a key already present in the headers ends up
                        // with a second value.
                        headers.put(headerKey, metadata.get(key))
                    }
                }
                super.start(ForwardingCallListener<RespT>(responseListener), headers)
            }
        }
    }
}
