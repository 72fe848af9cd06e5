/*
 * Builds a cache key from two parts: the version key that PackageSignatures returns for the app's
 * package, and the night-mode bits of the current configuration. A change in either part gives a
 * different key.
 */
package com.bumptech.glide.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 用于创建由应用程序版本号和UI mode组成的{@link Key}的实用程序类
 */
public final class ApplicationVersionSignature implements Key {
    private final int uiMode;
    private final Key key;

    @NonNull
    public static Key obtain(@NonNull Context context) {
        Key key = PackageSignatures.obtain(context);
        Configuration config = context.getResources().getConfiguration();
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so a change of UI mode type
        // leaves the key unchanged while switching night mode changes it.
        int uiMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new ApplicationVersionSignature(uiMode, key);

    }

    private ApplicationVersionSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ApplicationVersionSignature) {
            ApplicationVersionSignature other = (ApplicationVersionSignature) o;
            // Both parts must match, and hashCode combines the same two fields, so equal keys hash
            // equally.
            return this.uiMode == other.uiMode && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, uiMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The uiMode is written as 4 big-endian bytes after the version key's bytes, so the digest
        // covers the version first and then the mode.
        messageDigest.update(
                ByteBuffer.allocate(4).putInt(uiMode) .array());
    }
}
