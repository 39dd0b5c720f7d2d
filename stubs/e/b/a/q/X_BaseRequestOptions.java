// Stand-in for the image request options base (unnamed in the code): the placeholder drawable id (0 = none).
package e.b.a.q;

public class X_BaseRequestOptions {
    public int placeholder;
}
