package com.branonex.gina.event;

/**
 * A conversation row was changed elsewhere (detail screens): the conversation list is reloaded.
 */
public class ChatRefreshEvent {
}
