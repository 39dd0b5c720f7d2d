/*
 * Click handler for the main screen's rate item. It asks the ReviewManager for that activity to
 * request a review, then highlights rateIcon through selectItemColor.
 */
package app.ui.listeners;

import android.view.View;

import app.promo.ReviewManager;
import youtube.shorts.activity.MainActivity;

public final class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        ReviewManager.getInstance(mainActivity).requestReview();
        mainActivity.selectItemColor(mainActivity.rateIcon);
    }
}
