/*
 * Hosts the recruit home screen, following the same pattern as the aunt home screen but with a
 * recruit fragment in place of the task fragment. A bottom radio group drives
 * switchRecruitFragment, which lazily creates the tab's fragment, sets the title and back link,
 * and passes the fragment to queryRecruitHavaFragment. That method hides all attached fragments
 * and shows or adds the chosen one in a single transaction. The back key pops the fragment back
 * stack or asks before ending the process.
 */
package com.almenex.hvip.common.cjbjandroid;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.demo.risotest.common.uitls.Logger;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.CityAuntRecruitFragment;
import com.almenex.hvip.common.cjbjandroid.fragment.CityAuntMeFragment;

import java.util.List;

@Route(path = "/app/com/almenex/hvip/common/cjbjandroid/MainRecruitActivity")
public class MainRecruitActivity extends AbstractBaseActivity  implements NestRadioGroup.OnCheckedChangeListener ,View.OnClickListener{

    private FrameLayout mFlRecruitContent;
    private NestRadioGroup mNrgBottomAuntRecruit;
    private ImgSizeRadioButton mIsrbAuntRecruit;
    private ImgSizeRadioButton mIsrbAuntMeRecruit;

    private CityAuntRecruitFragment cityAuntRecruitFragment;
    private CityAuntMeFragment cityAuntRecruitMeFragment;

    private TextView titlename;
    private TextView tv_back;

    private  FragmentManager fragmentManager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_main);
        // Assigned before initListener, whose default tab check can reach queryRecruitHavaFragment
        // and its use of this manager.
        fragmentManager=getSupportFragmentManager();
        this.initView();
        this.initListener();
        this.blueStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs on every resume, including the first one right after onCreate.
        Logger.d("cjbj--MainRecruitActivity -----onResume---","执行一次");
    }

    /**
     * 初始化View
     */
    private void initView() {
        mFlRecruitContent = findViewById(R.id.fl_recruit_content);
        mNrgBottomAuntRecruit = findViewById(R.id.nrg_bottom_aunt_recruit);
        mIsrbAuntRecruit = findViewById(R.id.isrb_aunt_recruit);
        mIsrbAuntMeRecruit = findViewById(R.id.isrb_aunt_me_recruit);
        titlename= findViewById(R.id.tv_main);
        tv_back= findViewById(R.id.tv_back);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        mNrgBottomAuntRecruit.setOnCheckedChangeListener(this);
        // The recruit tab is checked after the listener is attached so the opening fragment can
        // load through onCheckedChanged.
        mIsrbAuntRecruit.setChecked(true);
        tv_back.setOnClickListener( this);

    }

    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        this.switchRecruitFragment(checkedId);
    }

    /**
     * 招新切换Fragment
     * @param checkedId
     */
    private void switchRecruitFragment(int checkedId) {
        switch (checkedId) {
            // The personal tab reuses CityAuntMeFragment, shows the back link and sets the same
            // title string as the aunt screen's personal tab.
            case R.id.isrb_aunt_me_recruit:
                if (cityAuntRecruitMeFragment == null) {
                    cityAuntRecruitMeFragment = new CityAuntMeFragment();
                }
                titlename.setText(getString( R.string.myclass));
                tv_back.setVisibility(View.VISIBLE);
                queryRecruitHavaFragment(cityAuntRecruitMeFragment, checkedId);

                break;

            case R.id.isrb_aunt_recruit:
                // Created once and cached; later selections pass the same instance.
                if (cityAuntRecruitFragment == null) {
                    cityAuntRecruitFragment = new CityAuntRecruitFragment();
                }
                tv_back.setVisibility(View.GONE);
                // The recruit tab shows the app name as its title and hides the back link.
                titlename.setText(getString( R.string.app_name));
                queryRecruitHavaFragment(cityAuntRecruitFragment, checkedId);

                break;
            // Unrecognised ids are ignored.
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back text view navigates, to the sign-in route.
        if (v==tv_back){
            ARouter.getInstance().build("/common/com/demo/risotest/common/city_sign/SignInActivity").navigation();

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for back-key downs stops the default finish; the user either pops a
        // fragment or confirms exit.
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
    /**
     * 退出App
     *
     */
    private void exitApp() {
        showDialog(getString(R.string.common_hint), getString(R.string.common_exit_app), getString(R.string.confirm), new android.content.DialogInterface.OnClickListener() { // 确认
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                MainRecruitActivity.this.finish();
                // Must follow finish to apply to this exit; killProcess then ends every activity
                // in the process.
                MainRecruitActivity.this.overridePendingTransition(R.anim.activity_back_in,
                        R.anim.activity_back_out);//界面消失瞬间出现的动画效果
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
     * @desc: 查询Fragment是否为空，无则添加，有则显示
     */
    private void queryRecruitHavaFragment (Fragment addRecruitFragment, int checkedId) {
        List<Fragment> fragments= fragmentManager.getFragments();
        FragmentTransaction ft=fragmentManager.beginTransaction();

        boolean havaThisFragment=false;
        // An empty or null list means nothing is attached yet, so the chosen fragment is added
        // directly.
        if (!TextUtil.isEmpty(fragments)){
            for (int i = 0; i <fragments.size() ; i++) {
                Fragment fragment=fragments.get(i);
                if (null!=fragment){
                    // All attached fragments are hidden before one is shown, leaving at most one
                    // visible.
                    ft.hide(fragment);
                }
            }
            for (int i = 0; i <fragments.size() ; i++) {
                Fragment fragment=fragments.get(i);
                // A match needs both the fragment class and the tab id. For example, choosing the
                // personal tab when only the recruit fragment is attached finds nothing, so the
                // personal fragment is added under the tag of its id.
                if (null!=fragment&&fragment instanceof CityAuntRecruitFragment&&checkedId==R.id.isrb_aunt_recruit){
                    ft.show(fragment);
                    havaThisFragment=true;
                    break;
                }else if (null != fragment && fragment instanceof CityAuntMeFragment && checkedId == R.id.isrb_aunt_me_recruit) {
                    ft.show(fragment);
                    havaThisFragment = true;
                    break;
                }
            }
        }

        if (!havaThisFragment){
            // Tagged with the tab id as text, only when no fragment of that class was found.
            ft.add(R.id.fl_recruit_content, addRecruitFragment, checkedId + "");
        }

        // Allows committing after state is saved without throwing, though the switch can then be
        // lost when state is restored.
        ft.commitAllowingStateLoss();
    }
}
