/*
 * Builds two fixed string lists once, when the class is first initialised, filling each from
 * StringDecoder results in a set order. The public fields expose both lists directly as mutable
 * ArrayLists. getPrimaryEmojis hands out a read-only view of the primary list only.
 */
package emojidata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.StringDecoder;

public class EmojiLists {

    public static final List<String> primaryEmojis;
    public static final List<String> secondaryEmojis;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    static {
        // Static initialisers run in textual order, so both lists are created and filled before
        // any caller can reach them; the order of the add calls fixes the item order, nine primary
        // entries followed by seven secondary ones.
        primaryEmojis = new ArrayList<>();
        secondaryEmojis = new ArrayList<>();

        primaryEmojis.add(StringDecoder.decode(""));
        primaryEmojis.add(StringDecoder.decode(""));
        primaryEmojis.add(StringDecoder.decode(""));
        primaryEmojis.add(StringDecoder.decode(""));
        primaryEmojis.add(StringDecoder.decode(""));
        primaryEmojis.add(StringDecoder.decode(""));
        primaryEmojis.add(StringDecoder.decode(""));
        primaryEmojis.add(StringDecoder.decode(""));
        primaryEmojis.add(StringDecoder.decode(""));

        secondaryEmojis.add(StringDecoder.decode(""));
        secondaryEmojis.add(StringDecoder.decode(""));
        secondaryEmojis.add(StringDecoder.decode(""));
        secondaryEmojis.add(StringDecoder.decode(""));
        secondaryEmojis.add(StringDecoder.decode(""));
        secondaryEmojis.add(StringDecoder.decode(""));
        secondaryEmojis.add(StringDecoder.decode(""));
    }

    /**
     * Returns a view, not a copy: callers cannot change the list through it, but changes made
     * through the public primaryEmojis field still show through it.
     */
    public static List<String> getPrimaryEmojis() {
        return Collections.unmodifiableList(primaryEmojis);
    }
}
