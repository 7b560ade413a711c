/*
 * Holds the EmojiTextView that EmojiAdapter creates in a typed field, so binding can set its text
 * directly.
 */
package emojispan;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.widget.emoji.EmojiTextView;

import strings.StringDecoder;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final EmojiTextView textView;

    public EmojiViewHolder(EmojiTextView textView) {
        super(textView);
        StringDecoder.decode("");
        this.textView = textView;
    }
}
