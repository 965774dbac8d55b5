/*
 * Lists training agreements in a refreshable RecyclerView and chooses the rows from an integer
 * code. newInstance stores the code in the arguments and onCreate reads it back. onCreateView then
 * inflates the layout, builds the adapter from getdata and registers this fragment as the
 * adapter's item-click listener.
 */
package com.rennobex.cjbj.contract.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.demo.risotest.common.common.CityBaseFragment;
import com.rennobex.cjbj.contract.R;
import com.rennobex.cjbj.contract.adapter.TrainingViewPagerAdapter;
import com.rennobex.cjbj.contract.bean.TrainingBean;
import com.rennobex.cjbj.contract.databinding.FragementTrainingagreementBinding;

import java.util.ArrayList;
import java.util.List;

public class TrainingAgreementFragment extends CityBaseFragment implements SwipeRefreshLayout.OnRefreshListener,TrainingViewPagerAdapter.ItemClickListener {
    private View contentView;
    private FragementTrainingagreementBinding binding;
    /**
     * Selects the row set in getdata: 1 and 0 give different title texts, and any other value
     * gives an empty list.
     */
    private int code;
    private TrainingViewPagerAdapter trainingViewPagerAdapter;
    public static TrainingAgreementFragment newInstance(int code) {
        TrainingAgreementFragment f = new TrainingAgreementFragment();
        Bundle args = new Bundle();
        args.putInt("code", code);
        f.setArguments(args);
        return f;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to exist, so the fragment should be made through newInstance; a missing
        // code key reads as 0.
        code = getArguments().getInt("code");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragement_trainingagreement, null);
        // Binds the view that was already inflated instead of inflating through DataBindingUtil,
        // so the layout must be a data binding layout.
        binding = DataBindingUtil.bind(contentView);
        initView();
        initData();
        // Runs after initView because it uses the adapter created there.
        initListener();
        return contentView;
    }
    private void initView() {
        binding.srlRefresh.setOnRefreshListener(this);
        binding.srlRefresh.setColorSchemeResources(R.color.color_F3afed);
        trainingViewPagerAdapter = new TrainingViewPagerAdapter(getActivity(), getdata());
        binding.rvRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRecy.setAdapter(trainingViewPagerAdapter);
    }

    @Override
    public void onRefresh() {

    }
    private void initData() {

    }

    private void initListener() {
        trainingViewPagerAdapter.setItemClickListener(this);
    }

    @Override
    public void ItemClick(TrainingBean bean) {

    }

    /**
     * Builds 30 beans for code 1 or 0, with each field suffixed by the loop index, so row 3 gets
     * id "3" and texts ending in 3. The two branches differ only in the title text.
     */
    private List<TrainingBean> getdata(){
        List<TrainingBean> beans = new ArrayList<>();
        beans.clear();
        if (code == 1){
            for (int i =0 ;i<30;i++){
                TrainingBean trainingBean = new TrainingBean();
                trainingBean.setTrainingId(i+"");
                trainingBean.setTrainingTitle("城家保洁劳动合同协议"+i);
                trainingBean.setTrainingStatus("待签约"+i);
                trainingBean.setTrainingName("城家公寓保洁项目"+i);
                trainingBean.setTrainingpeole("张三"+i);
                beans.add(trainingBean);
            }
        }else if (code == 0){
            for (int i =0 ;i<30;i++){
                TrainingBean trainingBean = new TrainingBean();
                trainingBean.setTrainingId(i+"");
                trainingBean.setTrainingTitle("城家保洁平台合作协议"+i);
                trainingBean.setTrainingStatus("待签约"+i);
                trainingBean.setTrainingName("城家公寓保洁项目"+i);
                trainingBean.setTrainingpeole("张三"+i);
                beans.add(trainingBean);
            }
        }
        return  beans;
    }
}
