/*
 * Puts a bitmap for a URL into an ImageView, either from a 50-entry memory LruCache or via
 * AppIconLoader on BackgroundExecutor. loadImage lazily creates the cache and a Handler, tags the
 * view with the URL and starts the background load on a cache miss. The handler applies a bitmap
 * from an ImageMessage only when the view's tag still equals that message's URL, so a reused view
 * keeps its newest request.
 */
package app.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.neighbor.cutin1.R;

public class ImageLoader {
    public static ImageLoader instance;
    public Handler handler;
    public LruCache<Object, Object> memoryCache;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void loadImage(final String url, final ImageView imageView) {
        Bitmap bitmap;
        if (this.memoryCache == null) {
            // Default LruCache sizing counts each entry as 1, so 50 means 50 bitmaps.
            this.memoryCache = new LruCache<>(50);
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.clean_icon_apk);
            return;
        }
        imageView.setTag(url);
        if (this.handler == null) {
            // The no-argument Handler binds to the calling thread's Looper. The first loadImage
            // call must therefore run on a thread that has one, normally the main thread.
            this.handler = new Handler() {
                @Override
                public void handleMessage(Message message) {
                    ImageMessage imageMessage = (ImageMessage) message.obj;
                    Bitmap bitmap2 = imageMessage.bitmap;
                    ImageView imageView2 = imageMessage.view;
                    String str2 = imageMessage.url;
                    if (imageView2.getTag() == null || !imageView2.getTag().toString().equals(str2)) {
                        return;
                    }
                    if (bitmap2 != null) {
                        imageView2.setImageBitmap(bitmap2);
                    } else {
                        imageView2.setImageResource(R.drawable.clean_icon_apk);
                    }
                }
            };
        }
        if (url == null) {
            bitmap = null;
        } else {
            bitmap = (Bitmap) this.memoryCache.get(url);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            BackgroundExecutor.execute(new AppIconLoader(this, url, imageView));
        }
    }

    public static class ImageMessage {
        public Bitmap bitmap;
        public ImageView view;
        public String url;

        public ImageMessage() {
        }
    }
}
