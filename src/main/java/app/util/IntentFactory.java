package app.util;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

// the intent that opens a text file (isUri: the path is already a uri)
public final class IntentFactory {
    public static Intent buildOpenIntent(String path, boolean isUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = isUri ? Uri.parse(path) : Uri.fromFile(new File(path));
        intent.setDataAndType(uri, "text/plain");
        return intent;
    }
}
