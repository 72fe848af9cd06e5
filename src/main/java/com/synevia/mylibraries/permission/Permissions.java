package com.synevia.mylibraries.permission;

import android.Manifest;

/**
 * Runtime permission groups, handed to EasyPermissions to check and to request. A request's
 * answer counts as complete when the granted list is as long as the group.
 */
public final class Permissions {

    /** Saving pictures to, and reading them from, external storage. */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /** The app's files (base-data database, update checks) live in external storage. */
    public static final String[] PERMISSIONS = STORAGE_PERMISSIONS;

    /** The downloaded installer is written to external storage. */
    public static final String[] UPDATE_PERMISSIONS = STORAGE_PERMISSIONS;

    private Permissions() {
    }
}
