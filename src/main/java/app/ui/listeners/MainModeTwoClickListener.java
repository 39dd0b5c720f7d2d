/*
 * Stores 2 in selectedTab, shows an interstitial ad and calls openTab. Only then does it highlight
 * settingIcon, so the highlight comes after the tab opens, unlike the tab 0 and tab 1 handlers.
 */
package app.ui.listeners;

import android.view.View;

import app.promo.AdManager;
import youtube.shorts.activity.MainActivity;

public final class MainModeTwoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainModeTwoClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.selectedTab = 2;
        AdManager.getInstance().showInterstitialAd(mainActivity, null);
        mainActivity.openTab();
        mainActivity.selectItemColor(mainActivity.settingIcon);
    }
}
