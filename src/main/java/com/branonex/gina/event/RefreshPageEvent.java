package com.branonex.gina.event;

/**
 * The open chat is to be reloaded.
 */
public class RefreshPageEvent {
}
