// Stand-in for Dexter's permission request: one per permission that wants a rationale; the listener reads nothing from it.
package com.karumi.dexter.listener;

/**
 * Holds no permission name; the library's carries one.
 */
public class PermissionRequest {
}
