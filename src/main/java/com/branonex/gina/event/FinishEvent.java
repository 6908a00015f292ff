package com.branonex.gina.event;

/**
 * Asks the recommend screen to finish.
 */
public class FinishEvent {
}
