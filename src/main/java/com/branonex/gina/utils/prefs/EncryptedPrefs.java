/*
 * Stores string and primitive values in PreferenceHelper as upper-case hex of their AES-encrypted
 * text and reads them back by reversing each step. put turns the value into text with toString,
 * encrypts it and writes two hex digits per byte. getString decodes the hex, decrypts and returns
 * the text, and getBoolean and getInt parse that text.
 */
package com.branonex.gina.utils.prefs;

import android.text.TextUtils;

import com.branonex.gina.utils.PreferenceHelper;

public class EncryptedPrefs {
    public void put(String key, Object val) {
        if (val == null) {
            // Null values and unsupported types are ignored, so an existing entry under the key is
            // left unchanged.
            return;
        }
        if (val instanceof String
                || val instanceof Integer || val instanceof Double
                || val instanceof Float || val instanceof Short
                || val instanceof Long || val instanceof Boolean) {
            byte[] cipher = AesCrypto.encrypt(val.toString());
            if (cipher == null || cipher.length <= 0) {
                return;
            }
            StringBuffer sBuffer = new StringBuffer();
            for (int i = 0; i < cipher.length; i++) {
                // Masking with 0xFF gives the unsigned byte, e.g. byte -1 becomes ff; a single
                // digit gets a leading zero so each byte is always two characters, which the
                // pairwise decoding in getString depends on.
                String s = Integer.toHexString(cipher[i] & 0xFF);
                if (s.length() == 1) {
                    s = "0" + s;
                }
                sBuffer.append(s.toUpperCase());
            }
            PreferenceHelper.getInstance().putString(key, sBuffer.toString());
        }
    }


    public String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String value = PreferenceHelper.getInstance().getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        byte[] cipherText = null;
        if (value.length() < 1)
            cipherText = null;
        else {
            cipherText = new byte[value.length() / 2];
            for (int i = 0; i < value.length() / 2; i++) {
                int high = Integer.parseInt(value.substring(i * 2, i * 2 + 1), 16);
                int low = Integer.parseInt(value.substring(i * 2 + 1, i * 2 + 2), 16);
                // Each pair of hex digits rebuilds one byte, e.g. "A3" gives 10*16+3 = 163, which
                // the cast stores as -93.
                cipherText[i] = (byte)(high * 16 + low);
            }
        }
        byte[] decryptData = AesCrypto.decrypt(cipherText);
        if (null == decryptData || decryptData.length < 0) {
            return null;
        }
        return  new String(decryptData);
    }


    public Boolean getBoolean(String key) {
        if (!TextUtils.isEmpty(getString(key))) {
            boolean value = Boolean.parseBoolean(getString(key));
            return value;
        }
        return false;
    }

    public Integer getInt(String key) {
        if (!TextUtils.isEmpty(getString(key))) {
            int value = Integer.parseInt(getString(key));
            return value;
        }
        return 0;
    }
}
