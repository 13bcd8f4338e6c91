/*
 * Builds every server endpoint address once, when the class loads, by appending a path to one base
 * address. The base comes from the url_common system property when it is set, otherwise from the
 * built-in default. It is read only during class initialization, so setting the property later has
 * no effect. Callers read these fields and pass them to requests; nothing here sends anything.
 */
package com.galtanor.autogarage.apputils;

public class GlobalFiles {
    /**
     * Must end with a slash, because each path below is appended with plain concat and no
     * separator. Example: a base ending in /GARAGE_API/ plus login gives .../GARAGE_API/login.
     * This field has to stay first, since the others read it by simple name during static
     * initialization and a forward reference there does not compile.
     */
    public static final String url_common = System.getProperty("url_common", "https://garage-api.example/GARAGE_API/");
    /**
     * Account and garage endpoints: sign-up, login, the garage's own profile, password and orders,
     * other garages, and global search. These fields are built at run time, so they are not
     * compile-time constants and other classes read them from here instead of inlining them.
     */
    public static final String url_signup_garage = url_common.concat("signup/garage");
    public static final String url_login = url_common.concat("login");
    public static final String url_garage_profile = url_common.concat("garage/profile");
    public static final String url_garage_profile_edit = url_common.concat("garage/profile-edit");
    public static final String url_garage_password = url_common.concat("garage/password");
    public static final String url_garage_orders = url_common.concat("garage/orders");
    public static final String url_garage_orders_payments = url_common.concat("garage/orders-payments");
    public static final String url_another_garage_profile = url_common.concat("another-garage/profile");
    public static final String url_another_garage_list = url_common.concat("another-garage/list");
    public static final String url_garage_search = url_common.concat("garage/global-search");

    /**
     * Regular service endpoints: a list path for each state (current, complete, delivered,
     * canceled), a matching -actions path for each state, plus save, counts, details and invoice.
     */
    public static final String url_services_current = url_common.concat("services/current");
    public static final String url_services_complete = url_common.concat("services/complete");
    public static final String url_services_delivered = url_common.concat("services/delivered");
    public static final String url_services_canceled = url_common.concat("services/canceled");
    public static final String url_services_current_action = url_common.concat("services/current-actions");
    public static final String url_services_complete_action = url_common.concat("services/complete-actions");
    public static final String url_services_delivered_action = url_common.concat("services/delivered-actions");
    public static final String url_services_canceled_action = url_common.concat("services/canceled-actions");
    public static final String url_services_save = url_common.concat("services/save");
    public static final String url_service_count = url_common.concat("services/counts");
    public static final String url_services_detail = url_common.concat("services/details");
    public static final String url_services_invoice = url_common.concat("services/invoice");

    /**
     * Oil service endpoints under services-oil. Unlike the regular set they have no complete list
     * or complete-actions path, and both delivered-oil and delivered exist.
     */
    public static final String url_services_oil_current = url_common.concat("services-oil/current");
    public static final String url_services_oil_current_action = url_common.concat("services-oil/current-actions");
    public static final String url_services_oil_save = url_common.concat("services-oil/save");
    public static final String url_services_oil_delivered_oil = url_common.concat("services-oil/delivered-oil");
    public static final String url_services_oil_delivered = url_common.concat("services-oil/delivered");
    public static final String url_services_oil_delivered_action = url_common.concat("services-oil/delivered-actions");
    public static final String url_services_oil_canceled = url_common.concat("services-oil/canceled");
    public static final String url_services_oil_canceled_action = url_common.concat("services-oil/canceled-actions");
    public static final String url_services_oil_detail = url_common.concat("services-oil/details");
    public static final String url_services_oil_count = url_common.concat("services-oil/counts");
    public static final String url_services_oil_invoice = url_common.concat("services-oil/invoice");

    /**
     * Endpoints under workers, plural: worker lists by state, actions on active and rejected
     * workers, new workers and a worker profile.
     */
    public static final String url_workers_total = url_common.concat("workers/total");
    public static final String url_workers_active = url_common.concat("workers/active");
    public static final String url_workers_pending = url_common.concat("workers/pending");
    public static final String url_workers_active_action = url_common.concat("workers/active-actions");
    public static final String url_workers_reject = url_common.concat("workers/rejected");
    public static final String url_workers_reject_action = url_common.concat("workers/rejected-actions");
    public static final String url_workers_previous = url_common.concat("workers/previous");
    public static final String url_workers_new = url_common.concat("workers/new");
    public static final String url_workers_profile = url_common.concat("workers/profile");

    /**
     * Endpoints under worker, singular: view profile, register, garage list, edit profile and
     * change password. url_worker_profile points at worker/view-profile, a different path from
     * url_workers_profile above.
     */
    public static final String url_worker_profile = url_common.concat("worker/view-profile");
    public static final String url_woker_register = url_common.concat("worker/register");
    public static final String url_woker_garage_list = url_common.concat("worker/garage-list");
    public static final String url_edit_profile_worker = url_common.concat("worker/edit-profile");
    public static final String url_change_password_worker = url_common.concat("worker/change-password");

    /**
     * Vehicle and user endpoints: profiles and their edit paths, services, due bills, payments and
     * payment history, plus the user's vehicles and mobile-number change.
     */
    public static final String url_vehicle_profile = url_common.concat("vehicle/profile");
    public static final String url_vehicle_profile_edit = url_common.concat("vehicle/profile-edit");
    public static final String url_vehicle_services = url_common.concat("vehicle/services");
    public static final String url_vehicle_due_bills = url_common.concat("vehicle/due-bills");
    public static final String url_vehicle_payments = url_common.concat("vehicle/payments");
    public static final String url_vehicle_payments_history = url_common.concat("vehicle/payments-history");
    public static final String url_user_profile = url_common.concat("user/profile");
    public static final String url_user_profile_edit = url_common.concat("user/profile-edit");
    public static final String url_user_vehicles = url_common.concat("user/vehicles");
    public static final String url_user_due_bills = url_common.concat("user/due-bills");
    public static final String url_user_payments = url_common.concat("user/payments");
    public static final String url_user_payments_history = url_common.concat("user/payments-history");
    public static final String url_user_change_mobile = url_common.concat("user/change-mobile");

    /**
     * Due-bill listing and payment endpoints.
     */
    public static final String url_due_bills_list = url_common.concat("due-bills/list");
    public static final String url_due_bills_payments = url_common.concat("due-bills/payments");

    /**
     * Appointment endpoints; the oil variants live under appointment-oil and have no user path.
     */
    public static final String url_appointment_oil_check = url_common.concat("appointment-oil/check");
    public static final String url_appointment_oil_new = url_common.concat("appointment-oil/new");
    public static final String url_appointment_user = url_common.concat("appointment/user");
    public static final String url_appointment_check = url_common.concat("appointment/check");
    public static final String url_appointment_new = url_common.concat("appointment/new");

    /**
     * Complaint lists by state (pending, solved, canceled); all three share one actions endpoint.
     */
    public static final String url_complaints_pending_list = url_common.concat("complaints/pending-list");
    public static final String url_complaints_solved_list = url_common.concat("complaints/solved-list");
    public static final String url_complaints_canceled_list = url_common.concat("complaints/canceled-list");
    public static final String url_complaints_actions = url_common.concat("complaints/actions");

    /**
     * Report endpoints; url_reports is the bare reports path with no sub-path.
     */
    public static final String url_reports = url_common.concat("reports");
    public static final String url_reports_issue_list = url_common.concat("reports/issue-list");
    public static final String url_reports_payments = url_common.concat("reports/payments");
    public static final String url_reports_vehicles = url_common.concat("reports/vehicles");

    /**
     * Reference lists: states, cities, vehicle makes and vehicle types, each a single path
     * segment.
     */
    public static final String url_states = url_common.concat("states");
    public static final String url_cities = url_common.concat("cities");
    public static final String url_vehicle_make = url_common.concat("vehicle-make");
    public static final String url_vehicle_type = url_common.concat("vehicle-type");

    /**
     * Parts-ordering endpoints: shop lookup and profile, favourites, placing and cancelling
     * orders, due bills, image change, and order lists by state.
     */
    public static final String url_parts_order_shop = url_common.concat("parts-order/parts-shop");
    public static final String url_parts_shop_profile = url_common.concat("parts-order/shop-profile");
    public static final String url_parts_add_favourite = url_common.concat("parts-order/add-favourite");
    public static final String url_parts_place_order = url_common.concat("parts-order/place-order");
    public static final String url_parts_due_bill = url_common.concat("parts-order/due-bills");
    public static final String url_parts_cancel_request = url_common.concat("parts-order/cancel-request");
    public static final String url_parts_change_image = url_common.concat("parts-order/change-image");
    public static final String url_parts_requested = url_common.concat("parts-order/requested");
    public static final String url_parts_purchased = url_common.concat("parts-order/purchased");
    public static final String url_parts_canceled = url_common.concat("parts-order/canceled");

    /**
     * The field is named url_message but targets reminder-messages, so search by that path when
     * tracing this call.
     */
    public static final String url_message = url_common.concat("reminder-messages");

}
