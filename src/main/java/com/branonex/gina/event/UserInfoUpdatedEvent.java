package com.branonex.gina.event;

/**
 * The stored user was refreshed from the server: screens redraw the user, its balance and VIP state.
 */
public class UserInfoUpdatedEvent {
}
