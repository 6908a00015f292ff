package com.branonex.gina.event;

/**
 * A gRPC call completed.
 */
public class RequestCompletedEvent {
}
