// Stand-in for the native ad loader builder (decompiled name e.c.b.c.h.a.cr): plain; A3 sets the listener, l builds the loader; the native listener (m2) is never called, since no ad arrives.
package e.c.b.c.h.a;

import android.os.RemoteException;

public class cr {
    private bp listener;

    /**
     * The native listener is ignored.
     */
    public void m2(h80 nativeListener) throws RemoteException {
    }

    public void A3(bp listener) throws RemoteException {
        this.listener = listener;
    }

    public kt l() throws RemoteException {
        return new kt(listener);
    }
}
