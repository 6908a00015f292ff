package com.branonex.gina.event;

/**
 * The after-call screen closed.
 */
public class CallEndCloseEvent {
}
