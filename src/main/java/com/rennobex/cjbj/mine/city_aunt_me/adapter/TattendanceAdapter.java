/*
 * Shows a mixed attendance list in which each AunTantServiceLstBean renders either as a service
 * entry or as a day summary. Which one is decided by StringUtils.checkNull on getIsHead. One
 * layout holds both a head section and a body section, and bind shows exactly one of them. Body
 * rows show the order name, begin and end times, effective hours, a self-check label and a
 * colour-coded review status. Head rows show the day total, the length total and the formatted
 * service date. Clicks on the body section pass the bound bean to the ItemClickListener.
 */
package com.rennobex.cjbj.mine.city_aunt_me.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.demo.risotest.common.bean.AunTantServiceLstBean;
import com.demo.risotest.common.uitls.DataUitls;
import com.demo.risotest.common.uitls.StringUtils;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.entity.AunTattendendanceBean;
import com.rennobex.cjbj.mine.databinding.ItemTattendanceViewBinding;

import java.util.ArrayList;
import java.util.List;

public class TattendanceAdapter extends RecyclerView.Adapter<TattendanceAdapter.TattendanceAdapterHolder> {


    private Context mcontext;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's list, which may be null; getItemCount
     * returns 0 in that case.
     */
    private List<AunTantServiceLstBean> lsit = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private AunTattendendanceBean aunTattendendanceBean;


    public TattendanceAdapter(Context mcontext, List<AunTantServiceLstBean> lsit) {
        this.mcontext = mcontext;
        this.lsit = lsit;
        inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public TattendanceAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TattendanceAdapterHolder(inflater.inflate(R.layout.item_tattendance_view, parent, false));
    }

    @Override
    public void onBindViewHolder(TattendanceAdapterHolder holder, int position) {
        holder.bind(position, lsit.get(position));

    }

    @Override
    public int getItemCount() {
        return lsit == null ? 0 : lsit.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    class TattendanceAdapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemTattendanceViewBinding binding;
        /**
         * The bean bound most recently, read by onClick.
         */
        private AunTantServiceLstBean aunTantServiceLstBean;


        public void bind(int position, AunTantServiceLstBean bean) {
            aunTantServiceLstBean = bean;
            // When checkNull returns true the row is drawn as a body entry; otherwise it is drawn
            // as a summary head.
            if (StringUtils.checkNull(aunTantServiceLstBean.getIsHead())) {

                binding.rvBody.setVisibility(View.VISIBLE);
                binding.rvHead.setVisibility(View.GONE);

                binding.tvSelfItemName.setText(bean.getOrderName());
                // Each label is a string resource followed by the bean's value; the times are
                // formatted through DataUitls.DatatoString.
                binding.tvTimeWork.setText(mcontext.getString(R.string.beginTime) + DataUitls.DatatoString(bean.getBeginTime()));
                binding.tvGoworktime.setText(mcontext.getString(R.string.endTime) + DataUitls.DatatoString(bean.getEndTime()));
                binding.tvWorkshowtime.setText(mcontext.getString(R.string.lenghtTime) + bean.getEffectiveTime() + "小时");
                // Values other than "0" or "1" clear the text the reused holder had.
                if ("0".equals(bean.getSelfCheckStatus())) {
                    binding.tvGreadBt.setText(mcontext.getString(R.string.unselfcheck));
                } else if ("1".equals(bean.getSelfCheckStatus())) {
                    binding.tvGreadBt.setText(mcontext.getString(R.string.selfcheckOK));
                } else {
                    binding.tvGreadBt.setText("");
                }

                // The review status code sets both the text and the colour of tvNoApproval.
                initApprovalStatus(bean.getCheckStatus(), binding.tvNoApproval);
            } else {
                binding.tvKaoqing.setText(aunTantServiceLstBean.getDayTotal() + "天");
                binding.tvLengti.setText(aunTantServiceLstBean.getLengthTotal() + "小时");
                // Expects the service date to be three parts separated by '-', as getServiceData
                // splits it.
                binding.tvCanler.setText(getServiceData(aunTantServiceLstBean.getServiceDate()));


                // Both branches switch the visibility of both sections, because a holder can be
                // reused between head rows and body rows.
                binding.rvBody.setVisibility(View.GONE);
                binding.rvHead.setVisibility(View.VISIBLE);

            }


        }

        public TattendanceAdapterHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only the body section gets a listener, so head rows do not react to clicks.
            binding.rvBody.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (v == binding.rvBody) {
                if (itemClickListener != null) {
                    // Passes the bean from the most recent bind.
                    itemClickListener.ItemOnClick(aunTantServiceLstBean);
                }
            }
        }

        /**
         * Maps review codes to text and colour: 0 grey, 1 green, 2 grey. Any other code clears the
         * text.
         */
        private void initApprovalStatus(String code, TextView view) {
            if ("0".equals(code)) {
                view.setText(mcontext.getString(R.string.shenghe));
                view.setTextColor(Color.rgb(153, 153, 153));
            } else if ("1".equals(code)) {
                view.setText(mcontext.getString(R.string.shengheok));
                view.setTextColor(Color.rgb(63, 203, 152));
            } else if ("2".equals(code)) {
                view.setText(mcontext.getString(R.string.shengheno));
                view.setTextColor(Color.rgb(153, 153, 153));
            } else {
                view.setText("");
            }
        }
    }

    private String getServiceData(String serviceDate) {
        // Splitting on '-' must yield at least three parts, or the index access throws. For a
        // value of the form year-month-day, the three parts are joined with unit characters after
        // each one.
        String[] parts = serviceDate.split("-");
        return parts[0] + "年" + parts[1] + "月" + parts[2] + "日考勤";
    }


    //设置进入子条目点击事件

    public void setItemClickListener(ItemClickListener itemClickListener) {
        // Until this is called, body clicks are ignored because onClick checks for null.
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the bean of a tapped body row.
     */
    public interface ItemClickListener {
        void ItemOnClick(AunTantServiceLstBean aunTantServiceLstBean);
    }
}
