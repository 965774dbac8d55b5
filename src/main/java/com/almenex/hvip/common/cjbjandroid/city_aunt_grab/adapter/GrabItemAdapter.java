/*
 * Binds grab-order rows into list items and runs the dialogs that their buttons open. getView
 * fills each row from a map and sets its grab button to show the success dialog. The adapter is
 * the click listener for both dialogs, so OnCenterItemClick routes by view id to start
 * MainActivity, dismiss the dialog or place a phone call. The caller owns the row list, and the
 * adapter reads it live on every call.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_grab.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.demo.risotest.common.dialog.CenterDialog;
import com.almenex.hvip.common.cjbjandroid.MainActivity;
import com.almenex.hvip.common.cjbjandroid.R;

import java.util.ArrayList;
import java.util.HashMap;

public class GrabItemAdapter extends BaseAdapter implements CenterDialog.OnCenterItemClickListener {
    private Activity mActivity;
    /**
     * Each row map must hold non-null values under "ItemTitle" and "ItemText", because getView
     * calls toString on them.
     */
    private ArrayList<HashMap<String, Object>> mData;
    private LayoutInflater mInflater;
    private CenterDialog centerDialog;
    private CenterDialog centerFailureDialog;

    public GrabItemAdapter(Activity mActivity, ArrayList<HashMap<String, Object>> mData) {
        this.mActivity = mActivity;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when rows are inserted or removed before an item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        mInflater = LayoutInflater.from(mActivity);
        // Only a fresh view is inflated and given a ViewHolder as its tag; a recycled view reuses
        // its holder, so the three findViewById lookups run once per view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grab, null);
            holder = new ViewHolder();
            holder.tv_one_text = convertView.findViewById(R.id.tv_one_text);
            holder.tv_about_project = convertView.findViewById(R.id.tv_about_project);
            holder.btn_grab = convertView.findViewById(R.id.btn_grab);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_one_text.setText(mData.get(position).get("ItemTitle").toString());
        holder.tv_about_project.setText(mData.get(position).get("ItemText").toString());
        // The listener is set on every bind, so a recycled button never keeps a listener from an
        // earlier row; every row's button opens the same success dialog.
        holder.btn_grab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpCenterSuccessDialog();
            }
        });
        return convertView;
    }

    /**
     * 跳转抢单失败之后对话框
     */
    private void jumpCenterFailureDialog() {
        // The failure dialog forwards clicks from its close icon, phone button and recruit button
        // to OnCenterItemClick.
        int listenedItems[] = {R.id.iv_dialog_failure_del, R.id.btn_dialog_phone, R.id.btn_dialog_recruit};
        centerFailureDialog = new CenterDialog(mActivity, R.layout.dialog_failure, listenedItems);
        centerFailureDialog.show();
        centerFailureDialog.setOnCenterItemClickListener(this);
    }

    /**
     * 跳转抢单成功之后对话框
     */
    private void jumpCenterSuccessDialog() {
        int listenedItems[] = {R.id.btn_dialog_task_hall, R.id.iv_dialog_del};
        // Each click builds a new dialog and replaces centerDialog. Only the views whose ids are
        // in listenedItems send their clicks to OnCenterItemClick.
        centerDialog = new CenterDialog(mActivity, R.layout.dialog_success, listenedItems);
        centerDialog.show();
        centerDialog.setOnCenterItemClickListener(this);
    }

    @Override
    public void OnCenterItemClick(CenterDialog dialog, View view) {
        // The task hall and recruit buttons both open MainActivity. Either close icon dismisses
        // whichever dialog sent the click, and a dialog that is already hidden is left alone.
        switch (view.getId()) {
            case R.id.btn_dialog_task_hall:
                //进入任务大厅
                Intent intent = new Intent(mActivity, MainActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.btn_dialog_recruit:
                Intent intent1 = new Intent(mActivity, MainActivity.class);
                mActivity.startActivity(intent1);
                break;
            case R.id.iv_dialog_del:
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
            case R.id.btn_dialog_phone:
                callPhone();
                break;
            case R.id.iv_dialog_failure_del:
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * 打电话
     */
    private void callPhone() {
        // ACTION_CALL places the call at once instead of opening the dialer, so the app must hold
        // the CALL_PHONE permission.
        String phone = "13000000000";
        Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        mActivity.startActivity(dialIntent);
    }

    /**
     * Holds the cached child views of one inflated row, kept in that row's tag.
     */
    public final class ViewHolder {
        public TextView tv_one_text;
        public TextView tv_about_project;
        public Button btn_grab;
    }
}
