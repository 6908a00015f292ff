package com.branonex.gina.event;

/**
 * The number of free matches left is to be redrawn.
 */
public class MatchTimesEvent {
}
