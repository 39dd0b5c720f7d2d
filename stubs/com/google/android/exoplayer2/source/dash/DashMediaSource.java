// Stand-in for the video player's DASH media source (DashMediaSource): plain; it keeps its URI and reads nothing.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import e.c.b.b.d1.y;

public class DashMediaSource implements y {
    public final Uri uri;

    DashMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static final class Factory {
        public Factory(e.c.b.b.h1.l.a_2 dataSource) {
        }

        public DashMediaSource b(Uri uri) {
            return new DashMediaSource(uri);
        }
    }
}
