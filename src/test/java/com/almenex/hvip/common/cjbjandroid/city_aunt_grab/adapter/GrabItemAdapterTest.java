/*
 * Puts GrabItemAdapter in a ListView on a plain Activity with one row map and checks that the row
 * view shows the ItemTitle value, that its grab button opens a showing CenterDialog, and that the
 * dialog's task hall button starts MainActivity and dismisses the dialog.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_grab.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.almenex.hvip.common.cjbjandroid.MainActivity;
import com.almenex.hvip.common.cjbjandroid.R;
import com.demo.risotest.common.dialog.CenterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

/** 抢单列表：行里的抢单按钮打开抢单成功的居中对话框，“进入任务大厅”打开阿姨首页。 */
@RunWith(RobolectricTestRunner.class)
public class GrabItemAdapterTest {

    @Test
    public void grabOpensTheSuccessDialogAndItsTaskHallOpensTheHome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Rows are maps keyed by name; the test only checks that the ItemTitle value ends up in
        // tv_one_text.
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        HashMap<String, Object> row = new HashMap<>();
        row.put("ItemTitle", "写字楼大堂保洁");
        row.put("ItemText", "徐汇中心 08:00-17:00");
        rows.add(row);
        ListView list = new ListView(activity);
        list.setAdapter(new GrabItemAdapter(activity, rows));
        activity.setContentView(list);

        // getView is called directly with no recycled view, so the row is inflated fresh and not
        // attached to the list, and its click handlers still work.
        View item = list.getAdapter().getView(0, null, list);
        assertEquals("写字楼大堂保洁", ((TextView) item.findViewById(R.id.tv_one_text)).getText().toString());
        item.findViewById(R.id.btn_grab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CenterDialog && dialog.isShowing());

        dialog.findViewById(R.id.btn_dialog_task_hall).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The same click that starts MainActivity must also dismiss the dialog.
        assertFalse(dialog.isShowing());
    }
}
