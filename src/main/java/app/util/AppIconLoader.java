/*
 * Loads an app icon off the UI thread for ImageLoader. run resolves a Drawable either from an
 * archive file or from an installed package, and falls back to the bundled icon_apk bitmap. It
 * stores the result in the loader's memory cache and posts it, with the target ImageView, to the
 * loader's handler. The view therefore receives the image only through that handler's message.
 */
package app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import app.clean.AppContextHolder;
import com.neighbor.cutin1.R;
import strings.StringDecoder;

public class AppIconLoader implements Runnable {

    /**
     * Loader whose memoryCache receives the bitmap and whose handler receives the result message.
     */
    public final ImageLoader cache;
    public final String packagePath;
    public final ImageView iconView;

    public AppIconLoader(ImageLoader cache, String packagePath, ImageView imageView) {
        this.cache = cache;
        this.packagePath = packagePath;
        this.iconView = imageView;
    }

    @Override
    public void run() {
        AppContextHolder.getContext();
        Drawable dr;
        if (!TextUtils.isEmpty(packagePath)) {
            // Paths with this suffix are archive files, anything else is an installed package name
            if (packagePath.endsWith(StringDecoder.decode("H1FAWA=="))) {
                PackageInfo packageArchiveInfo = AppContextHolder.getContext().getPackageManager()
                        .getPackageArchiveInfo(packagePath, 1);
                if (packageArchiveInfo != null) {
                    ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                    // Archive info does not record where the file lives. Pointing both source
                    // paths at the archive lets loadIcon read the icon from the file's own
                    // resources.
                    applicationInfo.sourceDir = packagePath;
                    applicationInfo.publicSourceDir = packagePath;
                    try {
                        dr = applicationInfo.loadIcon(AppContextHolder.getContext().getPackageManager());
                    } catch (Error e) {
                        e.printStackTrace();
                        dr = null;
                    }
                } else {
                    dr = null;
                }
            } else {
                try {
                    PackageManager packageManager = AppContextHolder.getContext().getPackageManager();
                    dr = packageManager.getApplicationInfo(packagePath, 0).loadIcon(packageManager);
                } catch (Exception e) {
                    e.printStackTrace();
                    dr = null;
                }
            }
        } else {
            dr = null;
        }
        Bitmap bitmap = null;
        // Only BitmapDrawable icons are used directly. Any other drawable type leaves bitmap null
        // and gets the bundled icon_apk image.
        if (dr != null && dr instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) dr).getBitmap();
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.mipmap.icon_apk);
        }
        // An entry already cached under this path is kept and never replaced by a newer bitmap.
        if ((packagePath == null ? null : (Bitmap) cache.memoryCache.get(packagePath)) == null && bitmap != null) {
            cache.memoryCache.put(packagePath, bitmap);
        }
        // The message carries bitmap, path and view together, so the handler can pair the bitmap
        // with the view and path it was loaded for.
        Message message = Message.obtain();
        ImageLoader.ImageMessage holder = new ImageLoader.ImageMessage();
        holder.bitmap = bitmap;
        holder.url = packagePath;
        holder.view = iconView;
        message.obj = holder;
        cache.handler.sendMessage(message);
    }
}
