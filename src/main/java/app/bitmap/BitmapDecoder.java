/*
 * Decodes a bitmap from a source of type T, with subclasses supplying the raw decode call.
 * decodeSampled can make two passes over the same options object: a bounds-only pass to learn the
 * image size, then a real decode shrunk by a power-of-two sample size so the image still covers
 * the requested display size.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

/**
 * 解码Bitmap的抽象类
 */
public abstract class BitmapDecoder<T> {
    /**
     * @param data 解码的bitmap资源类
     */
    public abstract Bitmap decode(@NonNull T data, BitmapFactory.Options options);

    public final Bitmap decodeSampled(T data, int displayWidth, int displayHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass runs only when both display sizes are positive. Otherwise the first
        // call already decodes the full image.
        options.inJustDecodeBounds = displayWidth > 0 && displayHeight > 0;
        // RGB_565 stores two bytes per pixel and has no alpha. The setting carries into the second
        // pass because the options object is reused.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap result = decode(data, options);
        // With bounds decoding off, the first result is the full bitmap, so it is returned as is.
        if (!options.inJustDecodeBounds) {
            return result;
        }
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;
        // Example: a 4000x3000 image and a 1000x750 display give halves of 2000x1500. Sample size
        // 1 passes (1500>=750, 2000>=1000), and so does 2 (750>=750, 1000>=1000). Sample size 4
        // fails, so the loop stops at 4 and the image decodes to 1000x750.
        if (displayHeight > 0 && displayWidth > 0 && (height > displayHeight || width > displayWidth)) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / sampleSize) >= displayHeight && (halfWidth / sampleSize) >= displayWidth) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        // The bounds flag must be cleared, or the second call would again return only sizes and no
        // pixels.
        options.inJustDecodeBounds = false;
        return decode(data, options);
    }

}
