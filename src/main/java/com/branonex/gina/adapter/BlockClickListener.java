/*
 * Handles the block item of the bottom report menu. It closes that menu and opens a Dialog_Tips
 * confirmation whose text comes from the adapter's context. It hands the confirmation a
 * BlockConfirmListener that reads this listener's adapter, anchor id and position. The block
 * request is sent only after the user confirms.
 */
package com.branonex.gina.adapter;

import android.view.View;

import com.branonex.gina.R;
import com.branonex.gina.utils.dialog.Dialog_Tips;
import com.branonex.gina.utils.dialog.LayoutDialog;

// 底部弹窗中"拉黑"按钮的点击监听
class BlockClickListener implements View.OnClickListener {

    // 所属的Seventeen_ListVideoAdapter实例，用于访问其成员
    final Seventeen_ListVideoAdapter adapter;

    // 需要拉黑的主播对应的anchorId
    final int anchorId;

    // 对话框实例，外部传入，需要在点击时关闭它
    final LayoutDialog dialog;

    // 目标item的位置
    final int position;

    // 构造方法，初始化所有成员变量
    BlockClickListener(Seventeen_ListVideoAdapter adapter, LayoutDialog dialog, int anchorId, int position) {
        // The fields are package-visible and final because BlockConfirmListener reads them after
        // the menu has been dismissed.
        this.adapter = adapter;
        this.dialog = dialog;
        this.anchorId = anchorId;
        this.position = position;
    }

    // 点击“拉黑”时会触发该方法
    @Override
    public void onClick(View view) {
        // 关闭底部弹出的菜单对话框
        dialog.dismiss();

        // 创建确认对话框，提醒用户操作后果
        Dialog_Tips confirmDialog = new Dialog_Tips(
                // 上下文
                adapter.context,
                // 提示内容
                adapter.context.getResources().getString(R.string.dialog_black_tips),
                // 用户点击确认后的回调，执行真正的拉黑操作
                new BlockConfirmListener(this)
        );

        // 显示确认对话框
        confirmDialog.show();
    }
}
