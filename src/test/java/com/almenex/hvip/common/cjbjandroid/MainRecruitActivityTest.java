/*
 * Drives the visitor's recruitment home under Robolectric after signing in through StandInRule:
 * the recruitment list, calling a recruiter from a row's dialog, a pull to refresh whose request
 * fails, and the me tab with its profile and entry links. Rows are read with a count helper that
 * lays the RecyclerView out before counting and a text helper that reads a TextView.
 */
package com.almenex.hvip.common.cjbjandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.almenex.hvip.common.cjbjandroid.city_aunt_task.CityAuntRecruitFragment;
import com.demo.risotest.common.common.CacheManager;
import com.rennobex.cjbj.mine.city_aunt_me.activity.AttendanceCalendarActivity;
import com.rennobex.cjbj.mine.city_aunt_me.activity.SetRecruitDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.StandInRule;

/** 访客首页：招聘列表与拨打招聘电话、我的页的资料与各入口，对着替身服务器走。 */
@RunWith(RobolectricTestRunner.class)
public class MainRecruitActivityTest {

    @Rule
    public StandInRule server = new StandInRule();

    /**
     * Created in openHome after signIn, so its first list request is made for the visitor account.
     */
    private MainRecruitActivity main;

    @Before
    public void openHome() throws Exception {
        server.signIn(StandInRule.VISITOR, StandInRule.VISITOR_PASSWORD);
        main = Robolectric.buildActivity(MainRecruitActivity.class).setup().get();
    }

    @Test
    public void recruitListAndCallARecruiter() throws Exception {
        assertEquals(main.getString(R.string.app_name), text(main.findViewById(R.id.tv_main)));
        RecyclerView list = main.findViewById(R.id.rv_recruit);
        // Three recruitment rows are expected; the first row's title and head count come from the
        // server reply and its type from a string resource.
        StandInRule.waitUntil(() -> count(list) == 3);
        View first = list.getChildAt(0);
        assertEquals("写字楼保洁员", text(first.findViewById(R.id.tv_title)));
        assertEquals(main.getString(R.string.allwork), text(first.findViewById(R.id.tv_type)));
        assertEquals("招聘5人", text(first.findViewById(R.id.tv_task_people_number)));

        // The phone area opens a dialog whose message is the number, and tv_negative is the button
        // that goes on to start an ACTION_DIAL intent with a tel: URI.
        first.findViewById(R.id.rl_phone).performClick();
        Dialog dial = ShadowDialog.getLatestDialog();
        assertEquals("13700137001", text(dial.findViewById(R.id.tv_message)));
        dial.findViewById(R.id.tv_negative).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13700137001", call.getDataString());

        // a pull to refresh whose request fails stops the spinner
        CacheManager.setStringValue("url", "http://127.0.0.1:1");
        // setRefreshing(true) shows the spinner as a real pull would, and onRefresh is called on
        // each CityAuntRecruitFragment directly because no drag gesture is simulated.
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_refresh);
        refresh.setRefreshing(true);
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof CityAuntRecruitFragment) {
                ((CityAuntRecruitFragment) page).onRefresh();
            }
        }
        // After the failed request the spinner must stop and the list must end up empty instead of
        // keeping the three earlier rows.
        StandInRule.waitUntil(() -> !refresh.isRefreshing());
        assertEquals(0, count(list));
    }

    @Test
    public void meTabShowsTheProfileAndOpensItsEntries() throws Exception {
        // The me tab changes the title to myclass and shows tv_back, which is hidden again on the
        // recruitment tab.
        main.findViewById(R.id.isrb_aunt_me_recruit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.myclass), text(main.findViewById(R.id.tv_main)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_back).getVisibility());
        StandInRule.waitUntil(() -> "张伟".equals(text(main.findViewById(R.id.tv_user_name))));
        // The counter reads 0 for the visitor account, where the cleaner account in
        // MainActivityTest shows 4.
        assertEquals("0", text(main.findViewById(R.id.tv_jiedan)));

        main.findViewById(R.id.rl_kaoqing).performClick();
        assertEquals(AttendanceCalendarActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_go_userinfo).performClick();
        // The profile arrow opens SetRecruitDetailActivity with the visitor's phone as the mobile
        // extra.
        Intent resume = shadowOf(main).getNextStartedActivity();
        assertEquals(SetRecruitDetailActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(StandInRule.VISITOR, resume.getStringExtra("mobile"));

        // This entry shows a dialog whose message is tv_no_can_open.
        main.findViewById(R.id.rl_srmx).performClick();
        assertEquals(main.getString(R.string.tv_no_can_open),
                text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)));

        main.findViewById(R.id.isrb_aunt_recruit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.findViewById(R.id.tv_back).getVisibility());
        // isShown checks every ancestor's visibility too, so this proves the recruitment page
        // itself is visible again and not just the list view.
        assertTrue(main.findViewById(R.id.rv_recruit).isShown());
    }

    /**
     * Lays the list out in a fixed 1080 by 1920 box because RecyclerView attaches rows only during
     * layout; the result counts the rows that fit, not the adapter's items, and is 0 when there is
     * no adapter.
     */
    private static int count(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
