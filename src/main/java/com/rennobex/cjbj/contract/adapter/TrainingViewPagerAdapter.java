/*
 * Lists TrainingBean rows in a RecyclerView, filling each row's people, title and status text from
 * its bean. Each holder remembers the bean it last bound, and a tap on its tvShowxieyi view passes
 * that bean to the ItemClickListener set on the adapter, if any.
 */
package com.rennobex.cjbj.contract.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennobex.cjbj.contract.R;
import com.rennobex.cjbj.contract.bean.TrainingBean;
import com.rennobex.cjbj.contract.databinding.ItemTraniningTagBinding;

import java.util.ArrayList;
import java.util.List;

public class TrainingViewPagerAdapter extends RecyclerView.Adapter<TrainingViewPagerAdapter.TrainingViewPagerHolder> {
    public List<TrainingBean>list=new ArrayList<>();
    private LayoutInflater inflater;
    private Context mcontext;
    private ItemClickListener itemClickListener;

    public TrainingViewPagerAdapter(Context mcontext, List<TrainingBean>lsit) {
        this.mcontext = mcontext;
        this.inflater = LayoutInflater.from(mcontext);
        // The caller's list is stored by reference, so later edits to it appear here once the
        // adapter is notified.
        list=lsit;
    }

    @Override
    public TrainingViewPagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return new TrainingViewPagerHolder(inflater.inflate(R.layout.item_tranining_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(TrainingViewPagerHolder holder, int position) {
        holder.bind(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return list == null ? 0 : list.size();
    }

    class TrainingViewPagerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemTraniningTagBinding binding;
        private TrainingBean bean;
        public TrainingViewPagerHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.tvShowxieyi.setOnClickListener(this);
        }
        public void bind(int position, TrainingBean trainingBean) {
            // Rebinding replaces the bean, so a recycled holder reports the row it now shows.
            bean=null;
            bean=trainingBean;

            binding.tvPeople.setText(bean.getTrainingpeole());
            binding.tvTitle.setText(bean.getTrainingTitle());
            binding.tvStatus.setText(bean.getTrainingStatus());
        }
        @Override
        public void onClick(View view) {
            if (view == binding.tvShowxieyi) {
                // The listener is read at tap time, so one set after rows are bound still receives
                // clicks.
                if(itemClickListener!=null){
itemClickListener.ItemClick(bean);
                }
            }
        }
    }
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    public interface  ItemClickListener{
        void ItemClick(TrainingBean bean);
    }
}
