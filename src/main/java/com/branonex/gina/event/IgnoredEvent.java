package com.branonex.gina.event;

/**
 * Subscribed by the after-call screens; nothing posts it.
 */
public class IgnoredEvent {
}
