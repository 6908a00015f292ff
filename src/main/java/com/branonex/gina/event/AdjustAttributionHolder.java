/*
 * Event wrapper whose constructor ignores the attribution and keeps nothing.
 */
package com.branonex.gina.event;

import com.adjust.sdk.AdjustAttribution;

public class AdjustAttributionHolder {
    public AdjustAttributionHolder(AdjustAttribution attribution) {
        //Ignore
    }
}
