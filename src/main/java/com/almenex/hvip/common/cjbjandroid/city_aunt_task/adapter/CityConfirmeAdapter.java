/*
 * Renders a list of WaitComBean orders as RecyclerView rows and passes taps on each row's two
 * buttons to a listener. Each holder binds its row layout once, when it is created, and registers
 * itself as the click handler for both buttons. bind then fills the row from one bean and keeps
 * that bean, so a later tap reports it. The order type decides how the row looks: two types show a
 * begin-to-end date range, and the other two show a work-hours range. The listener is read only
 * when a button is tapped, so it may be set before or after rows exist.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.almenex.hvip.common.cjbjandroid.R;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.WaitComBean;
import com.almenex.hvip.common.cjbjandroid.databinding.ItemTaskDetailsWaitForServiceBinding;

import java.util.ArrayList;
import java.util.List;

public class CityConfirmeAdapter extends RecyclerView.Adapter<CityConfirmeAdapter.CityConfirmeAdapterHolder> {

    /**
     * The constructor always replaces this initial empty list.
     */
    private List<WaitComBean> lsit = new ArrayList<>();
    private Context mcontext;
    private LayoutInflater inflater;

    public CityConfirmeAdapter(Context mcontext, List<WaitComBean> lsit) {
        this.mcontext = mcontext;
        // The adapter keeps the caller's list object itself, so the caller must call a notify
        // method after changing it.
        this.lsit = lsit;
        this.inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public CityConfirmeAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false gives the row the parent's layout params and leaves attaching it to the
        // RecyclerView.
        return new CityConfirmeAdapterHolder(
                inflater.inflate(R.layout.item_task_details_wait_for_service, parent, false));
    }

    @Override
    public void onBindViewHolder(CityConfirmeAdapterHolder holder, int position) {
        holder.bind(position, lsit.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor shows as zero rows.
        return lsit == null ? 0 : lsit.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to the adapter default, so rows have no stable ids.
        return super.getItemId(position);
    }

    class CityConfirmeAdapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemTaskDetailsWaitForServiceBinding binding;
        private WaitComBean waitComBean;

        public void bind(int position, WaitComBean waitComBean) {
            // Kept so that onClick reports the bean most recently bound to this recycled row.
            this.waitComBean = waitComBean;
            // Both buttons get the same fixed texts and background on every bind, whatever the
            // order type.
            binding.btnJiehsouok.setText(mcontext.getString(R.string.btn_jiehsou));
            binding.btnTaskStartService.setText(mcontext.getString(R.string.btn_jujuorder));
            binding.btnTaskStartService
                    .setBackground(ContextCompat.getDrawable(mcontext, R.drawable.shape_item_task_details_comfirm_nomal));
            // The literal comes first, so a null order type matches no branch. A type that matches
            // no branch leaves the label, name, time and visibility views as the previous bind set
            // them.
            if ("special_task".equals(waitComBean.getOrderType())) {
                //专项任务
                binding.tvTaskOrder.setText(mcontext.getString(R.string.zhuanxiang_order));
                binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_fc6665));
                binding.rvLengtime.setVisibility(View.VISIBLE);
                binding.tvOrderName.setText(waitComBean.getOrderName());
                binding.rvNaoling.setVisibility(View.GONE);
                // For example, a begin of "A" and an end of "B" show as "A至B". Each value is
                // joined exactly as returned, so a null shows as "null".
                binding.tvDetailsTime.setText(waitComBean.getOrderBeginTime() + "至" + waitComBean.getOrderEndTime());
            } else if ("temporary_task".equals(waitComBean.getOrderType())) {
                //临时任务
                binding.tvTaskOrder.setText(mcontext.getString(R.string.lingshi_order));
                binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_999999));
                binding.tvOrderName.setText(waitComBean.getOrderName());
                binding.rvLengtime.setVisibility(View.VISIBLE);
                binding.rvNaoling.setVisibility(View.GONE);
                binding.tvDetailsTime.setText(waitComBean.getOrderBeginTime() + "至" + waitComBean.getOrderEndTime());
            } else if ("daily_task".equals(waitComBean.getOrderType())) {
                //常规任务
                binding.tvTaskOrder.setText(mcontext.getString(R.string.richangtask_orderr));
                binding.tvTaskOrder.setTextColor(
                        ContextCompat.getColor(mcontext, R.color.item_task_details_048a6c));
                binding.tvOrderName.setText(waitComBean.getOrderName());
                // The daily types swap which of the two time rows is visible, so work hours show
                // instead of the date range.
                binding.rvLengtime.setVisibility(View.GONE);
                binding.rvNaoling.setVisibility(View.VISIBLE);

                // Joined with a hyphen, unlike the date range of the other two types.
                binding.tvNaoling.setText(waitComBean.getWorkBeginTime() + "-" + waitComBean.getWorkEndTime());
            } else if ("daily_patrol".equals(waitComBean.getOrderType())) {
                //常规巡视
                binding.tvTaskOrder.setText(mcontext.getString(R.string.richangxunshi_orderr));
                binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_048a6c));
                binding.tvOrderName.setText(waitComBean.getOrderName());
                binding.rvLengtime.setVisibility(View.GONE);
                binding.rvNaoling.setVisibility(View.VISIBLE);
                binding.tvNaoling.setText(waitComBean.getWorkBeginTime() + "-" + waitComBean.getWorkEndTime());
            }
        }

        public CityConfirmeAdapterHolder(View itemView) {
            super(itemView);
            // The holder binds its views once here instead of on each bind, and it acts as the
            // single click handler for both buttons.
            binding = DataBindingUtil.bind(itemView);

            binding.btnTaskStartService.setOnClickListener(this);
            binding.btnJiehsouok.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Comparing against the binding's views by identity picks the callback:
            // btnTaskStartService runs ItemOnClick and btnJiehsouok runs itemOpenOrder.
            if (v == binding.btnTaskStartService) {
                // Checked on every tap, so taps made before a listener is set are dropped.
                if (itemClickListener != null) {
                    itemClickListener.ItemOnClick(waitComBean);
                }
            } else if (v == binding.btnJiehsouok) {
                if (itemClickListener != null) {
                    itemClickListener.itemOpenOrder(waitComBean);
                }
            }
        }
    }

    private ItemClickListener itemClickListener;

    /**
     * Replaces any earlier listener; passing null turns both callbacks off.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Both callbacks receive the bean bound to the row that was tapped.
     */
    public interface ItemClickListener {
        void ItemOnClick(WaitComBean bean);

        void itemOpenOrder(WaitComBean bean);

    }

}
