/*
 * Sends one video-info request per callApi. It builds a client with two 30-second settings, points
 * a builder at apiUrl and adds k_2 and j.a0.a.a_2.c() to its list d. It then creates a
 * VideoInfoApi call for videoUrl and registers an f_2 whose a and b forward to the Callback's
 * onFailure and onResponse.
 */
package app.network.client;

import android.util.Log;

import app.data.model.ApiResponse;

import g.b0;

import j.a0.b.k_2;
import j.d_2;
import j.f_2;
import j.u;
import j.v;

import java.util.concurrent.TimeUnit;

public class VideoApiClient {
    /**
     * Builds a fresh client for each call. If setup throws, the error is logged and handed to the
     * callback's onFailure.
     */
    public void callApi(String apiUrl, String videoUrl, Callback callback) {
        try {
            b0.a_2 builder = new b0.a_2();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.r = g.n0.b.b("timeout", 30, timeUnit);
            builder.s_2 = g.n0.b.b("timeout", 30, timeUnit);
            b0 client = new b0(builder);

            v.b retrofitBuilder = new v.b();
            retrofitBuilder.a(apiUrl);
            retrofitBuilder.c(client);

            retrofitBuilder.d.add(new k_2());
            retrofitBuilder.d.add(j.a0.a.a_2.c());
            // videoCall keeps only the latest call, and each callApi overwrites it.
            videoCall = retrofitBuilder.b().b(VideoInfoApi.class).fetchVideoInfo(videoUrl);
            videoCall.j(new f_2<ApiResponse>() {
                @Override
                public void a(d_2<ApiResponse> call, Throwable throwable) {
                    callback.onFailure(call, throwable);
                }

                @Override
                public void b(d_2<ApiResponse> call, u<ApiResponse> response) {
                    callback.onResponse(call, response);
                }
            });
        } catch (Exception e) {

            Log.e("exception callApi", e.getMessage() + "");
            // call is null on this path, so Callback implementations must not rely on it.
            callback.onFailure(null, e);

        }

    }

    public d_2<ApiResponse> videoCall;

    public interface Callback {
        void onFailure(d_2<ApiResponse> call, Throwable throwable);

        void onResponse(d_2<ApiResponse> call, u<ApiResponse> response);
    }
}
