package com.lorvetix.cqycrm;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.databinding.ActivityAchievementsBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityAddRefundBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityCallCqyBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityCallRecodeBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityCustomerDesBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityCustomerEditBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityCustomerSearchBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityDBBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityDailyHomeBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityDataBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityDraftsBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityDraftsDailyBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityForgotPwBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityGuideBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityLoginBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityLookDailyBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityMainBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityMyOrderBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityNoticeBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityNoticeListBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityOffLogBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityOperateBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityOperateDesBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityOrderBalanceBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityOrderDesBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityOrderNoticeBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityOrderSubmitBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityPersonStaBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityProtocolBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityRankListBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityRefundDesBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivitySeaBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityServiceNoticeBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivitySettingBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivitySplashBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityStaticOrderBindingImpl;
import com.lorvetix.cqycrm.databinding.ActivityWebBindingImpl;
import com.lorvetix.cqycrm.databinding.CRecodeItemBindingImpl;
import com.lorvetix.cqycrm.databinding.CalContentItemBindingImpl;
import com.lorvetix.cqycrm.databinding.CallRecodeItemBindingImpl;
import com.lorvetix.cqycrm.databinding.ContactsItemBindingImpl;
import com.lorvetix.cqycrm.databinding.ContentRvItemBindingImpl;
import com.lorvetix.cqycrm.databinding.CustomerItemBindingImpl;
import com.lorvetix.cqycrm.databinding.CustomerSearchItemBindingImpl;
import com.lorvetix.cqycrm.databinding.DataTopBindingImpl;
import com.lorvetix.cqycrm.databinding.DbItemBindingImpl;
import com.lorvetix.cqycrm.databinding.FeedbackActivityBindingImpl;
import com.lorvetix.cqycrm.databinding.FragmentAllOperateBindingImpl;
import com.lorvetix.cqycrm.databinding.FragmentConRecodeBindingImpl;
import com.lorvetix.cqycrm.databinding.FragmentCustomerBindingImpl;
import com.lorvetix.cqycrm.databinding.FragmentCustomerDesBindingImpl;
import com.lorvetix.cqycrm.databinding.FragmentLboardBindingImpl;
import com.lorvetix.cqycrm.databinding.FragmentNoticeOrderBindingImpl;
import com.lorvetix.cqycrm.databinding.FragmentOperateGroupBindingImpl;
import com.lorvetix.cqycrm.databinding.FragmentOwnBindingImpl;
import com.lorvetix.cqycrm.databinding.FragmentStatistiscBindingImpl;
import com.lorvetix.cqycrm.databinding.FragmentWorkBindingImpl;
import com.lorvetix.cqycrm.databinding.GroupRankFragmentBindingImpl;
import com.lorvetix.cqycrm.databinding.LabelItemBindingImpl;
import com.lorvetix.cqycrm.databinding.MainContentItemBindingImpl;
import com.lorvetix.cqycrm.databinding.MainMsgItemBindingImpl;
import com.lorvetix.cqycrm.databinding.MyOrderItemBindingImpl;
import com.lorvetix.cqycrm.databinding.NoticeReadItemBindingImpl;
import com.lorvetix.cqycrm.databinding.OperateTopBindingImpl;
import com.lorvetix.cqycrm.databinding.OrderItemBindingImpl;
import com.lorvetix.cqycrm.databinding.OrderNoticeItemBindingImpl;
import com.lorvetix.cqycrm.databinding.OwnStatisticsFragmentBindingImpl;
import com.lorvetix.cqycrm.databinding.PagerItemOneBindingImpl;
import com.lorvetix.cqycrm.databinding.PersonRankFragmentBindingImpl;
import com.lorvetix.cqycrm.databinding.RefundItemBindingImpl;
import com.lorvetix.cqycrm.databinding.RvRankListBindingImpl;
import com.lorvetix.cqycrm.databinding.SeaItemBindingImpl;
import com.lorvetix.cqycrm.databinding.ServiceItemBindingImpl;
import com.lorvetix.cqycrm.databinding.StaCallItemBindingImpl;
import com.lorvetix.cqycrm.databinding.StaRankItemBindingImpl;
import com.lorvetix.cqycrm.databinding.StatisticsChildBindingImpl;
import com.lorvetix.cqycrm.databinding.UiActivityIntegralBindingImpl;
import com.lorvetix.cqycrm.databinding.UiActivityIntergralDetailBindingImpl;
import com.lorvetix.cqycrm.databinding.UiActivitySignBindingImpl;
import com.lorvetix.cqycrm.databinding.UiActivitySignMapBindingImpl;
import com.lorvetix.cqycrm.databinding.UiActivitySignRecordBindingImpl;
import com.lorvetix.cqycrm.databinding.UiActivityTurnBindingImpl;
import com.lorvetix.cqycrm.databinding.UiFragmentInterExchangeBindingImpl;
import com.lorvetix.cqycrm.databinding.UserRankItemBindingImpl;
import com.lorvetix.cqycrm.databinding.WhiteTitleBarBindingImpl;
import com.lorvetix.cqycrm.databinding.WorkChildItemBindingImpl;
import com.lorvetix.cqycrm.databinding.WorkItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves binding classes for this module's layouts. It keeps two numbering schemes apart:
 * Android resource ids (R.layout.*), which are the public keys, and the small internal ids 1..87
 * below, which only drive the switch in getDataBinder. Every layout has to appear consistently in
 * four places: a constant, INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and InnerLayoutIdLookup. A
 * layout left out of any one of them gets no binding, or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 87 with no gaps, and 0 is deliberately unused. SparseIntArray.get
   * returns 0 for a missing key, so 0 has to keep meaning "not a layout of this module".
   * Renumbering is fine as long as ids stay unique and positive.
   */
  private static final int LAYOUT_ACTIVITYACHIEVEMENTS = 1;

  private static final int LAYOUT_ACTIVITYADDREFUND = 2;

  private static final int LAYOUT_ACTIVITYCALLCQY = 3;

  private static final int LAYOUT_ACTIVITYCALLRECODE = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMERDES = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMEREDIT = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERSEARCH = 7;

  /**
   * The numbers follow the sorted layout file names, not the order of these constants.
   * "activity_d_b" sorts before "activity_daily_home" because '_' comes before 'a', so
   * LAYOUT_ACTIVITYDB gets 8 and LAYOUT_ACTIVITYDAILYHOME gets 9, even though DAILYHOME is
   * declared first here.
   */
  private static final int LAYOUT_ACTIVITYDAILYHOME = 9;

  private static final int LAYOUT_ACTIVITYDATA = 10;

  /**
   * Declared after DAILYHOME and DATA but numbered 8, which is below both. See the note on
   * LAYOUT_ACTIVITYDAILYHOME.
   */
  private static final int LAYOUT_ACTIVITYDB = 8;

  private static final int LAYOUT_ACTIVITYDRAFTS = 11;

  private static final int LAYOUT_ACTIVITYDRAFTSDAILY = 12;

  private static final int LAYOUT_ACTIVITYFORGOTPW = 13;

  private static final int LAYOUT_ACTIVITYGUIDE = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLOOKDAILY = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMYORDER = 18;

  private static final int LAYOUT_ACTIVITYNOTICE = 19;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 20;

  private static final int LAYOUT_ACTIVITYOFFLOG = 21;

  private static final int LAYOUT_ACTIVITYOPERATE = 22;

  private static final int LAYOUT_ACTIVITYOPERATEDES = 23;

  private static final int LAYOUT_ACTIVITYORDERBALANCE = 24;

  private static final int LAYOUT_ACTIVITYORDERDES = 25;

  private static final int LAYOUT_ACTIVITYORDERNOTICE = 26;

  private static final int LAYOUT_ACTIVITYORDERSUBMIT = 27;

  private static final int LAYOUT_ACTIVITYPERSONSTA = 28;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 29;

  private static final int LAYOUT_ACTIVITYRANKLIST = 30;

  private static final int LAYOUT_ACTIVITYREFUNDDES = 31;

  private static final int LAYOUT_ACTIVITYSEA = 32;

  private static final int LAYOUT_ACTIVITYSERVICENOTICE = 33;

  private static final int LAYOUT_ACTIVITYSETTING = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYSTATICORDER = 36;

  private static final int LAYOUT_ACTIVITYWEB = 37;

  /**
   * Same ordering effect as the DB/DAILYHOME pair: "c_recode_item" sorts before
   * "cal_content_item", so LAYOUT_CRECODEITEM is 38 and this one is 39.
   */
  private static final int LAYOUT_CALCONTENTITEM = 39;

  private static final int LAYOUT_CALLRECODEITEM = 40;

  private static final int LAYOUT_CONTACTSITEM = 41;

  private static final int LAYOUT_CONTENTRVITEM = 42;

  /**
   * Numbered 38 although it is declared after 39..42; its layout name "c_recode_item" sorts first.
   */
  private static final int LAYOUT_CRECODEITEM = 38;

  private static final int LAYOUT_CUSTOMERITEM = 43;

  private static final int LAYOUT_CUSTOMERSEARCHITEM = 44;

  private static final int LAYOUT_DATATOP = 45;

  private static final int LAYOUT_DBITEM = 46;

  private static final int LAYOUT_FEEDBACKACTIVITY = 47;

  private static final int LAYOUT_FRAGMENTALLOPERATE = 48;

  private static final int LAYOUT_FRAGMENTCONRECODE = 49;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 50;

  private static final int LAYOUT_FRAGMENTCUSTOMERDES = 51;

  private static final int LAYOUT_FRAGMENTLBOARD = 52;

  private static final int LAYOUT_FRAGMENTNOTICEORDER = 53;

  private static final int LAYOUT_FRAGMENTOPERATEGROUP = 54;

  private static final int LAYOUT_FRAGMENTOWN = 55;

  private static final int LAYOUT_FRAGMENTSTATISTISC = 56;

  private static final int LAYOUT_FRAGMENTWORK = 57;

  private static final int LAYOUT_GROUPRANKFRAGMENT = 58;

  private static final int LAYOUT_LABELITEM = 59;

  private static final int LAYOUT_MAINCONTENTITEM = 60;

  private static final int LAYOUT_MAINMSGITEM = 61;

  private static final int LAYOUT_MYORDERITEM = 62;

  private static final int LAYOUT_NOTICEREADITEM = 63;

  private static final int LAYOUT_OPERATETOP = 64;

  private static final int LAYOUT_ORDERITEM = 65;

  private static final int LAYOUT_ORDERNOTICEITEM = 66;

  private static final int LAYOUT_OWNSTATISTICSFRAGMENT = 67;

  private static final int LAYOUT_PAGERITEMONE = 68;

  private static final int LAYOUT_PERSONRANKFRAGMENT = 69;

  private static final int LAYOUT_REFUNDITEM = 70;

  private static final int LAYOUT_RVRANKLIST = 71;

  private static final int LAYOUT_SEAITEM = 72;

  private static final int LAYOUT_SERVICEITEM = 73;

  private static final int LAYOUT_STACALLITEM = 74;

  private static final int LAYOUT_STARANKITEM = 75;

  private static final int LAYOUT_STATISTICSCHILD = 76;

  private static final int LAYOUT_UIACTIVITYINTEGRAL = 77;

  private static final int LAYOUT_UIACTIVITYINTERGRALDETAIL = 78;

  private static final int LAYOUT_UIACTIVITYSIGN = 79;

  private static final int LAYOUT_UIACTIVITYSIGNMAP = 80;

  private static final int LAYOUT_UIACTIVITYSIGNRECORD = 81;

  private static final int LAYOUT_UIACTIVITYTURN = 82;

  private static final int LAYOUT_UIFRAGMENTINTEREXCHANGE = 83;

  private static final int LAYOUT_USERRANKITEM = 84;

  private static final int LAYOUT_WHITETITLEBAR = 85;

  private static final int LAYOUT_WORKCHILDITEM = 86;

  private static final int LAYOUT_WORKITEM = 87;

  /**
   * Maps resource id to internal id. The initial capacity of 87 equals the entry count, so the
   * static block fills it without any regrowth. Lookups of resource ids that are absent return 0,
   * which getDataBinder treats as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Keys are R.layout values, which are nonzero resource ids. Every value put here must also
    // have a matching case in getDataBinder; otherwise the switch falls through and the method
    // returns null for a layout it claims to know.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievements, LAYOUT_ACTIVITYACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_refund, LAYOUT_ACTIVITYADDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_cqy, LAYOUT_ACTIVITYCALLCQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_recode, LAYOUT_ACTIVITYCALLRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_des, LAYOUT_ACTIVITYCUSTOMERDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_edit, LAYOUT_ACTIVITYCUSTOMEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_search, LAYOUT_ACTIVITYCUSTOMERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d_b, LAYOUT_ACTIVITYDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_home, LAYOUT_ACTIVITYDAILYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data, LAYOUT_ACTIVITYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drafts, LAYOUT_ACTIVITYDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drafts_daily, LAYOUT_ACTIVITYDRAFTSDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pw, LAYOUT_ACTIVITYFORGOTPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_daily, LAYOUT_ACTIVITYLOOKDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_off_log, LAYOUT_ACTIVITYOFFLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operate, LAYOUT_ACTIVITYOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operate_des, LAYOUT_ACTIVITYOPERATEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_balance, LAYOUT_ACTIVITYORDERBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_des, LAYOUT_ACTIVITYORDERDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_notice, LAYOUT_ACTIVITYORDERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_submit, LAYOUT_ACTIVITYORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_sta, LAYOUT_ACTIVITYPERSONSTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_list, LAYOUT_ACTIVITYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_des, LAYOUT_ACTIVITYREFUNDDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea, LAYOUT_ACTIVITYSEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_notice, LAYOUT_ACTIVITYSERVICENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_order, LAYOUT_ACTIVITYSTATICORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_recode_item, LAYOUT_CRECODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cal_content_item, LAYOUT_CALCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_recode_item, LAYOUT_CALLRECODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_item, LAYOUT_CONTACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_rv_item, LAYOUT_CONTENTRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_item, LAYOUT_CUSTOMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_search_item, LAYOUT_CUSTOMERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_top, LAYOUT_DATATOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_item, LAYOUT_DBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_operate, LAYOUT_FRAGMENTALLOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_con_recode, LAYOUT_FRAGMENTCONRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_des, LAYOUT_FRAGMENTCUSTOMERDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lboard, LAYOUT_FRAGMENTLBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_order, LAYOUT_FRAGMENTNOTICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operate_group, LAYOUT_FRAGMENTOPERATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_own, LAYOUT_FRAGMENTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistisc, LAYOUT_FRAGMENTSTATISTISC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_rank_fragment, LAYOUT_GROUPRANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_item, LAYOUT_LABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_content_item, LAYOUT_MAINCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_msg_item, LAYOUT_MAINMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_item, LAYOUT_MYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_read_item, LAYOUT_NOTICEREADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operate_top, LAYOUT_OPERATETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item, LAYOUT_ORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_notice_item, LAYOUT_ORDERNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.own_statistics_fragment, LAYOUT_OWNSTATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_item_one, LAYOUT_PAGERITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_rank_fragment, LAYOUT_PERSONRANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_item, LAYOUT_REFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_rank_list, LAYOUT_RVRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sea_item, LAYOUT_SEAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item, LAYOUT_SERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sta_call_item, LAYOUT_STACALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sta_rank_item, LAYOUT_STARANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistics_child, LAYOUT_STATISTICSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_integral, LAYOUT_UIACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_intergral_detail, LAYOUT_UIACTIVITYINTERGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_sign, LAYOUT_UIACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_sign_map, LAYOUT_UIACTIVITYSIGNMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_sign_record, LAYOUT_UIACTIVITYSIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_turn, LAYOUT_UIACTIVITYTURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_fragment_inter_exchange, LAYOUT_UIFRAGMENTINTEREXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_rank_item, LAYOUT_USERRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.white_title_bar, LAYOUT_WHITETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_child_item, LAYOUT_WORKCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item, LAYOUT_WORKITEM);
  }

  /**
   * Single-root path. The resource id is first converted to an internal id. The root view's tag
   * must then equal "layout/<name>_0" exactly before the binding is constructed. Outcomes: an
   * unknown layout returns null, a known layout with a null tag throws RuntimeException, and a
   * known layout with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 when layoutId is not one of the 87 registered layouts. That includes 0 itself and
    // ids of layouts without binding support.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1..87 reach the tag check. An unregistered layout returns null at the bottom and
    // never touches view.getTag(), so a view without a tag is only an error for layouts listed
    // here.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared by String.equals. A non-String tag therefore never
      // matches and ends in the IllegalArgumentException for that layout, not a
      // ClassCastException.
      final Object tag = view.getTag();
      // A null tag means the view was not inflated from one of these binding layouts. This is
      // reported separately from a wrong tag so the two cases can be told apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the "_0" form under "layout/". A tag that names the
      // same layout from another resource directory, or with another suffix, is rejected by the
      // throw in that case. Adding a layout variant therefore needs another equals branch in the
      // matching case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACHIEVEMENTS: {
          // The literal must match the key used for this layout in InnerLayoutIdLookup.
          // getLayoutId and this check depend on the same strings.
          if("layout/activity_achievements_0".equals(tag)) {
            return new ActivityAchievementsBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag belongs to something else. For
          // example, a view tagged "layout/activity_login_0" passed with
          // R.layout.activity_achievements fails here and does not bind the wrong class.
          throw new IllegalArgumentException("The tag for activity_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREFUND: {
          if("layout/activity_add_refund_0".equals(tag)) {
            return new ActivityAddRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLCQY: {
          if("layout/activity_call_cqy_0".equals(tag)) {
            return new ActivityCallCqyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_cqy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLRECODE: {
          if("layout/activity_call_recode_0".equals(tag)) {
            return new ActivityCallRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_recode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDES: {
          if("layout/activity_customer_des_0".equals(tag)) {
            return new ActivityCustomerDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMEREDIT: {
          if("layout/activity_customer_edit_0".equals(tag)) {
            return new ActivityCustomerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSEARCH: {
          if("layout/activity_customer_search_0".equals(tag)) {
            return new ActivityCustomerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_search is invalid. Received: " + tag);
        }
        // Internal id 8. The file name "activity_d_b" gives the class name ActivityDBBindingImpl
        // and the constant LAYOUT_ACTIVITYDB once underscores are dropped.
        case  LAYOUT_ACTIVITYDB: {
          if("layout/activity_d_b_0".equals(tag)) {
            return new ActivityDBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYHOME: {
          if("layout/activity_daily_home_0".equals(tag)) {
            return new ActivityDailyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATA: {
          if("layout/activity_data_0".equals(tag)) {
            return new ActivityDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFTS: {
          if("layout/activity_drafts_0".equals(tag)) {
            return new ActivityDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFTSDAILY: {
          if("layout/activity_drafts_daily_0".equals(tag)) {
            return new ActivityDraftsDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drafts_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPW: {
          if("layout/activity_forgot_pw_0".equals(tag)) {
            return new ActivityForgotPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKDAILY: {
          if("layout/activity_look_daily_0".equals(tag)) {
            return new ActivityLookDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLOG: {
          if("layout/activity_off_log_0".equals(tag)) {
            return new ActivityOffLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_off_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATE: {
          if("layout/activity_operate_0".equals(tag)) {
            return new ActivityOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATEDES: {
          if("layout/activity_operate_des_0".equals(tag)) {
            return new ActivityOperateDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operate_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBALANCE: {
          if("layout/activity_order_balance_0".equals(tag)) {
            return new ActivityOrderBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDES: {
          if("layout/activity_order_des_0".equals(tag)) {
            return new ActivityOrderDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERNOTICE: {
          if("layout/activity_order_notice_0".equals(tag)) {
            return new ActivityOrderNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUBMIT: {
          if("layout/activity_order_submit_0".equals(tag)) {
            return new ActivityOrderSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONSTA: {
          if("layout/activity_person_sta_0".equals(tag)) {
            return new ActivityPersonStaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_sta is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKLIST: {
          if("layout/activity_rank_list_0".equals(tag)) {
            return new ActivityRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDES: {
          if("layout/activity_refund_des_0".equals(tag)) {
            return new ActivityRefundDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEA: {
          if("layout/activity_sea_0".equals(tag)) {
            return new ActivitySeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sea is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICENOTICE: {
          if("layout/activity_service_notice_0".equals(tag)) {
            return new ActivityServiceNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICORDER: {
          if("layout/activity_static_order_0".equals(tag)) {
            return new ActivityStaticOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Internal id 38 sits between 37 (activity_web) and 39 (cal_content_item) in the sorted
        // order. The case order in this switch does not affect which case is selected.
        case  LAYOUT_CRECODEITEM: {
          if("layout/c_recode_item_0".equals(tag)) {
            return new CRecodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_recode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALCONTENTITEM: {
          if("layout/cal_content_item_0".equals(tag)) {
            return new CalContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cal_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLRECODEITEM: {
          if("layout/call_recode_item_0".equals(tag)) {
            return new CallRecodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_recode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSITEM: {
          if("layout/contacts_item_0".equals(tag)) {
            return new ContactsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTRVITEM: {
          if("layout/content_rv_item_0".equals(tag)) {
            return new ContentRvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERITEM: {
          if("layout/customer_item_0".equals(tag)) {
            return new CustomerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERSEARCHITEM: {
          if("layout/customer_search_item_0".equals(tag)) {
            return new CustomerSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DATATOP: {
          if("layout/data_top_0".equals(tag)) {
            return new DataTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_top is invalid. Received: " + tag);
        }
        case  LAYOUT_DBITEM: {
          if("layout/db_item_0".equals(tag)) {
            return new DbItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for db_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACTIVITY: {
          if("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOPERATE: {
          if("layout/fragment_all_operate_0".equals(tag)) {
            return new FragmentAllOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONRECODE: {
          if("layout/fragment_con_recode_0".equals(tag)) {
            return new FragmentConRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_con_recode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERDES: {
          if("layout/fragment_customer_des_0".equals(tag)) {
            return new FragmentCustomerDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_des is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLBOARD: {
          if("layout/fragment_lboard_0".equals(tag)) {
            return new FragmentLboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEORDER: {
          if("layout/fragment_notice_order_0".equals(tag)) {
            return new FragmentNoticeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATEGROUP: {
          if("layout/fragment_operate_group_0".equals(tag)) {
            return new FragmentOperateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operate_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWN: {
          if("layout/fragment_own_0".equals(tag)) {
            return new FragmentOwnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_own is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTISC: {
          if("layout/fragment_statistisc_0".equals(tag)) {
            return new FragmentStatistiscBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistisc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPRANKFRAGMENT: {
          if("layout/group_rank_fragment_0".equals(tag)) {
            return new GroupRankFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_rank_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELITEM: {
          if("layout/label_item_0".equals(tag)) {
            return new LabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCONTENTITEM: {
          if("layout/main_content_item_0".equals(tag)) {
            return new MainContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMSGITEM: {
          if("layout/main_msg_item_0".equals(tag)) {
            return new MainMsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERITEM: {
          if("layout/my_order_item_0".equals(tag)) {
            return new MyOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEREADITEM: {
          if("layout/notice_read_item_0".equals(tag)) {
            return new NoticeReadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_read_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPERATETOP: {
          if("layout/operate_top_0".equals(tag)) {
            return new OperateTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operate_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEM: {
          if("layout/order_item_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERNOTICEITEM: {
          if("layout/order_notice_item_0".equals(tag)) {
            return new OrderNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNSTATISTICSFRAGMENT: {
          if("layout/own_statistics_fragment_0".equals(tag)) {
            return new OwnStatisticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for own_statistics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMONE: {
          if("layout/pager_item_one_0".equals(tag)) {
            return new PagerItemOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_one is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONRANKFRAGMENT: {
          if("layout/person_rank_fragment_0".equals(tag)) {
            return new PersonRankFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_rank_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REFUNDITEM: {
          if("layout/refund_item_0".equals(tag)) {
            return new RefundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVRANKLIST: {
          if("layout/rv_rank_list_0".equals(tag)) {
            return new RvRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SEAITEM: {
          if("layout/sea_item_0".equals(tag)) {
            return new SeaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sea_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEM: {
          if("layout/service_item_0".equals(tag)) {
            return new ServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STACALLITEM: {
          if("layout/sta_call_item_0".equals(tag)) {
            return new StaCallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sta_call_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STARANKITEM: {
          if("layout/sta_rank_item_0".equals(tag)) {
            return new StaRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sta_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICSCHILD: {
          if("layout/statistics_child_0".equals(tag)) {
            return new StatisticsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_child is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYINTEGRAL: {
          if("layout/ui_activity_integral_0".equals(tag)) {
            return new UiActivityIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYINTERGRALDETAIL: {
          if("layout/ui_activity_intergral_detail_0".equals(tag)) {
            return new UiActivityIntergralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_intergral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYSIGN: {
          if("layout/ui_activity_sign_0".equals(tag)) {
            return new UiActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYSIGNMAP: {
          if("layout/ui_activity_sign_map_0".equals(tag)) {
            return new UiActivitySignMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_sign_map is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYSIGNRECORD: {
          if("layout/ui_activity_sign_record_0".equals(tag)) {
            return new UiActivitySignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYTURN: {
          if("layout/ui_activity_turn_0".equals(tag)) {
            return new UiActivityTurnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_turn is invalid. Received: " + tag);
        }
        case  LAYOUT_UIFRAGMENTINTEREXCHANGE: {
          if("layout/ui_fragment_inter_exchange_0".equals(tag)) {
            return new UiFragmentInterExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_inter_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRANKITEM: {
          if("layout/user_rank_item_0".equals(tag)) {
            return new UserRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WHITETITLEBAR: {
          if("layout/white_title_bar_0".equals(tag)) {
            return new WhiteTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for white_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKCHILDITEM: {
          if("layout/work_child_item_0".equals(tag)) {
            return new WorkChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEM: {
          if("layout/work_item_0".equals(tag)) {
            return new WorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item is invalid. Received: " + tag);
        }
      }
    }
    // Null is the "not mine" answer for layout ids outside the lookup, and for a switch value with
    // no case. Callers must handle a null binding.
    return null;
  }

  /**
   * Multi-root path, for a layout inflated into several top-level views. A null or empty array
   * returns null before any lookup. For a registered layout, the tag is checked on views[0] only.
   * Even when that tag is present, the method still returns null because no layout here has a
   * multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read; otherwise an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id to internal-id table as the single-view overload, so a layout's
    // registration is consistent across both overloads.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same rule as the single-view path: a registered layout with an untagged first view is an
      // error, not a silent null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Both a null tag and an unknown tag
   * give 0. No real resource id is 0, so callers can use 0 as "no binding layout for this tag".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early skips HashMap.get(null). That call would just miss, but it would also force
    // InnerLayoutIdLookup to load.
    if(tag == null) {
      return 0;
    }
    // The first call here triggers the static initializer of InnerLayoutIdLookup. Until then, the
    // 87-entry string map is never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed: unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id (0..28, see InnerBrLookup) into its name. Any id outside that range gets
   * null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that must be consulted alongside this one. Here that is exactly one,
   * the base adapters mapper from the data binding library, so the list is sized 1. A new instance
   * is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name table with 29 entries, ids 0..28 in order. Id 0 is "_all". The remaining
   * names are sorted with uppercase before lowercase, which is why "StatisticsSingleBean" is 24
   * and "iLoginClick" comes after it at 25. Ids must stay aligned with the variable ids used by
   * the binding classes; a shifted id would report the wrong name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 29 matches the number of puts below, so the array does not grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CustomerLaberBean");
      sKeys.put(2, "CustomerListModel");
      sKeys.put(3, "IAddRefundClickListener");
      sKeys.put(4, "ICustomerClickListener");
      sKeys.put(5, "ICustomerEditClickListener");
      sKeys.put(6, "IDbClickPresenter");
      sKeys.put(7, "IDesClickListener");
      sKeys.put(8, "ILbClickListener");
      sKeys.put(9, "IOrderBalanceListener");
      sKeys.put(10, "IOrderDesListener");
      sKeys.put(11, "IOwnClickListener");
      sKeys.put(12, "ISettingClickListener");
      sKeys.put(13, "IStaticClickListener");
      // "IStaticClickListener" (13) and "IStaticClickListner" (14) are distinct variable names
      // with separate ids. Merging them or renaming one changes the ids of every later entry if
      // the table is rebuilt in sorted order.
      sKeys.put(14, "IStaticClickListner");
      sKeys.put(15, "ISubmitOrderClick");
      sKeys.put(16, "LbDyBean");
      sKeys.put(17, "NoticeListBean");
      sKeys.put(18, "OrderItemBean");
      sKeys.put(19, "OrderMessageBean");
      sKeys.put(20, "RefundItemBean");
      sKeys.put(21, "SeaListBean");
      sKeys.put(22, "ServiceMessgaeBean");
      sKeys.put(23, "SingleCustomerModel");
      sKeys.put(24, "StatisticsSingleBean");
      sKeys.put(25, "iLoginClick");
      sKeys.put(26, "isTask");
      sKeys.put(27, "msgCount");
      sKeys.put(28, "typeBean");
    }
  }

  /**
   * Tag string to R.layout id, used only by getLayoutId. It is held in a nested class so the map
   * is built only when getLayoutId is first used, not when DataBinderMapperImpl loads. Keys are
   * exactly the tag literals tested in getDataBinder; each key maps back to the same resource id
   * that INTERNAL_LAYOUT_ID_LOOKUP has for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 87 rounds up to a 128-slot table. With the default load factor of 0.75,
     * resizing would start above 96 entries, so the 87 puts below never trigger a rehash. Going
     * past 96 layouts would add one resize during class initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Every key uses the form "layout/" + file name + "_0". A key that differs from the literal
      // in getDataBinder makes getLayoutId return 0 for a tag that getDataBinder would accept, or
      // the reverse.
      sKeys.put("layout/activity_achievements_0", R.layout.activity_achievements);
      sKeys.put("layout/activity_add_refund_0", R.layout.activity_add_refund);
      sKeys.put("layout/activity_call_cqy_0", R.layout.activity_call_cqy);
      sKeys.put("layout/activity_call_recode_0", R.layout.activity_call_recode);
      sKeys.put("layout/activity_customer_des_0", R.layout.activity_customer_des);
      sKeys.put("layout/activity_customer_edit_0", R.layout.activity_customer_edit);
      sKeys.put("layout/activity_customer_search_0", R.layout.activity_customer_search);
      // The key keeps the file name's underscores ("activity_d_b"). The camel-cased class name
      // ActivityDBBindingImpl cannot be used to rebuild this key.
      sKeys.put("layout/activity_d_b_0", R.layout.activity_d_b);
      sKeys.put("layout/activity_daily_home_0", R.layout.activity_daily_home);
      sKeys.put("layout/activity_data_0", R.layout.activity_data);
      sKeys.put("layout/activity_drafts_0", R.layout.activity_drafts);
      sKeys.put("layout/activity_drafts_daily_0", R.layout.activity_drafts_daily);
      sKeys.put("layout/activity_forgot_pw_0", R.layout.activity_forgot_pw);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_look_daily_0", R.layout.activity_look_daily);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_off_log_0", R.layout.activity_off_log);
      sKeys.put("layout/activity_operate_0", R.layout.activity_operate);
      sKeys.put("layout/activity_operate_des_0", R.layout.activity_operate_des);
      sKeys.put("layout/activity_order_balance_0", R.layout.activity_order_balance);
      sKeys.put("layout/activity_order_des_0", R.layout.activity_order_des);
      sKeys.put("layout/activity_order_notice_0", R.layout.activity_order_notice);
      sKeys.put("layout/activity_order_submit_0", R.layout.activity_order_submit);
      sKeys.put("layout/activity_person_sta_0", R.layout.activity_person_sta);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_rank_list_0", R.layout.activity_rank_list);
      sKeys.put("layout/activity_refund_des_0", R.layout.activity_refund_des);
      sKeys.put("layout/activity_sea_0", R.layout.activity_sea);
      sKeys.put("layout/activity_service_notice_0", R.layout.activity_service_notice);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_static_order_0", R.layout.activity_static_order);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/c_recode_item_0", R.layout.c_recode_item);
      sKeys.put("layout/cal_content_item_0", R.layout.cal_content_item);
      sKeys.put("layout/call_recode_item_0", R.layout.call_recode_item);
      sKeys.put("layout/contacts_item_0", R.layout.contacts_item);
      sKeys.put("layout/content_rv_item_0", R.layout.content_rv_item);
      sKeys.put("layout/customer_item_0", R.layout.customer_item);
      sKeys.put("layout/customer_search_item_0", R.layout.customer_search_item);
      sKeys.put("layout/data_top_0", R.layout.data_top);
      sKeys.put("layout/db_item_0", R.layout.db_item);
      sKeys.put("layout/feedback_activity_0", R.layout.feedback_activity);
      sKeys.put("layout/fragment_all_operate_0", R.layout.fragment_all_operate);
      sKeys.put("layout/fragment_con_recode_0", R.layout.fragment_con_recode);
      sKeys.put("layout/fragment_customer_0", R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_des_0", R.layout.fragment_customer_des);
      sKeys.put("layout/fragment_lboard_0", R.layout.fragment_lboard);
      sKeys.put("layout/fragment_notice_order_0", R.layout.fragment_notice_order);
      sKeys.put("layout/fragment_operate_group_0", R.layout.fragment_operate_group);
      sKeys.put("layout/fragment_own_0", R.layout.fragment_own);
      sKeys.put("layout/fragment_statistisc_0", R.layout.fragment_statistisc);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/group_rank_fragment_0", R.layout.group_rank_fragment);
      sKeys.put("layout/label_item_0", R.layout.label_item);
      sKeys.put("layout/main_content_item_0", R.layout.main_content_item);
      sKeys.put("layout/main_msg_item_0", R.layout.main_msg_item);
      sKeys.put("layout/my_order_item_0", R.layout.my_order_item);
      sKeys.put("layout/notice_read_item_0", R.layout.notice_read_item);
      sKeys.put("layout/operate_top_0", R.layout.operate_top);
      sKeys.put("layout/order_item_0", R.layout.order_item);
      sKeys.put("layout/order_notice_item_0", R.layout.order_notice_item);
      sKeys.put("layout/own_statistics_fragment_0", R.layout.own_statistics_fragment);
      sKeys.put("layout/pager_item_one_0", R.layout.pager_item_one);
      sKeys.put("layout/person_rank_fragment_0", R.layout.person_rank_fragment);
      sKeys.put("layout/refund_item_0", R.layout.refund_item);
      sKeys.put("layout/rv_rank_list_0", R.layout.rv_rank_list);
      sKeys.put("layout/sea_item_0", R.layout.sea_item);
      sKeys.put("layout/service_item_0", R.layout.service_item);
      sKeys.put("layout/sta_call_item_0", R.layout.sta_call_item);
      sKeys.put("layout/sta_rank_item_0", R.layout.sta_rank_item);
      sKeys.put("layout/statistics_child_0", R.layout.statistics_child);
      sKeys.put("layout/ui_activity_integral_0", R.layout.ui_activity_integral);
      sKeys.put("layout/ui_activity_intergral_detail_0", R.layout.ui_activity_intergral_detail);
      sKeys.put("layout/ui_activity_sign_0", R.layout.ui_activity_sign);
      sKeys.put("layout/ui_activity_sign_map_0", R.layout.ui_activity_sign_map);
      sKeys.put("layout/ui_activity_sign_record_0", R.layout.ui_activity_sign_record);
      sKeys.put("layout/ui_activity_turn_0", R.layout.ui_activity_turn);
      sKeys.put("layout/ui_fragment_inter_exchange_0", R.layout.ui_fragment_inter_exchange);
      sKeys.put("layout/user_rank_item_0", R.layout.user_rank_item);
      sKeys.put("layout/white_title_bar_0", R.layout.white_title_bar);
      sKeys.put("layout/work_child_item_0", R.layout.work_child_item);
      sKeys.put("layout/work_item_0", R.layout.work_item);
    }
  }
}
