/*
 * Shows one card per self-check record in a RecyclerView. Each card has the record's end time in
 * bold, one TimeTextView chip per border-quality entry inside a SearchWordWrapView, and a timeline
 * view whose height grows with the number of chip rows. Each bind first copies the record's
 * entries into the adapter-level listbean list, then builds the chips from that list and sizes the
 * timeline from it. All holders share that one list, so bind must refill it before either step
 * reads it. When the wrap view reports an item click, the record at the reported position is
 * serialized to JSON and SelfCheckUpdataActivity is started with it.
 */
package com.rennobex.cjbj.mine.city_aunt_me.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.demo.risotest.common.bean.BorderQualityBean;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.demo.risotest.common.uitls.Logger;
import com.demo.risotest.common.uitls.TimeTextView;
import com.demo.risotest.common.uitls.UnitUtils;
import com.demo.risotest.common.view.SearchWordWrapView;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.activity.SelfCheckUpdataActivity;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfCheckBean;
import com.rennobex.cjbj.mine.databinding.ItemSelfAttendanceCheckBinding;

import java.util.ArrayList;
import java.util.List;

public class SelfAttendanceCheckAdpter extends RecyclerView.Adapter<SelfAttendanceCheckAdpter.SelfAttendanceCheckHolder> {


    private Context mcontext;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this list with the caller's, so getItemCount checks for null
     * instead of relying on this initial empty list.
     */
    private List<SelfCheckBean> lsit = new ArrayList<>();
    private SelfCheckUpdataAdpter selfAttendancTextAdpter;
    /**
     * Scratch list shared by every holder; each bind overwrites it, so it only ever holds the
     * entries of the row bound most recently.
     */
    private ArrayList<BorderQualityBean> listbean = new ArrayList<>();

    public SelfAttendanceCheckAdpter(Context mcontext, List<SelfCheckBean> lsit) {
        this.mcontext = mcontext;
        this.lsit = lsit;
        inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public SelfAttendanceCheckHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelfAttendanceCheckHolder(inflater.inflate(R.layout.item_self_attendance_check, parent, false));
    }

    @Override
    public void onBindViewHolder(SelfAttendanceCheckHolder holder, int position) {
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

    class SelfAttendanceCheckHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SearchWordWrapView.ItemViewClickListener {


        private ItemSelfAttendanceCheckBinding binding;


        public void bind(int position, SelfCheckBean selfCheckBean) {
            binding.tvTimeshow.setText(selfCheckBean.getCheckEndTime());
            binding.tvTimeshow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // Clearing before addAll keeps entries from a previously bound row out of the shared
            // list.
            listbean.clear();
            listbean.addAll(selfCheckBean.getBorderQualityLst());
            setdataText(position);

            ViewGroup.LayoutParams linearParams = (RelativeLayout.LayoutParams)
                    binding.tvTimeLine.getLayoutParams(); //取控件textView当前的布局参数
            Logger.d("cjbj----高度--", binding.tvTimeLine.getLayoutParams().height + "9999999" + getlength(listbean));
            // The height is 62dp times the row count from getlength, converted to pixels; for
            // example, 7 entries give 3 rows, so the height is 186dp.
            linearParams.height = UnitUtils.dip2px(62)* getlength(listbean);// 控件的高按行数设成62dp的倍数
            binding.tvTimeLine.setLayoutParams(linearParams); //使设置好的布局参数应用到控件textView

        }

        public SelfAttendanceCheckHolder(View itemView) {
            super(itemView);

            // DataBindingUtil.bind attaches the generated binding to the row view that
            // onCreateViewHolder already inflated.
            binding = DataBindingUtil.bind(itemView);

            // Registers this holder with the wrap view so that its item clicks arrive in
            // itemViewClick.
            binding.rvSelfCheckName.setListener(this);

        }


        @Override
        public void onClick(View v) {

        }

        @Override
        public void itemViewClick(View view, int item, int posision) {

            // The record is looked up in lsit by the position the wrap view reports, not taken
            // from the row this holder last bound.
            String json = JackJsonUtils.toJson(lsit.get(posision));
            Intent intent = new Intent(mcontext, SelfCheckUpdataActivity.class);
            // The receiving activity has to read these same three extra keys.
            intent.putExtra("selfcheck", json);
            intent.putExtra("item", item);
            intent.putExtra("position", posision);
            mcontext.startActivity(intent);

        }

        private void setdataText(int position) {
            // Holder views are reused, so the chips of the previous row are removed before this
            // row's chips are added.
            binding.rvSelfCheckName.removeAllViews();
            for (int i = 0; i < listbean.size(); i++) {
                initTextView(listbean.get(i), binding.rvSelfCheckName,position);

            }

        }

        private void initTextView(BorderQualityBean bean, SearchWordWrapView wwv,int posion) {
            TimeTextView textView = new TimeTextView(mcontext);
            textView.setTextname(bean.getPosition());
            // Status "0" and "1" select style 0 or 1 for both background and text colour; any
            // other status leaves the chip as its constructor made it.
            if ("0".equals(bean.getStatus())) {
                textView.setBack(0);
                textView.setTextColor(0);
            } else if ("1".equals(bean.getStatus())) {
                textView.setBack(1);
                textView.setTextColor(1);
            }
            // Every chip of the row sets the same adapter position on the wrap view.
            wwv.setPosition(posion);
            wwv.addView(textView);

        }
    }

    //  按每行3个计算出行数
    private int getlength(ArrayList<BorderQualityBean> data) {
        // Ceiling division by 3 with a minimum of 1: 0 to 3 entries give 1 row, 6 give 2 rows and
        // 7 give 3 rows.
        int num = data.size() % 3;
        int length;
        if (data.size() <= 3) {
            length = 1;
        } else {
            if (num == 0) {
                length = data.size() / 3;
            } else {
                length = data.size() / 3 + 1;
            }

        }
        return length;

    }
}
