/*
 * Dialog subclass with only a protected no-argument constructor and no members.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;

public class Dialog_Match2 extends Dialog {

    protected Dialog_Match2(){
        super(null);
    }

}
