/*
 * Holds the language flag sent with API calls, in a single instance created on first use. The flag
 * is read from preferences when the instance is built. getLanguageFlag derives it from the first
 * system locale whenever it is empty or the app setting says language is not initialised, and
 * saves the result back. setLanguageFlag stores a flag chosen by the user, and the other two
 * methods report the system country and language code that LanguageWrapper uses to build a locale.
 */
package com.branonex.gina.language;

import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import com.branonex.gina.utils.prefs.AppSettings;
import com.branonex.gina.utils.prefs.EncryptedPrefs;

import java.util.Locale;

/**
 * 多语言切换标记类
 */

public class LanguageManager {
    /**
     * Cached flag in the "xx-yy" form returned by getLanguageFlag, persisted under
     * extra_language_flag.
     */
    private String languageFlag;        //多语言标识
    private static LanguageManager sInstance;

    private LanguageManager() {
        new EncryptedPrefs().getString("extra_local_flag");
        languageFlag = new EncryptedPrefs().getString("extra_language_flag");
        new EncryptedPrefs().getString("extra_area_id");
    }

    public static LanguageManager getInstance() {
        if(sInstance != null) {
            return sInstance;
        } else {
            sInstance = new LanguageManager();
            return sInstance;
        }
    }

    //获取API接口带的语言标识
    public String getLanguageFlag(){
        // While language is not initialised, the stored flag is ignored and recomputed on every
        // call, so a system language change shows up at once.
        if (TextUtils.isEmpty(languageFlag) || !AppSettings.getInstance().isLanguageInit()){
            Locale locale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N, the first entry of the user's locale list is used; older
                // versions only have the single default locale.
                locale = LocaleList.getDefault().get(0);
            } else{
                locale = Locale.getDefault();
            }
            // Built as language_country, so English in the US gives en_US.
            String sysLocale = locale.getLanguage()+ "_" + locale.getCountry();
            Log.d("SYSTEM_Language","94 LanguageManager  sysLocale= " + sysLocale);

            // Each branch matches on the language prefix, so en_GB gives en-us and in_ID gives
            // id-id; any language not listed falls back to en-us.
            if("en_us".equals(sysLocale) || sysLocale.startsWith("en")){ //英文
                languageFlag = "en-us";
            }
            else if("in_ID".equals(sysLocale) || sysLocale.startsWith("in")){  //印尼
                languageFlag = "id-id";
            }
            else  if("ar_SA".equals(sysLocale) || sysLocale.startsWith("ar")){ //阿拉伯
                languageFlag = "ar-sa";
            }
            else  if("hi_IN".equals(sysLocale) || sysLocale.startsWith("hi")){ //印度
                languageFlag = "hi-in";
            }
            else  if("th-TH".equals(sysLocale) || sysLocale.startsWith("th")){ //泰国
                languageFlag = "th-th";
            }
            else  if("vi-VI".equals(sysLocale) || sysLocale.startsWith("vi")){ //越南
                languageFlag = "vi-vi";
            }
            else  if("es-ES".equals(sysLocale) || sysLocale.startsWith("es")){ //西班牙
                languageFlag = "es-es";
            }
            else  if("tr-TR".equals(sysLocale) || sysLocale.startsWith("tr")){ //土耳其
                languageFlag = "tr-tr";
            }
            else  if("pt-PT".equals(sysLocale) || sysLocale.startsWith("pt")){ //葡萄牙
                languageFlag = "pt-pt";
            }
            else{
                languageFlag = "en-us";
            }
            // Every branch above assigns a flag, so it is saved each time the locale is read
            // again.
            String sysLanguageFlag = languageFlag;
            if(!TextUtils.isEmpty(sysLanguageFlag)){
                new EncryptedPrefs().put("extra_language_flag",sysLanguageFlag);  //保存多语言标记
                languageFlag = sysLanguageFlag;
            }
        }
        return languageFlag;
    }

    /**
     *获取系统当前语言地区
     */
    public String getCountry2(){
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else{
            locale = Locale.getDefault();
        }
       return locale.getCountry();
    }

    /**
     *获取系统当前语言
     */
    public String getLanguageCode(){
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else{
            locale = Locale.getDefault();
        }
        // A locale whose display country name contains Indonesia returns id instead of its own
        // language code, so an English locale set to Indonesia gives id.
        if(locale.getDisplayCountry().contains("Indonesia")){  //印尼地区特殊处理，返回 id
           return "id";
        }else {
           return locale.getLanguage();
        }
    }

    /**
     *切换语言后手动设置语言标记
     */
    public void setLanguageFlag(String languageFlag){
        // Empty or null input is ignored, and the current flag is kept.
        if(!TextUtils.isEmpty(languageFlag)){
            new EncryptedPrefs().put("extra_language_flag",languageFlag);  //保存多语言标记
            this.languageFlag = languageFlag;
        }
    }
}
