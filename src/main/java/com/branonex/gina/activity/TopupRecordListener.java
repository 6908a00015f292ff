/*
 * Remind-click listener for the top-up record adapter, holding the top-up record activity it
 * belongs to.
 */
package com.branonex.gina.activity;

import com.branonex.gina.adapter.Seventeen_TopupRecordAdapter;

public final class TopupRecordListener implements Seventeen_TopupRecordAdapter.OnRemindClickListener {
    public final Seventeen_TopupRecordActivity activity;
    public TopupRecordListener(Seventeen_TopupRecordActivity activity) {
        this.activity = activity;
    }
}
