package com.branonex.gina.event;

/**
 * The user chose another language: open screens apply the new locale.
 */
public class LanguageChangeEvent {
}
