/*
 * Sets selectedTab to 3 and calls openTab. Unlike the handlers for tabs 0, 1 and 2, it shows no ad
 * and changes no icon highlight.
 */
package app.ui.listeners;

import android.view.View;

import youtube.shorts.activity.MainActivity;

public class MainModeThreeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainModeThreeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.selectedTab = 3;
        mainActivity.openTab();
    }
}
