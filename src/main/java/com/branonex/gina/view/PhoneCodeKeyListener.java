/*
 * Handles backspace for a PhoneCode digit list. It drops the last stored digit, refreshes through
 * PhoneCode.updateDigits and consumes the key; any other key is left for the view to handle.
 */
package com.branonex.gina.view;

import android.view.KeyEvent;
import android.view.View;

class PhoneCodeKeyListener implements View.OnKeyListener {

    final PhoneCode phoneCode;

    PhoneCodeKeyListener(PhoneCode code) {
        phoneCode = code;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN counts, so one press removes a single digit and not one for each of
        // down and up. With an empty list, the key falls through unhandled.
        if (keyCode == KeyEvent.KEYCODE_DEL
                && event.getAction() == KeyEvent.ACTION_DOWN
                && phoneCode.digits.size() > 0) {

            // 删除数字
            phoneCode.digits.remove(phoneCode.digits.size() - 1);
            PhoneCode.updateDigits(phoneCode);
            return true;
        }

        return false;
    }
}
