/*
 * Shows a two-column grid of templates fetched over HTTP. onCreate builds the grid and an adapter
 * around videoList, then calls loadVideos; pull-to-refresh calls it again. loadVideos empties the
 * shared list and shows the spinner, builds the client once and keeps it in AppPrefs.retrofit,
 * then adds up to 50 returned templates. Every callback path turns the spinner off. An
 * unsuccessful response or an empty body shows a toast, while a failure only logs.
 */
package youtube.shorts.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import d.b.c.j_2;

import e.c.e.i_2;

import g.b0;

import j.d_2;
import j.f_2;
import j.u;
import j.v;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.TemplateAdapter;
import app.network.api.HeaderInterceptor;
import app.network.api.VideoTemplateApi;
import app.network.model.CatTemplatesResponse;
import app.network.model.Template;
import app.promo.AppUtils;
import app.promo.SpacingDecoration;

import common.data.local.store.settings.prefs.helper.AppPrefs;

import youtube.shorts.R;

public class VideoListActivity extends j_2 {
    public static final int INITIAL_PAGE = 0;
    public RecyclerView recyclerView;
    /**
     * The same list object is handed to the adapter and refilled in place by loadVideos.
     */
    public ArrayList<Template> videoList = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;
    public TemplateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        AppUtils.requestStoragePermission(this);
        recyclerView = findViewById(R.id.templateRV);
        swipeRefresh = findViewById(R.id.swipeView);
        // The value 4 is passed as-is, without conversion from density units.
        int spacingInPixels = 4;
        recyclerView.g(new SpacingDecoration(spacingInPixels));
        recyclerView.setHasFixedSize(true);
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TemplateAdapter(this, videoList, new TemplateHandler(this));
        recyclerView.setAdapter(adapter);
        // The first load starts before the refresh listener is attached; loadVideos turns the
        // spinner on itself.
        loadVideos();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void a() {
                loadVideos();
            }
        });
    }

    public final void loadVideos() {

        // Clearing and pushing the empty list first makes old items disappear while the new
        // request runs.
        videoList.clear();
        adapter.updateData(videoList);
        swipeRefresh.setRefreshing(true);
        // The client is built only while the static field is null, so all later loads, in any
        // instance, reuse the first one.
        if (AppPrefs.retrofit == null) {
            b0.a_2 builder = new b0.a_2();
            HeaderInterceptor headerInterceptor = new HeaderInterceptor();
            builder.c.add(headerInterceptor);
            b0 okHttpClient = new b0(builder);

            v.b retrofitbuilder = new v.b();
            retrofitbuilder.a("https://api.videoapp.example/api/v5/");
            retrofitbuilder.c(okHttpClient);
            retrofitbuilder.d.add(j.a0.a.a_2.c());

            AppPrefs.retrofit = retrofitbuilder.b();
        }
        VideoTemplateApi recentApi = AppPrefs.retrofit.b(VideoTemplateApi.class);
        recentApi.getCatTemplates("random",0)
                .j(new f_2<CatTemplatesResponse>() {
                    @Override
                    public void b(d_2<CatTemplatesResponse> call, u<CatTemplatesResponse> response) {
                        // Unsuccessful response: the spinner stops, a toast asks for a refresh,
                        // and the list stays empty.
                        if (!response.a()) {
                            swipeRefresh.setRefreshing(false);
                            Log.d("RETROFIT", "onResponse: response false" + response.toString());
                            Toast.makeText(VideoListActivity.this, "Something went wrong try to refresh... ", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // A successful response with no body is handled the same way, with a
                        // different toast.
                        if (response.b == null) {
                            swipeRefresh.setRefreshing(false);
                            Log.d("RETROFIT", "onResponse: response body null " +response.c);
                            Toast.makeText(VideoListActivity.this, "Something went wrong try again later... ", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        CatTemplatesResponse myResponse = response.b;
                        List<Template> templates = myResponse.getData().getTemplates();
                        // An empty result adds nothing, and the adapter keeps the empty list it
                        // was given at the start.
                        if (!templates.isEmpty()) {
                            Log.d("RETROFIT", "onResponse: size " + templates.size());
                            // Capped at 50 items. For example, 80 returned templates show 50, and
                            // 12 returned show all 12.
                            for (int i = 0; i < Math.min(50, templates.size()); i++) {
                                videoList.add(templates.get(i));
                            }
                            adapter.updateData(videoList);
                        }

                        Log.d("RETROFIT", "onResponse: " + new i_2().f(videoList));

                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void a(d_2<CatTemplatesResponse> call, Throwable t) {
                        swipeRefresh.setRefreshing(false);
                        Log.d("RETROFIT", "onFailure: " + t.getMessage());

                    }
                });
    }


    /**
     * The template list's listener: VideoClickListener opens the preview from its activity.
     */
    public static class TemplateHandler implements TemplateAdapter.TemplateListener {
        /**
         * The class is static and nested, so this field is its only link to the activity.
         */
        public final VideoListActivity activity;

        public TemplateHandler(VideoListActivity activity) {
            this.activity = activity;
        }
    }
}
