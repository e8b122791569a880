/*
 * Matches Android layout resource ids and view tags to the binding class that wraps an inflated
 * view, and turns binding-variable ids back into their names. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. getDataBinder switches on that number, checks
 * the view's tag against the one accepted string, and then builds the matching binding
 * implementation. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static and
 * filled once in static initializers, so instances share no per-object state and the methods need
 * no particular call order.
 */
package app.dft.vanchuyen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.databinding.ActivityCallBindingImpl;
import app.dft.vanchuyen.databinding.ActivityHireDriverTenderBindingImpl;
import app.dft.vanchuyen.databinding.ActivityHomeBindingImpl;
import app.dft.vanchuyen.databinding.ActivityHumanTender2BindingImpl;
import app.dft.vanchuyen.databinding.ActivityLoadWebviewBindingImpl;
import app.dft.vanchuyen.databinding.ActivityMessageBindingImpl;
import app.dft.vanchuyen.databinding.ActivityMyPlaceBindingImpl;
import app.dft.vanchuyen.databinding.ActivityPortingTender2BindingImpl;
import app.dft.vanchuyen.databinding.ActivityProfileBindingImpl;
import app.dft.vanchuyen.databinding.ActivityPromotionBindingImpl;
import app.dft.vanchuyen.databinding.ActivityPromotionReportBindingImpl;
import app.dft.vanchuyen.databinding.ActivityShippingTender2BindingImpl;
import app.dft.vanchuyen.databinding.ActivityVideoCallBindingImpl;
import app.dft.vanchuyen.databinding.DialogSelectLocationBindingImpl;
import app.dft.vanchuyen.databinding.FragmentAddPhoneBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidAttendanceListBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidCancelBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidCancelReasonBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidContractBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidDetailBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidDoneBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidDraftBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidInterestedBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidMarkBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidNegotitionBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidProcessingBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidSettingBindingImpl;
import app.dft.vanchuyen.databinding.FragmentBidWaitingBindingImpl;
import app.dft.vanchuyen.databinding.FragmentChangePasswordBindingImpl;
import app.dft.vanchuyen.databinding.FragmentChangePhoneBindingImpl;
import app.dft.vanchuyen.databinding.FragmentChargeMoneyBindingImpl;
import app.dft.vanchuyen.databinding.FragmentCommentBindingImpl;
import app.dft.vanchuyen.databinding.FragmentContactDetailBindingImpl;
import app.dft.vanchuyen.databinding.FragmentF1GenerationBindingImpl;
import app.dft.vanchuyen.databinding.FragmentForgotPassBindingImpl;
import app.dft.vanchuyen.databinding.FragmentGuestBindingImpl;
import app.dft.vanchuyen.databinding.FragmentHandleGuaranteeMoneyFragmentBindingImpl;
import app.dft.vanchuyen.databinding.FragmentLoginBindingImpl;
import app.dft.vanchuyen.databinding.FragmentMessageJobBindingImpl;
import app.dft.vanchuyen.databinding.FragmentMessageSystemBindingImpl;
import app.dft.vanchuyen.databinding.FragmentOtpBindingImpl;
import app.dft.vanchuyen.databinding.FragmentPayBindingImpl;
import app.dft.vanchuyen.databinding.FragmentPriceListBindingImpl;
import app.dft.vanchuyen.databinding.FragmentProfileBindingImpl;
import app.dft.vanchuyen.databinding.FragmentPromotionPolicyBindingImpl;
import app.dft.vanchuyen.databinding.FragmentPromotionReportBindingImpl;
import app.dft.vanchuyen.databinding.FragmentRegisterBindingImpl;
import app.dft.vanchuyen.databinding.FragmentReportAllBindingImpl;
import app.dft.vanchuyen.databinding.FragmentReportBindingImpl;
import app.dft.vanchuyen.databinding.FragmentSavedProductBindingImpl;
import app.dft.vanchuyen.databinding.FragmentSelectPayGateWayBindingImpl;
import app.dft.vanchuyen.databinding.FragmentStatisticBindingImpl;
import app.dft.vanchuyen.databinding.FragmentTadiContactBindingImpl;
import app.dft.vanchuyen.databinding.FragmentTadiRecentCallBindingImpl;
import app.dft.vanchuyen.databinding.FragmentTaxiFormularBindingImpl;
import app.dft.vanchuyen.databinding.FragmentTransporterGroupAddBindingImpl;
import app.dft.vanchuyen.databinding.FragmentTransporterGroupBindingImpl;
import app.dft.vanchuyen.databinding.IncludeBidContractLocationBindingImpl;
import app.dft.vanchuyen.databinding.IncludeBidContractVehicleBindingImpl;
import app.dft.vanchuyen.databinding.IncludeHireDriverSubMenuBindingImpl;
import app.dft.vanchuyen.databinding.IncludeHumanSubMenuBindingImpl;
import app.dft.vanchuyen.databinding.IncludePortingSubMenuBindingImpl;
import app.dft.vanchuyen.databinding.IncludeShippingSubMenuBindingImpl;
import app.dft.vanchuyen.databinding.LayoutCitytourTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so it answers layout, tag and variable-id questions
 * through the overridden methods below. Each layout it knows appears in four places that must stay
 * in step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder and an
 * InnerLayoutIdLookup entry. Its binding class also needs an import. If the table entry or the
 * case is missing, getDataBinder returns null for that layout. If the tag entry is missing,
 * getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout numbers run from 1 to 64, one per layout, with no gaps and no repeats. They
   * must stay above 0 because SparseIntArray.get returns 0 for a key that was never stored, and
   * getDataBinder reads 0 as an unknown layout. A constant set to 0 would make its layout
   * unreachable even with a table entry and a case in place.
   */
  private static final int LAYOUT_ACTIVITYCALL = 1;

  private static final int LAYOUT_ACTIVITYHIREDRIVERTENDER = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  /**
   * The 2 comes from the resource name activity_human_tender_2 itself. The tag checked for this
   * layout then adds its own _0 after it, giving activity_human_tender_2_0.
   */
  private static final int LAYOUT_ACTIVITYHUMANTENDER2 = 4;

  private static final int LAYOUT_ACTIVITYLOADWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYMYPLACE = 7;

  private static final int LAYOUT_ACTIVITYPORTINGTENDER2 = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYPROMOTION = 10;

  private static final int LAYOUT_ACTIVITYPROMOTIONREPORT = 11;

  private static final int LAYOUT_ACTIVITYSHIPPINGTENDER2 = 12;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 13;

  /**
   * Dialog, include and plain layout_ resources are numbered in the same sequence as activities
   * and fragments. Nothing in the mapping treats them differently by their prefix.
   */
  private static final int LAYOUT_DIALOGSELECTLOCATION = 14;

  private static final int LAYOUT_FRAGMENTADDPHONE = 15;

  private static final int LAYOUT_FRAGMENTBIDATTENDANCELIST = 16;

  private static final int LAYOUT_FRAGMENTBIDCANCEL = 17;

  private static final int LAYOUT_FRAGMENTBIDCANCELREASON = 18;

  private static final int LAYOUT_FRAGMENTBIDCONTRACT = 19;

  private static final int LAYOUT_FRAGMENTBIDDETAIL = 20;

  private static final int LAYOUT_FRAGMENTBIDDONE = 21;

  private static final int LAYOUT_FRAGMENTBIDDRAFT = 22;

  private static final int LAYOUT_FRAGMENTBIDINTERESTED = 23;

  private static final int LAYOUT_FRAGMENTBIDMARK = 24;

  private static final int LAYOUT_FRAGMENTBIDNEGOTITION = 25;

  private static final int LAYOUT_FRAGMENTBIDPROCESSING = 26;

  private static final int LAYOUT_FRAGMENTBIDSETTING = 27;

  private static final int LAYOUT_FRAGMENTBIDWAITING = 28;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 29;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 30;

  private static final int LAYOUT_FRAGMENTCHARGEMONEY = 31;

  private static final int LAYOUT_FRAGMENTCOMMENT = 32;

  private static final int LAYOUT_FRAGMENTCONTACTDETAIL = 33;

  private static final int LAYOUT_FRAGMENTF1GENERATION = 34;

  private static final int LAYOUT_FRAGMENTFORGOTPASS = 35;

  private static final int LAYOUT_FRAGMENTGUEST = 36;

  /**
   * The resource name ends in _fragment after starting with fragment_, and the constant, the tag
   * string and the binding class name all carry that same wording.
   */
  private static final int LAYOUT_FRAGMENTHANDLEGUARANTEEMONEYFRAGMENT = 37;

  private static final int LAYOUT_FRAGMENTLOGIN = 38;

  private static final int LAYOUT_FRAGMENTMESSAGEJOB = 39;

  private static final int LAYOUT_FRAGMENTMESSAGESYSTEM = 40;

  private static final int LAYOUT_FRAGMENTOTP = 41;

  private static final int LAYOUT_FRAGMENTPAY = 42;

  private static final int LAYOUT_FRAGMENTPRICELIST = 43;

  private static final int LAYOUT_FRAGMENTPROFILE = 44;

  private static final int LAYOUT_FRAGMENTPROMOTIONPOLICY = 45;

  private static final int LAYOUT_FRAGMENTPROMOTIONREPORT = 46;

  private static final int LAYOUT_FRAGMENTREGISTER = 47;

  /**
   * The constants follow the alphabetical order of the layout resource names. That is why
   * fragment_report gets 48 and fragment_report_all gets 49. Only uniqueness and positivity matter
   * for lookups, so a new layout may take the next free number.
   */
  private static final int LAYOUT_FRAGMENTREPORT = 48;

  private static final int LAYOUT_FRAGMENTREPORTALL = 49;

  private static final int LAYOUT_FRAGMENTSAVEDPRODUCT = 50;

  private static final int LAYOUT_FRAGMENTSELECTPAYGATEWAY = 51;

  private static final int LAYOUT_FRAGMENTSTATISTIC = 52;

  private static final int LAYOUT_FRAGMENTTADICONTACT = 53;

  private static final int LAYOUT_FRAGMENTTADIRECENTCALL = 54;

  private static final int LAYOUT_FRAGMENTTAXIFORMULAR = 55;

  private static final int LAYOUT_FRAGMENTTRANSPORTERGROUP = 56;

  /**
   * The add variant of transporter_group gets its own number and its own tag. It shares nothing
   * with LAYOUT_FRAGMENTTRANSPORTERGROUP apart from the name prefix.
   */
  private static final int LAYOUT_FRAGMENTTRANSPORTERGROUPADD = 57;

  private static final int LAYOUT_INCLUDEBIDCONTRACTLOCATION = 58;

  private static final int LAYOUT_INCLUDEBIDCONTRACTVEHICLE = 59;

  private static final int LAYOUT_INCLUDEHIREDRIVERSUBMENU = 60;

  private static final int LAYOUT_INCLUDEHUMANSUBMENU = 61;

  private static final int LAYOUT_INCLUDEPORTINGSUBMENU = 62;

  private static final int LAYOUT_INCLUDESHIPPINGSUBMENU = 63;

  /**
   * This is the highest local number. A new layout would take 65 and would need matching entries
   * in every table and in the switch.
   */
  private static final int LAYOUT_LAYOUTCITYTOURTIME = 64;

  /**
   * The table is keyed by R.layout resource id and holds the local LAYOUT_ number. Its initial
   * capacity of 64 equals the number of entries put below, so the static block fills it without
   * growing it. A resource id that is absent reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. Example: R.layout.fragment_login is stored with value 38, so
    // a later lookup of that resource id yields LAYOUT_FRAGMENTLOGIN and selects the
    // fragment_login case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hire_driver_tender, LAYOUT_ACTIVITYHIREDRIVERTENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    // Example: R.layout.activity_human_tender_2 is stored with value 4, so a lookup of that id
    // selects the case that accepts the tag layout/activity_human_tender_2_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_human_tender_2, LAYOUT_ACTIVITYHUMANTENDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_webview, LAYOUT_ACTIVITYLOADWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_place, LAYOUT_ACTIVITYMYPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_porting_tender_2, LAYOUT_ACTIVITYPORTINGTENDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_report, LAYOUT_ACTIVITYPROMOTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_tender_2, LAYOUT_ACTIVITYSHIPPINGTENDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_location, LAYOUT_DIALOGSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_phone, LAYOUT_FRAGMENTADDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_attendance_list, LAYOUT_FRAGMENTBIDATTENDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_cancel, LAYOUT_FRAGMENTBIDCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_cancel_reason, LAYOUT_FRAGMENTBIDCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_contract, LAYOUT_FRAGMENTBIDCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_detail, LAYOUT_FRAGMENTBIDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_done, LAYOUT_FRAGMENTBIDDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_draft, LAYOUT_FRAGMENTBIDDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_interested, LAYOUT_FRAGMENTBIDINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_mark, LAYOUT_FRAGMENTBIDMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_negotition, LAYOUT_FRAGMENTBIDNEGOTITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_processing, LAYOUT_FRAGMENTBIDPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_setting, LAYOUT_FRAGMENTBIDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_waiting, LAYOUT_FRAGMENTBIDWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_money, LAYOUT_FRAGMENTCHARGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_detail, LAYOUT_FRAGMENTCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_f1_generation, LAYOUT_FRAGMENTF1GENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_pass, LAYOUT_FRAGMENTFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest, LAYOUT_FRAGMENTGUEST);
    // Example: this entry stores 37 for this resource id, which is how the long
    // fragment_handle_guarantee_money_fragment layout reaches its case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handle_guarantee_money_fragment, LAYOUT_FRAGMENTHANDLEGUARANTEEMONEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_job, LAYOUT_FRAGMENTMESSAGEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_system, LAYOUT_FRAGMENTMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_list, LAYOUT_FRAGMENTPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_policy, LAYOUT_FRAGMENTPROMOTIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_report, LAYOUT_FRAGMENTPROMOTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    // Example: fragment_report and fragment_report_all are separate resource ids here, stored as
    // 48 and 49. A view of one layout can never be routed to the other's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_all, LAYOUT_FRAGMENTREPORTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_product, LAYOUT_FRAGMENTSAVEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_pay_gate_way, LAYOUT_FRAGMENTSELECTPAYGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistic, LAYOUT_FRAGMENTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tadi_contact, LAYOUT_FRAGMENTTADICONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tadi_recent_call, LAYOUT_FRAGMENTTADIRECENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taxi_formular, LAYOUT_FRAGMENTTAXIFORMULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transporter_group, LAYOUT_FRAGMENTTRANSPORTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transporter_group_add, LAYOUT_FRAGMENTTRANSPORTERGROUPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bid_contract_location, LAYOUT_INCLUDEBIDCONTRACTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bid_contract_vehicle, LAYOUT_INCLUDEBIDCONTRACTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hire_driver_sub_menu, LAYOUT_INCLUDEHIREDRIVERSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_human_sub_menu, LAYOUT_INCLUDEHUMANSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_porting_sub_menu, LAYOUT_INCLUDEPORTINGSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shipping_sub_menu, LAYOUT_INCLUDESHIPPINGSUBMENU);
    // Each layout has exactly one put. A second put for the same resource id would overwrite the
    // earlier value instead of adding an entry, so that layout would switch to the other case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_citytour_time, LAYOUT_LAYOUTCITYTOURTIME);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The resource id is first narrowed
   * to a local number, and 0 means the layout is not handled here, so the method returns null. For
   * a known layout the root view's tag must be non-null and equal to the one string accepted for
   * that layout, or an exception is thrown. On a match a new binding wrapping component and view
   * is returned. Example: R.layout.fragment_otp gives 41, the tag layout/fragment_otp_0 matches,
   * and a new FragmentOtpBindingImpl results.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. An unknown resource id therefore
    // gives localizedLayoutId 0 instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers were stored, so this test separates known layouts from unknown ones.
    // For an unknown layout the view is never touched, and its tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read straight from the view passed in, so view must be non-null whenever the
      // layout is known. A null view here throws NullPointerException before any tag check.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of yielding a
      // null binding. This keeps a missing tag apart from the unknown-layout case, which returns
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: layout/, then the layout name, then _0. Any
      // other tag, including the tag of a different known layout, throws IllegalArgumentException.
      // The message names the expected layout and shows the tag received. A local number with no
      // case would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALL: {
          // equals is called on the string literal, not on tag. A tag that is not a String
          // therefore just fails the comparison and reaches the exception below, with no
          // ClassCastException.
          if("layout/activity_call_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached. Two calls for
            // the same view produce two separate bindings over it.
            return new ActivityCallBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, which uses its
          // toString. A non-String tag still yields a readable message.
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIREDRIVERTENDER: {
          if("layout/activity_hire_driver_tender_0".equals(tag)) {
            return new ActivityHireDriverTenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hire_driver_tender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Example: a view tagged layout/activity_human_tender_2_0 passes this check. A view tagged
        // layout/activity_human_tender_0 fails it and throws, because the whole string must match.
        case  LAYOUT_ACTIVITYHUMANTENDER2: {
          if("layout/activity_human_tender_2_0".equals(tag)) {
            return new ActivityHumanTender2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_human_tender_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADWEBVIEW: {
          if("layout/activity_load_webview_0".equals(tag)) {
            return new ActivityLoadWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPLACE: {
          if("layout/activity_my_place_0".equals(tag)) {
            return new ActivityMyPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPORTINGTENDER2: {
          if("layout/activity_porting_tender_2_0".equals(tag)) {
            return new ActivityPortingTender2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_porting_tender_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTION: {
          if("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONREPORT: {
          if("layout/activity_promotion_report_0".equals(tag)) {
            return new ActivityPromotionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPINGTENDER2: {
          if("layout/activity_shipping_tender_2_0".equals(tag)) {
            return new ActivityShippingTender2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_tender_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALL: {
          if("layout/activity_video_call_0".equals(tag)) {
            return new ActivityVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        // This dialog layout follows the same rule as activities and fragments: known id, non-null
        // tag, one exact tag string.
        case  LAYOUT_DIALOGSELECTLOCATION: {
          if("layout/dialog_select_location_0".equals(tag)) {
            return new DialogSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPHONE: {
          if("layout/fragment_add_phone_0".equals(tag)) {
            return new FragmentAddPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDATTENDANCELIST: {
          if("layout/fragment_bid_attendance_list_0".equals(tag)) {
            return new FragmentBidAttendanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_attendance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDCANCEL: {
          if("layout/fragment_bid_cancel_0".equals(tag)) {
            return new FragmentBidCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDCANCELREASON: {
          if("layout/fragment_bid_cancel_reason_0".equals(tag)) {
            return new FragmentBidCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDCONTRACT: {
          if("layout/fragment_bid_contract_0".equals(tag)) {
            return new FragmentBidContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDDETAIL: {
          if("layout/fragment_bid_detail_0".equals(tag)) {
            return new FragmentBidDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDDONE: {
          if("layout/fragment_bid_done_0".equals(tag)) {
            return new FragmentBidDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_done is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDDRAFT: {
          if("layout/fragment_bid_draft_0".equals(tag)) {
            return new FragmentBidDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDINTERESTED: {
          if("layout/fragment_bid_interested_0".equals(tag)) {
            return new FragmentBidInterestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_interested is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDMARK: {
          if("layout/fragment_bid_mark_0".equals(tag)) {
            return new FragmentBidMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_mark is invalid. Received: " + tag);
        }
        // The tag, the resource name and the binding class name share the same spelling, and the
        // comparison is exact. Renaming one without the others makes this case throw, or makes the
        // layout resolve to null.
        case  LAYOUT_FRAGMENTBIDNEGOTITION: {
          if("layout/fragment_bid_negotition_0".equals(tag)) {
            return new FragmentBidNegotitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_negotition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDPROCESSING: {
          if("layout/fragment_bid_processing_0".equals(tag)) {
            return new FragmentBidProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDSETTING: {
          if("layout/fragment_bid_setting_0".equals(tag)) {
            return new FragmentBidSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDWAITING: {
          if("layout/fragment_bid_waiting_0".equals(tag)) {
            return new FragmentBidWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPHONE: {
          if("layout/fragment_change_phone_0".equals(tag)) {
            return new FragmentChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEMONEY: {
          if("layout/fragment_charge_money_0".equals(tag)) {
            return new FragmentChargeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDETAIL: {
          if("layout/fragment_contact_detail_0".equals(tag)) {
            return new FragmentContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTF1GENERATION: {
          if("layout/fragment_f1_generation_0".equals(tag)) {
            return new FragmentF1GenerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f1_generation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASS: {
          if("layout/fragment_forgot_pass_0".equals(tag)) {
            return new FragmentForgotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUEST: {
          if("layout/fragment_guest_0".equals(tag)) {
            return new FragmentGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest is invalid. Received: " + tag);
        }
        // The accepted tag repeats the full resource name, including both uses of fragment,
        // followed by _0. A shorter tag built from the class name alone would not match.
        case  LAYOUT_FRAGMENTHANDLEGUARANTEEMONEYFRAGMENT: {
          if("layout/fragment_handle_guarantee_money_fragment_0".equals(tag)) {
            return new FragmentHandleGuaranteeMoneyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_handle_guarantee_money_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEJOB: {
          if("layout/fragment_message_job_0".equals(tag)) {
            return new FragmentMessageJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESYSTEM: {
          if("layout/fragment_message_system_0".equals(tag)) {
            return new FragmentMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICELIST: {
          if("layout/fragment_price_list_0".equals(tag)) {
            return new FragmentPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONPOLICY: {
          if("layout/fragment_promotion_policy_0".equals(tag)) {
            return new FragmentPromotionPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONREPORT: {
          if("layout/fragment_promotion_report_0".equals(tag)) {
            return new FragmentPromotionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // Exact equality keeps fragment_report and fragment_report_all apart even though one name
        // is a prefix of the other. The tag layout/fragment_report_all_0 arriving in this case
        // throws instead of matching.
        case  LAYOUT_FRAGMENTREPORT: {
          if("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        // The lookup table sends fragment_report_all to this case, and only its own tag is
        // accepted here. A view tagged for fragment_report reaching it would throw.
        case  LAYOUT_FRAGMENTREPORTALL: {
          if("layout/fragment_report_all_0".equals(tag)) {
            return new FragmentReportAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDPRODUCT: {
          if("layout/fragment_saved_product_0".equals(tag)) {
            return new FragmentSavedProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_product is invalid. Received: " + tag);
        }
        // The underscores in select_pay_gate_way appear unchanged in the tag. The binding class
        // name joins the same words as SelectPayGateWay.
        case  LAYOUT_FRAGMENTSELECTPAYGATEWAY: {
          if("layout/fragment_select_pay_gate_way_0".equals(tag)) {
            return new FragmentSelectPayGateWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_pay_gate_way is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTIC: {
          if("layout/fragment_statistic_0".equals(tag)) {
            return new FragmentStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTADICONTACT: {
          if("layout/fragment_tadi_contact_0".equals(tag)) {
            return new FragmentTadiContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tadi_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTADIRECENTCALL: {
          if("layout/fragment_tadi_recent_call_0".equals(tag)) {
            return new FragmentTadiRecentCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tadi_recent_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXIFORMULAR: {
          if("layout/fragment_taxi_formular_0".equals(tag)) {
            return new FragmentTaxiFormularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taxi_formular is invalid. Received: " + tag);
        }
        // The base transporter_group layout and its add variant have separate cases, and each
        // accepts only its own tag. Swapping the two views' tags makes both cases throw.
        case  LAYOUT_FRAGMENTTRANSPORTERGROUP: {
          if("layout/fragment_transporter_group_0".equals(tag)) {
            return new FragmentTransporterGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transporter_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSPORTERGROUPADD: {
          if("layout/fragment_transporter_group_add_0".equals(tag)) {
            return new FragmentTransporterGroupAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transporter_group_add is invalid. Received: " + tag);
        }
        // Include layouts are resolved through the same single-view path. Each must arrive with
        // its own non-null tag matching this string.
        case  LAYOUT_INCLUDEBIDCONTRACTLOCATION: {
          if("layout/include_bid_contract_location_0".equals(tag)) {
            return new IncludeBidContractLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bid_contract_location is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBIDCONTRACTVEHICLE: {
          if("layout/include_bid_contract_vehicle_0".equals(tag)) {
            return new IncludeBidContractVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bid_contract_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHIREDRIVERSUBMENU: {
          if("layout/include_hire_driver_sub_menu_0".equals(tag)) {
            return new IncludeHireDriverSubMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_hire_driver_sub_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHUMANSUBMENU: {
          if("layout/include_human_sub_menu_0".equals(tag)) {
            return new IncludeHumanSubMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_human_sub_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPORTINGSUBMENU: {
          if("layout/include_porting_sub_menu_0".equals(tag)) {
            return new IncludePortingSubMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_porting_sub_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHIPPINGSUBMENU: {
          if("layout/include_shipping_sub_menu_0".equals(tag)) {
            return new IncludeShippingSubMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shipping_sub_menu is invalid. Received: " + tag);
        }
        // This is the last case. A new layout added to the tables also needs a case of its own, or
        // its views resolve to null through the return below.
        case  LAYOUT_LAYOUTCITYTOURTIME: {
          if("layout/layout_citytour_time_0".equals(tag)) {
            return new LayoutCitytourTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_citytour_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0 for an unknown resource id. It would also be reached by a
    // positive number with no case. Every existing case either returns a binding or throws before
    // this point.
    return null;
  }

  /**
   * Handles a layout root given as several views. It rejects a null or empty array and resolves
   * the layout id the same way as the single-view path. For a known layout the first view must
   * carry a tag. No layout here has a case in this method, so every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before any indexing, so views[0] below cannot throw
    // ArrayIndexOutOfBoundsException. Null or empty input returns null without reading the lookup
    // table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-unknown rule as the single-view overload. For an
    // unknown layout none of the views is inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are never examined, and
      // a null first element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw: a null or empty array, an unknown layout, or a
    // known layout whose first view has a tag.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout resource id through InnerLayoutIdLookup, the reverse
   * of the tag check in getDataBinder. Null and unknown tags both give 0, the same not-found value
   * the forward table uses. Example: layout/fragment_pay_0 returns R.layout.fragment_pay.
   * layout/fragment_pay without the _0 suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This returns 0 before touching the map. With no null key stored, a map lookup would also
    // have given null and then 0, so the result for null is the same either way.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static block. The map is therefore built
    // on the first getLayoutId call, not when this class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing a null Integer, which would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric binding id in InnerBrLookup. SparseArray.get returns
   * null for a missing key, so any id outside 0 to 223 returns null and no fallback name is made
   * up. Example: 111 gives name, and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initializes that nested class and fills its
    // 224 entries. Callers of getDataBinder alone never pay for that table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call. It holds one mapper instance from the library's baseAdapters
   * package, which stands as this mapper's only dependency. The list's capacity of 1 matches its
   * single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so repeated calls return separate mapper objects in
    // separate lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in a nested class. Java initializes it only
   * when it is first referenced, which happens only in convertBrIdToString. Keys run without gaps
   * from 0 to 223, and each maps to exactly one name.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 224 equals the number of puts below, so the backing arrays are sized
     * once. Adding names beyond it still works, because SparseArray grows as needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(224);

    static {
      // Id 0 maps to _all, the only name here that starts with an underscore. Every other id maps
      // to a single variable name, which convertBrIdToString returns exactly as stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "addDiscount");
      sKeys.put(3, "addDiscountTime");
      sKeys.put(4, "address");
      sKeys.put(5, "afterKm");
      sKeys.put(6, "amount");
      sKeys.put(7, "avatar");
      sKeys.put(8, "backIdImage");
      sKeys.put(9, "bidSecurityMoney");
      sKeys.put(10, "bidder");
      sKeys.put(11, "bidderName");
      sKeys.put(12, "birthDay");
      sKeys.put(13, "bonusMoney");
      sKeys.put(14, "callTaxi");
      sKeys.put(15, "canAddComment");
      sKeys.put(16, "canEditEmail");
      sKeys.put(17, "cancelBid");
      sKeys.put(18, "cancelPeriod");
      sKeys.put(19, "cancelPersonAvatar");
      sKeys.put(20, "cancelPersonName");
      sKeys.put(21, "cancelTime");
      sKeys.put(22, "cardNumber");
      sKeys.put(23, "changeMark");
      // Names are stored exactly as written, in any language or casing. A lookup by id returns
      // this string unchanged, so callers comparing names must use the same spelling.
      sKeys.put(24, "chieuVeTinh");
      sKeys.put(25, "cityTour");
      sKeys.put(26, "closedTime");
      sKeys.put(27, "contractASignTime");
      sKeys.put(28, "contractBSignTime");
      sKeys.put(29, "contractSignDate");
      sKeys.put(30, "createdTime");
      sKeys.put(31, "diXaHon");
      sKeys.put(32, "dieu1Title");
      sKeys.put(33, "dieu2Title");
      sKeys.put(34, "dieu3Title");
      sKeys.put(35, "dieu4Title");
      sKeys.put(36, "dieu5Content");
      sKeys.put(37, "dieu5Title");
      sKeys.put(38, "doneBid");
      sKeys.put(39, "driverBackupMark");
      sKeys.put(40, "driverMark");
      sKeys.put(41, "editing");
      sKeys.put(42, "email");
      sKeys.put(43, "firstKm");
      sKeys.put(44, "firstMoneyAmount");
      sKeys.put(45, "firstPlanText");
      sKeys.put(46, "formular1");
      sKeys.put(47, "formular2");
      sKeys.put(48, "formular3");
      sKeys.put(49, "freezedMoney");
      sKeys.put(50, "frontIdImage");
      sKeys.put(51, "fullName");
      sKeys.put(52, "goDistance");
      sKeys.put(53, "groupName");
      sKeys.put(54, "hardPrice");
      sKeys.put(55, "hasBidSecurity");
      sKeys.put(56, "hasBidSecurityMoney");
      sKeys.put(57, "hasBill");
      sKeys.put(58, "hasChange");
      sKeys.put(59, "hasChangeContactInfo");
      sKeys.put(60, "hasConfirmSecureMoney");
      sKeys.put(61, "hasDieu5");
      sKeys.put(62, "hasDriverList");
      sKeys.put(63, "hasEditSecureMoney");
      sKeys.put(64, "hasPortingFromTo");
      sKeys.put(65, "hasReturnStopDownProple");
      sKeys.put(66, "hasReturnTrip");
      sKeys.put(67, "hasSecurityMoney");
      sKeys.put(68, "hasSecurityMoneyAmount");
      sKeys.put(69, "hasStartReturnUpProple");
      sKeys.put(70, "hasStartUpProduct");
      sKeys.put(71, "hasStartUpProple");
      sKeys.put(72, "hasStopDownProduct");
      sKeys.put(73, "hasStopDownProple");
      sKeys.put(74, "hasTienDamBao");
      sKeys.put(75, "hasTotalPeople");
      sKeys.put(76, "hasTotalVolume");
      sKeys.put(77, "hasTotalWeight");
      sKeys.put(78, "hasTotalWeightText");
      sKeys.put(79, "hasVAT");
      sKeys.put(80, "hasVehicle");
      sKeys.put(81, "hasVehicleName");
      sKeys.put(82, "hasVehicleNote");
      sKeys.put(83, "hasVehicleRequirement");
      sKeys.put(84, "hasXuLyTienDamBao");
      sKeys.put(85, "haveSentOTP");
      sKeys.put(86, "hireDriver");
      sKeys.put(87, "hireDriverInfo");
      sKeys.put(88, "hireDriverNote");
      sKeys.put(89, "hourPrice");
      sKeys.put(90, "idNumber");
      sKeys.put(91, "isLeftMenuOpen");
      sKeys.put(92, "kmMoCuaTaxi");
      sKeys.put(93, "kmPrice");
      sKeys.put(94, "mainMoney");
      sKeys.put(95, "mainNote");
      sKeys.put(96, "mainPrice");
      sKeys.put(97, "mainScrollBottom");
      sKeys.put(98, "mainScrollTop");
      sKeys.put(99, "mainVehiclePlate");
      sKeys.put(100, "money");
      sKeys.put(101, "moneyBulletin");
      sKeys.put(102, "moneyTender");
      sKeys.put(103, "moneyTotal");
      sKeys.put(104, "monthTotalBonus");
      sKeys.put(105, "monthTotalDirect");
      sKeys.put(106, "monthTotalMember");
      sKeys.put(107, "monthTotalMoney");
      sKeys.put(108, "myEmail");
      sKeys.put(109, "myName");
      sKeys.put(110, "myProfile");
      sKeys.put(111, "name");
      sKeys.put(112, "nameCompany");
      sKeys.put(113, "newBid");
      sKeys.put(114, "newPass");
      sKeys.put(115, "newPhoneActiveCode");
      sKeys.put(116, "newPhoneNumber");
      sKeys.put(117, "note");
      sKeys.put(118, "numberPeople");
      sKeys.put(119, "oldPass");
      sKeys.put(120, "oldPhoneActiveCode");
      sKeys.put(121, "oneBidPost");
      sKeys.put(122, "otherReason");
      sKeys.put(123, "otp");
      sKeys.put(124, "password");
      sKeys.put(125, "payGateWay");
      sKeys.put(126, "percent_100");
      // Names may contain underscores and digits. percent_100, percent_30 and percent_50 hold ids
      // 126 to 128 and are three independent entries.
      sKeys.put(127, "percent_30");
      sKeys.put(128, "percent_50");
      sKeys.put(129, "personalAccount");
      sKeys.put(130, "phone");
      sKeys.put(131, "phoneCard");
      sKeys.put(132, "phoneNumber");
      sKeys.put(133, "phoneTitle");
      sKeys.put(134, "pickingUp");
      sKeys.put(135, "pickingUpProduct");
      sKeys.put(136, "porting");
      sKeys.put(137, "presenterPhone");
      sKeys.put(138, "processingBid");
      sKeys.put(139, "rate");
      sKeys.put(140, "rating");
      sKeys.put(141, "reason");
      sKeys.put(142, "remainMoneyNeedToPay");
      sKeys.put(143, "rematchPassword");
      sKeys.put(144, "returnAddress");
      sKeys.put(145, "returnDistance");
      sKeys.put(146, "returnPrice");
      sKeys.put(147, "returnStartPointRemainProduct");
      sKeys.put(148, "returnStartUpPeople");
      sKeys.put(149, "returnStartUpProduct");
      sKeys.put(150, "returnStopDownPeople");
      sKeys.put(151, "returnStopDownProduct");
      sKeys.put(152, "returnTime");
      sKeys.put(153, "review");
      sKeys.put(154, "roundTrip");
      sKeys.put(155, "searchText");
      sKeys.put(156, "secondMoneyAmount");
      sKeys.put(157, "secondPlanText");
      sKeys.put(158, "selectOne");
      sKeys.put(159, "selectThree");
      sKeys.put(160, "selectTwo");
      sKeys.put(161, "seri");
      sKeys.put(162, "shareVehicle");
      sKeys.put(163, "shareVehicleTitle");
      sKeys.put(164, "shipping");
      sKeys.put(165, "shippingAtoB");
      sKeys.put(166, "showBackup");
      sKeys.put(167, "showInfo");
      sKeys.put(168, "showPass");
      sKeys.put(169, "showTotalDistance");
      sKeys.put(170, "soTiemDamBaoPhanTram");
      sKeys.put(171, "startAddress");
      sKeys.put(172, "startAndEndSameTime");
      sKeys.put(173, "startDate");
      sKeys.put(174, "startPointTitle");
      sKeys.put(175, "startPrice");
      sKeys.put(176, "startReturnTime");
      sKeys.put(177, "startTime");
      sKeys.put(178, "startUpPeople");
      sKeys.put(179, "startUpProduct");
      sKeys.put(180, "step1");
      sKeys.put(181, "step2");
      sKeys.put(182, "step3");
      sKeys.put(183, "stopAddress");
      sKeys.put(184, "stopDate");
      sKeys.put(185, "stopDownPeople");
      sKeys.put(186, "stopDownProduct");
      sKeys.put(187, "stopPrice");
      sKeys.put(188, "stopTime");
      sKeys.put(189, "tenderName");
      sKeys.put(190, "tenderType");
      sKeys.put(191, "thirdPlanText");
      sKeys.put(192, "titleIDNumber");
      sKeys.put(193, "titleStopAddress");
      sKeys.put(194, "totalBidNumber");
      sKeys.put(195, "totalDistance");
      sKeys.put(196, "totalMember");
      sKeys.put(197, "totalMoney");
      sKeys.put(198, "totalPeopleNumber");
      sKeys.put(199, "totalVolume");
      sKeys.put(200, "totalWeight");
      sKeys.put(201, "totalWeightText");
      sKeys.put(202, "tpkStatus");
      sKeys.put(203, "transporterAvatar");
      sKeys.put(204, "transporterName");
      sKeys.put(205, "travel");
      sKeys.put(206, "trueFinishTime");
      sKeys.put(207, "trueStartTime");
      sKeys.put(208, "typeTravel");
      sKeys.put(209, "vehicleAmount");
      sKeys.put(210, "vehicleBackupMark");
      sKeys.put(211, "vehicleMark");
      sKeys.put(212, "vehicleName");
      sKeys.put(213, "vehicleNote");
      sKeys.put(214, "vehicleRequirements");
      sKeys.put(215, "vehicleSucCho");
      sKeys.put(216, "vehicleSucChua");
      // viewModel at 217 and viewmodel at 218 are separate entries whose names differ only in
      // case. Each id returns its own spelling, and neither is merged into the other.
      sKeys.put(217, "viewModel");
      sKeys.put(218, "viewmodel");
      sKeys.put(219, "visiblePrice2");
      sKeys.put(220, "waitingBid");
      sKeys.put(221, "waitingConfirmSecureMoney");
      sKeys.put(222, "webViewContent");
      // This is the highest id. Another variable would take 224 as a new put, and the initial
      // capacity above would then need to grow by one to keep the array sized once.
      sKeys.put(223, "xuLyTienDamBao");
    }
  }

  /**
   * The tag-to-resource-id table is read only by getLayoutId, and is nested so it is built only on
   * first use, like InnerBrLookup. It should hold exactly the tag strings that the switch in
   * getDataBinder accepts, one per layout. A tag resolved by one method is then accepted by the
   * other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * This is a HashMap with an initial capacity of 64 for 64 entries. With the default load
     * factor of 0.75 its threshold is 48, so it resizes once while the static block adds the 49th
     * entry, a one-time cost at first use.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Example: layout/activity_call_0 maps to R.layout.activity_call. That is the same pair that
      // LAYOUT_ACTIVITYCALL and its switch case link in the other direction.
      sKeys.put("layout/activity_call_0", R.layout.activity_call);
      sKeys.put("layout/activity_hire_driver_tender_0", R.layout.activity_hire_driver_tender);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_human_tender_2_0", R.layout.activity_human_tender_2);
      sKeys.put("layout/activity_load_webview_0", R.layout.activity_load_webview);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_place_0", R.layout.activity_my_place);
      sKeys.put("layout/activity_porting_tender_2_0", R.layout.activity_porting_tender_2);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_promotion_0", R.layout.activity_promotion);
      sKeys.put("layout/activity_promotion_report_0", R.layout.activity_promotion_report);
      sKeys.put("layout/activity_shipping_tender_2_0", R.layout.activity_shipping_tender_2);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/dialog_select_location_0", R.layout.dialog_select_location);
      sKeys.put("layout/fragment_add_phone_0", R.layout.fragment_add_phone);
      sKeys.put("layout/fragment_bid_attendance_list_0", R.layout.fragment_bid_attendance_list);
      sKeys.put("layout/fragment_bid_cancel_0", R.layout.fragment_bid_cancel);
      sKeys.put("layout/fragment_bid_cancel_reason_0", R.layout.fragment_bid_cancel_reason);
      sKeys.put("layout/fragment_bid_contract_0", R.layout.fragment_bid_contract);
      sKeys.put("layout/fragment_bid_detail_0", R.layout.fragment_bid_detail);
      sKeys.put("layout/fragment_bid_done_0", R.layout.fragment_bid_done);
      sKeys.put("layout/fragment_bid_draft_0", R.layout.fragment_bid_draft);
      sKeys.put("layout/fragment_bid_interested_0", R.layout.fragment_bid_interested);
      sKeys.put("layout/fragment_bid_mark_0", R.layout.fragment_bid_mark);
      sKeys.put("layout/fragment_bid_negotition_0", R.layout.fragment_bid_negotition);
      sKeys.put("layout/fragment_bid_processing_0", R.layout.fragment_bid_processing);
      sKeys.put("layout/fragment_bid_setting_0", R.layout.fragment_bid_setting);
      sKeys.put("layout/fragment_bid_waiting_0", R.layout.fragment_bid_waiting);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_charge_money_0", R.layout.fragment_charge_money);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_contact_detail_0", R.layout.fragment_contact_detail);
      sKeys.put("layout/fragment_f1_generation_0", R.layout.fragment_f1_generation);
      sKeys.put("layout/fragment_forgot_pass_0", R.layout.fragment_forgot_pass);
      sKeys.put("layout/fragment_guest_0", R.layout.fragment_guest);
      // The key must match the string in the fragment_handle_guarantee_money_fragment case
      // exactly. Otherwise getLayoutId and getDataBinder would disagree about this layout.
      sKeys.put("layout/fragment_handle_guarantee_money_fragment_0", R.layout.fragment_handle_guarantee_money_fragment);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_message_job_0", R.layout.fragment_message_job);
      sKeys.put("layout/fragment_message_system_0", R.layout.fragment_message_system);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_price_list_0", R.layout.fragment_price_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotion_policy_0", R.layout.fragment_promotion_policy);
      sKeys.put("layout/fragment_promotion_report_0", R.layout.fragment_promotion_report);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_report_all_0", R.layout.fragment_report_all);
      sKeys.put("layout/fragment_saved_product_0", R.layout.fragment_saved_product);
      // The key copies the underscores of the resource name unchanged. A tag written from the
      // class name, SelectPayGateWay, would miss and return 0.
      sKeys.put("layout/fragment_select_pay_gate_way_0", R.layout.fragment_select_pay_gate_way);
      sKeys.put("layout/fragment_statistic_0", R.layout.fragment_statistic);
      sKeys.put("layout/fragment_tadi_contact_0", R.layout.fragment_tadi_contact);
      sKeys.put("layout/fragment_tadi_recent_call_0", R.layout.fragment_tadi_recent_call);
      sKeys.put("layout/fragment_taxi_formular_0", R.layout.fragment_taxi_formular);
      sKeys.put("layout/fragment_transporter_group_0", R.layout.fragment_transporter_group);
      sKeys.put("layout/fragment_transporter_group_add_0", R.layout.fragment_transporter_group_add);
      sKeys.put("layout/include_bid_contract_location_0", R.layout.include_bid_contract_location);
      sKeys.put("layout/include_bid_contract_vehicle_0", R.layout.include_bid_contract_vehicle);
      sKeys.put("layout/include_hire_driver_sub_menu_0", R.layout.include_hire_driver_sub_menu);
      sKeys.put("layout/include_human_sub_menu_0", R.layout.include_human_sub_menu);
      sKeys.put("layout/include_porting_sub_menu_0", R.layout.include_porting_sub_menu);
      sKeys.put("layout/include_shipping_sub_menu_0", R.layout.include_shipping_sub_menu);
      // Keys are exact strings, and a put whose key is already present replaces the value. A
      // duplicate key would therefore remap an existing tag instead of adding a layout.
      sKeys.put("layout/layout_citytour_time_0", R.layout.layout_citytour_time);
    }
  }
}
