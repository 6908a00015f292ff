package com.branonex.gina.event;

/**
 * The install attribution was reported to the server.
 */
public class AttributionReportedEvent {
}
