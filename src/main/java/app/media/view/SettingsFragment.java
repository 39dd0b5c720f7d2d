/*
 * Shows the settings screen: f0 inflates it, routes five rows to onClick, loads a banner ad and
 * sets the toolbar. onClick opens the matching screen, a share chooser or an external link. Setup
 * failures are printed and the view is still returned.
 */
package app.media.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import d.n.b.m;

import app.promo.AdManager;
import app.promo.AppUtils;

import youtube.shorts.R;
import youtube.shorts.activity.CustomBackgroundIntro;
import youtube.shorts.activity.LangActivity;
import youtube.shorts.activity.PrivacyPolicy;

public class SettingsFragment extends m implements View.OnClickListener {
    public View rootView;
    /**
     * All five rows use this fragment as their click listener, and onClick tells them apart by
     * view id.
     */
    public LinearLayout useLayout, privacyLayout, playStoreLayout, shareLayout,langLayout;
    public Toolbar toolbar;
    public AdManagerAdView adView;





    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public View f0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        // If a row is missing from the layout, setOnClickListener on null throws, and the rows, ad
        // and toolbar after it are left unset.
        try {
            toolbar = rootView.findViewById(R.id.toolbar);


            useLayout = rootView.findViewById(R.id.ll_use);
            langLayout = rootView.findViewById(R.id.ll_lang);
            privacyLayout = rootView.findViewById(R.id.ll_privacy);
            playStoreLayout = rootView.findViewById(R.id.ll_play_store);
            shareLayout = rootView.findViewById(R.id.ll_share);
            useLayout.setOnClickListener(this);
            privacyLayout.setOnClickListener(this);
            playStoreLayout.setOnClickListener(this);
            shareLayout.setOnClickListener(this);
            langLayout.setOnClickListener(this);
            adView = rootView.findViewById(R.id.adManagerAdView1);
            AdManager.loadBannerAd(y(), adView ,e.c.b.c.a.g_2.c);


            ((d.b.c.j_2) v()).x(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // A single intent variable serves every case; ids not listed fall through the switch and
        // do nothing.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_use:
                // The flag is set before the intro screen is started.
                AppUtils.adLoaded = true;
                intent = new Intent(v(), CustomBackgroundIntro.class);
                P0(intent);
                break;

            case R.id.ll_lang:
                // The launch is marked with the extra from=setting.
                intent = new Intent(v(), LangActivity.class).putExtra("from","setting");
                P0(intent);
                break;
            case R.id.ll_share:
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Shorts Downloader");
                    // The text is a greeting line, a blank line, then the Play Store page built
                    // from this app's package name.
                    String shareMessage = "\nHello there, Download Shorts video without watermark using this app" + "\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + v().getPackageName() + " \n\n";
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // A chooser is used so the user picks which app to share with.
                    P0(Intent.createChooser(intent, "choose one"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_privacy:
                intent = new Intent(v(), PrivacyPolicy.class);
                P0(intent);
                break;
            case R.id.ll_play_store:
                try {
                    // If the first start fails with ActivityNotFoundException, the same intent is
                    // tried once more; a second failure reaches the outer catch and is only
                    // printed.
                    String link = a.a.a.a.t0.l.b1.a_2.O();
                    try {
                        P0(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (ActivityNotFoundException anfe) {
                        P0(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


}
