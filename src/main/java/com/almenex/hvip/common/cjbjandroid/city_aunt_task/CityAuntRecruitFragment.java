/*
 * Shows a pull-to-refresh list of recruit entries and lets the user open the dialer for an entry's
 * mobile number. onCreateView builds the views, registers this fragment with the presenter and the
 * refresh view, then requests the list. The presenter answers through onGetRecruitListSuccess or
 * onGetReruiListFailue. The adapter and the fragment share one list instance, so every update
 * clears and refills it in place and then notifies the adapter. Loading overlays are shown and
 * hidden through the host activity, which must be an AbstractBaseActivity.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.CityBaseFragment;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.uitls.CommonLoading;
import com.almenex.hvip.common.cjbjandroid.R;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.adapter.TaskAdapter;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.RecruitEntityInfo;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.presenter.RecruitEntityPresenter;

import java.util.ArrayList;

import org.json.JSONObject;

public class CityAuntRecruitFragment extends CityBaseFragment implements RecruitEntityPresenter.OnRecruitListener, SwipeRefreshLayout.OnRefreshListener, TaskAdapter.ItemClickListener {

    private View contentView;
    private RecyclerView rv_recruit;
    private SwipeRefreshLayout srl_refresh;
    private RecruitEntityPresenter recruitEntityPresenter;
    private TaskAdapter taskAdapter;
    /**
     * Handed to TaskAdapter as its backing list, so it must be changed in place and never
     * reassigned.
     */
    private ArrayList<RecruitEntityInfo.DataBean> arrayList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_aunt_recruit, null);
        recruitEntityPresenter = new RecruitEntityPresenter(getActivity());
        // initView must run first, because initListener uses the RecyclerView and
        // SwipeRefreshLayout that initView looks up.
        initView();
        initListener();
        showLoading();
        getRecruitListData();

        return contentView;
    }

    private void initListener() {
        recruitEntityPresenter.setmOnRecruitListener(this);
        srl_refresh.setOnRefreshListener(this);
        taskAdapter = new TaskAdapter(getActivity(), arrayList);
        taskAdapter.setItemClickListener(this);
        rv_recruit.setAdapter(taskAdapter);

    }

    private void initView() {
        rv_recruit = contentView.findViewById(R.id.rv_recruit);
        srl_refresh = contentView.findViewById(R.id.srl_refresh);
        srl_refresh.setColorSchemeResources(R.color.color_F3afed);
        rv_recruit.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void ItemClick(final RecruitEntityInfo.DataBean dataBean) {
        // A confirmation dialog comes before dialing: only its call button opens the dialer, and
        // cancel just closes the dialog.
        showDialog("拨打电话", dataBean.getMobile(), getString(R.string.common_call), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callPhone(dataBean.getMobile());
            }
        }, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 打开拨号界面
     *
     * @param phoneNum 电话号码
     */
    private void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }


    @Override
    public void onRefresh() {
        //刷新
        arrayList.clear();
        taskAdapter.notifyDataSetChanged();
        // The list was cleared and the adapter notified first, so old rows vanish while the reload
        // runs. The spinner stops in either result callback.
        getRecruitListData();
    }

    private void getRecruitListData() {
        // The request body is an empty JSON object, and a presenter is built here only if none
        // exists yet.
        JSONObject json = new JSONObject();
        if (recruitEntityPresenter == null) {
            recruitEntityPresenter = new RecruitEntityPresenter(getActivity());
        }
        recruitEntityPresenter.requestList(json);
    }


    @Override
    public void onGetRecruitListSuccess(RecruitEntityInfo recruitEntityInfo) {
        hideLoading();
        srl_refresh.setRefreshing(false);
        // The previous rows are dropped before the new ones are added, so each reply replaces the
        // list rather than appending to it.
        arrayList.clear();
        arrayList.addAll(recruitEntityInfo.getData());
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetReruiListFailue(String message) {
        hideLoading();
        srl_refresh.setRefreshing(false);
        // On failure the list keeps whatever it held, which after a pull-to-refresh is nothing. A
        // null message shows no toast.
        if (message != null) {
            ToastUtil.show(getActivity(), message);
        }
    }

    @Override
    public void showLoading() {
        ((AbstractBaseActivity)getActivity()).showLoading();
    }

    private CommonLoading loading = null;

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }

        ((AbstractBaseActivity)getActivity()).hideLoading();
    }
}
