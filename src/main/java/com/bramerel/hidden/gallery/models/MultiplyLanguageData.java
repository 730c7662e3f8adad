/*
 * Holds one entry of a language list: a fixed code set at construction, two display names filled
 * in later, and a selection flag the screen toggles.
 */
package com.bramerel.hidden.gallery.models;

import androidx.annotation.Keep;

/** A language offered on the language screen: its code, its own name, its name in the chosen language. */
@Keep
public class MultiplyLanguageData {
    /**
     * The only field without a setter, so it identifies the entry for its whole life.
     */
    private final String languageSimpleName;
    private String languageFullName;
    private String currentLanguageName;
    /**
     * Starts false; nothing here keeps only one entry selected.
     */
    private boolean selected;

    public MultiplyLanguageData(String languageSimpleName) {
        this.languageSimpleName = languageSimpleName;
    }

    public String getLanguageSimpleName() {
        return languageSimpleName;
    }

    public String getLanguageFullName() {
        return languageFullName;
    }

    public void setLanguageFullName(String languageFullName) {
        this.languageFullName = languageFullName;
    }

    public String getCurrentLanguageName() {
        return currentLanguageName;
    }

    public void setCurrentLanguageName(String currentLanguageName) {
        this.currentLanguageName = currentLanguageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
