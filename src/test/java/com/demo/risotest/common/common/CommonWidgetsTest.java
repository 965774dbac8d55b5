/*
 * Checks shared widgets and dialog helpers under Robolectric, with a MyContractActivity built
 * before each test as host: XListView's pull-up load, ActionBar built from attribute sets, parsing
 * the city JSON asset into groups, and the dialogs from CommonFunction, DialogTools and the base
 * activity's showDialog. Each test builds its widget or calls the helper directly, then clicks
 * buttons and reads TextViews by id.
 */
package com.demo.risotest.common.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.demo.risotest.common.R;
import com.demo.risotest.common.common.city_comm_city.Utils;
import com.demo.risotest.common.common.city_comm_entity.QueryCityAirportResponseBody;
import com.demo.risotest.common.common.city_comm_view.ActionBar;
import com.demo.risotest.common.common.city_comm_view.XListView;
import com.google.gson.Gson;
import com.rennobex.cjbj.contract.activity.MyContractActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 公共控件与对话框，按调用方的用法使用。 */
@RunWith(RobolectricTestRunner.class)
public class CommonWidgetsTest {

    /**
     * Typed as AbstractBaseActivity so the last test can call its showDialog.
     */
    private AbstractBaseActivity host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(MyContractActivity.class).setup().get();
    }

    @Test
    public void xListViewPullUpCallsLoadMore() {
        XListView list = new XListView(host);
        list.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
        // A one-element array lets the lambda count calls, since a lambda cannot reassign a local
        // variable.
        final int[] loads = {0};
        list.setPullLoadEnable(() -> loads[0]++);
        host.setContentView(list);
        ShadowLooper.idleMainLooper();

        // The finger moves up 250 px in two steps, from y 400 to 150, which is enough to put the
        // footer into its ready state; every event shares the down time t.
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 300, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 150, 0));
        TextView hint = list.findViewById(R.id.xlistview_footer_hint_textview);
        assertEquals(host.getString(R.string.xlistview_footer_hint_ready), hint.getText().toString());
        // Releasing while ready fires the load once and switches the footer to loading;
        // stopLoadMore then returns it to normal.
        list.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 150, 0));
        assertEquals(1, loads[0]);
        assertEquals(host.getString(R.string.xlistview_footer_hint_loading), hint.getText().toString());

        list.stopLoadMore();
        assertEquals(host.getString(R.string.xlistview_footer_hint_normal), hint.getText().toString());
    }

    @Test
    public void actionBarFromLayoutAttributesRunsHomeAndActionListeners() {
        // The attribute set acts like a layout with a title, a visible action and an action
        // drawable; no home icon is given, so list_return is the default.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.Title, "我的合同")
                .addAttribute(R.attr.showAction, "true")
                .addAttribute(R.attr.ActionDrawable, "@mipmap/sliderbar")
                .build();
        ActionBar bar = new ActionBar(host, attrs);
        assertEquals("我的合同", ((TextView) bar.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(R.mipmap.list_return, bar.getHomeDrawableResId());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.btnAction_lay).getVisibility());

        List<String> taps = new ArrayList<>();
        bar.setOnClickHomeListener(v -> taps.add("home"));
        bar.setOnClickActionListener(v -> taps.add("action"));
        bar.findViewById(R.id.btnHome_lay).performClick();
        bar.findViewById(R.id.btnAction_lay).performClick();
        assertEquals(Arrays.asList("home", "action"), taps);

        // With ActionTitle instead of a drawable, the action shows as text in txtAction.
        ActionBar titled = new ActionBar(host, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.showAction, "true").addAttribute(R.attr.ActionTitle, "保存").build());
        TextView action = titled.findViewById(R.id.txtAction);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("保存", action.getText().toString());
    }

    @Test
    public void cityJsonParsesIntoCityGroups() {
        // Reads the bundled city JSON through Utils and maps it with Gson; the first city and the
        // first city of group B are the same entry.
        String json = Utils.assetsGetJson(RuntimeEnvironment.getApplication());
        QueryCityAirportResponseBody body = new Gson().fromJson(json, QueryCityAirportResponseBody.class);
        assertEquals("北京", body.citys.get(0).toString());
        assertEquals("B", body.CityGroupList.get(0).Key);
        assertEquals("北京", body.CityGroupList.get(0).CityList.get(0).CityName);
        // With null, getPublicCityList builds publicCityList with a hot city entry first, so its
        // size is the city count plus one.
        body.getPublicCityList(null);
        assertEquals(QueryCityAirportResponseBody.HOT_CITY, body.publicCityList.get(0).getPinyin());
        assertEquals(body.citys.size() + 1, body.publicCityList.size());
    }

    @Test
    public void commonFunctionAndDialogToolsDialogs() {
        // Shows a dialog right away with a single button, and clicking that button dismisses it.
        CommonFunction.ShowDialog(host, "提示", "调用相册失败");
        Dialog single = ShadowDialog.getLatestDialog();
        assertTrue(single.isShowing());
        assertEquals("调用相册失败", text(single, R.id.custom_dialog_message));
        TextView ok = single.findViewById(R.id.custom_dialog_positive);
        assertEquals("好的", ok.getText().toString());
        ok.performClick();
        assertFalse(single.isShowing());

        final int[] which = {0};
        // With one button label given, the negative button still shows the default 取消 and reports
        // BUTTON_NEGATIVE to the listener.
        Dialog two = DialogTools.Instance().getDialogForCustomView(host, null, "提示", "确定退出？",
                null, (d, w) -> which[0] = w, "退出", null);
        two.show();
        assertEquals("取消", text(two, R.id.custom_dialog_negative));
        two.findViewById(R.id.custom_dialog_negative).performClick();
        assertEquals(DialogInterface.BUTTON_NEGATIVE, which[0]);

        // The test shows the progress dialog itself; its btnCloseDialog dismisses it.
        Dialog progress = CommonFunction.ShowProgressDialog(host, "加载中");
        progress.show();
        assertEquals("加载中", text(progress, R.id.message));
        progress.findViewById(R.id.btnCloseDialog).performClick();
        assertFalse(progress.isShowing());
    }

    @Test
    public void cjbjDialogFromBaseActivityRunsButtonListeners() {
        final int[] which = {0};
        // Arguments are title, message, then label and listener for the negative and the positive
        // button; only the positive listener is set, and it receives BUTTON_POSITIVE.
        host.showDialog("提示", "确定要退出应用吗？", "取消", null, "确定", (d, w) -> which[0] = w);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提示", text(dialog, R.id.tv_title));
        assertEquals("确定要退出应用吗？", text(dialog, R.id.tv_message));
        dialog.findViewById(R.id.tv_positive).performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, which[0]);
    }

    /**
     * Throws NullPointerException if the dialog has no view with that id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
