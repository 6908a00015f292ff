/*
 * Event carrying a single text string, set once at construction.
 */
package com.branonex.gina.event;

public class AiaDownloadListEvent {
    private String text;

    public AiaDownloadListEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
