/*
 * Lets the user pick the app language from two parallel string arrays, one of display names and
 * one of flags. initData marks the current flag from LanguageManager as chosen, and each tap
 * rebuilds the list with the tapped flag selected and remembered in choseLanguage. The OK button
 * maps the flag to a short language code and saves it to the server profile. On success it stores
 * the returned user and the flag, applies the locale, posts LanguageChangeEvent and closes the
 * screen shortly after.
 */
package com.branonex.gina.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_ChoseLanguageAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.bean.Seventeen_LanguageItem;
import com.branonex.gina.event.LanguageChangeEvent;
import com.branonex.gina.language.LanguageManager;
import com.branonex.gina.language.LanguageWrapper;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;

public class Seventeen_ChoseLanguageActivity extends BaseActivity_Seventeen {

    @BindView(R.id.rv_language)
    RecyclerView rvLanguage;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Parallel to language: index i of one describes index i of the other, and language must be at
     * least as long as this array.
     */
    @BindArray(R.array.lang_flag)
    String[] languageFlag;

    @BindArray(R.array.language)
    String[] language;

    private Seventeen_ChoseLanguageAdapter adapter;
    private Seventeen_LanguageItem choseLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_chose_language;
    }

    /**
     * Rebuilds the whole list with the tapped item's flag as the selected entry, rather than
     * toggling single rows.
     */
    public void onLanguageClicked(Seventeen_LanguageItem languageItem) {
        updateLanguageData(languageItem.getFlag());
    }

    @Override
    public void initData() {
        rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Seventeen_ChoseLanguageAdapter(this);
        rvLanguage.setAdapter(adapter);
        adapter.setOnLanguageClickListener(new LanguageListener(this));
        String languageFlag = LanguageManager.getInstance().getLanguageFlag();
        updateLanguageData(languageFlag);
    }

    /**
     * An entry whose flag equals the given one is marked selected and stored in choseLanguage; if
     * none matches, choseLanguage keeps its previous value, which is null before any match. A null
     * flag throws NullPointerException.
     */
    private void updateLanguageData(String languageFlag) {
        adapter.clear();
        List<Seventeen_LanguageItem> languageItems = new ArrayList<>(language.length);
        for (int i = 0; i < this.languageFlag.length; i++) {
            if (languageFlag.equals(this.languageFlag[i])) {
                choseLanguage = new Seventeen_LanguageItem(language[i], this.languageFlag[i], true);
                languageItems.add(choseLanguage);
            }else {
                languageItems.add(new Seventeen_LanguageItem(language[i], this.languageFlag[i], false));
            }
        }
        adapter.updateList(languageItems);
    }

    @OnClick({R.id.btn_ok})
    public void onClick() {

        String lang;
        // Flags map to two-letter codes, for example "ar-sa" gives "ar", and any unlisted flag
        // falls back to "en". choseLanguage must already be set, or getFlag throws
        // NullPointerException.
        switch (choseLanguage.getFlag()){
            case "id-id":
                lang = "id";
                break;
            case "en-us":
                lang = "en";
                break;
            case "ar-sa":
                lang = "ar";
                break;
            case "th-th":
                lang = "th";
                break;
            case "hi-in":
                lang = "hi";
                break;
            default:
                lang = "en";
                break;
        }

        setLanguage(lang);
    }

    private void setLanguage(String languageCode) {
        // Sends a copy of the stored user with only lang changed; local state is touched only in
        // onSuccess, so nothing here changes it when the request fails.
        UserApi.updateUserInfo2(Usertype.User.newBuilder(UserStore.getInstance().getUser())
                .setLang(languageCode).build(), new FinishHandler(this) {
            @Override
            protected void onSuccess(Object retData) {
                Usertype.User user = (Usertype.User) retData;
                UserStore.getInstance().setUser(user);
                // LanguageManager stores the full flag, not the short code that was sent to the
                // server.
                LanguageManager.getInstance().setLanguageFlag(choseLanguage.getFlag());
                LanguageWrapper.applyLocale(Seventeen_ChoseLanguageActivity.this);
                EventBus.getDefault().post(new LanguageChangeEvent());
                // The finish is delayed by 300 ms after the locale is applied and
                // LanguageChangeEvent is posted.
                new Handler().postDelayed(new FinishActivityRunnable(this), 300);
            }
        });
    }

    /**
     * Observer of the language update. It keeps this screen so that FinishActivityRunnable can close
     * it once the new language is applied.
     */
    abstract static class FinishHandler extends SimpleStreamObserver {
        final Seventeen_ChoseLanguageActivity activity;

        FinishHandler(Seventeen_ChoseLanguageActivity activity) {
            this.activity = activity;
        }
    }
}
