/*
 * Shows the recruit profile held in the user info from CJBJContext, one row per field, and lets
 * the user edit each field or replace the avatar. Text rows open an editor screen for a result,
 * and onActivityResult writes the returned string into the matching TextView, chosen by request
 * code and result code. The avatar follows a chain of activities: a bottom menu offers album or
 * camera (the camera after a runtime permission), then a system crop screen runs, and the cropped
 * bitmap is shown and sent as Base64 JSON through CityRecruitHeadPresenter.changePortrait.
 * isClickCamera, cameraPhotoFile, imageUri and imagePath carry state between those callbacks, so
 * each must be set before the next result arrives.
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.demo.risotest.common.CJBJContext;
import com.demo.risotest.common.bean.CJBJUserInfoBeanData;
import com.demo.risotest.common.common.ABTextUtil;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.CommonFunction;
import com.demo.risotest.common.common.HZLog;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.dialog.BottomDialog;
import com.demo.risotest.common.uitls.Logger;
import com.demo.risotest.common.uitls.StringUtils;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitHeadPresenter;
import com.rennobex.cjbj.mine.city_aunt_me.utils.FileStorageUtils;
import com.rennobex.cjbj.mine.city_aunt_me.utils.ImageTools;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the profile rows, as the BottomDialog's item listener for the
 * avatar menu, and as the presenter's listener for failure messages.
 */
public class SetRecruitDetailActivity extends AbstractBaseActivity implements
        View.OnClickListener, BottomDialog.OnBottomMenuItemClickListener, CityRecruitHeadPresenter.OnGetMemberListener {
    private ImageView mIvRecruitLeftReturn;
    private RelativeLayout mRlRecruitPhoto;
    private RelativeLayout mRlRecruitName;
    private TextView mTvRecruitName, mTvRecruitSex;
    private RelativeLayout mRlRecruitSex;
    private RelativeLayout mRlHeight, mRlWeight, mRlBirthday, mRlBirthdayAddress, mRlRecruitLocaAddress;
    private LinearLayout mRlDetaileAddress, mRlBankName, mRlBankAccount;
    private RelativeLayout mRlUrgentMobile;
    private TextView mTvRecruitHeight, mTvRecruitWeight, mTvRecruitBirthday, mRlRecruitBirthdayAddress, mTvRecruitLocaAddress,
            mTvRecruitDetaileaddress, mTvRecruitUrgentMobile, mTvRecruitBankName, mTvRecruitBankAccount, mTvRecruitPhone;
    /**
     * The default instance is replaced in onCreate by the shared user info; initView dereferences
     * its getData() for every row.
     */
    private CJBJUserInfoBeanData cjbjUserInfoBeanData = new CJBJUserInfoBeanData();
    /**
     * Progress dialog created once in initDialog and handed to the presenter in initPresenter.
     */
    private Dialog dialog;
    private CityRecruitHeadPresenter mCityRecruitHeadPresenter;
    private BottomDialog mBottomDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_recruit_detail);
        cjbjUserInfoBeanData = CJBJContext.getInstance().getUserInfo();
        // initDialog must run before initPresenter, which passes the dialog on, and initView
        // before initListener, which reads the row fields that initView assigns.
        initDialog();
        getData();
        initView();
        initListener();
        initPresenter();
        blueStatusBar();
    }

    /**
     * 初始化网络请求类
     */
    private void initPresenter() {
        mCityRecruitHeadPresenter = new CityRecruitHeadPresenter(context, dialog, this);
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = CommonFunction.ShowProgressDialog(this);
        }
    }

    private void getData() {
        // mPhone keeps its default null unless the launching intent carries a "mobile" extra that
        // StringUtils.checkNull does not reject.
        if (!StringUtils.checkNull(getIntent().getStringExtra("mobile"))) {
            mPhone = getIntent().getStringExtra("mobile");
        }
    }

    private void initView() {
        // 返回键
        mIvRecruitLeftReturn = findViewById(R.id.iv_recruit_left_return);
        // 招聘 头像
        mRlRecruitPhoto = findViewById(R.id.rl_recruit_photo);
        // 姓名
        mRlRecruitName = findViewById(R.id.rl_recruit_name);
        mTvRecruitName = findViewById(R.id.tv_recruit_name);
        // Each row is filled, in black via flag 1, only when its value passes
        // StringUtils.checkNull; otherwise the TextView keeps whatever text the layout gave it.
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getName())) {
            setTextAndColor(mTvRecruitName, 1, cjbjUserInfoBeanData.getData().getName());
        }
        // 性别
        mRlRecruitSex = findViewById(R.id.rl_recruit_sex);
        mTvRecruitSex = findViewById(R.id.tv_recruit_sex);
        cjbjUserInfoBeanData.getData().getSex();
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getSex())) {
            String sex = cjbjUserInfoBeanData.getData().getSex();
            // Sex is stored as a code: "0" shows 女 and "1" shows 男; any other code that passes
            // checkNull leaves the TextView as the layout set it.
            if (sex.equals("0")) {
                if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getSex())) {
                    setTextAndColor(mTvRecruitSex, 1, "女");
                }
            } else if (sex.equals("1")) {
                if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getSex())) {
                    setTextAndColor(mTvRecruitSex, 1, "男");
                }
            }
        } else {
            // Only the sex row clears its text when the value is rejected by checkNull; the other
            // rows leave such a value untouched.
            mTvRecruitSex.setText("");
        }
        // 身高
        mRlHeight = findViewById(R.id.rl_height);
        mTvRecruitHeight = findViewById(R.id.tv_recruit_height);
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getHeight())) {
            setTextAndColor(mTvRecruitHeight, 1, cjbjUserInfoBeanData.getData().getHeight());
        }
        // 体重
        mRlWeight = findViewById(R.id.rl_weight);
        mTvRecruitWeight = findViewById(R.id.tv_recruit_weight);
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getWeight())) {
            setTextAndColor(mTvRecruitWeight, 1, cjbjUserInfoBeanData.getData().getWeight());
        }
        // 生日
        mRlBirthday = findViewById(R.id.rl_birthday);
        mTvRecruitBirthday = findViewById(R.id.tv_recruit_birthday);
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getBirthday())) {
            setTextAndColor(mTvRecruitBirthday, 1, cjbjUserInfoBeanData.getData().getBirthday());
        }
        // 籍贯
        mRlBirthdayAddress = findViewById(R.id.rl_birthday_address);
        mRlRecruitBirthdayAddress = findViewById(R.id.tv_recruit_birthday_address);
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getBirthplace())) {
            setTextAndColor(mRlRecruitBirthdayAddress, 1, cjbjUserInfoBeanData.getData().getBirthplace());
        }
        // 现住址
        mRlRecruitLocaAddress = findViewById(R.id.rl_recruit_loca_address);
        mTvRecruitLocaAddress = findViewById(R.id.tv_recruit_locaaddress);
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getLoca())) {
            setTextAndColor(mTvRecruitLocaAddress, 1, cjbjUserInfoBeanData.getData().getLoca());
        }
        // 其他
        // 详细地址
        mRlDetaileAddress = findViewById(R.id.rl_detaile_address);
        mTvRecruitDetaileaddress = findViewById(R.id.tv_recruit_detaileaddress);
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getAddress())) {
            setTextAndColor(mTvRecruitDetaileaddress, 1, cjbjUserInfoBeanData.getData().getAddress());
        }
        // 紧急联系人电话
        mRlUrgentMobile = findViewById(R.id.rl_urgent_mobile);
        mTvRecruitUrgentMobile = findViewById(R.id.tv_recruit_urgent_mobile);
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getUrgentMobile())) {
            setTextAndColor(mTvRecruitUrgentMobile, 1, cjbjUserInfoBeanData.getData().getUrgentMobile());
        }
        // 开户银行
        mRlBankName = findViewById(R.id.rl_bank_name);
        mTvRecruitBankName = findViewById(R.id.tv_recruit_bank_name);
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getBankName())) {
            setTextAndColor(mTvRecruitBankName, 1, cjbjUserInfoBeanData.getData().getBankName());
        }
        // 银行账号
        mRlBankAccount = findViewById(R.id.rl_bank_account);
        mTvRecruitBankAccount = findViewById(R.id.tv_recruit_bank_account);
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getBankAccount())) {
            setTextAndColor(mTvRecruitBankAccount, 1, cjbjUserInfoBeanData.getData().getBankAccount());
        }
        // 头像
        mCvcItemHeaderImage = findViewById(R.id.cvc_item_header_image);
        // 电话号码
        mTvRecruitPhone = findViewById(R.id.tv_recruit_phone);
        if (!StringUtils.checkNull(cjbjUserInfoBeanData.getData().getMobile())) {
            setTextAndColor(mTvRecruitPhone, 1, cjbjUserInfoBeanData.getData().getMobile());
        }
    }

    /**
     * 设置文本内容
     *
     * @param flag
     * @param cuttentValue
     */
    private void setTextAndColor(TextView view, int flag, String cuttentValue) {
        // A null view is ignored. Flag 1 shows black text, flag 2 the main_bg_color resource, and
        // any other flag changes nothing; initView uses only flag 1.
        if (view != null) {
            if (flag == 1) {
                view.setText(cuttentValue);
                view.setTextColor(Color.BLACK);
            } else if (flag == 2) {
                view.setText(cuttentValue);
                view.setTextColor(ContextCompat.getColor(this, R.color.main_bg_color));
            }
        }
    }

    private void initListener() {
        // Every field read here is assigned in initView, so this must run after it or
        // setOnClickListener is called on null.
        mIvRecruitLeftReturn.setOnClickListener(this);
        mRlRecruitPhoto.setOnClickListener(this);
        mRlRecruitName.setOnClickListener(this);
        mRlRecruitSex.setOnClickListener(this);
        mRlHeight.setOnClickListener(this);
        mRlWeight.setOnClickListener(this);
        mRlBirthday.setOnClickListener(this);
        mRlBirthdayAddress.setOnClickListener(this);
        mRlRecruitLocaAddress.setOnClickListener(this);
        mRlDetaileAddress.setOnClickListener(this);
        mRlUrgentMobile.setOnClickListener(this);
        mRlBankName.setOnClickListener(this);
        mRlBankAccount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the fields found in initView.
        if (v == mIvRecruitLeftReturn) {
            // 返回到编辑页面
            finish();
        } else if (v == mRlRecruitSex) {
            gotoSexActivity();
        } else if (v == mRlRecruitPhoto) {
            // 头像：底部菜单选相册或相机，结果交给 onBottomMenuItemClick
            if (mBottomDialog == null) {
                // The menu is built once on the first tap and reused afterwards, with this
                // activity as its item listener.
                mBottomDialog = new BottomDialog(this);
                mBottomDialog.setOnBottomMenuItemClickListener(this);
            }
            mBottomDialog.show();
        } else {
            // 资料行按 gotoModifyActivity 的 flag 顺序：0 姓名 … 9 银行账号
            gotoModifyActivity(java.util.Arrays.asList(mRlRecruitName, mRlHeight, mRlWeight, mRlBirthday, mRlBirthdayAddress,
                    mRlRecruitLocaAddress, mRlDetaileAddress, mRlUrgentMobile, mRlBankName, mRlBankAccount).indexOf(v));
        }
    }

    private void gotoSexActivity() {
        Intent intent = new Intent(this, RecruitSexActivity.class);
        // Request code 20 marks the sex screen; onActivityResult expects result code 0x15 with a
        // "female" extra or 0x16 with a "male" extra and puts that string into the sex row.
        startActivityForResult(intent, 20);
    }

    /**
     * 进入修改信息页面
     */
    private void gotoModifyActivity(int flag) {
        // All ten cases open SetRecruitNameActivity the same way and differ only in the modifyType
        // extra. A flag outside 0 to 9, such as the -1 that indexOf in onClick would give for a
        // view missing from its list, matches no case and opens nothing.
        switch (flag) {
            case 0:
                // 编辑姓名
                Intent intent = new Intent(this, SetRecruitNameActivity.class);
                intent.putExtra("modifyType", flag);
                // Every field shares request code 0; the editor's result code is what tells
                // onActivityResult which row to update.
                startActivityForResult(intent, 0);
                break;
            case 1:
                // 编辑身高
                Intent intentHeight = new Intent(this, SetRecruitNameActivity.class);
                intentHeight.putExtra("modifyType", flag);
                startActivityForResult(intentHeight, 0);
                break;
            case 2:
                // 编辑体重
                Intent intentWeight = new Intent(this, SetRecruitNameActivity.class);
                intentWeight.putExtra("modifyType", flag);
                startActivityForResult(intentWeight, 0);
                break;
            case 3:
                // 编辑生日
                Intent intentBirthday = new Intent(this, SetRecruitNameActivity.class);
                intentBirthday.putExtra("modifyType", flag);
                startActivityForResult(intentBirthday, 0);
                break;
            case 4:
                // 编辑籍贯
                Intent intentBirthdayAddress = new Intent(this, SetRecruitNameActivity.class);
                intentBirthdayAddress.putExtra("modifyType", flag);
                startActivityForResult(intentBirthdayAddress, 0);
                break;
            case 5:
                // 编辑现住址
                Intent intentLocaAddress = new Intent(this, SetRecruitNameActivity.class);
                intentLocaAddress.putExtra("modifyType", flag);
                startActivityForResult(intentLocaAddress, 0);
                break;
            case 6:
                // 编辑详细地址
                Intent intentDetaileAddress = new Intent(this, SetRecruitNameActivity.class);
                intentDetaileAddress.putExtra("modifyType", flag);
                startActivityForResult(intentDetaileAddress, 0);
                break;
            case 7:
                // 编辑紧急联系人号码
                Intent intentUrgentMobile = new Intent(this, SetRecruitNameActivity.class);
                intentUrgentMobile.putExtra("modifyType", flag);
                startActivityForResult(intentUrgentMobile, 0);
                break;
            case 8:
                // 编辑开户银行
                Intent intentBankName = new Intent(this, SetRecruitNameActivity.class);
                intentBankName.putExtra("modifyType", flag);
                startActivityForResult(intentBankName, 0);
                break;
            case 9:
                // 编辑银行账号
                Intent intentBankAccount = new Intent(this, SetRecruitNameActivity.class);
                intentBankAccount.putExtra("modifyType", flag);
                startActivityForResult(intentBankAccount, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The crop and album branches at the end run for any result code, a cancel included;
        // saveCropImg and handlerSelectImage both do nothing when data is null. Only the camera
        // branch requires RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 0, result codes 0x22 to 0x2b map to flags 0 to 9 in order, so the code
        // is 0x22 plus the flag: weight, flag 2, comes back as 0x24 with a "weight" extra. Any
        // other pair, such as a cancel on request code 0 or 20, falls through the photo branches
        // and matches none of them.
        if (requestCode == 0 && resultCode == 0x22) {
            String name = data.getStringExtra("name");
            // Returned values are written with setText alone, so the text colour stays whatever
            // the TextView already had rather than initView's black.
            mTvRecruitName.setText(name);
        } else if (requestCode == 20 && resultCode == 0x15) {
            String female = data.getStringExtra("female");
            mTvRecruitSex.setText(female);
        } else if (requestCode == 20 && resultCode == 0x16) {
            String male = data.getStringExtra("male");
            mTvRecruitSex.setText(male);
        } else if (requestCode == 0 && resultCode == 0x23) {
            // 选择身高
            String height = data.getStringExtra("height");
            mTvRecruitHeight.setText(height);
        } else if (requestCode == 0 && resultCode == 0x24) {
            // 选择体重
            String weight = data.getStringExtra("weight");
            mTvRecruitWeight.setText(weight);
        } else if (requestCode == 0 && resultCode == 0x25) {
            // 选择生日
            String birthday = data.getStringExtra("birthday");
            mTvRecruitBirthday.setText(birthday);
        } else if (requestCode == 0 && resultCode == 0x26) {
            // 选择籍贯
            String birthplace = data.getStringExtra("birthplace");
            mRlRecruitBirthdayAddress.setText(birthplace);
        } else if (requestCode == 0 && resultCode == 0x27) {
            // 选择现住址
            String loca = data.getStringExtra("loca");
            mTvRecruitLocaAddress.setText(loca);
        } else if (requestCode == 0 && resultCode == 0x28) {
            // 选择详细地址
            String address = data.getStringExtra("address");
            mTvRecruitDetaileaddress.setText(address);
        } else if (requestCode == 0 && resultCode == 0x29) {
            // 选择紧急联系人电话号码
            String urgentmoblile = data.getStringExtra("urgentmoblile");
            mTvRecruitUrgentMobile.setText(urgentmoblile);
        } else if (requestCode == 0 && resultCode == 0x2a) {
            // 选择开户银行
            String bankname = data.getStringExtra("bankname");
            mTvRecruitBankName.setText(bankname);
        } else if (requestCode == 0 && resultCode == 0x2b) {
            // 选择银行账号
            String bankaccount = data.getStringExtra("bankaccount");
            mTvRecruitBankAccount.setText(bankaccount);
        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == RESULT_OK) {
            // cropPhoto reads isClickCamera and cameraPhotoFile to choose the source, so both must
            // already be set by the time the camera returns. A cancelled shot starts no crop.
            cropPhoto();
        } else if (requestCode == REQUEST_CODE_CROP_PICTURE) {
            //拿到剪切照片
            saveCropImg(data);
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            //拿到本地图片地址
            handlerSelectImage(data);
        }
    }

    /**
     * Filesystem path of the album pick, null when it cannot be resolved; cropPhoto uses it only
     * to place the crop output beside the picked file.
     */
    private String imagePath;
    /**
     * Source image handed to the crop screen: set by openCamera or handlerSelectImage, and
     * replaced in cropPhoto before Android 10 for a camera shot.
     */
    private Uri imageUri;

    private void handlerSelectImage(Intent data) {
        // A null result intent does nothing.
        if (data != null) {
            // 判断手机系统版本号
            if (Build.VERSION.SDK_INT < 19) {
                // 4.4以下系统使用这个方法处理照片
                imageUri = data.getData();
                // Before API 19 the returned Uri is queried directly for its DATA column;
                // cropPhoto runs even if the Uri or the path is null.
                imagePath = getImagePath(imageUri, null);
                cropPhoto();
            } else {
                // 4.4或4.4以上系统使用这个方法处理图片
                imagePath = null;
                // imagePath was reset to null just above so that a path from an earlier pick
                // cannot steer this crop's output.
                imageUri = data.getData();
                if (imageUri != null) {
                    if (DocumentsContract.isDocumentUri(this, imageUri)) {
                        // 如果是document类型的Uri，则通过document id处理
                        String docId = DocumentsContract.getDocumentId(imageUri);
                        // Document Uris from other providers leave imagePath null; the crop then
                        // reads imageUri and writes its output to the external storage root.
                        if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                            // Media document ids have the form type:number; "image:42" yields
                            // "42", which is queried as _id=42 against the external images table.
                            String id = docId.split(":")[1];
                            // 解析出数字格式的id
                            String selection = MediaStore.Images.Media._ID + "=" + id;
                            imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                        } else if ("com.android.downloads.documents".equals(imageUri.getAuthority())) {
                            // Only older systems give plain numeric downloads ids; others
                            // ("msf:12", "raw:/…") leave no path and the crop reads the Uri itself.
                            try {
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                imagePath = getImagePath(contentUri, null);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
                        // 如果是content类型的Uri，则使用普通方式处理
                        imagePath = getImagePath(imageUri, null);
                    } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
                        // 如果是file类型的Uri，直接获取图片路径即可
                        imagePath = imageUri.getPath();
                    }
                    //将本地图片进行裁剪后再上传
                    cropPhoto();
                }
            }
        }
    }


    /**
     * Returns the DATA column of the first row matching selection under uri, or null when uri is
     * null, the query gives no cursor or the cursor is empty. The cursor is closed whether or not
     * a row was found.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        if (uri != null) {
            Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 保存裁剪后的图片
     *
     * @param data
     */
    private void saveCropImg(Intent data) {
        // Tries the file named by the result Uri's path first, then the "data" bitmap extra that
        // cropPhoto asked for with return-data; with neither, nothing is shown or sent.
        Bitmap bm = null;
        if (data != null) {
            if (data.getData() != null) {
                bm = BitmapFactory.decodeFile(data.getData().getPath());
            }
            if (bm == null && data.getExtras() != null) {
                bm = (Bitmap) data.getExtras().get("data");
            }
            if (bm != null) {
                //bitmap转Base64
                mCvcItemHeaderImage.setImageBitmap(bm);
                // The payload is {"img": Base64 string, "imgType": "jpg"}. The avatar view is
                // updated before this, so it shows the new picture whether or not the upload
                // succeeds.
                JSONObject json = new JSONObject();
                try {
                    String imgBase64 = ImageTools.getPhotoBase64(bm,
                            Environment.getExternalStorageDirectory().getAbsolutePath(),
                            String.valueOf(System.currentTimeMillis()));
                    json.put("img", imgBase64);
                    json.put("imgType", "jpg");
                    Logger.d("cjbj------图片转码---", imgBase64);
                    // The upload goes through the presenter built in initPresenter with the
                    // progress dialog and this activity as its listener.
                    mCityRecruitHeadPresenter.changePortrait(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //裁剪照片
    private void cropPhoto() {
        //计算
        int cropW = ABTextUtil.dip2px(this, 80);
        // cropW, ABTextUtil.dip2px applied to 80, is used for both outputX and outputY below;
        // where the output file temp goes depends on the source.
        File temp;
        // A camera shot puts the crop output at the external storage root.
        if (isClickCamera) {
            temp = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
            //兼容7.0通过content拍照；Android 10 起沿用 openCamera 给的 FileProvider Uri
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // getImageContentUri returns null when cameraPhotoFile has no MediaStore row and
                // does not exist, in which case the crop intent gets no data Uri.
                imageUri = SetRecruitDetailActivity.getImageContentUri(this, cameraPhotoFile);
            }
        } else if (!ABTextUtil.isEmpty(imagePath)) {
            // For an album pick with a known path, EXTRA_OUTPUT is a new file beside the picked one,
            // which stays as it was.
            temp = new File(new File(imagePath).getParentFile(), System.currentTimeMillis() + ".jpg");
        } else {
            // Album picks whose path could not be resolved also write their crop to the external
            // storage root.
            temp = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
        }
        // This crop action is not part of the public platform API, so a device may have no
        // handler; the catch below then shows a dialog instead.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 the source can be a content Uri from FileProvider or MediaStore, and
            // these grants let the crop app read it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        // With aspect 1:1 and outputX equal to outputY, the crop is a square of cropW by cropW.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", cropW);
        intent.putExtra("outputY", cropW);
        intent.putExtra("scale", true);
        // return-data asks for the bitmap in the result extras, the fallback saveCropImg reads
        // when the Uri path does not decode.
        intent.putExtra("return-data", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        try {
            startActivityForResult(intent, REQUEST_CODE_CROP_PICTURE);
        } catch (Exception e) {
            CommonFunction.ShowDialog(this, "调用裁剪失败");
            HZLog.i("hb", "调用裁剪异常：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 通过图片路径生成内容类型的Uri
     *
     * @param context
     * @param imageFile
     * @return
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        // Looks up the MediaStore images row whose DATA equals this absolute path and builds its
        // content Uri; an existing file without a row is inserted and the new row's Uri returned;
        // a missing file gives null.
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            cursor.close();
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Shows the cropped avatar; found in initView and updated in saveCropImg.
     */
    private ImageView mCvcItemHeaderImage;
    /**
     * Set by openCamera and read by cropPhoto; stays null until the camera has been opened once.
     */
    private File cameraPhotoFile;
    /**
     * Filled from the "mobile" intent extra in getData.
     */
    private String mPhone;

    /**
     * Item ids from BottomDialog, a numbering separate from the request codes further down.
     */
    private static final int SELECT_PICTURE = 1;
    private static final int CAPTURE_PHOTO = 2;
    /**
     * True after the camera menu item and false after the album item; cropPhoto reads it to choose
     * the source and the output file.
     */
    private boolean isClickCamera;

    /**
     * The dialog parameter is the BottomDialog that was tapped, not the progress-dialog field of
     * the same name; item ids other than 1 and 2 do nothing.
     */
    @Override
    public void onBottomMenuItemClick(BottomDialog dialog, int itemId) {
        // Item 1 (SELECT_PICTURE) opens the album and item 2 (CAPTURE_PHOTO) opens the camera.
        // isClickCamera is set first because cropPhoto reads it once the picker or camera returns.
        switch (itemId) {
            case SELECT_PICTURE:
                isClickCamera = false;
                //调用相册
                openPhotoList();
                break;
            case CAPTURE_PHOTO:
                isClickCamera = true;
                //调用相机
                getCamraPermission();
                break;
        }
    }

    //打开相册
    private void openPhotoList() {
        //调用系统相册
        Intent openAlbumIntent = new Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            // If no app handles the pick, the exception is caught and a dialog is shown instead.
            startActivityForResult(openAlbumIntent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
            CommonFunction.ShowDialog(this, "调用相册失败");
            HZLog.i("hb", "调用相册异常：" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera requested in getCamraPermission opens once the user grants it.
        if (requestCode == 222 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A denial or an empty result array opens nothing and shows no message.
            openCamera();
        }
    }

    /**
     * 获取相机权限
     */
    private void getCamraPermission() {
        // When the permission has to be requested (request code 222), the camera opens from
        // onRequestPermissionsResult after the grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Before Android 6.0 CAMERA is granted at install, so the outer else opens the camera
            // at once.
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 222);
            } else {
                //允许打开相机
                openCamera();
            }
        } else {
            //允许打开相机
            openCamera();
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        FileStorageUtils storageUtils = new FileStorageUtils();
        // The file is kept in cameraPhotoFile so that, before Android 10, cropPhoto can register
        // it in MediaStore after the shot.
        File imageFile = storageUtils.createIconFile();
        this.cameraPhotoFile = imageFile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.cjbj.fileprovider", imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        //调用相机
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The grants let the camera app write into the FileProvider Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full photo to imageUri; the result intent is not read for this
        // request code, because cropPhoto works from imageUri and cameraPhotoFile.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        try {
            // If no camera app handles the intent, the exception is caught and a dialog is shown
            // instead.
            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        } catch (Exception e) {
            CommonFunction.ShowDialog(this, "调用相机失败");
            HZLog.i("hb", "调用相机异常：" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Request codes for the photo flow; they differ from the 0 and 20 used for the text rows,
     * which onActivityResult relies on to tell results apart.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 0x03;
    private static final int REQUEST_CODE_CROP_PICTURE = 0x02;
    private static final int REQUEST_CODE_PICK_IMAGE = 0x07;

    @Override
    public void onGetMember() {

    }

    @Override
    public void onGetMemberFaile(String msg) {
        // The presenter received this activity as its listener in initPresenter; a message passed
        // here is shown as a toast.
        ToastUtil.show(this, msg);
    }
}
