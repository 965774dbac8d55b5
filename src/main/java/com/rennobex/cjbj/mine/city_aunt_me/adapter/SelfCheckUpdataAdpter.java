/*
 * Shows one row per quality-picture item. The left image always shows the item's reference
 * picture. The right side shows either an upload button, when the item has no uploaded picture, or
 * the uploaded picture with a delete control. Clicks on the button, the delete control and the
 * uploaded picture are forwarded, along with the bound item, to the OnSelfCheckUpdataListener set
 * through setOnSelfCheckUpdataListenerl. While no listener is set, those clicks do nothing.
 */
package com.rennobex.cjbj.mine.city_aunt_me.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.demo.risotest.common.uitls.Logger;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SeviceChecServiceQualityPicBean;
import com.rennobex.cjbj.mine.databinding.ItemSelfCheckUpdataBinding;

import java.util.ArrayList;
import java.util.List;

public class SelfCheckUpdataAdpter extends RecyclerView.Adapter<SelfCheckUpdataAdpter.SelfCheckUpdataHolder> {


    private Context mcontext;
    private LayoutInflater inflater;
    private List<SeviceChecServiceQualityPicBean> lsit = new ArrayList<>();


    public SelfCheckUpdataAdpter(Context mcontext, List<SeviceChecServiceQualityPicBean> lsit) {
        this.mcontext = mcontext;
        this.lsit = lsit;
        inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public SelfCheckUpdataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelfCheckUpdataHolder(inflater.inflate(R.layout.item_self_check_updata, parent, false));
    }

    @Override
    public void onBindViewHolder(SelfCheckUpdataHolder holder, int position) {
        holder.bind(position, lsit.get(position));

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return lsit == null ? 0 : lsit.size();
    }

    class SelfCheckUpdataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemSelfCheckUpdataBinding binding;
        /**
         * The item bound most recently, kept so that onClick can hand it to the listener.
         */
        private SeviceChecServiceQualityPicBean seviceChecServiceQualityPicBean;


        public void bind(int position, SeviceChecServiceQualityPicBean bean) {
            seviceChecServiceQualityPicBean = null;
            seviceChecServiceQualityPicBean = bean;
            // A null getBservciePicVO means nothing has been uploaded yet. Both branches set the
            // visibility of all three views, because a reused holder may still show the other
            // state.
            if (seviceChecServiceQualityPicBean.getBservciePicVO() == null) {
                binding.ivReightDefult.setVisibility(View.GONE);
                binding.rvBtn.setVisibility(View.VISIBLE);
                binding.tvDelete.setVisibility(View.GONE);
            } else {
                binding.ivReightDefult.setVisibility(View.VISIBLE);
                // The image address is a fixed prefix followed by the picture's relative url.
                binding.ivReightDefult.setImageURI("http://img.service.example/" + seviceChecServiceQualityPicBean.getBservciePicVO().getUrl());
                binding.tvDelete.setVisibility(View.VISIBLE);
                binding.rvBtn.setVisibility(View.GONE);
                Logger.d("cjbj-- 右边---", "http://img.service.example/" + seviceChecServiceQualityPicBean.getBservciePicVO().getUrl());
            }
            // This read is unconditional, so bind expects every item to carry a non-null
            // getPictureVO.
            binding.ivLeftDefult.setImageURI("http://img.service.example/" + seviceChecServiceQualityPicBean.getPictureVO().getUrl());
            Logger.d("cjbj-- 默认图片---", "http://img.service.example/" + seviceChecServiceQualityPicBean.getPictureVO().getUrl());
        }


        public SelfCheckUpdataHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // All three views report to this holder's onClick, which tells them apart by
            // reference.
            binding.rvBtn.setOnClickListener(this);
            binding.tvDelete.setOnClickListener(this);
            binding.ivReightDefult.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (v == binding.rvBtn) {
                if (onSelfCheckUpdataListenerl != null) {
                    onSelfCheckUpdataListenerl.OnFirstUpdata(seviceChecServiceQualityPicBean);
                }
            } else if (v == binding.tvDelete) {
                if (onSelfCheckUpdataListenerl != null) {
                    onSelfCheckUpdataListenerl.OnDelete(seviceChecServiceQualityPicBean);
                }
            } else if (v == binding.ivReightDefult) {
                if (onSelfCheckUpdataListenerl != null) {
                    onSelfCheckUpdataListenerl.OnUpdata(seviceChecServiceQualityPicBean);
                }
            }
        }
    }

    /**
     * Can stay null; each branch of onClick checks it before calling.
     */
    private OnSelfCheckUpdataListener onSelfCheckUpdataListenerl;

    public void setOnSelfCheckUpdataListenerl(OnSelfCheckUpdataListener onSelfCheckUpdataListenerl) {
        this.onSelfCheckUpdataListenerl = onSelfCheckUpdataListenerl;
    }

    /**
     * OnFirstUpdata comes from the upload button shown when no picture exists, OnUpdata from
     * tapping an existing uploaded picture, and OnDelete from the delete control.
     */
    public interface OnSelfCheckUpdataListener {
        void OnFirstUpdata(SeviceChecServiceQualityPicBean seviceChecServiceQualityPicBean);

        void OnDelete(SeviceChecServiceQualityPicBean seviceChecServiceQualityPicBean);

        void OnUpdata(SeviceChecServiceQualityPicBean seviceChecServiceQualityPicBean);
    }
}
