/*
 * Shows the payment sheet for one VIP plan: its length, bonus and discount, plus each VIP pay
 * channel entry offering that plan. show() fills the header from the plan passed in, collects
 * matches from UserStore's VIP channel list, preselects a Google-type entry and lists all entries.
 * A Google-type tap goes to the Dialog_MorePay.OnPayListener; any other type starts a server
 * purchase whose reply BuyCommodityCallback turns into an opened pay page. The sheet closes after
 * either path.
 */
package com.branonex.gina.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_InvestAdapter;
import com.branonex.gina.adapter.Seventeen_MorePayAdapter;
import com.branonex.gina.bean.Seventeen_MorePayData;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype.Commodity;
import pb.Usertype.PayChannel;
import pb.Usertype.PayType;

public class VipPayDialog implements View.OnClickListener {
    private TextView closeButton;
    private RecyclerView recyclerView;
    Context context;
    private LayoutDialog dialog;
    private Commodity commodity;

    private TextView daysText;
    private TextView bonusText;
    private TextView discountText;
    private TextView unitText;
    private Dialog_MorePay.OnPayListener listener;
    private int commodityId;
    /**
     * Index of the preselected row, passed to the adapter; stays -1 when no Google-type entry
     * exists.
     */
    private int selectedIndex = -1;

    private PayChannel selectedChannel;
    private Commodity selectedCommodity;

    public VipPayDialog(Context context,
                        Commodity commodity,
                        Dialog_MorePay.OnPayListener listener) {
        this.context = context;
        this.commodity = commodity;
        // commodity must be non-null, since its id is read here for the channel filter.
        this.commodityId = commodity.getId();
        this.listener = listener;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void show() {
        BottomDialogBuilder dialogBuilder = new BottomDialogBuilder(context, R.layout.seventeen_dialog_vip_pay);
        dialog = dialogBuilder.build();
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        daysText = (TextView) dialog.findViewById(R.id.vipdays_text);
        bonusText = (TextView) dialog.findViewById(R.id.vip_bonus_text);
        discountText = (TextView) dialog.findViewById(R.id.discountText);
        closeButton = (TextView) dialog.findViewById(R.id.closeButton);
        unitText = (TextView) dialog.findViewById(R.id.vip_unit_text);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });


        //vip天数
        String vipdaysStr;
        String vipunitStr;
        // Whole months are shown when the day count divides by 30: 90 days gives "3" with the
        // month unit, 45 days gives "45" with the day unit, and 0 days gives "0" months.
        if (commodity.getVipDays() % 30 == 0) {
            vipdaysStr = commodity.getVipDays() / 30 + "";
            vipunitStr = context.getString(R.string.unit_month); // 月
        } else {
            vipdaysStr = commodity.getVipDays() + "";
            vipunitStr = context.getString(R.string.unit_day);
        }

        daysText.setText(vipdaysStr);
        unitText.setText(vipunitStr);


        //赠送钻石
        int bonus = commodity.getBonus();
        // The bonus label uses GONE, so the view takes no space without a bonus; its text is "+",
        // the number and the diamonds suffix string.
        if (bonus > 0) {
            bonusText.setVisibility(View.VISIBLE);
            bonusText.setText("+" + bonus + context.getResources().getString(R.string.diamonds_suffix));
        } else {
            bonusText.setVisibility(View.GONE);
        }

        //过滤可用的支付渠道
        int commodityId = this.commodityId;

        // Channels come from getVipPayChannel(), a different list from the one InvestPayDialog
        // filters; one entry is added per matching channel and commodity pair.
        List<PayChannel> allPayChannels = UserStore.getInstance().getVipPayChannel().getPayChannelsList();
        List<Seventeen_MorePayData> list = new ArrayList<Seventeen_MorePayData>();
        for (PayChannel channel : allPayChannels) {
            for (Commodity commondity : channel.getCommoditiesList()) {
                if (commondity.getId() == commodityId) {
                    list.add(new Seventeen_MorePayData(channel, commondity));
                }
            }
        }

        // The loop keeps the last Google-type entry, not the first, when several match.
        for (int i = 0; i < list.size(); i++) {
            final Seventeen_MorePayData seventeen_morePayData = list.get(i);
            if (seventeen_morePayData.getPayChannel().getPayType() == PayType.Google) {
                selectedIndex = i;
                selectedChannel = seventeen_morePayData.getPayChannel();
                selectedCommodity = seventeen_morePayData.getCommodity();
            }
        }

        // Only discounts strictly between 0 and 100 show a label, read from the preselected
        // channel's commodity rather than the one passed in; e.g. 80 shows the save string
        // followed by " 20%", while 0 or 100 hide it.
        if (selectedCommodity.getDiscount() > 0 && selectedCommodity.getDiscount() < 100) {
            String discount = context.getResources().getString(R.string.save) + " " + (100 - selectedCommodity.getDiscount()) + "%";
            discountText.setText(discount);

            discountText.setVisibility(View.VISIBLE);
        } else {
            discountText.setVisibility(View.GONE);
        }

        // The adapter is given true for the flag that InvestPayDialog sets to false.
        Seventeen_InvestAdapter adapter = new Seventeen_InvestAdapter(context, selectedIndex, list, true, new Seventeen_MorePayAdapter.PayClickListener() {
            @Override
            public void onPayClick(Seventeen_MorePayData seventeen_morePayData) {

                selectedChannel = seventeen_morePayData.getPayChannel();
                selectedCommodity = seventeen_morePayData.getCommodity();

                // Google-type payments are left to the listener; every other type is bought here
                // with buyer id 0, the channel's type value and channel name, and the commodity's
                // currency.
                if (selectedChannel.getPayType() == PayType.Google) {
                    if (listener != null) {
                        listener.onPay(selectedChannel, selectedCommodity);
                    }
                } else {
                    String currency = selectedCommodity.getCurrency();
                    int commodityId = selectedCommodity.getId();
                    int buyerId = 0;
                    UserApi.buyCommodity2(commodityId, currency, selectedChannel.getPayTypeValue(), selectedChannel.getChannel(), buyerId, new BuyCommodityCallback(VipPayDialog.this));
                }

                // The sheet closes right after the request is sent; the reply still reaches
                // BuyCommodityCallback, which uses context, a field dismissDialog() does not
                // clear.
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
     * Only reads the view id, so clicks routed here have no effect.
     */
    @Override
    public void onClick(View v) {
        v.getId();
    }
}
