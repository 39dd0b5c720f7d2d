// Stand-in for the HTTP response body (decompiled name g.j0): the bytes read off the connection; f() is the text.
package g;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import okhttp3.MediaType;

public class j0 {
    private final byte[] bytes;
    private final MediaType type;

    j0(byte[] bytes, MediaType type) {
        this.bytes = bytes;
        this.type = type;
    }

    // Declares IOException as the caller expects (HtmlScrapeCallback catches it); the bytes are already read.
    public String f() throws IOException {
        // Can be read again here; OkHttp's ResponseBody.string() reads once and closes the body.
        Charset charset = type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        return new String(bytes, charset);
    }
}
