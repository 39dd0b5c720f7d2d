/*
 * Takes a video link from the clipboard, checks storage permission, network and the link text,
 * then sends an info query through VideoApiClient; two static helpers cover a second lookup and
 * the failure report. f0 inflates the layout, routes the paste and download cards to onClick and
 * loads a native ad, and onClick either copies clipboard text into urlEditText or validates it and
 * posts the query with a VideoInfoCallback. requestSecondAttempt builds one shared client on first
 * use and hands the link to DownloadApi with an HtmlScrapeCallback. reportFailedUrl clears the
 * field and writes a timestamped FailUrl under "failUrlData", reading urlEditText and databaseRef
 * from the fragment it is given, so f0 must have run first.
 */
package app.media.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;

import d.n.b.m;

import e.c.d.p.s.k_2;
import e.c.d.p.s.q0;
import e.c.d.p.s.y0.n;
import e.c.d.p.s.y0.o;
import e.c.d.p.u.p;

import g.b0;

import j.v;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.network.client.DownloadApi;
import app.network.client.VideoApiClient;
import app.promo.AppUtils;
import app.promo.DismissListener;

import youtube.shorts.R;
import youtube.shorts.model.FailUrl;

public class HomeFragment extends m implements View.OnClickListener {
    public View rootView;
    public SwitchCompat switchCompat;
    public Toolbar toolbar;
    public CardView pasteCard;
    public EditText urlEditText;
    /**
     * Last text read from the clipboard; it starts empty and is replaced on each successful paste.
     */
    public String clipText = "";
    public CardView downloadCard;
    public VideoApiClient requestHelper;
    /**
     * Created again on each accepted download click and not cancelable, so it stays up until code
     * dismisses it; the proxy branch below dismisses it straight away.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in f0 and used only by reportFailedUrl to reach the "failUrlData" child.
     */
    public e.c.d.p.f_2 databaseRef;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View f0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is not attached to container here because the fragment returns it.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        databaseRef = e.c.d.p.h_2.a().b();
        // Any failure is printed and the partly wired view is still returned, so later steps are
        // skipped: if the ad layout inflate throws, neither the permission request nor the switch
        // listener is set.
        try {
            toolbar = rootView.findViewById(R.id.toolbar);
            switchCompat = rootView.findViewById(R.id.switchCompact);
            pasteCard = rootView.findViewById(R.id.cv_paste);
            urlEditText = rootView.findViewById(R.id.edt_url);
            downloadCard = rootView.findViewById(R.id.cv_download);
            rootView.findViewById(R.id.useIV).setOnClickListener(new OpenIntroClickListener(this));
            requestHelper = new VideoApiClient();
            pasteCard.setOnClickListener(this);
            downloadCard.setOnClickListener(this);
            FrameLayout frameLayout = rootView.findViewById(R.id.fl_adplaceholder);
            LayoutInflater layoutInflater = N;
            NativeAdView adView = (NativeAdView) (layoutInflater == null ? A0(null) : layoutInflater)
                    .inflate(R.layout.ad_unified, null);
            AppUtils.loadNativeAd(v(), frameLayout, adView);
            // Permission is asked for up front, and the download click checks it again before
            // doing any work.
            AppUtils.requestStoragePermission(v());
            ((d.b.c.j_2) v()).x(toolbar);
            switchCompat.setOnCheckedChangeListener(new ServiceToggleListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_paste:
                try {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) v().getSystemService(Context.CLIPBOARD_SERVICE);
                    // There are three routes to the please_copy toast: no clip, a clip that is not
                    // plain text, or empty text.
                    if (!(clipboard.hasPrimaryClip())) {
                        Toast.makeText(v(), M().getString(R.string.please_copy), Toast.LENGTH_SHORT).show();
                    } else if (!(clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
                        // The clipboard holds no plain text
                        Toast.makeText(v(), M().getString(R.string.please_copy), Toast.LENGTH_SHORT).show();
                    } else {
                        ClipData clip = clipboard.getPrimaryClip();
                        // Only the first item is read; if it has no text, getText() returns null
                        // and the resulting exception is caught and printed below.
                        clipText = clip.getItemAt(0).getText().toString();
                        Log.e("copytext", "" + clipText);
                        // Whitespace-only text passes this test and is put into the field, but the
                        // download click trims it and rejects it.
                        if (!clipText.equalsIgnoreCase("")) {
                            if (urlEditText != null) {
                                urlEditText.setText(clipText);
                            }
                        } else {
                            Toast.makeText(v(), M().getString(R.string.please_copy), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cv_download:
                // On API 30 and above the permission checked is ACCESS_MEDIA_LOCATION, below it
                // WRITE_EXTERNAL_STORAGE.
                if (d.i.c.a_2.a(v(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Manifest.permission.ACCESS_MEDIA_LOCATION
                        : Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {// Permission is granted
                    // The network is checked before the link is looked at, so with no connection
                    // even an empty field shows the no-internet dialog.
                    if (AppUtils.isNetworkConnected(v())) {
                        // Trimming means input such as three spaces counts as empty.
                        if (urlEditText.getText().toString() == null || "".equals(urlEditText.getText().toString().trim())) {
                            Toast.makeText(v(), M().getString(R.string.please_copy), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // This is a plain substring test: any text containing "youtube.com"
                        // passes, and a link on another host without that substring gets the
                        // no_data_found toast.
                        if (!urlEditText.getText().toString().contains("youtube.com")) {
                            Toast.makeText(v(), M().getString(R.string.no_data_found_for_given_link), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Create the download folder inside the app's pictures directory
                        Context context = v();
                        try {
                            // The folder path is the pictures directory, a separator, the
                            // foder_name string and a trailing separator; mkdirs also creates
                            // missing parents and leaves an existing folder alone.
                            String picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
                            String separator = File.separator;
                            String folderPath = picturesDir + separator
                                    + context.getResources().getString(R.string.foder_name) + separator;
                            File folder = new File(folderPath);
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                        progressDialog = new ProgressDialog(v());
                        progressDialog.setMessage(M().getString(R.string.please_wait));
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        String utubeUrl = urlEditText.getText().toString();
                        String proxyHost = "";

                        // Any Throwable while reading the properties resets proxyHost to "", so
                        // the request still goes out; for example, a port of "abc" makes parseInt
                        // throw and the lookup runs.
                        try{
                            proxyHost = System.getProperty("http.proxyHost");
                            String port = System.getProperty("http.proxyPort");
                            int proxyPort = Integer.parseInt(port != null ? port : "-1");
                        }catch(Throwable e){
                            proxyHost = "";
                        }

                        // No request is made while a proxy is configured, and the dialog is
                        // closed again
                        if (proxyHost == null || proxyHost.isEmpty() ) {
                            // First attempt
                            String infoQuery = "napi?type=info&video_url=" + utubeUrl;
                            // The callback gets the same link, so whatever follows this first
                            // attempt works on the text the user entered.
                            requestHelper.callApi("https://ytshorts.savetube.me/", infoQuery,
                                    new VideoInfoCallback(HomeFragment.this, utubeUrl));
                        } else {
                            progressDialog.dismiss();
                        }
                    } else {
                        Context context = v();
                        // The dialog is not cancelable and has one positive button, so it closes
                        // only through DismissListener; if building it fails, the error is only
                        // logged.
                        d.b.c.g_2 noInternetDialog = null;
                        try {
                            noInternetDialog = new d.b.c.g_2.a_2(context, R.style.Theme_AppCompat).a();
                            noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            noInternetDialog.setCancelable(false);
                            noInternetDialog.setTitle(context.getResources().getString(R.string.internet_connetion));
                            String message = context.getResources().getString(R.string.no_internet_msg);
                            // The message is written to the controller and also into its text view
                            // when that view already exists.
                            AlertController controller = noInternetDialog.c;
                            controller.f = message;
                            TextView messageView = controller.F;
                            if (messageView != null) {
                                messageView.setText(message);
                            }
                            noInternetDialog.c.f(android.R.drawable.ic_dialog_alert);
                            noInternetDialog.c.e(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.dismiss), new DismissListener(), null, null);
                            noInternetDialog.show();
                        } catch (Exception e) {
                            Log.d("", "Show Dialog: " + e.getMessage());
                        }
                    }
                } else {
                    // Without the permission no download starts; the user is asked again and must
                    // tap once more.
                    AppUtils.requestStoragePermission(v());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the second lookup; the client is cached in a static field, so the base URL, interceptor
     * and timeouts from the first call stay for every later call.
     */
    public static void requestSecondAttempt(HomeFragment fragment, String url) {
        Log.d("SECOND_REPO","secondAttempt:  start");
        if (a.a.a.a.t0.l.b1.a_2.b_4 == null) {
            g.o0.b requestInterceptor = new g.o0.b();
            requestInterceptor.b_4 = 4;
            b0.a_2 requestBuilder = new b0.a_2();

            requestBuilder.c.add(requestInterceptor);

            // Both settings are given the 30-second value.
            requestBuilder.r = g.n0.b.b("timeout", 30L, TimeUnit.SECONDS);
            requestBuilder.s_2 = g.n0.b.b("timeout", 30L, TimeUnit.SECONDS);
            b0 okHttpClient = new b0(requestBuilder);

            v.b builder = new v.b();
            // This is only the base URL; the link for each call is passed to requestDownload
            // below.
            builder.a("https://downloads.example");
            j.a0.a.a_2 factory = j.a0.a.a_2.c();
            builder.d.add(factory);
            builder.c(okHttpClient);
            a.a.a.a.t0.l.b1.a_2.b_4 = builder.b();
        }

        DownloadApi downloadApi = a.a.a.a.t0.l.b1.a_2.b_4.b(DownloadApi.class);
        // The response is handled by HtmlScrapeCallback, which gets the same fragment and link.
        downloadApi.requestDownload(url).j(new HtmlScrapeCallback(fragment, url));

    }



    /**
     * Records a link that gave no video: it clears the input, builds a FailUrl with a UTC
     * timestamp, writes it under a new key in "failUrlData" and shows a toast.
     */
    public static void reportFailedUrl(HomeFragment fragment, String url) {
        fragment.urlEditText.setText("");
        final long currentTimestamp = System.currentTimeMillis();
        // English locale and UTC give the same text on every device: short day name, day, month
        // name, year, 24-hour time and zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timestamp = sdf.format(new Date(currentTimestamp));
        System.out.println(timestamp);
        FailUrl failUrl = new FailUrl();
        failUrl.setFail_url(url);
        failUrl.setTimeStamp(timestamp);
        e.c.d.p.m failUrlList = fragment.databaseRef.b("failUrlData");

        // New child key: 8 characters of time followed by 12 random characters
        long time = failUrlList.a.b.a();
        String pushKey;
        // The lock guards the shared static last time and random digits, so two threads cannot
        // build the same key.
        synchronized (e.c.d.p.s.y0.i_2.class) {
            // The new time is compared with the previous key's time before that stored value is
            // overwritten.
            boolean sameTime = time == e.c.d.p.s.y0.i_2.b;
            e.c.d.p.s.y0.i_2.b = time;
            char[] timeChars = new char[8];
            StringBuilder keyBuilder = new StringBuilder(20);
            // Writes time as eight base-64 digits, last digit first; for example, time 65 gives
            // 65%64=1 for index 7 and 1 for index 6, and the rest are index 0, so "------00". The
            // alphabet is in ascending ASCII order, so keys sort by time.
            for (int i = 7; i >= 0; i--) {
                timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (time % 64L));
                time /= 64L;
            }
            // time is zero here only when it fitted in eight base-64 digits, that is below 2^48.
            n.b(time == 0L, "");
            keyBuilder.append(timeChars);
            if (sameTime) {
                // Same time as the previous key: increment the previous random part
                for (int i = 11; i >= 0; i--) {
                    int[] randomChars = e.c.d.p.s.y0.i_2.c;
                    if (randomChars[i] != 63) {
                        randomChars[i] = randomChars[i] + 1;
                        break;
                    }
                    randomChars[i] = 0;
                }
            } else {
                // A new millisecond gets twelve fresh random digits from 0 to 63.
                for (int i = 0; i < 12; i++) {
                    e.c.d.p.s.y0.i_2.c[i] = e.c.d.p.s.y0.i_2.a.nextInt(64);
                }
            }
            for (int i = 0; i < 12; i++) {
                keyBuilder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                        .charAt(e.c.d.p.s.y0.i_2.c[i]));
            }
            n.b(keyBuilder.length() == 20, "");
            pushKey = keyBuilder.toString();
        }
        e.c.d.p.u.b childKey = e.c.d.p.u.b.d(pushKey);
        e.c.d.p.s.m repo = failUrlList.a;
        k_2 pushPath = failUrlList.b.n(childKey);
        e.c.d.p.f_2 pushRef = new e.c.d.p.f_2(repo, pushPath);

        // Validate the location, convert the value and schedule the write
        e.c.d.p.u.n priority = p.b(pushPath, null);
        e.c.d.p.u.b lastKey = pushPath.D();
        // A last key that starts with "." makes this throw before anything is written; the root
        // path has no last key and passes this check.
        if (lastKey != null && lastKey.d.startsWith(".")) {
            throw new e.c.d.p.d_2("Invalid write location: " + pushPath.toString());
        }
        new q0(pushPath).e(failUrl);
        Object plainValue = e.c.d.p.s.y0.p.a_2.f(failUrl);
        o.c(plainValue);
        e.c.d.p.u.n node = e.c.b.d.a_2.b(plainValue, priority);
        e.c.b.c.l.j_2 taskSource = new e.c.b.c.l.j_2<>();
        e.c.d.p.s.y0.m completionListener = new e.c.d.p.s.y0.m(taskSource);
        e.c.d.p.s.y0.f_2 taskAndListener = new e.c.d.p.s.y0.f_2<>(taskSource.a, completionListener);
        repo.o(new e.c.d.p.e_2(pushRef, node, taskAndListener));
        // The toast is shown right after the write is scheduled, without waiting for it to finish.
        Toast.makeText(fragment.v(), "Video not found! Try other video...", Toast.LENGTH_SHORT).show();
    }




}
