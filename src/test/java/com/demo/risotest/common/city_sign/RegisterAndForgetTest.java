/*
 * Walks through registration and password reset under Robolectric against StandInRule, plus two
 * presenter failure paths fed with hand-built replies. Each screen is built from the intent the
 * previous screen started: nextStarted waits for the next started activity and removes it, getCode
 * taps a send button and returns the newest toast as the code, and login posts to the login
 * endpoint to confirm the server took the new password. Registration also checks that destroying
 * the register page shuts its countdown timer down, and that the welcome page opens the visitor
 * home just once even after its countdown runs out.
 */
package com.demo.risotest.common.city_sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.demo.risotest.common.R;
import com.demo.risotest.common.city_sign.entity.Member;
import com.demo.risotest.common.city_sign.entity.RigisterInfo;
import com.demo.risotest.common.city_sign.presenter.CityRigsterNextPresenter;
import com.demo.risotest.common.city_sign.presenter.GetCodePresenter;
import com.demo.risotest.common.network.HttpBaseParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandInRule;

/** 注册（验证码、协议、设置密码、欢迎页）与忘记密码（验证码、重置密码、自动登录），对着替身服务器走。 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndForgetTest {

    @Rule
    public StandInRule server = new StandInRule();

    /**
     * Robolectric's application shadow keeps a queue of activities started through the
     * application, which nextStarted polls and drains.
     */
    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the get-code button and returns the code the server sent (shown as a toast). */
    private static String getCode(Activity a, int button) throws Exception {
        // The count taken before the click lets the wait tell a new toast from an older one, even
        // one with the same text.
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(button).performClick();
        StandInRule.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent nextStarted() throws Exception {
        // peek leaves the intent queued so the wait can poll it; get then removes it, so the next
        // call only sees later starts.
        StandInRule.waitUntil(() -> app().peekNextStartedActivity() != null);
        return app().getNextStartedActivity();
    }

    private String login(String mobile, String password) throws Exception {
        // The JSON is built by concatenation, so mobile and password must not contain quotes or
        // backslashes.
        return server.post("/ep/api/login.do", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}");
    }

    @Test
    public void registerThenWelcomeOpensTheVisitorHome() throws Exception {
        String phone = "13912345678";
        ActivityController<RigisterActivity> registerPage = Robolectric.buildActivity(RigisterActivity.class).setup();
        RigisterActivity register = registerPage.get();
        type(register, R.id.et_register_phone, phone);
        String code = getCode(register, R.id.btn_send);
        // The code is six digits, and the next line types it into et_again_pwd, the field this
        // screen reads the code from.
        assertTrue(code.matches("\\d{6}"));

        type(register, R.id.et_again_pwd, code);
        register.findViewById(R.id.btn_next).performClick(); // agreement not ticked yet
        // Without the agreement ticked the check answers with an inline notice, not a toast.
        assertEquals("您还没同意用户使用协议!", ((TextView) register.findViewById(R.id.tv_next_notice_message)).getText().toString());
        register.findViewById(R.id.iv_selected_ceeaner).performClick();
        register.findViewById(R.id.btn_next).performClick();
        Intent setPwd = nextStarted();
        assertEquals(SetPwdActivity.class.getName(), setPwd.getComponent().getClassName());
        registerPage.pause().stop().destroy(); // leaving stops the code countdown's timer
        // Reads the private scheduledExecutorService field by reflection, so renaming that field
        // breaks this test with NoSuchFieldException.
        java.lang.reflect.Field timer = RigisterActivity.class.getDeclaredField("scheduledExecutorService");
        timer.setAccessible(true);
        assertTrue(((java.util.concurrent.ExecutorService) timer.get(register)).isShutdown());

        // The intent the register page started is reused, so SetPwdActivity sees the extras the
        // register page put on it.
        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class, setPwd).setup().get();
        type(set, R.id.et_set_pwd, "abc1234");
        type(set, R.id.et_set_again_pwd, "abc1234");
        set.findViewById(R.id.btn_ok).performClick();
        Intent welcome = nextStarted();
        assertEquals(RigisterSuccessActivity.class.getName(), welcome.getComponent().getClassName());

        ActivityController<RigisterSuccessActivity> page = Robolectric.buildActivity(RigisterSuccessActivity.class, welcome).setup();
        RigisterSuccessActivity success = page.get();
        assertEquals(phone, ((TextView) success.findViewById(R.id.tv_user_phone)).getText().toString());
        // 点击跳过倒计时：首页只打开一次，欢迎页关闭
        success.findViewById(R.id.btn_rigister_success).performClick();
        assertEquals("com.almenex.hvip.common.cjbjandroid.MainRecruitActivity", nextStarted().getComponent().getClassName());
        assertTrue(success.isFinishing());
        long countdownOver = System.currentTimeMillis() + 6500; // the page is not destroyed yet
        // Runs for 6.5 seconds of wall time, idling the main looper every 100 ms so any countdown
        // callback due in that span runs; no second start may appear.
        while (System.currentTimeMillis() < countdownOver) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNull(app().peekNextStartedActivity());
        // Destroying only after the wait keeps the page alive during it, so the check covers a
        // finishing page and not a destroyed one.
        page.pause().stop().destroy();

        // The new password must log in with code 0 and the cj_visitor biz type, showing that
        // registration created a visitor account.
        String reply = login(phone, "abc1234");
        assertTrue(reply, reply.contains("\"code\":0") && reply.contains("cj_visitor"));
    }

    @Test
    public void refusedOrUnreadableRegisterRepliesReachTheFailurePath() {
        // Presenters are built directly with the activity and a null second argument and fed
        // onSuccess with parsed replies, so no request is sent.
        RigisterActivity register = Robolectric.buildActivity(RigisterActivity.class).setup().get();
        HttpBaseParser unreadable = new HttpBaseParser();
        // Non-JSON text makes the parse fail, and the next-step presenter answers with the
        // data-parse toast.
        unreadable.parser("<html>502 Bad Gateway</html>", RigisterInfo.class);
        new CityRigsterNextPresenter(register, null, register).onSuccess(1, unreadable);
        assertEquals("数据解析异常", ShadowToast.getTextOfLatestToast());

        HttpBaseParser refused = new HttpBaseParser();
        refused.parser("{\"code\":1,\"message\":\"该手机号已注册，请直接登录\"}", Member.class);
        // A code 1 reply must show the server's message as a toast and never reach the listener,
        // whose call would fail the test.
        new GetCodePresenter(register, null, info -> fail("a refused request reached the listener")).onSuccess(1, refused);
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgetPasswordResetsAndLogsIn() throws Exception {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.et_forget_phone, StandInRule.CLEANER);
        String code = getCode(forget, R.id.tv_forget_send);

        // Picks a code other than the real one: 111111 if the server sent 000000, otherwise
        // 000000, so the first try is always wrong.
        type(forget, R.id.et_forget_code, "000000".equals(code) ? "111111" : "000000");
        forget.findViewById(R.id.btn_forget_next).performClick(); // wrong code: the server's message
        StandInRule.waitUntil(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        // Retyping the right code on the same screen then moves on to the reset page, with the
        // phone passed as an extra.
        type(forget, R.id.et_forget_code, code);
        forget.findViewById(R.id.btn_forget_next).performClick();
        Intent reset = nextStarted();
        assertEquals(RestPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(StandInRule.CLEANER, reset.getStringExtra("phone"));

        RestPasswordActivity rest = Robolectric.buildActivity(RestPasswordActivity.class, reset).setup().get();
        // Both password fields match; after OK the app goes straight to MainActivity and the reset
        // page finishes.
        type(rest, R.id.et_set_new_pwd, "fresh2024");
        type(rest, R.id.et_again_new_pwd, "fresh2024");
        rest.findViewById(R.id.btn_ok).performClick();
        assertEquals("com.almenex.hvip.common.cjbjandroid.MainActivity", nextStarted().getComponent().getClassName());
        assertTrue(rest.isFinishing());

        // The old password is now refused and the new one accepted, so the reset reached the
        // server.
        assertTrue(login(StandInRule.CLEANER, StandInRule.CLEANER_PASSWORD).contains("手机号或密码错误"));
        assertTrue(login(StandInRule.CLEANER, "fresh2024").contains("\"code\":0"));
    }
}
