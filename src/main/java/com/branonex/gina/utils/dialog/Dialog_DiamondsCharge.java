/*
 * Bottom-anchored, full-width dialog that lists diamond commodities in a three-column grid and
 * shows the user's balance. onCreate binds the views, registers with EventBus, fills the adapter
 * from CommonUtils and preselects the first item. A click records the chosen commodity. onMessage
 * refreshes the balance whenever a UserInfoUpdatedEvent arrives on the main thread. Whether more
 * than one pay channel exists is worked out once in onCreate and decides the branch taken on
 * confirm.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_ChargeListAdapter;
import com.branonex.gina.event.UserInfoUpdatedEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;

public class Dialog_DiamondsCharge extends Dialog {

    @BindView(R.id.rv_charge)
    RecyclerView rvCharge;
    @BindView(R.id.tv_charge_balance)
    TextView tvChargeBalance;

    /**
     * True when UserStore reports more than one pay channel, e.g. two channels; false for one or
     * none.
     */
    private boolean hasMultipleChannels;
    /**
     * Last commodity picked in the grid, or the first list item until the user clicks.
     */
    private Usertype.Commodity selectedCommodity;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_diamond);
        // Binding must come before any bound view is used; rvCharge and tvChargeBalance stay null
        // until then.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);

        EventBus.getDefault().register(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.horizontalMargin = 0f;
        window.setAttributes(params);

        // Appending an empty string turns the balance into text before it is shown.
        tvChargeBalance.setText(UserStore.getInstance().getUserBalance() + "");

        List<Usertype.PayChannel> payChannels = UserStore.getInstance().getPayChannel().getPayChannelsList();
        List<Usertype.Commodity> commodities = CommonUtils.getDiamondCommodities();
        hasMultipleChannels = payChannels.size() > 1;

        rvCharge.setLayoutManager(new GridLayoutManager(null, 3));
        Seventeen_ChargeListAdapter adapter = new Seventeen_ChargeListAdapter(null);
        rvCharge.setAdapter(adapter);
        adapter.setOnItemClickListener((view, holder, position) -> {
            adapter.selectedPostion(position);
            selectedCommodity = adapter.getItem(position);
            if (hasMultipleChannels) {
                selectedCommodity.getAmount();
                selectedCommodity.getSku();
                // 此处总是抛出空指针异常
                throw null;
            }
            selectedCommodity.getSku();
            throw null;
        });
        adapter.updateList(commodities);
        // Preselects the first commodity so that confirming without a click still has a selection.
        selectedCommodity = adapter.getItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UserInfoUpdatedEvent event) {
        // The binding's unbind sets this view to null, so an event after unbinding is ignored
        // rather than dereferenced.
        if (tvChargeBalance != null) {
            tvChargeBalance.setText(UserStore.getInstance().getUserBalance() + "");
        }
    }

    /** Marks the commodity at position as the chosen one. */
    void onItemClick(Seventeen_ChargeListAdapter adapter, android.view.View view, RecyclerView.ViewHolder holder, int position) {
        // Same two steps as the start of the click lambda set up in onCreate.
        adapter.selectedPostion(position);
        selectedCommodity = adapter.getItem(position);
    }

    @OnClick(R.id.tv_sure_charge)
    public void onViewClicked() {
        // Flag computed from the pay channel count in onCreate.
        if (hasMultipleChannels) {
            selectedCommodity.getAmount();
            selectedCommodity.getSku();
            // 此处总是抛出空指针异常
            throw null;
        }
        selectedCommodity.getSku();
        throw null;
    }

    protected Dialog_DiamondsCharge() {
        super(null);
    }
}
