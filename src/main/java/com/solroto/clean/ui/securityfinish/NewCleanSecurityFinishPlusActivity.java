/*
 * Finish page shown after a security tool. Companion.start builds the intent from a tool code and
 * a just-done flag, and posts a FunctionCompleteEvent only when the flag is set. initView reads
 * the code to pick the title, then loadCards walks the shared CardProvider from its start and
 * inflates one row per card. The back button and each card button both go to handleClick.
 * handleClick runs a card's event only when the view carries a CardItem tag, and it finishes the
 * activity in either case.
 */
package com.solroto.clean.ui.securityfinish;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.databinding.ItemSecurityfinishLayoutBinding;

import app.base.BaseAnimator;
import app.clean.ToolTitles;
import app.clean.card.CardItem;
import app.clean.card.CardResolver;
import app.inject.ActivityInjector;

// finish page of the security tools: from = 101 account, 102 pay, 107 virus, 108 camera, 109 battery
public final class NewCleanSecurityFinishPlusActivity extends BaseMvpActivity<BaseAnimator> {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_JUST_DONE = "just_done";
    /**
     * Tool code taken from the intent; it is 0 when the extra is missing.
     */
    public int from;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_clean_finish_plus;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectNewCleanSecurityFinishPlus(this);
    }

    @Override
    public void initView() {
        from = getIntent().getIntExtra(EXTRA_FROM, 0);
        ((TextView) findViewById(R.id.finish_title)).setText(ToolTitles.getToolTitle(this, from));
        ((TextView) findViewById(R.id.finish_result)).setText(R.string.finish_result_done);
        // Back shares handleClick with the card buttons; it has no CardItem tag, so it only
        // finishes.
        findViewById(R.id.finish_back).setOnClickListener(v -> handleClick(this, v));
        loadCards();
    }

    public final void loadCards() {
        LinearLayout container = findViewById(R.id.finish_cards);
        app.clean.card.CardProvider provider = app.clean.card.CardProvider.Companion.getInstance();
        // The cursor lives on the singleton provider and is shared, so it is set back to -1 before
        // each walk rather than continuing from an earlier position.
        provider.cursor = -1;
        // The loop stops at the first null card, so a provider with no cards adds no rows.
        for (CardItem card = provider.nextCard(); card != null; card = provider.nextCard()) {
            addCard(container, card);
        }
    }

    public final void addCard(LinearLayout container, CardItem card) {
        ItemSecurityfinishLayoutBinding binding = ItemSecurityfinishLayoutBinding.inflate(LayoutInflater.from(this), container, true);
        binding.title.setText(card.title);
        binding.subTitle1.setText(card.subtitle);
        binding.subTitle2.setText(card.description);
        binding.image.setImageResource(card.coverRes);
        binding.button.setText(R.string.finish_card_go);
        // The card is stored as the button's tag, which is how handleClick tells a card tap apart
        // from the back button.
        binding.button.setTag(card);
        binding.button.setOnClickListener(v -> handleClick(this, v));
    }

    @Override
    public void netError() {
    }

    public static void handleClick(NewCleanSecurityFinishPlusActivity activity, View view) {
        // instanceof is false for a null tag, so views without a card skip straight to finish.
        if (view.getTag() instanceof CardItem) {
            new CardResolver(((CardItem) view.getTag()).key).event.run(activity);
        }
        activity.finish();
    }

    public static final class Companion {
        public final void start(Context context, int from, boolean justDone) {
            Intent intent = new Intent(context, NewCleanSecurityFinishPlusActivity.class);
            intent.putExtra(EXTRA_FROM, from);
            intent.putExtra(EXTRA_JUST_DONE, justDone);
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // a tool that just ended tells the security centre
            if (justDone) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new events.FunctionCompleteEvent(from));
            }
        }

        /**
         * Alias of start with the same arguments and effects.
         */
        public final void open(Context context, int from, boolean justDone) {
            start(context, from, justDone);
        }
    }
}
