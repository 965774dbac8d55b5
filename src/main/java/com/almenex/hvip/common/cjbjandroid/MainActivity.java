/*
 * Hosts the aunt home screen, where a bottom radio group switches one content frame between a task
 * fragment and a personal fragment and updates the title and back link for each. Selecting a tab
 * calls switchAuntFragment, which creates the fragment on first use and hands it to
 * queryHavaFragment. That method uses one transaction to hide every attached fragment and then
 * show or add the chosen one. The back key either pops the fragment back stack or opens an exit
 * dialog that ends the process.
 */
package com.almenex.hvip.common.cjbjandroid;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.TextUtil;
import com.demo.risotest.common.common.city_comm_view.ImgSizeRadioButton;
import com.demo.risotest.common.common.city_comm_view.NestRadioGroup;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.CityAuntRecruitFragment;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.CityAuntTaskFragment;
import com.almenex.hvip.common.cjbjandroid.fragment.CityAuntMeFragment;

import java.util.List;

@Route(path = "/app/com/almenex/hvip/common/cjbjandroid/MainActivity")
public class MainActivity extends AbstractBaseActivity implements NestRadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private FrameLayout mFlContent;
    private NestRadioGroup mNrgBottomAunt;
    private ImgSizeRadioButton mIsrbAuntTask;
    private ImgSizeRadioButton mIsrbAuntMe;
    private TextView titlename;

    private FragmentManager fragmentManager;

    // 阿姨抢单任务界面
    private CityAuntTaskFragment cityTaskFragment;
    // 阿姨我的界面
    private CityAuntMeFragment cityAuntMeFragment;
    private String mBizType;
    // 阿姨招新入职界面
    private NestRadioGroup mNrgBottomAuntRecruit;
    private ImgSizeRadioButton mIsrbAuntRecruit;
    private ImgSizeRadioButton mIsrbAuntMeRecruit;
    private ImgSizeRadioButton mIsrbAuntGrab;
    private TextView tv_back;

    private CityAuntRecruitFragment cityAuntRecruitFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be set before initListener, because checking the default tab there can reach
        // queryHavaFragment, which uses this manager.
        fragmentManager = getSupportFragmentManager();
        this.initView();
        this.initListener();
        this.blueStatusBar();
    }

    /**
     * 初始化View
     */
    private void initView() {
        mFlContent = findViewById(R.id.fl_content);
        mNrgBottomAunt = findViewById(R.id.nrg_bottom_aunt);
        mIsrbAuntTask = findViewById(R.id.isrb_aunt_task);
        mIsrbAuntMe = findViewById(R.id.isrb_aunt_me);
        titlename= findViewById(R.id.tv_main_title);
        tv_back= findViewById(R.id.tv_back);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        mNrgBottomAunt.setOnCheckedChangeListener(this);
        // Checking the task tab after the listener is attached lets the first fragment load
        // through onCheckedChanged.
        mIsrbAuntTask.setChecked(true);
        tv_back.setOnClickListener( this);
    }

    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        this.switchAuntFragment(checkedId);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key downs are consumed by returning true, so default back handling never finishes
        // the activity; leaving goes through the confirm dialog instead.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//Keycode_Back键
            if (fm.getBackStackEntryCount() > 0) {//判断当前界面是否有不可见的Fragment
                fm.popBackStack();//释放最上面的一个Fragment
            } else {
                exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onClick(View v) {
        // Only the back text view triggers navigation, to the route of the sign-in screen.
        if (v==tv_back){
            ARouter.getInstance().build("/common/com/demo/risotest/common/city_sign/SignInActivity").navigation();
        }
    }
    /**
     * 退出App
     * 
     */
    private void exitApp() {
        showDialog(getString(R.string.common_hint), getString(R.string.common_exit_app), getString(R.string.confirm), new android.content.DialogInterface.OnClickListener() { // 确认
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                MainActivity.this.finish();
                // Called right after finish so the back animation applies to this exit, before the
                // process is killed on the next line.
                MainActivity.this.overridePendingTransition(R.anim.activity_back_in,
                        R.anim.activity_back_out);//界面消失瞬间出现的动画效果
                // Killing the process also ends every other activity and anything else running in
                // it.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, getString(R.string.cancel), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
    /**
     * 切换阿姨的Fragment
     * 
     * @param checkId
     */
    private void switchAuntFragment(int checkId) {
        switch (checkId) {
            case R.id.isrb_aunt_me:
                // Fragments are created lazily and cached in fields, so repeated tab switches pass
                // the same instance.
                if (cityAuntMeFragment == null) {
                    cityAuntMeFragment = new CityAuntMeFragment();
                }
                titlename.setText(getString( R.string.myclass));
                // The back link is shown only on the personal tab and hidden on the task tab.
                tv_back.setVisibility(View.VISIBLE);
                queryHavaFragment(cityAuntMeFragment, checkId);
                break;

            case R.id.isrb_aunt_task:
                if (cityTaskFragment == null) {
                    cityTaskFragment = new CityAuntTaskFragment();
                }
                titlename.setText(getString( R.string.myorder));
                tv_back.setVisibility(View.GONE);
                queryHavaFragment(cityTaskFragment, checkId);
                break;
            // Any other id leaves the screen unchanged.
            default:
                break;
        }
    }
    /**
     * @desc: 查询Fragment是否为空，无则添加，有则显示
     */
    private void queryHavaFragment(Fragment addFragment, int checkId) {
        List<Fragment> fragments = fragmentManager.getFragments();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        boolean havaThisFragment = false;

        // A null or empty list skips both loops, so the chosen fragment is simply added.
        if (!TextUtil.isEmpty(fragments)) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (null != fragment) {
                    // Every attached fragment is hidden first, so at most one is visible after
                    // commit.
                    ft.hide(fragment);
                }
            }

            // Matching is by class and tab id, not by instance: the first attached fragment of the
            // tab's class is shown. Example: switching task, me, task finds the task fragment on
            // the third call, so it is shown and not added again.
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (null != fragment && fragment instanceof CityAuntTaskFragment && checkId == R.id.isrb_aunt_task) {
                    ft.show(fragment);
                    havaThisFragment = true;
                    break;
                } else if (null != fragment && fragment instanceof CityAuntMeFragment && checkId == R.id.isrb_aunt_me) {
                    ft.show(fragment);
                    havaThisFragment = true;
                    break;
                }
            }
        }

        if (!havaThisFragment) {
            // Added with the tab id as its text tag, only when no match was found.
            ft.add(R.id.fl_content, addFragment, checkId + "");
        }
        // Avoids an exception if state was already saved, at the cost that this switch may be lost
        // on restore.
        ft.commitAllowingStateLoss();
    }
}
