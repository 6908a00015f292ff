package com.branonex.gina.event;

/**
 * Google billing started consuming a purchase.
 */
public class ConsumeStartedEvent {
}
