/*
 * Feeds a list of strings to a RecyclerView, one EmojiTextView per entry. onCreateViewHolder
 * builds each view and attaches a ClickListener that is given this adapter and the view.
 * onBindViewHolder later writes the string at the bound position into that view's text.
 */
package emojispan;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.dispatch.ClickListener;


import com.solroto.widget.emoji.EmojiPanel;
import com.solroto.widget.emoji.EmojiTextView;

import java.util.List;

import strings.StringDecoder;

public final class EmojiAdapter extends RecyclerView.Adapter {


    public EmojiPanel.EmojiSelectListener listener;

    public EmojiAdapter(List<String> emojis) {
        super();
        StringDecoder.decode("");
        // Keeps the caller's list reference rather than a copy, so the item count and binding read
        // whatever that list holds at the time.
        this.emojis = emojis;
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because every holder this adapter binds is one built by
        // onCreateViewHolder below.
        EmojiViewHolder viewHolder = (EmojiViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(""));
        String emoji = emojis.get(i);
        Intrinsics.checkNotNullParameter(emoji, StringDecoder.decode(""));
        viewHolder.textView.setText(emoji);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        EmojiTextView view = new EmojiTextView(context, null, 2, null);
        view.setOnClickListener(new ClickListener(this, view));
        return new EmojiViewHolder(view);
    }

    public final List<String> emojis;
}
