/*
 * A bottom navigation tab built from an inflated layout with an icon, a title and a red dot.
 * setChecked switches the icon drawable, the icon tint and the title color between a default and a
 * checked state. The colors set in the constructor can be replaced with the two color setters
 * before the next setChecked call. The red dot shows when setHasMessage is true or when
 * setMessageNumber gets a positive number.
 */
package app.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.clean.AppContextHolder;
import app.navigation.BaseTabView;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;

public final class BottomTabView extends BaseTabView {

    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView redDotView;

    public Drawable normalDrawable;
    public Drawable selectedDrawable;

    /**
     * This starting value is replaced in the constructor.
     */
    public int defaultTextColor = 0x56000000;
    public int checkedTextColor;

    public BottomTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is overwritten at the end of the constructor, so the checked color ends up white
        // unless setTextCheckedColor changes it.
        checkedTextColor = ContextCompat.getColor(context, R.color.main_color);
        // Attaching to this view as the root lets the findViewById calls below find the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab, this, true);
        View ivIcon = findViewById(R.id.icon_tab_img);
        this.iconView = (ImageView) ivIcon;
        View ivIconLottie = findViewById(R.id.icon_tab_lottie);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ivIconLottie;
        View tvTitle = findViewById(R.id.tv_title);
        this.titleView = (TextView) tvTitle;
        View ivDotView = findViewById(R.id.icon_red_dot);
        this.redDotView = (ImageView) ivDotView;
        defaultTextColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_70_white);
        // Both final colors come from the application context, not the constructor's context.
        checkedTextColor = ContextCompat.getColor(AppContextHolder.getContext(), com.neighbor.cutin1.R.color.white);
    }

    @Override
    public void setChecked(boolean selected) {
        // The drawables come from the public fields. The drawable setters leave those fields
        // untouched, so only direct assignment gives them a value. The tint is applied to whatever
        // drawable is set.
        if (selected) {
            iconView.setColorFilter(checkedTextColor);
            iconView.setImageDrawable(selectedDrawable);
            titleView.setTextColor(checkedTextColor);
        } else {
            iconView.setColorFilter(defaultTextColor);
            iconView.setImageDrawable(normalDrawable);
            titleView.setTextColor(defaultTextColor);
        }
    }

    @Override
    public void setDefaultDrawable(Drawable d) {
        // The drawable is not stored or applied.
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        redDotView.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMessageNumber(int number) {
        final boolean isVisible;
        // Zero or negative hides the dot. The number itself is never shown.
        if (number > 0) {
            isVisible = true;
        } else {
            isVisible = false;
        }
        redDotView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelectedDrawable(Drawable d) {
        // The drawable is not stored or applied.
    }

    @Override
    public void setTitle(String item) {
        titleView.setText(item);
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    public final void setTextCheckedColor(@ColorInt int color) {
        // Stored only. It takes effect on the next setChecked call.
        this.checkedTextColor = color;
    }

    public final void setTextDefaultColor(@ColorInt int color) {
        // Stored only. It takes effect on the next setChecked call.
        this.defaultTextColor = color;
    }

}
