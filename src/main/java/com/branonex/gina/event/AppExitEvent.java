package com.branonex.gina.event;

/**
 * Posted every second once the app has been in the background too long; the main screen then
 * closes the app.
 */
public class AppExitEvent {
}
