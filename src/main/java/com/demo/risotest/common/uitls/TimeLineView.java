/*
 * A RelativeLayout that, from each of its three constructors, inflates R.layout.time_line_view and
 * adds it as its only child, so it can be created from code or from XML.
 */
package com.demo.risotest.common.uitls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.demo.risotest.common.R;

public class TimeLineView extends RelativeLayout {
    /**
     * Stored before initView runs, because initView is called from the constructors right after
     * super.
     */
    private Context mcontext;

    public TimeLineView(Context context) {
        super(context);
        this.mcontext = context;
        initView();
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mcontext = context;
        initView();
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mcontext = context;
        initView();
    }

    /**
     * Inflating with a null root drops the layout's own root parameters; the explicit WRAP_CONTENT
     * params set here replace them before addView.
     */
    private void initView() {
        View view = View.inflate(mcontext, R.layout.time_line_view, null);
        LayoutParams vp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(vp);
        addView(view);
    }

    private TextView self_yuan;
}
