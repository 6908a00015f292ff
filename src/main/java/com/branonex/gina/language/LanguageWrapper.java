/*
 * Applies the app's chosen language to a Context. The flag from LanguageManager is turned into a
 * Locale, which is written into that context's resource configuration. wrapContext does this in
 * place and returns the same context; below Android N it hands off to applyLocale, which also
 * passes the display metrics.
 */
package com.branonex.gina.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.branonex.gina.utils.prefs.AppSettings;

import java.util.Locale;

/**
 * 语言版本包装类
 */

public class LanguageWrapper {

    public static Context wrapContext(Context context) {
        // Both paths change the existing Resources configuration in place; no new configuration
        // context is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources resources = context.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    configuration.setLocale(resolveLocale());
                    resources.updateConfiguration(configuration, null);
                }
            }
        } else {
            applyLocale(context);
        }
        return context;
    }

    private static Locale resolveLocale() {
        Locale locale;  // 使用默认语言
        // Asking for the flag can also recompute and save it when language is not initialised.
        String languageFlag =  LanguageManager.getInstance().getLanguageFlag();
        Log.d("SYSTEM_Language","45 LanguageWrapper  languageFlag= " + languageFlag);
        switch (languageFlag){
            case "en-us":{
                locale = Locale.US; //默认语言
                break;
            }
            case "id-id":{
                // Indonesian uses the language code in, the same prefix getLanguageFlag checks to
                // give id-id.
                locale = new Locale("in", "ID", "");
                break;
            }
            case "ar-sa":{
                String languageCode = LanguageManager.getInstance().getLanguageCode();
                String country = LanguageManager.getInstance().getCountry2();
                // Before initialisation, the system language and country are kept, so system ar_EG
                // stays ar_EG; after initialisation, ar_SA is used.
                if(!AppSettings.getInstance().isLanguageInit()){  //语言未初始化，使用系统语言
                    locale = new Locale(languageCode, country, "");
                }else { //语言初始化成功后
                    locale = new Locale("ar", "SA");
                }
                Log.d("SYSTEM_Language","57 LanguageWrapper 设置语言: lang = " + locale.getLanguage() + ","
                        + "country = " + locale.getCountry());
            break;
            }

            case "hi-in": {
                locale = new Locale("hi", "IN", "");
                break;
            }
            case "th-th": {
                locale = new Locale("th", "TH", "");
                break;
            }
            case "vi-vi": {
                // The flag vi-vi maps to country VN.
                locale = new Locale("vi", "VN", "");
                break;
            }
            case "es-es": {
                locale = new Locale("es", "ES", "");
                break;
            }
            case "tr-tr": {
                locale = new Locale("tr", "TR", "");
                break;
            }
            case "pt-pt": {
                locale = new Locale("pt", "PT", "");
                break;
            }
            // Any other stored flag falls back to US English.
            default: {
                locale = Locale.US; //默认语言
            }
        }
        return locale;
    }

    public static void applyLocale(Context context) {
        Locale locale = resolveLocale();
        Resources resources = context.getResources();
        // Returns without change when resources or the configuration are missing.
        if (resources == null) {
            return;
        }

        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return;
        }

        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
