/*
 * Wraps a gRPC call listener and passes every callback, headers included, straight on to it;
 * MetadataInterceptor wraps each call's listener with it.
 */
package com.branonex.gina.api

import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata

internal class ForwardingCallListener<RespT> constructor(responseListener: ClientCall.Listener<RespT>) :
    ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {

    override fun onHeaders(headers: Metadata) {
        super.onHeaders(headers)
    }
}
