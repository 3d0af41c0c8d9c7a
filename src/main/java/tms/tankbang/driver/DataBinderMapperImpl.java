/*
 * Creates data-binding objects for this app's layouts by turning each R.layout resource id into a
 * dense internal id from 1 to 68 and switching on it. getDataBinder looks the layout id up in
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then picks one of two
 * switch methods by blocks of 50 internal ids, and each case checks the exact tag string before
 * constructing the matching BindingImpl. getLayoutId runs the other way, from tag string back to
 * R.layout id, through InnerLayoutIdLookup, so the tag strings in both places must stay identical.
 * All tables are static and filled by class initializers, so instances carry no state of their
 * own.
 */
package tms.tankbang.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tms.tankbang.driver.databinding.ActivityAboutBindingImpl;
import tms.tankbang.driver.databinding.ActivityAccountLoginBindingImpl;
import tms.tankbang.driver.databinding.ActivityAddCompanyBindingImpl;
import tms.tankbang.driver.databinding.ActivityAddWayPointBindingImpl;
import tms.tankbang.driver.databinding.ActivityArticleBindingImpl;
import tms.tankbang.driver.databinding.ActivityBaseManageBindingImpl;
import tms.tankbang.driver.databinding.ActivityBaseWebViewBindingImpl;
import tms.tankbang.driver.databinding.ActivityChangePasswordBindingImpl;
import tms.tankbang.driver.databinding.ActivityConfirmGoodsBindingImpl;
import tms.tankbang.driver.databinding.ActivityCourseLearnBindingImpl;
import tms.tankbang.driver.databinding.ActivityDriverDetailBindingImpl;
import tms.tankbang.driver.databinding.ActivityDriverEscortCardBindingImpl;
import tms.tankbang.driver.databinding.ActivityDriverIdCardBindingImpl;
import tms.tankbang.driver.databinding.ActivityDriverLincenseBindingImpl;
import tms.tankbang.driver.databinding.ActivityDriverWorkCardBindingImpl;
import tms.tankbang.driver.databinding.ActivityEditDriverBindingImpl;
import tms.tankbang.driver.databinding.ActivityFeedbackBindingImpl;
import tms.tankbang.driver.databinding.ActivityInviteCodeBindingImpl;
import tms.tankbang.driver.databinding.ActivityInviteCompanyBindingImpl;
import tms.tankbang.driver.databinding.ActivityInviteDetailBindingImpl;
import tms.tankbang.driver.databinding.ActivityInviteManageBindingImpl;
import tms.tankbang.driver.databinding.ActivityJobDetailBindingImpl;
import tms.tankbang.driver.databinding.ActivityJobMarketBindingImpl;
import tms.tankbang.driver.databinding.ActivityMoreServiceBindingImpl;
import tms.tankbang.driver.databinding.ActivityMyCompanyBindingImpl;
import tms.tankbang.driver.databinding.ActivityMyJobBindingImpl;
import tms.tankbang.driver.databinding.ActivityPhoneLoginBindingImpl;
import tms.tankbang.driver.databinding.ActivityPopularizeInviteBindingImpl;
import tms.tankbang.driver.databinding.ActivityPublicCourseStatisBindingImpl;
import tms.tankbang.driver.databinding.ActivityPublicLearnBindingImpl;
import tms.tankbang.driver.databinding.ActivitySelectSendAddressBindingImpl;
import tms.tankbang.driver.databinding.ActivitySelectTimeBindingImpl;
import tms.tankbang.driver.databinding.ActivitySetPasswordBindingImpl;
import tms.tankbang.driver.databinding.ActivitySettingBindingImpl;
import tms.tankbang.driver.databinding.ActivityShowImageBindingImpl;
import tms.tankbang.driver.databinding.ActivitySourceDetailBindingImpl;
import tms.tankbang.driver.databinding.ActivitySourceMarketListBindingImpl;
import tms.tankbang.driver.databinding.ActivityTrainBindingImpl;
import tms.tankbang.driver.databinding.ActivityTrainingCalendarBindingImpl;
import tms.tankbang.driver.databinding.ActivityUrlSettingBindingImpl;
import tms.tankbang.driver.databinding.ActivityVehicleInfoBindingImpl;
import tms.tankbang.driver.databinding.ActivityVerifyPhoneBindingImpl;
import tms.tankbang.driver.databinding.ActivityWaybillDetailBindingImpl;
import tms.tankbang.driver.databinding.ActivityWaybillErrorBindingImpl;
import tms.tankbang.driver.databinding.ActivityWaybillStatisBindingImpl;
import tms.tankbang.driver.databinding.FragmentBaseManageBindingImpl;
import tms.tankbang.driver.databinding.FragmentInviteListBindingImpl;
import tms.tankbang.driver.databinding.FragmentMainBindingImpl;
import tms.tankbang.driver.databinding.FragmentMessageBindingImpl;
import tms.tankbang.driver.databinding.FragmentPublicCourseBindingImpl;
import tms.tankbang.driver.databinding.FragmentUserInfoBindingImpl;
import tms.tankbang.driver.databinding.FragmentWaybillExecuteBindingImpl;
import tms.tankbang.driver.databinding.FragmentWaybillListBindingImpl;
import tms.tankbang.driver.databinding.ItemCourseListBindingImpl;
import tms.tankbang.driver.databinding.ItemDictionaryBindingImpl;
import tms.tankbang.driver.databinding.ItemJobContactBindingImpl;
import tms.tankbang.driver.databinding.ItemMonthBindingImpl;
import tms.tankbang.driver.databinding.ItemPublicCourseBindingImpl;
import tms.tankbang.driver.databinding.ItemReplayBindingImpl;
import tms.tankbang.driver.databinding.ItemReviewBindingImpl;
import tms.tankbang.driver.databinding.ItemSelectCourseCarrierBindingImpl;
import tms.tankbang.driver.databinding.ItemSourceAddressListBindingImpl;
import tms.tankbang.driver.databinding.ItemStringValueBindingImpl;
import tms.tankbang.driver.databinding.ItemToStartTaskBindingImpl;
import tms.tankbang.driver.databinding.LayoutWaybillListTopBindingImpl;
import tms.tankbang.driver.databinding.PopupDataSelectLayoutBindingImpl;
import tms.tankbang.driver.databinding.PopupInviteSelectLayoutBindingImpl;
import tms.tankbang.driver.databinding.PopupSelectLayoutBindingImpl;

/**
 * Subclass of the androidx DataBinderMapper, whose overrides create bindings, resolve tags and
 * list further mappers. Adding a binding layout here means changing four places together: a new
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method that owns its id
 * block, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above zero as a layout this table does not know. The ids
   * run without gaps up to 68, and each value decides which switch method serves it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 2;

  private static final int LAYOUT_ACTIVITYADDCOMPANY = 3;

  private static final int LAYOUT_ACTIVITYADDWAYPOINT = 4;

  private static final int LAYOUT_ACTIVITYARTICLE = 5;

  private static final int LAYOUT_ACTIVITYBASEMANAGE = 6;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYCONFIRMGOODS = 9;

  private static final int LAYOUT_ACTIVITYCOURSELEARN = 10;

  private static final int LAYOUT_ACTIVITYDRIVERDETAIL = 11;

  private static final int LAYOUT_ACTIVITYDRIVERESCORTCARD = 12;

  private static final int LAYOUT_ACTIVITYDRIVERIDCARD = 13;

  private static final int LAYOUT_ACTIVITYDRIVERLINCENSE = 14;

  private static final int LAYOUT_ACTIVITYDRIVERWORKCARD = 15;

  private static final int LAYOUT_ACTIVITYEDITDRIVER = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYINVITECODE = 18;

  private static final int LAYOUT_ACTIVITYINVITECOMPANY = 19;

  private static final int LAYOUT_ACTIVITYINVITEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYINVITEMANAGE = 21;

  private static final int LAYOUT_ACTIVITYJOBDETAIL = 22;

  private static final int LAYOUT_ACTIVITYJOBMARKET = 23;

  private static final int LAYOUT_ACTIVITYMORESERVICE = 24;

  private static final int LAYOUT_ACTIVITYMYCOMPANY = 25;

  private static final int LAYOUT_ACTIVITYMYJOB = 26;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 27;

  private static final int LAYOUT_ACTIVITYPOPULARIZEINVITE = 28;

  private static final int LAYOUT_ACTIVITYPUBLICCOURSESTATIS = 29;

  private static final int LAYOUT_ACTIVITYPUBLICLEARN = 30;

  private static final int LAYOUT_ACTIVITYSELECTSENDADDRESS = 31;

  private static final int LAYOUT_ACTIVITYSELECTTIME = 32;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYSETTING = 34;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 35;

  private static final int LAYOUT_ACTIVITYSOURCEDETAIL = 36;

  private static final int LAYOUT_ACTIVITYSOURCEMARKETLIST = 37;

  private static final int LAYOUT_ACTIVITYTRAIN = 38;

  private static final int LAYOUT_ACTIVITYTRAININGCALENDAR = 39;

  private static final int LAYOUT_ACTIVITYURLSETTING = 40;

  private static final int LAYOUT_ACTIVITYVEHICLEINFO = 41;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 42;

  private static final int LAYOUT_ACTIVITYWAYBILLDETAIL = 43;

  private static final int LAYOUT_ACTIVITYWAYBILLERROR = 44;

  private static final int LAYOUT_ACTIVITYWAYBILLSTATIS = 45;

  /**
   * The values follow the alphabetical order of the layout names, across activity, fragment, item,
   * layout and popup names alike. The constants are private, so nothing outside this class reads
   * them, and renumbering only needs the lookup puts and switch cases to move with them.
   */
  private static final int LAYOUT_FRAGMENTBASEMANAGE = 46;

  private static final int LAYOUT_FRAGMENTINVITELIST = 47;

  private static final int LAYOUT_FRAGMENTMAIN = 48;

  private static final int LAYOUT_FRAGMENTMESSAGE = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 0, so fragment_public_course is
   * served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTPUBLICCOURSE = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1, so from here on every id is dispatched to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTUSERINFO = 51;

  private static final int LAYOUT_FRAGMENTWAYBILLEXECUTE = 52;

  private static final int LAYOUT_FRAGMENTWAYBILLLIST = 53;

  private static final int LAYOUT_ITEMCOURSELIST = 54;

  private static final int LAYOUT_ITEMDICTIONARY = 55;

  private static final int LAYOUT_ITEMJOBCONTACT = 56;

  private static final int LAYOUT_ITEMMONTH = 57;

  private static final int LAYOUT_ITEMPUBLICCOURSE = 58;

  private static final int LAYOUT_ITEMREPLAY = 59;

  private static final int LAYOUT_ITEMREVIEW = 60;

  private static final int LAYOUT_ITEMSELECTCOURSECARRIER = 61;

  private static final int LAYOUT_ITEMSOURCEADDRESSLIST = 62;

  private static final int LAYOUT_ITEMSTRINGVALUE = 63;

  private static final int LAYOUT_ITEMTOSTARTTASK = 64;

  private static final int LAYOUT_LAYOUTWAYBILLLISTTOP = 65;

  private static final int LAYOUT_POPUPDATASELECTLAYOUT = 66;

  private static final int LAYOUT_POPUPINVITESELECTLAYOUT = 67;

  /**
   * 68 is the highest id and equals the number of layouts, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys; (68 - 1) / 50 = 1 keeps it
   * in the second block.
   */
  private static final int LAYOUT_POPUPSELECTLAYOUT = 68;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. The initial capacity of 68
   * matches the number of puts, so the array does not grow while the class is set up. A lookup of
   * an id that was never put returns 0, which callers use as the miss signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // The static block runs once, when the class is initialized and before any getDataBinder call
    // can read the table. Each of the 68 layouts is put exactly once; putting the same resource
    // key again would replace the earlier internal id, because SparseIntArray.put overwrites.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_company, LAYOUT_ACTIVITYADDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_way_point, LAYOUT_ACTIVITYADDWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_manage, LAYOUT_ACTIVITYBASEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web_view, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_goods, LAYOUT_ACTIVITYCONFIRMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_learn, LAYOUT_ACTIVITYCOURSELEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_detail, LAYOUT_ACTIVITYDRIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_escort_card, LAYOUT_ACTIVITYDRIVERESCORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_id_card, LAYOUT_ACTIVITYDRIVERIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_lincense, LAYOUT_ACTIVITYDRIVERLINCENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_work_card, LAYOUT_ACTIVITYDRIVERWORKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_driver, LAYOUT_ACTIVITYEDITDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_company, LAYOUT_ACTIVITYINVITECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_detail, LAYOUT_ACTIVITYINVITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_manage, LAYOUT_ACTIVITYINVITEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_detail, LAYOUT_ACTIVITYJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_market, LAYOUT_ACTIVITYJOBMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_service, LAYOUT_ACTIVITYMORESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_company, LAYOUT_ACTIVITYMYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_job, LAYOUT_ACTIVITYMYJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popularize_invite, LAYOUT_ACTIVITYPOPULARIZEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_course_statis, LAYOUT_ACTIVITYPUBLICCOURSESTATIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_learn, LAYOUT_ACTIVITYPUBLICLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_send_address, LAYOUT_ACTIVITYSELECTSENDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_time, LAYOUT_ACTIVITYSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_detail, LAYOUT_ACTIVITYSOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_market_list, LAYOUT_ACTIVITYSOURCEMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train, LAYOUT_ACTIVITYTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_calendar, LAYOUT_ACTIVITYTRAININGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_setting, LAYOUT_ACTIVITYURLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_info, LAYOUT_ACTIVITYVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_detail, LAYOUT_ACTIVITYWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_error, LAYOUT_ACTIVITYWAYBILLERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_statis, LAYOUT_ACTIVITYWAYBILLSTATIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_manage, LAYOUT_FRAGMENTBASEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_list, LAYOUT_FRAGMENTINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_course, LAYOUT_FRAGMENTPUBLICCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill_execute, LAYOUT_FRAGMENTWAYBILLEXECUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill_list, LAYOUT_FRAGMENTWAYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dictionary, LAYOUT_ITEMDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_contact, LAYOUT_ITEMJOBCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month, LAYOUT_ITEMMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_course, LAYOUT_ITEMPUBLICCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replay, LAYOUT_ITEMREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_course_carrier, LAYOUT_ITEMSELECTCOURSECARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_address_list, LAYOUT_ITEMSOURCEADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string_value, LAYOUT_ITEMSTRINGVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_start_task, LAYOUT_ITEMTOSTARTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waybill_list_top, LAYOUT_LAYOUTWAYBILLLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_data_select_layout, LAYOUT_POPUPDATASELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invite_select_layout, LAYOUT_POPUPINVITESELECTLAYOUT);
    // Last entry. If a constant had no put here, its layout would never reach a switch case. If a
    // put had no matching case, getDataBinder would fall through to a null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_layout, LAYOUT_POPUPSELECTLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the one
   * tag string that layout is expected to carry, then constructs the matching BindingImpl from the
   * component and root view. Any other tag, including one that is not a String, makes equals
   * return false and ends in an IllegalArgumentException that names the layout and the value
   * received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch runs on the dense internal id, not on R.layout values, so every case label is one
    // of the small private constants declared above.
    switch(internalId) {
      // Worked path: a view inflated from activity_about gives internalId 1, and getDataBinder
      // sends it here because (1 - 1) / 50 = 0. A tag of "layout/activity_about_0" then yields a
      // new ActivityAboutBindingImpl, while any other string throws.
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the literal rather than on the tag, so a tag of another type is just
        // a mismatch, and a null tag could not throw here even though getDataBinder has already
        // rejected null.
        if ("layout/activity_about_0".equals(tag)) {
          // The component argument is passed straight through, and the constructor receives the
          // same view whose tag was just checked.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation, so the wrong value shows
        // up in the stack trace when a layout and its root tag disagree.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
        if ("layout/activity_account_login_0".equals(tag)) {
          return new ActivityAccountLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCOMPANY: {
        if ("layout/activity_add_company_0".equals(tag)) {
          return new ActivityAddCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDWAYPOINT: {
        if ("layout/activity_add_way_point_0".equals(tag)) {
          return new ActivityAddWayPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_way_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLE: {
        if ("layout/activity_article_0".equals(tag)) {
          return new ActivityArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEMANAGE: {
        if ("layout/activity_base_manage_0".equals(tag)) {
          return new ActivityBaseManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEWEBVIEW: {
        if ("layout/activity_base_web_view_0".equals(tag)) {
          return new ActivityBaseWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMGOODS: {
        if ("layout/activity_confirm_goods_0".equals(tag)) {
          return new ActivityConfirmGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSELEARN: {
        if ("layout/activity_course_learn_0".equals(tag)) {
          return new ActivityCourseLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERDETAIL: {
        if ("layout/activity_driver_detail_0".equals(tag)) {
          return new ActivityDriverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERESCORTCARD: {
        if ("layout/activity_driver_escort_card_0".equals(tag)) {
          return new ActivityDriverEscortCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_escort_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERIDCARD: {
        if ("layout/activity_driver_id_card_0".equals(tag)) {
          return new ActivityDriverIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLINCENSE: {
        if ("layout/activity_driver_lincense_0".equals(tag)) {
          return new ActivityDriverLincenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_lincense is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERWORKCARD: {
        if ("layout/activity_driver_work_card_0".equals(tag)) {
          return new ActivityDriverWorkCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_work_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITDRIVER: {
        if ("layout/activity_edit_driver_0".equals(tag)) {
          return new ActivityEditDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITECODE: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITECOMPANY: {
        if ("layout/activity_invite_company_0".equals(tag)) {
          return new ActivityInviteCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEDETAIL: {
        if ("layout/activity_invite_detail_0".equals(tag)) {
          return new ActivityInviteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEMANAGE: {
        if ("layout/activity_invite_manage_0".equals(tag)) {
          return new ActivityInviteManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBDETAIL: {
        if ("layout/activity_job_detail_0".equals(tag)) {
          return new ActivityJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBMARKET: {
        if ("layout/activity_job_market_0".equals(tag)) {
          return new ActivityJobMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORESERVICE: {
        if ("layout/activity_more_service_0".equals(tag)) {
          return new ActivityMoreServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMPANY: {
        if ("layout/activity_my_company_0".equals(tag)) {
          return new ActivityMyCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYJOB: {
        if ("layout/activity_my_job_0".equals(tag)) {
          return new ActivityMyJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPULARIZEINVITE: {
        if ("layout/activity_popularize_invite_0".equals(tag)) {
          return new ActivityPopularizeInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popularize_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICCOURSESTATIS: {
        if ("layout/activity_public_course_statis_0".equals(tag)) {
          return new ActivityPublicCourseStatisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_course_statis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICLEARN: {
        if ("layout/activity_public_learn_0".equals(tag)) {
          return new ActivityPublicLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSENDADDRESS: {
        if ("layout/activity_select_send_address_0".equals(tag)) {
          return new ActivitySelectSendAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_send_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTTIME: {
        if ("layout/activity_select_time_0".equals(tag)) {
          return new ActivitySelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWIMAGE: {
        if ("layout/activity_show_image_0".equals(tag)) {
          return new ActivityShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOURCEDETAIL: {
        if ("layout/activity_source_detail_0".equals(tag)) {
          return new ActivitySourceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_source_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOURCEMARKETLIST: {
        if ("layout/activity_source_market_list_0".equals(tag)) {
          return new ActivitySourceMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_source_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAIN: {
        if ("layout/activity_train_0".equals(tag)) {
          return new ActivityTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGCALENDAR: {
        if ("layout/activity_training_calendar_0".equals(tag)) {
          return new ActivityTrainingCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYURLSETTING: {
        if ("layout/activity_url_setting_0".equals(tag)) {
          return new ActivityUrlSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_url_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEINFO: {
        if ("layout/activity_vehicle_info_0".equals(tag)) {
          return new ActivityVehicleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAYBILLDETAIL: {
        if ("layout/activity_waybill_detail_0".equals(tag)) {
          return new ActivityWaybillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waybill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAYBILLERROR: {
        if ("layout/activity_waybill_error_0".equals(tag)) {
          return new ActivityWaybillErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waybill_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAYBILLSTATIS: {
        if ("layout/activity_waybill_statis_0".equals(tag)) {
          return new ActivityWaybillStatisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waybill_statis is invalid. Received: " + tag);
      }
      // Fragment layouts start at internal id 46 and follow the same exact-tag pattern; neither
      // switch method treats activity, fragment, item, layout or popup entries differently.
      case  LAYOUT_FRAGMENTBASEMANAGE: {
        if ("layout/fragment_base_manage_0".equals(tag)) {
          return new FragmentBaseManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITELIST: {
        if ("layout/fragment_invite_list_0".equals(tag)) {
          return new FragmentInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // Last case of the first block. Internal id 50 is the highest value this method can receive
      // from getDataBinder.
      case  LAYOUT_FRAGMENTPUBLICCOURSE: {
        if ("layout/fragment_public_course_0".equals(tag)) {
          return new FragmentPublicCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_course is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder passes only ids 1 to 50 here,
    // and each of them has a case, so calls through that method do not end here.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal ids 51 to 68; getDataBinder routes
   * here whenever (internalId - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First id of this block, 51: the tag on a fragment_user_info root must be exactly
      // "layout/fragment_user_info_0", or an IllegalArgumentException is thrown.
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAYBILLEXECUTE: {
        if ("layout/fragment_waybill_execute_0".equals(tag)) {
          return new FragmentWaybillExecuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waybill_execute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAYBILLLIST: {
        if ("layout/fragment_waybill_list_0".equals(tag)) {
          return new FragmentWaybillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waybill_list is invalid. Received: " + tag);
      }
      // Item layouts take internal ids 54 to 64 and follow the same exact-tag rule as every other
      // case in both methods.
      case  LAYOUT_ITEMCOURSELIST: {
        if ("layout/item_course_list_0".equals(tag)) {
          return new ItemCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDICTIONARY: {
        if ("layout/item_dictionary_0".equals(tag)) {
          return new ItemDictionaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBCONTACT: {
        if ("layout/item_job_contact_0".equals(tag)) {
          return new ItemJobContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTH: {
        if ("layout/item_month_0".equals(tag)) {
          return new ItemMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLICCOURSE: {
        if ("layout/item_public_course_0".equals(tag)) {
          return new ItemPublicCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLAY: {
        if ("layout/item_replay_0".equals(tag)) {
          return new ItemReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCOURSECARRIER: {
        if ("layout/item_select_course_carrier_0".equals(tag)) {
          return new ItemSelectCourseCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_course_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOURCEADDRESSLIST: {
        if ("layout/item_source_address_list_0".equals(tag)) {
          return new ItemSourceAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_source_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRINGVALUE: {
        if ("layout/item_string_value_0".equals(tag)) {
          return new ItemStringValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_string_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOSTARTTASK: {
        if ("layout/item_to_start_task_0".equals(tag)) {
          return new ItemToStartTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_to_start_task is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWAYBILLLISTTOP: {
        if ("layout/layout_waybill_list_top_0".equals(tag)) {
          return new LayoutWaybillListTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_waybill_list_top is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDATASELECTLAYOUT: {
        if ("layout/popup_data_select_layout_0".equals(tag)) {
          return new PopupDataSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_data_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINVITESELECTLAYOUT: {
        if ("layout/popup_invite_select_layout_0".equals(tag)) {
          return new PopupInviteSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_invite_select_layout is invalid. Received: " + tag);
      }
      // Highest id, 68. A further layout with id 69 would still route here, since (69 - 1) / 50 =
      // 1. An id of 101 would give (101 - 1) / 50 = 2, which the dispatch switch in getDataBinder
      // has no case for, so that call would return null.
      case  LAYOUT_POPUPSELECTLAYOUT: {
        if ("layout/popup_select_layout_0".equals(tag)) {
          return new PopupSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case; getDataBinder sends only ids 51 to 68 here, and each
    // of them has a case.
    return null;
  }

  /**
   * Entry point for layouts with a single root view. It resolves layoutId to an internal id,
   * returns null for layouts not in the table, and otherwise hands off to the switch method for
   * that id's block. Example: internal id 55 gives (55 - 1) / 50 = 1 and goes to
   * internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put yields 0 from SparseIntArray.get, which fails the check below.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The root view's tag names the layout that was inflated. It is read once and passed to the
      // switch methods for the exact string comparison.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched against any expected tag string,
        // so the call fails with a RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into chunks of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Internal ids 1 to 50: integer division rounds down, so (1 - 1) / 50 and (50 - 1) / 50
        // both give 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Internal ids 51 to 68. There is no case 2 because the highest id is 68, and (68 - 1) /
        // 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Null for layouts absent from the table; an id whose block has no case would also land here.
    return null;
  }

  /**
   * Overload for layouts with several root views, and it checks only the first view's tag. After
   * that check every path returns null, so no layout in this table gets a binding through this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, because reading index 0 of an
    // empty array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only index 0 is inspected; the tags on the other views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload: a known layout whose first root has no tag
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 both for a null tag and for
   * a tag not in the table, so callers must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so it also does not trigger that
    // holder's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static initializer and fills all 68
    // entries; later calls reuse the same map. Example: "layout/fragment_main_0" returns
    // R.layout.fragment_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is turned into 0
    // before the value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is registered, which
   * gives "_all"; every other id returns null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one: a single instance of the
   * androidx.databinding.library.baseAdapters mapper. Each call allocates a new list and a new
   * mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class, its static block runs only on first
   * access to sKeys, which here happens from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 2 leaves room beyond the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only registered name, so convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup it is filled on
   * first access, separately from INTERNAL_LAYOUT_ID_LOOKUP, which the outer class fills during
   * its own initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings and values are R.layout ids. HashMap rounds the requested
     * capacity of 68 up to 128 buckets, whose 0.75 load-factor threshold of 96 is above the 68
     * entries, so filling never resizes the table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key must match, character for character, the literal that the matching switch case
      // compares against; for example, "layout/activity_about_0" appears both here and in the
      // LAYOUT_ACTIVITYABOUT case. If the two drift apart, getLayoutId and getDataBinder disagree
      // about the same layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_login_0", R.layout.activity_account_login);
      sKeys.put("layout/activity_add_company_0", R.layout.activity_add_company);
      sKeys.put("layout/activity_add_way_point_0", R.layout.activity_add_way_point);
      sKeys.put("layout/activity_article_0", R.layout.activity_article);
      sKeys.put("layout/activity_base_manage_0", R.layout.activity_base_manage);
      sKeys.put("layout/activity_base_web_view_0", R.layout.activity_base_web_view);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_confirm_goods_0", R.layout.activity_confirm_goods);
      sKeys.put("layout/activity_course_learn_0", R.layout.activity_course_learn);
      sKeys.put("layout/activity_driver_detail_0", R.layout.activity_driver_detail);
      sKeys.put("layout/activity_driver_escort_card_0", R.layout.activity_driver_escort_card);
      sKeys.put("layout/activity_driver_id_card_0", R.layout.activity_driver_id_card);
      sKeys.put("layout/activity_driver_lincense_0", R.layout.activity_driver_lincense);
      sKeys.put("layout/activity_driver_work_card_0", R.layout.activity_driver_work_card);
      sKeys.put("layout/activity_edit_driver_0", R.layout.activity_edit_driver);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      sKeys.put("layout/activity_invite_company_0", R.layout.activity_invite_company);
      sKeys.put("layout/activity_invite_detail_0", R.layout.activity_invite_detail);
      sKeys.put("layout/activity_invite_manage_0", R.layout.activity_invite_manage);
      sKeys.put("layout/activity_job_detail_0", R.layout.activity_job_detail);
      sKeys.put("layout/activity_job_market_0", R.layout.activity_job_market);
      sKeys.put("layout/activity_more_service_0", R.layout.activity_more_service);
      sKeys.put("layout/activity_my_company_0", R.layout.activity_my_company);
      sKeys.put("layout/activity_my_job_0", R.layout.activity_my_job);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_popularize_invite_0", R.layout.activity_popularize_invite);
      sKeys.put("layout/activity_public_course_statis_0", R.layout.activity_public_course_statis);
      sKeys.put("layout/activity_public_learn_0", R.layout.activity_public_learn);
      sKeys.put("layout/activity_select_send_address_0", R.layout.activity_select_send_address);
      sKeys.put("layout/activity_select_time_0", R.layout.activity_select_time);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_show_image_0", R.layout.activity_show_image);
      sKeys.put("layout/activity_source_detail_0", R.layout.activity_source_detail);
      sKeys.put("layout/activity_source_market_list_0", R.layout.activity_source_market_list);
      sKeys.put("layout/activity_train_0", R.layout.activity_train);
      sKeys.put("layout/activity_training_calendar_0", R.layout.activity_training_calendar);
      sKeys.put("layout/activity_url_setting_0", R.layout.activity_url_setting);
      sKeys.put("layout/activity_vehicle_info_0", R.layout.activity_vehicle_info);
      sKeys.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      sKeys.put("layout/activity_waybill_detail_0", R.layout.activity_waybill_detail);
      sKeys.put("layout/activity_waybill_error_0", R.layout.activity_waybill_error);
      sKeys.put("layout/activity_waybill_statis_0", R.layout.activity_waybill_statis);
      sKeys.put("layout/fragment_base_manage_0", R.layout.fragment_base_manage);
      sKeys.put("layout/fragment_invite_list_0", R.layout.fragment_invite_list);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_public_course_0", R.layout.fragment_public_course);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_waybill_execute_0", R.layout.fragment_waybill_execute);
      sKeys.put("layout/fragment_waybill_list_0", R.layout.fragment_waybill_list);
      sKeys.put("layout/item_course_list_0", R.layout.item_course_list);
      sKeys.put("layout/item_dictionary_0", R.layout.item_dictionary);
      sKeys.put("layout/item_job_contact_0", R.layout.item_job_contact);
      sKeys.put("layout/item_month_0", R.layout.item_month);
      sKeys.put("layout/item_public_course_0", R.layout.item_public_course);
      sKeys.put("layout/item_replay_0", R.layout.item_replay);
      sKeys.put("layout/item_review_0", R.layout.item_review);
      sKeys.put("layout/item_select_course_carrier_0", R.layout.item_select_course_carrier);
      sKeys.put("layout/item_source_address_list_0", R.layout.item_source_address_list);
      sKeys.put("layout/item_string_value_0", R.layout.item_string_value);
      sKeys.put("layout/item_to_start_task_0", R.layout.item_to_start_task);
      sKeys.put("layout/layout_waybill_list_top_0", R.layout.layout_waybill_list_top);
      sKeys.put("layout/popup_data_select_layout_0", R.layout.popup_data_select_layout);
      sKeys.put("layout/popup_invite_select_layout_0", R.layout.popup_invite_select_layout);
      // Last of the 68 entries, matching LAYOUT_POPUPSELECTLAYOUT = 68 and the final put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/popup_select_layout_0", R.layout.popup_select_layout);
    }
  }
}
