package com.branonex.gina.event;

/**
 * The number of free matches left changed.
 */
public class MatchTimesChangedEvent {
}
