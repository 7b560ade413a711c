package whitelist;

import java.util.Set;

import app.clean.AppContextHolder;
import prefs.PrefsProvider;
import prefs.StringSetPrefs;
import strings.StringDecoder;

// the packages the user keeps out of cleaning (white list)
public final class WhiteList {
    public static Set<String> getPackages() {
        return StringSetPrefs.readStringSet(PrefsProvider.getPreferences(AppContextHolder.getContext(),
                StringDecoder.decode("")), StringDecoder.decode(""));
    }
}
