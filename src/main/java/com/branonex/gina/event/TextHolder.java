package com.branonex.gina.event;

/**
 * Event carrying one string, kept exactly as given, including null.
 */
public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
