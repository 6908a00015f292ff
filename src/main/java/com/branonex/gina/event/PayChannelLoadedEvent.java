package com.branonex.gina.event;

/**
 * The pay channels were loaded.
 */
public class PayChannelLoadedEvent {
}
