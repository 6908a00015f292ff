/*
 * Turns a tapped row into a stored area choice: the position indexes the dialog's area list, and
 * that area's id, name and language are saved before the owner is told and the dialog closes.
 */
package com.branonex.gina.utils.dialog;

import com.branonex.gina.adapter.AnchorClickListener;
import com.branonex.gina.utils.PreferenceHelper;
import com.branonex.gina.utils.prefs.AppSettings;

import pb.Usertype.AnchorInfo;

class AreaDialogItemListener implements AnchorClickListener {
    final AreaDialog dialog;

    AreaDialogItemListener(AreaDialog areaDialog) {
        dialog = areaDialog;
    }

    @Override
    public void onAnchorClick(AnchorInfo anchorInfo) {
    }

    /**
     * i must be a valid index into dialog.areas; each value becomes a String by appending "", so
     * an id of 12 is stored as "12".
     */
    @Override
    public void onPositionClick(int i) {
        AppSettings.getInstance().setAreaId(dialog.areas.get(i).getId() + "");
        AppSettings.getInstance().setAreaName(dialog.areas.get(i).getName() + "");
        PreferenceHelper.getInstance().putString("language", dialog.areas.get(i).getLang() + "");
        AppSettings.getInstance().setLanguageInit(true);
        dialog.listener.onAreaSelected(dialog.areas.get(i));
        dialog.dismissDialog();
    }
}
