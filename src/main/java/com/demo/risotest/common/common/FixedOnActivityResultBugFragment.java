package com.demo.risotest.common.common;

import android.support.v4.app.Fragment;

/**
 * BaseFragment 的父类。嵌套 Fragment 收不到 onActivityResult 的问题，support 库 28 已经修复
 * （结果直接按请求码分发给发起的 Fragment），这里无需再转发，否则会收到两次。
 */
public class FixedOnActivityResultBugFragment extends Fragment {
}
