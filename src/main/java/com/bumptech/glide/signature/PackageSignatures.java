/*
 * Hands out one version key per package name and caches it in a process-wide concurrent map. On a
 * miss, obtain builds a key through createKey, getPackageInfo and getVersionString. It publishes
 * the new key with putIfAbsent, so concurrent callers all end up holding the same instance.
 */
package com.bumptech.glide.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 缓存 {@link Key}，基于应用程序的版本信息
 */
public final class PackageSignatures {
    private static final ConcurrentMap<String, Key> signatures = new ConcurrentHashMap<>();

    private static @Nullable PackageInfo getPackageInfo(@NonNull Context context) {
        try {
             return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            String err = "Cannot resolve info for" + context.getPackageName();
            // A package that cannot be resolved yields null, which getVersionString turns into a
            // random UUID.
            return null;
        }
    }

    private static @NonNull String getVersionString(@Nullable PackageInfo info) {
        // Without package info a random UUID is used, so the key matches no earlier process.
        // Because it is cached, it still stays stable within this process.
        return ((info != null) ? String.valueOf(info.versionCode) : UUID.randomUUID().toString());
    }

    @NonNull
    public static Key obtain(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key key = signatures.get(packageName);

        if (key == null) {
            key = createKey(context);
            // Two threads may both miss and build keys. putIfAbsent keeps the first stored one and
            // the other thread adopts it, so each caller gets the same key for a package.
            Key currentKey = signatures.putIfAbsent(packageName, key);
            if (currentKey != null) {
                key = currentKey;
            }
        }

        return key;
    }

    private static @NonNull Key createKey(@NonNull Context context) {
        PackageInfo info = getPackageInfo(context);
        String versionString = getVersionString(info);

        return new ObjectKey(versionString);
    }
}
