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

public class CustomBackgroundIntro extends a_2 {
    public String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        from = getIntent().getStringExtra("from");

        // All five steps repeat this pattern with their own step string, intro string and
        // drawable; the font path and the typeface and color values of 0 are identical in every
        // step.
        String title1 = getResources().getString(R.string.step1);
        String desc1 = getResources().getString(R.string.intro_str1);
        int bgColor1 = getResources().getColor(R.color.lightBlue);
        m fragment = new d_2();
        Bundle args = new Bundle();
        args.putString("title", title1);
        args.putString("title_typeface", "fonts/SFProText-Regular.ttf");
        args.putInt("title_typeface_res", 0);
        args.putInt("title_color", 0);
        args.putString("desc", desc1);
        args.putString("desc_typeface", "fonts/SFProText-Regular.ttf");
        args.putInt("desc_typeface_res", 0);
        args.putInt("desc_color", 0);
        args.putInt("drawable", R.drawable.intro1);
        args.putInt("bg_color", bgColor1);
        // Each Bundle goes to I0 before its fragment goes to z, and the five z calls run in step
        // order, 1 through 5.
        fragment.I0(args);
        z(fragment);

        String title2 = getResources().getString(R.string.step2);
        String desc2 = getResources().getString(R.string.intro_str2);
        int bgColor2 = getResources().getColor(R.color.lightBlue);
        m fragment2 = new d_2();
        Bundle args2 = new Bundle();
        args2.putString("title", title2);
        args2.putString("title_typeface", "fonts/SFProText-Regular.ttf");
        args2.putInt("title_typeface_res", 0);
        args2.putInt("title_color", 0);
        args2.putString("desc", desc2);
        args2.putString("desc_typeface", "fonts/SFProText-Regular.ttf");
        args2.putInt("desc_typeface_res", 0);
        args2.putInt("desc_color", 0);
        args2.putInt("drawable", R.drawable.intro2);
        args2.putInt("bg_color", bgColor2);
        fragment2.I0(args2);
        z(fragment2);

        String title3 = getResources().getString(R.string.step3);
        String desc3 = getResources().getString(R.string.intro_str3);
        int bgColor3 = getResources().getColor(R.color.lightBlue);
        m fragment3 = new d_2();
        Bundle args3 = new Bundle();
        args3.putString("title", title3);
        args3.putString("title_typeface", "fonts/SFProText-Regular.ttf");
        args3.putInt("title_typeface_res", 0);
        args3.putInt("title_color", 0);
        args3.putString("desc", desc3);
        args3.putString("desc_typeface", "fonts/SFProText-Regular.ttf");
        args3.putInt("desc_typeface_res", 0);
        args3.putInt("desc_color", 0);
        args3.putInt("drawable", R.drawable.intro3);
        args3.putInt("bg_color", bgColor3);
        fragment3.I0(args3);
        z(fragment3);


        String title4 = getResources().getString(R.string.step4);
        String desc4 = getResources().getString(R.string.intro_str4);
        int bgColor4 = getResources().getColor(R.color.lightBlue);
        m fragment4 = new d_2();
        Bundle args4 = new Bundle();
        args4.putString("title", title4);
        args4.putString("title_typeface", "fonts/SFProText-Regular.ttf");
        args4.putInt("title_typeface_res", 0);
        args4.putInt("title_color", 0);
        args4.putString("desc", desc4);
        args4.putString("desc_typeface", "fonts/SFProText-Regular.ttf");
        args4.putInt("desc_typeface_res", 0);
        args4.putInt("desc_color", 0);
        args4.putInt("drawable", R.drawable.intro4);
        args4.putInt("bg_color", bgColor4);
        fragment4.I0(args4);
        z(fragment4);

        String title5 = getResources().getString(R.string.step5);
        String desc5 = getResources().getString(R.string.intro_str5);
        int bgColor5 = getResources().getColor(R.color.lightBlue);
        m fragment5 = new d_2();
        Bundle args5 = new Bundle();
        args5.putString("title", title5);
        args5.putString("title_typeface", "fonts/SFProText-Regular.ttf");
        args5.putInt("title_typeface_res", 0);
        args5.putInt("title_color", 0);
        args5.putString("desc", desc5);
        args5.putString("desc_typeface", "fonts/SFProText-Regular.ttf");
        args5.putInt("desc_typeface_res", 0);
        args5.putInt("desc_color", 0);
        args5.putInt("drawable", R.drawable.intro5);
        args5.putInt("bg_color", bgColor5);
        fragment5.I0(args5);
        z(fragment5);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The incoming context passes through LocaleHelper.applySavedLanguage before the base
        // class attaches it, so the getResources() lookups in onCreate use the returned context.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void K(m currentFragment) {
        // K ends the activity unconditionally, without writing preferences or starting another
        // screen.
        finish();
    }

    @Override
    public void I(m currentFragment) {

        // If from is non-empty or AppUtils.adLoaded is true, the activity finishes at once.
        // Otherwise the preference and folder are set up; then adShown true starts MainActivity
        // and finishes, while adShown false returns and leaves this activity open.
        if (TextUtils.isEmpty(from)) {
            if (!AppUtils.adLoaded) {

                // keep a shared reference to the preferences and mark the intro as seen
                SharedPreferences.Editor editor = (a.a.a.a.t0.l.b1.a_2.c = getSharedPreferences("AppPref", MODE_PRIVATE)).edit();
                // The flag is stored as the string "true" rather than a boolean, so readers must
                // use getString; apply() writes to disk asynchronously.
                editor.putString("introScreenSplash2", "true");
                editor.apply();

                // mkdir creates only the last directory level, so the folder appears only if its
                // parent already exists.
                String folderPath = AppUtils.getVideoFolderPath(getApplicationContext()) + File.separator;
                File file = new File(folderPath);
                if (!file.exists()) {
                    file.mkdir();
                }

                if (AppUtils.adShown) {
                    AppUtils.adShown = false;
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                } else {
                    return;
                }
            }
        }

        finish();

    }


}
