/*
 * Home tab handler: highlights homeIcon, records tab 0 in selectedTab, asks the shared AdManager
 * for an interstitial with a null second argument, then calls openTab.
 */
package app.ui.listeners;

import android.view.View;

import app.promo.AdManager;
import youtube.shorts.activity.MainActivity;

public final class MainModeZeroClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainModeZeroClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.selectItemColor(mainActivity.homeIcon);
        mainActivity.selectedTab = 0;
        AdManager.getInstance().showInterstitialAd(mainActivity, null);
        mainActivity.openTab();
    }
}
