/*
 * Dialog type whose sole constructor is protected and hands the platform Dialog a null context.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;

public class Dialog_Avatar extends Dialog {
  protected Dialog_Avatar() {
    super(null);
  }
}
