// Stand-in for the HTTP response (decompiled name g.i0): d is the status code; the body is already read.
package g;

public class i0 {
    public final int d;
    public final String url;
    public final j0 body;

    i0(int code, String url, j0 body) {
        d = code;
        this.url = url;
        this.body = body;
    }

    @Override
    public String toString() {
        return "Response{code=" + d + ", url=" + url + "}";
    }
}
