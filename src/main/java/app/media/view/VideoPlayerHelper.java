/*
 * Plays a URL in a PlayerView: the source type is chosen from the path suffix, wrapped in an ads
 * source that uses this object and the shared adsLoader, and played by a player that is replaced
 * on each play call. playAtPosition and playFromSavedPosition follow the same steps and differ
 * only in where the seek position comes from and the log level. Each calls a() on any previous
 * player, creates a new one, passes it to adsLoader, binds it to the view, seeks, sets the source,
 * sets autoplay, then adds a listener that shows the progress bar while buffering. b and d give
 * the ads source the same type codes and builder that buildMediaSource uses.
 */
package app.media.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import e.c.b.b.d1.i0;
import e.c.b.b.d1.y;
import e.c.b.b.h1.l;
import e.c.b.b.h1.s;
import e.c.b.b.h1.v;
import e.c.b.b.i1.b0;
import e.c.b.b.j0;
import e.c.b.b.l0;
import e.c.b.b.o;
import e.c.b.b.s0;
import e.c.b.b.t;
import e.c.b.b.t0;
import e.c.b.b.w;


import youtube.shorts.R;

public class VideoPlayerHelper implements e.c.b.b.d1.k0.g_2.d_2, e.c.b.b.g1.e_2.c_2 {
    /**
     * The current player; each play call replaces it.
     */
    public s0 dashPlayer;
    /**
     * Position used by playFromSavedPosition when it seeks.
     */
    public long playerPosition;
    /**
     * One instance for the life of this helper, given each new player in turn.
     */
    public final e.c.b.b.y0.a.a_2 adsLoader;
    /**
     * Shared by every source type below, so all requests carry the same user agent.
     */
    public final l.a_2 dataSourceFactory;

    public VideoPlayerHelper(Context context) {
        adsLoader = new e.c.b.b.y0.a.a_2(context, Uri.parse(""));
        String appName = context.getString(R.string.app_name);
        // If the package lookup fails, the version stays "?".
        String versionName = "?";
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays "?"
        }
        // The result has the form app_name/versionName (Linux;Android release)
        // ExoPlayerLib/2.10.3.
        String userAgent = appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") "
                + "ExoPlayerLib/2.10.3";
        dataSourceFactory = new s(context, userAgent);
    }

    /**
     * Picks a source from the URL path suffix; for example, a path ending in ".m3u8" gives type 2
     * and an HLS source, and a null path gives type 3.
     */
    public final y buildMediaSource(Uri uri) {
        // 0: DASH, 1: SmoothStreaming, 2: HLS, 3: other
        String path = uri.getPath();
        int type;
        if (path != null) {
            String lowerPath = b0.I(path);
            // The suffix tests run in order, so ".mpd" and ".m3u8" are decided before the ISM
            // pattern.
            if (lowerPath.endsWith(".mpd")) {
                type = 0;
            } else if (lowerPath.endsWith(".m3u8")) {
                type = 2;
            } else if (lowerPath.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
                type = 1;
            } else {
                type = 3;
            }
        } else {
            type = 3;
        }
        switch (type) {
            case 0:
                return new DashMediaSource.Factory(dataSourceFactory).b(uri);
            case 1:
                return new SsMediaSource.Factory(dataSourceFactory).b(uri);
            case 2:
                return new HlsMediaSource.Factory(dataSourceFactory).b(uri);
            case 3:
                // Type 3 covers every other path and builds a source that reads the file with the
                // default extractors.
                e.c.b.b.z0.e_2 extractorsFactory = new e.c.b.b.z0.e_2();
                v loadErrorHandlingPolicy = new v();
                return new e.c.b.b.d1.b0(
                        uri, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy, null,   1048576, null);
            // type is always 0 to 3 here, so this branch is not reached.
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }
    /**
     * Starts playback of url, seeking to the position given as an argument; this parameter hides
     * the field of the same name.
     */
    public void playAtPosition(
            Context context,
            PlayerView playerView,
            ProgressBar progressBar,
            String url, boolean autoPlay,
            long playerPosition,
            VisibilityListener visibilityListener
    ) {
        // The old player is not reused; a new one is built for every call.
        if (dashPlayer != null) {
            dashPlayer.a();
        }

        dashPlayer = d.t.a_2.D(context,
                new e.c.b.b.v(context),
                new e.c.b.b.f1.d_2(), new t());

        adsLoader.n(dashPlayer);

        playerView.setPlayer(dashPlayer);
        // Forwards the controller's visibility as true only for VISIBLE.
        playerView.setControllerVisibilityListener(new e.c.b.b.g1.e_2.c_2() {
            @Override
            public void a(int visibility) {
                visibilityListener.onVisibilityChanged(visibility == View.VISIBLE);
                Log.d("onVisibilityChange", visibility + "");
            }
        });
        y videoSource=  buildMediaSource(Uri.parse(url));
        e.c.b.b.d1.k0.g_2 adsMediaSource = new e.c.b.b.d1.k0.g_2(videoSource, this, adsLoader, playerView);

        // The seek is done before the source is set, so playback starts at playerPosition.
        dashPlayer.e(dashPlayer.n(), playerPosition);
        dashPlayer.u(adsMediaSource);
        dashPlayer.p(autoPlay);
        dashPlayer.P();
        // addIfAbsent keeps the same listener object from being added twice; the empty methods
        // ignore the other events.
        dashPlayer.c.h.addIfAbsent(new o.a_2(new l0.b() {
            @Override
            public void e() {


            }


            @Override
            public void k(int i) {

            }

            @Override
            public void p(boolean b) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void l(w error) {

                // Player errors are only logged, and the progress bar keeps its last state.
                Log.d("MediaCodecInfo", "onLoadingChanged: " + error);
            }

            @Override
            public void w(t0 timeline, Object manifest, int reason) {

            }

            @Override
            public void E(i0 trackGroups, e.c.b.b.f1.j_2 trackSelections) {

            }

            @Override
            public void h(boolean isLoading) {
                Log.d("MediaCodecInfo", "onLoadingChanged: " + isLoading);
            }

            @Override
            public void H(j0 parameters) {

            }

            @Override
            public void u(boolean playWhenReady, int playbackState) {
                Log.d("MediaCodecInfo", "onLoadingChanged: " + playWhenReady);
                // 2: buffering
                progressBar.setVisibility(playbackState == 2 ? View.VISIBLE : View.INVISIBLE);
            }
        }));

    }
    /**
     * Same steps as playAtPosition, but the seek uses the playerPosition field and logging uses
     * error level.
     */
    public void playFromSavedPosition(
            Context context,
            PlayerView playerView,
            ProgressBar progressBar,
            String url, boolean autoPlay,
            VisibilityListener visibilityListener
    ) {
        if (dashPlayer != null) {
            dashPlayer.a();
        }

        e.c.b.b.f1.d_2 trackSelector = new e.c.b.b.f1.d_2();

        dashPlayer = d.t.a_2.D(context,
                new e.c.b.b.v(context),
                trackSelector, new t());

        adsLoader.n(dashPlayer);

        playerView.setPlayer(dashPlayer);

        playerView.setControllerVisibilityListener(new e.c.b.b.g1.e_2.c_2() {
            @Override
            public void a(int visibility) {
                visibilityListener.onVisibilityChanged(visibility == View.VISIBLE);
                Log.e("onVisibilityChange", visibility + "");
            }
        });
        y videoSource=  buildMediaSource(Uri.parse(url));
        e.c.b.b.d1.k0.g_2 mediaSource = new e.c.b.b.d1.k0.g_2(videoSource, this, adsLoader, playerView);

        // Seeks to the field value, which is zero unless it was set before this call.
        dashPlayer.e(dashPlayer.n(), playerPosition);
        dashPlayer.u(mediaSource);
        dashPlayer.p(autoPlay);
        dashPlayer.P();
        dashPlayer.c.h.addIfAbsent(new o.a_2(new l0.b() {
            @Override
            public void e() {


            }
            @Override
            public void k(int i) {

            }

            @Override
            public void p(boolean b) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void l(w error) {

                Log.e("MediaCodecInfo", "onLoadingChanged: " + error);
            }

            @Override
            public void w(t0 timeline, Object manifest, int reason) {

            }

            @Override
            public void E(i0 trackGroups, e.c.b.b.f1.j_2 trackSelections) {

            }

            @Override
            public void h(boolean isLoading) {
                Log.e("MediaCodecInfo", "onLoadingChanged: " + isLoading);
            }

            @Override
            public void H(j0 parameters) {

            }

            @Override
            public void u(boolean playWhenReady, int playbackState) {
                Log.e("MediaCodecInfo", "onLoadingChanged: " + playWhenReady);

                // 2: buffering
                progressBar.setVisibility(playbackState == 2 ? View.VISIBLE : View.INVISIBLE);
            }
        }));


    }




    /**
     * Only logs; the play methods register their own controller listener that forwards to
     * VisibilityListener.
     */
    @Override
    public void a(int visibility) {
        Log.d("onVisibilityChange", visibility + "");
        }

    /**
     * Returns the type codes 0, 2 and 3 from buildMediaSource (DASH, HLS and other); code 1 for
     * SmoothStreaming is left out.
     */
    public int[] d() {
        return new int[]{
                0,
                2,
                3
        };
    }

    @Override
    public y b(Uri url) {
        return buildMediaSource(url);
    }

    /**
     * Receives true when the player controls become visible and false otherwise.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
