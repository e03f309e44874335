/*
 * Callback receiving a permission request's outcome, one method per result.
 */
package com.bg.baseutillib.base.permissions.inter;

public interface PermissionsResultListener {
    void onPermissionGranted();//同意

    void onPermissionDenied();//拒绝
}
