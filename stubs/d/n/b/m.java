// Stand-in for the fragment base (decompiled name d.n.b.m): f0 makes the page view, v() is the hosting activity; the lifecycle hooks are called by the activity's fragment manager b0.
package d.n.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    public boolean F;
    public LayoutInflater N;
    protected Bundle args;
    Activity host;
    View view;

    public Activity v() {
        return host;
    }

    public Context y() {
        return host;
    }

    public Resources M() {
        return host.getResources();
    }

    public LayoutInflater A0(Bundle savedInstanceState) {
        N = host.getLayoutInflater();
        return N;
    }

    public void I0(Bundle arguments) {
        args = arguments;
    }

    public void P0(Intent intent) {
        // Without a host this throws NullPointerException; the library fragment throws
        // IllegalStateException when not attached.
        host.startActivity(intent);
    }

    public View f0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void o0() {
    }

    public void s0() {
    }

    public void t0(Bundle outState) {
    }

    public void x0(Bundle savedInstanceState) {
    }

    public void g0() {
    }
}
