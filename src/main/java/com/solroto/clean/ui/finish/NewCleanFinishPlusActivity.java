/*
 * Shows the end screen of a tool: the title passed in the intent, a fixed done message, and a
 * stack of suggestion cards pulled from the shared FinishCardProvider. Each card's button carries
 * its FinishCard as a tag. handleClick runs that card's action through TypedItem when such a tag
 * is present, then finishes the screen in every case, so the back button simply closes it.
 */
package com.solroto.clean.ui.finish;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.databinding.ItemSecurityfinishLayoutBinding;

import app.base.BaseAnimator;
import app.clean.FinishCard;
import app.clean.TypedItem;
import app.inject.ActivityInjector;
import strings.StringDecoder;

// finish page of the cleaning tools: the tool's title (extra), its result and the next suggested tools
public final class NewCleanFinishPlusActivity extends BaseMvpActivity<BaseAnimator> {
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_clean_finish_plus;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectNewCleanFinishPlus(this);
    }

    @Override
    public void initView() {
        // When the extra is absent the title is null and the TextView shows empty text.
        title = getIntent().getStringExtra(StringDecoder.decode(""));
        ((TextView) findViewById(R.id.finish_title)).setText(title);
        ((TextView) findViewById(R.id.finish_result)).setText(R.string.finish_result_done);
        findViewById(R.id.finish_back).setOnClickListener(v -> handleClick(this, v));
        loadCards();
    }

    public final void loadCards() {
        LinearLayout container = findViewById(R.id.finish_cards);
        app.clean.FinishCardProvider provider = app.clean.FinishCardProvider.holder.getInstance();
        // The provider is a shared instance, so it is reset before the cards are pulled; the loop
        // ends at the first null from next().
        provider.reset();
        for (FinishCard card = provider.next(); card != null; card = provider.next()) {
            addCard(container, card);
        }
    }

    public final void addCard(LinearLayout container, FinishCard card) {
        // Passing true attaches each card to the container at once, so cards appear in the order
        // the provider returns them.
        ItemSecurityfinishLayoutBinding binding = ItemSecurityfinishLayoutBinding.inflate(LayoutInflater.from(this), container, true);
        binding.title.setText(card.title);
        binding.subTitle1.setText(card.highlight);
        binding.subTitle2.setText(card.detail);
        binding.image.setImageResource(card.iconRes);
        binding.button.setText(R.string.finish_card_go);
        // The tag is what lets handleClick tell a card button apart from the back button.
        binding.button.setTag(card);
        binding.button.setOnClickListener(v -> handleClick(this, v));
    }

    @Override
    public void netError() {
    }

    public static void handleClick(NewCleanFinishPlusActivity activity, View view) {
        if (view.getTag() instanceof FinishCard) {
            FinishCard card = (FinishCard) view.getTag();
            new TypedItem(card.action, card.type).item.run(activity);
        }
        // Finishing after the card's action runs means the screen it opens takes this one's place.
        activity.finish();
    }

    /**
     * Closes the screen whichever dialog button was pressed; the value of what is ignored.
     */
    public static void onDialogButtonClick(NewCleanFinishPlusActivity activity, int what) {
        activity.finish();
    }
}
