/*
 * Tab handler that highlights downloadIcon, stores 1 in selectedTab and asks the shared AdManager
 * to show an interstitial ad, passing null as the second argument. It then calls openTab, after
 * the tab number has been stored.
 */
package app.ui.listeners;

import android.view.View;

import app.promo.AdManager;
import youtube.shorts.activity.MainActivity;

public final class MainModeOneClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainModeOneClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.selectItemColor(mainActivity.downloadIcon);
        mainActivity.selectedTab = 1;
        AdManager.getInstance().showInterstitialAd(mainActivity, null);
        mainActivity.openTab();
    }
}
