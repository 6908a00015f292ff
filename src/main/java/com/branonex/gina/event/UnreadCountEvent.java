package com.branonex.gina.event;

/**
 * The unread message count changed (a chat was read): the tab badge is recounted.
 */
public class UnreadCountEvent {
}
