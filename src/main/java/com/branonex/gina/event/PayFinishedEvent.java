package com.branonex.gina.event;

/**
 * A Google purchase flow ended (also when the user cancelled it): the VIP screen clears its loading state.
 */
public class PayFinishedEvent {
}
