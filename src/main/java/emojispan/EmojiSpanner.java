package emojispan;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.Spannable;

import java.util.LinkedHashMap;
import java.util.Map;


import strings.StringDecoder;

import sequences.SequenceUtils;
import sequences.SequenceWrapper;

import matching.EmojiMatcher;
import matching.MatchFinder;
import matching.MatchResult;
import matching.NextMatchFunction;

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
        EmojiMatcher emojiMatcher = new EmojiMatcher(pattern);

        int startIndex = 0;
        if (startIndex > input.length()) {
            throw new IndexOutOfBoundsException(
                    androidx.appcompat.widget.d_2.a("Start index out of bounds: ", startIndex, ", input length: ")
                    .append(input.length())
                    .toString());
        }

        Iterable<MatchResult> matchResultSequence = SequenceUtils.asIterable(new SequenceWrapper<>(new MatchFinder(emojiMatcher, input, startIndex), NextMatchFunction.INSTANCE));

        for (MatchResult matchResult : matchResultSequence) {
            // strip the first and last character of the match to get the resource name
            String inner = matchResult.getValue().substring(1, matchResult.getValue().length() - 1);
            Intrinsics.checkNotNullExpressionValue(inner, StringDecoder.decode(""));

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
                input.setSpan(
                        new EmojiDrawableSpan(context, resourceId),
                        matchResult.getRange().first,
                        matchResult.getRange().last + 1,
                        33
                );
            }
        }
    }
}
