package com.branonex.gina.event;

/**
 * The quick match page closed.
 */
public class QuickMatchClosedEvent {
}
