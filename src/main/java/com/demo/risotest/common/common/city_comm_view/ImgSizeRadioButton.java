/*
 * RadioButton that reads its four compound drawables from custom attributes and gives all of them
 * the same square size in pixels. That size defaults to 30 and can be overridden by the
 * imgSizeDrawableSize attribute. Only the two constructors that take attributes run this; the
 * code-only one leaves the button's drawables untouched.
 */
package com.demo.risotest.common.common.city_comm_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.demo.risotest.common.R;

public class ImgSizeRadioButton extends RadioButton {
	/**
	 * Raw pixels, not dp, so the default looks smaller on denser screens.
	 */
	private int drawableSize = 30;

	public ImgSizeRadioButton(Context context) {
		super(context);
	}

	public ImgSizeRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMyCompoundDrawables(context, attrs);
	}

	public ImgSizeRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setMyCompoundDrawables(context, attrs);
	}

	/**
	 * Iterates only over attributes actually present, and bounds are set after the loop, so the
	 * size applies whatever order the attributes are listed in.
	 */
	private void setMyCompoundDrawables(Context context, AttributeSet attrs) {
		Drawable drawableLeft = null, drawableTop = null, drawableRight = null, drawableBottom = null;
		final TypedArray attributes = context.obtainStyledAttributes(attrs,
				R.styleable.ImgSizeRadioButton);
		// Missing attributes leave their drawable null, and a null side shows no image.
		int n = attributes.getIndexCount();
		for (int i = 0; i < n; i++) {
			int attr = attributes.getIndex(i);
			// library R fields are not constant, so no switch here
			if (attr == R.styleable.ImgSizeRadioButton_imgSizeDrawableSize) {
				drawableSize = attributes.getDimensionPixelSize(
						R.styleable.ImgSizeRadioButton_imgSizeDrawableSize,
						drawableSize);
			} else if (attr == R.styleable.ImgSizeRadioButton_drawableTop) {
				drawableTop = attributes.getDrawable(attr);
			} else if (attr == R.styleable.ImgSizeRadioButton_drawableBottom) {
				drawableBottom = attributes.getDrawable(attr);
			} else if (attr == R.styleable.ImgSizeRadioButton_drawableRight) {
				drawableRight = attributes.getDrawable(attr);
			} else if (attr == R.styleable.ImgSizeRadioButton_drawableLeft) {
				drawableLeft = attributes.getDrawable(attr);
			}
		}
		attributes.recycle();
		/**
		 * 这一步必须要做,否则不会显示.
		 */
		if (drawableLeft != null)
			drawableLeft.setBounds(0, 0, drawableSize, drawableSize);
		if (drawableRight != null)
			drawableRight.setBounds(0, 0, drawableSize, drawableSize);
		if (drawableTop != null)
			drawableTop.setBounds(0, 0, drawableSize, drawableSize);
		if (drawableBottom != null)
			drawableBottom.setBounds(0, 0, drawableSize, drawableSize);
		// setCompoundDrawables uses the bounds as set instead of intrinsic sizes, so each drawable
		// is drawn drawableSize square. It also replaces any drawables the superclass set from
		// standard attributes, with null on each side that has no custom attribute.
		setCompoundDrawables(drawableLeft, drawableTop, drawableRight,
				drawableBottom);
	}
}
