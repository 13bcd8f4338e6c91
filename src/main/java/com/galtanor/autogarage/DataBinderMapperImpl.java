/*
 * Connects Android layout resource ids to the data-binding classes for 64 layouts, and maps back
 * from tags and binding ids to names. getDataBinder turns a layout resource id into a dense
 * internal id from 1 to 64 through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a
 * tag. It then sends ids 1–50 to internalGetViewDataBinding0 and ids 51–64 to
 * internalGetViewDataBinding1. Each of those checks the tag string before it builds the matching
 * binding class. getLayoutId goes the other way, from a root-view tag string to the resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a binding property id into its name
 * through InnerBrLookup. All tables are filled once by static initializers and only read after
 * that.
 */
package com.galtanor.autogarage;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.galtanor.autogarage.databinding.ActivityComplaintBindingImpl;
import com.galtanor.autogarage.databinding.ActivityDueBillBindingImpl;
import com.galtanor.autogarage.databinding.ActivityGarageAdminProfileBindingImpl;
import com.galtanor.autogarage.databinding.ActivityGarageListBindingImpl;
import com.galtanor.autogarage.databinding.ActivityGarageProfileBindingImpl;
import com.galtanor.autogarage.databinding.ActivityGarageSearchBindingImpl;
import com.galtanor.autogarage.databinding.ActivityHomeBindingImpl;
import com.galtanor.autogarage.databinding.ActivityOilAppointmentBindingImpl;
import com.galtanor.autogarage.databinding.ActivityOilViewEditBindingImpl;
import com.galtanor.autogarage.databinding.ActivityPartsManagmentBindingImpl;
import com.galtanor.autogarage.databinding.ActivityReceivedAmountBindingImpl;
import com.galtanor.autogarage.databinding.ActivityReportBindingImpl;
import com.galtanor.autogarage.databinding.ActivitySearchBindingImpl;
import com.galtanor.autogarage.databinding.ActivityServiceApplicationBindingImpl;
import com.galtanor.autogarage.databinding.ActivityServiceIssueBindingImpl;
import com.galtanor.autogarage.databinding.ActivityServiceListBindingImpl;
import com.galtanor.autogarage.databinding.ActivityUserProfileBindingImpl;
import com.galtanor.autogarage.databinding.ActivityVehicleDueBillBindingImpl;
import com.galtanor.autogarage.databinding.ActivityVehicleDueBillOilBindingImpl;
import com.galtanor.autogarage.databinding.ActivityVehicleListBindingImpl;
import com.galtanor.autogarage.databinding.ActivityVehicleProfileBindingImpl;
import com.galtanor.autogarage.databinding.ActivityWorkerAddBindingImpl;
import com.galtanor.autogarage.databinding.ActivityWorkerMainProfioleBindingImpl;
import com.galtanor.autogarage.databinding.ActivityWorkerProfileBindingImpl;
import com.galtanor.autogarage.databinding.ActivityWorkerRegistorBindingImpl;
import com.galtanor.autogarage.databinding.AddOrderBindingImpl;
import com.galtanor.autogarage.databinding.AllWorkerListBindingImpl;
import com.galtanor.autogarage.databinding.EditProfileBindingImpl;
import com.galtanor.autogarage.databinding.EditVehicleBindingImpl;
import com.galtanor.autogarage.databinding.GarageAdminChangePassBindingImpl;
import com.galtanor.autogarage.databinding.GarageAdminEditProfileBindingImpl;
import com.galtanor.autogarage.databinding.GarageAdminShowProfileBindingImpl;
import com.galtanor.autogarage.databinding.GarageViewOrderedPartsBindingImpl;
import com.galtanor.autogarage.databinding.OrderDueBindingImpl;
import com.galtanor.autogarage.databinding.PreviousDueBindingImpl;
import com.galtanor.autogarage.databinding.ServiceListDetailBindingImpl;
import com.galtanor.autogarage.databinding.VehicleServiceCustDetailBindingImpl;
import com.galtanor.autogarage.databinding.VehicleServiceCustDetailOilBindingImpl;
import com.galtanor.autogarage.databinding.ViewAllDuebillsBindingImpl;
import com.galtanor.autogarage.databinding.ViewAllPaymentHistoryBindingImpl;
import com.galtanor.autogarage.databinding.ViewAllPaymentHistoryReportBindingImpl;
import com.galtanor.autogarage.databinding.ViewAllVehicleListBindingImpl;
import com.galtanor.autogarage.databinding.ViewComplaintBindingImpl;
import com.galtanor.autogarage.databinding.ViewDrawbleIconBindingImpl;
import com.galtanor.autogarage.databinding.ViewDrawbleIconProBindingImpl;
import com.galtanor.autogarage.databinding.ViewDueBillBindingImpl;
import com.galtanor.autogarage.databinding.ViewGarageBindingImpl;
import com.galtanor.autogarage.databinding.ViewHistoryPaymentBindingImpl;
import com.galtanor.autogarage.databinding.ViewOrderedPartsBindingImpl;
import com.galtanor.autogarage.databinding.ViewPartTypeBindingImpl;
import com.galtanor.autogarage.databinding.ViewReportsBindingImpl;
import com.galtanor.autogarage.databinding.ViewSelectVehicleBindingImpl;
import com.galtanor.autogarage.databinding.ViewServiceDateBindingImpl;
import com.galtanor.autogarage.databinding.ViewServiceIssueListBindingImpl;
import com.galtanor.autogarage.databinding.ViewUserBindingImpl;
import com.galtanor.autogarage.databinding.ViewVehicleBindingImpl;
import com.galtanor.autogarage.databinding.ViewVehicleHistoryPaymentBindingImpl;
import com.galtanor.autogarage.databinding.ViewVehicleProfileListBindingImpl;
import com.galtanor.autogarage.databinding.ViewVehicleUserBindingImpl;
import com.galtanor.autogarage.databinding.ViewWorkerListBindingImpl;
import com.galtanor.autogarage.databinding.ViewWorkerPreviousDetailsBindingImpl;
import com.galtanor.autogarage.databinding.ViewWorkerTypeBindingImpl;
import com.galtanor.autogarage.databinding.WorkerChangePassBindingImpl;
import com.galtanor.autogarage.databinding.WorkerShowProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this app's bound layouts. It keeps no per-instance state, so every instance answers
 * every call the same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not a layout of this mapper". The ids run without gaps up to 64,
   * which the dispatch arithmetic in getDataBinder depends on.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINT = 1;

  private static final int LAYOUT_ACTIVITYDUEBILL = 2;

  private static final int LAYOUT_ACTIVITYGARAGEADMINPROFILE = 3;

  private static final int LAYOUT_ACTIVITYGARAGELIST = 4;

  private static final int LAYOUT_ACTIVITYGARAGEPROFILE = 5;

  private static final int LAYOUT_ACTIVITYGARAGESEARCH = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYOILAPPOINTMENT = 8;

  private static final int LAYOUT_ACTIVITYOILVIEWEDIT = 9;

  private static final int LAYOUT_ACTIVITYPARTSMANAGMENT = 10;

  private static final int LAYOUT_ACTIVITYRECEIVEDAMOUNT = 11;

  private static final int LAYOUT_ACTIVITYREPORT = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSERVICEAPPLICATION = 14;

  private static final int LAYOUT_ACTIVITYSERVICEISSUE = 15;

  private static final int LAYOUT_ACTIVITYSERVICELIST = 16;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 17;

  private static final int LAYOUT_ACTIVITYVEHICLEDUEBILL = 18;

  private static final int LAYOUT_ACTIVITYVEHICLEDUEBILLOIL = 19;

  private static final int LAYOUT_ACTIVITYVEHICLELIST = 20;

  private static final int LAYOUT_ACTIVITYVEHICLEPROFILE = 21;

  private static final int LAYOUT_ACTIVITYWORKERADD = 22;

  private static final int LAYOUT_ACTIVITYWORKERMAINPROFIOLE = 23;

  private static final int LAYOUT_ACTIVITYWORKERPROFILE = 24;

  private static final int LAYOUT_ACTIVITYWORKERREGISTOR = 25;

  private static final int LAYOUT_ADDORDER = 26;

  private static final int LAYOUT_ALLWORKERLIST = 27;

  private static final int LAYOUT_EDITPROFILE = 28;

  private static final int LAYOUT_EDITVEHICLE = 29;

  private static final int LAYOUT_GARAGEADMINCHANGEPASS = 30;

  private static final int LAYOUT_GARAGEADMINEDITPROFILE = 31;

  private static final int LAYOUT_GARAGEADMINSHOWPROFILE = 32;

  private static final int LAYOUT_GARAGEVIEWORDEREDPARTS = 33;

  private static final int LAYOUT_ORDERDUE = 34;

  private static final int LAYOUT_PREVIOUSDUE = 35;

  private static final int LAYOUT_SERVICELISTDETAIL = 36;

  private static final int LAYOUT_VEHICLESERVICECUSTDETAIL = 37;

  private static final int LAYOUT_VEHICLESERVICECUSTDETAILOIL = 38;

  private static final int LAYOUT_VIEWALLDUEBILLS = 39;

  private static final int LAYOUT_VIEWALLPAYMENTHISTORY = 40;

  private static final int LAYOUT_VIEWALLPAYMENTHISTORYREPORT = 41;

  private static final int LAYOUT_VIEWALLVEHICLELIST = 42;

  private static final int LAYOUT_VIEWCOMPLAINT = 43;

  private static final int LAYOUT_VIEWDRAWBLEICON = 44;

  private static final int LAYOUT_VIEWDRAWBLEICONPRO = 45;

  private static final int LAYOUT_VIEWDUEBILL = 46;

  private static final int LAYOUT_VIEWGARAGE = 47;

  private static final int LAYOUT_VIEWHISTORYPAYMENT = 48;

  private static final int LAYOUT_VIEWORDEREDPARTS = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_VIEWPARTTYPE = 50;

  /**
   * Id 51 is the first one sent to internalGetViewDataBinding1, because (51 - 1) / 50 is 1. Moving
   * a layout across this boundary means moving its case to the other switch method.
   */
  private static final int LAYOUT_VIEWREPORTS = 51;

  private static final int LAYOUT_VIEWSELECTVEHICLE = 52;

  private static final int LAYOUT_VIEWSERVICEDATE = 53;

  private static final int LAYOUT_VIEWSERVICEISSUELIST = 54;

  private static final int LAYOUT_VIEWUSER = 55;

  private static final int LAYOUT_VIEWVEHICLE = 56;

  private static final int LAYOUT_VIEWVEHICLEHISTORYPAYMENT = 57;

  private static final int LAYOUT_VIEWVEHICLEPROFILELIST = 58;

  private static final int LAYOUT_VIEWVEHICLEUSER = 59;

  private static final int LAYOUT_VIEWWORKERLIST = 60;

  private static final int LAYOUT_VIEWWORKERPREVIOUSDETAILS = 61;

  private static final int LAYOUT_VIEWWORKERTYPE = 62;

  private static final int LAYOUT_WORKERCHANGEPASS = 63;

  /**
   * Highest internal id. (64 - 1) / 50 is 1, so it still falls in the second block. A 101st id
   * would produce a quotient of 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_WORKERSHOWPROFILE = 64;

  /**
   * Maps R.layout resource ids, which are large resource integers, to the small internal ids 1–64
   * that the switch methods use. The capacity of 64 equals the number of entries put below, so the
   * array never has to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once when the class is initialised, before any method can read the table. A layout
    // whose resource id is left out here gets null from getDataBinder, even if a case for it
    // exists in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    // Every pair binds a resource id to the constant of the same layout. Pairing a resource id
    // with the wrong constant would make getDataBinder check the wrong tag and throw
    // IllegalArgumentException for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_due_bill, LAYOUT_ACTIVITYDUEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_garage_admin_profile, LAYOUT_ACTIVITYGARAGEADMINPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_garage_list, LAYOUT_ACTIVITYGARAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_garage_profile, LAYOUT_ACTIVITYGARAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_garage_search, LAYOUT_ACTIVITYGARAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_oil_appointment, LAYOUT_ACTIVITYOILAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_oil_view_edit, LAYOUT_ACTIVITYOILVIEWEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_parts_managment, LAYOUT_ACTIVITYPARTSMANAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_received_amount, LAYOUT_ACTIVITYRECEIVEDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_service_application, LAYOUT_ACTIVITYSERVICEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_service_issue, LAYOUT_ACTIVITYSERVICEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_service_list, LAYOUT_ACTIVITYSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_vehicle_due_bill, LAYOUT_ACTIVITYVEHICLEDUEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_vehicle_due_bill_oil, LAYOUT_ACTIVITYVEHICLEDUEBILLOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_vehicle_list, LAYOUT_ACTIVITYVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_vehicle_profile, LAYOUT_ACTIVITYVEHICLEPROFILE);
    // Ids 22 through 25 are stored in this order; the order of puts has no effect on lookups, only
    // the key/value pairing matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_worker_add, LAYOUT_ACTIVITYWORKERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_worker_main_profiole, LAYOUT_ACTIVITYWORKERMAINPROFIOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_worker_profile, LAYOUT_ACTIVITYWORKERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.activity_worker_registor, LAYOUT_ACTIVITYWORKERREGISTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.add_order, LAYOUT_ADDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.all_worker_list, LAYOUT_ALLWORKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.edit_profile, LAYOUT_EDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.edit_vehicle, LAYOUT_EDITVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.garage_admin_change_pass, LAYOUT_GARAGEADMINCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.garage_admin_edit_profile, LAYOUT_GARAGEADMINEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.garage_admin_show_profile, LAYOUT_GARAGEADMINSHOWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.garage_view_ordered_parts, LAYOUT_GARAGEVIEWORDEREDPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.order_due, LAYOUT_ORDERDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.previous_due, LAYOUT_PREVIOUSDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.service_list_detail, LAYOUT_SERVICELISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.vehicle_service_cust_detail, LAYOUT_VEHICLESERVICECUSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.vehicle_service_cust_detail_oil, LAYOUT_VEHICLESERVICECUSTDETAILOIL);
    // From here on, the view_ layouts take ids 39 onward, split across both dispatch blocks at
    // 50/51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_all_duebills, LAYOUT_VIEWALLDUEBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_all_payment_history, LAYOUT_VIEWALLPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_all_payment_history_report, LAYOUT_VIEWALLPAYMENTHISTORYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_all_vehicle_list, LAYOUT_VIEWALLVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_complaint, LAYOUT_VIEWCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_drawble_icon, LAYOUT_VIEWDRAWBLEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_drawble_icon_pro, LAYOUT_VIEWDRAWBLEICONPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_due_bill, LAYOUT_VIEWDUEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_garage, LAYOUT_VIEWGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_history_payment, LAYOUT_VIEWHISTORYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_ordered_parts, LAYOUT_VIEWORDEREDPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_part_type, LAYOUT_VIEWPARTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_reports, LAYOUT_VIEWREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_select_vehicle, LAYOUT_VIEWSELECTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_service_date, LAYOUT_VIEWSERVICEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_service_issue_list, LAYOUT_VIEWSERVICEISSUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_user, LAYOUT_VIEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_vehicle, LAYOUT_VIEWVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_vehicle_history_payment, LAYOUT_VIEWVEHICLEHISTORYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_vehicle_profile_list, LAYOUT_VIEWVEHICLEPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_vehicle_user, LAYOUT_VIEWVEHICLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_worker_list, LAYOUT_VIEWWORKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_worker_previous_details, LAYOUT_VIEWWORKERPREVIOUSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.view_worker_type, LAYOUT_VIEWWORKERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.worker_change_pass, LAYOUT_WORKERCHANGEPASS);
    // Last entry, id 64. After this block the array holds exactly 64 keys, one per constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtanor.autogarage.R.layout.worker_show_profile, LAYOUT_WORKERSHOWPROFILE);
  }

  /**
   * Builds the binding for internal ids 1–50. The caller has already rejected a null tag. Each
   * case accepts only the tag string the data binding library writes on that layout's root view,
   * "layout/<name>_0", and throws IllegalArgumentException for anything else. So a view inflated
   * from one layout but looked up under another fails loudly instead of being bound with the wrong
   * class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switching on the dense internal id, not on the resource id, keeps the case labels as
    // compile-time constants that are known here.
    switch(internalId) {
      case LAYOUT_ACTIVITYCOMPLAINT: {
        // Calling equals on the literal means the comparison works for any tag object. A
        // non-String tag, such as an Integer a caller set with setTag, compares false and leads to
        // the throw below, not a ClassCastException.
        if ("layout/activity_complaint_0".equals(tag)) {
          // Builds a new binding object on each call. Nothing is cached here, so two calls for the
          // same view build two bindings.
          return new ActivityComplaintBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch such as "layout/view_user_0"
        // arriving for activity_complaint shows which layout the view came from.
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDUEBILL: {
        if ("layout/activity_due_bill_0".equals(tag)) {
          return new ActivityDueBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_due_bill is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGARAGEADMINPROFILE: {
        if ("layout/activity_garage_admin_profile_0".equals(tag)) {
          return new ActivityGarageAdminProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_garage_admin_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGARAGELIST: {
        if ("layout/activity_garage_list_0".equals(tag)) {
          return new ActivityGarageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_garage_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGARAGEPROFILE: {
        if ("layout/activity_garage_profile_0".equals(tag)) {
          return new ActivityGarageProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_garage_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGARAGESEARCH: {
        if ("layout/activity_garage_search_0".equals(tag)) {
          return new ActivityGarageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_garage_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOILAPPOINTMENT: {
        if ("layout/activity_oil_appointment_0".equals(tag)) {
          return new ActivityOilAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_appointment is invalid. Received: " + tag);
      }
      // Cases follow the same order as the constants, so the position of a case in the switch
      // matches its internal id.
      case LAYOUT_ACTIVITYOILVIEWEDIT: {
        if ("layout/activity_oil_view_edit_0".equals(tag)) {
          return new ActivityOilViewEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_view_edit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPARTSMANAGMENT: {
        if ("layout/activity_parts_managment_0".equals(tag)) {
          return new ActivityPartsManagmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parts_managment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRECEIVEDAMOUNT: {
        if ("layout/activity_received_amount_0".equals(tag)) {
          return new ActivityReceivedAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_received_amount is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICEAPPLICATION: {
        if ("layout/activity_service_application_0".equals(tag)) {
          return new ActivityServiceApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_application is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICEISSUE: {
        if ("layout/activity_service_issue_0".equals(tag)) {
          return new ActivityServiceIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_issue is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICELIST: {
        if ("layout/activity_service_list_0".equals(tag)) {
          return new ActivityServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVEHICLEDUEBILL: {
        if ("layout/activity_vehicle_due_bill_0".equals(tag)) {
          return new ActivityVehicleDueBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_due_bill is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVEHICLEDUEBILLOIL: {
        if ("layout/activity_vehicle_due_bill_oil_0".equals(tag)) {
          return new ActivityVehicleDueBillOilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_due_bill_oil is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVEHICLELIST: {
        if ("layout/activity_vehicle_list_0".equals(tag)) {
          return new ActivityVehicleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVEHICLEPROFILE: {
        if ("layout/activity_vehicle_profile_0".equals(tag)) {
          return new ActivityVehicleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWORKERADD: {
        if ("layout/activity_worker_add_0".equals(tag)) {
          return new ActivityWorkerAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_add is invalid. Received: " + tag);
      }
      // The layout name and the binding class use the spelling "profiole" exactly as the resource
      // does. The tag literal must keep that spelling or every lookup for this layout throws.
      case LAYOUT_ACTIVITYWORKERMAINPROFIOLE: {
        if ("layout/activity_worker_main_profiole_0".equals(tag)) {
          return new ActivityWorkerMainProfioleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_main_profiole is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWORKERPROFILE: {
        if ("layout/activity_worker_profile_0".equals(tag)) {
          return new ActivityWorkerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWORKERREGISTOR: {
        if ("layout/activity_worker_registor_0".equals(tag)) {
          return new ActivityWorkerRegistorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_registor is invalid. Received: " + tag);
      }
      // From id 26 on, the names no longer start with activity_, but the tag rule stays the same:
      // "layout/" + resource name + "_0".
      case LAYOUT_ADDORDER: {
        if ("layout/add_order_0".equals(tag)) {
          return new AddOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_order is invalid. Received: " + tag);
      }
      case LAYOUT_ALLWORKERLIST: {
        if ("layout/all_worker_list_0".equals(tag)) {
          return new AllWorkerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_worker_list is invalid. Received: " + tag);
      }
      case LAYOUT_EDITPROFILE: {
        if ("layout/edit_profile_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile is invalid. Received: " + tag);
      }
      case LAYOUT_EDITVEHICLE: {
        if ("layout/edit_vehicle_0".equals(tag)) {
          return new EditVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_vehicle is invalid. Received: " + tag);
      }
      case LAYOUT_GARAGEADMINCHANGEPASS: {
        if ("layout/garage_admin_change_pass_0".equals(tag)) {
          return new GarageAdminChangePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_admin_change_pass is invalid. Received: " + tag);
      }
      case LAYOUT_GARAGEADMINEDITPROFILE: {
        if ("layout/garage_admin_edit_profile_0".equals(tag)) {
          return new GarageAdminEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_admin_edit_profile is invalid. Received: " + tag);
      }
      case LAYOUT_GARAGEADMINSHOWPROFILE: {
        if ("layout/garage_admin_show_profile_0".equals(tag)) {
          return new GarageAdminShowProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_admin_show_profile is invalid. Received: " + tag);
      }
      case LAYOUT_GARAGEVIEWORDEREDPARTS: {
        if ("layout/garage_view_ordered_parts_0".equals(tag)) {
          return new GarageViewOrderedPartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_view_ordered_parts is invalid. Received: " + tag);
      }
      // Internal id 34. A tag of "layout/order_due_0" gives OrderDueBindingImpl; any other tag,
      // including the tag of a similar layout such as "layout/previous_due_0", throws.
      case LAYOUT_ORDERDUE: {
        if ("layout/order_due_0".equals(tag)) {
          return new OrderDueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_due is invalid. Received: " + tag);
      }
      case LAYOUT_PREVIOUSDUE: {
        if ("layout/previous_due_0".equals(tag)) {
          return new PreviousDueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_due is invalid. Received: " + tag);
      }
      case LAYOUT_SERVICELISTDETAIL: {
        if ("layout/service_list_detail_0".equals(tag)) {
          return new ServiceListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_list_detail is invalid. Received: " + tag);
      }
      case LAYOUT_VEHICLESERVICECUSTDETAIL: {
        if ("layout/vehicle_service_cust_detail_0".equals(tag)) {
          return new VehicleServiceCustDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_service_cust_detail is invalid. Received: " + tag);
      }
      case LAYOUT_VEHICLESERVICECUSTDETAILOIL: {
        if ("layout/vehicle_service_cust_detail_oil_0".equals(tag)) {
          return new VehicleServiceCustDetailOilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_service_cust_detail_oil is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWALLDUEBILLS: {
        if ("layout/view_all_duebills_0".equals(tag)) {
          return new ViewAllDuebillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_duebills is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWALLPAYMENTHISTORY: {
        if ("layout/view_all_payment_history_0".equals(tag)) {
          return new ViewAllPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_payment_history is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWALLPAYMENTHISTORYREPORT: {
        if ("layout/view_all_payment_history_report_0".equals(tag)) {
          return new ViewAllPaymentHistoryReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_payment_history_report is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWALLVEHICLELIST: {
        if ("layout/view_all_vehicle_list_0".equals(tag)) {
          return new ViewAllVehicleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_vehicle_list is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCOMPLAINT: {
        if ("layout/view_complaint_0".equals(tag)) {
          return new ViewComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complaint is invalid. Received: " + tag);
      }
      // The name "drawble" is used as it stands in the layout, the class and the tag.
      // view_drawble_icon and view_drawble_icon_pro are separate layouts with separate tags and
      // classes.
      case LAYOUT_VIEWDRAWBLEICON: {
        if ("layout/view_drawble_icon_0".equals(tag)) {
          return new ViewDrawbleIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drawble_icon is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDRAWBLEICONPRO: {
        if ("layout/view_drawble_icon_pro_0".equals(tag)) {
          return new ViewDrawbleIconProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drawble_icon_pro is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDUEBILL: {
        if ("layout/view_due_bill_0".equals(tag)) {
          return new ViewDueBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_due_bill is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWGARAGE: {
        if ("layout/view_garage_0".equals(tag)) {
          return new ViewGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_garage is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHISTORYPAYMENT: {
        if ("layout/view_history_payment_0".equals(tag)) {
          return new ViewHistoryPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_history_payment is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWORDEREDPARTS: {
        if ("layout/view_ordered_parts_0".equals(tag)) {
          return new ViewOrderedPartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ordered_parts is invalid. Received: " + tag);
      }
      // Id 50, the last case this method can receive from getDataBinder.
      case LAYOUT_VIEWPARTTYPE: {
        if ("layout/view_part_type_0".equals(tag)) {
          return new ViewPartTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_part_type is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1–50. getDataBinder never sends one here, so in
    // practice every call either returns a binding or throws.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal ids 51–64: check the tag, then build
   * the binding class or throw IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51. getDataBinder reaches this case when its lookup gives 51 and (51 - 1) / 50
      // gives block 1.
      case LAYOUT_VIEWREPORTS: {
        if ("layout/view_reports_0".equals(tag)) {
          return new ViewReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reports is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSELECTVEHICLE: {
        if ("layout/view_select_vehicle_0".equals(tag)) {
          return new ViewSelectVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_vehicle is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSERVICEDATE: {
        if ("layout/view_service_date_0".equals(tag)) {
          return new ViewServiceDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_date is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSERVICEISSUELIST: {
        if ("layout/view_service_issue_list_0".equals(tag)) {
          return new ViewServiceIssueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_issue_list is invalid. Received: " + tag);
      }
      // Internal id 55. For R.layout.view_user, the lookup gives 55, (55 - 1) / 50 = 1 picks this
      // method, and the tag "layout/view_user_0" yields ViewUserBindingImpl.
      case LAYOUT_VIEWUSER: {
        if ("layout/view_user_0".equals(tag)) {
          return new ViewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWVEHICLE: {
        if ("layout/view_vehicle_0".equals(tag)) {
          return new ViewVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWVEHICLEHISTORYPAYMENT: {
        if ("layout/view_vehicle_history_payment_0".equals(tag)) {
          return new ViewVehicleHistoryPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_history_payment is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWVEHICLEPROFILELIST: {
        if ("layout/view_vehicle_profile_list_0".equals(tag)) {
          return new ViewVehicleProfileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_profile_list is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWVEHICLEUSER: {
        if ("layout/view_vehicle_user_0".equals(tag)) {
          return new ViewVehicleUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_user is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWWORKERLIST: {
        if ("layout/view_worker_list_0".equals(tag)) {
          return new ViewWorkerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_worker_list is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWWORKERPREVIOUSDETAILS: {
        if ("layout/view_worker_previous_details_0".equals(tag)) {
          return new ViewWorkerPreviousDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_worker_previous_details is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWWORKERTYPE: {
        if ("layout/view_worker_type_0".equals(tag)) {
          return new ViewWorkerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_worker_type is invalid. Received: " + tag);
      }
      case LAYOUT_WORKERCHANGEPASS: {
        if ("layout/worker_change_pass_0".equals(tag)) {
          return new WorkerChangePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for worker_change_pass is invalid. Received: " + tag);
      }
      // Internal id 64, the highest id in the table, so it is the last case in either method.
      case LAYOUT_WORKERSHOWPROFILE: {
        if ("layout/worker_show_profile_0".equals(tag)) {
          return new WorkerShowProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for worker_show_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51–64, which getDataBinder never sends here.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The result is a new binding for a registered
   * layout whose root tag matches. It is null when layoutId is not registered here. It throws
   * RuntimeException when the view has no tag, and IllegalArgumentException when the tag belongs
   * to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 from SparseIntArray.get. That is why no internal id is 0 and why
    // the test below is > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reads the tag once and passes the same object to the dispatch method. The view itself must
      // be non-null, or getTag throws a NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected before dispatch, so the switch methods can compare against a
        // non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts the ids into blocks of 50. With 1 subtracted first, ids 1–50 give 0
      // and ids 51–100 give 1. For example, id 50 gives 49 / 50 = 0, and id 51 gives 50 / 50 = 1.
      // With at most 64 ids, only quotients 0 and 1 occur.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unregistered layout ids, and would also be returned for a quotient with no
    // case.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. For a registered layout, it checks only
   * that the first view has a tag. Every path that does not throw returns null, so no binding is
   * ever built from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other entries in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id. It returns 0 when the
   * tag is null or unknown. For example, "layout/view_user_0" gives R.layout.view_user, while
   * "layout/view_user_1" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same result as a missing key, without touching the lookup
    // map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that holder class's static
    // initialiser, so the map is filled on first use, not when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key produces 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. For example, 55 gives "user" and 0 gives "_all". An
   * id with no entry (anything outside 0–56 here) gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout-tag map, InnerBrLookup.sKeys is filled on the first call that reads it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. Here there is only the mapper of the data binding
   * base adapters library, and each call builds a new list with a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class it is initialised only when sKeys is
   * first read, and the JVM makes that initialisation happen once, even with concurrent callers.
   * It holds 57 entries, ids 0 to 56, in an array sized for 58.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(58);

    static {
      // Id 0 is "_all", which the data binding library uses for "every property", so it is the
      // only entry whose name is not a variable of a layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "reports");
      sKeys.put(3, "showDate");
      sKeys.put(4, "payment");
      sKeys.put(5, "enter");
      sKeys.put(6, "worker");
      sKeys.put(7, "picasso");
      sKeys.put(8, "includetext");
      sKeys.put(9, "cheInternet");
      // Ids 10 ("presenter") and 34 ("presnter") are separate keys with separate names. A layout
      // variable resolves to exactly one of them, according to the spelling it uses.
      sKeys.put(10, "presenter");
      sKeys.put(11, "getSet");
      sKeys.put(12, "shop_status");
      sKeys.put(13, "topAdapter");
      sKeys.put(14, "checkDueList");
      sKeys.put(15, "scroll");
      sKeys.put(16, "index");
      sKeys.put(17, "history");
      sKeys.put(18, "list");
      sKeys.put(19, "dueOrder");
      sKeys.put(20, "garagePass");
      sKeys.put(21, "size");
      sKeys.put(22, "parts");
      sKeys.put(23, "passClick");
      sKeys.put(24, "dataCheck");
      sKeys.put(25, "position");
      sKeys.put(26, "present");
      sKeys.put(27, "internet");
      sKeys.put(28, "selectParts");
      sKeys.put(29, "request_status");
      sKeys.put(30, "activity");
      sKeys.put(31, "session");
      sKeys.put(32, "new_pass");
      sKeys.put(33, "approve_status");
      // Like 10, this entry maps to its own name and is not merged with any other id.
      sKeys.put(34, "presnter");
      sKeys.put(35, "conf_pass");
      sKeys.put(36, "serviceListDate");
      sKeys.put(37, "global");
      sKeys.put(38, "vehicle");
      sKeys.put(39, "alert");
      sKeys.put(40, "dataSet");
      sKeys.put(41, "fvrtDataSet");
      sKeys.put(42, "orderlist");
      sKeys.put(43, "garage");
      sKeys.put(44, "vehiclelist");
      sKeys.put(45, "strDueBill");
      sKeys.put(46, "nodata");
      sKeys.put(47, "myHandler");
      sKeys.put(48, "clickonPass");
      // Ids stay dense from 0 upward. A new name added at 57 would still fit the capacity of 58
      // without the array growing.
      sKeys.put(49, "layoutManager");
      sKeys.put(50, "due");
      sKeys.put(51, "complaint");
      sKeys.put(52, "handlers");
      sKeys.put(53, "checkList");
      sKeys.put(54, "dueamount");
      sKeys.put(55, "user");
      // Last entry, 56. Any higher id is not in the table, and convertBrIdToString returns null
      // for it.
      sKeys.put(56, "old_pass");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, filled the first time sKeys is
   * read. Its 64 keys are the same tag strings the switch methods accept. So a resource id found
   * here for a tag, passed to getDataBinder with a view carrying that tag, reaches the matching
   * case and does not throw.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key must equal the literal in the matching switch case, character for character, and
      // its value must be that layout's resource id. A mismatch would make getLayoutId and
      // getDataBinder disagree about the same view.
      sKeys.put("layout/activity_complaint_0", com.galtanor.autogarage.R.layout.activity_complaint);
      sKeys.put("layout/activity_due_bill_0", com.galtanor.autogarage.R.layout.activity_due_bill);
      sKeys.put("layout/activity_garage_admin_profile_0", com.galtanor.autogarage.R.layout.activity_garage_admin_profile);
      sKeys.put("layout/activity_garage_list_0", com.galtanor.autogarage.R.layout.activity_garage_list);
      sKeys.put("layout/activity_garage_profile_0", com.galtanor.autogarage.R.layout.activity_garage_profile);
      sKeys.put("layout/activity_garage_search_0", com.galtanor.autogarage.R.layout.activity_garage_search);
      sKeys.put("layout/activity_home_0", com.galtanor.autogarage.R.layout.activity_home);
      sKeys.put("layout/activity_oil_appointment_0", com.galtanor.autogarage.R.layout.activity_oil_appointment);
      sKeys.put("layout/activity_oil_view_edit_0", com.galtanor.autogarage.R.layout.activity_oil_view_edit);
      sKeys.put("layout/activity_parts_managment_0", com.galtanor.autogarage.R.layout.activity_parts_managment);
      sKeys.put("layout/activity_received_amount_0", com.galtanor.autogarage.R.layout.activity_received_amount);
      sKeys.put("layout/activity_report_0", com.galtanor.autogarage.R.layout.activity_report);
      sKeys.put("layout/activity_search_0", com.galtanor.autogarage.R.layout.activity_search);
      sKeys.put("layout/activity_service_application_0", com.galtanor.autogarage.R.layout.activity_service_application);
      sKeys.put("layout/activity_service_issue_0", com.galtanor.autogarage.R.layout.activity_service_issue);
      sKeys.put("layout/activity_service_list_0", com.galtanor.autogarage.R.layout.activity_service_list);
      sKeys.put("layout/activity_user_profile_0", com.galtanor.autogarage.R.layout.activity_user_profile);
      sKeys.put("layout/activity_vehicle_due_bill_0", com.galtanor.autogarage.R.layout.activity_vehicle_due_bill);
      sKeys.put("layout/activity_vehicle_due_bill_oil_0", com.galtanor.autogarage.R.layout.activity_vehicle_due_bill_oil);
      sKeys.put("layout/activity_vehicle_list_0", com.galtanor.autogarage.R.layout.activity_vehicle_list);
      sKeys.put("layout/activity_vehicle_profile_0", com.galtanor.autogarage.R.layout.activity_vehicle_profile);
      sKeys.put("layout/activity_worker_add_0", com.galtanor.autogarage.R.layout.activity_worker_add);
      // The key keeps the layout's own "profiole" spelling, matching the switch case and the
      // lookup entry for the same layout.
      sKeys.put("layout/activity_worker_main_profiole_0", com.galtanor.autogarage.R.layout.activity_worker_main_profiole);
      sKeys.put("layout/activity_worker_profile_0", com.galtanor.autogarage.R.layout.activity_worker_profile);
      sKeys.put("layout/activity_worker_registor_0", com.galtanor.autogarage.R.layout.activity_worker_registor);
      sKeys.put("layout/add_order_0", com.galtanor.autogarage.R.layout.add_order);
      sKeys.put("layout/all_worker_list_0", com.galtanor.autogarage.R.layout.all_worker_list);
      sKeys.put("layout/edit_profile_0", com.galtanor.autogarage.R.layout.edit_profile);
      sKeys.put("layout/edit_vehicle_0", com.galtanor.autogarage.R.layout.edit_vehicle);
      sKeys.put("layout/garage_admin_change_pass_0", com.galtanor.autogarage.R.layout.garage_admin_change_pass);
      sKeys.put("layout/garage_admin_edit_profile_0", com.galtanor.autogarage.R.layout.garage_admin_edit_profile);
      sKeys.put("layout/garage_admin_show_profile_0", com.galtanor.autogarage.R.layout.garage_admin_show_profile);
      sKeys.put("layout/garage_view_ordered_parts_0", com.galtanor.autogarage.R.layout.garage_view_ordered_parts);
      sKeys.put("layout/order_due_0", com.galtanor.autogarage.R.layout.order_due);
      sKeys.put("layout/previous_due_0", com.galtanor.autogarage.R.layout.previous_due);
      sKeys.put("layout/service_list_detail_0", com.galtanor.autogarage.R.layout.service_list_detail);
      sKeys.put("layout/vehicle_service_cust_detail_0", com.galtanor.autogarage.R.layout.vehicle_service_cust_detail);
      sKeys.put("layout/vehicle_service_cust_detail_oil_0", com.galtanor.autogarage.R.layout.vehicle_service_cust_detail_oil);
      sKeys.put("layout/view_all_duebills_0", com.galtanor.autogarage.R.layout.view_all_duebills);
      sKeys.put("layout/view_all_payment_history_0", com.galtanor.autogarage.R.layout.view_all_payment_history);
      // Separate key from view_all_payment_history. HashMap matches whole strings, so neither tag
      // is taken as a prefix of the other.
      sKeys.put("layout/view_all_payment_history_report_0", com.galtanor.autogarage.R.layout.view_all_payment_history_report);
      sKeys.put("layout/view_all_vehicle_list_0", com.galtanor.autogarage.R.layout.view_all_vehicle_list);
      sKeys.put("layout/view_complaint_0", com.galtanor.autogarage.R.layout.view_complaint);
      sKeys.put("layout/view_drawble_icon_0", com.galtanor.autogarage.R.layout.view_drawble_icon);
      sKeys.put("layout/view_drawble_icon_pro_0", com.galtanor.autogarage.R.layout.view_drawble_icon_pro);
      sKeys.put("layout/view_due_bill_0", com.galtanor.autogarage.R.layout.view_due_bill);
      sKeys.put("layout/view_garage_0", com.galtanor.autogarage.R.layout.view_garage);
      sKeys.put("layout/view_history_payment_0", com.galtanor.autogarage.R.layout.view_history_payment);
      sKeys.put("layout/view_ordered_parts_0", com.galtanor.autogarage.R.layout.view_ordered_parts);
      sKeys.put("layout/view_part_type_0", com.galtanor.autogarage.R.layout.view_part_type);
      // From here on the keys belong to layouts with internal ids 51–64. getLayoutId itself does
      // not care about that split; it returns resource ids, not internal ids.
      sKeys.put("layout/view_reports_0", com.galtanor.autogarage.R.layout.view_reports);
      sKeys.put("layout/view_select_vehicle_0", com.galtanor.autogarage.R.layout.view_select_vehicle);
      sKeys.put("layout/view_service_date_0", com.galtanor.autogarage.R.layout.view_service_date);
      sKeys.put("layout/view_service_issue_list_0", com.galtanor.autogarage.R.layout.view_service_issue_list);
      sKeys.put("layout/view_user_0", com.galtanor.autogarage.R.layout.view_user);
      sKeys.put("layout/view_vehicle_0", com.galtanor.autogarage.R.layout.view_vehicle);
      sKeys.put("layout/view_vehicle_history_payment_0", com.galtanor.autogarage.R.layout.view_vehicle_history_payment);
      sKeys.put("layout/view_vehicle_profile_list_0", com.galtanor.autogarage.R.layout.view_vehicle_profile_list);
      sKeys.put("layout/view_vehicle_user_0", com.galtanor.autogarage.R.layout.view_vehicle_user);
      sKeys.put("layout/view_worker_list_0", com.galtanor.autogarage.R.layout.view_worker_list);
      sKeys.put("layout/view_worker_previous_details_0", com.galtanor.autogarage.R.layout.view_worker_previous_details);
      sKeys.put("layout/view_worker_type_0", com.galtanor.autogarage.R.layout.view_worker_type);
      sKeys.put("layout/worker_change_pass_0", com.galtanor.autogarage.R.layout.worker_change_pass);
      // Last of the 64 keys. A layout added to the mapper needs an entry here as well as a
      // constant, a resource-id pair in INTERNAL_LAYOUT_ID_LOOKUP, and a case in the right switch
      // method.
      sKeys.put("layout/worker_show_profile_0", com.galtanor.autogarage.R.layout.worker_show_profile);
    }
  }
}
