/*
 * Lists the files in the folder from AppUtils.getVideoFolderPath in a two-column grid, newest
 * first, and also holds the player views from the same layout. f0 inflates the layout, stores this
 * fragment in the static instance and calls initViews. initViews looks up the views and then calls
 * loadLocalVideos. Each load rebuilds localVideos, videoList and downloadedItems from scratch, so
 * entries from an earlier load never carry over.
 */
package app.media.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.promo.AppUtils;
import app.promo.SpacingDecoration;
import app.ui.list.VideoListAdapter;
import app.util.RequestParams;

import d.n.b.m;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import youtube.shorts.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public class DownloadFragment extends m {

    /**
     * Static, so every instance shares these two lists; each loadLocalVideos run replaces both
     * with new lists.
     */
    public static ArrayList<RequestParams> localVideos;
    public static ArrayList<RequestParams> videoList;
    /**
     * Holds the fragment whose f0 ran last; nothing in this class clears it again.
     */
    public static DownloadFragment instance = null;
    public RecyclerView recyclerView;
    public View rootView;
    public VideoListAdapter adapter;
    public ArrayList<RequestParams> downloadedItems;
    public d.b.c.g_2 loadingDialog = null;
    public Toolbar toolbar;
    public LinearLayout videoViewContainer;
    public UniversalVideoView videoView;
    public FrameLayout videoLayout;

    public DownloadFragment() {
    }

    @Override
    public void o0() {
        F = true;
        if (videoView != null) {
            videoView.f();
        }
    }

    @Override
    public void s0() {
        F = true;
        // k() is called only while the player container is VISIBLE and the player view was
        // found.
        if (videoViewContainer != null && videoViewContainer.getVisibility() == View.VISIBLE && videoView != null) {
            videoView.k();
        }
    }

    /**
     * An exception from any lookup or from the toolbar call is caught and logged, and the steps
     * after it are skipped, so a failure before the last line means no list is loaded.
     */
    public void initViews() {
        try {
            toolbar = rootView.findViewById(R.id.toolbar);
            ((d.b.c.j_2) v()).x(toolbar);

            recyclerView = rootView.findViewById(R.id.rv_video);
            recyclerView.g(new SpacingDecoration(5));
            recyclerView.setHasFixedSize(true);

            videoViewContainer = rootView.findViewById(R.id.llVideoView);
            videoView = rootView.findViewById(R.id.videoView);
            UniversalMediaController mediaController = rootView.findViewById(R.id.media_controller);
            videoLayout = rootView.findViewById(R.id.video_layout);
            TextView videoTitle = rootView.findViewById(R.id.tvVideoTitle);
            // Must run last because it uses recyclerView and videoLayout, which are assigned just
            // above.
            loadLocalVideos();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("e...", "" + e.getMessage());
        }
    }

    /**
     * Each file becomes one RequestParams built from its name, its absolute path, "local" and "0",
     * and is added to both localVideos and videoList. The adapter and grid are attached only when
     * at least one file exists.
     */
    public void loadLocalVideos() {
        try {
            videoList = new ArrayList<>();
            downloadedItems = new ArrayList();
            localVideos = new ArrayList();
            String filePath = AppUtils.getVideoFolderPath(v());
            File f = new File(filePath);
            File[] files = f.listFiles();
            // Newest files first
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() < o2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            ArrayList<RequestParams> tempList;
            if (files.length != 0) {
                for (int i = 0; i < files.length; i++) {
                    RequestParams item = new RequestParams(files[i].getName(), files[i].getAbsolutePath(), "local", "0");
                    localVideos.add(item);
                    videoList.add(item);
                }
                tempList = new ArrayList<>();
                for (int j = 0; j < videoList.size(); j++) {
                    tempList.add(videoList.get(j));
                }
                videoList = tempList;

                adapter = new VideoListAdapter(v(), videoList, videoList, downloadedItems);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(v(), 2);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the catch too. When listFiles returns null because the path is not a folder,
        // Arrays.sort throws and the list stays empty. An empty folder also leaves it empty, so
        // both cases hide the video layout.
        if (videoList.size() == 0) {
            videoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View f0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_download, container, false);
        instance = this;

        initViews();

        return rootView;
    }
}
