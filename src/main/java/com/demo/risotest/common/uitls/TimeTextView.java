/*
 * A fixed 84x44 dp label with a 4 dp rounded background that is built anew on each setBack call.
 * initView applies the unchecked background, and the default dark text colour already matches
 * state 1, so a new view starts fully unchecked. To switch to checked, a caller needs both
 * setBack(0) and setTextColor(0), because each one changes only its own part.
 */
package com.demo.risotest.common.uitls;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 自检标签：一个圆角框里的文字。状态 0 为已自检（蓝底白字），1 为未自检（灰框深色字）；
 * setBack 管底色，setTextColor 管文字颜色，参数都是状态，不是颜色值
 */
public class TimeTextView extends RelativeLayout {
    private Context mcontext;
    private TextView textView;

    public TimeTextView(Context context) {
        super(context);
        this.mcontext = context;
        initView();
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mcontext = context;
        initView();
    }

    private void initView() {
        textView = new TextView(mcontext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13);
        textView.setSingleLine(true);
        textView.setTextColor(Color.rgb(51, 51, 51));
        // UnitUtils converts with the system density, so at density 2 this is 168x88 px.
        LayoutParams vp = new LayoutParams(UnitUtils.dip2px(84), UnitUtils.dip2px(44));
        addView(textView, vp);
        setBack(1);
    }

    public void setTextname(String name) {
        textView.setText(name);
    }

    /**
     * @param state 0 已自检，1 未自检
     */
    public void setBack(int state) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(UnitUtils.dip2px(4));
        if (state == 0) {
            drawable.setColor(Color.rgb(3, 175, 237));
        } else {
            // Any state other than 0, not only 1, gets the white fill with a 1 dp grey border.
            drawable.setColor(Color.WHITE);
            drawable.setStroke(UnitUtils.dip2px(1), Color.rgb(189, 189, 189));
        }
        textView.setBackground(drawable);
    }

    /**
     * @param state 0 已自检，1 未自检
     */
    public void setTextColor(int state) {
        textView.setTextColor(state == 0 ? Color.WHITE : Color.rgb(51, 51, 51));
    }
}
