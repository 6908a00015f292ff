package com.branonex.gina.event;

/**
 * The user's VIP state changed (who-saw-me screen).
 */
public class VipStateEvent {
}
