/*
 * Checks the two layers under each request: HttpBaseParser turns a JSON envelope into code,
 * message and a typed payload, and HttpUtils.request decides whether to send and which executer
 * callback to fire. The parser test feeds five bodies, each into a fresh parser: a payload under
 * "date", a payload under "list", a failure body, non-JSON text and a null target class. The two
 * request tests build a real Activity under Robolectric and record callback names in a list.
 * Replies arrive asynchronously, so they wait on that list before asserting.
 */
package com.demo.risotest.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.demo.risotest.common.bean.GusetInfo;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.StandInRule;

/**
 * The request pipeline every job rests on: the envelope parser and the login gate.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPipelineTest {

    /**
     * Applied around every test; the login test also calls signIn on it so that a token exists for
     * its second request.
     */
    @Rule
    public StandInRule server = new StandInRule();

    @Test
    public void parserReadsDateThenListThenTheWholeBodyAndFlagsBadJson() {
        HttpBaseParser<GusetInfo> parser = new HttpBaseParser<>();
        // With code 0 the object under "date" is read into a GusetInfo, so bizType is reachable
        // through parser.date.
        parser.parser("{\"code\":0,\"message\":\"ok\",\"date\":{\"bizType\":\"cj_cleaner\"}}", GusetInfo.class);
        assertEquals(0, parser.code);
        assertEquals("cj_cleaner", parser.date.bizType);

        parser = new HttpBaseParser<>();
        // There is no "date" key here, yet parser.date is still filled, this time from the object
        // under "list".
        parser.parser("{\"code\":0,\"list\":{\"bizType\":\"cj_visitor\"}}", GusetInfo.class);
        assertEquals("cj_visitor", parser.date.bizType);

        parser = new HttpBaseParser<>();
        // A non-zero code with no payload key: the whole body ends up in parser.date, which is how
        // returnMsg is read back.
        parser.parser("{\"code\":1,\"message\":\"手机号或密码错误\",\"returnMsg\":\"手机号或密码错误\"}", GusetInfo.class);
        assertEquals(1, parser.code);
        assertEquals("手机号或密码错误", parser.date.getReturnMsg());

        parser = new HttpBaseParser<>();
        // Unparseable text does not throw; it sets code -1, a fixed parse-error message and leaves
        // date null.
        parser.parser("not json", GusetInfo.class);
        assertEquals(-1, parser.code);
        assertEquals("数据解析异常", parser.message);
        assertNull(parser.date);

        parser = new HttpBaseParser<>();
        parser.parser("{\"code\":0,\"message\":\"ok\"}", null); // nothing to parse into: the envelope stands
        assertEquals(0, parser.code);
        assertEquals("ok", parser.message);
    }

    @Test
    public void aReplyThatIsNotOkIsReportedAsAFailure() throws Exception {
        // setup() takes the Activity through create, start and resume so it can host the request.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        HttpResponseExecuter executer = new HttpResponseExecuter() {
            public void onSuccess(int requestId, HttpBaseParser parser) { calls.add("success"); }
            // The code is recorded so the assertion can tell a 404 from any other failure.
            public void onFailed(int requestId, Throwable err, int code, String msg) { calls.add("failed " + code); }
            public void onFinsh(int requestId) { calls.add("finish"); }
            public void onStart(int requestId) { }
            public void onAuthFailed(int requestId, HttpBaseParser parser) { }
        };
        // The path is unknown to the server, so the reply is a 404; the expected order is onFailed
        // then onFinsh, with onSuccess never called.
        HttpUtils.request(activity, new RequestInformation(1, executer, new HttpBaseParser(), new JSONObject(), "/no/such/api"), GusetInfo.class);
        // Blocks until the finish callback is recorded; asserting any sooner would race the reply.
        StandInRule.waitUntil(() -> calls.contains("finish"));
        assertEquals(Arrays.asList("failed 404", "finish"), calls);
    }

    @Test
    public void aLoginRequestWithoutTokenIsNotSentAndOneWithTokenIs() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        HttpResponseExecuter executer = new HttpResponseExecuter() {
            public void onSuccess(int requestId, HttpBaseParser parser) { calls.add("success " + parser.code); }
            public void onFailed(int requestId, Throwable err, int code, String msg) { calls.add("failed"); }
            public void onFinsh(int requestId) { }
            public void onStart(int requestId) { }
            public void onAuthFailed(int requestId, HttpBaseParser parser) { }
        };
        RequestInformation info = new RequestInformation(1, executer, new HttpBaseParser(), new JSONObject(), "/ep/api/my/user_info");
        // With needLogin set, the request is gated on a saved login, and none exists yet.
        info.needLogin = true;
        HttpUtils.request(activity, info, GusetInfo.class);
        // Runs the queued toast on the main looper so that its text can be read.
        ShadowLooper.idleMainLooper();
        assertEquals("您暂未登陆！", ShadowToast.getTextOfLatestToast());
        // Waiting and draining the looper again gives any late callback a chance to show up; an
        // empty list means none fired.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(calls.isEmpty());

        // Signing in stores a token, so the same gated request now goes out.
        server.signIn(StandInRule.CLEANER, StandInRule.CLEANER_PASSWORD);
        info = new RequestInformation(1, executer, new HttpBaseParser(), new JSONObject(), "/ep/api/my/user_info");
        info.needLogin = true;
        HttpUtils.request(activity, info, GusetInfo.class);
        StandInRule.waitUntil(() -> !calls.isEmpty());
        // A code of 0 in onSuccess shows the server accepted the stored token.
        assertEquals("success 0", calls.get(0));
    }
}
