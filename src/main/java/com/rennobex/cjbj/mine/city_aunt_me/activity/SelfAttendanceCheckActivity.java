/*
 * Shows the check-in records for one service, which is passed in as a JSON object in the selfcheck
 * extra. On create it parses that extra with Gson, shows a loading state and asks the presenter
 * for the records by serviceId. The result comes back as a CitySelfCheckEvent handled on the main
 * thread, which appends the records to the list behind the RecyclerView adapter. Pull-to-refresh
 * empties that list and sends the same request again, and the back text closes the page. If the
 * extra fails the check, the page only shows a toast and sends no request.
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.demo.risotest.common.bean.AunTantServiceLstBean;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.uitls.StringUtils;
import com.google.gson.Gson;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.adapter.SelfAttendanceCheckAdpter;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfAttendanceCheckBean;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfCheckBean;
import com.rennobex.cjbj.mine.city_aunt_me.event.CitySelfCheckEvent;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.AttendanceDetailsPresenter;
import com.rennobex.cjbj.mine.databinding.ActivitySelfAttendanceCheckBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到明细页
 */
@Route(path = "/mine/com/rennobex/cjbj/mine/city_aunt_me/activity/SelfAttendanceCheckActivity")
public class SelfAttendanceCheckActivity extends AbstractBaseActivity implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    //从上一个页面带过来的数据
    private com.demo.risotest.common.bean.AunTantServiceLstBean bean;
    private ActivitySelfAttendanceCheckBinding binding;
    private AttendanceDetailsPresenter attendanceDetailsPresenter;
    /**
     * Rebuilt on every request and holds only the serviceId key.
     */
    private JSONObject jsonObject;
    //签到明细接口返回的数据
    private SelfAttendanceCheckBean selfAttendanceCheckBean;

    /**
     * The adapter is built over this same list, so changes made here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<SelfCheckBean> selfCheckBeanList = new ArrayList<>();
    private SelfAttendanceCheckAdpter selfAttendanceCheckAdpter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_self_attendance_check);
        attendanceDetailsPresenter = new AttendanceDetailsPresenter(this);
        initData();
        initView();
        blueStatusBar();
        initListener();
    }

    private void initData() {
        // Parsing and the first request happen only when StringUtils.checkNull rejects the extra;
        // otherwise bean stays null, which onRefresh checks for.
        if (!StringUtils.checkNull(getIntent().getStringExtra("selfcheck"))) {
            String json = getIntent().getStringExtra("selfcheck");
            Gson gson = new Gson();
            bean = gson.fromJson(json, AunTantServiceLstBean.class);
            showLoading();
            getlistData();

        } else {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    private void initView() {
        selfAttendanceCheckAdpter = new SelfAttendanceCheckAdpter(this, selfCheckBeanList);
        binding.rvRecy.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecy.setAdapter(selfAttendanceCheckAdpter);
    }

    private void initListener() {
        binding.tvBack.setOnClickListener(this);
        binding.srlRefresh.setOnRefreshListener(this);
        binding.srlRefresh.setColorSchemeResources(R.color.color_F3afed);

    }

    @Override
    public void onRefresh() {
        //下拉刷新
        if (bean == null) {
            //没有带过来的数据，无法请求
            binding.srlRefresh.setRefreshing(false);
            return;
        }
        // Clearing first matters because the event handler appends with addAll; without it, a
        // refresh would list every record twice.
        selfCheckBeanList.clear();
        selfAttendanceCheckAdpter.notifyDataSetChanged();
        selfAttendanceCheckBean = null;
        getlistData();
    }

    private void getlistData() {
        jsonObject = new JSONObject();
        try {
            // If put throws, the stack trace is printed and the request still goes out without
            // serviceId.
            jsonObject.put("serviceId", bean.getServiceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Already created in onCreate; this only rebuilds it if it is null.
        if (attendanceDetailsPresenter == null) {
            attendanceDetailsPresenter = new AttendanceDetailsPresenter(this);
        }
        attendanceDetailsPresenter.getSelfCheckList(jsonObject);

    }

    /**
     * 获取到签到明细的数据，进行处理
     *
     * @param citySelfCheckEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelfCheckEvent(CitySelfCheckEvent citySelfCheckEvent) {
        // Both indicators are cleared before the success check, so a failed or empty response
        // still ends the spinner started by showLoading or by pull-to-refresh.
        hideLoading();
        binding.srlRefresh.setRefreshing(false);

        if (citySelfCheckEvent.isSuccess()) {
            // A successful event with no bean leaves the list unchanged and shows no message.
            if (citySelfCheckEvent.getSelfAttendanceCheckBean() != null) {
                //数据处理
                selfAttendanceCheckBean = citySelfCheckEvent.getSelfAttendanceCheckBean();
                List<SelfCheckBean> beanList = selfAttendanceCheckBean.getData();
                // Appends rather than replaces, which is why onRefresh empties the list before
                // asking again.
                selfCheckBeanList.addAll(beanList);
                selfAttendanceCheckAdpter.notifyDataSetChanged();


            }
        } else {
            Toast.makeText(this, citySelfCheckEvent.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onClick(View v) {
        // Only the back text is registered with this listener; the refresh layout uses onRefresh
        // instead.
        if (v == binding.tvBack) {
            finish();
        }


    }
}
