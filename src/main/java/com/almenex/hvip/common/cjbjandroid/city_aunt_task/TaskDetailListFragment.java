/*
 * Shows one tab of service orders, either the unconfirmed or the confirmed list as chosen by the
 * position argument, and sends order actions to the server. onCreateViewLazy reads the arguments
 * and loads the tab. initData builds both adapters once, then creates a fresh presenter registered
 * to this fragment and requests orders with a status filter. Results of order actions arrive in
 * openOrderpre, closeOrderpre, onServicePre and outServicePre, and each success clears both lists
 * and reloads the tab. List replies land in onWaitConfirmSuccess, which appends to the list that
 * belongs to the current tab.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.risotest.common.bean.AunTantServiceLstBean;
import com.demo.risotest.common.bean.CJBJBeanErmasg;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.demo.risotest.common.uitls.CommonLoading;
import com.demo.risotest.common.uitls.Logger;
import com.almenex.hvip.common.cjbjandroid.R;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.adapter.CityConfirmeAdapter;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.adapter.CityWaitConfirmeAdapter;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.OffWorkBean;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.WaitComBean;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.event.WaitComfirmInfoEvent;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.presenter.CityWaitComfirmPresenter;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskDetailListFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, CityWaitConfirmeAdapter.ItemClickListener, CityConfirmeAdapter.ItemClickListener, CityWaitComfirmPresenter.OnWaitConfirmListener {
    /**
     * These are argument keys the caller must set, because onCreateViewLazy reads getArguments
     * without a null check.
     */
    public static final String INTENT_STRING_TABNAME = "intent_String_tabName";
    public static final String INTENT_INT_POSITION = "intent_int_position";
    private RecyclerView mListView;
    private Dialog dialog;
    private String tabName;
    /**
     * Position 0 shows the unconfirmed tab and position 1 the confirmed tab; any other value loads
     * nothing.
     */
    private int position;
    private CityConfirmeAdapter mCityConfirmeAdapter;
    private CityWaitConfirmeAdapter cityWaitConfirmeAdapter;
    /**
     * Holds the rows for position 0 and backs mCityConfirmeAdapter.
     */
    private ArrayList<WaitComBean> mData = new ArrayList<>();
    /**
     * Holds the rows for position 1 and backs cityWaitConfirmeAdapter.
     */
    private ArrayList<WaitComBean> waitData = new ArrayList<WaitComBean>();
    private CityWaitComfirmPresenter getListPresenter;
    private JSONObject jsonObject;
    private SwipeRefreshLayout srl_refresh;

    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return super.getPreviewLayout(inflater, container);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        tabName = getArguments().getString(INTENT_STRING_TABNAME);
        position = getArguments().getInt(INTENT_INT_POSITION);
        setContentView(R.layout.item_detail_task_list);
        mListView = (RecyclerView) findViewById(R.id.detailTaskListView);
        srl_refresh = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        srl_refresh.setColorSchemeResources(R.color.color_F3afed);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        srl_refresh.setOnRefreshListener(this);
        // Both lists are emptied before the first load, because replies append to them.
        clearAllData();
        switchIndicatorFragment(position);
    }

    @Override
    public void ItemOnClick(WaitComBean beanInfo) {
        // Code 1 makes setService call closeOrder with this order's ocleanId.
        setService(1, beanInfo);
    }

    @Override
    public void itemOpenOrder(WaitComBean beanInfo) {
        // Code 2 makes setService call openOrder with this order's ocleanId.
        setService(2, beanInfo);
    }

    @Override
    public void openService(WaitComBean beanInfo) {//开始服务
        setServiceNet(1, beanInfo);
    }

    @Override
    public void closeService(WaitComBean beanInfo) {//结束服务
        setServiceNet(2, beanInfo);
    }

    @Override
    public void selfQuality(WaitComBean beanInfo) {//自检
        // The self-check screen receives the service id as a JSON string under the key "selfcheck"
        // and is opened by its ARouter path.
        AunTantServiceLstBean que = new AunTantServiceLstBean();
        que.setServiceId(beanInfo.getBserviceId());

        String cjbj = JackJsonUtils.toJson(que);
        Bundle bundle = new Bundle();
        bundle.putString("selfcheck", cjbj);
        ARouter.getInstance().build("/mine/com/rennobex/cjbj/mine/city_aunt_me/activity/SelfAttendanceCheckActivity").with(bundle).navigation();
    }

    /**
     * Code 1 starts service with ocleanId
     * through OnWokOrder. Code 2 ends work with serviceId through outWorkOrder. Any other value
     * sends nothing.
     */
    private void setServiceNet(int actionCode, WaitComBean beanInfo) {
        JSONObject jsonObject = new JSONObject();
        if (1 == actionCode) {//开始服务
            // If put throws a JSONException, it is only logged, and the request still goes out
            // without the key.
            try {
                jsonObject.put("ocleanId", beanInfo.getOcleanId());//订单编号
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.d("cjbj----JSONException---", e.getMessage());
            }
            if (getListPresenter != null) {
                getListPresenter.OnWokOrder(jsonObject);
            } else {
                getListPresenter = new CityWaitComfirmPresenter(getActivity());

                getListPresenter.OnWokOrder(jsonObject);
            }

        } else if (2 == actionCode) {//下班
            try {
                jsonObject.put("serviceId", beanInfo.getBserviceId());
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.d("cjbj----JSONException---", e.getMessage());
            }

            if (getListPresenter != null) {
                getListPresenter.outWorkOrder(jsonObject);
            } else {
                getListPresenter = new CityWaitComfirmPresenter(getActivity());
                getListPresenter.outWorkOrder(jsonObject);
            }
        }
    }


    /**
     * Sends ocleanId in both cases: code 1 closes the order and code 2 opens it. Any other code
     * builds the object but sends nothing.
     */
    private void setService(int actionCode, WaitComBean beanInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ocleanId", beanInfo.getOcleanId());//订单编号
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.d("cjbj----JSONException---", e.getMessage());
        }
        if (actionCode == 1) {
            if (getListPresenter != null) {
                getListPresenter.closeOrder(jsonObject);
            } else {
                getListPresenter = new CityWaitComfirmPresenter(getActivity());
                getListPresenter.closeOrder(jsonObject);
            }
        } else if (actionCode == 2) {
            if (getListPresenter != null) {
                getListPresenter.openOrder(jsonObject);
            } else {
                getListPresenter = new CityWaitComfirmPresenter(getActivity());
                getListPresenter.openOrder(jsonObject);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clearing both lists before notifying keeps the adapters from showing rows that the
        // reload will append again. Both adapters exist by now because onCreateViewLazy has
        // already run initData.
        clearAllData();
        cityWaitConfirmeAdapter.notifyDataSetChanged();
        mCityConfirmeAdapter.notifyDataSetChanged();
        // The two-argument form skips showLoading and leaves progress to the pull-to-refresh
        // spinner, which onWaitConfirmSuccess stops.
        switchIndicatorFragment(position, 0);
    }

    /**
     * For example, position 0 shows the overlay, then initConfirmedAdapter requests with status
     * "unconfirm" and binds mCityConfirmeAdapter over mData.
     */
    private void switchIndicatorFragment(int mCurrentSelectPosition) {
        switch (mCurrentSelectPosition) {
            case 0:
                showLoading();
                initConfirmedAdapter();
                break;
            case 1:
                showLoading();
                initWaitConfirmedAdapter();
                break;
        }
    }

    private void switchIndicatorFragment(int mCurrentSelectPosition, int i) {
        switch (mCurrentSelectPosition) {
            case 0:
                initConfirmedAdapter();
                break;
            case 1:
                initWaitConfirmedAdapter();
                break;
        }
    }

    private void initConfirmedAdapter() {
        initData(1);
        mListView.setAdapter(mCityConfirmeAdapter);
    }

    /**
     * Position 1 requests with code 2, which getParam turns into status "confirm", and shows
     * waitData through cityWaitConfirmeAdapter.
     */
    private void initWaitConfirmedAdapter() {
        initData(2);
        mListView.setAdapter(cityWaitConfirmeAdapter);
    }

    private void initData(int statusCode) {
        // Each load replaces getListPresenter with a new presenter and registers this fragment as
        // its listener.
        getListPresenter = new CityWaitComfirmPresenter(getActivity());
        getListPresenter.setOnWaitConfirmListener(this);
        // Each adapter is built once and keeps the same list instance, so later loads refill those
        // lists in place.
        if (mCityConfirmeAdapter == null) {
            mCityConfirmeAdapter = new CityConfirmeAdapter(getActivity(), mData);
            mCityConfirmeAdapter.setItemClickListener(this);
        }
        if (cityWaitConfirmeAdapter == null) {
            cityWaitConfirmeAdapter = new CityWaitConfirmeAdapter(getActivity(), waitData);
            cityWaitConfirmeAdapter.setItemClickListener(this);
        }
        if (getListPresenter != null) {
            getListPresenter.getOrderList(getParam(statusCode));
        } else {
            getListPresenter = new CityWaitComfirmPresenter(getActivity());
            getListPresenter.getOrderList(getParam(statusCode));
        }

    }

    @Override
    public void openOrderpre(CJBJBeanErmasg cjbjBeanErmasg) {
        // On success both lists are cleared and the current tab reloads with the loading overlay.
        // On failure the server's message is shown in a toast and the list is left as it is.
        if (cjbjBeanErmasg.isSuccess()) {
            clearAllData();
            switchIndicatorFragment(position);
        } else {
            Toast.makeText(getActivity(), cjbjBeanErmasg.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void closeOrderpre(CJBJBeanErmasg cjbjBeanErmasg) {
        if (cjbjBeanErmasg.isSuccess()) {
            clearAllData();
            switchIndicatorFragment(position);
        } else {
            Toast.makeText(getActivity(), cjbjBeanErmasg.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServicePre(CJBJBeanErmasg cjbjBeanErmasg) {
        if (cjbjBeanErmasg.isSuccess()) {
            clearAllData();
            switchIndicatorFragment(position);

        } else {
            Toast.makeText(getActivity(), cjbjBeanErmasg.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void outServicePre(OffWorkBean cjbjBeanErmasg) {
        if (cjbjBeanErmasg.isSuccess()) {
            clearAllData();
            switchIndicatorFragment(position);

        } else {
            Toast.makeText(getActivity(), cjbjBeanErmasg.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onWaitConfirmSuccess(WaitComfirmInfoEvent waitComfirmInfoEvent) {
        // hideLoading runs first, so the overlay goes away for both successful and error replies.
        hideLoading();
        if (waitComfirmInfoEvent.isSuccess()) {
            // A missing or empty data list changes nothing, and the rows already shown stay.
            if (waitComfirmInfoEvent.getWaitComfirmInfo().getData() == null || waitComfirmInfoEvent.getWaitComfirmInfo().getData().size() == 0) {
                //为空
            } else {
                // Replies are appended, not swapped in, so the lists must be cleared before each
                // load; onCreateViewLazy, onRefresh and every action callback clear them. For
                // example, at position 0 the rows go into mData, which the tab-0 adapter shows.
                if (position == 0) { //未确认没分页
                    mData.addAll(waitComfirmInfoEvent.getWaitComfirmInfo().getData());
                    mCityConfirmeAdapter.notifyDataSetChanged();
                } else {//已确认
                    waitData.addAll(waitComfirmInfoEvent.getWaitComfirmInfo().getData());
                    cityWaitConfirmeAdapter.notifyDataSetChanged();
                }
            }
        } else {
            Toast.makeText(getActivity(), waitComfirmInfoEvent.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
        // The spinner is stopped on every reply, whether or not a pull-to-refresh started it.
        srl_refresh.setRefreshing(false);
    }


    /**
     * The built object is also stored in the jsonObject field. Code 1 gives
     * {"status":"unconfirm"}, code 2 gives {"status":"confirm"}, and any other code returns null.
     */
    private JSONObject getParam(int statusCode) {
        jsonObject = new JSONObject();
        if (statusCode == 1) {//未确认
            try {
                jsonObject.put("status", "unconfirm");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        } else if (statusCode == 2) {//已确认
            try {
                jsonObject.put("status", "confirm");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        return null;
    }

    private void clearAllData() {
        mData.clear();
        waitData.clear();
    }

    private CommonLoading loading = null;

    /**
     * The host activity must be an AbstractBaseActivity, or the cast throws ClassCastException.
     */
    public void showLoading() {
        ((AbstractBaseActivity) getActivity()).showLoading();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
        ((AbstractBaseActivity) getActivity()).hideLoading();
    }
}
