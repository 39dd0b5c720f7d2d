package youtube.shorts.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import d.n.b.m;

import java.io.File;

import k.a.a.a.a_2;
import k.a.a.a.d_2;

import app.locale.LocaleHelper;
import app.promo.AppUtils;

import youtube.shorts.R;

/**
 * Builds five intro slides with identical bundle keys and typefaces. The slides differ only in
 * title, description and drawable.
 */
public class CustomBackgroundIntro extends a_2 {
    public String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        from = getIntent().getStringExtra("from");

        String str = getResources().getString(R.string.step1);
        String str2 = getResources().getString(R.string.intro_str1);
        int colorFrom = getResources().getColor(R.color.lightBlue);
        m fragment = new d_2();
        // Every slide uses the same keys. A key changed here must be changed in all five bundles.
        Bundle args = new Bundle();
        args.putString("title", str != null ? str.toString() : null);
        args.putString("title_typeface", "fonts/SFProText-Regular.ttf");
        args.putInt("title_typeface_res", 0);
        args.putInt("title_color", 0);
        args.putString("desc", str2 != null ? str2.toString() : null);
        args.putString("desc_typeface", "fonts/SFProText-Regular.ttf");
        args.putInt("desc_typeface_res", 0);
        args.putInt("desc_color", 0);
        args.putInt("drawable", R.drawable.intro1);
        args.putInt("bg_color", colorFrom);
        fragment.I0(args);
        z(fragment);

        String str1 = getResources().getString(R.string.step2);
        String str22 = getResources().getString(R.string.intro_str2);
        int colorFrom2 = getResources().getColor(R.color.lightBlue);
        m fragment2 = new d_2();
        Bundle args2 = new Bundle();
        args2.putString("title", str1 != null ? str1.toString() : null);
        args2.putString("title_typeface", "fonts/SFProText-Regular.ttf");
        args2.putInt("title_typeface_res", 0);
        args2.putInt("title_color", 0);
        args2.putString("desc", str22 != null ? str22.toString() : null);
        args2.putString("desc_typeface", "fonts/SFProText-Regular.ttf");
        args2.putInt("desc_typeface_res", 0);
        args2.putInt("desc_color", 0);
        args2.putInt("drawable", R.drawable.intro2);
        args2.putInt("bg_color", colorFrom2);
        fragment2.I0(args2);
        z(fragment2);

        String str12 = getResources().getString(R.string.step3);
        String str23 = getResources().getString(R.string.intro_str3);
        int colorFrom22 = getResources().getColor(R.color.lightBlue);
        m fragment3 = new d_2();
        Bundle args3 = new Bundle();
        args3.putString("title", str12 != null ? str12.toString() : null);
        args3.putString("title_typeface", "fonts/SFProText-Regular.ttf");
        args3.putInt("title_typeface_res", 0);
        args3.putInt("title_color", 0);
        args3.putString("desc", str23 != null ? str23.toString() : null);
        args3.putString("desc_typeface", "fonts/SFProText-Regular.ttf");
        args3.putInt("desc_typeface_res", 0);
        args3.putInt("desc_color", 0);
        args3.putInt("drawable", R.drawable.intro3);
        args3.putInt("bg_color", colorFrom22);
        fragment3.I0(args3);
        z(fragment3);


        String str13 = getResources().getString(R.string.step4);
        String str24 = getResources().getString(R.string.intro_str4);
        int colorFrom23 = getResources().getColor(R.color.lightBlue);
        m fragment4 = new d_2();
        Bundle args4 = new Bundle();
        args4.putString("title", str13 != null ? str13.toString() : null);
        args4.putString("title_typeface", "fonts/SFProText-Regular.ttf");
        args4.putInt("title_typeface_res", 0);
        args4.putInt("title_color", 0);
        args4.putString("desc", str24 != null ? str24.toString() : null);
        args4.putString("desc_typeface", "fonts/SFProText-Regular.ttf");
        args4.putInt("desc_typeface_res", 0);
        args4.putInt("desc_color", 0);
        args4.putInt("drawable", R.drawable.intro4);
        args4.putInt("bg_color", colorFrom23);
        fragment4.I0(args4);
        z(fragment4);

        String str14 = getResources().getString(R.string.step5);
        String str25 = getResources().getString(R.string.intro_str5);
        int colorFrom24 = getResources().getColor(R.color.lightBlue);
        m fragment5 = new d_2();
        Bundle args5 = new Bundle();
        args5.putString("title", str14 != null ? str14.toString() : null);
        args5.putString("title_typeface", "fonts/SFProText-Regular.ttf");
        args5.putInt("title_typeface_res", 0);
        args5.putInt("title_color", 0);
        args5.putString("desc", str25 != null ? str25.toString() : null);
        args5.putString("desc_typeface", "fonts/SFProText-Regular.ttf");
        args5.putInt("desc_typeface_res", 0);
        args5.putInt("desc_color", 0);
        args5.putInt("drawable", R.drawable.intro5);
        args5.putInt("bg_color", colorFrom24);
        fragment5.I0(args5);
        z(fragment5);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Android calls this before onCreate, so all resources loaded there come from the wrapped
        // context.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void K(m currentFragment) {
        // This callback only closes the activity. Unlike I, it writes no preference and creates no
        // folder.
        finish();
    }

    @Override
    public void I(m currentFragment) {

        // The preference is written and the folder created only when "from" is empty and no ad has
        // loaded.
        if (TextUtils.isEmpty(from)) {
            if (!AppUtils.adLoaded) {

                // keep a shared reference to the preferences and mark the intro as seen
                SharedPreferences.Editor editor = (a.a.a.a.t0.l.b1.a_2.c = getSharedPreferences("AppPref", MODE_PRIVATE)).edit();
                // The value is stored as the string "true", not a boolean, so readers must use
                // getString with this key.
                editor.putString("introScreenSplash2", "true");
                editor.apply();

                // The trailing separator has no effect on the resulting File path.
                String valueOf = AppUtils.getVideoFolderPath(getApplicationContext()) + File.separator;
                File file = new File(valueOf);
                // mkdir creates only the last folder level. If the parent is missing, it returns
                // false and nothing is created.
                if (!file.exists()) {
                    file.mkdir();
                }

                // The flag is reset before starting MainActivity, so a later call here takes the
                // return branch.
                if (AppUtils.adShown) {
                    AppUtils.adShown = false;
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                } else {
                    // Returning skips finish(), which leaves the intro on screen.
                    return;
                }
            }
        }

        // Reached when "from" is set, when an ad has loaded, or right after MainActivity is
        // started.
        finish();

    }


}
