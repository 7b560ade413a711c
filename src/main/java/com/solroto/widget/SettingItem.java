/*
 * Builds a settings row that inflates a bound layout into itself and exposes its icon, title,
 * right-hand text and switch as properties. Each getter and setter works on the bound view
 * directly, so the only state kept apart from those views is the switchView reference. The
 * constructor fills the row from XML attributes, and setShowSwitch keeps the switch and the right
 * text from showing together.
 */
package com.solroto.widget;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.SwitchCompat;


import com.solroto.widget.databinding.HbViewSettingItemBinding;

import strings.StringDecoder;

public final class SettingItem
		extends FrameLayout {
	
	/**
	 * Starts as the bound switch. setSwitch can point it elsewhere, while setShowSwitch and the
	 * constructor's highlight color still act on the bound switch.
	 */
	public SwitchCompat switchView;
	
	public final HbViewSettingItemBinding binding;
	
	public final HbViewSettingItemBinding getBinding() {
		return binding;
	}
	
	/**
	 * Can return null when no icon was set, since the constructor passes an absent drawable
	 * attribute straight through.
	 */
	public final Drawable getIcon() {
		
		Drawable icon = binding.icon.getDrawable();
		
		return icon;
		
	}
	
	
	public final void setIcon(Drawable value) {
		
		binding.icon.setImageDrawable(value);
		
	}
	
	
	public final void setIcon(@DrawableRes int id) {
		
		binding.icon.setImageResource(id);
		
	}
	
	
	public final CharSequence getTitle() {
		
		CharSequence titleTextView = binding.title.getText();
		
		Intrinsics.checkExpressionValueIsNotNull(titleTextView, StringDecoder.decode(""));
		
		return titleTextView;
		
	}
	
	
	public final void setTitle(final CharSequence value) {
		
		Intrinsics.checkParameterIsNotNull(value, StringDecoder.decode(""));
		
		binding.title.setText(value);
		
	}
	
	
	public final CharSequence getRightText() {
		
		CharSequence rightText = binding.rightText.getText();
		
		Intrinsics.checkExpressionValueIsNotNull(rightText, StringDecoder.decode(""));
		
		return rightText;
		
	}
	
	
	public final void setRightText(final CharSequence value) {
		
		Intrinsics.checkParameterIsNotNull(value, StringDecoder.decode(""));
		
		binding.rightText.setText(value);
		
	}
	
	
	public final SwitchCompat getSwitch() {
		
		return switchView;
		
	}
	
	
	public final void setSwitch(final SwitchCompat value) {
		
		Intrinsics.checkParameterIsNotNull(value, StringDecoder.decode(""));
		
		switchView = value;
		
	}
	
	
	public final boolean getShowSwitch() {
		
		View view = binding.rightSwitch;
		
		Intrinsics.checkExpressionValueIsNotNull(view, StringDecoder.decode(""));
		
		// Visibility 0 is VISIBLE, so both GONE and INVISIBLE read as hidden.
		return view.getVisibility() == 0;
		
	}
	
	
	// The switch and the right-hand text are shown alternately.
	public final void setShowSwitch(final boolean show) {
		
		View switchView = binding.rightSwitch;
		
		Intrinsics.checkExpressionValueIsNotNull(switchView, StringDecoder.decode(""));
		
		// 8 is GONE, so whichever of the two is hidden takes no layout space in the row.
		switchView.setVisibility(show ? 0 : 8);
		
		View rightText = binding.rightText;
		
		Intrinsics.checkExpressionValueIsNotNull(rightText, StringDecoder.decode(""));
		
		rightText.setVisibility(show ? 8 : 0);
		
	}
	
	
	public SettingItem(final Context ctx, final AttributeSet attrs) {
		
		super(ctx, attrs, 0);
		
		Intrinsics.checkParameterIsNotNull(ctx, StringDecoder.decode(""));
		
		Intrinsics.checkParameterIsNotNull(ctx, StringDecoder.decode(""));
		
		// Inflating with attachToRoot true adds the layout's views as children of this
		// FrameLayout.
		HbViewSettingItemBinding binding = HbViewSettingItemBinding.inflate(LayoutInflater.from(ctx),
				this, true);
		
		Intrinsics.checkExpressionValueIsNotNull(binding, StringDecoder.decode(""));
		
		this.binding = binding;
		
		SwitchCompat rightSwitch = binding.rightSwitch;
		
		Intrinsics.checkExpressionValueIsNotNull(rightSwitch, StringDecoder.decode(""));
		
		switchView = rightSwitch;
		
		TypedArray array = ctx.getTheme().obtainStyledAttributes(attrs, R.styleable.widgetExtraAttrIds
				, 0, 0);
		
		Intrinsics.checkExpressionValueIsNotNull(array, StringDecoder.decode(""));
		
		setIcon(array.getDrawable(0));
		
		// An absent title attribute becomes an empty string because setTitle rejects null.
		String title = array.getString(2);
		
		if (title == null) {
			
			title = "";
			
		}
		
		setTitle(title);
		// Defaults to false, so rows without the attribute show the right text instead of the
		// switch.
		setShowSwitch(array.getBoolean(1, false));
		array.recycle();
		binding.rightSwitch.setHighlightColor(-16657755);
		
	}
	
}
