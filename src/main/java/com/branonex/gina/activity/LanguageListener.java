/*
 * Language-click listener for the language chooser adapter, holding the chooser activity it
 * belongs to.
 */
package com.branonex.gina.activity;

import com.branonex.gina.adapter.Seventeen_ChoseLanguageAdapter;

public final class LanguageListener implements Seventeen_ChoseLanguageAdapter.LanguageClickListener {
    public final Seventeen_ChoseLanguageActivity activity;
    public LanguageListener(Seventeen_ChoseLanguageActivity activity) {
        this.activity = activity;
    }
}
