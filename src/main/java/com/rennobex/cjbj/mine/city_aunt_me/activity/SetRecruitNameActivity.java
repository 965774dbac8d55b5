/*
 * Edits one recruit profile field, chosen by the integer "modifyType" extra (0 to 9), on a single
 * shared screen. The same title, label and EditText are reused for every field. onCreate builds
 * only the presenter for that type, and the save button trims the typed text, wraps it in a
 * one-key JSONObject and hands it to that presenter. The presenter answers through its listener
 * method below. On success the activity returns the saved text to its caller with a result code
 * from 34 to 43 and finishes; on failure it stays open. Each typed value is kept in its own String
 * field so the callback can return exactly what was sent.
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.CommonFunction;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSetBankAccountPresenter;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSetBankNamePresenter;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSetBirthdayAddressPresenter;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSetBirthdayPresenter;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSetDetaileAddressPresenter;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSetHeightPresenter;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSetLocaAddressPresenter;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSetUrgentMobilePresenter;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSetUserInformationPresenter;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSetWeightPresenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 阿姨简历信息，修改信息详情
 */

public class SetRecruitNameActivity extends AbstractBaseActivity implements View.OnClickListener,
        CityRecruitSetUserInformationPresenter.OnSetUserInformationListener,
        CityRecruitSetHeightPresenter.OnRecruitSetHeightListener,
        CityRecruitSetWeightPresenter.OnRecruitSetWeightListener,
        CityRecruitSetBirthdayPresenter.OnRecruitSetBirthdayListener,
        CityRecruitSetBirthdayAddressPresenter.OnRecruitSetBirthdayAddressListener,
        CityRecruitSetLocaAddressPresenter.OnRecruitSetLocaAddressListener,
        CityRecruitSetDetaileAddressPresenter.OnRecruitSetDetaileAddressListener,
        CityRecruitSetUrgentMobilePresenter.OnRecruitSetUrgentMobileListener,
        CityRecruitSetBankNamePresenter.OnRecruitSetBankNameListener,
        CityRecruitSetBankAccountPresenter.OnRecruitSetBankAccountListener{
    /**
     * Progress dialog created once in initDialog and passed to whichever presenter initPresenter
     * builds; this class never shows or dismisses it itself.
     */
    private Dialog dialog;
    private ImageView mIvRetrunLeftReturn;
    private TextView mTvPreservation;
    /**
     * Trimmed name sent for type 0; onGetUserInformation reads it back into the result intent.
     */
    private String mRecruitDetaileName;
    /**
     * Only the presenter matching modifyType is ever created, so the other nine fields stay null
     * for the life of the activity and must not be used for another type.
     */
    private CityRecruitSetUserInformationPresenter mCityRecruitSetNamePresenter;
    private CityRecruitSetHeightPresenter mCityRecruitSetHeightPresenter;
    private CityRecruitSetWeightPresenter mCityRecruitSetWeightPresenter;
    private CityRecruitSetBirthdayPresenter mCityRecruitSetBirthdayPresenter;
    private CityRecruitSetBirthdayAddressPresenter mCityRecruitSetBirthdayAddressPresenter;
    private CityRecruitSetLocaAddressPresenter mCityRecruitSetLocaAddressPresenter;
    private CityRecruitSetDetaileAddressPresenter mCityRecruitSetDetaileAddressPresenter;
    private CityRecruitSetUrgentMobilePresenter mCityRecruitSetUrgentMobilePresenter;
    private CityRecruitSetBankNamePresenter mCityRecruitSetBankNamePresenter;
    private CityRecruitSetBankAccountPresenter mCityRecruitSetBankAccountPresenter;
    /**
     * Read from the intent in getData and used by userModifyTypeSetHint, initPresenter and
     * preservationData. For a value outside 0 to 9, no branch matches anywhere: the layout's
     * default texts stay, no presenter exists, and the save button does nothing.
     */
    private int modifyType;
    private TextView mTvRecruitDetailTitle;
    private TextView mTvRecruitName;
    /**
     * Single input box used for every field type, not only the name.
     */
    private EditText mEtRecruitName;
    /**
     * Each setRecruit* field holds the last trimmed value sent for one type. preservationData
     * writes it and the matching callback puts it into the result intent.
     */
    private String setRecruitHeight;
    private String setRecruitWeight;
    private String setRecruitBirthday;
    private String setRecruitBirthdayAddress;
    private String setRecruitLocaAddress;
    private String setRecruitDetaileAddress;
    private String setRecruitUrgentMobile;
    private String setRecruitBankName;
    private String setRecruitBankAccount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_recruit_name);
        initDialog();
        getData();
        blueStatusBar();
        initView();
        userModifyTypeSetHint(modifyType);
        initListener();
        initPresenter(modifyType);
    }

    private void initDialog() {
        // The null check keeps a single dialog instance if this is ever called again.
        if (dialog == null) {
            dialog =  CommonFunction.ShowProgressDialog(this);
        }
    }

    private void getData() {
        Intent intent = getIntent();
        // Defaults to 0, so an intent without this extra opens the name editor.
        modifyType = intent.getIntExtra("modifyType",0);
    }

    private void initView() {
        mIvRetrunLeftReturn = findViewById(R.id.iv_recruit_left_return);
        mTvRecruitDetailTitle = findViewById(R.id.tv_recruit_detail_title);
        mTvPreservation = findViewById(R.id.tv_preservation);
        mTvRecruitName = findViewById(R.id.tv_recruit_name);
        mEtRecruitName = findViewById(R.id.et_recruit_name);
    }
    /**
     * Builds exactly one presenter for the given type, passing the base class's context, the
     * shared dialog and this activity as its listener. For example, type 3 creates only
     * mCityRecruitSetBirthdayPresenter, which later calls onRecruitSetBirthday.
     */
    private void initPresenter(int modifyType) {
        if (modifyType == 0) {
            mCityRecruitSetNamePresenter = new CityRecruitSetUserInformationPresenter(context, dialog,this);
        }else if (modifyType == 1) {
            mCityRecruitSetHeightPresenter = new CityRecruitSetHeightPresenter(context,dialog,this);
        }else if (modifyType == 2) {
            mCityRecruitSetWeightPresenter = new CityRecruitSetWeightPresenter(context,dialog,this);
        }else if (modifyType == 3) {
            mCityRecruitSetBirthdayPresenter = new CityRecruitSetBirthdayPresenter(context,dialog,this);
        }else if (modifyType == 4) {
            mCityRecruitSetBirthdayAddressPresenter = new CityRecruitSetBirthdayAddressPresenter(context,dialog,this);
        }else if (modifyType == 5) {
            mCityRecruitSetLocaAddressPresenter = new CityRecruitSetLocaAddressPresenter(context,dialog,this);
        }else if (modifyType == 6) {
            mCityRecruitSetDetaileAddressPresenter = new CityRecruitSetDetaileAddressPresenter(context,dialog,this);
        }else if (modifyType == 7) {
            mCityRecruitSetUrgentMobilePresenter = new CityRecruitSetUrgentMobilePresenter(context,dialog,this);
        }else if (modifyType == 8) {
            mCityRecruitSetBankNamePresenter = new CityRecruitSetBankNamePresenter(context,dialog,this);
        }else if (modifyType == 9) {
            mCityRecruitSetBankAccountPresenter = new CityRecruitSetBankAccountPresenter(context,dialog,this);
        }
    }
    private void initListener() {
        mIvRetrunLeftReturn.setOnClickListener(this);
        mTvPreservation.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Finishing without setResult hands the caller Android's default canceled result, with no
        // data.
        if (v == mIvRetrunLeftReturn) {
            finish();
        }else if (v == mTvPreservation) {
            preservationData(modifyType);

        }
    }

    /**
     * For each type, this trims the input, stores it in that type's field, builds a JSONObject
     * with one key, and passes it to the matching presenter method. For example, type 1 with input
     * " 165 " stores "165" and sends {"height":"165"} to setHeight. Values are always sent as
     * strings, and an empty box is sent as an empty string, because nothing is validated here.
     */
    private void preservationData(int modifyType) {
        if (modifyType == 0) {
            // Storing the value before sending means the later callback returns what was
            // submitted, even if the box is edited while the request is pending.
            mRecruitDetaileName = mEtRecruitName.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name",mRecruitDetaileName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Relies on initPresenter having created this presenter for the same modifyType; the
            // other branches below rely on the same pairing.
            mCityRecruitSetNamePresenter.setName(jsonObject);
        }else if (modifyType == 1) {
            setRecruitHeight = mEtRecruitName.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("height",setRecruitHeight);
                mCityRecruitSetHeightPresenter.setHeight(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (modifyType == 2) {
            setRecruitWeight = mEtRecruitName.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("weight",setRecruitWeight);
                mCityRecruitSetWeightPresenter.setWeight(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (modifyType == 3) {
            setRecruitBirthday = mEtRecruitName.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("birthday",setRecruitBirthday);
                mCityRecruitSetBirthdayPresenter.setBirthday(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (modifyType == 4) {
            setRecruitBirthdayAddress = mEtRecruitName.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("birthplace",setRecruitBirthdayAddress);
                mCityRecruitSetBirthdayAddressPresenter.setBirthdayAddress(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (modifyType == 5) {
            setRecruitLocaAddress = mEtRecruitName.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("loca",setRecruitLocaAddress);
                mCityRecruitSetLocaAddressPresenter.setLocaAddress(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (modifyType == 6) {
            setRecruitDetaileAddress = mEtRecruitName.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("address",setRecruitDetaileAddress);
                mCityRecruitSetDetaileAddressPresenter.setDetaileAddress(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (modifyType == 7) {
            setRecruitUrgentMobile = mEtRecruitName.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("urgentMobile",setRecruitUrgentMobile);
                mCityRecruitSetUrgentMobilePresenter.setUrgentMobile(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (modifyType == 8) {
            setRecruitBankName = mEtRecruitName.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("bankName",setRecruitBankName);
                mCityRecruitSetBankNamePresenter.setBankName(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (modifyType == 9) {
            setRecruitBankAccount = mEtRecruitName.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("bankAccount",setRecruitBankAccount);
                mCityRecruitSetBankAccountPresenter.setBankAccount(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts the same label into both the title bar and the field caption; types outside 0 to 9 keep
     * the layout's own texts.
     */
    private void userModifyTypeSetHint(int modifyType) {
        if (modifyType == 0) {
            mTvRecruitDetailTitle.setText("姓名");
            mTvRecruitName.setText("姓名");
        }else if (modifyType == 1) {
            mTvRecruitDetailTitle.setText("身高");
            mTvRecruitName.setText("身高");
        }else if (modifyType == 2) {
            mTvRecruitDetailTitle.setText("体重");
            mTvRecruitName.setText("体重");
        }else if (modifyType == 3) {
            mTvRecruitDetailTitle.setText("生日");
            mTvRecruitName.setText("生日");
        }else if (modifyType == 4) {
            mTvRecruitDetailTitle.setText("出生地");
            mTvRecruitName.setText("出生地");
        }else if (modifyType == 5) {
            mTvRecruitDetailTitle.setText("所在地区");
            mTvRecruitName.setText("所在地区");
        }else if (modifyType == 6) {
            mTvRecruitDetailTitle.setText("详细地址");
            mTvRecruitName.setText("详细地址");
        }else if (modifyType == 7) {
            mTvRecruitDetailTitle.setText("紧急联系人电话");
            mTvRecruitName.setText("紧急联系人电话");
        }else if (modifyType == 8) {
            mTvRecruitDetailTitle.setText("开户银行");
            mTvRecruitName.setText("开户银行");
        }else if (modifyType == 9) {
            mTvRecruitDetailTitle.setText("银行账户");
            mTvRecruitName.setText("银行账户");
        }
    }


    /**
     * On success, returns the stored name under "name" and closes the screen. The message is not
     * used, and on failure nothing happens, so the user stays on the screen and can press save
     * again.
     */
    @Override
    public void onGetUserInformation(String message, boolean setUserInformationSuccess) {
        if (setUserInformationSuccess) {
            Intent intent = new Intent();
            intent.putExtra("name",mRecruitDetaileName);
            // Result codes run from 34 to 43 in type order, so code = 34 + modifyType; a caller
            // tells the fields apart by this code.
            setResult(34,intent);
            finish();
        }
    }

    @Override
    public void onRecruitSetHeight(String message, boolean hasRecruitSetHeightSuccess) {
        if (hasRecruitSetHeightSuccess) {
            Intent intent = new Intent();
            intent.putExtra("height",setRecruitHeight);
            setResult(35,intent);
            finish();
        }
    }

    @Override
    public void onRecruitSetWeight(String message, boolean hasRecruitSetWeightSuccess) {
        if (hasRecruitSetWeightSuccess) {
            Intent intent = new Intent();
            intent.putExtra("weight",setRecruitWeight);
            setResult(36,intent);
            finish();
        }
    }

    @Override
    public void onRecruitSetBirthday(String message, boolean hasRecruitSetBirthdaySuccess) {
        if (hasRecruitSetBirthdaySuccess) {
            Intent intent = new Intent();
            intent.putExtra("birthday",setRecruitBirthday);
            setResult(37,intent);
            finish();
        }
    }

    @Override
    public void onRecruitSetBirthdayAddress(String message, boolean hasRecruitSetBirthdayAddressSuccess) {
        if (hasRecruitSetBirthdayAddressSuccess) {
            Intent intent = new Intent();
            // The result extra key matches the JSON key that was sent ("birthplace"); the same
            // holds for types 0 to 6.
            intent.putExtra("birthplace",setRecruitBirthdayAddress);
            setResult(38,intent);
            finish();
        }
    }

    @Override
    public void onRecruitSetLocaAddress(String message, boolean hasRecruitSetLocaAddressSuccess) {
        if (hasRecruitSetLocaAddressSuccess) {
            Intent intent = new Intent();
            intent.putExtra("loca",setRecruitLocaAddress);
            setResult(39,intent);
            finish();
        }
    }

    @Override
    public void onRecruitSetDetaileAddress(String message, boolean hasRecruitSetDetaileAddressSuccess) {
        if (hasRecruitSetDetaileAddressSuccess) {
            Intent intent = new Intent();
            intent.putExtra("address",setRecruitDetaileAddress);
            setResult(40,intent);
            finish();
        }
    }

    @Override
    public void onRecruitSetUrgentMobile(String message, boolean hasRecruitSetUrgentMobileSuccess) {
        if (hasRecruitSetUrgentMobileSuccess) {
            Intent intent = new Intent();
            // For types 7 to 9 the result extra keys ("urgentmoblile", "bankname", "bankaccount")
            // differ in spelling or case from the JSON keys sent, so callers must read these exact
            // strings.
            intent.putExtra("urgentmoblile",setRecruitUrgentMobile);
            setResult(41,intent);
            finish();
        }
    }

    @Override
    public void onRecruitSetBankName(String message, boolean hasRecruitSetBankNameSuccess) {
        if (hasRecruitSetBankNameSuccess) {
            Intent intent = new Intent();
            intent.putExtra("bankname",setRecruitBankName);
            // Result code 42 = 34 + 8, for bank name.
            setResult(42,intent);
            finish();
        }
    }

    @Override
    public void onRecruitSetBankAccount(String message, boolean hasRecruitSetBankAccountSuccess) {
        if (hasRecruitSetBankAccountSuccess) {
            Intent intent = new Intent();
            intent.putExtra("bankaccount",setRecruitBankAccount);
            // Result code 43 = 34 + 9, the last type handled here.
            setResult(43,intent);
            finish();
        }
    }
}
