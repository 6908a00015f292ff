/*
 * Shows a payment sheet for one commodity id and reports the chosen channel to a
 * Dialog_MorePay.OnPayListener. show() collects each channel entry in UserStore's pay channel list
 * that offers that id, preselects a Google-type entry, fills the amount, bonus and price from it
 * and lists all entries. A row tap forwards its channel and commodity to onPay and closes the
 * sheet; the close button calls onCancel first.
 */
package com.branonex.gina.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_InvestAdapter;
import com.branonex.gina.adapter.Seventeen_MorePayAdapter;
import com.branonex.gina.bean.Seventeen_MorePayData;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype.Commodity;
import pb.Usertype.PayChannel;
import pb.Usertype.PayType;

public class InvestPayDialog implements View.OnClickListener {
    private TextView closeButton;
    private RecyclerView recyclerView;
    private Context context;
    private LayoutDialog dialog;


    private TextView amountText;
    private TextView bonusText;
    private TextView priceText;
    private LinearLayout bonusLayout;
    private Dialog_MorePay.OnPayListener listener;
    private int commodityId;
    /**
     * Index of the preselected row in the filtered list; it stays -1 when no Google-type entry is
     * found and is passed to the adapter as is.
     */
    private int selectedIndex = -1;

    private PayChannel selectedChannel;
    private Commodity selectedCommodity;

    public InvestPayDialog(Context context,
                           int commodityId,
                           boolean vip,
                           Dialog_MorePay.OnPayListener listener) {
        this.context = context;
        this.commodityId = commodityId;
        this.listener = listener;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void show() {
        BottomDialogBuilder dialogBuilder = new BottomDialogBuilder(context, R.layout.seventeen_dialog_invest_pay);
        dialog = dialogBuilder.build();
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        amountText = (TextView) dialog.findViewById(R.id.amountText);
        bonusText = (TextView) dialog.findViewById(R.id.bonusText);
        priceText = (TextView) dialog.findViewById(R.id.priceText);

        TextView tipText = (TextView) dialog.findViewById(R.id.tv_save);
        closeButton = (TextView) dialog.findViewById(R.id.closeButton);
        bonusLayout = (LinearLayout) dialog.findViewById(R.id.bonus_layout);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onCancel runs before dismissDialog(), so the owner hears about the cancel while
                // the sheet is still open.
                if (listener != null) {
                    listener.onCancel();
                }
                dismissDialog();
            }
        });
        //过滤可用的支付渠道
        int commodityId = this.commodityId;

        // One entry is added per matching channel and commodity pair; e.g. channel A offering ids
        // 5 and 7 and channel B offering 7, with id 7, give the list [(A,7), (B,7)].
        List<PayChannel> allPayChannels = UserStore.getInstance().getPayChannel().getPayChannelsList();
        List<Seventeen_MorePayData> list = new ArrayList<Seventeen_MorePayData>();
        for (PayChannel channel : allPayChannels) {
            for (Commodity commondity : channel.getCommoditiesList()) {
                if (commondity.getId() == commodityId) {
                    list.add(new Seventeen_MorePayData(channel, commondity));
                }
            }
        }
        // The loop does not stop at the first Google-type entry, so the last one wins: if both A
        // and B above are Google-type, selectedIndex ends at 1.
        for (int i = 0; i < list.size(); i++) {
            final Seventeen_MorePayData seventeen_morePayData = list.get(i);
            if (seventeen_morePayData.getPayChannel().getPayType() == PayType.Google) {
                selectedIndex = i;
                selectedChannel = seventeen_morePayData.getPayChannel();
                selectedCommodity = seventeen_morePayData.getCommodity();
            }
        }


            //钻石数量
            int amount = selectedCommodity.getAmount();
            // Amount, bonus and price come only from the preselected commodity, not from whichever
            // row the user later taps.
            int bonus = selectedCommodity.getBonus();


            amountText.setText(amount + "");
            if (bonus > 0) {
                String bonusStr = "+" + bonus;
                bonusText.setText(bonusStr);
                bonusLayout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the bonus row's space, so the layout does not
                // shift when there is no bonus.
                bonusLayout.setVisibility(View.INVISIBLE);
            }

            String priceTxt = CheckOrderUtils.formatPrice(selectedCommodity);
            priceText.setText(priceTxt);


        // The adapter receives selectedIndex to mark the preselected row, and false for the flag
        // that VipPayDialog sets to true.
        Seventeen_InvestAdapter adapter = new Seventeen_InvestAdapter(context, selectedIndex, list, false, new Seventeen_MorePayAdapter.PayClickListener() {
                @Override
                public void onPayClick(Seventeen_MorePayData seventeen_morePayData) {

                    // The tapped row replaces the preselection, and every payment type, Google or
                    // not, goes straight to onPay here.
                    selectedChannel = seventeen_morePayData.getPayChannel();
                    selectedCommodity = seventeen_morePayData.getCommodity();

                    if (listener != null) {
                        listener.onPay(selectedChannel, selectedCommodity);
                    }

                    // The sheet closes after the listener call whether or not a listener is set.
                    dismissDialog();

                }
            });


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });

    }

    /**
     * Only reads the view id, so clicks routed here cause no action.
     */
    @Override
    public void onClick(View v) {
        v.getId();
    }
}
