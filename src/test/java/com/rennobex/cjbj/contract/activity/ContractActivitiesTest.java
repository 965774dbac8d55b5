/*
 * Exercises the contract screens. An ARouter path must resolve to MyContractActivity, whose first
 * row opens TrainingAgreementActivity and whose back arrow finishes it. The second test checks the
 * two tabs of TrainingAgreementActivity: each click moves the ViewPager, recolours the labels, and
 * shows a fragment whose list is read through firstRowTitle. Pages are found by their "code"
 * argument, 0 for the first tab and 1 for the second.
 */
package com.rennobex.cjbj.contract.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.rennobex.cjbj.contract.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** 我的合同（路由进入）与培训协议的两个标签页。 */
@RunWith(RobolectricTestRunner.class)
public class ContractActivitiesTest {

    @Test
    public void myContractsByRouteOpensTrainingAgreements() throws Exception {
        // Points ARouter at this test's application, so navigation() produces an Intent the shadow
        // application records instead of a real launch.
        testsupport.StandInRule.routeThroughThisTestsApplication();
        ARouter.getInstance().build("/contract/com/almenex/hvip/common/cjbjandroid/MyContractActivity").navigation();
        // The routed Intent is reused below, so the Activity is built exactly as the router would
        // start it.
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyContractActivity.class.getName(), routed.getComponent().getClassName());

        MyContractActivity contracts = Robolectric.buildActivity(MyContractActivity.class, routed).setup().get();
        // rv_one is the first row; the click only queues an Intent, which is read back from the
        // shadow.
        contracts.findViewById(R.id.rv_one).performClick();
        Intent next = shadowOf(contracts).getNextStartedActivity();
        assertEquals(TrainingAgreementActivity.class.getName(), next.getComponent().getClassName());

        contracts.findViewById(R.id.iv_left_return).performClick();
        // isFinishing is true once finish() has been called, so the back arrow closed the screen.
        assertTrue(contracts.isFinishing());
    }

    @Test
    public void tabsSwitchPagesAndEachPageListsItsAgreements() {
        TrainingAgreementActivity screen = Robolectric.buildActivity(TrainingAgreementActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.vp_tranining);
        TextView jineng = screen.findViewById(R.id.tv_jineng);
        TextView laodong = screen.findViewById(R.id.tv_laodong);
        // Before any click, the page with code 0 is showing.
        assertEquals("城家保洁平台合作协议0", firstRowTitle(screen, 0));

        laodong.performClick();
        // The page change and colour update are applied only after the main looper is idled, so
        // idle before asserting.
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        // The selected tab uses color_03afed and the other tab color_333333.
        assertEquals(screen.getResources().getColor(R.color.color_03afed), laodong.getCurrentTextColor());
        assertEquals(screen.getResources().getColor(R.color.color_333333), jineng.getCurrentTextColor());
        assertEquals("城家保洁劳动合同协议0", firstRowTitle(screen, 1));

        jineng.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(screen.getResources().getColor(R.color.color_03afed), jineng.getCurrentTextColor());
        assertEquals("城家保洁平台合作协议0", firstRowTitle(screen, 0));
    }

    /** 找到 code 对应的页，返回其列表第一行的标题，并核对该页有 30 条。 */
    private static String firstRowTitle(TrainingAgreementActivity screen, int code) {
        // The manager may hold more than one page, so pages are matched by their argument rather
        // than by position.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // A page whose view has not been built yet returns null here and is skipped.
            if (f.getArguments().getInt("code") == code && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_recy);
                // Each page must hold exactly 30 rows; any other count fails here instead of
                // returning a title.
                assertEquals(30, list.getAdapter().getItemCount());
                // This returns null if row 0 has not been laid out, which would throw rather than
                // fail the assertion.
                View row = list.findViewHolderForAdapterPosition(0).itemView;
                assertEquals("张三0", ((TextView) row.findViewById(R.id.tv_people)).getText().toString());
                return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
            }
        }
        // Reached only when no page with a built view carries that code.
        throw new AssertionError("no page for code " + code);
    }
}
