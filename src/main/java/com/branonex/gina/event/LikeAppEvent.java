package com.branonex.gina.event;

/**
 * After a call of 30 s or more (at most every 5 days, 3 times): the main screen shows the like-the-app prompt.
 */
public class LikeAppEvent {
}
