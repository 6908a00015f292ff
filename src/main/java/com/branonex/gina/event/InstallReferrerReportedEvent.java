/*
 * Stateless event type, so its class is its entire content.
 */
package com.branonex.gina.event;

public class InstallReferrerReportedEvent {
}
