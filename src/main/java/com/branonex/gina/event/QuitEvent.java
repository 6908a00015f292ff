package com.branonex.gina.event;

/**
 * Asks the recommend screen to quit.
 */
public class QuitEvent {
}
