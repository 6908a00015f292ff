package com.branonex.gina.event;

/**
 * A read receipt arrived for the open chat.
 */
public class MessageReceiptEvent {
}
