package com.branonex.gina.event;

/**
 * An order was already verified.
 */
public class RepeatChargeEvent {
}
