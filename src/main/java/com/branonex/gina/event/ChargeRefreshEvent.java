package com.branonex.gina.event;

/**
 * A purchase was verified and counted: the charge state and the top-up records are refreshed.
 */
public class ChargeRefreshEvent {
}
