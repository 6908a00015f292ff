package com.branonex.gina.event;

/**
 * The long link (gRPC stream) was lost: the main screen rebuilds it.
 */
public class HeartbeatLostEvent {
}
