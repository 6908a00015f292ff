/*
 * Shows a bottom sheet with a paged banner of VIP perks above a list of VIP plans and the user's
 * coin balance. show() builds the banner pages, opens the banner at the index given to the
 * constructor, fills the plan list from CommonUtils and registers the Popup listeners. Tapping a
 * plan calls selectCommodity(), which closes this sheet and opens a VipPayDialog for that plan
 * with a MorePayCallbackAdapter as its pay callback.
 */
package com.branonex.gina.utils.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_VipDialogAdapter;
import com.branonex.gina.adapter.Seventeen_VipDialogBannerAdapter;
import com.branonex.gina.bean.Seventeen_VipBanner;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.prefs.AppSettings;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype.Commodity;

public class VipBannerDialog {
    private LayoutDialog dialog;
    private Context context;
    /**
     * Banner page to open first, taken from the constructor's sectionIndex; the only constructor
     * always overwrites the -1 default.
     */
    private int selectedIndex = -1;

    Banner banner;
    VipBannerListener listener;
    RecyclerView recyclerView;
    Commodity selectedCommodity;
    TextView coinText;
    private ImageView closeImage;


    public VipBannerDialog(Context context, int sectionIndex, VipBannerListener listener) {
        this.context = context;
        this.selectedIndex = sectionIndex;
        this.listener = listener;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void show() {
        BottomDialogBuilder dialogBuilder = new BottomDialogBuilder(context, R.layout.seventeen_dialog_vip_banner);
        dialog = dialogBuilder.build();
        banner = (Banner) dialog.findViewById(R.id.banner);
        recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_vip);
        coinText = (TextView) dialog.findViewById(R.id.coin_count_text);
        closeImage = (ImageView) dialog.findViewById(R.id.close_img);
        closeImage.setOnClickListener(new PopupClickListener(this));


        // Five perk pages are always added in this fixed order; a sixth is appended only when
        // AppSettings.canTransRegional() is true, so pages 0 to 4 keep their positions either way.
        ArrayList<Seventeen_VipBanner> bannerList = new ArrayList<>();
        bannerList.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_message, context.getResources().getString(R.string.vip_banner_title_6), context.getResources().getString(R.string.vip_banner_desc_6)));
        bannerList.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_viplogo, context.getResources().getString(R.string.vip_banner_title_4), context.getResources().getString(R.string.vip_banner_desc_4)));
        bannerList.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_unlock, context.getResources().getString(R.string.vip_banner_title_7), context.getResources().getString(R.string.vip_banner_desc_7)));
        bannerList.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_match, context.getResources().getString(R.string.vip_banner_title_5), context.getResources().getString(R.string.vip_banner_desc_5)));
        bannerList.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_ad, context.getResources().getString(R.string.vip_banner_title_1), context.getResources().getString(R.string.vip_banner_desc_1)));

// 判断当前区域是否可以收益转换状态
        if (AppSettings.getInstance().canTransRegional()) {
            bannerList.add(new Seventeen_VipBanner(R.mipmap.ic_user_vip_region, context.getResources().getString(R.string.vip_banner_title_2), context.getResources().getString(R.string.vip_banner_desc_2)));
        }


        banner.setAdapter(new Seventeen_VipDialogBannerAdapter(bannerList))
                .setCurrentItem(selectedIndex, false)
                .setIndicator(new CircleIndicator(context));


        List<Commodity> dataList = CommonUtils.getVipCommodities();

        // The list is bound only when it holds at least three plans; with null or fewer, the plan
        // list stays empty, the coin text is not filled and selectedCommodity stays null.
        if (dataList != null && dataList.size() > 2) {
                Seventeen_VipDialogAdapter adapter = new Seventeen_VipDialogAdapter(context);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
                adapter.updateList(dataList);

                int coinNumber = UserStore.getInstance().getUserBalance();
                coinText.setText(coinNumber + "");

                // The second plan is the default selection; e.g. for plans [a, b, c]
                // selectedCommodity starts as b until a tap replaces it through selectCommodity.
                selectedCommodity = dataList.get(1);
                adapter.setOnChooseVipClick(this::selectCommodity);

            }


        dialog.setOnDismissListener(new PopupDismissListener(this));
        dialog.setOnCancelListener(new PopupCancelListener(this));


    }


    /**
     * Stores the tapped plan, closes this sheet and hands the plan to a new VipPayDialog; the null
     * check lets it run even when the sheet was already closed.
     */
    public void selectCommodity(Commodity selectedCommodity) {
        this.selectedCommodity = selectedCommodity;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        VipPayDialog vipPayDialog = new VipPayDialog(context, selectedCommodity, new MorePayCallbackAdapter(this));
        vipPayDialog.show();

    }

    /**
     * Callbacks for the owner of the sheet, one for closing and one for buying a plan; the
     * instance is held in the package-visible listener field.
     */
    public interface VipBannerListener {
        void onClose();

        void onPurchase(Commodity commodity);
    }
}
