/*
 * Scans a Spannable for matches of a decoded pattern and covers each match whose inner text names
 * an existing drawable with an EmojiDrawableSpan. Earlier EmojiDrawableSpans are removed first, so
 * calling it again after the text changes does not stack spans. Resource ids are looked up by name
 * and kept in a static map that all calls share.
 */
package emojispan;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.Spannable;

import java.util.LinkedHashMap;
import java.util.Map;


import strings.StringDecoder;

import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class EmojiSpanner {
    public static final EmojiSpanner INSTANCE = null;
    public static final Map<String, Integer> resourceIds = new LinkedHashMap();

    public static final void applyEmojiSpans(Context context, Spannable input) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        for (EmojiDrawableSpan span : input.getSpans(0, input.length(), EmojiDrawableSpan.class)) {
            input.removeSpan(span);
        }

        String pattern = StringDecoder.decode("");
        Regex emojiMatcher = new Regex(pattern);

        int startIndex = 0;
        if (startIndex > input.length()) {
            throw new IndexOutOfBoundsException(
                    new StringBuilder("Start index out of bounds: ").append(startIndex).append(", input length: ")
                    .append(input.length())
                    .toString());
        }

        Iterable<MatchResult> matchResultSequence = SequencesKt.asIterable(emojiMatcher.findAll(input, startIndex));

        for (MatchResult matchResult : matchResultSequence) {
            // strip the first and last character of the match to get the resource name
            String inner = matchResult.getValue().substring(1, matchResult.getValue().length() - 1);
            Intrinsics.checkNotNullExpressionValue(inner, StringDecoder.decode(""));

            // A lookup that finds no resource stores 0, so that name is not looked up again. A
            // thrown exception stores nothing and leaves the id at 0, so no span is set for that
            // match.
            Integer cachedResourceId = resourceIds.get(inner);
            int resourceId = 0;

            if (cachedResourceId == null) {
                try {
                    resourceId = context.getResources().getIdentifier(inner, StringDecoder.decode(""), context.getPackageName());
                    resourceIds.put(inner, resourceId);
                } catch (Exception ignored) {}
            } else {
                resourceId = cachedResourceId;
            }

            if (resourceId != 0) {
                // The match range is inclusive, hence the +1: a match over indices 4 to 10 gets a
                // span from 4 to 11.
                input.setSpan(
                        new EmojiDrawableSpan(context, resourceId),
                        matchResult.getRange().getFirst(),
                        matchResult.getRange().getLast() + 1,
                        33
                );
            }
        }
    }
}
