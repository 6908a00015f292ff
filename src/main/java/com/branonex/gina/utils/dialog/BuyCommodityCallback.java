/*
 * Handles the reply to a non-Google purchase started by VipPayDialog. The order's record id is
 * saved through CheckOrderUtils first, then the pay URL is opened: in an outside app through a
 * VIEW intent when the reply is marked external, otherwise in the in-app pay web view with the
 * record id and URL as extras.
 */
package com.branonex.gina.utils.dialog;

import android.content.Intent;
import android.net.Uri;

import com.branonex.gina.activity.Seventeen_PayWebviewActivity;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.utils.CheckOrderUtils;

import pb.user.User.BuyCommodityReply;

class BuyCommodityCallback extends SimpleStreamObserver {
    final VipPayDialog dialog;

    BuyCommodityCallback(VipPayDialog vipPayDialog) {
        dialog = vipPayDialog;
    }

    @Override
    protected void onSuccess(Object obj) {
        BuyCommodityReply buyCommodityReply = (BuyCommodityReply) obj;
        CheckOrderUtils.saveOrderInfo(buyCommodityReply.getRecordId());

        String payUrl = buyCommodityReply.getPayUrl();
        long recordId = buyCommodityReply.getRecordId();
        if (buyCommodityReply.getExternal()) {
            // Starting the VIEW intent can throw, for example when no installed app handles the
            // URL; the error is printed and no page opens.
            try {
                Uri parse = Uri.parse(payUrl);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(parse);
                dialog.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent2 = new Intent(dialog.context, Seventeen_PayWebviewActivity.class);
            intent2.putExtra("extra_data", recordId);
            intent2.putExtra("web_url", payUrl);
            dialog.context.startActivity(intent2);
        }
    }
}
