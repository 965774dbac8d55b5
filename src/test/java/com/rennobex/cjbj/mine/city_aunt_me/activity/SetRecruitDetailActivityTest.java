/*
 * Drives the resume screen end to end under Robolectric against the server that StandInRule starts
 * for each test. The Before method signs in as the cleaner, opens MainActivity, taps the me tab
 * and waits until the profile reply is shown. It then builds SetRecruitDetailActivity from the
 * intent that the user-info button started. Each test clicks a row, takes the activity started for
 * a result, builds or answers that activity itself, and hands the reply back with receiveResult,
 * because Robolectric doesn't pass results between activities. Checks look both at the screen,
 * through text(), and at the server's copy of the profile, through profile().
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.almenex.hvip.common.cjbjandroid.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennobex.cjbj.mine.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import testsupport.StandInRule;

/** 简历：查看、改一项资料、改性别、换头像，都对着替身服务器走。 */
@RunWith(RobolectricTestRunner.class)
public class SetRecruitDetailActivityTest {

    /**
     * The rule starts a server from the seed file on a free port before each test and stores its
     * address as the app's url setting, so the Before method can already sign in against it.
     */
    @Rule
    public StandInRule server = new StandInRule();

    private SetRecruitDetailActivity detail;

    @Before
    public void openResumeFromTheMeTab() throws Exception {
        // The login reply is stored in shared preferences before MainActivity is built, so the app
        // starts past the sign-in screen as the cleaner.
        server.signIn(StandInRule.CLEANER, StandInRule.CLEANER_PASSWORD);
        // 我的页加载个人信息（J0），点 iv_go_userinfo 打开简历，简历读这份缓存
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.isrb_aunt_me).performClick();
        ShadowLooper.idleMainLooper();
        // The profile request runs on a thread pool and replies through the main looper, so this
        // loops until the name is shown; opening the resume earlier would let it read the cache
        // before the reply is stored.
        StandInRule.waitUntil(() -> "王丽".equals(((TextView) main.findViewById(R.id.tv_user_name)).getText().toString()));
        main.findViewById(R.id.iv_go_userinfo).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        detail = Robolectric.buildActivity(SetRecruitDetailActivity.class, open).setup().get();
    }

    @Test
    public void showsTheCachedProfile() {
        // These values come from the cleaner's record on the server; the phone row is expected to
        // show the login mobile.
        assertEquals("王丽", text(R.id.tv_recruit_name));
        assertEquals("女", text(R.id.tv_recruit_sex));
        assertEquals("160", text(R.id.tv_recruit_height));
        assertEquals("上海市徐汇区", text(R.id.tv_recruit_locaaddress));
        assertEquals("6225880112345678", text(R.id.tv_recruit_bank_account));
        assertEquals(StandInRule.CLEANER, text(R.id.tv_recruit_phone));
    }

    @Test
    public void eachRowOpensItsEditorAndTheSavedValueComesBack() throws Exception {
        // The order here is what the loop checks: the row at index i must send modifyType i, e.g.
        // rl_urgent_mobile, the eighth entry, must send 7.
        int[] rows = {R.id.rl_recruit_name, R.id.rl_height, R.id.rl_weight, R.id.rl_birthday,
                R.id.rl_birthday_address, R.id.rl_recruit_loca_address, R.id.rl_detaile_address,
                R.id.rl_urgent_mobile, R.id.rl_bank_name, R.id.rl_bank_account};
        for (int flag = 0; flag < rows.length; flag++) {
            detail.findViewById(rows[flag]).performClick();
            IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
            assertEquals(SetRecruitNameActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(flag, started.intent.getIntExtra("modifyType", -1));
            // All ten rows share request code 0, while the sex row in the next test uses 20.
            assertEquals(0, started.requestCode);
        }

        // getNextStartedActivityForResult removes each request it returns, and the loop took all
        // of them, so the row is clicked again to get a fresh request.
        detail.findViewById(R.id.rl_urgent_mobile).performClick();
        Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
        SetRecruitNameActivity editor = Robolectric.buildActivity(SetRecruitNameActivity.class, request).setup().get();
        assertEquals("紧急联系人电话", ((TextView) editor.findViewById(R.id.tv_recruit_detail_title)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_recruit_name)).setText(" 13700137000 ");
        // The input has a space on each side, and both asserts below expect the trimmed
        // 13700137000.
        editor.findViewById(R.id.tv_preservation).performClick();
        // The save goes to the server first, and the editor only finishes once the reply has
        // passed through the main looper.
        StandInRule.waitUntil(editor::isFinishing);

        shadowOf(detail).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("13700137000", text(R.id.tv_recruit_urgent_mobile));
        // Read back from the server, this shows that the save reached it and did not only change
        // the screen.
        assertEquals("13700137000", profile().get("urgentMobile").getAsString());
    }

    @Test
    public void sexRowSavesTheChosenSex() throws Exception {
        detail.findViewById(R.id.rl_recruit_sex).performClick();
        IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(20, started.requestCode);
        RecruitSexActivity sex = Robolectric.buildActivity(RecruitSexActivity.class, started.intent).setup().get();
        sex.findViewById(R.id.rl_male).performClick();
        sex.findViewById(R.id.tv_preservation).performClick();
        StandInRule.waitUntil(sex::isFinishing);

        shadowOf(detail).receiveResult(started.intent, shadowOf(sex).getResultCode(), shadowOf(sex).getResultIntent());
        assertEquals("男", text(R.id.tv_recruit_sex));
        // Choosing rl_male is expected to show 男 and to store sex as "1" on the server.
        assertEquals("1", profile().get("sex").getAsString());
    }

    @Test
    public void avatarFromAlbumAndFromCameraIsCroppedAndUploaded() throws Exception {
        // 相册：相册应用返回一张图片文件，裁剪应用把结果写进文件返回
        File picked = jpeg("picked.jpg", Color.RED);
        IntentForResult album = chooseFromBottomMenu(R.id.pick_photo_album);
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The album app is answered with a file uri in the reply data, as a picker would return
        // it.
        shadowOf(detail).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        IntentForResult crop = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri cropOutput = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotEquals(picked.getPath(), cropOutput.getPath()); // the picked photo is not overwritten
        shadowOf(detail).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(jpeg("cropped.jpg", Color.BLUE))));
        // The wait ends once the server profile has a non-empty path, which the upload of the
        // cropped image is expected to set.
        StandInRule.waitUntil(() -> !profile().get("path").getAsString().isEmpty());
        // Kept so that the camera part can wait for a path different from this one.
        String albumPath = profile().get("path").getAsString();
        assertNotNull(((ImageView) detail.findViewById(R.id.cvc_item_header_image)).getDrawable());

        // 相机：相机把照片写进 FileProvider 给的地址，裁剪应用按 return-data 返回图片
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IntentForResult cancelled = chooseFromBottomMenu(R.id.pick_photo_camera);
        shadowOf(detail).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        // This drains every request started after the cancel and checks that none of them is a
        // crop, so a cancelled shot must not lead on to cropping.
        for (IntentForResult next; (next = shadowOf(detail).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals("com.android.camera.action.CROP", next.intent.getAction()); // no shot, no crop
        }
        IntentForResult camera = chooseFromBottomMenu(R.id.pick_photo_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.cjbj.fileprovider", output.getAuthority());
        // file_paths.xml 的 external-path（name "external"）对应外部存储根目录
        File shot = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        // The test writes the photo at the granted address, as the camera app would.
        try (OutputStream out = new FileOutputStream(shot)) {
            bitmap(Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera reply carries no data, so the activity has to crop from the address it gave,
        // which the next asserts check.
        shadowOf(detail).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(output, crop.intent.getData());
        Bitmap cropped = bitmap(Color.GREEN);
        // This crop reply returns the image as the "data" bitmap extra rather than as a uri,
        // unlike the album crop above.
        shadowOf(detail).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        StandInRule.waitUntil(() -> !profile().get("path").getAsString().equals(albumPath));
        assertEquals(cropped, ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.cvc_item_header_image)).getDrawable()).getBitmap());
        // Fetching the uploaded file from the server address plus the stored path shows that the
        // server serves it as a JPEG.
        HttpURLConnection served = (HttpURLConnection) new URL(server.baseUrl() + "/" + profile().get("path").getAsString()).openConnection();
        assertEquals(200, served.getResponseCode());
        assertEquals("image/jpeg", served.getContentType());
    }

    @Test
    public void aDownloadsPickIsCroppedFromItsUriAndAMissingCropAppIsSaid() throws Exception {
        // the downloads provider of newer systems: its document ids are not plain numbers
        ProviderInfo downloads = new ProviderInfo();
        downloads.authority = "com.android.downloads.documents";
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "com.android.providers.downloads.DownloadStorageProvider";
        downloads.applicationInfo = new ApplicationInfo();
        downloads.applicationInfo.packageName = downloads.packageName;
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registered with a PROVIDER_INTERFACE filter, this authority is found when the package
        // manager is asked for documents providers, so the uri built below counts as a document
        // uri.
        packages.addOrUpdateProvider(downloads);
        packages.addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        Uri document = DocumentsContract.buildDocumentUri(downloads.authority, "msf:12");

        IntentForResult album = chooseFromBottomMenu(R.id.pick_photo_album);
        shadowOf(detail).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(document));
        // The crop request has to carry the document uri itself, since its id "msf:12" gives no
        // number to look up a file by.
        assertEquals(document, shadowOf(detail).getNextStartedActivityForResult().intent.getData());

        // With this set, starting an activity that nothing can handle throws
        // ActivityNotFoundException, so the second crop request fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app can crop
        shadowOf(detail).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals("调用裁剪失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_message)).getText().toString());
        // The failure is reported in a dialog, and the screen stays open.
        assertFalse(detail.isFinishing());
    }

    /**
     * Opens the photo row's bottom menu dialog, taps the given item and returns the request that
     * it started, or null if none was started.
     */
    private IntentForResult chooseFromBottomMenu(int item) {
        detail.findViewById(R.id.rl_recruit_photo).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.findViewById(item).performClick();
        return shadowOf(detail).getNextStartedActivityForResult();
    }

    /**
     * A 64 by 64 bitmap filled with one colour, so that each picture can be told apart by its
     * colour.
     */
    private static Bitmap bitmap(int color) {
        Bitmap bm = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bm.eraseColor(color);
        return bm;
    }

    /**
     * Writes a JPEG of one colour into the app's cache directory, for use as a file that a picker
     * or crop app returns.
     */
    private static File jpeg(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap(color).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Posts an empty JSON body with the signed-in token as a cookie and returns the reply's "data"
     * object, the profile as the server holds it.
     */
    private JsonObject profile() throws Exception {
        return JsonParser.parseString(server.post("/ep/api/my/user_info", "{}")).getAsJsonObject().getAsJsonObject("data");
    }
}
