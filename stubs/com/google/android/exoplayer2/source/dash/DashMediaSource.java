// Stand-in for the video player's DASH media source (DashMediaSource): plain; it reads nothing.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import e.c.b.b.d1.y;

public class DashMediaSource implements y {
    public static final class Factory {
        /**
         * The data source is dropped, not kept.
         */
        public Factory(e.c.b.b.h1.l.a_2 dataSource) {
        }

        public DashMediaSource b(Uri uri) {
            return new DashMediaSource();
        }
    }
}
