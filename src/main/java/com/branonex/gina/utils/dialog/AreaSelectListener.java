/*
 * Single-method callback that hands a chosen Usertype.Area to whoever implements it.
 */
package com.branonex.gina.utils.dialog;

import pb.Usertype;

public interface AreaSelectListener {
    void onAreaSelected(Usertype.Area area);
}
