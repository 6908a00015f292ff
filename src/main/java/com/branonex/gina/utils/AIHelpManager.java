/*
 * Wraps the AIHelp support SDK in a lazily created singleton. The first getInstance call turns the
 * app's language flag into a two-letter code and starts the SDK with it. Once the SDK reports that
 * it is ready, the FAQ entrance opens. syncUserInfo asks the server for the user's pay list and
 * picks the first paid order. uploadUserInfo then packs account and top-up fields into JSON and
 * sends them to AIHelp as the user's custom data.
 */
package com.branonex.gina.utils;

import android.content.Context;

import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.language.LanguageManager;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.FaqConfig;
import net.aihelp.config.UserConfig;
import net.aihelp.config.enums.ShowConversationMoment;
import net.aihelp.init.AIHelpSupport;

import org.json.JSONException;
import org.json.JSONObject;

import pb.Usertype;
import pb.user.User;

public class AIHelpManager {

    private static AIHelpManager instance;

    /**
     * Only getInstance calls this constructor, so the SDK is started at most once per process.
     */
    private AIHelpManager(Context context, String language) {
        AIHelpSupport.init(context,
                "YOUR_AIHELP_APP_KEY",
                "YOUR_AIHELP_DOMAIN.aihelp.net",
                "YOUR_AIHELP_APP_ID",
                language);
        // Opening the FAQ from the init callback means that creating the instance also brings up
        // the support screen.
        AIHelpSupport.setOnAIHelpInitializedCallback(() -> {
            showFaqSections();
        });
    }

    /**
     * The language is read only when no instance exists yet. Later calls return the same instance
     * whatever context or language flag they see.
     */
    public static synchronized AIHelpManager getInstance(Context context) {
        if (instance == null) {
            String language = "en";
            // Flags that match no case keep the default "en". For example, "vi-vi" becomes "vi".
            switch (LanguageManager.getInstance().getLanguageFlag()) {
                case "en-us":
                    language = "en";
                    break;
                case "id-id":
                    language = "id";
                    break;
                case "ar-sa":
                    language = "ar";
                    break;
                case "hi-in":
                    language = "hi";
                    break;
                case "th-th":
                    language = "th";
                    break;
                case "vi-vi":
                    language = "vi";
                    break;
                case "es-es":
                    language = "es";
                    break;
                case "tr-tr":
                    language = "tr";
                    break;
                case "pt-pt":
                    language = "pt";
                    break;
            }
            instance = new AIHelpManager(context, language);
        }
        return instance;
    }

    public void syncUserInfo(Usertype.User user) {
        // The reply is read in onSuccess. Failures have no handler here, so no user info is sent.
        UserApi.getPayList2("", 20, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object object) {
                User.PayListReply reply = (User.PayListReply) object;
                try {
                    Usertype.PayRecord pay = null;
                    // Takes the first PayStatusPaid record in the order the server returned. If
                    // there is none, pay stays null.
                    for (Usertype.PayRecord record : reply.getOrdersList()) {
                        if (record.getPayStatus() == Usertype.PayStatus.PayStatusPaid) {
                            pay = record;
                            break;
                        }
                    }
                    uploadUserInfo(user, pay);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Server timestamps are seconds, and each is multiplied by 1000 to get the milliseconds that
     * DateUtils and currentTimeMillis use.
     */
    private void uploadUserInfo(Usertype.User user, Usertype.PayRecord pay) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("ID", user.getId());
        object.put("Total Top-up", user.getDeposit());
        object.put("country", user.getCountry());
        // "Yes" only if the VIP end lies in the future. For example, vipEndAt 0 gives 0 ms, which
        // is earlier than now, so the value is "NO".
        object.put("VIP", user.getVipEndAt() * 1000L > System.currentTimeMillis() ? "Yes" : "NO");
        object.put("VIP Expiration Date", DateUtils.parseDate(user.getVipEndAt() * 1000L, "yyyy-MM-dd"));
        object.put("Register at", DateUtils.parseDate(user.getCreatedAt() * 1000L, "yyyy-MM-dd"));
        // With no paid record, the time is "" and the amount is "0".
        object.put("Last Top-up Time", pay == null ? "" :
                DateUtils.formatDate(pay.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm"));
        object.put("Last Top-up Amount", pay == null ? "0" : String.valueOf(pay.getPayPrice()));
        // The numeric user id is sent as a string, with the JSON text as custom data.
        UserConfig userConfig = new UserConfig.Builder()
                .setUserId(String.valueOf(user.getId()))
                .setUserName(user.getNickname())
                .setCustomData(object.toString())
                .build();
        AIHelpSupport.updateUserInfo(userConfig);
    }

    /**
     * Sets the conversation entry to always show and enables the human-support button on the bot
     * page, then opens the entrance by its id.
     */
    public void showFaqSections() {
        FaqConfig.Builder faqConfigBuilder = new FaqConfig.Builder();
        ConversationConfig.Builder convConfigBuilder = new ConversationConfig.Builder();
        faqConfigBuilder.setShowConversationMoment(ShowConversationMoment.ALWAYS);
        convConfigBuilder.setAlwaysShowHumanSupportButtonInBotPage(true);
        faqConfigBuilder.setConversationConfig(convConfigBuilder.build());
        // AIHelp 4.2.6 opens an entrance set up on its dashboard, which carries these FAQ and
        // conversation options.
        AIHelpSupport.show("YOUR_AIHELP_FAQ_ENTRANCE_ID");
    }

}
