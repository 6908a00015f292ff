package com.branonex.gina.event;

/**
 * Hides the in-app message popup.
 */
public class HideMsgTopEvent {
}
