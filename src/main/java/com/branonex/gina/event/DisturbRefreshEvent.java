package com.branonex.gina.event;

/**
 * The do-not-disturb status changed (Seventeen_DisturbTimer): the mine page redraws it.
 */
public class DisturbRefreshEvent {
}
