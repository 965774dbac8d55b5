/*
 * Shows a dialog pinned to the bottom of the screen with album, camera and cancel items, sized to
 * nine tenths of the display width. Each tap calls the listener with position 1, 2 or 3, then
 * dismisses the dialog. The constructor records the item ids, and onCreate inflates the layout and
 * wires those ids to this click handler. The context passed in must be an Activity, because
 * onCreate casts it to read the display size.
 */
package com.demo.risotest.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.demo.risotest.common.R;
import com.rennobex.supe.hzsdk.AppApplicationContext;

public class BottomDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private int layoutResID;
    /**
     * Ids given this dialog as click listener in onCreate; they must exist in the inflated layout.
     */
    private int[] listenedItems;
    private OnBottomMenuItemClickListener listener;//监听器
    private TextView pick_photo_album;
    private TextView pick_photo_camera;
    private TextView pick_photo_cancel;

    public interface OnBottomMenuItemClickListener {
        public void onBottomMenuItemClick(BottomDialog dialog, int position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.bottom_menu_animation);  //添加动画

        // Passing a null parent drops the root's layout params, so the width is set on the window
        // below instead.
        View view = LayoutInflater.from(AppApplicationContext.context).inflate(
                R.layout.dialog_bottom_layout, null);
        setContentView(view);

        pick_photo_album = view.findViewById(R.id.pick_photo_album);
        pick_photo_camera = view.findViewById(R.id.pick_photo_camera);
        pick_photo_cancel = view.findViewById(R.id.pick_photo_cancel);

        // Throws ClassCastException if the dialog was built with a context that is not an
        // Activity.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();  //获取对话框当前的参值
        // Multiplies before dividing in integer math: a 1080 px display gives 1080 * 9 / 10 = 972.
        layoutParams.width = display.getWidth() * 9 / 10;    //宽度设置为屏幕的0.9
        getWindow().setAttributes(layoutParams);     //设置生效

        setCanceledOnTouchOutside(true);  //触摸对话框外部时，对话框会消失

        // Must follow setContentView, since the dialog's findViewById searches the content just
        // set; an id not found would give null here.
        for (int i : listenedItems) {
            findViewById(i).setOnClickListener(this);
        }
    }

    public BottomDialog(Context contexts) {
        // The dialog_custom style is applied as the dialog theme.
        super(contexts, R.style.dialog_custom);
        this.context = contexts;
        this.layoutResID = R.layout.dialog_bottom_layout;
        this.listenedItems = new int[]{R.id.pick_photo_album, R.id.pick_photo_camera, R.id.pick_photo_cancel};
    }

    public void setOnBottomMenuItemClickListener(OnBottomMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // 1: album, 2: camera, 3: cancel
        if (v == pick_photo_album) {
            // setOnBottomMenuItemClickListener must have been called before the user taps; the
            // dialog passes itself so the listener can act on it.
            listener.onBottomMenuItemClick(this, 1);
        } else if (v == pick_photo_camera) {
            listener.onBottomMenuItemClick(this, 2);
        } else if (v == pick_photo_cancel) {
            // Only these three views are registered, so every tap reports a position and dismissal
            // follows the callback.
            listener.onBottomMenuItemClick(this, 3);
        }
        // 使用dismiss()消除对话框
        this.dismiss();
    }
}
