package com.branonex.gina.event;

/**
 * The home list's area list is to be reloaded.
 */
public class AreaListEvent {
}
