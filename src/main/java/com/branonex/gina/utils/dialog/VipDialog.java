/*
 * Shows a bottom sheet listing VIP plans with the user's coin balance and hands a tapped plan to a
 * VipPayDialog. The purchased flag is shared with VipDialogDismissListener and
 * VipDialogCancelListener: it is set before the sheet closes for a purchase, so those listeners
 * call onClose only when the user leaves without picking a plan. The pay result comes back through
 * PayResultListener, which reports selectedCommodity to onPurchase.
 */
package com.branonex.gina.utils.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_VipDialogAdapter;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;

import java.util.List;

import pb.Usertype.Commodity;

public class VipDialog {
    private LayoutDialog dialog;
    private Context context;
    RecyclerView recyclerView;
    Commodity selectedCommodity;
    TextView coinText;
    private ImageView closeImage;
    VipDialogListener listener;
    boolean purchased = false;


    public VipDialog(Context context, int sectionIndex, VipDialogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void show() {
        BottomDialogBuilder dialogBuilder = new BottomDialogBuilder(context, R.layout.seventeen_dialog_vip);
        dialog = dialogBuilder.build();
        recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_vip);
        coinText = (TextView) dialog.findViewById(R.id.coin_count_text);
        closeImage = (ImageView) dialog.findViewById(R.id.close_img);
        closeImage.setOnClickListener(new DismissClickListener(this));

        List<Commodity> dataList = CommonUtils.getVipCommodities();
        // Plans are shown only when there are at least three; otherwise the list stays empty and
        // selectedCommodity stays null. With plans [a, b, c], b is the default selection.
        if (dataList != null && dataList.size() > 2) {
            Seventeen_VipDialogAdapter adapter = new Seventeen_VipDialogAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.updateList(dataList);

            int coinNumber = UserStore.getInstance().getUserBalance();
            coinText.setText(coinNumber + "");

            selectedCommodity = dataList.get(1);
            adapter.setOnChooseVipClick(this::selectCommodity);
        }

        dialog.setOnDismissListener(new VipDialogDismissListener(this));
        dialog.setOnCancelListener(new VipDialogCancelListener(this));
    }

    public void selectCommodity(Commodity selectedCommodity) {
        this.selectedCommodity = selectedCommodity;
        // purchased is set before the sheet is dismissed so the dismiss and cancel listeners,
        // which check it, skip onClose for a plan the user just picked.
        this.purchased = true;

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        VipPayDialog vipPayDialog = new VipPayDialog(context, selectedCommodity, new PayResultListener(this));
        vipPayDialog.show();
    }

    public interface VipDialogListener {
        void onClose();

        void onPurchase(Commodity commodity);
    }
}
