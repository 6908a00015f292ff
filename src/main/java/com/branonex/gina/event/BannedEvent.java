package com.branonex.gina.event;

/**
 * The server refused the user as banned (FAILED_PRECONDITION): the main screen logs out and shows the block info.
 */
public class BannedEvent {
}
