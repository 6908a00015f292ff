package com.branonex.gina.event;

/**
 * A message was stored: the conversation list reloads.
 */
public class MessageRefreshEvent {
}
