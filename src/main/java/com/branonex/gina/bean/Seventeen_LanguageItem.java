/*
 * One row in a language picker: a display name, a flag label, and whether it is the language
 * chosen now.
 */
package com.branonex.gina.bean;

public class Seventeen_LanguageItem {
    private String language;//语言显示名字
    private String flag;//国家标签
    /**
     * The constructor always overwrites this initial false.
     */
    private boolean choseLanguage=false;//是否是当前选中的语言

    public Seventeen_LanguageItem(String language, String flag, boolean choseLanguage) {
        this.language = language;
        this.flag = flag;
        this.choseLanguage = choseLanguage;
    }

    public String getFlag() {
        return flag;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isChoseLanguage() {
        return choseLanguage;
    }

    public void setChoseLanguage(boolean choseLanguage) {
        this.choseLanguage = choseLanguage;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
