package app.media.view;

import android.content.Intent;
import android.view.View;

import app.promo.AdManager;

import youtube.shorts.activity.CustomBackgroundIntro;

public final class OpenIntroClickListener implements View.OnClickListener {
    public final HomeFragment host;

    public OpenIntroClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Launches go through AdManager's showInterstitialAd rather than startActivity; the "from"
        // extra marks this entry point as "home".
        AdManager.getInstance().showInterstitialAd(host.v(), new Intent(host.v(), CustomBackgroundIntro.class).putExtra("from", "home"));
    }
}
