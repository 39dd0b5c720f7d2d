/*
 * Deletes a saved video's file at the path held in the entry's second value. Only when the
 * deletion succeeds does it remove the entry from the shared static video list and call the
 * adapter's d and a_5.c with that position. A toast reports success or failure.
 */
package app.ui.list;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

import app.util.RequestParams;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideoListAdapter adapter;
    public final RequestParams video;
    public final int position;

    public DeleteConfirmListener(VideoListAdapter adapter, RequestParams video, int position) {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(video.second);
        // When the file is missing, nothing happens: the list is unchanged and no toast appears.
        if (file.exists()) {
            if (file.delete()) {
                VideoListAdapter.videos.remove(position);
                adapter.d(position);
                adapter.a_5.c(position, VideoListAdapter.videos.size());

                Toast.makeText(VideoListAdapter.context, "Video deleted successful...", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(VideoListAdapter.context, "Video not deleted successful...", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
