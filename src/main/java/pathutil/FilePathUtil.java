package pathutil;

import java.io.File;

public final class FilePathUtil {
    // the folder that holds the file, as shown in the video dialog
    public static String toDisplayPath(String path) {
        return new File(path).getParent();
    }
}
