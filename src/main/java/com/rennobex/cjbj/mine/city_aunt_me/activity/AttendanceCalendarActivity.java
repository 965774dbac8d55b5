/*
 * Shows a month calendar with the attendance records for one day listed beneath it. On start it
 * requests today's records, and selecting a date clears the list and requests that date instead.
 * Requests go through CityGetListPresenter with a JSON body holding serviceDate. The answer
 * arrives as a CityGetMyAttendanceEvent on the main thread, where the list backing the adapter is
 * rebuilt with a summary header row first. Tapping a row opens AttendanceDetailsActivity with that
 * row serialised as JSON.
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.demo.risotest.common.bean.AunTantServiceLstBean;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.adapter.TattendanceAdapter;
import com.rennobex.cjbj.mine.city_aunt_me.entity.AunTattendendanceBean;
import com.rennobex.cjbj.mine.city_aunt_me.event.CityGetMyAttendanceEvent;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityGetListPresenter;
import com.rennobex.cjbj.mine.databinding.ActivityAttendancecalendarBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceCalendarActivity extends AbstractBaseActivity implements TattendanceAdapter.ItemClickListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnDateSelectedListener,View.OnClickListener{
    private ActivityAttendancecalendarBinding binding;
    private TattendanceAdapter tattendanceAdapter;
    /**
     * Shared with the adapter, so it is changed in place and each change is followed by
     * notifyDataSetChanged rather than replacing the list.
     */
    private ArrayList<AunTantServiceLstBean> mData  = new ArrayList<>();
    private CityGetListPresenter cityGetListPresenter;
    /**
     * Request body kept between calls: getListData replaces it for codes 1 and 2 and otherwise
     * sends the previous one again.
     */
    private JSONObject jsonObject;
    private AunTattendendanceBean aunTattendendanceBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_attendancecalendar);
        // initView creates the adapter that initListener attaches to, so it must run first.
        initView();
        initData();
        initListener();
        blueStatusBar();
    }

    private void initData() {
         final List<Calendar> schemes = new ArrayList<>();
        int year = binding.calendarView.getCurYear();
        int month = binding.calendarView.getCurMonth();
        int day = binding.calendarView.getCurDay();
        schemes.add(getSchemeCalendar(year,month,day,ContextCompat.getColor(this, R.color.color_F3afed),"假"));
        cityGetListPresenter = new CityGetListPresenter(this);
        // Code 1 makes getListData send today's date.
        getListData(1,null);
    }

    private void initView() {
        binding.tvTitle.setText(binding.calendarView.getCurYear()+"年"+binding.calendarView.getCurMonth()+"月");
        tattendanceAdapter = new TattendanceAdapter(this,mData);
        binding.recyclerView.setAdapter(tattendanceAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initListener() {
        tattendanceAdapter.setItemClickListener(this);
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnDateSelectedListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.tvBack.setOnClickListener(this);
        binding.tvDay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvDay){
            binding.calendarView.scrollToCurrent();
        }
        if (v == binding.tvBack){
            this.finish();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityGetMyAttendanceEvent(CityGetMyAttendanceEvent cityGetMyAttendanceEvent){
        // Hides the loading indicator that getListData showed, on success and on failure alike.
        hideLoading();
        if (cityGetMyAttendanceEvent.isSuccess()){
            aunTattendendanceBean = cityGetMyAttendanceEvent.getAunTattendendanceBean();
           // Both branches build the same header row, marked isHead "yes" and carrying the day
           // total, length total and service date. The service list is appended after it only when
           // it is non-empty, so on success the list always starts with the header.
           if (aunTattendendanceBean.getData().getServiceLst() != null&&aunTattendendanceBean.getData().getServiceLst().size() != 0){
               AunTantServiceLstBean bean = new AunTantServiceLstBean();
               List<AunTantServiceLstBean>  list = new ArrayList<>();
               bean.setIsHead("yes");
               bean.setDayTotal(aunTattendendanceBean.getData().getDayTotal());
               bean.setLengthTotal(aunTattendendanceBean.getData().getLengthTotal());
               bean.setServiceDate(aunTattendendanceBean.getData().getServiceDate());
               list.clear();
               mData.clear();
               list.add(bean);
               mData.addAll(list);
               mData.addAll(aunTattendendanceBean.getData().getServiceLst());
               tattendanceAdapter.notifyDataSetChanged();
           }else {
               AunTantServiceLstBean bean = new AunTantServiceLstBean();
               List<AunTantServiceLstBean>  list = new ArrayList<>();
               bean.setIsHead("yes");
               bean.setDayTotal(aunTattendendanceBean.getData().getDayTotal());
               bean.setLengthTotal(aunTattendendanceBean.getData().getLengthTotal());
               bean.setServiceDate(aunTattendendanceBean.getData().getServiceDate());
               list.clear();
               mData.clear();
               list.add(bean);
               mData.addAll(list);
               tattendanceAdapter.notifyDataSetChanged();
           }
        }else {
            // On failure the list is left as it was and the error message is shown.
            Toast.makeText(this,cityGetMyAttendanceEvent.getErrorMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        // The date string comes from getdatavalue, and the list is then cleared so rows from the
        // previously shown date do not stay on screen.
        getListData(2,getdatavalue(calendar));
        claerData();
    }

    @Override
    public void onMonthChange(int year, int month) {
        binding.tvTitle.setText(year+"年"+month+"月");
    }

    @Override
    public void onYearChange(int year) {
        // The callback supplies only the year, so the title pairs it with the calendar's current
        // month.
        binding.tvTitle.setText(year+"年"+binding.calendarView.getCurMonth()+"月");
    }

    @Override
    public void ItemOnClick(AunTantServiceLstBean bean) {
        // The details screen reads this JSON from the cjbj extra, so the key must match there.
        String json = JackJsonUtils.toJson(bean);
        Intent intent = new Intent(this,AttendanceDetailsActivity.class);
        intent.putExtra("cjbj",json);
        startActivity(intent);
    }

    /**
     * 把一个或多个日期点缀
     * @param year
     * @param month
     * @param day
     * @return
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }
    /**
     * Code 1 sends today's date and code 2 sends the given date string. Any other code skips
     * building and sends the previous body again. Loading is shown before the request, and the
     * event handler hides it.
     */
    private void getListData(int code,String date){
        if (code == 1 )//初始化数据
        {
            jsonObject = new JSONObject();
            try {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                String date1 = df.format(new Date());// new Date()为获取当前系统时间
                jsonObject.put("serviceDate",date1);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }else if (code == 2 ){//选择日期获取数据
            jsonObject = new JSONObject();
            try {
                jsonObject.put("serviceDate",date);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        showLoading();
        // Creates the presenter here when initData has not made one yet.
        if (cityGetListPresenter != null)
        {
            cityGetListPresenter.getList(jsonObject);
        }else {
            cityGetListPresenter  = new CityGetListPresenter(this);
            cityGetListPresenter.getList(jsonObject);
        }
    }
    /**
     * Also drops the last response bean, leaving an empty list with no header until the next event
     * arrives.
     */
    private void claerData(){
        mData.clear();
        aunTattendendanceBean = null;
        tattendanceAdapter.notifyDataSetChanged();
    }
    /**
     * Zero-pads month and day to two digits, so month 3 and day 12 give year-03-12, and month 11
     * and day 5 give year-11-05. The year is written as the calendar returns it.
     */
    private String getdatavalue(Calendar calendar){
        String ymd ;
        String mou;
        String day;
        if (calendar.getMonth()>=10){
            mou = ""+calendar.getMonth();
        }else {
            mou = "0"+calendar.getMonth();
        }
        if (calendar.getDay()>=10){
            day = ""+calendar.getDay();
        }else {
            day = "0"+calendar.getDay();
        }
        ymd = calendar.getYear() + "-" + mou + "-" + day;
        return ymd;
    }
}
