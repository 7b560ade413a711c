package app.transform;

import androidx.annotation.NonNull;

import engine.Resource;

/**
 * 资源编码器
 */
public interface ResourceCodec<T> extends app.transform.TaskCallback<Resource<T>> {
    @NonNull
    com.bumptech.glide.load.c_2 getKey(@NonNull app.transform.Options options);
}
