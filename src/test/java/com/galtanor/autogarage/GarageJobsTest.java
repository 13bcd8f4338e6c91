/*
 * Runs the garage owner's own screens under Robolectric: the profile and its tabs, the list of
 * other garages, the parts screen and the garage profiles it opens. Each test creates and logs in
 * a new garage through TestApp and sets up server data straight through TestApp.post or the
 * server's store. It then taps through the screens and checks both what they show and what the
 * server holds afterwards. Menus and tabs are reached by adapter position through item, which
 * first lays the list out via rows. Rows are then picked by the text of one field with row. Lists
 * that fill from server answers are polled with TestApp.waitFor, tapping their tab again on each
 * round until rows appear.
 */
package com.galtanor.autogarage;

import static com.galtanor.autogarage.TestApp.confirm;
import static com.galtanor.autogarage.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtanor.autogarage.activity.GarageAdminProfileActivity;
import com.galtanor.autogarage.activity.GarageListActivity;
import com.galtanor.autogarage.activity.GarageProfileActivity;
import com.galtanor.autogarage.activity.PartsManagmentActivity;
import com.galtanor.autogarage.apputils.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The garage's own profile, the other garages, the parts shops and parts orders, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class GarageJobsTest {
    // tabs of the profile screen (garage_top_menu) and of the parts screen (parts_type)
    private static final int ORDERS = 1, PAYMENTS = 2, EDIT = 3, PASSWORD = 4;
    /**
     * REQUESTED to DUE_BILLS are passed to partsTab, and ORDERS to PASSWORD to tab.
     */
    private static final int REQUESTED = 1, PURCHASED = 2, CANCELED = 3, DUE_BILLS = 4;

    @Test
    public void garageProfileIsShownAndEdited() {
        // A new garage is expected to come with the owner name "Owner of" plus its name and the
        // city Ahmedabad.
        GarageAdminProfileActivity profile = openProfile("Banyan Garage");
        View show = profile.findViewById(R.id.showprof);
        assertEquals("Owner of Banyan Garage", text(show, R.id.etnickName));
        assertEquals("Ahmedabad", text(show, R.id.etCity));

        tab(profile, EDIT);
        // The edit tab is filled field by field, with state and city chosen from popup menus in
        // that order.
        TestApp.type(profile, R.id.etWorkerName, "Banyan Motor Works");
        TestApp.type(profile, R.id.etnickName, "Asha Rao");
        choose(profile.findViewById(R.id.etState), "Maharashtra");
        choose(profile.findViewById(R.id.etCity), "Pune");
        // One tap unticks engine, which is stored below as is_engine_select 0.
        profile.findViewById(R.id.engineCheck).performClick();
        // Car is ticked in the vehicle types list, and afterwards it must be the only selected
        // type.
        row(rows(profile.findViewById(R.id.rvVehicle)), R.id.checkService, "Car").findViewById(R.id.checkService).performClick();
        // camera supplies a 40 by 30 photo as the new image, which must be uploaded under
        // /uploads/ and saved to the session too.
        camera(profile, profile.findViewById(R.id.ivSelect));
        TestApp.click(profile, R.id.btnSave);
        TestApp.waitForToast("Profile updated");

        // After the save, the header and the read-only tab both show the new values.
        assertEquals("Asha Rao", text(profile, R.id.tvName));
        assertEquals("Banyan Motor Works", text(show, R.id.etWorkerName));
        assertEquals("Pune", text(show, R.id.etCity));
        JSONObject saved = garage(profile);
        assertEquals("Banyan Motor Works", saved.optString("garage_name"));
        assertEquals("Asha Rao", saved.optString("owner_name"));
        assertEquals("Maharashtra", saved.optString("state_name"));
        assertEquals("Pune", saved.optString("city_name"));
        assertEquals("0", saved.optString("is_engine_select"));
        assertEquals("1", saved.optString("is_service_select"));
        assertTrue(saved.optString("garage_profile"), saved.optString("garage_profile").contains("/uploads/"));
        assertEquals(saved.optString("garage_profile"), SessionManager.getProfile(profile));
        assertEquals("[Car]", selectedTypes(profile).toString());
    }

    @Test
    public void profileEditRefusesIncompleteForms() {
        GarageAdminProfileActivity profile = openProfile("Cedar Garage");
        tab(profile, EDIT);
        // The contact number is kept so it can be restored after the short one is refused.
        String mobile = text(profile, R.id.etContactNum);
        // A name of one space counts as empty.
        TestApp.type(profile, R.id.etWorkerName, " ");
        TestApp.click(profile, R.id.btnSave);
        // These checks happen before any request, so the latest toast is read at once instead of
        // waited for.
        assertEquals("Please Enter Shop Name", ShadowToast.getTextOfLatestToast());
        TestApp.type(profile, R.id.etWorkerName, "Cedar Garage");
        TestApp.type(profile, R.id.etContactNum, "98765");
        TestApp.click(profile, R.id.btnSave);
        assertEquals("Please Enter Worker Correct Contact Number", ShadowToast.getTextOfLatestToast());
        TestApp.type(profile, R.id.etContactNum, mobile);
        // Tapping all four service boxes leaves none ticked, as the next toast shows; oil is then
        // ticked again.
        for (int box : new int[]{R.id.serviceCheck, R.id.oilCheck, R.id.engineCheck, R.id.otherCheck}) {
            profile.findViewById(box).performClick();
        }
        TestApp.click(profile, R.id.btnSave);
        assertEquals("Please Select atleast One Service", ShadowToast.getTextOfLatestToast());
        profile.findViewById(R.id.oilCheck).performClick();
        // the garage signed up without vehicle types
        TestApp.click(profile, R.id.btnSave);
        assertEquals("Please Select atleast One Vehicle Type", ShadowToast.getTextOfLatestToast());

        // a new state keeps the old state's city: the server refuses the pair
        row(rows(profile.findViewById(R.id.rvVehicle)), R.id.checkService, "Bike").findViewById(R.id.checkService).performClick();
        // Karnataka keeps the city Ahmedabad from before, so the pair is sent and the server
        // answers with a toast.
        choose(profile.findViewById(R.id.etState), "Karnataka");
        TestApp.click(profile, R.id.btnSave);
        TestApp.waitForToast("Select city");
        // Save is enabled again after the refusal, and the stored profile still has Gujarat and
        // the engine service.
        assertTrue(profile.findViewById(R.id.btnSave).isEnabled());
        JSONObject stored = garage(profile);
        assertEquals("Gujarat", stored.optString("state_name"));
        assertEquals("1", stored.optString("is_engine_select"));
    }

    @Test
    public void passwordIsChanged() {
        GarageAdminProfileActivity profile = openProfile("Deodar Garage");
        // secret is the password newGarage gives the garage, as the logins below expect.
        View pass = changePassword(profile, "secret", "Turbo-77", "Turbo-77");
        TestApp.waitForToast("Password changed");
        // The old and confirm fields are emptied once the change succeeds.
        TestApp.waitFor("fields cleared", () -> text(pass, R.id.etOldPass).isEmpty() && text(pass, R.id.etConfPass).isEmpty());
        String mobile = text(profile.findViewById(R.id.showprof), R.id.etContactNum);
        // Login type 2 with the mobile as user name: the new password logs in and the old one no
        // longer does.
        assertEquals(1, TestApp.post("login", "user_name", mobile, "password", "Turbo-77", "login_type", "2").optInt("Success"));
        assertEquals(0, TestApp.post("login", "user_name", mobile, "password", "secret", "login_type", "2").optInt("Success"));
    }

    @Test
    public void passwordChangeNeedsTheOldPasswordAndAMatchingConfirmation() {
        GarageAdminProfileActivity profile = openProfile("Elm Garage");
        View pass = changePassword(profile, "guess", "Turbo-77", "Turbo-77");
        // A wrong old password is refused by the server, so the toast is waited for, and the field
        // keeps what was typed.
        TestApp.waitForToast("Old password is wrong");
        assertEquals("guess", text(pass, R.id.etOldPass));
        changePassword(profile, "secret", "Turbo-77", "Turbo-78");
        // A confirmation that does not match is refused on the phone, even when it differs only in
        // case.
        assertEquals("New Pass & old Password must be same", ShadowToast.getTextOfLatestToast());
        changePassword(profile, "secret", "Turbo-77", "turbo-77");
        assertEquals("New Pass & old Password must be same", ShadowToast.getTextOfLatestToast());
        changePassword(profile, "", "Turbo-77", "Turbo-77");
        assertEquals("please enter password", ShadowToast.getTextOfLatestToast());
        String mobile = text(profile.findViewById(R.id.showprof), R.id.etContactNum);
        // The password is unchanged after all four attempts.
        assertEquals(1, TestApp.post("login", "user_name", mobile, "password", "secret", "login_type", "2").optInt("Success"));
    }

    @Test
    public void profileListsOrderedPartsCancelsOneAndShowsPartsPayments() {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Fig Garage"));
        String shopId = SessionManager.getShopId(home);
        // Two parts ordered from parts shop 1, which come back in upper case.
        order(shopId, 1, "Spark plug", "Air filter");
        // The shop answers the spark plug at 300 and 250; the list then shows it as Received at
        // 250, while the air filter stays Pending.
        TestApp.server().store().answerOrder(requestId(shopId, "SPARK PLUG"), 2, 300, 250, null);
        // A payment of 100 against the 250 leaves 150 due.
        TestApp.server().store().partsPayment(Integer.parseInt(shopId), 1, 100);
        TestApp.click(home, R.id.ivIcon);
        GarageAdminProfileActivity profile = TestApp.next(GarageAdminProfileActivity.class);
        TestApp.waitFor("profile", () -> "Fig Garage".equals(text(profile.findViewById(R.id.showprof), R.id.etWorkerName)));

        RecyclerView list = profile.findViewById(R.id.rvOrderParts);
        // The orders tab is tapped on each poll until both rows have come.
        TestApp.waitFor("ordered parts", () -> {
            tab(profile, ORDERS);
            return rows(list).size() == 2;
        });
        List<View> orders = rows(list);
        View spark = row(orders, R.id.partName, "SPARK PLUG");
        assertEquals("Received", text(spark, R.id.btnStatus));
        assertEquals("250", text(spark, R.id.partPrice));
        assertEquals("Shree Auto Parts", text(spark, R.id.tvShopName));
        View filter = row(orders, R.id.partName, "AIR FILTER");
        assertEquals("Pending", text(filter, R.id.btnStatus));
        filter.findViewById(R.id.ivPart).performClick(); // the picture upload is the parts screen's: nothing happens here
        // The tap opened no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
        filter.findViewById(R.id.ivCancel).performClick();
        // Once confirmed, the filter row leaves the list and the server lists it among canceled
        // orders.
        confirm();
        TestApp.waitFor("row removed", () -> rows(list).size() == 1);
        assertEquals("AIR FILTER", list("parts-order/canceled", shopId).optJSONObject(0).optString("request_parts_name"));
        // the row below moved up: its cancel sends its own order, which the shop has already answered
        rows(list).get(0).findViewById(R.id.ivCancel).performClick();
        // The server refuses to cancel the answered spark plug, and the canceled list still holds
        // one order.
        TestApp.toastAfter("Only pending or not available orders can be canceled", TestApp::confirm);
        assertEquals(1, list("parts-order/canceled", shopId).length());

        RecyclerView payments = profile.findViewById(R.id.rvOrderPaymnt);
        TestApp.waitFor("parts payments", () -> {
            tab(profile, PAYMENTS);
            return rows(payments).size() == 1;
        });
        View payment = rows(payments).get(0);
        assertEquals("Shree Auto Parts", text(payment, R.id.tvVehicleNo));
        assertEquals("₹ 250", text(payment, R.id.tvTotal));
        assertEquals("₹ 100", text(payment, R.id.tvPaid));
        // 250 billed less 100 paid leaves 150.
        assertEquals("₹ 150", text(payment, R.id.tvRemain));
        assertEquals("Owner of Fig Garage", text(profile, R.id.tvName));
    }

    @Test
    public void ordersTabOpenedBeforeItsListArrivesSaysPleaseWait() {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Gum Garage"));
        GarageAdminProfileActivity profile;
        synchronized (TestApp.server().store()) { // the server answers nothing meanwhile, as on a slow network
            TestApp.click(home, R.id.ivIcon);
            profile = TestApp.next(GarageAdminProfileActivity.class);
            // A tab opened before its reply shows a wait text in tvNoData.
            tab(profile, ORDERS);
            assertEquals("Please wait…", text(profile, R.id.tvNoData));
        }
        // Once the store is released, the reply for a garage without orders turns that text into
        // No order found; the tab is tapped again on each poll.
        TestApp.waitFor("the orders' answer", () -> {
            tab(profile, ORDERS);
            return text(profile, R.id.tvNoData).equals("No order found");
        });
    }

    @Test
    public void otherGaragesAreSearchedCalledAndOpened() {
        // A base-36 time tag makes these garage names unique to the run, so the search sees only
        // them.
        String tag = Long.toString(System.nanoTime(), 36);
        // newGarage's return value is used below as the garage's phone number.
        String hawk = TestApp.newGarage("Hawk Motors " + tag);
        TestApp.newGarage("Hawk Wheels " + tag);
        Activity home = TestApp.loginGarage(TestApp.newGarage("Ivy Garage " + tag));
        // Entry 5 of the home top menu opens the list of garages.
        item(home.findViewById(R.id.rvOption), 5).performClick();
        GarageListActivity list = TestApp.next(GarageListActivity.class);
        RecyclerView garages = list.findViewById(R.id.rvReport);
        TestApp.waitFor("garage list", () -> garages.getAdapter() != null);
        SearchView search = list.findViewById(R.id.search);
        search.setQuery(tag, false);
        TestApp.waitFor("two garages", () -> rows(garages).size() == 2);
        // The tag alone matches both Hawk garages; adding "motors" in lower case leaves only the
        // Motors one, so the search ignores case.
        search.setQuery("motors " + tag, false);
        TestApp.waitFor("one garage", () -> rows(garages).size() == 1);
        View row = rows(garages).get(0);
        assertEquals("Hawk Motors " + tag, text(row, R.id.tvName));
        assertEquals("Owner of Hawk Motors " + tag, text(row, R.id.tvEmail));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row.findViewById(R.id.tvNumber).performClick();
        // The call asks first; once accepted with CALL_PHONE granted, it dials the garage's
        // number.
        confirm();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + hawk, call.getDataString());

        // Tapping the row's main area opens that garage's profile, which is read through its
        // window's decor view.
        row.findViewById(R.id.contMain).performClick();
        GarageProfileActivity garage = TestApp.next(GarageProfileActivity.class);
        View screen = garage.getWindow().getDecorView();
        TestApp.waitFor("garage profile", () -> text(screen, R.id.tvMain).equals("Hawk Motors " + tag));
        assertEquals(hawk, text(screen, R.id.tvCall));
        assertEquals("Ahmedabad", text(screen, R.id.tvCity));
    }

    @Test
    public void partsAreOrderedFromAFavouriteShopWithPictures() {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Juniper Garage"));
        String shopId = SessionManager.getShopId(home);
        PartsManagmentActivity parts = openParts(home);
        View order = parts.findViewById(R.id.includeOrder);
        // Two shops are ticked in the favourites dialog; the server then marks the first and third
        // shops selected and the second not.
        chooseFavourites(order, "Shree Auto Parts", "Motor Mart");
        TestApp.waitFor("favourites", () -> text(order, R.id.tvFvrtShop).equals("Shree Auto Parts , Motor Mart"));
        JSONArray shops = list("parts-order/parts-shop", shopId);
        assertEquals("1", shops.optJSONObject(0).optString("is_selected"));
        assertEquals("0", shops.optJSONObject(1).optString("is_selected"));
        assertEquals("1", shops.optJSONObject(2).optString("is_selected"));
        // Motor Mart is picked from the favourites for this order.
        selectShop(order, "Motor Mart");

        addPart(parts, "brake pad");
        // The second part is typed misspelled, then renamed in its own row with quantity 3, so the
        // order sends what the rows hold.
        addPart(parts, "clutch plat");
        ViewGroup container = order.findViewById(R.id.containerParts);
        View brake = container.getChildAt(0);
        View clutch = container.getChildAt(1);
        ((TextView) clutch.findViewById(R.id.etPartsName)).setText("CLUTCH PLATE");
        ((TextView) clutch.findViewById(R.id.etQun)).setText("3");
        // Only the brake pad gets a photo.
        camera(parts, brake.findViewById(R.id.tvImage));
        TestApp.click(parts, R.id.btnSubmit);
        // The toast counts both parts and names the chosen shop.
        TestApp.waitForToast("2 part(s) ordered from Motor Mart");

        // The submit starts a new parts screen, which is used from here on.
        parts = TestApp.next(PartsManagmentActivity.class);
        List<View> requested = partsTab(parts, REQUESTED);
        assertEquals("3", text(row(requested, R.id.partName, "CLUTCH PLATE"), R.id.partQut));
        assertEquals("Pending", text(row(requested, R.id.partName, "BRAKE PAD"), R.id.btnStatus));
        JSONArray stored = list("parts-order/requested", shopId);
        assertEquals(2, stored.length());
        for (int i = 0; i < stored.length(); i++) {
            JSONObject part = stored.optJSONObject(i);
            assertEquals("Motor Mart", part.optString("shop_name"));
            // A part's image is an upload exactly when the part is the brake pad.
            assertEquals(part.optString("request_parts_name").equals("BRAKE PAD"), part.optString("request_parts_image").contains("/uploads/"));
        }
    }

    @Test
    public void anOrderNeedsAShopAndNamedParts() {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Kapok Garage"));
        PartsManagmentActivity parts = openParts(home);
        View order = parts.findViewById(R.id.includeOrder);
        // Submit is refused first for lack of a shop, then for lack of parts.
        TestApp.click(parts, R.id.btnSubmit);
        assertEquals("Please select Parts Shop", ShadowToast.getTextOfLatestToast());
        chooseFavourites(order, "City Spares");
        TestApp.waitFor("favourites", () -> text(order, R.id.tvFvrtShop).equals("City Spares"));
        selectShop(order, "City Spares");
        TestApp.click(parts, R.id.btnSubmit);
        assertEquals("Please Enter Parts", ShadowToast.getTextOfLatestToast());
        // Add with an empty name is refused.
        TestApp.click(parts, R.id.btnAdd);
        assertEquals("please enter partname", ShadowToast.getTextOfLatestToast());
        addPart(parts, "Horn");
        // A second Horn is refused, leaving one part row.
        addPart(parts, "Horn");
        assertEquals("already enter this partname", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ViewGroup) order.findViewById(R.id.containerParts)).getChildCount());
        // None of these attempts placed an order, so the requested list call fails.
        assertEquals(0, TestApp.post("parts-order/requested", "shop_id", SessionManager.getShopId(home), "login_type", "2").optInt("Success"));
    }

    @Test
    public void orderListsFollowTheShopsAnswersAndTheGaragesChanges() {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Laurel Garage"));
        String shopId = SessionManager.getShopId(home);
        // Three parts ordered from parts shop 2.
        order(shopId, 2, "Oil seal", "Head lamp", "Wiper");
        // The head lamp, answered at 900 and 800, moves to the purchased tab; the wiper, answered
        // with the new name WIPER BLADE, shows Not Available.
        TestApp.server().store().answerOrder(requestId(shopId, "HEAD LAMP"), 2, 900, 800, null);
        TestApp.server().store().answerOrder(requestId(shopId, "WIPER"), 3, 0, 0, "WIPER BLADE");
        PartsManagmentActivity parts = openParts(home);

        View lamp = partsTab(parts, PURCHASED).get(0);
        assertEquals("HEAD LAMP", text(lamp, R.id.partName));
        assertEquals("Purchased", text(lamp, R.id.btnStatus));
        assertEquals("900", text(lamp, R.id.partMrp));
        // Purchased rows have no cancel button.
        assertEquals(View.GONE, lamp.findViewById(R.id.ivCancel).getVisibility());
        List<View> requested = partsTab(parts, REQUESTED);
        assertEquals(2, requested.size());
        View wiper = row(requested, R.id.partName, "WIPER");
        assertEquals("Not Available", text(wiper, R.id.btnStatus));
        assertEquals("new Part Name: WIPER BLADE", text(wiper, R.id.partNewNameT));

        // a new picture for a requested part; its shop name still opens that parts shop
        RecyclerView ordered = parts.findViewById(R.id.rvOdered);
        // The list is expected to get a new adapter once the new picture is saved, so the old one
        // is kept for the comparison.
        RecyclerView.Adapter<?> before = ordered.getAdapter();
        camera(parts, row(requested, R.id.partName, "OIL SEAL").findViewById(R.id.ivPart));
        TestApp.waitFor("requested list with the new picture", () -> ordered.getAdapter() != before);
        assertTrue(list("parts-order/requested", shopId).toString().contains("uploads"));
        // The oil seal row's shop name opens that parts shop's profile, and finish closes it
        // before the cancels below.
        row(rows(ordered), R.id.partName, "OIL SEAL").findViewById(R.id.tvShopName).performClick();
        GarageProfileActivity shop = TestApp.next(GarageProfileActivity.class);
        View screen = shop.getWindow().getDecorView();
        TestApp.waitFor("parts shop profile", () -> text(screen, R.id.tvMain).equals("City Spares"));
        assertEquals("Imran Shaikh", text(screen, R.id.tvEmail));
        assertEquals("Surat", text(screen, R.id.tvCity));
        shop.finish();

        // the top row, then the one that moved up into its place
        row(rows(ordered), R.id.partName, "WIPER").findViewById(R.id.ivCancel).performClick();
        confirm();
        TestApp.waitFor("request canceled", () -> rows(ordered).size() == 1);
        row(rows(ordered), R.id.partName, "OIL SEAL").findViewById(R.id.ivCancel).performClick();
        confirm();
        TestApp.waitFor("second request canceled", () -> rows(ordered).isEmpty());
        JSONArray stored = list("parts-order/canceled", shopId);
        assertEquals("WIPER", stored.optJSONObject(0).optString("request_parts_name"));
        assertEquals("OIL SEAL", stored.optJSONObject(1).optString("request_parts_name"));
        TestApp.waitFor("both in the canceled tab", () -> partsTab(parts, CANCELED).size() == 2);
        assertEquals("Canceled", text(row(partsTab(parts, CANCELED), R.id.partName, "WIPER"), R.id.btnStatus));
    }

    @Test
    public void partsDueBillsCallAndOpenTheShop() {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Maple Garage"));
        String shopId = SessionManager.getShopId(home);
        order(shopId, 1, "Battery");
        // The battery from parts shop 1 is billed 3000 with 1000 paid, leaving a due of 2000.
        TestApp.server().store().answerOrder(requestId(shopId, "BATTERY"), 2, 3400, 3000, null);
        TestApp.server().store().partsPayment(Integer.parseInt(shopId), 1, 1000);
        PartsManagmentActivity parts = openParts(home);
        View due = partsTab(parts, DUE_BILLS, R.id.rvDueBill).get(0);
        assertEquals("Shree Auto Parts", text(due, R.id.tvName));
        assertEquals("₹ 2000", text(due, R.id.tvDue));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Tapping the number and confirming dials the parts shop.
        due.findViewById(R.id.tvNum).performClick();
        confirm();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9800000001", call.getDataString());

        // The shop name opens the shop's profile.
        due.findViewById(R.id.tvName).performClick();
        GarageProfileActivity shop = TestApp.next(GarageProfileActivity.class);
        TestApp.waitFor("parts shop profile", () -> text(shop.getWindow().getDecorView(), R.id.tvMain).equals("Shree Auto Parts"));
    }

    // ---- steps

    private static GarageAdminProfileActivity openProfile(String garage) {
        Activity home = TestApp.loginGarage(TestApp.newGarage(garage));
        // ivIcon on the home screen opens the garage's own profile.
        TestApp.click(home, R.id.ivIcon);
        GarageAdminProfileActivity profile = TestApp.next(GarageAdminProfileActivity.class);
        TestApp.waitFor("profile", () -> garage.equals(text(profile.findViewById(R.id.showprof), R.id.etWorkerName)));
        return profile;
    }

    private static void tab(GarageAdminProfileActivity profile, int tab) {
        // Taps the tab at this position and then lets queued UI work run.
        item(profile.findViewById(R.id.rvOption), tab).performClick();
        idle();
    }

    /** Fills the change-password tab and taps its Save; returns the tab. */
    private static View changePassword(GarageAdminProfileActivity profile, String old, String pass, String confirm) {
        tab(profile, PASSWORD);
        View tab = profile.findViewById(R.id.changepass);
        ((TextView) tab.findViewById(R.id.etOldPass)).setText(old);
        ((TextView) tab.findViewById(R.id.etNew)).setText(pass);
        ((TextView) tab.findViewById(R.id.etConfPass)).setText(confirm);
        tab.findViewById(R.id.btnSave).performClick();
        return tab;
    }

    private static JSONObject garage(Activity activity) {
        // The first garage_details entry of the logged-in garage's profile.
        return TestApp.post("garage/profile", "shop_id", SessionManager.getShopId(activity), "login_type", "2")
                .optJSONArray("garage_details").optJSONObject(0);
    }

    private static List<String> selectedTypes(Activity activity) {
        // Names of the vehicle types the server marks with is_selected 1, in the server's order.
        JSONArray types = TestApp.post("garage/profile", "shop_id", SessionManager.getShopId(activity), "login_type", "2").optJSONArray("vehicle_types");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < types.length(); i++) {
            if (types.optJSONObject(i).optString("is_selected").equals("1")) {
                out.add(types.optJSONObject(i).optString("vehicle_type_name"));
            }
        }
        return out;
    }

    /** Top menu entry 7 (Parts) of the home screen; waits until the parts shops are loaded. */
    private static PartsManagmentActivity openParts(Activity home) {
        item(home.findViewById(R.id.rvOption), 7).performClick();
        PartsManagmentActivity parts = TestApp.next(PartsManagmentActivity.class);
        View shops = parts.findViewById(R.id.includeOrder).findViewById(R.id.AddFvrtShop);
        TestApp.waitFor("parts shops", () -> shops.getVisibility() == View.VISIBLE);
        return parts;
    }

    private static List<View> partsTab(PartsManagmentActivity parts, int tab) {
        return partsTab(parts, tab, R.id.rvOdered);
    }

    /** Opens a tab of the parts screen, again until its list has come from the server and shows rows. */
    private static List<View> partsTab(PartsManagmentActivity parts, int tab, int list) {
        RecyclerView rv = parts.findViewById(list);
        TestApp.waitFor("rows of parts tab " + tab, () -> {
            // Each poll taps the tab's tvName again, as a reply may replace the list after an
            // earlier tap.
            item(parts.findViewById(R.id.rvPartsActions), tab).findViewById(R.id.tvName).performClick();
            return !rows(rv).isEmpty();
        });
        return rows(rv);
    }

    /** Ticks these shops in the favourite-shops dialog and closes it with OK. */
    private static void chooseFavourites(View order, String... names) {
        order.findViewById(R.id.tvFvrtShop).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> shops = rows(dialog.findViewById(R.id.rvfvtShop));
        for (String name : names) {
            row(shops, R.id.tvName, name).findViewById(R.id.checkBox).performClick();
        }
        // OK closes the dialog with the ticked shops.
        dialog.findViewById(R.id.btnOk).performClick();
    }

    private static void selectShop(View order, String name) {
        order.findViewById(R.id.tvSelectShop).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking a shop closes the dialog and writes its name into tvSelectShop.
        row(rows(dialog.findViewById(R.id.rvfvtShop)), R.id.tvName, name).findViewById(R.id.tvName).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(name, text(order, R.id.tvSelectShop));
    }

    private static void addPart(Activity parts, String name) {
        TestApp.type(parts, R.id.etPartName, name);
        TestApp.click(parts, R.id.btnAdd);
    }

    /** Orders parts from a parts shop through the API, as an earlier session of the app would have. */
    private static void order(String shopId, int partsShopId, String... names) {
        // Form pairs with parts_name[i] and quantity 1 for each part; two names give
        // parts_name[0], parts_quantity[0], parts_name[1] and parts_quantity[1].
        List<String> form = new ArrayList<>(List.of("shop_id", shopId, "login_type", "2", "parts_shop_id", String.valueOf(partsShopId)));
        for (int i = 0; i < names.length; i++) {
            form.addAll(List.of("parts_name[" + i + "]", names[i], "parts_quantity[" + i + "]", "1"));
        }
        assertEquals(1, TestApp.post("parts-order/place-order", form.toArray(new String[0])).optInt("Success"));
    }

    private static JSONArray list(String path, String shopId) {
        JSONObject reply = TestApp.post(path, "shop_id", shopId, "login_type", "2");
        // The parts-shop list answers under shop_details, and every order list under parts_list.
        return reply.optJSONArray(path.endsWith("parts-shop") ? "shop_details" : "parts_list");
    }

    private static int requestId(String shopId, String part) {
        JSONArray l = list("parts-order/requested", shopId);
        for (int i = 0; i < l.length(); i++) {
            // Matches the stored upper-case name, so callers pass the part in upper case.
            if (l.optJSONObject(i).optString("request_parts_name").equals(part)) {
                return l.optJSONObject(i).optInt("request_id");
            }
        }
        throw new AssertionError("no request for " + part);
    }

    // ---- screen helpers

    /** Taps a picture button, takes a photo in the app's chooser and returns it as the camera app would (the user allowed the camera before). */
    private static void camera(Activity activity, View button) {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage are granted so the chooser goes straight to the capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestStandIns.MediaStandIn.get();
        button.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue("no picture chooser", chooser instanceof android.support.v7.app.AlertDialog && chooser.isShowing());
        ((android.support.v7.app.AlertDialog) chooser).getListView().performItemClick(null, 0, 0);
        Intent capture = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The result goes back to the activity with a 40 by 30 bitmap under data.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
    }

    /** Chooses this entry in the popup list of a field (see TestApp.pickFromMenu) and checks that the field shows it. */
    private static void choose(View field, String title) {
        TestApp.pickFromMenu(field, title);
        // The field itself is a TextView that shows the chosen title.
        assertEquals(title, ((TextView) field).getText().toString());
    }

    private static void idle() {
        // A waitFor whose condition holds at once, used to let the main looper's queued work run
        // before the next step.
        TestApp.waitFor("main looper", () -> true);
    }

    private static View row(List<View> rows, int id, String text) {
        for (View r : rows) {
            if (text.equals(text(r, id))) {
                return r;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static View item(RecyclerView rv, int position) {
        rows(rv);
        // rows lays the list out first, so a holder at this position exists.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out and returns its rows once their bindings have run (the class's screen is large enough to show them all). */
    private static List<View> rows(RecyclerView rv) {
        // Idling before the layout lets pending adapter changes reach the list, and idling after
        // lets the bindings it queued finish; an exact size of 5000 by 5000 leaves room for every
        // row.
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 5000, 5000);
        idle();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }
}
