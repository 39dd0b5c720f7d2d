/*
 * Turns the HTML page fetched for videoUrl into a list of Details and opens VideoResponseActivity2
 * with it. b handles a received response and always dismisses the host's progress dialog first. It
 * then reads the thumbnail, the title and each "Video + Audio " option with its link, and starts
 * the activity when at least one option was found. An unsuccessful response, an empty body, an
 * IOException while reading or parsing, and a failed call handled by a all pass the URL to
 * HomeFragment.reportFailedUrl. A page with no matching options only shows a toast.
 */
package app.media.view;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import g.j0;

import j.u;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.network.model.Details;

import youtube.shorts.activity.VideoResponseActivity2;

public class HtmlScrapeCallback implements j.f_2<j0> {

    public final HomeFragment host;
    public final String videoUrl;

    public HtmlScrapeCallback(HomeFragment host, String videoUrl) {
        this.host = host;
        this.videoUrl = videoUrl;
    }

    @Override
    public void b(j.d_2<j0> call, u<j0> response) {
        String message;
        this.host.progressDialog.dismiss();
        // Only these two paths reach the log line at the end, because every other path returns
        // before it.
        if (!response.a()) {
            HomeFragment.reportFailedUrl(this.host, this.videoUrl);
            message = "onResponse: end first";
        } else if (response.b == null) {
            HomeFragment.reportFailedUrl(this.host, this.videoUrl);
            message = "onResponse: end second";
        } else {
            ArrayList<Details> models = new ArrayList<>();
            try {
                i.a.d.i_2 document = a.a.a.a.t0.l.b1.a_2.f0(response.b.f());
                Iterator<i.a.d.i_2> videoIterator = document.O("div > video").iterator();
                String videoName = null;
                String thumbUrl = null;
                // Each match overwrites thumbUrl, so the last video's source wins. With no match
                // thumbUrl stays null and the extra is sent as null.
                while (videoIterator.hasNext()) {
                    thumbUrl = videoIterator.next().O("source").c("src");
                    Log.d("SECOND_REPO", "onResponse: thumb " + thumbUrl);
                }
                Iterator<i.a.d.i_2> titleIterator = document.J("col-12 col-lg-6").iterator();
                // The title follows the same rule: the last match's h3 text is kept, or null when
                // nothing matches.
                while (titleIterator.hasNext()) {
                    videoName = titleIterator.next().O("h3").y();
                    Log.d("SECOND_REPO", "onResponse: video name  " + videoName);
                }
                // Keep only the download options that carry both video and audio
                ArrayList<i.a.d.i_2> videoAudioItems = new ArrayList<>();
                Iterator<i.a.d.i_2> groupIterator = document.J("list-group list-group-flush download-options").iterator();
                while (groupIterator.hasNext()) {
                    Iterator<i.a.d.i_2> itemIterator = groupIterator.next().J("list-group-item bg-transparent d-flex justify-content-between").iterator();
                    while (itemIterator.hasNext()) {
                        i.a.d.i_2 item = itemIterator.next();
                        String itemText = item.O("div").y();
                        // The test includes the trailing space, so "Video + Audio 720p" is kept,
                        // but text that ends in "Video + Audio" with nothing after it is not.
                        if (itemText.contains("Video + Audio ")) {
                            Log.d("SECOND_REPO", "onResponse: loop " + itemText);
                            videoAudioItems.add(item);
                        }
                    }
                }
                Iterator<i.a.d.i_2> optionIterator = videoAudioItems.iterator();
                while (optionIterator.hasNext()) {
                    i.a.d.i_2 option = optionIterator.next();
                    String url = "";
                    Details videoSecondModel = new Details();
                    String trackInfo = option.O("div").y();
                    Log.d("SECOND_REPO", "onResponse: filter track info " + trackInfo);
                    Iterator<i.a.d.i_2> linkIterator = option.J("download-link").iterator();
                    // When an option has several links, the last one wins. When it has none, label
                    // and url are never set, but the Details is still added to models.
                    while (linkIterator.hasNext()) {
                        url = linkIterator.next().O("a").c("href");
                        // Strips the prefix, so "Video + Audio 720p" becomes the label "720p".
                        videoSecondModel.label = trackInfo.replace("Video + Audio ", "");
                        videoSecondModel.url = url;
                    }
                    models.add(videoSecondModel);
                }
                // The same string built from models is logged and sent as the "response" extra.
                // urlEditText is cleared only on this path.
                if (models.size() > 0) {
                    Log.d("SECOND_REPO", "onResponse: videoSecondModels " + new e.c.e.i_2().f(models));
                    this.host.urlEditText.setText("");
                    Intent intent = new Intent(this.host.v(), VideoResponseActivity2.class)
                            .putExtra("response", new e.c.e.i_2().f(models))
                            .putExtra("thumbUrl", thumbUrl)
                            .putExtra("videoName", videoName);
                    this.host.P0(intent);
                    return;
                }
                // Finding no options is not passed to reportFailedUrl; the user only sees this
                // toast.
                Toast.makeText(this.host.v(), "Sorry!, The video is not found...", Toast.LENGTH_SHORT).show();
                return;
            } catch (IOException e) {
                Log.e("SECOND_REPO", "onResponse: error " + e.getMessage());
                e.printStackTrace();
                HomeFragment.reportFailedUrl(this.host, this.videoUrl);
                return;
            }
        }
        Log.d("SECOND_REPO", message);
    }

    @Override
    public void a(j.d_2<j0> call, Throwable t) {
        Log.e("SECOND_REPO", "onFailure: " + t.getMessage());
        this.host.progressDialog.dismiss();
        HomeFragment.reportFailedUrl(this.host, this.videoUrl);
    }
}
