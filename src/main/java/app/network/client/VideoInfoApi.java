/*
 * Declares fetchVideoInfo, which takes the request target from videoUrl and sends JSON Accept and
 * Content-Type headers.
 */
package app.network.client;

import app.data.model.ApiResponse;

import j.b0.f_2;
import j.b0.k_2;
import j.b0.y;
import j.d_2;

public interface VideoInfoApi {
  @f_2
  @k_2({
      "Accept: application/json",
      "Content-Type: application/json"
  })
  d_2<ApiResponse> fetchVideoInfo(@y String videoUrl);
}
