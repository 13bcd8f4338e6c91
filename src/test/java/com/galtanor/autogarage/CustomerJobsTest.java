/*
 * Drives the app's customer, vehicle and due-bill screens end to end under Robolectric. Each test
 * logs in a new garage through TestApp, then books and bills services straight through the API
 * with booking. It then taps through DueBillActivity, UserProfileActivity and
 * VehicleProfileActivity, and checks what they show against what the server holds, read back
 * through api, dueOf and userIdOf. Rows are reached through row, which lays the list out until the
 * wanted holder exists; profile tabs are reached through openTab, which first waits for the
 * vehicles answer that would otherwise undo an earlier tab. Every garage, mobile number and plate
 * is new, so tests share the server without seeing each other's bills.
 */
package com.galtanor.autogarage;

import static com.galtanor.autogarage.TestApp.click;
import static com.galtanor.autogarage.TestApp.confirm;
import static com.galtanor.autogarage.TestApp.next;
import static com.galtanor.autogarage.TestApp.pickFromMenu;
import static com.galtanor.autogarage.TestApp.pickPicture;
import static com.galtanor.autogarage.TestApp.text;
import static com.galtanor.autogarage.TestApp.toastAfter;
import static com.galtanor.autogarage.TestApp.waitFor;
import static com.galtanor.autogarage.TestApp.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.galtanor.autogarage.activity.DueBillActivity;
import com.galtanor.autogarage.activity.ServiceDeliverInvoiceViewActivity;
import com.galtanor.autogarage.activity.UserProfileActivity;
import com.galtanor.autogarage.activity.VehicleProfileActivity;
import com.galtanor.autogarage.apputils.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Customers, vehicles, due bills and payments, run through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    // ---- jobs

    @Test
    public void customerProfileTakesPaymentEditsAndMovesVehicle() throws Exception {
        // A fresh garage per test keeps its due-bill list to the bills booked here, so with one
        // booking row 0 is this test's bill.
        Activity home = TestApp.loginGarage(TestApp.newGarage("Customer Garage"));
        String mobile = TestApp.newMobile();
        String plate = plate();
        // Billed at 500 with no tax and nothing paid, so the whole 500 is due; each payment below
        // is subtracted from it.
        booking(home, plate, mobile, "Asha Rao", "500");

        DueBillActivity dues = openDueBills(home);
        RecyclerView.ViewHolder row = row(dues.findViewById(R.id.rvDueBill), 0);
        // The user icon of a due row opens that customer's profile, which next then returns as the
        // started activity.
        row.itemView.findViewById(R.id.ivUser).performClick();
        UserProfileActivity profile = next(UserProfileActivity.class);
        View header = profile.findViewById(R.id.constProfile);
        // The header fills in only when the profile answer arrives, so the name is polled rather
        // than read once.
        waitFor("profile", () -> "Asha Rao".equals(text(header, R.id.tvName)));
        assertEquals(mobile, text(header, R.id.tvNumber));
        // The settings form stays hidden until btnSetting is tapped.
        assertEquals(View.GONE, profile.findViewById(R.id.included).getVisibility());

        // vehicles: the booked one
        RecyclerView vehicles = profile.findViewById(R.id.rvVehicleList);
        // The vehicles list is the tab shown by default, so it is read here without openTab.
        assertEquals(plate, text(row(vehicles, 0).itemView, R.id.tvVehicleNo));

        // due bills: pay 200 of 500
        RecyclerView dueRows = openTab(profile, R.id.btnDueBill, R.id.rvDueBill);
        View due = row(dueRows, 0).itemView;
        assertEquals("\u20b9 500", text(due, R.id.tvDue));
        // 200 of 500 leaves 300, which the row and then the server's due list must both show.
        enterAndConfirm(due, "200");
        waitFor("due after payment", () -> text(row(dueRows, 0).itemView, R.id.tvDue).equals("\u20b9 300"));
        assertEquals("300", dueOf(home, plate));

        // payments: the 200 paid, 300 remaining
        RecyclerView paid = openTab(profile, R.id.btnPayment, R.id.rvHistortPayment);
        View payment = row(paid, 0).itemView;
        // The history row keeps the bill's total of 500 beside the amount paid and what is left.
        assertEquals("\u20b9 500", text(payment, R.id.tvTotal));
        assertEquals("\u20b9 200", text(payment, R.id.tvPaid));
        assertEquals("\u20b9 300", text(payment, R.id.tvRemain));

        // settings: a new name and a picture from the gallery
        click(profile, R.id.btnSetting);
        View form = profile.findViewById(R.id.included);
        assertEquals(View.VISIBLE, form.getVisibility());
        assertEquals("Asha Rao", text(form, R.id.etName));
        ((TextView) form.findViewById(R.id.etName)).setText("Asha R Kulkarni");
        // pickPicture answers this button with a gallery picture, which the submit uploads; the
        // stored path must then lie under /uploads/.
        pickPicture(profile, form.findViewById(R.id.btnChangeImage));
        form.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Profile updated");
        assertEquals("Asha R Kulkarni", text(header, R.id.tvName));
        // The customer's id comes from the vehicle's profile, as booking returns only the service
        // id.
        JSONObject stored = api(home, "user/profile", "user_id", userIdOf(home, plate)).getJSONArray("user_details").getJSONObject(0);
        assertEquals("Asha R Kulkarni", stored.getString("user_name"));
        assertTrue(stored.getString("user_profile"), stored.getString("user_profile").contains("/uploads/"));

        // vehicles: move the vehicle to another mobile number
        RecyclerView moved = openTab(profile, R.id.btnVehicleList, R.id.rvVehicleList);
        View vehicle = row(moved, 0).itemView;
        assertEquals(plate, text(vehicle, R.id.tvVehicleNo));
        String newMobile = TestApp.newMobile();
        // On a vehicle row the number field takes a mobile, and confirming it hands the vehicle to
        // the owner of that number.
        enterAndConfirm(vehicle, newMobile);
        // The vehicle no longer belongs to this customer, so its row leaves the list, and the
        // server must name the new mobile as owner.
        waitFor("vehicle row removed", () -> moved.getAdapter().getItemCount() == 0);
        JSONObject owner = api(home, "vehicle/profile", "vehicle_number", plate).getJSONArray("vehicle_details").getJSONObject(0);
        assertEquals(newMobile, owner.getString("user_mobile"));
    }

    @Test
    public void vehicleProfileShowsServicesTakesPaymentAndEdits() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Vehicle Garage"));
        // A second vehicle with its own bill of 300 gives the due list two rows, so this vehicle's
        // row is found by plate, not position.
        String other = plate();
        booking(home, other, TestApp.newMobile(), "Kiran Shah", "300");
        String plate = plate();
        String mobile = TestApp.newMobile();
        // booking sends type id 1 and make id 2, which the header below is expected to show as
        // Bike and Bajaj.
        String serviceId = booking(home, plate, mobile, "Meena Iyer", "500");
        // Marking the service complete through the API is what lets its row open an invoice
        // further down.
        assertEquals(1, api(home, "services/current-actions", "service_id", serviceId, "complete_status", "1").getInt("Success"));

        DueBillActivity dues = openDueBills(home);
        RecyclerView dueList = dues.findViewById(R.id.rvDueBill);
        // Tapping the vehicle number, rather than the user icon, opens the vehicle's profile.
        dueRow(dueList, plate).findViewById(R.id.tvVehicleNo).performClick();
        VehicleProfileActivity profile = next(VehicleProfileActivity.class);
        // The header is taken as the activity's whole content view, so any field on screen can be
        // read through it.
        View header = profile.findViewById(android.R.id.content);
        waitFor("vehicle profile", () -> plate.equals(text(header, R.id.tvVehicleNo)));
        assertEquals(View.GONE, profile.findViewById(R.id.included).getVisibility());
        assertEquals("Bike", text(header, R.id.tvVehicleType));
        assertEquals("Bajaj", text(header, R.id.tvVehicleMake));
        assertEquals("Pulsar 150", text(header, R.id.tvVehicleModel));
        assertEquals(mobile, text(header, R.id.tvNumber));

        // services: the completed one opens its invoice
        RecyclerView services = profile.findViewById(R.id.rvVehicleList);
        View service = row(services, 0).itemView;
        assertEquals("\u20b9 500", text(service, R.id.tvServiceBill));
        service.findViewById(R.id.tvStatus).performClick();
        // The status of a completed service starts the invoice screen with the service id as an
        // extra; the intent is read from the shadow, so that screen never runs.
        Intent invoice = shadowOf(profile).getNextStartedActivity();
        assertEquals(ServiceDeliverInvoiceViewActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals(serviceId, invoice.getStringExtra("service_id"));

        // due bills: only this vehicle's; pay 100 of 500
        RecyclerView dueRows = openTab(profile, R.id.btnDueBill, R.id.rvDueBill);
        View due = row(dueRows, 0).itemView;
        // Every shown due row must carry this plate, although the garage also bills the other
        // vehicle for 300.
        for (int i = 0; i < dueRows.getChildCount(); i++) assertEquals(plate, text(dueRows.getChildAt(i), R.id.tvVehicleNo));
        assertEquals("\u20b9 500", text(due, R.id.tvDue));
        // 100 of 500 leaves 400; the same row then shows the 100 paid and the 400 left in its
        // tvPaidW and tvRemainW fields.
        enterAndConfirm(due, "100");
        waitFor("due after payment", () -> text(row(dueRows, 0).itemView, R.id.tvDue).equals("\u20b9 400"));
        View paidRow = row(dueRows, 0).itemView;
        assertEquals("\u20b9 100", text(paidRow, R.id.tvPaidW));
        assertEquals("\u20b9 400", text(paidRow, R.id.tvRemainW));
        assertEquals("400", dueOf(home, plate));

        // payments: the 100 paid, 400 remaining
        View payment = row(openTab(profile, R.id.btnPayment, R.id.rvHistortPayment), 0).itemView;
        assertEquals("\u20b9 500", text(payment, R.id.tvTotal));
        assertEquals("\u20b9 100", text(payment, R.id.tvPaid));
        assertEquals("\u20b9 400", text(payment, R.id.tvRemain));

        // the tabs tapped before the profile arrives
        VehicleProfileActivity early;
        // Holding the store's monitor puts the click, the new activity and both tab taps ahead of
        // every reply, so the checks below cover replies that land after the tabs were chosen.
        synchronized (TestApp.server().store()) { // the server answers nothing meanwhile, as on a slow network
            dueRow(dueList, plate).findViewById(R.id.tvVehicleNo).performClick();
            early = next(VehicleProfileActivity.class);
            click(early, R.id.btnVehicleList);
            click(early, R.id.btnPayment);
        }
        RecyclerView payments = openTab(early, R.id.btnPayment, R.id.rvHistortPayment);
        assertEquals("\u20b9 100", text(row(payments, 0).itemView, R.id.tvPaid));
        // A payments reply that lands after the tab was tapped twice must not add the row a second
        // time.
        assertEquals("one payment, listed once", 1, payments.getAdapter().getItemCount());
        // Each wait dialog the early screen opened must be closed once its reply has been handled.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("no wait dialog is left open", shown.isShowing());
        }

        // settings: another number, type, brand and model
        click(profile, R.id.btnSetting);
        View form = profile.findViewById(R.id.included);
        String newPlate = plate();
        ((TextView) form.findViewById(R.id.etVehicleNo)).setText(newPlate);
        form.findViewById(R.id.tvType).performClick();
        // Row 2 of the type dialog is Car, which the server is expected to store as type id 3.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvfvtShop), 2);
        assertEquals("Car", text(form, R.id.tvType));
        pickFromMenu(form.findViewById(R.id.tvBrand), "Hyundai");
        ((TextView) form.findViewById(R.id.etModel)).setText("i20");
        form.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Vehicle updated");
        // The header follows the saved values, including the new plate, which is also the key the
        // server is read back by.
        assertEquals(newPlate, text(header, R.id.tvVehicleNo));
        assertEquals("Car", text(header, R.id.tvVehicleType));
        assertEquals("Hyundai", text(header, R.id.tvVehicleMake));
        assertEquals("i20", text(header, R.id.tvVehicleModel));
        JSONObject stored = api(home, "vehicle/profile", "vehicle_number", newPlate).getJSONArray("vehicle_details").getJSONObject(0);
        assertEquals("3", stored.getString("vehicle_type_id"));
        assertEquals("Hyundai", stored.getString("vehicle_make"));
        assertEquals("i20", stored.getString("vehicle_model"));
    }

    @Test
    public void dueBillsListSearchCallAndPayment() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Due Garage"));
        String first = plate();
        // A first bill of 300 for another vehicle gives the search below a row to hide.
        booking(home, first, TestApp.newMobile(), "Kiran Shah", "300");
        String plate = plate();
        String mobile = TestApp.newMobile();
        booking(home, plate, mobile, "Meena Iyer", "500");

        DueBillActivity dues = openDueBills(home);
        RecyclerView list = dues.findViewById(R.id.rvDueBill);
        // dueRow waits for both rows before it looks for this plate.
        View due = dueRow(list, plate);
        assertEquals("\u20b9 500", text(due, R.id.tvDueBill));
        assertEquals("Meena Iyer", text(due, R.id.tvName));
        assertEquals("Pulsar 150", text(due, R.id.tvModel));

        // search by part of the vehicle number
        ((SearchView) dues.findViewById(R.id.search)).setQuery(plate.substring(4).toLowerCase(), false);
        // The search filters the adapter, so its count, not the child views, shows the other row
        // has gone.
        waitFor("search", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(plate, text(row(list, 0).itemView, R.id.tvVehicleNo));

        // call the customer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The call icon asks first; confirm accepts, and with CALL_PHONE granted the screen starts
        // a call to the customer's mobile.
        row(list, 0).itemView.findViewById(R.id.ivCall).performClick();
        confirm();
        Intent call = shadowOf(dues).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + mobile, call.getDataString());

        // take 150 of the 500
        View found = row(list, 0).itemView;
        // 150 of 500 leaves 350.
        payInDueBills(found, "150");
        waitFor("due after payment", () -> text(row(list, 0).itemView, R.id.tvDueBill).startsWith("\u20b9 350"));
        // The amount field is emptied once the payment is taken.
        assertEquals("", text(row(list, 0).itemView, R.id.etPay));
        assertEquals("350", dueOf(home, plate));

        // the whole list again keeps the new due
        ((SearchView) dues.findViewById(R.id.search)).setQuery("", false);
        // Clearing the query brings both rows back, and the paid row must keep 350 rather than the
        // earlier 500.
        waitFor("whole list", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(text(dueRow(list, plate), R.id.tvDueBill).startsWith("\u20b9 350"));
    }

    // ---- rules the jobs rest on

    @Test
    public void paymentAboveTheDueIsRefused() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Above Garage"));
        String plate = plate();
        String serviceId = booking(home, plate, TestApp.newMobile(), "Anil Das", "500");

        // the garage's due bills: nothing, zero and above the due are refused before sending
        DueBillActivity dues = openDueBills(home);
        View due = row(dues.findViewById(R.id.rvDueBill), 0).itemView;
        // Empty, zero and a lone dot each get the same toast, and 600 against a due of 500 gets
        // another.
        toastAfter("please enter Due Bill amount", () -> payInDueBills(due, ""));
        toastAfter("please enter Due Bill amount", () -> payInDueBills(due, "0"));
        toastAfter("please enter Due Bill amount", () -> payInDueBills(due, "."));
        toastAfter("You Dont Pay above Pay Amount", () -> payInDueBills(due, "600"));

        // the customer's and the vehicle's due tabs
        due.findViewById(R.id.ivUser).performClick();
        UserProfileActivity customer = next(UserProfileActivity.class);
        View customerDue = row(openTab(customer, R.id.btnDueBill, R.id.rvDueBill), 0).itemView;
        // The customer's due tab refuses 600 with its own string resource.
        toastAfter(customer.getString(R.string.enter__valid_pay_amount), () -> enterAndConfirm(customerDue, "600"));
        // The due row from the first screen still opens the vehicle's profile.
        due.findViewById(R.id.tvVehicleNo).performClick();
        VehicleProfileActivity vehicle = next(VehicleProfileActivity.class);
        View vehicleDue = row(openTab(vehicle, R.id.btnDueBill, R.id.rvDueBill), 0).itemView;
        // The vehicle's due tab refuses an empty amount and 600 with two different messages.
        toastAfter(vehicle.getString(R.string.enter_pay_amount), () -> enterAndConfirm(vehicleDue, ""));
        toastAfter(vehicle.getString(R.string.enter__valid_pay_amount), () -> enterAndConfirm(vehicleDue, "600"));

        // the server refuses it too, and nothing was paid
        JSONObject refused = api(home, "user/payments", "user_id", userIdOf(home, plate), "service_id", serviceId, "pay_amount", "600");
        assertEquals(0, refused.getInt("Success"));
        assertEquals("Amount is above the due of 500", refused.getString("message"));
        assertEquals("500", dueOf(home, plate));
        // The vehicle has no payment history, so none of the refused attempts was recorded.
        assertEquals(0, api(home, "vehicle/payments-history", "vehicle_number", plate).getInt("Success"));
    }

    @Test
    public void paymentOfTheWholeDueLeavesTheDueListsAndShowsInTheHistory() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Settled Garage"));
        String plate = plate();
        booking(home, plate, TestApp.newMobile(), "Ravi Nair", "450");

        // Paying all 450 leaves 0; dueOf then returns its default 0 because the settled bill has
        // left the server's due list.
        View due = payFirstDueBill(home, plate, "450", "0");

        UserProfileActivity customer;
        synchronized (TestApp.server().store()) { // the tabs tapped before the profile arrives, as on a slow network
            // Inside the block the profile opens and both tabs are tapped before any of the
            // profile's replies, as in the vehicle test.
            due.findViewById(R.id.ivUser).performClick();
            customer = next(UserProfileActivity.class);
            click(customer, R.id.btnVehicleList);
            click(customer, R.id.btnPayment);
        }
        RecyclerView payments = openTab(customer, R.id.btnPayment, R.id.rvHistortPayment);
        View payment = row(payments, 0).itemView;
        // The single payment must appear once, however the late replies fall.
        assertEquals("one payment, listed once", 1, payments.getAdapter().getItemCount());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("no wait dialog is left open", shown.isShowing());
        }
        assertEquals(plate, text(payment, R.id.tvVehicleNo));
        assertEquals("\u20b9 450", text(payment, R.id.tvPaid));
        // The whole 450 is paid, so 0 remains.
        assertEquals("\u20b9 0", text(payment, R.id.tvRemain));
        click(customer, R.id.btnDueBill);
        TextView none = customer.findViewById(R.id.tvNoDataFound);
        // A settled customer has no due rows, and the tab shows its no-data text instead.
        waitFor("no due bill", () -> none.getVisibility() == View.VISIBLE && "No due bill found".equals(none.getText().toString()));

        // A freshly opened garage due list is empty as well.
        DueBillActivity reopened = openDueBills(home);
        TextView empty = reopened.findViewById(R.id.tvNoDataFound);
        waitFor("empty due list", () -> empty.getVisibility() == View.VISIBLE && "No due bill found".equals(empty.getText().toString()));
    }

    @Test
    public void paymentWithPaiseLowersTheDue() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Paise Garage"));
        String plate = plate();
        booking(home, plate, TestApp.newMobile(), "Sunil Rao", "500");

        // 10.5 of 500 leaves 489.5, so amounts with paise must be taken and stored as they are.
        View due = payFirstDueBill(home, plate, "10.5", "489.5");

        due.findViewById(R.id.tvVehicleNo).performClick();
        VehicleProfileActivity vehicle = next(VehicleProfileActivity.class);
        RecyclerView dueRows = openTab(vehicle, R.id.btnDueBill, R.id.rvDueBill);
        View vehicleDue = row(dueRows, 0).itemView;
        // The vehicle's due row shows the 10.5 already paid.
        assertEquals("\u20b9 10.5", text(vehicleDue, R.id.tvPaidW));
        // 489.5 less 100.25 leaves 389.25.
        enterAndConfirm(vehicleDue, "100.25");
        waitFor("due after payment", () -> text(row(dueRows, 0).itemView, R.id.tvDue).equals("\u20b9 389.25"));
        assertEquals("389.25", dueOf(home, plate));

        due.findViewById(R.id.ivUser).performClick();
        RecyclerView customerRows = openTab(next(UserProfileActivity.class), R.id.btnDueBill, R.id.rvDueBill);
        // Paid from the customer's due tab: 389.25 less 89.5 leaves 299.75.
        enterAndConfirm(row(customerRows, 0).itemView, "89.5");
        waitFor("customer's due after payment", () -> text(row(customerRows, 0).itemView, R.id.tvDue).equals("\u20b9 299.75"));
        assertEquals("299.75", dueOf(home, plate));
    }

    @Test
    public void customerEditsAreChecked() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Checked Garage"));
        String taken = TestApp.newMobile();
        // This mobile belongs to another customer and is refused below.
        booking(home, plate(), taken, "Kiran Shah", "300");
        String plate = plate();
        String mobile = TestApp.newMobile();
        booking(home, plate, mobile, "Meena Iyer", "500");
        String second = plate();
        // A second booking on the same mobile joins the same customer, giving the profile two
        // vehicle rows.
        booking(home, second, mobile, "Meena Iyer", "200");

        DueBillActivity dues = openDueBills(home);
        RecyclerView list = dues.findViewById(R.id.rvDueBill);
        dueRow(list, plate).findViewById(R.id.ivUser).performClick();
        UserProfileActivity profile = next(UserProfileActivity.class);
        View header = profile.findViewById(R.id.constProfile);
        waitFor("profile", () -> "Meena Iyer".equals(text(header, R.id.tvName)));

        // settings: a name is needed, and the mobile must not be another customer's
        click(profile, R.id.btnSetting);
        View form = profile.findViewById(R.id.included);
        TextView name = form.findViewById(R.id.etName);
        name.setText("");
        // An empty name is refused with a toast.
        form.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Please Enter Name");
        name.setText("Meena Iyer");
        ((TextView) form.findViewById(R.id.etNumber)).setText(taken);
        // The other customer's number is refused by the server, and the header keeps the old
        // number.
        form.findViewById(R.id.btnSubmit).performClick();
        waitForToast("This mobile number belongs to another customer");
        assertEquals(mobile, text(header, R.id.tvNumber));

        // vehicles: the new number needs 10 digits
        RecyclerView vehicles = openTab(profile, R.id.btnVehicleList, R.id.rvVehicleList);
        // Five digits are refused, and the server still lists the vehicle under the old mobile and
        // name.
        enterAndConfirm(row(vehicles, 0).itemView, "98765");
        waitForToast("Please Enter Valid Number");
        JSONObject owner = api(home, "vehicle/profile", "vehicle_number", plate).getJSONArray("vehicle_details").getJSONObject(0);
        assertEquals(mobile, owner.getString("user_mobile"));
        assertEquals("Meena Iyer", owner.getString("user_name"));

        // both vehicles move to another number, the second from the row that moved up
        String newMobile = TestApp.newMobile();
        // Moving the first vehicle removes its row, so the second vehicle moves up to row 0 and is
        // moved from there.
        enterAndConfirm(row(vehicles, 0).itemView, newMobile);
        waitFor("one vehicle left", () -> vehicles.getAdapter().getItemCount() == 1);
        enterAndConfirm(row(vehicles, 0).itemView, newMobile);
        waitFor("no vehicle left", () -> vehicles.getAdapter().getItemCount() == 0);
        // Both plates must now be owned by the new mobile.
        for (String moved : new String[] {plate, second}) {
            assertEquals(newMobile, api(home, "vehicle/profile", "vehicle_number", moved).getJSONArray("vehicle_details").getJSONObject(0).getString("user_mobile"));
        }
    }

    // ---- steps shared by the tests

    /**
     * Opens the garage's due bills, pays this amount on the first row and waits until the row shows the due left, which
     * the server must hold too; returns the row.
     */
    private static View payFirstDueBill(Activity home, String plate, String amount, String dueLeft) throws Exception {
        DueBillActivity dues = openDueBills(home);
        View due = row(dues.findViewById(R.id.rvDueBill), 0).itemView;
        payInDueBills(due, amount);
        // startsWith lets the row carry more text after the amount; the server's due must then
        // match exactly.
        waitFor("due after payment", () -> text(due, R.id.tvDueBill).startsWith("\u20b9 " + dueLeft));
        assertEquals(dueLeft, dueOf(home, plate));
        return due;
    }

    /** Types an amount on a row of the garage's due bills and taps Pay. */
    private static void payInDueBills(View row, String amount) {
        ((TextView) row.findViewById(R.id.etPay)).setText(amount);
        // On this screen tvDue is the tap target that pays the typed amount.
        row.findViewById(R.id.tvDue).performClick();
    }

    /** Types in the number field of a profile row (an amount on a due row, a mobile on a vehicle row), taps its done mark and confirms. */
    private static void enterAndConfirm(View row, String value) {
        ((TextView) row.findViewById(R.id.etNumber)).setText(value);
        // ivDone only asks for confirmation; the value is sent once confirm accepts it.
        row.findViewById(R.id.ivDone).performClick();
        confirm();
    }

    private static DueBillActivity openDueBills(Activity withTopMenu) {
        // Entry 3 of the home screen's top menu opens the due bills.
        clickRow(withTopMenu.findViewById(R.id.rvOption), 3);
        return next(DueBillActivity.class);
    }

    /**
     * Taps a profile tab until its list shows (the first tap may come before the list has loaded). Not before the answer
     * to the profile's vehicles list has come: that answer shows the vehicles tab (and sets the list's layout manager),
     * undoing a tab opened before it.
     */
    private static RecyclerView openTab(Activity profile, int tab, int list) {
        RecyclerView rv = profile.findViewById(list);
        RecyclerView vehicles = profile.findViewById(R.id.rvVehicleList);
        waitFor("the profile's vehicles list", () -> vehicles.getLayoutManager() != null);
        waitFor("tab list", () -> {
            // The tab is tapped only while it is enabled, and again on each poll until the list
            // has an adapter and is visible, so a tap undone by a later answer is repeated.
            if (profile.findViewById(tab).isEnabled()) click(profile, tab);
            return rv.getAdapter() != null && rv.getVisibility() == View.VISIBLE;
        });
        return rv;
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // Each poll lays the list out again, so rows bound after an answer get holders.
        waitFor("row " + position, () -> {
            layout(rv);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** The row of this vehicle in the garage's due bills, once the rows of the test's two bills are there. */
    private static View dueRow(RecyclerView list, String plate) {
        // Waiting for position 1 makes sure both bills are bound before the scan, which looks only
        // at laid-out children.
        row(list, 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (plate.equals(text(list.getChildAt(i), R.id.tvVehicleNo))) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + plate);
    }

    private static void clickRow(RecyclerView rv, int position) {
        row(rv, position).itemView.performClick();
    }

    private static void layout(View v) {
        // A fixed exact size of 1080 by 8000 gives the list room to lay out its rows under
        // Robolectric, where no real screen sizes it.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 8000);
    }

    /**
     * Counts the plates made so far; it is shared by every test in the class.
     */
    private static int plates;

    /** A vehicle number not used before in this JVM. */
    private static String plate() {
        // The counter makes each plate unique in the JVM, and the time part varies it between
        // runs. On the first call plates becomes 1, giving MH11CD and then nanoTime/1000 % 9000 +
        // 1000, a value from 1000 to 9999; a remainder of 234, for example, gives MH11CD1234.
        return "MH" + (10 + ++plates) + "CD" + (System.nanoTime() / 1000 % 9000 + 1000);
    }

    /** Posts to the API as the logged-in garage's app would. */
    private static JSONObject api(Activity a, String path, String... kv) {
        // The logged-in garage's shop id, read from SessionManager, scopes every call to that
        // garage.
        return TestApp.postForGarage(SessionManager.getShopId(a.getApplicationContext()), path, kv);
    }

    /** Books a general service for a new vehicle and customer, and bills it with this service charge (no tax). */
    private static String booking(Activity a, String plate, String mobile, String name, String charge) throws Exception {
        // The nick name is the first word of the name, and the issue arrays go with one empty
        // entry each.
        JSONObject booked = api(a, "appointment/new", "vehicle_number", plate, "vehicle_type_id", "1", "vehicle_make_id", "2",
                "vehicle_model", "Pulsar 150", "user_id", "0", "user_name", name, "nick_name", name.split(" ")[0],
                "user_mobile", mobile, "user_email", "customer@example.com", "user_image", "", "is_service", "1", "is_oil", "0",
                "is_engine", "0", "is_other", "0", "average_km", "0", "oil_change_km", "0", "meter_reading", "12345",
                "vehicle_issue[0]", "", "vehicle_issue_id[0]", "", "vehicle_issue_active_status[0]", "");
        assertEquals(booked.toString(), 1, booked.getInt("Success"));
        String serviceId = booked.getString("service_id");
        // services/save needs the customer's user id, which only the service details carry.
        String userId = api(a, "services/details", "service_id", serviceId).getJSONArray("service_details").getJSONObject(0).getString("user_id");
        // With no CGST or SGST and current_pay 0, the due equals the charge.
        JSONObject saved = api(a, "services/save", "user_id", userId, "service_id", serviceId, "vehicle_number", plate,
                "service_charge", charge, "is_cgst", "0", "is_sgst", "0", "current_pay", "0", "is_service", "1", "is_oil", "0",
                "is_engine", "0", "is_other", "0", "meter_reading", "12345", "worker_id[0]", "-1");
        assertEquals(saved.toString(), 1, saved.getInt("Success"));
        return serviceId;
    }

    private static String userIdOf(Activity a, String plate) throws Exception {
        // The first vehicle_details entry holds the owner's user id.
        return api(a, "vehicle/profile", "vehicle_number", plate).getJSONArray("vehicle_details").getJSONObject(0).getString("user_id");
    }

    /** The due the server holds for the vehicle's bill, from the garage's due bill list. */
    private static String dueOf(Activity a, String plate) throws Exception {
        JSONObject reply = api(a, "due-bills/list");
        // A reply with no bill_details gives null, which the loop guard treats as no rows; a plate
        // without a row, as after full payment, yields 0.
        JSONArray rows = reply.optJSONArray("bill_details");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            if (plate.equals(rows.getJSONObject(i).getString("vehicle_number"))) return rows.getJSONObject(i).getString("due_amount");
        }
        return "0";
    }
}
