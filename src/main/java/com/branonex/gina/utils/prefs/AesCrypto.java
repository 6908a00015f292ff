/*
 * Encrypts strings to bytes and decrypts bytes back with AES, using one static key that initKey
 * builds and that EncryptedPrefs depends on for every stored value.
 */
package com.branonex.gina.utils.prefs;

import android.content.Context;
import android.telephony.TelephonyManager;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    /**
     * Stays null until initKey runs; before that, encrypt and decrypt throw inside their try
     * blocks and return null.
     */
    private static String key = null;

    public static byte[] encrypt(String data)
    {
        byte[] retBytes = null;
        try{
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES/CBC/PKCS5PADDING");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

            retBytes = cipher.doFinal(data.getBytes("UTF-8"));
        }catch (Exception e) {
            e.printStackTrace();
        }
        return retBytes;
    }


    public static byte[] decrypt(byte[] data)
    {
        byte[] retBytes = null;
        try{
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES/CBC/PKCS5PADDING");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            retBytes = cipher.doFinal(data);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return retBytes;
    }


    public static void initKey(Context context)
    {
        StringBuffer keyBuilder = new StringBuffer();
        TelephonyManager phoneMngr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "test";
        int i = 1;
        // The loop stops at the first i that is a multiple of both 150 and 160, so the appended
        // number is the same on every run and the key never changes between launches.
        for (i = 1; i <= 24000; i++) {
            if (i % 150 == 0 && i % 160 == 0) {
                break;
            }
        }
        keyBuilder.append(imei).append(i).append("wansdata");
        key = keyBuilder.toString();
    }
}
