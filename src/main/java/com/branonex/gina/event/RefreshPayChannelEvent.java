package com.branonex.gina.event;

/**
 * The pay channels are to be reloaded.
 */
public class RefreshPayChannelEvent {
}
