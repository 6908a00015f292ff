/*
 * Handles the report item of the bottom menu. It closes the menu, builds a Dialog_report for the
 * host's nickname, stores it in the adapter's reportDialog field and then shows it. The violation
 * type the user picks comes back through ReportTypeListener, which uses this listener's anchor id
 * and position to call the adapter's reportHost.
 */
package com.branonex.gina.adapter;

import android.view.View;

import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.dialog.LayoutDialog;

// 底部弹窗中"举报"按钮的点击监听
class ReportClickListener implements android.view.View.OnClickListener {

    // 所属的Seventeen_ListVideoAdapter实例，用于调用其非私有成员
    final Seventeen_ListVideoAdapter adapter;
    // 主播ID
    final int anchorId;
    // 对话框实例，用于关闭弹窗
    final LayoutDialog dialog;
    // 被举报主播的昵称
    final String hostName;
    // 点击位置
    final int position;

    // 构造方法，初始化各成员变量
    ReportClickListener(Seventeen_ListVideoAdapter adapter, LayoutDialog dialog, String hostName, int rid, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.hostName = hostName;
        // The id arrives as rid and is stored as anchorId, the field ReportTypeListener reads.
        this.anchorId = rid;
        this.position = position;
    }

    // 点击时执行的方法
    @Override
    public void onClick(View view) {
        // 1. 关闭当前底部弹窗
        dialog.dismiss();

        // 2. 初始化举报弹窗（Dialog_report）
        adapter.reportDialog = new Dialog_report(
                adapter.context,  // 上下文
                hostName,         // 主播昵称
                new ReportTypeListener(this) // 举报类型选择后的回调
        );

        // 3. 显示举报弹窗
        adapter.reportDialog.show();
    }
}
