/*
 * Shows each RecruitEntityInfo.DataBean as one row of the item_recurit_task layout, with title,
 * salary and unit, description, head count, work type and phone. The holder fills the views in
 * bind and keeps the bean, so a tap on the phone area hands that bean to the optional
 * ItemClickListener set on the adapter. The caller's list is kept by reference, and a null list
 * counts as empty.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.almenex.hvip.common.cjbjandroid.R;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.RecruitEntityInfo;
import com.almenex.hvip.common.cjbjandroid.databinding.ItemRecuritTaskBinding;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskAdapterHolder> {


    /**
     * Set only by the constructor; may be null, which getItemCount treats as zero rows.
     */
    private List<RecruitEntityInfo.DataBean> lsit;

    private LayoutInflater inflater;

    private Context mcontext;

    public TaskAdapter(Context context,List<RecruitEntityInfo.DataBean> data) {
        mcontext = context;
        this.lsit = data;
        inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public TaskAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskAdapterHolder(inflater.inflate(R.layout.item_recurit_task, parent, false));
    }

    @Override
    public void onBindViewHolder(
            TaskAdapterHolder holder, int position) {
        holder.bind(position,lsit.get(position));
    }

    @Override
    public int getItemCount() {
        return lsit == null?0:lsit.size();
    }

    class TaskAdapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ItemRecuritTaskBinding binding;

        /**
         * Bean last passed to bind; onClick hands it to the listener so the tap reports the row's
         * current data.
         */
        RecruitEntityInfo.DataBean dataBean;

        public void bind(int position,RecruitEntityInfo.DataBean bean){
            dataBean = bean;
            binding.tvTitle.setText(dataBean.getTitle());
            binding.tvMoney.setText(dataBean.getBasicSalary());
            // The unit is shown after a fixed "元/" prefix, so a unit of "天" gives "元/天".
            binding.tvDay.setText("元/"+dataBean.getUnit());
            binding.tvContent.setText(dataBean.getDescription());
            // Head count is placed between the recruitment and penple strings.
            binding.tvTaskPeopleNumber.setText(mcontext.getString(R.string.recruitment)+bean.getRecruitmentNum()+mcontext.getString(R.string.penple));
            // A type other than "1" or "2" clears tvType, so a recycled row keeps no earlier text.
            if ("1".equals(bean.getType())){
                binding.tvType.setText(mcontext.getString(R.string.allwork));
            }else if ("2".equals(bean.getType())){
                binding.tvType.setText(mcontext.getString(R.string.onework));
            }else {
                binding.tvType.setText("");
            }
            binding.tvTaskPhone.setText(dataBean.getMobile());
        }

        public TaskAdapterHolder(View itemView) {
            super(itemView);
            // Only the phone area gets a click listener, set once when the holder is made, so taps
            // elsewhere on the row do nothing.
            binding = DataBindingUtil.bind(itemView);
            binding.rlPhone.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == binding.rlPhone){
                // No listener set means the tap is ignored.
                if (itemClickListener != null){
                    itemClickListener.ItemClick(dataBean);
                }
            }

        }
    }

    public interface ItemClickListener{
        void ItemClick(RecruitEntityInfo.DataBean dataBean);
    }

    /**
     * One listener for the whole adapter, read at tap time by every holder.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
