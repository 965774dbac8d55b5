/*
 * Title bar that inflates R.layout.actionbar into itself and has a home slot, a title area and an
 * action slot. Each of these shows either an image or a text, and every setter switches the
 * visibility of the pair so that only one of them shows. The XML constructor reads custom
 * attributes and applies them through the same public setters. After the first layout, two
 * one-shot layout listeners record the widths of the home and action slots. Whichever fires second
 * sizes the title container to the screen width minus both slot widths.
 */
package com.demo.risotest.common.common.city_comm_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.demo.risotest.common.R;

public class ActionBar extends RelativeLayout implements View.OnTouchListener {
	private TextView txtTitle;
	private TextView txtHome;
	private TextView txtAction;
	private ImageView btnHome;
	private ImageView btnAction;
	private ImageView imgTitle;
	private RelativeLayout btnHomeLay;
	private RelativeLayout btnActionLay;
	private OnClickListener actionClick;
	private OnClickListener homeClick;
	private RelativeLayout titleLay;
	/**
	 * Only ever set to true; setShowSlidingMenu(false) changes neither this flag nor the home
	 * icon.
	 */
	private boolean ShowSlidingMenu = false;
	/**
	 * Screen width in pixels taken from the default display, not the parent's width, so the title
	 * sizing assumes the bar spans the whole screen.
	 */
	int width;
	/**
	 * Measured widths of the home and action slots, written once by the layout listeners in Init;
	 * 0 until then.
	 */
	int widthLeft;
	int widthRight;
	private View bottomDivider;
	/**
	 * Last resource passed to setHomeDrawable, returned by getHomeDrawableResId; stays 0 if no
	 * home image was ever set.
	 */
	private int homeDrawableid;
	private Fragment fragment;

	/**
	 * Only true has an effect: it swaps the home image to the sliding-bar image through
	 * setHomeDrawable, which also updates homeDrawableid.
	 */
	public void setShowSlidingMenu(boolean show) {
		if (show) {
			setHomeDrawable(R.mipmap.sliderbar);
			ShowSlidingMenu = show;
		}
	}

	/**
	 * Returning false leaves the touch unconsumed, so the slots' own click handling and the
	 * listeners set below still receive the event.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Code-only constructor: no attributes are read, so slot visibility and background come
	 * straight from the inflated layout.
	 */
	public ActionBar(Context context) {
		super(context);
		Init(context);
	}

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init(context);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.ActionBar);
		String title = typedArray.getString(R.styleable.ActionBar_Title);
		if (!TextUtils.isEmpty(title))
			this.setTitle(title);
		boolean hide = typedArray.getBoolean(R.styleable.ActionBar_hideBottomDivider, false);
		hideBottomDivider(hide);
		// showHome defaults to true and showAction to false, so without attributes only the home
		// slot is visible.
		boolean show = typedArray.getBoolean(R.styleable.ActionBar_showHome, true);
		this.setShowHome(show);
		// Read here but used only after the title color below, to decide whether ActionDrawable is
		// applied.
		boolean showActionDrawable = typedArray.getBoolean(R.styleable.ActionBar_showActionDrawable, true);

		show = typedArray.getBoolean(R.styleable.ActionBar_showAction, false);
		this.setShowAction(show);
		// The color is applied only when it differs from white, so an explicit white is treated
		// like an absent attribute and the layout's text color stays.
		int drawID = typedArray.getColor(
				R.styleable.ActionBar_actionTitleColor,
				Color.WHITE);
		if (drawID != Color.WHITE)
			setActionTitleColor(drawID);
		if (showActionDrawable) {
			// drawID is reused here as a resource id, and 0 means the attribute is absent, which
			// keeps the layout's action image.
			drawID = typedArray.getResourceId(
					R.styleable.ActionBar_ActionDrawable, 0);
			if (drawID != 0) {
				this.setActionDrawable(drawID);
			}
		}
		// A text action title, when given, takes the action's place.
		title = typedArray.getString(R.styleable.ActionBar_ActionTitle);
		if (!TextUtils.isEmpty(title))
			this.setActionTitle(title);
		// The home image, with list_return as default, is set only when showHome left the slot
		// visible; a hidden slot keeps homeDrawableid at 0.
		if (btnHomeLay.getVisibility() == View.VISIBLE) {
			drawID = typedArray.getResourceId(
					R.styleable.ActionBar_HomeDrawable,
					R.mipmap.list_return);
			this.setHomeDrawable(drawID);
		}
		// Runs after the superclass constructor applied XML attributes, so it replaces any
		// background given on this view in XML.
		this.setBackgroundColor(context.getResources().getColor(
				R.color.colorWhite));
		// Every attribute has been read by this point; the TypedArray must not be used after
		// recycle.
		typedArray.recycle();
	}

	/**
	 * Must run before any setter, because each setter dereferences the child views looked up here.
	 */
	private void Init(final Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.actionbar, this);
		btnHomeLay = findViewById(R.id.btnHome_lay);
		btnActionLay = findViewById(R.id.btnAction_lay);
		titleLay = findViewById(R.id.title_lay);
		txtTitle = findViewById(R.id.txtTitle);
		imgTitle = findViewById(R.id.imgTitle);
		txtHome = findViewById(R.id.txtHome);
		btnHome = findViewById(R.id.btnHome);
		txtAction = findViewById(R.id.txtAction);
		btnAction = findViewById(R.id.btnAction);
		bottomDivider = findViewById(R.id.action_bar_bottom_divider_id);
		btnHomeLay.setOnTouchListener(this);
		btnActionLay.setOnTouchListener(this);
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager systemService = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		systemService.getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		// Each listener stores its slot width once and removes itself. Only the second one to fire
		// sees both widths nonzero and resizes the title. If either slot measures 0 wide, the
		// title keeps its layout width.
		btnHomeLay.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						widthLeft = btnHomeLay.getWidth();
						if (widthRight != 0) {
							changeTitleWidth();
						}
						// Before Jelly Bean only the older removeGlobalOnLayoutListener name
						// exists.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
							btnHomeLay
									.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						} else {
							btnHomeLay
									.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						}
					}
				});
		btnActionLay.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						widthRight = btnActionLay.getWidth();
						if (widthLeft != 0) {
							changeTitleWidth();
						}
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
							btnActionLay
									.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						} else {
							btnActionLay
									.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						}
					}
				});
	}

	/**
	 * Example: with a 1080 px screen, a 150 px home slot and a 200 px action slot, the title gets
	 * 730 px. The cast requires titleLay's params to be RelativeLayout.LayoutParams.
	 */
	private void changeTitleWidth() {
		LayoutParams layoutParams = (LayoutParams) titleLay.getLayoutParams();
		layoutParams.width = width - widthLeft - widthRight;
		titleLay.setLayoutParams(layoutParams);
	}

	public int getHomeDrawableResId() {
		return homeDrawableid;
	}

	/**
	 * GONE also frees the divider's space; VISIBLE restores it.
	 */
	public void hideBottomDivider(boolean isHide){
		bottomDivider.setVisibility(isHide?View.GONE:View.VISIBLE);
	}

	/**
	 * The listener goes on the whole slot container, so taps on either the image or the text of
	 * the slot reach it.
	 */
	public void setOnClickHomeListener(OnClickListener listener) {
		homeClick = listener;
		btnHomeLay.setOnClickListener(homeClick);
	}

	public void setOnClickActionListener(OnClickListener listener) {
		actionClick = listener;
		btnActionLay.setOnClickListener(actionClick);
	}

	/**
	 * A disabled container no longer responds to clicks, but its image and text stay shown.
	 */
	public void EnabledAction(boolean enabled) {
		btnActionLay.setEnabled(enabled);
	}

	/**
	 * INVISIBLE keeps the slot's space, so the measured width still counts toward the title
	 * sizing.
	 */
	public void setShowHome(boolean show) {
		btnHomeLay.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	public void setShowAction(boolean show) {
		btnActionLay.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Text and image titles are mutually exclusive: this hides imgTitle, and setTitleDrawAble does
	 * the reverse.
	 */
	public void setTitle(String title) {
		imgTitle.setVisibility(View.GONE);
		txtTitle.setVisibility(View.VISIBLE);
		txtTitle.setText(title);
	}

	public void setTitle(int resid) {
		imgTitle.setVisibility(View.GONE);
		txtTitle.setVisibility(View.VISIBLE);
		txtTitle.setText(resid);
	}

	public void setTitleDrawAble(int resId) {
		imgTitle.setVisibility(View.VISIBLE);
		txtTitle.setVisibility(View.GONE);
		imgTitle.setImageResource(resId);
	}

	public void setHomeTitle(String title) {
		btnHome.setVisibility(View.GONE);
		txtHome.setVisibility(View.VISIBLE);
		txtHome.setText(title);
	}

	/**
	 * Records resid for getHomeDrawableResId; setHomeTitle leaves that record unchanged.
	 */
	public void setHomeDrawable(int resid) {
		btnHome.setVisibility(View.VISIBLE);
		txtHome.setVisibility(View.GONE);
		btnHome.setImageResource(resid);
		homeDrawableid = resid;
	}

	public void setActionTitle(String title) {
		btnAction.setVisibility(View.GONE);
		txtAction.setVisibility(View.VISIBLE);
		txtAction.setText(title);
	}

	/**
	 * The argument goes straight to setTextColor, so it must be a color value, not a color
	 * resource id.
	 */
	public void setActionTitleColor(int colorId) {
		txtAction.setTextColor(colorId);
	}

	public void setActionTitle(int resid) {
		btnAction.setVisibility(View.GONE);
		txtAction.setVisibility(View.VISIBLE);
		txtAction.setText(resid);
	}

	public void setActionDrawable(int resId) {
		btnAction.setVisibility(View.VISIBLE);
		txtAction.setVisibility(View.GONE);
		btnAction.setImageResource(resId);
	}

	public void setTitleFontSize(int unit, float size) {
		if (txtTitle != null)
			txtTitle.setTextSize(unit, size);
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}
}
