/*
 * Holds the LangActivity and implements LanguageAdapter's selection listener interface, so the
 * adapter can be given this object.
 */
package app.ui.listeners;

import app.ui.list.LanguageAdapter;
import youtube.shorts.activity.LangActivity;

public final class LangActivityHolder implements LanguageAdapter.LanguageSelectListener {
    public final LangActivity activity;

    public LangActivityHolder(LangActivity langActivity) {
        this.activity = langActivity;
    }
}
