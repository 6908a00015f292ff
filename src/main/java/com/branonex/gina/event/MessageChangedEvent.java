package com.branonex.gina.event;

/**
 * The stored conversations changed.
 */
public class MessageChangedEvent {
}
