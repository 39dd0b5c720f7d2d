// Stand-in for the HTTP URL type (decompiled name g.x): an absolute URL.
package g;

public class x {
    private final String url;

    public x(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
