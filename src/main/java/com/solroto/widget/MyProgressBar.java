/*
 * Draws a rounded progress bar from 0 to 100 that the user drags: horizontally when orientation is
 * 0, vertically otherwise. Touch moves pass the drag distance to adjustProgressBy, which changes
 * progress by at most 2 through setMProgress. setMProgress converts progress to progressPx and
 * invalidates, so onDraw repaints. onSizeChanged recomputes radius and progressPx, which onDraw
 * needs because radius stays 0 until the first layout.
 */
package com.solroto.widget;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;


import strings.StringDecoder;

public final class MyProgressBar
		extends View {
	
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
	
	public int progress;
	
	public int progressColor = -14704;
	
	public int progressBackgroundColor = 1711276032;
	
	/**
	 * Filled length along the main axis in pixels, kept in step with progress by setMProgress and
	 * onSizeChanged.
	 */
	public float progressPx;
	
	public boolean enable = true;
	
	public float radius;
	
	public final RectF backgroundRect = new RectF();
	
	public final RectF progressRect = new RectF();
	
	public final RectF arcRect = new RectF();
	
	public float lastTouchX;
	
	public float lastTouchY;
	
	public int orientation;
	
	public final Path path = new Path();
	
	
	@Override
	@SuppressLint({"ClickableViewAccessibility"})
	public boolean onTouchEvent(final MotionEvent event) {
		
		Intrinsics.checkParameterIsNotNull(event, StringDecoder.decode(""));
		
		// A disabled bar still returns true, so it consumes the whole gesture while ignoring it.
		if (!enable) {
			
			return true;
			
		}
		
		int action = event.getAction();
		
		// Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. Each move applies only the distance since
		// the previous event, so progress follows the finger step by step rather than by absolute
		// position.
		switch (action) {
			case 0:
				
				lastTouchX = event.getX();
				lastTouchY = event.getY();
				break;
			case 2:
				
				float x = event.getX();
				float y = event.getY();
				
				float deltaX = x - lastTouchX;
				float deltaY = y - lastTouchY;
				
				lastTouchX = x;
				lastTouchY = y;
				
				if (orientation == 0) {
					
					this.adjustProgressBy(deltaX);
					
				} else {
					
					// The y axis grows downward and the vertical bar fills from the bottom, so the
					// sign is flipped: dragging up raises progress.
					this.adjustProgressBy(-deltaY);
					
				}
				
				break;
			
		}
		
		return true;
		
	}
	
	
	@Override
	public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		
		super.onSizeChanged(w, h, oldw, oldh);
		
		if (orientation == 0) {
			
			radius = h / 2.0F;
			
			progressPx = progress / 100.0F * w;
			
		} else {
			
			radius = w / 2.0F;
			
			progressPx = progress / 100.0F * h;
			
		}
		
	}
	
	
	// Maps a drag distance in pixels to a progress step between -2 and 2.
	public final void adjustProgressBy(final float deltaPx) {
		
		int deltaProgress;
		
		// For example, 0.5 px gives 0, 1.5 px gives 1, 3 px gives 2 and -1.5 px gives -1. Exactly
		// 1.0 or -1.0 falls in the first branch and gives 0.
		if (-1.0F <= deltaPx && deltaPx <= 1.0F) {
			deltaProgress = 0;
		} else if (1.0F <= deltaPx && deltaPx <= 2.0F) {
			deltaProgress = 1;
		} else if (deltaPx > 2.0F) {
			deltaProgress = 2;
		} else if (deltaPx >= -2.0F && deltaPx < -1.0F) {
			deltaProgress = -1;
		} else {
			deltaProgress = -2;
		}
		
		if (deltaProgress != 0) {
			
			int i = progress + deltaProgress;
			
			// A step that would leave 0..100 is discarded, not clamped: at 99, a +2 step leaves
			// progress at 99.
			if (0 <= i && 100 >= i) {
				
				i = progress + deltaProgress;
				
				this.setMProgress(i);
				
			}
			
		}
		
	}
	
	
	@Override
	public void onDraw(final Canvas canvas) {
		
		Intrinsics.checkParameterIsNotNull(canvas, StringDecoder.decode(""));
		
		paint.setColor(progressBackgroundColor);
		
		backgroundRect.set(0.0F, 0.0F, this.getWidth(), this.getHeight());
		
		canvas.drawRoundRect(backgroundRect, radius, radius, paint);
		
		paint.setColor(progressColor);
		
		if (orientation == 0) {
			
			// Progress shorter than the rounded end: draw only the circle segment.
			if (progressPx < radius * 2) {
				
				path.reset();
				
				// The left cap's circle is centered at (radius, radius), and the chord at x =
				// progressPx lies radius - progressPx from the center. With radius 10 and
				// progressPx 5, cosine is 0.5, halfChord is about 8.66 and the angle is 60
				// degrees. The arc therefore runs from 120 to 240 degrees, and the filled segment
				// spans y 1.34 to 18.66.
				float cosine = (radius - progressPx) / radius;
				
				float sine = (float) Math.sqrt(1 - cosine * cosine);
				
				float halfChord = radius * sine;
				
				path.moveTo(progressPx, radius - halfChord);
				
				path.lineTo(progressPx, radius + halfChord);
				
				float angle = (float) Math.acos(cosine);
				
				float angleDegrees = (float) Math.toDegrees(angle);
				
				arcRect.set(0.0F, 0.0F, radius * 2, radius * 2);
				
				path.addArc(arcRect, 180 - angleDegrees, angleDegrees * 2.0F);
				
				path.close();
				
				canvas.drawPath(path, paint);
				
			} else {
				
				progressRect.set(0.0F, 0.0F, progressPx, getHeight());
				
				canvas.drawRoundRect(progressRect, radius, radius, paint);
				
			}
			
		} else {
			
			if (progressPx < radius * 2) {
				
				path.reset();
				
				// Mirrors the horizontal case for the bottom cap: the circle is centered at
				// (radius, height - radius), the chord is horizontal at height - progressPx, and
				// the arc is centered on 90 degrees, the bottom point in Android's clockwise,
				// y-down angles.
				float cosine = (radius - progressPx) / radius;
				
				float sine = (float) Math.sqrt(1 - cosine * cosine);
				
				float halfChord = radius * sine;
				
				path.moveTo(radius - halfChord, getHeight() - progressPx);
				
				path.lineTo(radius + halfChord, getHeight() - progressPx);
				
				float angle = (float) Math.acos(cosine);
				
				float angleDegrees = (float) Math.toDegrees(angle);
				
				arcRect.set(0.0F, getHeight() - radius * 2, radius * 2, getHeight());
				
				path.addArc(arcRect, 90 - angleDegrees, angleDegrees * 2.0F);
				
				path.close();
				
				canvas.drawPath(path, paint);
				
			} else {
				
				progressRect.set(0.0F, getHeight() - progressPx, getWidth(), getHeight());
				
				canvas.drawRoundRect(progressRect, radius, radius, paint);
				
			}
			
		}
		
	}
	
	
	private void setMProgress(final int newProgress) {
		
		progress = newProgress;
		
		if (orientation == 0) {
			
			// Before layout, getWidth and getHeight are 0, so progressPx stays 0 until
			// onSizeChanged recomputes it from the stored progress.
			progressPx = this.getWidth() * ((float) newProgress / 100.0F);
			
		} else {
			
			progressPx = this.getHeight() * ((float) newProgress / 100.0F);
			
		}
		
		this.invalidate();
		
	}
	
	
	public final int getOrientation() {
		
		return orientation;
		
	}
	
	
	public final void setOrientation(final int value) {
		
		orientation = value;
		
		this.invalidate();
		
	}
	
	
	public final int getProgress() {
		
		return progress;
		
	}
	
	
	public final void setProgress(final int value) {
		
		this.setMProgress(value);
		
	}
	
	
	public final boolean getEnable() {
		return enable;
	}
	
	
	public final void setEnable(final boolean enable) {
		this.enable = enable;
	}
	
	
	public final int getProgressBackgroundColor() {
		
		return progressBackgroundColor;
		
	}
	
	
	public final void setProgressBackgroundColor(final int value) {
		
		progressBackgroundColor = value;
		
		this.invalidate();
		
	}
	
	
	public final int getProgressColor() {
		
		return progressColor;
		
	}
	
	
	public final void setProgressColor(int value) {
		
		progressColor = value;
		
		this.invalidate();
		
	}
	
	
	public MyProgressBar(final Context ctx, final AttributeSet attrs) {
		
		super(ctx, attrs, 0, 0);
		
		Intrinsics.checkParameterIsNotNull(ctx, StringDecoder.decode(""));
		
		Intrinsics.checkParameterIsNotNull(ctx, StringDecoder.decode(""));
		
		// Reads attributes by index, each with a default when absent: 0 is the background color, 1
		// the progress color, 2 enable and 3 orientation. recycle must come after the last read.
		TypedArray array = ctx.getTheme().obtainStyledAttributes(attrs, R.styleable.widgetAttrIds, 0,
				0);
		
		Intrinsics.checkExpressionValueIsNotNull(array, StringDecoder.decode(""));
		
		this.setProgressBackgroundColor(array.getColor(0, 1711276032));
		this.setProgressColor(array.getColor(1, -14704));
		this.setOrientation(array.getInt(3, 0));
		this.setEnable(array.getBoolean(2, true));
		array.recycle();
		paint.setStyle(Paint.Style.FILL);
		
	}
	
}
