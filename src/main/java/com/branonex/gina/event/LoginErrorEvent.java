package com.branonex.gina.event;

/**
 * Logging in to the call signalling (RTM) failed.
 */
public class LoginErrorEvent {
}
