// Stand-in for the app-intro slide (decompiled name k.a.a.a.d_2): shows the title, image, description and background colour from its arguments, with the typefaces they name.
package k.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.utils.TypefaceContainer;
import d.n.b.m;
import com.github.paolorotolo.appintro.ProportionalImageView;

public class d_2 extends m {
    @Override
    public View f0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle slide = args != null ? args : new Bundle();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Padding and text sizes are fixed numbers here, while AppIntro's slide fragment takes its
        // look from a layout resource.
        root.setPadding(32, 32, 32, 32);
        root.setBackgroundColor(slide.getInt("bg_color"));
        root.addView(text(context, slide, "title", 24));
        if (slide.getInt("drawable") != 0) {
            ProportionalImageView image = new ProportionalImageView(context, null);
            image.setImageResource(slide.getInt("drawable"));
            root.addView(image, new LinearLayout.LayoutParams(-1, -2));
        }
        root.addView(text(context, slide, "desc", 16));
        return root;
    }

    // key is "title" or "desc"; a colour of 0 keeps the theme's text colour.
    private static TextView text(Context context, Bundle slide, String key, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(slide.getString(key));
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        if (slide.getInt(key + "_color") != 0) {
            view.setTextColor(slide.getInt(key + "_color"));
        }
        new TypefaceContainer(slide.getString(key + "_typeface"), slide.getInt(key + "_typeface_res")).applyTypeface(view);
        return view;
    }
}
