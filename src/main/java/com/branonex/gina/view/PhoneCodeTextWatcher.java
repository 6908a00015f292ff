/*
 * Moves each typed character out of the input box and into the PhoneCode digit list, so the box
 * itself always stays empty. Storage is capped at six entries, and updateDigits refreshes the
 * display after each addition.
 */
package com.branonex.gina.view;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneCodeTextWatcher implements TextWatcher {

    final PhoneCode phoneCode;

    PhoneCodeTextWatcher(PhoneCode code) {
        phoneCode = code;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 每次输入后清空输入框，并记录输入内容
        if (null != s && s.length() > 0) {
            // Clearing the text fires afterTextChanged again with empty text, which the length
            // check above ignores.
            phoneCode.codeInput.setText("");

            if (phoneCode.digits.size() < 6) {
                // The whole text is stored as one entry, so pasted "12" becomes a single element.
                // Once six entries are held, input is still cleared but not stored.
                phoneCode.digits.add(s.toString());
                PhoneCode.updateDigits(phoneCode);
            }
        }
    }
}
