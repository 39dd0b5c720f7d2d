// Stand-in for the third-party video view: the framework VideoView; f() pauses, k() resumes.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Extends the framework VideoView; the library's view is its own SurfaceView.
 */
public class UniversalVideoView extends VideoView {
    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void f() {
        pause();
    }

    public void k() {
        start();
    }
}
