package testsupport;

import com.demo.risotest.common.common.CacheManager;
import com.demo.risotest.common.uitls.CJUrlManager;
import com.demo.risotest.common.uitls.SharedPreferenceUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

/**
 * Starts the stand-in server on a free loopback port for each test and points the app at it
 * through its own setting (SharedPreferences "htinns", key "url").
 */
public class StandInRule extends ExternalResource {

    public static final String CLEANER = "13800138001";
    public static final String CLEANER_PASSWORD = "clean123";
    public static final String VISITOR = "13800138002";
    public static final String VISITOR_PASSWORD = "visit123";
    public static final String STEER = "13800138003";
    public static final String STEER_PASSWORD = "steer123";

    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0, new File("stubs/server/seed.json"));
        CacheManager.setStringValue("url", baseUrl());
        routeThroughThisTestsApplication();
    }

    /**
     * ARouter keeps the application it was first started with; Robolectric makes a new one for
     * each test in the same JVM, so routes are pointed at this test's application.
     */
    public static void routeThroughThisTestsApplication() throws Exception {
        java.lang.reflect.Field field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        field.setAccessible(true);
        field.set(null, RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        server.stop();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.port();
    }

    /**
     * Logs in on the server and stores the reply where CityLoginPresenter stores it, for tests
     * that start behind the sign-in screen.
     */
    public void signIn(String mobile, String password) throws Exception {
        String reply = post("/ep/api/login.do", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}");
        SharedPreferenceUtils.setStringDataIntoSP(CJUrlManager.getuserinfo, CJUrlManager.GETUSERINFO, reply);
    }

    /** A direct call to the server, outside the app, e.g. to check its state. */
    public String post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        String token = com.demo.risotest.common.CJBJContext.getInstance().getGusetInfo().getAccessToken();
        if (token != null) {
            connection.setRequestProperty("Cookie", "access_token=" + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    /**
     * Runs the main looper until the condition holds: the app's requests run on a thread pool and
     * deliver their replies through the main looper.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the condition");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
