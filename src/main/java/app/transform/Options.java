/*
 * Cache key built from a map of Glide options to values; it feeds every pair into a digest and
 * compares and hashes by the map's entries alone.
 */
package app.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * 选项
 */
public final class Options implements Key {
    /**
     * Keyed by option; putting an option again replaces its value, so each option appears at most
     * once.
     */
    public final ArrayMap<com.bumptech.glide.load.Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each option writes its own value into the digest, walking the map in index order.
        for (int i = 0; i < values.size(); i++) {
            com.bumptech.glide.load.Option key = values.keyAt(i);
            Object value = values.valueAt(i);
            key.update(value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull com.bumptech.glide.load.Option<T> option) {
        // An absent option yields its default; containsKey separates absence from a stored null,
        // which is returned as null rather than the default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public void putAll(@NonNull Options other) {
        // Entries from other overwrite entries for the same option here, and other is left
        // unchanged.
        values.putAll((androidx.collection.SimpleArrayMap<com.bumptech.glide.load.Option<?>, Object>) other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    }
}
