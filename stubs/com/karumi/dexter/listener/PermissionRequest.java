// Stand-in for Dexter's permission request: names one permission that wants a rationale.
package com.karumi.dexter.listener;

public class PermissionRequest {
    public final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }
}
