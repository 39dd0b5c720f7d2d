/*
 * Implements y.a by taking the request in the chain's field f and copying its url, method, body
 * and tags. It adds Accept: Application/JSON to a copy of its header builder and returns what
 * realChain.d gives for the new e0.
 */
package app.network.api;

import a.t.j_2;

import g.e0;
import g.h0;
import g.i0;
import g.n0.e.g_2;
import g.w;
import g.x;
import g.y;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HeaderInterceptor implements y {
  
  // Rebuilds the request with an added Accept header and passes it on
  @Override
  public i0 a(y.a_2 chain) {
    // The cast requires the chain to be a g_2, or a ClassCastException is thrown.
    g_2    realChain       = (g_2) chain;
    e0     originalRequest = realChain.f;
    x      url             = originalRequest.b_4;
    String method          = originalRequest.c;
    h0     body            = originalRequest.e_4;
    Map    tags;
    // Tags are copied into a new map so the original request's map is not changed.
    if (originalRequest.f.isEmpty()) {
      tags = new LinkedHashMap<>();
    } else {
      tags = new LinkedHashMap<>(originalRequest.f);
    }
    w.a_2 headersBuilder = originalRequest.d.f();
    headersBuilder.a("Accept", "Application/JSON");
    if (url == null) {
      throw new IllegalStateException("url == null");
    }
    w   headers = headersBuilder.c();
    Map immutableTags;
    // An empty tag map is replaced by j_2.a_5 instead of a new wrapper.
    if (tags.isEmpty()) {
      immutableTags = j_2.a_5;
    } else {
      immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }
    e0 request = new e0(url, method, headers, body, immutableTags);
    
    return realChain.d(request);
  }
}
