/*
 * Event that carries a single boolean flag.
 */
package com.branonex.gina.event

class PurchasesUpdatedEvent(val flag: Boolean)
