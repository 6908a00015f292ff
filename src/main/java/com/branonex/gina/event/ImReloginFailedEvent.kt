/*
 * Empty event type with no fields; only its type carries meaning.
 */
package com.branonex.gina.event

class ImReloginFailedEvent
