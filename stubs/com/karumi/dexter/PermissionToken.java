// Stand-in for Dexter's rationale token: continuing asks the system for the permissions.
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}
