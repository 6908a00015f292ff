/*
 * Confirmation callback for blocking: it forwards the anchor id and list position stored in the
 * BlockClickListener that created it to the adapter's pullBlack_click, which sends the block
 * request.
 */
package com.branonex.gina.adapter;

import com.branonex.gina.utils.dialog.Dialog_Tips;

// 拉黑确认对话框的回调
class BlockConfirmListener implements Dialog_Tips.ConfirmListener {

    // 持有拉黑点击监听的引用
    final BlockClickListener parent;

    // 构造函数，传入拉黑点击监听实例
    BlockConfirmListener(BlockClickListener listener) {
        parent = listener;
    }

    // 当用户在确认对话框中点击“确认”时触发
    @Override
    public void onConfirm() {
        // 调用Seventeen_ListVideoAdapter的pullBlack_click方法
        // 传入主播ID和item位置，执行真正的拉黑操作
        parent.adapter.pullBlack_click(parent.anchorId, parent.position);
    }
}
