/*
 * Reads a bitmap from the whole byte array, from offset zero to its length.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

public final class ByteArrayBitmapDecoder extends BitmapDecoder<byte[]> {

    /**
     * The decoder holds no state, so this one instance serves all callers.
     */
    public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

    @Override
    public Bitmap decode(@NonNull byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
