/*
 * Plays one template's video on a loop inside a container sized from the screen and the template's
 * own dimensions. The template arrives as the string extra "template" and is parsed into a
 * Template, whose title, URL, width and height drive the screen. A progress overlay stays visible
 * until the player is prepared. Back, tap-to-pause, share and save are handled by listener objects
 * that are given this activity.
 */
package youtube.shorts.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d.b.c.j_2;

import e.c.e.i_2;

import app.network.model.Template;
import app.ui.listeners.CacheDownloadClickListener;
import app.ui.listeners.MediaDownloadClickListener;
import app.ui.listeners.PlayPauseClickListener;
import app.ui.listeners.VideoPreviewBackClickListener;

import youtube.shorts.R;

public class VideoPreviewActivity extends j_2{
    public String templateJson;
    public Template template;
    public ConstraintLayout headerLayout;
    public RelativeLayout progressLayout, containerLayout;
    public ImageView playButton;
    public VideoView videoView;
    public TextView nameText;
    /**
     * Starts at 0; the listeners that hold this activity can read and update it.
     */
    public int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);

        videoView = findViewById(R.id.videoView);
        progressLayout = findViewById(R.id.progressBarRl);
        containerLayout = findViewById(R.id.containerRL);
        headerLayout = findViewById(R.id.header);
        nameText = findViewById(R.id.nameTV);
        playButton = findViewById(R.id.playVideo);

        // The extra must be present and parse into a Template, because the lines below dereference
        // template without a check.
        templateJson = getIntent().getStringExtra("template");
        template = new i_2().b(templateJson, Template.class);
        nameText.setText(template.getTitle());
        findViewById(R.id.back).setOnClickListener(new VideoPreviewBackClickListener(this));

        // The overlay is shown before the URI is set and hidden only in onPrepared.
        progressLayout.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(template.getVideoUrl()));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is enabled on the prepared player, so playback restarts at the end
                // without extra handling.
                mp.setLooping(true);
                videoView.start();
                progressLayout.setVisibility(View.GONE);
            }
        });

        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        int[] widthHeight = new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
        int deviceWidth = widthHeight[0];
        // Height available for the video is the screen height minus the header's height, which
        // is measured here because the header is not laid out yet.
        headerLayout.measure(0, 0);
        // For example, a 2200-pixel-high display with a 200-pixel header leaves 2000 pixels for
        // the video.
        int deviceHeight = widthHeight[1] - headerLayout.getMeasuredHeight();

        RelativeLayout.LayoutParams cParams = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
        ViewGroup.LayoutParams vParams = videoView.getLayoutParams();

        // Landscape templates use their own pixel size unscaled. For example, 1280x720 gives a
        // 1280x720 container, whatever the screen size.
        if (template.getWidth() > template.getHeight()) {
            cParams.width = template.getWidth();
            cParams.height = template.getHeight();
            vParams.width = template.getWidth();
            vParams.height = template.getHeight();
        } else {
            // Portrait or square templates fill the available height with the width scaled to
            // match. For example, 720x1280 gives a ratio of about 1.778, and with deviceHeight
            // 2000 the width is 1125. A width of 0 makes the width here 0.
            float aspectRatio = (float) template.getHeight() / template.getWidth();
            int baseWidth = (int) (deviceHeight / aspectRatio);
            cParams.width = baseWidth;
            cParams.height = deviceHeight;
            vParams.width = baseWidth;
            vParams.height = deviceHeight;
        }

        containerLayout.setGravity(Gravity.CENTER);
        // The parameter objects are changed in place, then set again so that the new sizes are
        // applied.
        videoView.setLayoutParams(vParams);
        containerLayout.setLayoutParams(cParams);

        videoView.setOnClickListener(new PlayPauseClickListener(this));
        findViewById(R.id.shareLL).setOnClickListener(new CacheDownloadClickListener(this));
        findViewById(R.id.saveLL).setOnClickListener(new MediaDownloadClickListener(this));
    }


}
