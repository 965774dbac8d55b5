/*
 * Covers the self-check flow for yesterday's service: the group list, one check item, uploading a
 * camera photo into an empty slot, and deleting it. The first test taps a tag in the first group
 * and follows its Intent to SelfCheckUpdataActivity. It then saves an expired token and refreshes
 * the list to see the failure toast and the rows cleared. The second test fetches the groups
 * itself, opens the first item, and runs the camera path through the bottom menu, the permission
 * result, Album's CameraActivity and a JPEG the test writes. It then deletes the photo and finally
 * hands back an unreadable file.
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.demo.risotest.common.uitls.CJUrlManager;
import com.demo.risotest.common.uitls.SharedPreferenceUtils;
import com.demo.risotest.common.uitls.TimeTextView;
import com.rennobex.cjbj.mine.R;
import com.yanzhenjie.album.app.camera.CameraActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;

import testsupport.StandInRule;

/** 自检列表（J8）、自检项（J9）、上传（J10）与删除（J11）自检照片。 */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckTest {

    @Rule
    public StandInRule server = new StandInRule();

    /** 昨天那次服务的 serviceId */
    private long yesterdayService() throws Exception {
        // Every request that follows needs a cleaner session, so this helper signs in first, and
        // both tests depend on that.
        server.signIn(StandInRule.CLEANER, StandInRule.CLEANER_PASSWORD);
        // Takes the first record of yesterday's list; getJSONObject(0) throws if that day has
        // none.
        return new JSONObject(server.post("/ep/api/bservice/getList", "{\"serviceDate\":\"" + LocalDate.now().minusDays(1) + "\"}"))
                .getJSONObject("data").getJSONArray("serviceLst").getJSONObject(0).getLong("serviceId");
    }

    @Test
    public void tappedTagOpensItsOwnItem() throws Exception {
        // Only serviceId is passed; the list page loads its groups itself.
        Intent intent = new Intent().putExtra("selfcheck", "{\"serviceId\":" + yesterdayService() + "}");
        ActivityController<SelfAttendanceCheckActivity> listPage = Robolectric.buildActivity(SelfAttendanceCheckActivity.class, intent).setup();
        SelfAttendanceCheckActivity list = listPage.get();
        final RecyclerView groups = list.findViewById(R.id.rv_recy);
        // Waits for the second group row, so both groups are bound before their times are read.
        StandInRule.waitUntil(() -> child(groups, 1) != null);
        assertEquals("10:00", ((TextView) child(groups, 0).findViewById(R.id.tv_timeshow)).getText().toString());
        assertEquals("16:00", ((TextView) child(groups, 1).findViewById(R.id.tv_timeshow)).getText().toString());
        ViewGroup tags = child(groups, 0).findViewById(R.id.rv_self_check_name);
        assertEquals(2, tags.getChildCount());
        // Each tag is a TimeTextView whose first child holds the label text.
        assertEquals("前台", ((TextView) ((TimeTextView) tags.getChildAt(1)).getChildAt(0)).getText().toString());

        // 第一组的第二个标签
        tags.getChildAt(1).performClick();
        // The tag click starts the item page, and its Intent is reused to build that page.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SelfCheckUpdataActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SelfCheckUpdataActivity> itemPage = Robolectric.buildActivity(SelfCheckUpdataActivity.class, next).setup();
        SelfCheckUpdataActivity item = itemPage.get();
        // tv_qualityName stays empty until the item reply arrives, so the test waits on its
        // length.
        StandInRule.waitUntil(() -> text(item, R.id.tv_qualityName).length() > 0);
        assertEquals("前台", text(item, R.id.tv_qualityName));
        assertEquals("台面整洁，物品摆放整齐", text(item, R.id.tv_self_content));
        assertEquals("09:00-10:00", text(item, R.id.tv_self_time));
        assertEquals("未自检", text(item, R.id.tv_qualitystaus));
        RecyclerView slots = item.findViewById(R.id.rv_self_left);
        assertEquals(1, slots.getAdapter().getItemCount());

        // 登录失效后下拉刷新：请求失败，旧的行不再显示
        SharedPreferenceUtils.setStringDataIntoSP(CJUrlManager.getuserinfo, CJUrlManager.GETUSERINFO, "{\"accessToken\":\"expired\"}");
        // onRefresh is called directly, as a pull gesture would call it, and now uses the expired
        // token.
        list.onRefresh();
        StandInRule.waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // child returns null for row 0, meaning the list was emptied when the request failed.
        assertNull(child(groups, 0));

        // 离开这两页：它们不再收 EventBus 上别的页的事件
        itemPage.destroy();
        listPage.destroy();
    }

    @Test
    public void cameraPhotoIsUploadedThenDeleted() throws Exception {
        long service = yesterdayService();
        // Fetches the groups with check_list to build the Intent the list page would send: the
        // first group's JSON, with item and position both 0.
        JSONArray groups = new JSONObject(server.post("/ep/api/bservice/check_list", "{\"serviceId\":" + service + "}")).getJSONArray("data");
        Intent intent = new Intent().putExtra("selfcheck", groups.getJSONObject(0).toString()).putExtra("item", 0).putExtra("position", 0);
        SelfCheckUpdataActivity activity = Robolectric.buildActivity(SelfCheckUpdataActivity.class, intent).setup().get();
        final RecyclerView slots = activity.findViewById(R.id.rv_self_left);
        // Two slots are expected; the wait is on the second one being laid out.
        StandInRule.waitUntil(() -> child(slots, 1) != null);
        assertEquals("大堂地面", text(activity, R.id.tv_qualityName));
        assertEquals(View.VISIBLE, child(slots, 0).findViewById(R.id.rv_btn).getVisibility());

        // 空格子 → 底部菜单 → 拍照；只授予相机、不再询问地拒绝存储：不开相机，提示说出被拒的权限
        child(slots, 0).findViewById(R.id.rv_btn).performClick();
        // In the bottom menu, pick_photo_camera first requests permissions instead of opening the
        // camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo_camera).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // Grants CAMERA and denies every other permission in the request.
            results[i] = Manifest.permission.CAMERA.equals(asked[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The result is delivered by hand in place of the system dialog; the denied storage
        // permission must produce a dialog that names storage and open no camera.
        activity.onRequestPermissionsResult(code, asked, results);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("未取得你使用存储权限.此功能无法使用,请前往应用权限设置页面打开权限",
                ((TextView) refused.findViewById(R.id.tv_message)).getText().toString());
        // camerasStarted drains the queue of started activities, so later calls only see new
        // starts.
        assertEquals(0, camerasStarted(activity).size());
        refused.dismiss();

        // 再拍照，系统授予所申请的权限：相机只打开一次，Album 的拍照页不再申请
        child(slots, 0).findViewById(R.id.rv_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo_camera).performClick();
        // Grants the permissions in the shadow application so later checks pass.
        // PERMISSION_GRANTED is 0, so new int[n] reports every permission as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(code, asked, new int[asked.length]);
        List<Intent> cameras = camerasStarted(activity);
        assertEquals(1, cameras.size());
        Intent camera = cameras.get(0);

        // Album 的拍照页请系统相机把照片写到它给的位置；这里由测试写入一张真实的 JPEG
        // （那个位置是 EXTRA_OUTPUT 的 content Uri 背后的文件，拍照页在保存状态时也会交出它的路径）
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, camera).setup();
        CameraActivity cameraActivity = controller.get();
        // On setup, CameraActivity starts the system capture for a result.
        IntentForResult capture = shadowOf(cameraActivity).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
        Bundle state = new Bundle();
        // Saving state exposes, under INSTANCE_CAMERA_FILE_PATH, the file the capture should write
        // to.
        controller.saveInstanceState(state);
        // A solid 2400x1800 image gives the compress step a decodable JPEG of known size.
        BufferedImage photo = new BufferedImage(2400, 1800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = photo.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(0, 0, 2400, 1800);
        g.dispose();
        ImageIO.write(photo, "jpg", new File(state.getString("INSTANCE_CAMERA_FILE_PATH")));
        // RESULT_OK comes with no data; the photo is only in the file written above.
        shadowOf(cameraActivity).receiveResult(capture.intent, Activity.RESULT_OK, null);

        // 压缩、上传后重新取自检项：这个格子显示上传的照片和删除按钮
        StandInRule.waitUntil(() -> child(slots, 0) != null && child(slots, 0).findViewById(R.id.tv_delete).getVisibility() == View.VISIBLE);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, child(slots, 0).findViewById(R.id.iv_reight_defult).getVisibility());
        assertEquals(View.GONE, child(slots, 0).findViewById(R.id.rv_btn).getVisibility());
        // Once slot 0 holds a photo, slot 1 is the empty one offering the add button.
        assertEquals(View.VISIBLE, child(slots, 1).findViewById(R.id.rv_btn).getVisibility());

        // 删除：格子又空了
        child(slots, 0).findViewById(R.id.tv_delete).performClick();
        // After deletion the slot is re-bound empty, so the wait is for rv_btn to come back.
        StandInRule.waitUntil(() -> child(slots, 0) != null && child(slots, 0).findViewById(R.id.rv_btn).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, child(slots, 0).findViewById(R.id.tv_delete).getVisibility());

        // 拍照页交回一个读不出的文件：不上传，页面照常
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no file, no picture
        List<Throwable> unhandled = new ArrayList<>();
        // Collects errors RxJava would otherwise pass to its global handler, so a failure that
        // nothing subscribed to handle still shows up in the assertion.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            child(slots, 0).findViewById(R.id.rv_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo_camera).performClick();
            // The queue was drained before, so get(0) is the camera started by this third click.
            ActivityController<CameraActivity> empty = Robolectric.buildActivity(CameraActivity.class, camerasStarted(activity).get(0)).setup();
            shadowOf(empty.get()).receiveResult(shadowOf(empty.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
            // The sleep and the idle give any background step time to finish and post back to the
            // main thread.
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            // Comparing toString output puts any collected errors into the failure message.
            assertEquals("[]", unhandled.toString());
            assertEquals(View.VISIBLE, child(slots, 0).findViewById(R.id.rv_btn).getVisibility());
        } finally {
            // Restores the default handler so later tests are not affected.
            RxJavaPlugins.reset();
        }
    }

    /** 至今打开的 Album 拍照页（系统的授权请求不算） */
    private static List<Intent> camerasStarted(Activity activity) {
        List<Intent> cameras = new ArrayList<>();
        // Pops until the queue is empty; permission requests come off too but have no component,
        // so they are dropped.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && CameraActivity.class.getName().equals(i.getComponent().getClassName())) {
                cameras.add(i);
            }
        }
        return cameras;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 列表的第 row 行（先排好版）；还没有时为 null */
    private static View child(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Returns null for a row that is not there yet, which the waitUntil conditions use as "not
        // loaded".
        return row < list.getChildCount() ? list.getChildAt(row) : null;
    }
}
