/*
 * Adapter item-click listener that forwards every click to Dialog_DiamondsCharge.onItemClick,
 * together with the Seventeen_ChargeListAdapter fixed at construction.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.adapter.Seventeen_ChargeListAdapter;
import com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter;

public final class DiamondsChargeItemClickListener implements Seventeen_MultiItemTypeAdapter.ItemClickListener {
    public final Dialog_DiamondsCharge dialog;
    public final Seventeen_ChargeListAdapter adapter;

    public DiamondsChargeItemClickListener(Dialog_DiamondsCharge diamondsCharge, Seventeen_ChargeListAdapter seventeen_ChargeListAdapter) {
        this.dialog = diamondsCharge;
        this.adapter = seventeen_ChargeListAdapter;
    }

    @Override // com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter.ItemClickListener
    public final void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // The view, holder and position are passed on unchanged from the adapter's callback.
        // Nothing is checked here.
        this.dialog.onItemClick(this.adapter, view, viewHolder, i);
    }
}
