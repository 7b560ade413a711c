/*
 * Decodes a bitmap from a file path string through BitmapFactory.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

/**
 * 解码文件Bitmap
 */
public final class FileBitmapDecoder extends BitmapDecoder<String> {

    public static final FileBitmapDecoder INSTANCE = new FileBitmapDecoder();

    @Override
    public Bitmap decode(@NonNull String data, BitmapFactory.Options options) {
        // BitmapFactory returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(data, options);
    }
}
