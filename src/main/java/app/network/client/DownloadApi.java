/*
 * Declares requestDownload for /yt-shorts/, passing its argument as videoUrl.
 */
package app.network.client;

import g.j0;

import j.b0.e_2;
import j.b0.o;
import j.d_2;

public interface DownloadApi {

    @e_2
    @o("/yt-shorts/")
    d_2<j0> requestDownload(@j.b0.c_2(value = "videoUrl") String videoUrl);
}
