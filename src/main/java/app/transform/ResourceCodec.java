/*
 * Glide resource encoder that also reports which EncodeStrategy applies under the given options.
 */
package app.transform;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * 资源编码器
 */
public interface ResourceCodec<T> extends com.bumptech.glide.load.Encoder<Resource<T>> {
    @NonNull
    com.bumptech.glide.load.EncodeStrategy getKey(@NonNull app.transform.Options options);
}
