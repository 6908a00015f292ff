package com.branonex.gina.event;

/**
 * The gem store's balance is to be refreshed.
 */
public class BalanceUpdateEvent {
}
