/*
 * Shows a bottom sheet listing every payment channel that sells one SKU and reports the row the
 * user taps. onCreate turns the store's pay-channel list into one row per matching channel and
 * commodity pair. It hands onPaySelected to the adapter as the row callback. A tap passes that
 * pair to the listener and then closes the dialog.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_MorePayAdapter;
import com.branonex.gina.bean.Seventeen_MorePayData;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype.Commodity;
import pb.Usertype.PayChannel;

public class Dialog_MorePay extends Dialog {

    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    private Context context;
    /**
     * Only displayed in tv_amount; it plays no part in choosing rows.
     */
    private int amount;
    private String sku;
    private OnPayListener listener;

    public Dialog_MorePay(Context context, int amount, String sku,OnPayListener listener) {
        super(context, R.style.DialogStyleMorePay);
        this.context = context;
        this.amount = amount;
        this.listener = listener;
        this.sku=sku;
    }

    /**
     * Called by the adapter for the tapped row; the listener runs before the dialog closes.
     */
    public void onPaySelected(Seventeen_MorePayData data) {
        PayChannel payChannel = data.getPayChannel();
        Commodity commodity = data.getCommodity();
        listener.onPay(payChannel, commodity);
        super.dismiss();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seventeen_dialog_more_pay);
        ButterKnife.bind(this);
        // Outside taps do not close the sheet.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, anchored to the bottom edge and centred horizontally.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        window.setAttributes(lp);

        // Offer every channel that sells the requested SKU
        List<PayChannel> payChannels = UserStore.getInstance().getPayChannel().getPayChannelsList();
        List<Seventeen_MorePayData> dataList = new ArrayList<>();
        // A channel that lists the SKU more than once adds one row per match. For example,
        // channels A with sku1 and sku2 and B with sku1 give two rows for sku1. If no commodity
        // matches, the list is empty.
        for (PayChannel payChannel : payChannels) {
            for (Commodity commodity : payChannel.getCommoditiesList()) {
                if (commodity.getSku().equals(sku)) {
                    dataList.add(new Seventeen_MorePayData(payChannel, commodity));
                }
            }
        }

        Seventeen_MorePayAdapter payAdapter = new Seventeen_MorePayAdapter(dataList,this::onPaySelected);
        rvPay.setLayoutManager(new LinearLayoutManager(context));
        rvPay.setAdapter(payAdapter);

        // Concatenating with an empty string selects the CharSequence overload; setText(int) would
        // treat the number as a string resource id.
        tvAmount.setText(amount+"");

    }

    /**
     * Callback for the dialog's owner; onPay receives the channel and commodity of the chosen row.
     */
    public interface OnPayListener {
        void onPay(PayChannel channel, Commodity commodity);

        void onCancel();
    }

}
