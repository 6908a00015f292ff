/*
 * Event posted by ForegroundTracker, where true means the app went to background.
 */
package com.branonex.gina.event

class ForegroundEvent(
    val isInBackground: Boolean
)
