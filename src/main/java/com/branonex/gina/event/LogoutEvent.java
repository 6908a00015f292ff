package com.branonex.gina.event;

/**
 * The session ended (unauthenticated, RTM login lost or the user logged out): the main screen logs out.
 */
public class LogoutEvent {
}
