/*
 * Cache-key-bearing transformation that turns a Glide resource into another of the same type for a
 * requested output width and height.
 */
package app.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * 改造
 */
public interface Transformation<T> extends app.transform.Key {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
