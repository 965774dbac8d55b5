/*
 * Shows the pictures for one self-check quality entry and lets the user add, replace or delete
 * them. The entry comes from the "selfcheck" JSON extra, and the "item" index picks its
 * serverQualityId, which the presenter uses to load the pictures. Results come back as EventBus
 * events on the main thread. A successful load fills the header and the adapter's list. A
 * successful upload or delete triggers a fresh load. An adapter callback stores the chosen picture
 * row and opens a bottom menu. That menu picks the album or the camera after permission checks.
 * The picked file is then compressed off the main thread, encoded as Base64 and uploaded with the
 * stored row's picId.
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.demo.risotest.common.CJBJContext;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.dialog.BottomDialog;
import com.demo.risotest.common.uitls.Logger;
import com.demo.risotest.common.uitls.StringUtils;
import com.google.gson.Gson;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.adapter.SelfCheckUpdataAdpter;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfCheckBean;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfCheckUpdataBean;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SeviceChecServiceQualityPicBean;
import com.rennobex.cjbj.mine.city_aunt_me.event.CitySelfCheckDeLeteEvent;
import com.rennobex.cjbj.mine.city_aunt_me.event.CitySelfCheckImageEvent;
import com.rennobex.cjbj.mine.city_aunt_me.event.SelfCheckUpdataSuccEvent;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.AttendanceDetailsPresenter;
import com.rennobex.cjbj.mine.city_aunt_me.utils.ImageTools;
import com.rennobex.cjbj.mine.databinding.ActivitySelfCheckUpdataBinding;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;

/**
 * Acts as the listener for the adapter's row actions, the bottom menu, the back view and
 * EasyPermissions, so every user action passes through this one class.
 */
public class SelfCheckUpdataActivity extends AbstractBaseActivity implements  EasyPermissions.PermissionCallbacks, View.OnClickListener, SelfCheckUpdataAdpter.OnSelfCheckUpdataListener, BottomDialog.OnBottomMenuItemClickListener {
    private ActivitySelfCheckUpdataBinding binding;
    private SelfCheckUpdataAdpter selfCheckUpdataAdpter;
    /**
     * The last successfully loaded detail. setImageData reads serverQualityId from it, so an
     * upload needs a completed load first.
     */
    private SelfCheckUpdataBean bean;
    private BottomDialog mBottomDialog;
    /**
     * The one list instance given to the adapter. Loads clear and refill it in place and never
     * replace it, so the adapter keeps seeing the current rows.
     */
    private ArrayList<SeviceChecServiceQualityPicBean> lsit = new ArrayList<>();
    /**
     * The picture row the user acted on last, set by OnDelete, OnFirstUpdata or OnUpdata.
     * DeleteImageData and setImageData read their ids from it, so it must be set before either
     * request is built.
     */
    private SeviceChecServiceQualityPicBean seviceChecServiceQualityPicBean;
    /**
     * Stays null when the "selfcheck" extra is missing or empty. In that case initData starts no
     * load.
     */
    private SelfCheckBean selfCheckBean;

    /**
     * 验证相机权限的请求码
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 1;
    /**
     * 截取完成
     */
    private static final int REQUEST_CODE_CROP_PICTURE = 2;
    /**
     * 获取相机拍照权限
     **/
    private static final int REQUEST_CODE_TAKE_PHOTO = 3;
    /****
     * 从相册打开并裁剪
     **/

    private static final int REQUEST_CODE_Photo = 2;

    private File cameraPhotoFile;
    private AttendanceDetailsPresenter attendanceDetailsPresenter;

    /**
     * Index into the parsed bean's getBorderQualityLst, 0 when the extra is absent. The same index
     * is reused for every reload.
     */
    private int item;
    private int position;
    /**
     * Set from the bottom-menu choice: false for the album, true for the camera.
     */
    private boolean isClickCamera;
    /**
     * Names of the denied permissions, built in onPermissionsDenied and read later by the cancel
     * toast's listener.
     */
    private String data;
    private String imagePath;
    /**
     * Paths handed to compressWithRx, cleared on each camera or album result so only the newest
     * pick is uploaded.
     */
    private List<String> photos = new ArrayList<>();
    /**
     * Passed to checkedList so the album opens with the previous selection ticked.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private Uri imageUri;
    private static final int REQUEST_CODE_PICK_IMAGE = 7;


    /**
     * The order matters. The binding must exist before initView. initData creates the adapter that
     * initListener registers on, so swapping those two calls would dereference a null adapter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blueStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_self_check_updata);
        attendanceDetailsPresenter = new AttendanceDetailsPresenter(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The layout manager is set here, before initData attaches the adapter.
        binding.rvSelfLeft.setLayoutManager(new LinearLayoutManager(this));
        // Created here so initListener can attach the menu listener to it.
        mBottomDialog = new BottomDialog(context);
    }

    private void initListener() {
        // Relies on initData having already built the adapter.
        selfCheckUpdataAdpter.setOnSelfCheckUpdataListenerl(this);
        mBottomDialog.setOnBottomMenuItemClickListener(this);
        binding.tvBack.setOnClickListener(this);
    }

    private void initData() {
        // The extra is parsed only when StringUtils.checkNull rejects it. Otherwise selfCheckBean
        // stays null.
        if (!StringUtils.checkNull(getIntent().getStringExtra("selfcheck"))) {
            String json = getIntent().getStringExtra("selfcheck");
            selfCheckBean = new Gson().fromJson(json, SelfCheckBean.class);
        }
        item = getIntent().getIntExtra("item", 0);
        position = getIntent().getIntExtra("position", 0);
        if (selfCheckBean != null) {
            if (attendanceDetailsPresenter == null) {
                attendanceDetailsPresenter = new AttendanceDetailsPresenter(this);
            }
            // The loading view stays up until onCitySelfCheckImageEvent hides it.
            showLoading();
            attendanceDetailsPresenter.getSelfCheckImage(setdata(selfCheckBean, item, position));
        }
        // The adapter is bound to lsit, which is still empty here. The rows appear when the load
        // event arrives.
        selfCheckUpdataAdpter = new SelfCheckUpdataAdpter(this, lsit);
        binding.rvSelfLeft.setAdapter(selfCheckUpdataAdpter);

    }



    /**
     * After an upload on success, the result message is shown and the same entry is reloaded so
     * the list shows the new picture. On failure, only the error text is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelfCheckUpdataSuccEvent(SelfCheckUpdataSuccEvent selfCheckUpdataSuccEvent) {
        hideLoading();
        if (selfCheckUpdataSuccEvent.isSuccess()) {
            ToastUtil.show(this, selfCheckUpdataSuccEvent.getSelfCheckUpdataSuccBean().getReturnMsg());
            if (attendanceDetailsPresenter == null) {
                attendanceDetailsPresenter = new AttendanceDetailsPresenter(this);
            }
            showLoading();
            attendanceDetailsPresenter.getSelfCheckImage(setdata(selfCheckBean, item, position));
        } else {
            Toast.makeText(this, selfCheckUpdataSuccEvent.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like the upload handler. A successful delete reloads the entry, and a failure only
     * shows the error text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelfCheckDeLeteEvent(CitySelfCheckDeLeteEvent citySelfCheckDeLeteEvent) {
        hideLoading();
        if (citySelfCheckDeLeteEvent.isSuccess()) {
            ToastUtil.show(this, citySelfCheckDeLeteEvent.getCitySelfCheckDeLeteBean().getReturnMsg());
            if (attendanceDetailsPresenter == null) {
                attendanceDetailsPresenter = new AttendanceDetailsPresenter(this);
            }
            showLoading();
            attendanceDetailsPresenter.getSelfCheckImage(setdata(selfCheckBean, item, position));
        } else {
            Toast.makeText(this, citySelfCheckDeLeteEvent.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loading is hidden for every outcome, and the list is cleared before the success check. The
     * adapter is notified only after a successful refill.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelfCheckImageEvent(CitySelfCheckImageEvent citySelfCheckImageEvent) {
        hideLoading();
        if (lsit != null) {
            lsit.clear();
        }

        if (citySelfCheckImageEvent.isSuccess()) {
            if (citySelfCheckImageEvent.getBean() != null) {
                bean = citySelfCheckImageEvent.getBean();
                binding.tvQualityName.setText(bean.getData().getPosition());
                binding.tvSelfContent.setText(bean.getData().getDescription());
                // The check period is shown as begin date, then a hyphen, then end date.
                binding.tvSelfTime.setText(bean.getData().getCheckBeginDate() + "-" + bean.getData().getCheckEndDate());
                // A status of "1" shows the unselfcheck text and "0" shows selfcheckOK. Any other
                // value leaves the previous text in place.
                if ("1".equals(bean.getData().getStatus())) {
                    binding.tvQualitystaus.setText(getString(R.string.unselfcheck));
                } else if ("0".equals(bean.getData().getStatus())) {
                    binding.tvQualitystaus.setText(getString(R.string.selfcheckOK));
                }

                if (lsit != null) {
                    lsit.clear();
                }
                // The refill copies the loaded pictures into the shared list, and
                // notifyDataSetChanged redraws every row.
                lsit.addAll(bean.getData().getServiceQualityPicVO());
                selfCheckUpdataAdpter.notifyDataSetChanged();
            }

        } else {
            Toast.makeText(this, citySelfCheckImageEvent.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so that is the only case handled.
        if (v == binding.tvBack) {
            finish();
        }
    }


    @Override
    public void OnDelete(SeviceChecServiceQualityPicBean bean) {
        seviceChecServiceQualityPicBean = bean;
        showLoading();
        attendanceDetailsPresenter.DeleteSelfCheckImage(DeleteImageData());
    }

    @Override
    public void OnFirstUpdata(SeviceChecServiceQualityPicBean bean) {
        seviceChecServiceQualityPicBean = bean;
        shwomBottomDialog();
    }

    @Override
    public void OnUpdata(SeviceChecServiceQualityPicBean bean) {
        seviceChecServiceQualityPicBean = bean;
        shwomBottomDialog();
    }

    @Override
    public void onBottomMenuItemClick(BottomDialog dialog, int code) {
        // Code 1 opens the album and code 2 opens the camera. Any other code does nothing.
        switch (code) {
            case 1:
                isClickCamera = false;
                requestPhonePhoto();
                break;
            case 2:
                isClickCamera = true;
                requestCameraPermissions();
                break;
        }

    }

    /**
     * When permissions are missing, the first call only requests them. EasyPermissions then calls
     * this method again once all of them are granted under this request code, and that second call
     * opens the camera.
     */
    @AfterPermissionGranted(REQUEST_CODE_CAMERA_PERMISSIONS)
    private void requestCameraPermissions() {
        if (!EasyPermissions.hasPermissions(this, CJBJContext.PERMISSION_TAKE_PICTURE)) {
            EasyPermissions.requestPermissions(this, "上传图片需要打开相机和存储权限", REQUEST_CODE_CAMERA_PERMISSIONS, CJBJContext.PERMISSION_TAKE_PICTURE);
        } else {
            takePicture();
        }
    }

    /**
     * Works the same way for storage: the call after the grant opens the album picker.
     */
    @AfterPermissionGranted(REQUEST_CODE_Photo)
    private void requestPhonePhoto() {
        if (!EasyPermissions.hasPermissions(this, CJBJContext.PERMISSION_STORAGE)) {
            EasyPermissions.requestPermissions(this, "打开相册需要存储权限", REQUEST_CODE_Photo, CJBJContext.PERMISSION_STORAGE);
        } else {
            selectImage();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 全部授予后由 @AfterPermissionGranted 的方法打开相机或相册
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions run the granted or denied callbacks
        // and the annotated methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Maps denied storage and camera permissions to display labels. For example, both denied gives
     * "存储和相机". Only the first two labels are joined. The dialog appears only when a permission is
     * permanently denied. Otherwise the denial is silent.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        List<String> measgg = new ArrayList<>();
        measgg.clear();
        for (int i = 0; i < perms.size(); i++) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(perms.get(i))) {
                measgg.add("存储");
            } else if (Manifest.permission.CAMERA.equals(perms.get(i))) {
                measgg.add("相机");
            }
        }
        if (measgg.size() != 0) {
            data = null;
            if (measgg.size() == 1) {
                data = measgg.get(0);
            } else {
                data = measgg.get(0) + "和" + measgg.get(1);
            }
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Confirm calls CJBJContext.goApplicationmMeasee with the base context, and cancel
            // repeats the hint as a toast.
            showDialog(getString(R.string.common_hint), "未取得你使用" + data + "权限.此功能无法使用,请前往应用权限设置页面打开权限", getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    CJBJContext.goApplicationmMeasee(getBaseContext());
                }
            }, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    Toast.makeText(getBaseContext(), "需要在手机设置中打开" + data + "权限", Toast.LENGTH_SHORT).show();
                    dialogInterface.dismiss();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void takePicture() {
        // The camera returns one path, which becomes the only entry in photos.
        Album.camera(this)
                .image()
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        photos.clear();
                        photos.add(result);
                        compressWithRx(photos);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    private void selectImage() {
        // multipleChoice with selectCount(1) still returns a list, holding at most one picture.
        Album.image(this) // 选择图片。
                .multipleChoice()
                .camera(false) // 设置拍照功能。
                .columnCount(2) // 选择界面图片每行显示个数。
                .selectCount(1)
                .checkedList(mAlbumFiles)
                .widget(
                        Widget.newDarkBuilder(this)
                                .statusBarColor(ContextCompat.getColor(this, R.color.color_login_button_press)) // 状态栏颜色。
                                .toolBarColor(ContextCompat.getColor(this, R.color.color_login_button_press)) // Toolbar颜色。
                                .title(getString(R.string.cjbjxiangce)) // Toolbar标题。
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        mAlbumFiles.clear();
                        // The field is replaced by the result list, so the next open preselects
                        // this pick.
                        mAlbumFiles = result;
                        photos.clear();
                        for (AlbumFile albumFile : mAlbumFiles) {
                            photos.add(albumFile.getPath());
                        }
                        compressWithRx(photos);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        Logger.d("cjbj----SelfCheckUpdataActivity---", result);
                    }
                })
                .start();
    }


    private void compressWithRx(List<String> photos) {
        // observeOn(io) before map moves the blocking Luban get() off the main thread; the second
        // observeOn brings results back because computeSize shows loading and calls the presenter.
        // A picture that cannot be compressed is not uploaded, like one that cannot be decoded.
        compressDisposable = Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        return Luban.with(SelfCheckUpdataActivity.this).load(list).get();
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> list) throws Exception {
                        for (File file : list) {
                            // Each compressed file is decoded and uploaded as its own request
                            // against the same stored row.
                            computeSize(photos, file);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A compression failure is only printed, so no upload happens and the
                        // loading view is not shown.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Holds the latest compression subscription. onDestroy disposes it so a pending result cannot
     * reach a destroyed activity.
     */
    private Disposable compressDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compressDisposable != null) {
            compressDisposable.dispose();
        }
    }

    /**
     * Decodes the compressed file at full size, since inSampleSize is 1. It encodes the bitmap to
     * Base64 through ImageTools, passing the external storage directory and a timestamp as
     * arguments, and then uploads it. A file that fails to decode returns null and is skipped
     * without a message.
     */
    private void computeSize(List<String> photos, File file) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap != null) {
            String imgBase64 = ImageTools.getPhotoBase64(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
            showLoading();
            if (attendanceDetailsPresenter == null) {
                attendanceDetailsPresenter = new AttendanceDetailsPresenter(this);
            }
            attendanceDetailsPresenter.UpdateSelfCheckImage(setImageData(imgBase64));

        }
    }


    /**
     * If no dialog exists, a new one is created before showing.
     */
    private void shwomBottomDialog() {
        if (mBottomDialog == null) {
            mBottomDialog = new BottomDialog(context);
        }
        mBottomDialog.show();
    }

    /**
     * Only the item index chooses the entry. An index outside getBorderQualityLst throws, because
     * only JSONException is caught.
     */
    private JSONObject setdata(SelfCheckBean selfCheckBean, int item, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serverQualityId", selfCheckBean.getBorderQualityLst().get(item).getServerQualityId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Combines the loaded entry's serverQualityId, the stored row's picId and the Base64 image.
     * Both bean and seviceChecServiceQualityPicBean must be non-null.
     */
    private JSONObject setImageData(String imgdata) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serverQualityId", bean.getData().getServerQualityId());
            jsonObject.put("picId", seviceChecServiceQualityPicBean.getPictureVO().getPicId());
            jsonObject.put("img", imgdata);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The delete request carries only the stored row's servicepicId, taken from getBservciePicVO.
     */
    private JSONObject DeleteImageData() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("servicepicId", seviceChecServiceQualityPicBean.getBservciePicVO().getServicepicId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


}
