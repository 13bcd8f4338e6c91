/*
 * Drives oil services through the app's screens under Robolectric and checks what the screens show
 * against what the API stores. Every test builds its own garage, and some build a second one;
 * services are then seeded over HTTP with seed and deliver, or booked through the booking screen.
 * UI helpers (openBooking, openOilList, openFromPending, rows, row) reach and read screens, while
 * details and inList read server state back. Plates and mobiles come from TestApp.newMobile, so
 * rows from different tests and garages never match each other's searches. Each screen change is
 * picked up with TestApp.next, and each asynchronous load is awaited with TestApp.waitFor before
 * any assertion runs.
 */
package com.galtanor.autogarage;

import static com.galtanor.autogarage.TestApp.ok;
import static com.galtanor.autogarage.TestApp.pickFromMenu;
import static com.galtanor.autogarage.TestApp.text;
import static com.galtanor.autogarage.TestApp.toastAfter;
import static com.galtanor.autogarage.TestApp.type;
import static com.galtanor.autogarage.TestApp.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.galtanor.autogarage.activity.CancelServiceOilActivity;
import com.galtanor.autogarage.activity.DeliveredServiceOilActivity;
import com.galtanor.autogarage.activity.DueBillActivity;
import com.galtanor.autogarage.activity.HomeActivity;
import com.galtanor.autogarage.activity.OilAppointmentActivity;
import com.galtanor.autogarage.activity.OilViewEditActivity;
import com.galtanor.autogarage.activity.OilViewShowActivity;
import com.galtanor.autogarage.activity.PendingServiceOilActivity;
import com.galtanor.autogarage.activity.ServiceDeliverInvoiceViewActivity;
import com.galtanor.autogarage.apputils.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Oil services from booking to invoice, run through the app's own screens against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class OilJobsTest {

    // ---- the jobs

    @Test
    public void booksAnOilServiceForANewVehicle() {
        Garage g = garage("Oil Booking Garage");
        OilAppointmentActivity book = openBooking(g);
        String plate = plate();
        // The plate is new, so Next can find nothing for it.
        type(book, R.id.etNumber, plate);
        TestApp.click(book, R.id.btnNext);
        // With an unknown plate the type panel opens empty and the type, brand and model must be
        // chosen by hand.
        TestApp.waitFor("vehicle type panel", () -> book.findViewById(R.id.llVehicalType).getVisibility() == View.VISIBLE);

        TestApp.click(book, R.id.tvType);
        // The type picker is a dialog with its own RecyclerView; rows lays it out so its first row
        // exists as a view that can be clicked.
        List<View> types = rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvfvtShop));
        assertEquals("Bike", text(types.get(0), R.id.tvName));
        types.get(0).performClick();
        pickFromMenu(book.findViewById(R.id.tvBrand), "Hero");
        type(book, R.id.tvModel, "Splendor");
        TestApp.click(book, R.id.btnType);
        View cust = book.findViewById(R.id.custdetailO);
        assertEquals(plate, text(cust, R.id.tvTypeInfo));
        // The summary joins model and brand as "model , brand".
        assertEquals("Splendor , Hero", text(cust, R.id.tvTypeInfoBasic));

        // a new customer: the lookup by mobile finds nobody and clears the name
        String mobile = TestApp.newMobile();
        // Typing a placeholder name first gives the wait below something to watch: the name only
        // becomes empty once the lookup for the new mobile has run.
        type(cust, R.id.tvName, "x");
        type(cust, R.id.tvNo, mobile);
        TestApp.waitFor("customer lookup", () -> text(cust, R.id.tvName).isEmpty());
        type(cust, R.id.tvName, "Asha Patel");
        type(cust, R.id.tvNickName, "Asha");
        cust.findViewById(R.id.btnCustNext).performClick();
        // With no earlier bills for this mobile, the dues panel shows but its list of earlier dues
        // stays hidden.
        assertEquals(View.VISIBLE, cust.findViewById(R.id.constDueMain).getVisibility());
        assertEquals(View.GONE, cust.findViewById(R.id.llpreviousDue).getVisibility());
        cust.findViewById(R.id.btnDueNext).performClick();
        assertEquals(View.VISIBLE, cust.findViewById(R.id.constSelectService).getVisibility());

        // Worker menu entries read "name ( nick ) " with a trailing space, so the label has to
        // match exactly.
        pickFromMenu(book.findViewById(R.id.tvWorker), "Ravi ( Ravi bhai ) ");
        pickFromMenu(book.findViewById(R.id.tvOilChange), "3000");
        TestApp.click(book, R.id.radioOil);
        type(book, R.id.etOilAvarage, "30");
        type(book, R.id.etMeter, "12345");
        // Finishing the booking opens the edit screen for the new service.
        TestApp.click(book, R.id.btnFinalFinish);

        OilViewEditActivity edit = TestApp.next(OilViewEditActivity.class);
        waitForToast("Oil service booked");
        // The customer mobile appears in tvNumber only once the service details have loaded.
        TestApp.waitFor("service details", () -> text(edit, R.id.tvNumber).equals(mobile));
        // The edit screen puts plate, type, brand and model on separate lines.
        assertEquals(plate + "\nBike\nHero\nSplendor", text(edit, R.id.tvTypeInfo));
        assertEquals("Ravi", text(edit, R.id.tvWorker));
        assertEquals("Ravi", text(edit, R.id.tvTitle));
        assertTrue(((CheckBox) edit.findViewById(R.id.withOil)).isChecked());

        // The new service id reaches the edit screen as the "service_id" extra; details reads back
        // what the server stored for that id, so each form value is checked at the server.
        JSONObject stored = details(g, edit.getIntent().getStringExtra("service_id")).optJSONObject("service_details");
        assertEquals(plate, stored.optString("vehicle_number"));
        assertEquals(mobile, stored.optString("user_mobile"));
        assertEquals("3000", stored.optString("oil_change_km"));
        assertEquals("30", stored.optString("average_km"));
        assertEquals("12345", stored.optString("meter_reading"));
        // Ticking radioOil is stored as is_with_oil "1"; seed books with "0".
        assertEquals("1", stored.optString("is_with_oil"));
        assertEquals(g.workerId, stored.optString("worker_id"));
    }

    @Test
    public void booksAnOilServiceForAKnownVehicleShowingItsDues() {
        // A second garage, logged in only through the API so the app session stays with g, holds a
        // bill for the same mobile so that it shows up as another garage's due.
        Garage other = apiGarage("Oil Other Garage");
        Garage g = garage("Oil Known Garage");
        String plate = plate();
        String mobile = TestApp.newMobile();
        String first = seed(g, plate, mobile, "Kiran Shah", "100");
        // Delivering the first service turns its 118 bill into this garage's earlier due.
        deliver(first);
        seed(other, plate, mobile, "Kiran Shah", "50");

        OilAppointmentActivity book = openBooking(g);
        // The plate is typed in lower case, yet the known vehicle is still found, and the service
        // is stored under the upper-case plate.
        type(book, R.id.etNumber, plate.toLowerCase());
        TestApp.click(book, R.id.btnNext);
        // For a known plate the brand, type and model are filled in from the earlier booking.
        TestApp.waitFor("the known vehicle's brand", () -> text(book, R.id.tvBrand).equals("Hero"));
        assertEquals("Bike", text(book, R.id.tvType));
        assertEquals("Splendor", text(book, R.id.tvModel));
        TestApp.click(book, R.id.btnType);
        View cust = book.findViewById(R.id.custdetailO);
        assertEquals(mobile, text(cust, R.id.tvNo));
        assertEquals("Kiran Shah", text(cust, R.id.tvName));
        cust.findViewById(R.id.btnCustNext).performClick();

        // the dues panel: this garage's earlier bill (100 + 18% GST) and the other garage's (50 + 18%)
        assertEquals("₹ 118", text(cust, R.id.tvDueMoney));
        assertEquals(View.VISIBLE, cust.findViewById(R.id.llpreviousDue).getVisibility());
        ListView others = cust.findViewById(R.id.lvDueBill);
        // Only the other garage's due is listed; this garage's own due is the amount shown above
        // the list.
        assertEquals(1, others.getAdapter().getCount());
        View row = others.getAdapter().getView(0, null, others);
        assertEquals("Oil Other Garage", text(row, R.id.tvServiceName));
        assertEquals("₹ 59", text(row, R.id.tvNumber));
        cust.findViewById(R.id.btnDueNext).performClick();

        // The meter field's hint carries the last stored reading, 12345 from seed, and the new
        // reading of 13500 is above it.
        assertEquals("12345", ((TextView) book.findViewById(R.id.etMeter)).getHint().toString());
        pickFromMenu(book.findViewById(R.id.tvWorker), "Ravi ( Ravi bhai ) ");
        pickFromMenu(book.findViewById(R.id.tvOilChange), "2000");
        type(book, R.id.etOilAvarage, "25");
        type(book, R.id.etMeter, "13500");
        TestApp.click(book, R.id.btnFinalFinish);

        OilViewEditActivity edit = TestApp.next(OilViewEditActivity.class);
        TestApp.waitFor("service details", () -> text(edit, R.id.tvNumber).equals(mobile));
        // tvPrevious carries this garage's 118 due into the new bill.
        assertEquals("118", text(edit, R.id.tvPrevious));
        // radioOil is not ticked here, so the service is stored without oil.
        assertFalse(((CheckBox) edit.findViewById(R.id.withOil)).isChecked());
        JSONObject stored = details(g, edit.getIntent().getStringExtra("service_id")).optJSONObject("service_details");
        assertEquals(plate, stored.optString("vehicle_number"));
        assertEquals(mobile, stored.optString("user_mobile"));
        assertEquals("13500", stored.optString("meter_reading"));
    }

    @Test
    public void pendingOilListSearchesCallsRejectsAndOpens() {
        Garage g = garage("Oil Pending Garage");
        String plateA = plate();
        String plateB = plate();
        String mobileA = TestApp.newMobile();
        String a = seed(g, plateA, mobileA, "Mohan Rao", "0");
        String b = seed(g, plateB, TestApp.newMobile(), "Neha Jain", "0");

        // The dashboard label carries the pending count, 2 here.
        PendingServiceOilActivity pending = openOilList(g, 0, "Oil Pending Service : 2", PendingServiceOilActivity.class);
        RecyclerView list = pending.findViewById(R.id.rvOption);
        TestApp.waitFor("two pending rows", () -> rows(list).size() == 2);
        // The service seeded later is listed first.
        assertEquals(plateB, text(rows(list).get(0), R.id.tvServiceName));

        SearchView search = pending.findViewById(R.id.search);
        // The search matches the vehicle number regardless of case and narrows the list to one
        // row.
        search.setQuery(plateA.toLowerCase(), false);
        TestApp.waitFor("search by vehicle number", () -> rows(list).size() == 1);
        assertEquals(plateA, text(rows(list).get(0), R.id.tvServiceName));
        // An empty query brings back the full list.
        search.setQuery("", false);
        TestApp.waitFor("search cleared", () -> rows(list).size() == 2);

        // With CALL_PHONE granted beforehand, the confirmed call goes out as an ACTION_CALL intent
        // for the row's mobile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(list, plateA).findViewById(R.id.ivCall).performClick();
        TestApp.confirm();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + mobileA, call.getDataString());

        // Reject asks for confirmation, then cancels on the server and reloads; b then appears in
        // the cancelled list and no longer in the current one.
        row(list, plateB).findViewById(R.id.ivReject).performClick();
        toastAfter("Service canceled", TestApp::confirm);
        TestApp.waitFor("list reloaded", () -> rows(list).size() == 1);
        assertTrue(inList(g, "services-oil/canceled", b));
        assertFalse(inList(g, "services-oil/current", b));

        // Opening a row passes its service id as an extra and finishes the list screen.
        row(list, plateA).performClick();
        OilViewEditActivity edit = TestApp.next(OilViewEditActivity.class);
        assertEquals(a, edit.getIntent().getStringExtra("service_id"));
        assertTrue(pending.isFinishing());
        TestApp.waitFor("service details", () -> text(edit, R.id.tvNumber).equals(mobileA));
    }

    @Test
    public void editsSavesAndDeliversAnOilService() {
        Garage g = garage("Oil Edit Garage");
        // A second worker gives the worker menu a choice other than the default worker, so the
        // change can be seen after the save.
        approvedWorker(g.shopId, "Meena", "Meenu");
        String plate = plate();
        String mobile = TestApp.newMobile();
        String id = seed(g, plate, mobile, "Ila Das", "0");
        OilViewEditActivity edit = openFromPending(g, plate);

        pickFromMenu(edit.findViewById(R.id.tvWorker), "Meena");
        type(edit, R.id.etPartName, "Oil Filter");
        type(edit, R.id.etQno, "2");
        type(edit, R.id.etPrice, "150");
        // The line total is qty × price, 2 × 150 = 300, and it is shown before the part is added.
        assertEquals("300", text(edit, R.id.tvTotal));
        TestApp.click(edit, R.id.btnAddParts);
        ViewGroup parts = edit.findViewById(R.id.containerParts);
        assertEquals(1, parts.getChildCount());
        // Added part names are stored upper-cased.
        assertEquals("OIL FILTER", text(parts.getChildAt(0), R.id.etPartNameV));
        // Ticking checkOil is kept after the save: the issue field then reads "Please Check Oil"
        // and oil_check is "1".
        TestApp.click(edit, R.id.checkOil);
        type(edit, R.id.etService, "200");
        // Parts 300 + service 200 = 500, plus 9% CGST and 9% SGST from seed, gives 590.
        assertEquals("590", text(edit, R.id.tvGrand));
        type(edit, R.id.etPaidAmount, "100");
        assertEquals("100", text(edit, R.id.tvPaid));
        // Remaining is grand total minus paid: 590 − 100 = 490.
        assertEquals("490", text(edit, R.id.tvRemaing));
        // Save restarts the edit screen, which then shows the stored values.
        TestApp.click(edit, R.id.btnSave);

        // the save reloads the screen with what the server stored
        OilViewEditActivity again = TestApp.next(OilViewEditActivity.class);
        waitForToast("Service saved");
        TestApp.waitFor("saved details", () -> text(again, R.id.tvGrand).equals("590"));
        assertEquals("Meena", text(again, R.id.tvWorker));
        assertEquals("OIL FILTER", text(((ViewGroup) again.findViewById(R.id.containerParts)).getChildAt(0), R.id.etPartNameV));
        assertTrue(((CheckBox) again.findViewById(R.id.checkOil)).isChecked());
        assertEquals("Please Check Oil", text(again, R.id.etCurrentIssue));
        assertEquals("100", text(again, R.id.tvPaid));
        assertEquals("490", text(again, R.id.tvRemaing));
        JSONObject stored = details(g, id);
        assertEquals("1", stored.optJSONObject("service_details").optString("oil_check"));
        assertEquals("OIL FILTER", stored.optJSONArray("vehicle_parts").optJSONObject(0).optString("parts_name"));
        // next_due stores the remaining amount, 490.
        assertEquals("490", stored.optJSONObject("vehicle_bill").optString("next_due"));

        // back saves too, and returns to the pending list
        TestApp.click(again, R.id.ivBack);
        // The back icon saves as well, opens the pending list and finishes this screen.
        PendingServiceOilActivity pending = TestApp.next(PendingServiceOilActivity.class);
        assertTrue(again.isFinishing());
        RecyclerView list = pending.findViewById(R.id.rvOption);
        TestApp.waitFor("pending row", () -> rows(list).size() == 1);
        row(list, plate).performClick();
        OilViewEditActivity last = TestApp.next(OilViewEditActivity.class);
        TestApp.waitFor("details", () -> text(last, R.id.tvGrand).equals("590"));
        // btnFinish delivers the service and opens the delivered list.
        TestApp.click(last, R.id.btnFinish);

        DeliveredServiceOilActivity delivered = TestApp.next(DeliveredServiceOilActivity.class);
        waitForToast("Vehicle delivered");
        RecyclerView done = delivered.findViewById(R.id.rvOption);
        TestApp.waitFor("delivered row", () -> rows(done).size() == 1);
        assertEquals(plate, text(rows(done).get(0), R.id.tvServiceName));
        assertTrue(inList(g, "services-oil/delivered", id));
    }

    @Test
    public void deliveredOilListUndoesADelivery() {
        Garage g = garage("Oil Delivered Garage");
        String plate = plate();
        // A charge of 500 plus 18% tax makes the 590 that the row shows.
        String id = seed(g, plate, TestApp.newMobile(), "Om Prakash", "500");
        deliver(id);

        DeliveredServiceOilActivity delivered = openOilList(g, 1, "Oil Delivered Service : 1", DeliveredServiceOilActivity.class);
        RecyclerView list = delivered.findViewById(R.id.rvOption);
        TestApp.waitFor("delivered row", () -> rows(list).size() == 1);
        View row = rows(list).get(0);
        assertEquals(plate, text(row, R.id.tvServiceName));
        // The detail text ends in a space, so the expected string carries one too.
        assertEquals("Grand Total: ₹590 ", text(row, R.id.tvDetail));
        assertEquals("₹ 590", text(row, R.id.tvPayment));
        // 3000 km at 30 km a day: the next oil change is due in 100 days
        assertEquals("Reminder Date: " + LocalDate.now().plusDays(100), text(row, R.id.tvReminderDate));

        // On the delivered list the reject icon undoes the delivery, and the service goes back to
        // the current list.
        row.findViewById(R.id.ivReject).performClick();
        toastAfter("Delivery undone", TestApp::confirm);
        // With its only row gone, the list shows its no-data view.
        TestApp.waitFor("empty list", () -> delivered.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertTrue(inList(g, "services-oil/current", id));
    }

    @Test
    public void cancelledOilListRestoresAndDeletes() {
        Garage g = garage("Oil Cancelled Garage");
        String plateA = plate();
        String plateB = plate();
        String a = seed(g, plateA, TestApp.newMobile(), "Pia Sen", "0");
        String b = seed(g, plateB, TestApp.newMobile(), "Raj Kumar", "0");
        // Both services are cancelled through the API with complete_status "2", so the cancelled
        // list starts with two rows.
        for (String id : new String[] {a, b}) {
            ok(TestApp.post("services-oil/current-actions", "service_id", id, "complete_status", "2"));
        }

        CancelServiceOilActivity cancelled = openOilList(g, 2, "Oil Canceled Service : 2", CancelServiceOilActivity.class);
        RecyclerView list = cancelled.findViewById(R.id.rvOption);
        TestApp.waitFor("two cancelled rows", () -> rows(list).size() == 2);

        // On the cancelled list the reject icon restores the service to the current list.
        row(list, plateA).findViewById(R.id.ivReject).performClick();
        toastAfter("Service restored", TestApp::confirm);
        TestApp.waitFor("list reloaded", () -> rows(list).size() == 1);
        assertTrue(inList(g, "services-oil/current", a));

        // The delete icon removes the service altogether, so a details request for it answers
        // "Service not found".
        row(list, plateB).findViewById(R.id.ivDelete).performClick();
        toastAfter("Service deleted", TestApp::confirm);
        TestApp.waitFor("empty list", () -> cancelled.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals("Service not found", post(g, "services-oil/details", "service_id", b).optString("message"));
    }

    @Test
    public void oilInvoiceShowsTheBillAndSharesItAsPdf() throws Exception {
        Garage g = garage("Oil Invoice Garage");
        String plate = plate();
        String mobile = TestApp.newMobile();
        String id = seed(g, plate, mobile, "Uma Iyer", "200");
        // Prices the service directly: one new part (id -1) of 2 × 150, a service charge of 200,
        // 9% + 9% tax and 100 paid, which makes 590 grand total and 490 remaining on the invoice.
        ok(post(g, "services-oil/save", "service_id", id, "worker_id", g.workerId, "service_charge", "200", "is_cgst", "9",
                "is_sgst", "9", "current_pay", "100", "average_km", "30", "oil_change_km", "3000", "meter_reading", "12345",
                "vehicle_parts_name[0]", "SPARK PLUG", "vehicle_parts_id[0]", "-1", "vehicle_parts_qty[0]", "2",
                "vehicle_parts_price[0]", "150", "vehicle_parts_active_status[0]", "0"));
        deliver(id);

        DeliveredServiceOilActivity delivered = openOilList(g, 1, "Oil Delivered Service : 1", DeliveredServiceOilActivity.class);
        RecyclerView list = delivered.findViewById(R.id.rvOption);
        TestApp.waitFor("delivered row", () -> rows(list).size() == 1);
        rows(list).get(0).performClick();
        OilViewShowActivity invoice = TestApp.next(OilViewShowActivity.class);
        TestApp.waitFor("the bill", () -> text(invoice, R.id.tvGrand).equals("590"));
        assertEquals(mobile, text(invoice, R.id.tvNumber));
        assertEquals("Oil Invoice Garage", text(invoice, R.id.tvGarageName));
        assertEquals("Ravi", text(invoice, R.id.tvWorker));
        assertEquals("SPARK PLUG", text(((ViewGroup) invoice.findViewById(R.id.containerParts)).getChildAt(0), R.id.etPartNameV));
        // Parts 300 + service 200 = 500 before tax.
        assertEquals("300", text(invoice, R.id.tvPartsAmount));
        assertEquals("200", text(invoice, R.id.etService));
        assertEquals("500", text(invoice, R.id.tvAmount));
        assertEquals("9", text(invoice, R.id.etCgst));
        assertEquals("9", text(invoice, R.id.etSgst));
        assertEquals("100", text(invoice, R.id.tvPaid));
        assertEquals("490", text(invoice, R.id.tvRemaing));
        // The reminder falls 100 days ahead, from an oil change every 3000 km at 30 km a day.
        assertEquals("Reminder Date   : " + LocalDate.now().plusDays(100), text(invoice, R.id.etReminderDate));

        // Gives the window a measured size before the share button draws the screen into the PDF.
        layOut(invoice);
        TestApp.click(invoice, R.id.ivWhatsApp);
        waitForToast("PDF is created!!!");
        // The PDF is written under a fixed name in external storage, and its first four bytes must
        // be the PDF header.
        File pdf = new File(Environment.getExternalStorageDirectory(), "pdffromlayout.pdf");
        assertTrue(pdf.exists());
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "ISO-8859-1"));
        // Sharing goes through a chooser that wraps an ACTION_SEND of type application/pdf.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());

        // the garage's due bills open the same bill from the oil service's due row
        rows(g.home.findViewById(R.id.rvOption)).get(3).performClick();
        // Row 3 of the home menu opens the due bills, where this service's 490 remaining shows up
        // as one due.
        RecyclerView dues = TestApp.next(DueBillActivity.class).findViewById(R.id.rvDueBill);
        TestApp.waitFor("due row", () -> rows(dues).size() == 1);
        rows(dues).get(0).performClick();
        ServiceDeliverInvoiceViewActivity bill = TestApp.next(ServiceDeliverInvoiceViewActivity.class);
        // The bill opened from the due shows the same 590 grand total.
        TestApp.waitFor("the due's bill", () -> text(bill, R.id.tvGrand).equals("590"));
    }

    // ---- the rules those jobs rest on

    @Test
    public void finishChecksTheFormAndAPaymentAboveTheBill() {
        Garage g = garage("Oil Check Garage");
        String plate = plate();
        String id = seed(g, plate, TestApp.newMobile(), "Sam Roy", "500");
        OilViewEditActivity edit = openFromPending(g, plate);

        // A meter reading below the stored 12345 counts as missing: finishing is refused with a
        // toast and the field gets the error background.
        type(edit, R.id.etMeter, "1234");
        TestApp.click(edit, R.id.btnFinish);
        waitForToast("please fill above all detail");
        assertMarked(edit, R.id.etMeter);
        type(edit, R.id.etMeter, "12345");
        // Clearing average km and pressing the top finish button marks that field too, so both
        // finish buttons run the same check.
        type(edit, R.id.etAvgKm, "");
        TestApp.click(edit, R.id.btnFinishTop);
        assertMarked(edit, R.id.etAvgKm);

        // paying 500 of 590, then dropping the charge to 0, leaves more paid than billed
        type(edit, R.id.etAvgKm, "30");
        // Paying 500 against the 590 bill is allowed at this point.
        type(edit, R.id.etPaidAmount, "500");
        type(edit, R.id.etService, "0");
        // With a service charge of 0 the grand total drops to 0, so remaining is 0 − 500 = −500.
        assertEquals("-500", text(edit, R.id.tvRemaing));
        TestApp.click(edit, R.id.btnFinish);
        assertTrue(ShadowToast.showedToast("Your Paid Amount Above Your Bill"));
        // No screen was started and the service is still current, so the refused finish changed
        // nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(inList(g, "services-oil/current", id));
    }

    @Test
    public void billAddsCgstSgstAndThePreviousDue() {
        Garage g = garage("Oil Tax Garage");
        String mobile = TestApp.newMobile();
        // A delivered bill of 100 + 18% = 118 for the same mobile becomes the previous due of the
        // service seeded next.
        deliver(seed(g, plate(), mobile, "Tara Bose", "100"));
        String plate = plate();
        String id = seed(g, plate, mobile, "Tara Bose", "0");
        OilViewEditActivity edit = openFromPending(g, plate);

        assertEquals("118", text(edit, R.id.tvPrevious));
        type(edit, R.id.etService, "1000");
        assertEquals("1000", text(edit, R.id.tvAmount));
        // 1000 + 9% + 9% = 1180 grand total; payable adds the 118 due, giving 1298.
        assertEquals("1180", text(edit, R.id.tvGrand));
        assertEquals("1298", text(edit, R.id.tvPayable));
        type(edit, R.id.etCgst, "6");
        // CGST 6 with SGST still 9 makes 15%: 1000 × 1.15 = 1150, and with nothing paid the
        // remaining is 1150 + 118 = 1268.
        assertEquals("1150", text(edit, R.id.tvGrand));
        assertEquals("1268", text(edit, R.id.tvRemaing));
        TestApp.click(edit, R.id.btnSave);
        TestApp.next(OilViewEditActivity.class);

        JSONObject stored = details(g, id);
        // The percentages are stored as they were entered on the screen.
        assertEquals("6", stored.optJSONObject("service_details").optString("cgst_percent"));
        assertEquals("9", stored.optJSONObject("service_details").optString("sgst_percent"));
        assertEquals("1150", stored.optJSONObject("vehicle_bill").optString("grand_total"));
        assertEquals("1268", stored.optJSONObject("vehicle_bill").optString("total_payable"));
    }

    @Test
    public void aPaymentAboveTheRemainingDueIsRefused() {
        Garage g = garage("Oil Pay Garage");
        String plate = plate();
        String id = seed(g, plate, TestApp.newMobile(), "Vik Gill", "500");
        OilViewEditActivity edit = openFromPending(g, plate);

        // 600 is above the 590 remaining, so the screen shows a toast and keeps paid at 0 and
        // remaining at 590.
        type(edit, R.id.etPaidAmount, "600");
        waitForToast("Please check something wrong");
        assertEquals("0", text(edit, R.id.tvPaid));
        assertEquals("590", text(edit, R.id.tvRemaing));

        // the server refuses it too: nothing of this save is kept and the screen stays
        type(edit, R.id.etService, "400");
        TestApp.click(edit, R.id.btnSave);
        // The latest dialog is the progress dialog the save opened; it closes once the server has
        // answered.
        Dialog progress = ShadowDialog.getLatestDialog();
        TestApp.waitFor("save reply", () -> !progress.isShowing());
        // No new screen opens, and the stored bill still has the seeded charge of 500 and no
        // payment.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        JSONObject bill = details(g, id).optJSONObject("vehicle_bill");
        assertEquals("500", bill.optString("service_charge"));
        assertEquals("0", bill.optString("current_pay"));
    }

    @Test
    public void aNewPartIsSentWithIdMinusOneAndADeletedOneIsRemoved() {
        Garage g = garage("Oil Parts Garage");
        String plate = plate();
        String id = seed(g, plate, TestApp.newMobile(), "Yash Pal", "0");
        // Stores one part with id -1 priced at 400, so the grand total is 400 + 18% = 472.
        ok(post(g, "services-oil/save", "service_id", id, "worker_id", g.workerId, "is_cgst", "9", "is_sgst", "9",
                "average_km", "30", "oil_change_km", "3000", "meter_reading", "12345", "vehicle_parts_name[0]", "BRAKE PAD", "vehicle_parts_id[0]", "-1", "vehicle_parts_qty[0]", "1",
                "vehicle_parts_price[0]", "400", "vehicle_parts_active_status[0]", "0"));
        OilViewEditActivity edit = openFromPending(g, plate);

        ViewGroup parts = edit.findViewById(R.id.containerParts);
        assertEquals("BRAKE PAD", text(parts.getChildAt(0), R.id.etPartNameV));
        assertEquals("472", text(edit, R.id.tvGrand));
        // Deleting a saved part removes its row from the container at once.
        parts.getChildAt(0).findViewById(R.id.ivDeleteV).performClick();
        assertEquals(0, parts.getChildCount());
        type(edit, R.id.etPartName, "Spark Plug");
        type(edit, R.id.etQno, "1");
        type(edit, R.id.etPrice, "120");
        TestApp.click(edit, R.id.btnAddParts);
        // 120 + 18% = 141.6, shown with its decimal.
        assertEquals("141.6", text(edit, R.id.tvGrand));
        TestApp.click(edit, R.id.btnSave);
        TestApp.next(OilViewEditActivity.class);

        JSONArray stored = details(g, id).optJSONArray("vehicle_parts");
        // After the save only the new part is stored, with its total price of 120.
        assertEquals(1, stored.length());
        assertEquals("SPARK PLUG", stored.optJSONObject(0).optString("parts_name"));
        assertEquals("120", stored.optJSONObject(0).optString("total_price"));
    }

    @Test
    public void savedPartsDeletedOneAfterAnotherLeaveTheOneBetween() {
        Garage g = garage("Oil Three Parts Garage");
        String plate = plate();
        String id = seed(g, plate, TestApp.newMobile(), "Yash Pal", "0");
        // Three parts are stored in order, each sent with id -1.
        ok(post(g, "services-oil/save", "service_id", id, "worker_id", g.workerId, "is_cgst", "9", "is_sgst", "9",
                "average_km", "30", "oil_change_km", "3000", "meter_reading", "12345",
                "vehicle_parts_name[0]", "BRAKE PAD", "vehicle_parts_id[0]", "-1", "vehicle_parts_qty[0]", "1", "vehicle_parts_price[0]", "400", "vehicle_parts_active_status[0]", "0",
                "vehicle_parts_name[1]", "CHAIN", "vehicle_parts_id[1]", "-1", "vehicle_parts_qty[1]", "1", "vehicle_parts_price[1]", "200", "vehicle_parts_active_status[1]", "0",
                "vehicle_parts_name[2]", "SPARK PLUG", "vehicle_parts_id[2]", "-1", "vehicle_parts_qty[2]", "1", "vehicle_parts_price[2]", "50", "vehicle_parts_active_status[2]", "0"));
        OilViewEditActivity edit = openFromPending(g, plate);

        ViewGroup parts = edit.findViewById(R.id.containerParts);
        assertEquals(3, parts.getChildCount());
        // After the first delete the rows shift up, so index 1 is then the third part; only the
        // middle part, CHAIN, is left.
        parts.getChildAt(0).findViewById(R.id.ivDeleteV).performClick();
        parts.getChildAt(1).findViewById(R.id.ivDeleteV).performClick();
        TestApp.click(edit, R.id.btnSave);
        TestApp.next(OilViewEditActivity.class);

        JSONArray stored = details(g, id).optJSONArray("vehicle_parts");
        assertEquals(1, stored.length());
        assertEquals("CHAIN", stored.optJSONObject(0).optString("parts_name"));
    }

    @Test
    public void anOilCheckTickedAndUntickedBeforeSavingAddsNoIssue() {
        Garage g = garage("Oil Untick Garage");
        String plate = plate();
        String id = seed(g, plate, TestApp.newMobile(), "Zoya Khan", "0");
        OilViewEditActivity edit = openFromPending(g, plate);

        // Ticking checkOil shows the issue row and unticking it hides the row again.
        TestApp.click(edit, R.id.checkOil);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.llCIssue).getVisibility());
        TestApp.click(edit, R.id.checkOil);
        assertEquals(View.GONE, edit.findViewById(R.id.llCIssue).getVisibility());
        TestApp.click(edit, R.id.btnSave);
        TestApp.next(OilViewEditActivity.class);

        JSONObject stored = details(g, id);
        // oil_check stays "0", and the first stored issue entry has issue_id "-1".
        assertEquals("0", stored.optJSONObject("service_details").optString("oil_check"));
        assertEquals("-1", stored.optJSONArray("vehicle_issue").optJSONObject(0).optString("issue_id"));
    }

    // ---- helpers

    /** A garage signed up and logged in through the app, with one worker approved through the API. */
    private static final class Garage {
        /**
         * Null for garages made by apiGarage, which exist only on the server.
         */
        HomeActivity home;
        /**
         * Ids as the API returns them; workerId is the default worker that each garage gets.
         */
        String shopId, workerId;
    }

    /**
     * Signs up and logs in a new garage through the app screens, so the app session then belongs
     * to this garage.
     */
    private static Garage garage(String name) {
        Garage g = new Garage();
        g.home = (HomeActivity) TestApp.loginGarage(TestApp.newGarage(name));
        g.shopId = SessionManager.getShopId(g.home);
        g.workerId = approvedWorker(g.shopId, "Ravi", "Ravi bhai");
        return g;
    }

    /** A garage signed up and logged in through the API only (its owner uses another phone), with one approved worker. */
    private static Garage apiGarage(String name) {
        Garage g = new Garage();
        // Logs in over HTTP only, leaving the app session alone; the shop id comes from the first
        // shop in the reply.
        JSONObject login = ok(TestApp.post("login", "user_name", TestApp.newGarage(name), "password", "secret", "login_type", "2"));
        g.shopId = login.optJSONArray("shop_details").optJSONObject(0).optString("shop_id");
        g.workerId = approvedWorker(g.shopId, "Ravi", "Ravi bhai");
        return g;
    }

    /** A worker registers at the garage from the worker's app and the garage approves them. */
    private static String approvedWorker(String shopId, String name, String nick) {
        String mobile = TestApp.newMobile();
        // Registers the worker with login_type "3", the same call the worker's app makes.
        ok(TestApp.post("worker/register", "login_type", "3", "shop_id", shopId, "worker_name", name, "worker_nick_name", nick,
                "worker_mobile", mobile, "worker_email", "worker@example.com", "worker_address", "2 Side Road",
                "worker_local_area", "Centre", "state_id", "1", "city_id", "1", "password", "secret"));
        // The new worker is picked out of the garage's pending workers by its mobile, which is
        // unique.
        JSONArray pending = ok(TestApp.post("workers/pending", "login_type", "2", "shop_id", shopId)).optJSONArray("workers_list");
        String id = null;
        for (int i = 0; i < pending.length(); i++) {
            if (pending.optJSONObject(i).optString("worker_mobile").equals(mobile)) {
                id = pending.optJSONObject(i).optString("worker_id");
            }
        }
        // The test fails here if the registration never reached the pending list.
        assertNotNull(id);
        // The garage approves the worker with approve_status "2".
        ok(TestApp.post("workers/active-actions", "login_type", "2", "shop_id", shopId, "worker_id", id, "approve_status", "2"));
        return id;
    }

    /** Books a Hero Splendor for oil through the API as the garage's app does, and prices it; returns the service id. */
    private static String seed(Garage g, String plate, String mobile, String name, String charge) {
        // Books the service with appointment-oil/new and keeps the service id from the reply.
        String id = ok(post(g, "appointment-oil/new", "vehicle_number", plate, "vehicle_type_id", "1", "vehicle_make_id", "1",
                "vehicle_model", "Splendor", "user_id", "", "user_name", name, "nick_name", "", "user_mobile", mobile,
                "user_email", "", "user_image", "", "worker_id", g.workerId, "is_with_oil", "0", "average_km", "30",
                "oil_change_km", "3000", "meter_reading", "12345")).optString("service_id");
        // Prices the service with 9% CGST and 9% SGST, so a charge of 100 bills 118; average 30
        // and change interval 3000 give the 100-day reminders.
        ok(post(g, "services-oil/save", "service_id", id, "worker_id", g.workerId, "service_charge", charge, "is_cgst", "9",
                "is_sgst", "9", "average_km", "30", "oil_change_km", "3000", "meter_reading", "12345"));
        return id;
    }

    private static void deliver(String serviceId) {
        // complete_status "1" marks the oil service as delivered.
        ok(TestApp.post("services-oil/delivered-oil", "service_id", serviceId, "complete_status", "1"));
    }

    private static JSONObject post(Garage g, String path, String... keyValues) {
        // Sends the request for this garage's shop.
        return TestApp.postForGarage(g.shopId, path, keyValues);
    }

    /** The stored service as services-oil/details gives it, with its one-row arrays as objects. */
    private static JSONObject details(Garage g, String serviceId) {
        JSONObject d = ok(post(g, "services-oil/details", "service_id", serviceId));
        try {
            // Replacing the two one-row arrays with their first object lets callers read fields
            // directly; vehicle_parts and vehicle_issue stay arrays.
            d.put("service_details", d.optJSONArray("service_details").optJSONObject(0));
            d.put("vehicle_bill", d.optJSONArray("vehicle_bill").optJSONObject(0));
        } catch (org.json.JSONException e) {
            // put declares the checked JSONException, which is turned into an AssertionError here.
            throw new AssertionError(e);
        }
        return d;
    }

    private static boolean inList(Garage g, String path, String serviceId) {
        // A missing service_details array is treated as an empty list, so the method returns
        // false.
        JSONArray rows = post(g, path).optJSONArray("service_details");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            if (rows.optJSONObject(i).optString("service_id").equals(serviceId)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the oil booking from the home screen's top menu (entry 2). */
    private static OilAppointmentActivity openBooking(Garage g) {
        // Entry 2 of the home screen's top RecyclerView opens the oil booking.
        rows(g.home.findViewById(R.id.rvOption)).get(2).performClick();
        return TestApp.next(OilAppointmentActivity.class);
    }

    /** Opens a row of the home screen's oil dashboard (which shows the row's count first). */
    private static <T extends Activity> T openOilList(Garage g, int row, String shown, Class<T> screen) {
        // Clicking tvOilDashboard fills the llService ListView, whose adapter appears once the
        // counts have loaded.
        TestApp.click(g.home, R.id.tvOilDashboard);
        ListView dashboard = g.home.findViewById(R.id.llService);
        TestApp.waitFor("oil dashboard", () -> dashboard.getAdapter() != null);
        // The label check pins the count before the list opens, for example "Oil Pending Service :
        // 1".
        assertEquals(shown, dashboard.getAdapter().getItem(row));
        // performItemClick needs a row view, so one is built from the adapter and passed along
        // with the row as both position and id.
        dashboard.performItemClick(dashboard.getAdapter().getView(row, null, dashboard), row, row);
        return TestApp.next(screen);
    }

    /** Opens the pending oil service of this vehicle from the pending list and waits for its details. */
    private static OilViewEditActivity openFromPending(Garage g, String plate) {
        // Only works when the garage has exactly one pending oil service.
        PendingServiceOilActivity pending = openOilList(g, 0, "Oil Pending Service : 1", PendingServiceOilActivity.class);
        RecyclerView list = pending.findViewById(R.id.rvOption);
        TestApp.waitFor("pending row", () -> rows(list).size() == 1);
        row(list, plate).performClick();
        OilViewEditActivity edit = TestApp.next(OilViewEditActivity.class);
        // Waits until tvTypeInfo starts with the plate, which shows that this service's details
        // have loaded.
        TestApp.waitFor("service details", () -> text(edit, R.id.tvTypeInfo).startsWith(plate));
        return edit;
    }

    /** A 10-character vehicle number not used before in this JVM. */
    private static String plate() {
        // "OL" replaces the first two characters of a fresh mobile, so plates are exactly as
        // unique as the mobiles.
        return "OL" + TestApp.newMobile().substring(2);
    }

    /** Lays a RecyclerView out on a large area and returns its row views. */
    private static List<View> rows(View view) {
        RecyclerView rv = (RecyclerView) view;
        // The RecyclerView creates row views only when it is laid out; rows that don't fit in 4000
        // × 4000 pixels would be missing from the result.
        int spec = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 4000, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    private static View row(RecyclerView list, String plate) {
        for (View row : rows(list)) {
            // The plate must equal tvServiceName exactly.
            if (text(row, R.id.tvServiceName).equals(plate)) {
                return row;
            }
        }
        // Fails the test and names the plate that was not found.
        throw new AssertionError("no row for " + plate);
    }

    /** The field has the error background the screen gives a missing value. */
    private static void assertMarked(Activity activity, int id) {
        // The resource the field's background drawable was created from must be edit_back.
        assertEquals(R.drawable.edit_back, shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId());
    }

    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Measures the window's decor view at exactly 1080 × 1920 and lays it out at that size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

}
