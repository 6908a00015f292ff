/*
 * A stream observer for an anchor-info request: on success the reply becomes an AnchorInfoEvent,
 * posted on the default EventBus to whoever subscribes.
 */
package com.branonex.gina.im;

import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.event.AnchorInfoEvent;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;

/**
 * Forwards the fetched anchor info to subscribers as an AnchorInfoEvent.
 */
class AnchorInfoEventCallback extends SimpleStreamObserver {
    @Override
    protected void onSuccess(Object reply) {
        // The cast assumes the reply is an AnchorInfo; any other reply type throws
        // ClassCastException here.
        Usertype.AnchorInfo anchorInfo = (Usertype.AnchorInfo) reply;
        AnchorInfoEvent anchorInfoEvent = new AnchorInfoEvent(anchorInfo);
        EventBus.getDefault().post(anchorInfoEvent);

    }

}
