package com.branonex.gina.event;

/**
 * The in-app message popup setting changed.
 */
public class MsgTopStateEvent {
}
