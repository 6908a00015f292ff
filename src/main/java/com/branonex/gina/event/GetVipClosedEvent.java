package com.branonex.gina.event;

/**
 * The VIP screen closed.
 */
public class GetVipClosedEvent {
}
