/*
 * Drives the cleaner's home screen under Robolectric after signing in through StandInRule. It
 * covers the two order pages of the task tab, where rows are accepted, refused, started and
 * stopped, and the me tab with its link back to sign-in and the exit dialog. Every test reads the
 * screen through small helpers: page switches the pager and finds the list of the page fragment
 * whose position argument matches, count forces a layout pass and returns how many rows are laid
 * out, and row and text read one row and its text. After each action the test waits with
 * StandInRule.waitUntil for the expected state instead of asserting at once.
 */
package com.almenex.hvip.common.cjbjandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.almenex.hvip.common.cjbjandroid.city_aunt_task.TaskDetailListFragment;
import com.demo.risotest.common.city_sign.SignInActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import testsupport.StandInRule;

/** 阿姨首页：订单两页（接单、拒单、上班、下班、自检）、我的页、返回登录与退出，对着替身服务器走。 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandInRule server = new StandInRule();

    /**
     * Created in openHome after server.signIn, so the home screen's first requests run for the
     * cleaner account.
     */
    private MainActivity main;

    @Before
    public void openHome() throws Exception {
        server.signIn(StandInRule.CLEANER, StandInRule.CLEANER_PASSWORD);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void acceptAndRefuseOnTheUnconfirmedPage() throws Exception {
        assertEquals(main.getString(R.string.myorder), text(main.findViewById(R.id.tv_main_title)));
        RecyclerView list = page(0);
        // Page 0 is expected to hold two orders before any action, and each poll of the wait lays
        // the list out again through count.
        StandInRule.waitUntil(() -> count(list) == 2);
        assertEquals("写字楼大堂日常保洁", text(row(list, 0).findViewById(R.id.tv_order_name)));

        // Once a row is accepted the list drops to one row and the second order moves up to index
        // 0, which is why row 0 is read again.
        row(list, 0).findViewById(R.id.btn_jiehsouok).performClick();          // 接收 101
        StandInRule.waitUntil(() -> count(list) == 1);
        assertEquals("外墙玻璃专项清洁", text(row(list, 0).findViewById(R.id.tv_order_name)));
        row(list, 0).findViewById(R.id.btn_task_start_service).performClick(); // 拒绝 102
        StandInRule.waitUntil(() -> count(list) == 0);
        // The accepted order must now be listed under the confirm status by the server, so the
        // click changed server state and did not only remove the row.
        assertTrue(server.post("/ep/api/bordercleaner/getList", "{\"status\":\"confirm\"}").contains("\"ocleanId\":101"));
    }

    @Test
    public void goOffWorkThenOnWorkAndOpenSelfCheck() throws Exception {
        RecyclerView list = page(1);
        // Page 1 starts with four rows: row 0 waits for service, row 2 is in service and row 3 has
        // its button bar hidden.
        StandInRule.waitUntil(() -> count(list) == 4);
        // 103 待服务；105 服务中；106 未启用
        assertEquals(main.getString(R.string.daifuwu), text(row(list, 0).findViewById(R.id.tv_order_status)));
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.rv_btn).getVisibility());
        // Starting work on row 0 while another order is in service is refused with a toast, and
        // the list keeps its four rows.
        row(list, 0).findViewById(R.id.btn_task_stop_service).performClick(); // 105 还在服务中
        StandInRule.waitUntil(() -> "您有正在进行的服务，请先下班".equals(ShadowToast.getTextOfLatestToast()));

        View inService = row(list, 2);
        assertEquals(main.getString(R.string.serviceing), text(inService.findViewById(R.id.tv_order_status)));
        assertEquals(main.getString(R.string.close_server), text(inService.findViewById(R.id.btn_task_stop_service)));
        inService.findViewById(R.id.btn_task_stop_service).performClick();   // 下班 105
        // The stopped order stays in the list, so the wait checks both that there are still four
        // rows and that row 2 has gone back to the waiting status; its work time block is then
        // hidden.
        StandInRule.waitUntil(() -> count(list) == 4 && main.getString(R.string.daifuwu).equals(text(row(list, 2).findViewById(R.id.tv_order_status))));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.rv_showworktime).getVisibility());

        row(list, 0).findViewById(R.id.btn_task_stop_service).performClick(); // 上班 103
        // Once started, row 0 shows the work time block with today's date in ISO form, for example
        // 2024-05-01, as the start time, and its button turns into the stop button.
        StandInRule.waitUntil(() -> count(list) == 4 && main.getString(R.string.serviceing).equals(text(row(list, 0).findViewById(R.id.tv_order_status))));
        View started = row(list, 0);
        assertEquals(View.VISIBLE, started.findViewById(R.id.rv_showworktime).getVisibility());
        assertEquals(LocalDate.now().toString(), text(started.findViewById(R.id.tv_start_time)));
        assertEquals(main.getString(R.string.close_server), text(started.findViewById(R.id.btn_task_stop_service)));

        started.findViewById(R.id.btn_quality_query).performClick();
        // The quality button starts the self-check activity named by its full class name; the
        // selfcheck extra is JSON text whose serviceId is four digits starting with 9.
        Intent selfCheck = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.rennobex.cjbj.mine.city_aunt_me.activity.SelfAttendanceCheckActivity", selfCheck.getComponent().getClassName());
        assertTrue(selfCheck.getStringExtra("selfcheck").matches(".*\"serviceId\":9\\d{3}.*"));
    }

    @Test
    public void meTabBackToSignInAndExit() throws Exception {
        main.findViewById(R.id.isrb_aunt_me).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.myclass), text(main.findViewById(R.id.tv_main_title)));
        // The profile fills in after the tab opens, so the wait is on the user name, and the two
        // counters below are read only after that.
        StandInRule.waitUntil(() -> "王丽".equals(text(main.findViewById(R.id.tv_user_name))));
        assertEquals(StandInRule.CLEANER, text(main.findViewById(R.id.tv_mobile)));
        assertEquals("4", text(main.findViewById(R.id.tv_jiedan)));
        assertEquals("4", text(main.findViewById(R.id.tv_kaoqing)));

        // On the me tab the back link is shown and starts SignInActivity.
        main.findViewById(R.id.tv_back).performClick();
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());

        main.findViewById(R.id.isrb_aunt_task).performClick();
        ShadowLooper.idleMainLooper();
        // Back on the task tab the back link is hidden, and a back key press shows a dialog whose
        // message is common_exit_app.
        assertEquals(View.GONE, main.findViewById(R.id.tv_back).getVisibility());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.common_exit_app),
                text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)));
    }

    /**
     * Switches the pager and idles the main looper so the page fragment exists, then finds the
     * task tab fragment, whose tag is the tab button id as a string, and returns the list of the
     * child fragment whose position argument equals position. Throws AssertionError if no child
     * matches, for example when the pager has not yet created that page.
     */
    private RecyclerView page(int position) {
        ViewPager pager = main.findViewById(R.id.vp_task);
        pager.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        Fragment task = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.isrb_aunt_task));
        for (Fragment f : task.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt(TaskDetailListFragment.INTENT_INT_POSITION) == position) {
                return f.getView().findViewById(R.id.detailTaskListView);
            }
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * RecyclerView attaches rows only during layout, so each call lays the list out in a fixed
     * 1080 by 1920 box and returns the attached rows, which is the number that fit and not the
     * adapter's item count. It returns -1 while no adapter is set, so a wait for 0 rows cannot
     * pass before the list is filled.
     */
    private static int count(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getAdapter() == null ? -1 : list.getChildCount();
    }

    /**
     * The index is over laid-out children, so it is only valid after count has run.
     */
    private static View row(RecyclerView list, int i) {
        return list.getChildAt(i);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
