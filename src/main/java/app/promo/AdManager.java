/*
 * Loads Google Mobile Ads banners and interstitials. Its switches and show frequency are read from
 * static getters when the singleton is constructed. The interstitial side runs as a cycle:
 * loadInterstitialAd puts a loaded ad in the static interstitialAd, and showInterstitialAd hands
 * that ad over on every adFrequency-th call. The ad's dismiss and failure handlers then clear it,
 * start the next load and start the waiting Intent.
 */
package app.promo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import e.c.b.c.a.k_2;
import e.c.b.c.a.l;
import e.c.b.c.a.m;
import e.c.b.c.h.a.k20;
import e.c.b.c.h.a.ws;
import e.c.b.c.h.a.xs;

public class AdManager {
    public static final String TAG = "c";
    public static AdManager instance = null;
    /**
     * Null means no ad is ready. It is set only by the load callback, and it is cleared on load
     * failure and in the dismiss and failure handlers.
     */
    public static e.c.b.c.a.u.a_2 interstitialAd = null;
    public static boolean showAds = true;
    public int adCounter = 0;
    /**
     * With 3, calls 1 and 2 that find an ad navigate at once and call 3 hands the ad over. A value
     * of 0 or below never equals the counter after its increment.
     */
    public int adFrequency = 3;
    public static boolean interOpenAdShow;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * showAds keeps its initial true until an AdManager is constructed, so a call made before
     * getInstance is never skipped.
     */
    public static void loadBannerAd(Context context, AdManagerAdView gbAdsLayout, e.c.b.c.a.g_2 adSize) {
        if (showAds) {
            // Clearing the layout first makes repeated calls replace the banner rather than stack
            // several.
            gbAdsLayout.removeAllViews();
            k_2 adView = new AdManagerAdView(context);
            adView.setAdListener(new e.c.b.c.a.c_2() {
                @Override
                public void e(m loadAdError) {
                    Log.e("loadGoogleBannerAd", "onAdFailedToLoad:--" + loadAdError.toString());
                }
            });
            ws requestBuilder = new ws();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            xs adRequest = new xs(requestBuilder);
            adView.setAdSize(adSize);
            String adUnitId = a.a.a.a.t0.l.b1.a_2.H();
            adView.setAdUnitId(adUnitId);
            adView.a.d(adRequest);
            gbAdsLayout.addView(adView);
        }
    }

    /**
     * The result reaches interstitialAd only through loadCallback, so interstitialAd may still be
     * null right after this returns.
     */
    public void loadInterstitialAd(final Context context) {
        Log.e(TAG, "isInterOpenAdShow............." + interOpenAdShow);
        if (interOpenAdShow) {
            ws requestBuilder = new ws();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            xs adRequest = new xs(requestBuilder);
            String adUnitId = a.a.a.a.t0.l.b1.a_2.M();
            e.c.b.c.a.u.b loadCallback = new e.c.b.c.a.u.b() {
                @Override
                /**
                 * Called when the ad has failed to load.
                 */
                public void a(m loadAdError) {
                    Log.i("INTER_ERROR", loadAdError.toString());
                    Log.e(TAG + " : showGoogleInterAd", "onAdShowedFullScreenContent:-- " + loadAdError.b);
                    // With this cleared, the next showInterstitialAd navigates at once and retries
                    // the load.
                    interstitialAd = null;
                }

                /**
                 * Called when the ad has loaded.
                 */
                @Override
                public void b(Object o) {
                    e.c.b.c.a.u.a_2 loadedAd = (e.c.b.c.a.u.a_2) o;
                    Log.e(TAG + " : loadGbInterAd", "onAdLoaded");
                    interstitialAd = loadedAd;
                }
            };
            e.c.b.b.i1.e_2.l(context, "Context cannot be null.");
            e.c.b.b.i1.e_2.l(adUnitId, "AdUnitId cannot be null.");
            e.c.b.b.i1.e_2.l(loadCallback, "LoadCallback cannot be null.");
            new k20<>(context, adUnitId).d(adRequest, loadCallback);

        }
    }

    public void showInterstitialAd(final Context context, Intent intent) {
        if (interOpenAdShow) {
            // No ad is ready, so the user navigates at once and a load is started for a later
            // call.
            if (interstitialAd == null) {
                Log.e(TAG + " : showGoogleInterAd", "interstitialAd is NULL so loading again.");
                if (intent != null) {
                    context.startActivity(intent);
                }
                loadInterstitialAd(context);
            } else {
                adCounter++;
                Log.e(TAG + " : showGoogleInterAd", "interstitialAd is not NULL & AdCounter : " + adCounter);
                interstitialAd.a(new l() {
                    @Override
                    public void a() {
                        Log.e(TAG + " : loadGbInterAd", "onAdDismissedFullScreenContent");
					/* Called when the ad has been dismissed. */
                        interstitialAd = null;
                        loadInterstitialAd(context);
                        if (intent != null) {

                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void b(e.c.b.c.a.a_2 adError) {
                        Log.e(TAG + " : loadGbInterAd", "onAdFailedToShowFullScreenContent:--" + adError.b);
					/* Called when the ad has failed to show. */
                        interstitialAd = null;
                        loadInterstitialAd(context);
                        if (intent != null) {

                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void c() {
                        Log.e(TAG + " : loadGbInterAd", "onAdShowedFullScreenContent");
					/* Called when the ad has been shown in a full screen view. */
                    }
                });
                // On its turn the counter restarts and the ad's c method gets the context, which
                // must be an Activity or the cast throws ClassCastException. Starting the Intent
                // is left to the handlers above.
                if (adCounter == adFrequency) {
                    adCounter = 0;
                    interstitialAd.c((Activity) context);
                } else {

                    if (intent != null) {
                        context.startActivity(intent);
                    }

                }
            }
        } else {

            if (intent != null) {
                context.startActivity(intent);
            }

        }
    }

    /**
     * showAds and interOpenAdShow are static, so each new instance changes them for all callers,
     * loadBannerAd included.
     */
    public AdManager() {
        showAds = a.a.a.a.t0.l.b1.a_2.D();
        adFrequency = a.a.a.a.t0.l.b1.a_2.E();
        interOpenAdShow = a.a.a.a.t0.l.b1.a_2.L();
        Log.d(TAG, "AdUtils: AppPref.getInterOpenAdShow() " + a.a.a.a.t0.l.b1.a_2.L());
    }

}
