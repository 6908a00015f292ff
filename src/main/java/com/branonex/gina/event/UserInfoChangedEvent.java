package com.branonex.gina.event;

/**
 * The user's profile was edited.
 */
public class UserInfoChangedEvent {
}
