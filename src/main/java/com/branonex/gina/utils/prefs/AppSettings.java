/*
 * Singleton front for the app's stored settings. Each getter and setter maps one field to a fixed
 * preference key and goes through EncryptedPrefs, so every value is kept as encrypted hex text. A
 * missing string comes back as an empty string or as null, depending on the getter, while a
 * missing boolean reads as false and a missing int as 0. The advertising-ID and device-ID methods
 * instead read a private file and fall back to the Android ID. The daily counter keys its value by
 * the current date and user ID, so it starts again from 0 for each day and each user.
 */
package com.branonex.gina.utils.prefs;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.FileUtils2;
import com.branonex.gina.utils.UserStore;

import java.io.IOException;

public class AppSettings {
    private EncryptedPrefs prefs = new EncryptedPrefs();
    /**
     * Created lazily by getInstance and then shared by all callers.
     */
    private static AppSettings sInstance;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        if (sInstance == null)
            sInstance = new AppSettings();
        return sInstance;
    }

    /**
     * 获取广告id，首次获取时写入文件
     *
     * @return 广告ID
     */
    public String getAdvertisingId() {
        // Empty file content means no ID was saved yet, so one is fetched and saved; a non-empty
        // value is returned as it is.
        String advertisingId = FileUtils2.readFileText(BaseApplication.getApp(), "system_file_id");
        if (advertisingId.equals("")) {
            // 未找到ID文件，新安装
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.getApp());
                if (adInfo != null) {
                    // Only the Play Services advertising ID is written to the file; the Android ID
                    // fallback is returned without being saved, so the next call fetches again.
                    advertisingId = adInfo.getId();
                    FileUtils2.writeStringToFile(BaseApplication.getApp(), advertisingId, "system_file_id");
                } else {
                    advertisingId = CommonUtils.getAndroidId(BaseApplication.getApp().getApplicationContext());
                }
            } catch (IOException e) {
                // On any of these exceptions the empty string read from the file is returned.
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }
        }
        return advertisingId;
    }

    /**
     * 设置区域Id
     *
     * @param areaId
     */
    public void setAreaId(String areaId) {
        prefs.put("key_area_id", areaId);
    }

    /**
     * 获取区域id
     *
     * @return 区域id
     */
    public String getAreaId() {
        String areaId = prefs.getString("key_area_id");
        // Turns a missing or unreadable value into an empty string, so callers can use it without
        // a null check.
        return areaId == null ? "" : areaId;
    }

    public String getAreaIdChoose() {
        String areaId = prefs.getString("key_area_id_choose");
        return areaId == null ? "" : areaId;
    }
    public void setAreaIdChoose(String areaId) {
        prefs.put("key_area_id_choose", areaId);
    }

    /**
     * 获取设备id
     *
     * @return 设备ID
     */
    public String getDeviceId() {
        String android_id = FileUtils2.readFileText(BaseApplication.getApp(), "system_file_id");
        // An empty file or an ID starting with six zeros is treated as unusable and replaced by
        // the Android ID, which is not written back.
        if (TextUtils.isEmpty(android_id) || android_id.startsWith("000000")) {
            android_id = CommonUtils.getAndroidId(BaseApplication.getApp().getApplicationContext());
        }
        Log.d("android_id", "getDeviceId: android_id = " + android_id);
        return android_id;
    }

    /**
     * 缓存登录标识
     *
     * @param loged
     */
    public void setLogin(Boolean loged) {
        prefs.put("key_is_login", loged);
    }

    /**
     * 获取登录标识
     *
     * @return 是否登录
     */
    public boolean isLogin() {
        // prefs.getBoolean returns a Boolean that is unboxed here; a missing or undecryptable
        // value reads as false.
        return prefs.getBoolean("key_is_login");
    }
    /**
     * 缓存首次进入标识
     *
     * @param first
     */
    public void setFirstEnter(Boolean first) {
        prefs.put("key_first_enter", first);
    }

    /**
     * 获取首次进入标识
     *
     * @return 是否首次进入
     */
    public boolean isFirstEnter() {
        return prefs.getBoolean("key_first_enter");
    }

    public void setFirstMatchFragment(Boolean first) {
        prefs.put("key_first_matchfragment", first);
    }

    public void setFirstVideoFragment(Boolean first) {
        prefs.put("key_first_videofragment", first);
    }

    public boolean isFirstMatchFragment() {
        return prefs.getBoolean("key_first_matchfragment");
    }

    public boolean isFirstVideoFragment() {
        return prefs.getBoolean("key_first_videofragment");
    }

    /**
     * 设置是否首次支付
     *
     * @param fecharge
     */
    public void setFirstCharge(Boolean fecharge) {
        prefs.put("key_first_charge", fecharge);
    }

    public void setGoogleCurrencyCode(String currencyCode) {
        prefs.put("key_google_currency_code", currencyCode);
    }

    public String getGoogleCurrencyCode() {
        // Unlike the area getters, a missing currency code returns null rather than an empty
        // string.
        return prefs.getString("key_google_currency_code");
    }

    /**
     * 设置安装包ID
     */
    public void setInstallId(int installId) {
        prefs.put("key_install_id", installId);
    }

    public int getInstallId() {
        // Returns 0 when no install ID has been stored.
        return prefs.getInt("key_install_id");
    }

    /**
     * 设置是否可跨区域
     *
     * @param areaName
     */
    public void setCanTransRegional(Boolean areaName) {
        prefs.put("key_can_trans_regional", areaName);
    }

    public boolean canTransRegional() {
        return prefs.getBoolean("key_can_trans_regional");
    }

    /**
     * 设置地域名称
     *
     * @param areaName
     */
    public void setAreaName(String areaName) {
        prefs.put("area_name", areaName);
    }

    public String getAreaName() {
        String areaName = prefs.getString("area_name");
        return areaName == null ? "" : areaName;
    }

    public String getAreaNameChoose() {
        String areaName = prefs.getString("area_name_choose");
        return areaName == null ? "" : areaName;
    }

    public void setAreaNameChoose(String areaName) {
        prefs.put("area_name_choose", areaName);
    }

    /**
     * 设置多语言初始化
     *
     * @param isInit
     */
    public void setLanguageInit(boolean isInit) {
        prefs.put("key_language_init", isInit);
    }

    public boolean isLanguageInit() {
        return prefs.getBoolean("key_language_init");
    }

    /**
     * 设置长链接 启用标识
     *
     * @param enable
     */
    public void setLongLink(boolean enable) {
        prefs.put("key_long_link", enable);
    }

    public boolean isLongLink() {
        return prefs.getBoolean("key_long_link");
    }

    /**
     * 缓存moments 点赞状态
     *
     * @param momentId
     */
    public void setMomentsLike(long momentId, boolean isLiked) {
        // One key per moment, for example moment 42 is stored under key_moments_like_42, so likes
        // for different moments never overwrite each other.
        prefs.put("key_moments_like_" + momentId, isLiked);
    }

    public boolean isMomentsLike(long momentId) {
        boolean isLiked = prefs.getBoolean("key_moments_like_" + momentId);
        return isLiked;
    }

    /**
     * 设置当前用户当日计数
     */
    public void setDailyCount(int dailyCount) {
        // The key is the current date in yyyy/MM/dd form joined directly to the user ID, so a new
        // day or another user reads a fresh key and getDailyCount returns 0.
        String key = DateUtils.formatDate(System.currentTimeMillis(), "yyyy/MM/dd") + UserStore.getInstance().getUserId();
        prefs.put(key, dailyCount);
    }

    public int getDailyCount() {
        // Must build the same key as setDailyCount; changing either format by itself loses the
        // stored counts.
        String key = DateUtils.formatDate(System.currentTimeMillis(), "yyyy/MM/dd") + UserStore.getInstance().getUserId();
        return prefs.getInt(key);
    }

    /**
     * 设置Push Token
     */
    public void setPushToken(String pushToken) {
        prefs.put("key_push_token", pushToken);
    }

    public String getPushToken() {
        String pushToken = prefs.getString("key_push_token");
        return pushToken == null ? "" : pushToken;
    }

    /**
     * app好评次数
     */
    public void setAppRateNum(int num) {
        prefs.put("key_app_rate_num", num);
    }

    public int getAppRateNum() {
        return prefs.getInt("key_app_rate_num");
    }

    /**
     * 设置点击app好评的时间
     */
    public void setAppRateTime() {
        long time = System.currentTimeMillis();
        // The long is encrypted from its decimal text, so getAppRateTime reads it back as a string
        // and parses it.
        prefs.put("key_app_rate_time", time);
    }

    public long getAppRateTime() {
        String time = prefs.getString("key_app_rate_time");
        boolean isEmpty = TextUtils.isEmpty(time);
        // -1 marks that no rating time was ever saved.
        long etime = -1l;
        if (!isEmpty) {
            // Parses the stored decimal milliseconds, decrypting the entry a second time instead
            // of reusing time.
            etime = Long.parseLong(prefs.getString("key_app_rate_time"));
        }
        return etime;
    }
    /**
     * agora 初始化标识
     */
    public void setAgoraInit(boolean isInit) {
        prefs.put("key_agora_init", isInit);
    }

    public boolean isAgoraInit() {
        return prefs.getBoolean("key_agora_init");
    }
}
