/*
 * Exercises SignInActivity under Robolectric against StandInRule: routing to the cleaner or
 * visitor home by the returned biz type, refusing the steer account, local phone checks with
 * server error toasts, and the hidden environment chooser that seven quick logo taps open. logIn
 * types both fields, taps login and waits for either a started activity or a new toast, so one
 * helper covers both success and refusal.
 */
package com.demo.risotest.common.city_sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.demo.risotest.common.CJBJContext;
import com.demo.risotest.common.R;
import com.demo.risotest.common.bean.GusetInfo;
import com.demo.risotest.common.uitls.EnvironmentUtil;
import com.demo.risotest.common.view.ChooseEnvironmentPop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import testsupport.StandInRule;

/** 登录页：按身份跳转、输入校验、服务端错误提示、隐藏的环境选择。 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Rule
    public StandInRule server = new StandInRule();

    /**
     * Each call builds a fresh activity, so the screen state from one login does not carry into
     * the next.
     */
    private SignInActivity open() {
        return Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    private static void type(SignInActivity a, String phone, String password) {
        ((EditText) a.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_login_pwd)).setText(password);
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Logs in through the screen and returns the activity the app started (null if none). */
    private Intent logIn(final SignInActivity a, String phone, String password) throws Exception {
        // The toast count before the click lets a refusal that repeats an earlier message still
        // end the wait.
        final int toasts = ShadowToast.shownToastCount();
        type(a, phone, password);
        a.findViewById(R.id.btn_login).performClick();
        // ARouter starts the home from its interceptor thread, through the main looper
        StandInRule.waitUntil(() -> app().peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        // getNextStartedActivity also removes the intent, so a later logIn in the same test only
        // sees its own start.
        return app().getNextStartedActivity();
    }

    @Test
    public void logInRoutesByBizTypeAndKeepsTheLogin() throws Exception {
        Intent cleaner = logIn(open(), StandInRule.CLEANER, StandInRule.CLEANER_PASSWORD);
        assertEquals("com.almenex.hvip.common.cjbjandroid.MainActivity", cleaner.getComponent().getClassName());
        // The saved login info holds bizType cj_cleaner, which goes with MainActivity here, as the
        // visitor account goes with MainRecruitActivity.
        GusetInfo saved = CJBJContext.getInstance().getGusetInfo();
        assertEquals("cj_cleaner", saved.bizType);
        // later requests carry the saved token
        assertTrue(server.post("/ep/api/my/user_info", "{}").contains("\"code\":0"));

        Intent visitor = logIn(open(), StandInRule.VISITOR, StandInRule.VISITOR_PASSWORD);
        assertEquals("com.almenex.hvip.common.cjbjandroid.MainRecruitActivity", visitor.getComponent().getClassName());

        SignInActivity steerScreen = open();
        // The steer account is refused with a toast, no activity starts and the screen stays open.
        assertNull(logIn(steerScreen, StandInRule.STEER, StandInRule.STEER_PASSWORD));
        assertEquals("督导无法登陆保洁端", ShadowToast.getTextOfLatestToast());
        assertFalse(steerScreen.isFinishing());
    }

    @Test
    public void inputChecksAndServerErrorsAreShown() throws Exception {
        SignInActivity a = open();
        View login = a.findViewById(R.id.btn_login);
        TextView notice = (TextView) a.findViewById(R.id.tv_login_notice_message);
        assertFalse(login.isEnabled()); // empty phone / password: the button stays off

        // A 7-digit phone fails the length check; 12345678901 has 11 digits but fails the validity
        // check, so length is checked before format.
        type(a, "1380013", "x");
        login.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_login_notice).getVisibility());
        assertEquals("请您输入11位手机号码！", notice.getText().toString());
        type(a, "12345678901", "x");
        login.performClick();
        assertEquals("您输入的手机号码无效！", notice.getText().toString());

        // The server refuses a wrong password: the inline notice goes INVISIBLE, not GONE, and the
        // message comes as a toast.
        assertNull(logIn(a, StandInRule.CLEANER, "wrong123"));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_login_notice).getVisibility());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /**
     * Clicks the logo the given number of times and returns the newest dialog only if it is a
     * showing ChooseEnvironmentPop, otherwise null.
     */
    private static ChooseEnvironmentPop tapLogo(SignInActivity a, int times) {
        for (int i = 0; i < times; i++) {
            a.findViewById(R.id.iv_AboutImage).performClick();
        }
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ChooseEnvironmentPop && d.isShowing() ? (ChooseEnvironmentPop) d : null;
    }

    @Test
    public void sevenQuickTapsOpenTheEnvironmentChooser() {
        SignInActivity a = open();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // uptime past the one-second window
        // Six taps are one short; the seventh tap in the next call opens the chooser, so the tap
        // count carries across calls while the taps stay close together.
        assertNull(tapLogo(a, 6));
        ChooseEnvironmentPop pop = tapLogo(a, 1);
        assertEquals("恭喜你，开启隐藏属性^-^", ShadowToast.getTextOfLatestToast());

        // Each option sets the environment and closes the pop: sit gives Test, pre gives Uat and
        // prd gives Prod.
        pop.findViewById(R.id.mine_about_choose_view_sit).performClick();
        assertFalse(pop.isShowing());
        assertEquals("Test", EnvironmentUtil.getEnvironment());

        // After this, back-to-back groups of seven taps each reopen the chooser, so the count
        // starts over once the chooser opens.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        tapLogo(a, 7).findViewById(R.id.mine_about_choose_view_pre).performClick();
        assertEquals("Uat", EnvironmentUtil.getEnvironment());
        tapLogo(a, 7).findViewById(R.id.mine_about_choose_view_prd).performClick();
        assertEquals("Prod", EnvironmentUtil.getEnvironment());
        // close dismisses the pop without changing the environment, which stays Prod.
        tapLogo(a, 7).findViewById(R.id.mine_about_choose_view_close).performClick();
        assertFalse(pop.isShowing());
        assertEquals("Prod", EnvironmentUtil.getEnvironment());
    }
}
