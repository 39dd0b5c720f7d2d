/*
 * Handles the info request for videoUrl. When the response succeeds and its data lists at least
 * one format, it dismisses the host's progress dialog, clears the URL field and opens
 * VideoResponseActivity with the whole response passed through new e.c.e.i_2().f. An unsuccessful
 * response, an empty body, an empty or null format list, or any exception all call
 * HomeFragment.requestSecondAttempt, without dismissing the dialog here. A failed call only
 * dismisses the dialog and logs, with no second attempt.
 */
package app.media.view;

import android.content.Intent;
import android.util.Log;

import app.data.model.ApiResponse;
import app.network.client.VideoApiClient;

import j.u;

import youtube.shorts.activity.VideoResponseActivity;

public class VideoInfoCallback implements VideoApiClient.Callback {

    public final HomeFragment host;
    public final String videoUrl;

    public VideoInfoCallback(HomeFragment host, String videoUrl) {
        this.host = host;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onResponse(j.d_2<ApiResponse> call, u<ApiResponse> response) {
        try {
            if (response.a()) {
                if (response.b == null) {
                    HomeFragment.requestSecondAttempt(this.host, this.videoUrl);
                    return;
                }
                Log.d("HERE_TAG", "onResponse: status " + response.b.getStatus());
                final ApiResponse apiResponse = response.b;
                Log.d("video_response_uri", "onResponse: https://ytshorts.savetube.me/napi?type=info&video_url=" + this.videoUrl);
                Log.d("video_response", "onResponse: " + new e.c.e.i_2().f(apiResponse));
                // If getData() returns null, this line throws, and the catch sends the URL to the
                // second attempt, the same as an empty format list.
                if (apiResponse.getData().getFormats() != null && apiResponse.getData().getFormats().size() > 0) {
                    Log.d("video_response_format", "onResponse: " + new e.c.e.i_2().f(apiResponse.getData().getFormats()));
                    this.host.progressDialog.dismiss();
                    this.host.urlEditText.setText("");

                    Intent intent = new Intent(this.host.v(), VideoResponseActivity.class)
                            .putExtra("response", new e.c.e.i_2().f(apiResponse));
                    this.host.P0(intent);
                    return;
                }
                HomeFragment.requestSecondAttempt(this.host, this.videoUrl);
                return;
            }
            HomeFragment.requestSecondAttempt(this.host, this.videoUrl);
        } catch (Exception e) {
            HomeFragment.requestSecondAttempt(this.host, this.videoUrl);
            Log.e("exception_error", "" + e.getMessage());
        }
    }

    @Override
    public void onFailure(j.d_2<ApiResponse> call, Throwable t) {
        this.host.progressDialog.dismiss();
        Log.e("FTFGFT", "" + t.getMessage());
    }
}
