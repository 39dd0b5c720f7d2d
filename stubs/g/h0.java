// Stand-in for the HTTP request body (decompiled name g.h0): bytes and their content type.
package g;

public class h0 {
    final String contentType;
    final byte[] bytes;

    public h0(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
