/*
 * An ImageView that, when it has a drawable, takes the width offered by its parent and sets the
 * height so the drawable keeps its aspect ratio.
 */
package com.github.paolorotolo.appintro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ProportionalImageView extends ImageView {
    public ProportionalImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int size = MeasureSpec.getSize(widthMeasureSpec);
            // Height is intrinsicHeight × width / intrinsicWidth, multiplied before dividing so
            // integer division loses less; for example, a 400×300 drawable offered 800 px measures
            // 800×600.
            setMeasuredDimension(size, (drawable.getIntrinsicHeight() * size) / drawable.getIntrinsicWidth());
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
