package com.branonex.gina.event;

/**
 * The unread badge is to be recounted.
 */
public class MessageNoticeEvent {
}
