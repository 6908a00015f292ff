package com.branonex.gina.event;

/**
 * The chosen area changed (home area chips or the area picker): the home list reloads.
 */
public class AreaChooseEvent {
}
