/*
 * Shows each WaitComBean as one row of the item_task_details_waiting_service layout and passes
 * button taps to an optional ItemClickListener. The holder's bind first picks a branch by the
 * order type string (daily_task, temporary_task, daily_patrol, special_task) and then by the
 * status and orderStatus pair, setting labels, time range, icon and which buttons show. During
 * bind the stop-service button gets its text, and onClick reads that text back to choose between
 * openService and closeService, so both methods must use the same string resources. The adapter
 * holds the one listener shared by all holders, and keeps the caller's list by reference.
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
import com.almenex.hvip.common.cjbjandroid.databinding.ItemTaskDetailsWaitingServiceBinding;

import java.util.ArrayList;
import java.util.List;

public class CityWaitConfirmeAdapter extends RecyclerView.Adapter<CityWaitConfirmeAdapter.CityWaitConfirmeAdapterHolder> {

    /**
     * The empty ArrayList is replaced in the constructor by whatever list the caller passes,
     * including null, so it only matters if that assignment is removed.
     */
    private List<WaitComBean> lsit = new ArrayList<>();

    private LayoutInflater inflater;

    private Context mcontext;

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show up
     * after the next notify call; a null list makes getItemCount return 0.
     */
    public CityWaitConfirmeAdapter(Context context, List<WaitComBean> mData) {
        mcontext = context;
        this.lsit = mData;
        inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public CityWaitConfirmeAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself; the holder's
        // constructor then binds the layout and wires the two buttons once.
        return new CityWaitConfirmeAdapterHolder(inflater.inflate(R.layout.item_task_details_waiting_service, parent, false));
    }

    @Override
    public void onBindViewHolder(
            CityWaitConfirmeAdapterHolder holder, int position) {
        // The bean is looked up fresh on every bind, so a holder reused for another position shows
        // that position's data.
        holder.bind(position, lsit.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data arrives without
        // crashing on count.
        return lsit == null ? 0 : lsit.size();
    }

    @Override
    public long getItemId(int position) {
        // Delegating to the base method keeps RecyclerView's default id, so rows have no stable
        // ids of their own.
        return super.getItemId(position);
    }

    /**
     * Inner (non-static) class so it can reach mcontext for strings, colours and drawables and
     * reach the adapter's itemClickListener.
     */
    class CityWaitConfirmeAdapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemTaskDetailsWaitingServiceBinding binding;

        /**
         * Last bean given to bind; onClick passes this to the listener, so a tap reports the row's
         * current data and not the one it first showed.
         */
        private WaitComBean waitComBean;

        /**
         * Every branch sets the status text, order name, time range and time icon, but which of
         * the other views it touches varies, so a recycled holder relies on each branch to reset
         * what it needs. An orderType matching none of the four strings changes no view, leaving
         * the row as the holder's previous bind left it.
         */
        public void bind(int position, WaitComBean bean) {
            waitComBean = bean;
            // For daily_task the type label and its colour are set once before the status check
            // because all three status branches share them.
            if ("daily_task".equals(bean.getOrderType())) {
                binding.tvTaskOrder.setText(mcontext.getString(R.string.richangtask_orderr));
                binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_048a6c));
                // The pair decides the state: status "5" with orderStatus "2" is in service,
                // status "1" with orderStatus "2" is waiting, and any other pair, for example
                // status "5" with orderStatus "3", falls to the last branch.
                if ("5".equals(bean.getStatus()) && "2".equals(bean.getOrderStatus())) {
                    //服务中
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.serviceing));
                    // Daily orders show the work time window joined with "-", for example a begin
                    // of 08:00 and an end of 12:00 gives "08:00-12:00".
                    binding.tvDetailsTime.setText(bean.getWorkBeginTime() + "-" + bean.getWorkEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.content_icon_time));
                    binding.rvBtn.setVisibility(View.VISIBLE);//是否显示操作按钮
                    //服务中布局
                    binding.rvShowworktime.setVisibility(View.VISIBLE);//是否显示工作时间
                    //订单标题
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.tvStartTime.setText(bean.getWorkDay());//实际开工日期
                    // Appending "" turns the work length into a String, which also picks the
                    // setText(CharSequence) overload instead of treating a number as a resource
                    // id.
                    binding.tvWorkTime.setText(bean.getWorkLength() + "");//实际工作时长
                    // In service, both the self-check button and the stop button show; the stop
                    // button's close_server text is what onClick later matches to call
                    // closeService.
                    binding.btnQualityQuery.setText(mcontext.getString(R.string.self_show_check));//内容
                    binding.btnQualityQuery.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.item_list_text_gay));//背景
                    binding.btnQualityQuery.setVisibility(View.VISIBLE);//是否显示操作
                    binding.btnTaskStopService.setVisibility(View.VISIBLE);//是否显示停止服务
                    binding.btnTaskStopService.setText(mcontext.getString(R.string.close_server));//内容
                    binding.btnTaskStopService.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.selector_item_task_details_wait_orging));//背景
                } else if ("1".equals(bean.getStatus()) && "2".equals(bean.getOrderStatus())) {//待服务
                    //待服务
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.daifuwu));
                    // Waiting rows hide the worked-time block and self-check button and label the
                    // stop button with open_server, so a tap on it leads to openService.
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.tvDetailsTime.setText(bean.getWorkBeginTime() + "-" + bean.getWorkEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.content_icon_time));
                    binding.rvBtn.setVisibility(View.VISIBLE);//是否显示操作按钮
                    binding.rvShowworktime.setVisibility(View.GONE);//是否显示工作时间
                    binding.btnQualityQuery.setVisibility(View.GONE);//是否显示操作
                    binding.btnTaskStopService.setVisibility(View.VISIBLE);//是否显示停止服务
                    // This text is the switch read by onClick; changing the string here without
                    // changing the comparison there would make taps do nothing.
                    binding.btnTaskStopService.setText(mcontext.getString(R.string.open_server));//内容
                    binding.btnTaskStopService.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.selector_item_task_details_wait_orging));
                } else {
                    //待启用
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.daiqiyong));
                    // The fallback state hides the whole button row and the worked-time block, so
                    // no action can be started from it.
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.tvDetailsTime.setText(bean.getWorkBeginTime() + "-" + bean.getWorkEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.content_icon_time));
                    binding.rvShowworktime.setVisibility(View.GONE);//是否显示工作时间
                    binding.rvBtn.setVisibility(View.GONE);//是否显示操作按钮
                }
            } else if ("temporary_task".equals(bean.getOrderType())) {
                // Temporary orders set their type label and grey colour inside every branch rather
                // than once before the check.
                if ("1".equals(bean.getStatus()) && "2".equals(bean.getOrderStatus())) {
                    //待服务
                    binding.tvTaskOrder.setText(mcontext.getString(R.string.lingshi_order));
                    binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_999999));
                    // Temporary orders show the order's own begin and end dates joined with "至"
                    // and use the attendance icon instead of the clock icon.
                    binding.tvDetailsTime.setText(bean.getOrderBeginTime() + "至" + bean.getOrderEndTime());
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.rvBtn.setVisibility(View.GONE);//是否显示操作按钮
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.profile_icon_attendance));
                    binding.rvShowworktime.setVisibility(View.GONE);//是否显示工作时间
                    binding.rvBtn.setVisibility(View.VISIBLE);//是否显示操作按钮
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.daifuwu));
                    binding.btnQualityQuery.setVisibility(View.GONE);//是否显示操作
                    binding.btnTaskStopService.setVisibility(View.VISIBLE);//是否显示停止服务
                    // As in the other waiting branches, open_server here makes the stop button
                    // call openService when tapped.
                    binding.btnTaskStopService.setText(mcontext.getString(R.string.open_server));//内容
                    binding.btnTaskStopService.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.selector_item_task_details_wait_orging));//背景
                } else if ("5".equals(bean.getStatus()) && "2".equals(bean.getOrderStatus())) {
                    //服务中
                    binding.tvTaskOrder.setText(mcontext.getString(R.string.lingshi_order));
                    // Temporary orders in service fill in the work day and length like the others.
                    binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_999999));
                    binding.tvStartTime.setText(bean.getWorkDay());//实际开工日期
                    binding.rvShowworktime.setVisibility(View.VISIBLE);
                    binding.tvWorkTime.setText(bean.getWorkLength() + "");//实际工作时长
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.serviceing));
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.tvDetailsTime.setText(bean.getOrderBeginTime() + "至" + bean.getOrderEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.profile_icon_attendance));
                    binding.rvBtn.setVisibility(View.VISIBLE);//是否显示操作按钮
                    binding.btnQualityQuery.setText(mcontext.getString(R.string.self_show_check));//内容
                    binding.btnQualityQuery.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.item_list_text_gay));//背景
                    // Unlike the other in-service branches, the self-check button is hidden here
                    // even though its text and background are set, so only the stop button shows.
                    binding.btnQualityQuery.setVisibility(View.GONE);//是否显示操作
                    binding.btnTaskStopService.setVisibility(View.VISIBLE);//是否显示停止服务
                    binding.btnTaskStopService.setText(mcontext.getString(R.string.close_server));//内容
                    binding.btnTaskStopService.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.selector_item_task_details_wait_orging));//背景
                } else {
                    //待启用
                    binding.tvTaskOrder.setText(mcontext.getString(R.string.lingshi_order));
                    // The fallback for temporary orders hides the button row and worked-time block
                    // and shows the order date range.
                    binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_999999));
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.rvBtn.setVisibility(View.GONE);//是否显示操作按钮
                    binding.tvDetailsTime.setText(bean.getOrderBeginTime() + "至" + bean.getOrderEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.profile_icon_attendance));
                    binding.rvShowworktime.setVisibility(View.GONE);//是否显示工作时间
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.daiqiyong));
                }
            } else if ("daily_patrol".equals(bean.getOrderType())) {
                // Daily patrol uses the same teal label colour and the same "-" joined work time
                // and clock icon as daily_task.
                if ("5".equals(bean.getStatus()) && "2".equals(bean.getOrderStatus())) {
                    //服务中
                    binding.tvTaskOrder.setText(mcontext.getString(R.string.richangxunshi_orderr));
                    binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_048a6c));
                    binding.tvStartTime.setText(bean.getWorkDay());//实际开工日期
                    binding.rvShowworktime.setVisibility(View.VISIBLE);
                    binding.tvWorkTime.setText(bean.getWorkLength() + "");//实际工作时长
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.serviceing));
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.tvDetailsTime.setText(bean.getWorkBeginTime() + "-" + bean.getWorkEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.content_icon_time));
                    binding.rvBtn.setVisibility(View.VISIBLE);//是否显示操作按钮
                    binding.btnQualityQuery.setText(mcontext.getString(R.string.self_show_check));//内容
                    binding.btnQualityQuery.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.item_list_text_gay));//背景
                    binding.btnQualityQuery.setVisibility(View.VISIBLE);//是否显示操作
                    binding.btnTaskStopService.setVisibility(View.VISIBLE);//是否显示停止服务
                    // close_server text makes a tap on this button call closeService.
                    binding.btnTaskStopService.setText(mcontext.getString(R.string.close_server));//内容
                    binding.btnTaskStopService.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.selector_item_task_details_wait_orging));//背景
                } else if ("1".equals(bean.getStatus()) && "2".equals(bean.getOrderStatus())) {
                    //待服务
                    binding.tvTaskOrder.setText(mcontext.getString(R.string.richangxunshi_orderr));
                    // Waiting patrol rows show the open_server button and hide the self-check
                    // button and worked-time block.
                    binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_048a6c));
                    binding.tvDetailsTime.setText(bean.getWorkBeginTime() + "-" + bean.getWorkEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.content_icon_time));
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.daifuwu));
                    binding.rvShowworktime.setVisibility(View.GONE);//是否显示工作时间
                    binding.rvBtn.setVisibility(View.VISIBLE);//是否显示操作按钮
                    binding.btnQualityQuery.setVisibility(View.GONE);//是否显示操作
                    binding.btnTaskStopService.setVisibility(View.VISIBLE);//是否显示停止服务
                    binding.btnTaskStopService.setText(mcontext.getString(R.string.open_server));//内容
                    binding.btnTaskStopService.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.selector_item_task_details_wait_orging));//背景
                    binding.rvShowworktime.setVisibility(View.GONE);
                } else {
                    //待启用
                    binding.tvTaskOrder.setText(mcontext.getString(R.string.richangxunshi_orderr));
                    // The fallback for patrol rows hides both the button row and the worked-time
                    // block.
                    binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_048a6c));
                    binding.tvDetailsTime.setText(bean.getWorkBeginTime() + "-" + bean.getWorkEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.content_icon_time));
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.daiqiyong));
                    binding.rvShowworktime.setVisibility(View.GONE);//是否显示工作时间
                    binding.rvBtn.setVisibility(View.GONE);//是否显示操作按钮
                }
            } else if ("special_task".equals(bean.getOrderType())) {

                // Special orders set their label and red colour once before the status check, like
                // daily_task.
                binding.tvTaskOrder.setText(mcontext.getString(R.string.zhuanxiang_order));
                binding.tvTaskOrder.setTextColor(ContextCompat.getColor(mcontext, R.color.item_task_details_fc6665));
                if ("5".equals(bean.getStatus()) && "2".equals(bean.getOrderStatus())) {
                    //服务中
                    binding.tvStartTime.setText(bean.getWorkDay());//实际开工日期
                    // Special orders in service show both buttons and use the order's date range
                    // with "至" and the attendance icon.
                    binding.rvShowworktime.setVisibility(View.VISIBLE);
                    binding.tvWorkTime.setText(bean.getWorkLength() + "");//实际工作时长
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.serviceing));
                    binding.tvDetailsTime.setText(bean.getOrderBeginTime() + "至" + bean.getOrderEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.profile_icon_attendance));
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.rvBtn.setVisibility(View.VISIBLE);//是否显示操作按钮
                    binding.btnQualityQuery.setText(mcontext.getString(R.string.self_show_check));//内容
                    binding.btnQualityQuery.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.item_list_text_gay));//背景
                    binding.btnQualityQuery.setVisibility(View.VISIBLE);//是否显示操作
                    binding.btnTaskStopService.setVisibility(View.VISIBLE);//是否显示停止服务
                    binding.btnTaskStopService.setText(mcontext.getString(R.string.close_server));//内容
                    binding.btnTaskStopService.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.selector_item_task_details_wait_orging));//背景
                } else if ("1".equals(bean.getStatus()) && "2".equals(bean.getOrderStatus())) {
                    //待服务
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.daifuwu));
                    // Waiting special rows show only the stop button, labelled open_server so it
                    // calls openService.
                    binding.rvShowworktime.setVisibility(View.GONE);//是否显示工作时间
                    binding.rvBtn.setVisibility(View.VISIBLE);//是否显示操作按钮
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.tvDetailsTime.setText(bean.getOrderBeginTime() + "至" + bean.getOrderEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.profile_icon_attendance));
                    binding.rvBtn.setVisibility(View.VISIBLE);//是否显示操作按钮
                    binding.btnQualityQuery.setVisibility(View.GONE);//是否显示操作
                    binding.btnTaskStopService.setVisibility(View.VISIBLE);//是否显示停止服务
                    binding.btnTaskStopService.setText(mcontext.getString(R.string.open_server));//内容
                    binding.btnTaskStopService.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.selector_item_task_details_wait_orging));//背景
                    binding.rvShowworktime.setVisibility(View.GONE);
                } else {
                    //待启用
                    binding.tvOrderStatus.setText(mcontext.getString(R.string.daiqiyong));
                    // The last visibility call wins: the button row ends up hidden for this
                    // fallback state, like the other fallback branches.
                    binding.rvShowworktime.setVisibility(View.GONE);//是否显示工作时间
                    binding.rvBtn.setVisibility(View.VISIBLE);//是否显示操作按钮
                    binding.tvOrderNamev1.setText(bean.getOrderName());
                    binding.tvDetailsTime.setText(bean.getOrderBeginTime() + "至" + bean.getOrderEndTime());
                    binding.ivDetailsTime.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.profile_icon_attendance));
                    binding.rvShowworktime.setVisibility(View.GONE);//是否显示工作时间
                    binding.rvBtn.setVisibility(View.GONE);//是否显示操作按钮
                }
            }
        }

        /**
         * DataBindingUtil.bind attaches the generated binding to the inflated row; the listeners
         * are set here, once per holder, and read waitComBean at tap time instead of capturing a
         * bean.
         */
        public CityWaitConfirmeAdapterHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.btnQualityQuery.setOnClickListener(this);
            binding.btnTaskStopService.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Each path checks itemClickListener, so taps before setItemClickListener is called
            // are ignored.
            if (view == binding.btnQualityQuery) {//自检自报
                if (itemClickListener != null) {
                    itemClickListener.selfQuality(waitComBean);
                }
            } else if (view == binding.btnTaskStopService) {
                // The action comes from the button's current text, not from the bean's status, so
                // it follows whatever label the last bind set; text matching neither string does
                // nothing.
                if (mcontext.getString(R.string.open_server).equals(binding.btnTaskStopService.getText().toString())) {//开启服务
                    if (itemClickListener != null) {
                        itemClickListener.openService(waitComBean);
                    }
                } else if (mcontext.getString(R.string.close_server).equals(binding.btnTaskStopService.getText().toString())) {//关闭服务
                    if (itemClickListener != null) {
                        itemClickListener.closeService(waitComBean);
                    }

                }
            }
        }
    }

    /**
     * Callbacks for the row buttons, each given the bean of the tapped row: self-check, open
     * service and close service.
     */
    public interface ItemClickListener {

        void selfQuality(WaitComBean waitComBeanInfo);//质检报告

        void openService(WaitComBean waitComBeanInfo);//开启

        void closeService(WaitComBean waitComBeanInfo);//关闭
    }

    /**
     * One listener for the whole adapter, read by every holder at tap time, so setting it after
     * rows are built still takes effect.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
