/*
 * Lists languages with a check icon on the chosen one, and passes a tapped item on to the activity
 * held by the registered listener.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;

import com.branonex.gina.R;
import com.branonex.gina.activity.LanguageListener;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.bean.Seventeen_LanguageItem;

import java.util.ArrayList;

public class Seventeen_ChoseLanguageAdapter extends Seventeen_CommonAdapter<Seventeen_LanguageItem> {
    private LanguageClickListener onLanguageClickListener;

    public Seventeen_ChoseLanguageAdapter(Context context) {
        super(context, R.layout.seventeen_item_chose_language, new ArrayList<>());
    }

    @Override
    protected void convert(final Seventeen_ViewHolder holder, final Seventeen_LanguageItem bean, int position) {
        holder.setText(R.id.tv_language, bean.getLanguage());
        // The icon reflects only the item's own flag; the adapter keeps no selection state of its
        // own.
        holder.setImageResource(R.id.iv_language_check, bean.isChoseLanguage() ? R.mipmap.checkbox_checked : R.mipmap.checkbox_normal_gray);
        // A new lambda on each bind captures this row's item, so recycled rows report the right
        // language.
        holder.setOnClickListener(R.id.rl_language_item, v -> onLanguageClick(bean, v));
    }

    //处理点击
    public void onLanguageClick(Seventeen_LanguageItem bean, View view) {
        // Nothing happens until a listener is set; a listener that is not a LanguageListener fails
        // the cast with a ClassCastException.
        if (onLanguageClickListener != null) {
            // the listener interface has no methods; the registered LanguageListener forwards to its activity
            ((LanguageListener) onLanguageClickListener).activity.onLanguageClicked(bean);
        }
    }

    public void setOnLanguageClickListener(LanguageClickListener onLanguageClickListener) {
        this.onLanguageClickListener = onLanguageClickListener;
    }

    public interface LanguageClickListener {
    }
}
