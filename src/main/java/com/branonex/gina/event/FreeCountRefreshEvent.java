package com.branonex.gina.event;

/**
 * The chat's free message count is to be redrawn.
 */
public class FreeCountRefreshEvent {
}
