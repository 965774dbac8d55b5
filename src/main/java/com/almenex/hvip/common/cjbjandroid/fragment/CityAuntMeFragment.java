/*
 * Builds the user profile screen: it inflates the layout, binds every row and label, shows a
 * loading dialog and asks CityGetListPresenter for the user's info. The answer arrives as a
 * CityGetUserInfoEvent on the main thread. The handler then reads the data from the CJBJContext
 * singleton and fills the name, mobile and two count labels. Pull-to-refresh re-issues the same
 * request. In onClick, the attendance row opens a calendar screen, the arrow icon opens a detail
 * screen carrying the mobile number, and the remaining rows show a notice dialog.
 */
package com.almenex.hvip.common.cjbjandroid.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.demo.risotest.common.CJBJContext;
import com.demo.risotest.common.bean.CJBJUserInfoBean;
import com.demo.risotest.common.bean.UserInfo;
import com.demo.risotest.common.common.CityBaseFragment;
import com.demo.risotest.common.common.CommonFunction;
import com.rennobex.cjbj.mine.city_aunt_me.activity.AttendanceCalendarActivity;
import com.rennobex.cjbj.mine.city_aunt_me.activity.SetRecruitDetailActivity;
import com.rennobex.cjbj.mine.city_aunt_me.event.CityGetUserInfoEvent;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityGetListPresenter;
import com.almenex.hvip.common.cjbjandroid.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Registers the fragment with ARouter under this path string, so other modules can reach it by
 * path instead of by class reference.
 */
@Route(path = "/app/com/rennobex/cjbj/min/city_aunt_me/CityAuntMeFragment")
public class CityAuntMeFragment extends CityBaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    private View contentView;

    private TextView mTvUserMobile;
    private TextView mTvUserName;
    private TextView mTvJieDan;
    private TextView mTvKaoQing;

    private RelativeLayout mRlKaoqing;

    private ImageView iv_go_userinfo;
    private RelativeLayout rl_message;
    private SwipeRefreshLayout srl_refresh;
    private RelativeLayout rl_qianyue;
    private RelativeLayout rl_flbx;
    private RelativeLayout rl_wdwp;
    private RelativeLayout rl_xgmm;
    private RelativeLayout rl_wdpj;
    private RelativeLayout rl_tjrg;
    private RelativeLayout rl_srmx;

    private JSONObject mJsonObject;
    private ImageView mCvcHeaderImg;

    private UserInfo.DataBean mData;
    /**
     * Created up front so a tap on the detail arrow can call getMobile before any user info has
     * loaded; each successful load replaces it with the context's bean.
     */
    private CJBJUserInfoBean cjbjUserInfoBean = new CJBJUserInfoBean();

    private String mobile = null;
    private CityGetListPresenter cityGetListPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_me, null);
        cityGetListPresenter = new CityGetListPresenter(getActivity());
        // The dialog is prepared before showLoading so that the loading call has a dialog to show
        // on a fresh view.
        initDialog();
        // Views must be bound before initListener attaches handlers and before the event handler
        // writes to the labels, or those calls would dereference null fields.
        initView();
        showLoading();
        // Starts the asynchronous fetch; the loading dialog is hidden only when the matching event
        // arrives.
        initData();
        initListener();
        return contentView;
    }


    /**
     * Runs on the main thread, so labels are updated directly. On success it ignores the event's
     * payload and reads CJBJContext, so the presenter must store the data there before posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityGetUserInfoEvent(CityGetUserInfoEvent cityGetUserInfoEvent) {
        hideLoading();
        if (cityGetUserInfoEvent.isSuccess()) {
            // A success with no data leaves the labels showing their previous values, but the
            // loading and refresh indicators are still cleared below.
            if (CJBJContext.getInstance().getUserInfo().getData() != null) {
                cjbjUserInfoBean = null;
                cjbjUserInfoBean = CJBJContext.getInstance().getUserInfo().getData();
                mTvUserName.setText(cjbjUserInfoBean.getName());
                mTvUserMobile.setText(cjbjUserInfoBean.getMobile());

                mTvJieDan.setText(cjbjUserInfoBean.getOrderNum());
                mTvKaoQing.setText(cjbjUserInfoBean.getAttendanceNum());

                mobile = cjbjUserInfoBean.getMobile();
            }
        } else {
            // On failure the error text comes from the event, and the labels keep whatever they
            // last showed.
            Toast.makeText(getActivity(), cityGetUserInfoEvent.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
        // Runs on both branches, ending either the first load or a swipe refresh.
        srl_refresh.setRefreshing(false);
    }

    private void initData() {
        // The same presenter call, with a null argument, serves both the first load and every
        // refresh.
        cityGetListPresenter.gettUserInfo(null);
    }

    private void initListener() {
        iv_go_userinfo.setOnClickListener(this);
        mRlKaoqing.setOnClickListener(this);
        mTvUserMobile.setOnClickListener(this);
        // The fragment is also the refresh listener, so a swipe ends up in onRefresh.
        srl_refresh.setOnRefreshListener(this);
        rl_message.setOnClickListener(this);
        rl_qianyue.setOnClickListener(this);
        rl_flbx.setOnClickListener(this);
        rl_xgmm.setOnClickListener(this);
        rl_wdwp.setOnClickListener(this);
        rl_wdpj.setOnClickListener(this);
        rl_tjrg.setOnClickListener(this);
        rl_srmx.setOnClickListener(this);
    }

    /**
     * Created once per view: BaseFragment.onDestroyView dismisses and clears it.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = CommonFunction.ShowProgressDialog(activity);
        }
    }

    @Override
    public void onRefresh() {
        // Re-requests without calling showLoading, so only the swipe spinner is visible until the
        // event handler turns it off.
        initData();
    }


    private void initView() {
        mRlKaoqing = contentView.findViewById(R.id.rl_kaoqing);
        mCvcHeaderImg = contentView.findViewById(R.id.cvc_header_img);
        mTvUserName = contentView.findViewById(R.id.tv_user_name);
        mTvUserMobile = contentView.findViewById(R.id.tv_mobile);
        mTvJieDan = contentView.findViewById(R.id.tv_jiedan);
        mTvKaoQing = contentView.findViewById(R.id.tv_kaoqing);
        iv_go_userinfo = contentView.findViewById(R.id.iv_go_userinfo);
        srl_refresh = contentView.findViewById(R.id.srl_refresh);
        rl_message = contentView.findViewById(R.id.rl_message);
        srl_refresh.setColorSchemeResources(R.color.color_F3afed);
        rl_qianyue = contentView.findViewById(R.id.rl_qianyue);
        rl_flbx = contentView.findViewById(R.id.rl_flbx);
        rl_wdwp = contentView.findViewById(R.id.rl_wdwp);
        rl_xgmm = contentView.findViewById(R.id.rl_xgmm);
        rl_wdpj = contentView.findViewById(R.id.rl_wdpj);
        rl_tjrg = contentView.findViewById(R.id.rl_tjrg);
        rl_srmx = contentView.findViewById(R.id.rl_srmx);

    }


    @Override
    public void onClick(View v) {
        // Dispatches by comparing the clicked view's identity with the bound fields; a view that
        // matches no branch does nothing.
        if (v == mRlKaoqing) {
            Intent intent = new Intent(activity, AttendanceCalendarActivity.class);
            startActivity(intent);
        } else if (v == iv_go_userinfo) {
            Intent intent = new Intent(activity, SetRecruitDetailActivity.class);
            // Sends the mobile of the current bean, so before the first successful load this is
            // whatever the initial empty bean returns.
            intent.putExtra("mobile", cjbjUserInfoBean.getMobile());
            startActivity(intent);
        } else if (v == rl_message) {
            showToast();
        } else if (v == rl_qianyue) {
            showToast();
        } else if (v == rl_flbx) {
            showToast();
        } else if (v == rl_xgmm) {
            showToast();
        } else if (v == rl_wdwp) {
            showToast();
        } else if (v == rl_wdpj) {
            showToast();

        } else if (v == rl_tjrg) {
            showToast();
        } else if (v == rl_srmx) {
            showToast();
        }
    }

    // Shows a centered notice that the feature is not available yet
    private void showToast() {
        // The dialog's confirm button only dismisses it; no other action follows.
        showDialogMsgInCenter(getString(R.string.common_hint), getString(R.string.tv_no_can_open), getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
