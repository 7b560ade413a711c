package app.util;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.clean.AppContextHolder;
import strings.StringDecoder;

// the intent that opens a text file (isUri: the path is already a uri; else it is shared through the app's FileProvider)
public final class IntentFactory {
    public static Intent buildOpenIntent(String path, boolean isUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = isUri ? Uri.parse(path) : FileProvider.getUriForFile(AppContextHolder.getContext(),
                AppContextHolder.getContext().getPackageName() + StringDecoder.decode(""), new File(path));
        intent.setDataAndType(uri, "text/plain");
        return intent;
    }
}
