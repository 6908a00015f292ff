/*
 * Event that takes a boolean flag but does not keep it as a property.
 */
package com.branonex.gina.event

class PurchaseVerifiedEvent(flag: Boolean)
