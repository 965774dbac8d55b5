/*
 * Maps layout ids and layout tag strings to generated view binding classes for the data binding
 * runtime. getDataBinder switches on a layout id and calls the matching binding class's static
 * bind with the view and component. getLayoutId turns a tag such as "layout/dialog_riso_0" into
 * that same kind of id, so a tag resolved here can be passed straight to getDataBinder.
 * convertBrIdToString reads a private name table indexed by binding property id. The class keeps
 * no mutable state; the only shared data is the static key array.
 */
package android.databinding;

import android.view.View;

import com.almenex.hvip.common.cjbjandroid.R;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  public DataBinderMapper() {
  }

  /**
   * Returns a new binding for each of the seventeen known layouts by delegating to that binding
   * class's bind(view, bindingComponent). The cases are listed in layout-name order, and two of
   * them take their ids from constants qualified with com.rennobex.cjbj.mine rather than the
   * imported ones.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Stays null, so any layoutId without a case yields null rather than an exception. This
    // includes the 0 that getLayoutId returns for an unknown tag.
    ViewDataBinding binding = null;
    switch (layoutId) {
      case  R.layout.activity_attendance_etails:
        return com.rennobex.cjbj.mine.databinding.ActivityAttendanceEtailsBinding.bind(view, bindingComponent);
      case  R.layout.activity_attendancecalendar:
        return com.rennobex.cjbj.mine.databinding.ActivityAttendancecalendarBinding.bind(view, bindingComponent);
      // This layout and dialog_riso resolve to binding classes in com.demo.risotest.common, even
      // though their ids are qualified with com.rennobex.cjbj.mine.
      case  com.rennobex.cjbj.mine.R.layout.activity_mine_view_choose_view:
        return com.demo.risotest.common.databinding.ActivityMineViewChooseViewBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_ontract:
        return com.rennobex.cjbj.contract.databinding.ActivityMyOntractBinding.bind(view, bindingComponent);
      case  R.layout.activity_self_attendance_check:
        return com.rennobex.cjbj.mine.databinding.ActivitySelfAttendanceCheckBinding.bind(view, bindingComponent);
      case  R.layout.activity_self_check_updata:
        return com.rennobex.cjbj.mine.databinding.ActivitySelfCheckUpdataBinding.bind(view, bindingComponent);
      case  R.layout.activity_trainingagreement:
        return com.rennobex.cjbj.contract.databinding.ActivityTrainingagreementBinding.bind(view, bindingComponent);
      case  com.rennobex.cjbj.mine.R.layout.dialog_riso:
        return com.demo.risotest.common.databinding.DialogRisoBinding.bind(view, bindingComponent);
      case  R.layout.fragement_trainingagreement:
        return com.rennobex.cjbj.contract.databinding.FragementTrainingagreementBinding.bind(view, bindingComponent);
      case  R.layout.item_recurit_task:
        return com.almenex.hvip.common.cjbjandroid.databinding.ItemRecuritTaskBinding.bind(view, bindingComponent);
      case  R.layout.item_self_attendance_check:
        return com.rennobex.cjbj.mine.databinding.ItemSelfAttendanceCheckBinding.bind(view, bindingComponent);
      case  R.layout.item_self_check_updata:
        return com.rennobex.cjbj.mine.databinding.ItemSelfCheckUpdataBinding.bind(view, bindingComponent);
      case  R.layout.item_self_tanced_text:
        return com.almenex.hvip.common.cjbjandroid.databinding.ItemSelfTancedTextBinding.bind(view, bindingComponent);
      case  R.layout.item_task_details_wait_for_service:
        return com.almenex.hvip.common.cjbjandroid.databinding.ItemTaskDetailsWaitForServiceBinding.bind(view, bindingComponent);
      case  R.layout.item_task_details_waiting_service:
        return com.almenex.hvip.common.cjbjandroid.databinding.ItemTaskDetailsWaitingServiceBinding.bind(view, bindingComponent);
      case  R.layout.item_tattendance_view:
        return com.rennobex.cjbj.mine.databinding.ItemTattendanceViewBinding.bind(view, bindingComponent);
      case  R.layout.item_tranining_tag:
        return com.rennobex.cjbj.contract.databinding.ItemTraniningTagBinding.bind(view, bindingComponent);
    }
    return binding;
  }

  /**
   * The multi-view overload has no cases and returns null for every layout, so layouts bound from
   * several root views get no binding from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Resolves a layout tag to its id; a null or unrecognised tag gives 0, which getDataBinder maps
   * to null.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The hashCode switch narrows the tag to one candidate per case, and the equals check inside
    // confirms it. A different string that shares the hash breaks out and falls through to 0
    // instead of returning the wrong layout.
    final int code = tag.hashCode();
    switch(code) {
      case -1602661681: {
        // Each tag carries a "_0" suffix. The same layout name with any other suffix, e.g.
        // "layout/item_self_attendance_check_1", fails equals and returns 0.
        if(tag.equals("layout/item_self_attendance_check_0")) {
          return R.layout.item_self_attendance_check;
        }
        break;
      }
      case -1572557490: {
        if(tag.equals("layout/fragement_trainingagreement_0")) {
          return R.layout.fragement_trainingagreement;
        }
        break;
      }
      case -1061006813: {
        if(tag.equals("layout/activity_attendancecalendar_0")) {
          return R.layout.activity_attendancecalendar;
        }
        break;
      }
      case -968504400: {
        if(tag.equals("layout/item_self_tanced_text_0")) {
          return R.layout.item_self_tanced_text;
        }
        break;
      }
      case -760378242: {
        if(tag.equals("layout/activity_my_ontract_0")) {
          return R.layout.activity_my_ontract;
        }
        break;
      }
      case -280781451: {
        if(tag.equals("layout/activity_self_check_updata_0")) {
          return R.layout.activity_self_check_updata;
        }
        break;
      }
      case 61183799: {
        if(tag.equals("layout/item_tranining_tag_0")) {
          return R.layout.item_tranining_tag;
        }
        break;
      }
      case 455686774: {
        if(tag.equals("layout/dialog_riso_0")) {
          // As in the dialog_riso case of getDataBinder, this id comes from the constants
          // qualified with com.rennobex.cjbj.mine.
          return com.rennobex.cjbj.mine.R.layout.dialog_riso;
        }
        break;
      }
      case 504430906: {
        if(tag.equals("layout/activity_attendance_etails_0")) {
          return R.layout.activity_attendance_etails;
        }
        break;
      }
      case 775562745: {
        if(tag.equals("layout/item_self_check_updata_0")) {
          return R.layout.item_self_check_updata;
        }
        break;
      }
      case 879991044: {
        if(tag.equals("layout/item_task_details_waiting_service_0")) {
          return R.layout.item_task_details_waiting_service;
        }
        break;
      }
      case 1014040063: {
        if(tag.equals("layout/item_tattendance_view_0")) {
          return R.layout.item_tattendance_view;
        }
        break;
      }
      case 1220717643: {
        if(tag.equals("layout/activity_self_attendance_check_0")) {
          return R.layout.activity_self_attendance_check;
        }
        break;
      }
      case 1297241412: {
        if(tag.equals("layout/item_recurit_task_0")) {
          return R.layout.item_recurit_task;
        }
        break;
      }
      case 1614785174: {
        if(tag.equals("layout/item_task_details_wait_for_service_0")) {
          return R.layout.item_task_details_wait_for_service;
        }
        break;
      }
      case 1828860342: {
        if(tag.equals("layout/activity_trainingagreement_0")) {
          return R.layout.activity_trainingagreement;
        }
        break;
      }
      case 2097527973: {
        if(tag.equals("layout/activity_mine_view_choose_view_0")) {
          return com.rennobex.cjbj.mine.R.layout.activity_mine_view_choose_view;
        }
        break;
      }
    }
    return 0;
  }

  /**
   * Maps a binding property id to its name by direct array index. The bounds check makes any id
   * outside 0..length-1 return null instead of throwing. With the single key, 0 gives "_all"
   * (matching BR._all), while 1 or -1 give null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

    private static class InnerBrLookup {
    /**
     * Indexed by property id, so the entry order has to match the ids in BR; a new property's name
     * belongs at the index equal to its id.
     */
    static String[] sKeys = new String[] {
      "_all"};
  }
}
