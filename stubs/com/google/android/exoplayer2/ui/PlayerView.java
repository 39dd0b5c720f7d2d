// Stand-in for the player view (PlayerView): plain, it shows no video since nothing is decoded; it holds the player, and a tap shows or hides the controller and tells the visibility listener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import e.c.b.b.g1.e_2;
import e.c.b.b.l0;

public class PlayerView extends FrameLayout {
    private l0 player;
    private e_2.c_2 listener;
    private boolean controllerShown = true;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(l0 player) {
        this.player = player;
    }

    public void setControllerVisibilityListener(e_2.c_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Consumes every touch, even with no player; the library returns false when there is no
        // player or controller.
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (player != null) {
            controllerShown = !controllerShown;
            if (listener != null) {
                listener.a(controllerShown ? VISIBLE : GONE);
            }
        }
        return true;
    }
}
