/*
 * Drives the garage app's general-service screens under Robolectric, walking jobs from booking
 * through billing, completion, delivery, cancellation and the invoice. Most tests log a fresh
 * garage in. Setup that is not under test, such as extra bookings, bills, status changes and
 * workers, goes straight to the server through api(). The screen under test is tapped and typed
 * through the TestApp helpers. Results are checked twice: on the screens through rows() and
 * plates(), and in the stored data through serviceId() and details(). The list helpers wait for
 * their screen to load and lay views out by hand before reading any children.
 */
package com.galtanor.autogarage;

import static com.galtanor.autogarage.TestApp.click;
import static com.galtanor.autogarage.TestApp.confirm;
import static com.galtanor.autogarage.TestApp.next;
import static com.galtanor.autogarage.TestApp.pickFromMenu;
import static com.galtanor.autogarage.TestApp.pickPicture;
import static com.galtanor.autogarage.TestApp.text;
import static com.galtanor.autogarage.TestApp.toastAfter;
import static com.galtanor.autogarage.TestApp.type;
import static com.galtanor.autogarage.TestApp.waitFor;
import static com.galtanor.autogarage.TestApp.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.galtanor.autogarage.activity.AppointmentFinalActivity;
import com.galtanor.autogarage.activity.CancelServiceListActivity;
import com.galtanor.autogarage.activity.CompleteServiceListActivity;
import com.galtanor.autogarage.activity.DeliveredServiceListActivity;
import com.galtanor.autogarage.activity.PendingServiceListActivity;
import com.galtanor.autogarage.activity.ServiceApplicationActivity;
import com.galtanor.autogarage.activity.ServiceDeliverInvoiceViewActivity;
import com.galtanor.autogarage.activity.ServiceViewEditActivity;
import com.galtanor.autogarage.apputils.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** General services from booking to invoice, run through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    // ---- jobs

    @Test
    public void bookingNewAndKnownVehicleLandsInPendingList() throws Exception {
        // A new garage per test keeps its lists free of other tests' services, which the exact
        // list and count assertions below rely on.
        Activity home = TestApp.loginGarage(TestApp.newGarage("Booking Garage"));
        String plate = plate();
        String customer = TestApp.newMobile();
        // Entry 1 of the home menu opens the booking wizard; later the same wizard is reached from
        // entry 0 of the pending list's top menu.
        ServiceApplicationActivity app = openBooking(home.findViewById(R.id.rvOption), 1);

        // a new vehicle: type, brand and model, a new customer with a picture from the gallery
        type(app, R.id.etNumber, plate);
        click(app, R.id.btnNext);
        waitFor("vehicle types", () -> app.findViewById(R.id.llVehicalType).getVisibility() == View.VISIBLE);
        // Type row 0 is the one shown as Bike, as the next assertion checks.
        chooseVehicle(app, 0, "Bajaj", "Pulsar 150");
        assertEquals("Bike", text(app, R.id.tvType));
        click(app, R.id.btnType);
        View cust = app.findViewById(R.id.custdetailC);
        newCustomer(cust, customer, "Ravi Patel", "ravi@example.com");
        // The picture picked here is uploaded with the booking, which the later check that
        // user_profile contains /uploads/ depends on.
        pickPicture(app, cust.findViewById(R.id.ivProfile));
        cust.findViewById(R.id.btnCustNext).performClick();
        cust.findViewById(R.id.btnDueNext).performClick();
        // General service is ticked, so a meter reading is typed; 'other' alone would hide the
        // meter row.
        click(app, R.id.radioService);
        type(app, R.id.etMeter, "12345");
        type(app, R.id.etIssue, "Wipers");
        click(app, R.id.btnAdd);
        type(app, R.id.etIssue, "Brake nose");
        click(app, R.id.btnAdd);
        // the first issue removed, then the second corrected
        ViewGroup issues = app.findViewById(R.id.container);
        // Removing row 0 drops the first issue and the second one moves up to index 0, so the
        // retype below edits that second entry.
        issues.getChildAt(0).findViewById(R.id.remove).performClick();
        type(issues.getChildAt(0), R.id.textout, "Brake noise");
        // The finish tap saves the booking; once the success toast shows, the pending list opens.
        toastAfter("Service booked", () -> click(app, R.id.btnFinalFinish));
        PendingServiceListActivity pending = next(PendingServiceListActivity.class);
        assertTrue(plates(pending).contains(plate));

        // The booking is read back through the API: the new customer's number, the model typed, an
        // uploaded picture path and the corrected issue text must all have reached the server.
        JSONObject booked = details(app, serviceId(app, "services/current", plate));
        JSONObject d = booked.getJSONArray("service_details").getJSONObject(0);
        assertEquals(customer, d.getString("user_mobile"));
        assertEquals("Pulsar 150", d.getString("vehicle_model"));
        assertTrue(d.getString("user_profile"), d.getString("user_profile").contains("/uploads/"));
        assertEquals("Brake noise", booked.getJSONArray("vehicle_issue").getJSONObject(0).getString("issue_detail"));

        // the garage bills and completes that service; the vehicle comes back and is known
        String first = serviceId(app, "services/current", plate);
        bill(app, first, "500");
        api(app, "services/current-actions", "service_id", first, "complete_status", "1");
        ServiceApplicationActivity again = openBooking(pending.findViewById(R.id.rvTop), 0);
        // The number is typed in lower case and still finds the vehicle stored in upper case.
        type(again, R.id.etNumber, plate.toLowerCase());
        click(again, R.id.btnNext);
        waitFor("brand of the known vehicle", () -> "Bajaj".equals(text(again, R.id.tvBrand)));
        assertEquals("Bike", text(again, R.id.tvType));
        assertEquals("Pulsar 150", text(again, R.id.tvModel));
        View known = again.findViewById(R.id.custdetailC);
        assertEquals("Ravi Patel", text(known, R.id.tvName));
        assertEquals(customer, text(known, R.id.tvNo));
        // The due shown is the unpaid first bill: 500 × 1.18 = 590.
        assertEquals("590₹ ", text(again, R.id.tvDueMoney));
        // The issue of the earlier service is listed again in the new booking, and line-by-line
        // the stored booking below keeps it.
        assertEquals("Brake noise", ((TextView) ((ViewGroup) again.findViewById(R.id.container)).getChildAt(0).findViewById(R.id.textout)).getText().toString());
        click(again, R.id.btnType);
        known.findViewById(R.id.btnCustNext).performClick();
        known.findViewById(R.id.btnDueNext).performClick();
        // Only 'other' is ticked this time, so no meter reading is needed before finishing.
        click(again, R.id.radioOther);
        toastAfter("Service booked", () -> click(again, R.id.btnFinalFinish));
        assertTrue(plates(next(PendingServiceListActivity.class)).contains(plate));
        JSONObject second = details(app, serviceId(app, "services/current", plate));
        assertEquals(customer, second.getJSONArray("service_details").getJSONObject(0).getString("user_mobile"));
        assertEquals("Brake noise", second.getJSONArray("vehicle_issue").getJSONObject(0).getString("issue_detail"));
    }

    @Test
    public void previousIssuesRemovedOneAfterAnotherAreBothDismissed() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Previous Issues Garage"));
        String plate = plate();
        // The earlier service carries two issues so that both show as previous issues on the next
        // booking.
        bookWithTwoIssues(home, plate);
        String first = serviceId(home, "services/current", plate);
        bill(home, first, "500");
        api(home, "services/current-actions", "service_id", first, "complete_status", "1");

        ServiceApplicationActivity again = openBooking(home.findViewById(R.id.rvOption), 1);
        type(again, R.id.etNumber, plate);
        click(again, R.id.btnNext);
        ViewGroup previous = again.findViewById(R.id.container);
        // Both previous issues must be listed first, so the issue added next lands at index 2.
        waitFor("previous issues", () -> previous.getChildCount() == 2);
        // an added issue retyped as a previous one and removed again
        type(again, R.id.etIssue, "Wipers");
        click(again, R.id.btnAdd);
        // The added row at index 2 is renamed to a previous issue's text and removed, then the two
        // previous rows go from the end backwards, so each index still points at the intended row
        // when tapped.
        type(previous.getChildAt(2), R.id.textout, "Brake noise");
        previous.getChildAt(2).findViewById(R.id.remove).performClick();
        previous.getChildAt(1).findViewById(R.id.remove).performClick();
        previous.getChildAt(0).findViewById(R.id.remove).performClick();
        click(again, R.id.btnType);
        View known = again.findViewById(R.id.custdetailC);
        known.findViewById(R.id.btnCustNext).performClick();
        known.findViewById(R.id.btnDueNext).performClick();
        click(again, R.id.radioOther);
        toastAfter("Service booked", () -> click(again, R.id.btnFinalFinish));
        JSONObject second = details(home, serviceId(home, "services/current", plate));
        // issues() stops at the first entry with issue_id -1, so an empty string means the booking
        // holds no issue of its own.
        assertEquals("neither comes along to the new booking", "", issues(second));
        // The previous-issue list keeps only an entry with issue_id -1, so neither earlier issue
        // was carried over.
        assertEquals("-1", second.getJSONArray("vehicle_previous_issue").getJSONObject(0).getString("issue_id"));
    }

    @Test
    public void pendingListSearchCallRejectAndOpen() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Pending Garage"));
        String kept = plate(), rejected = plate(), mobile = TestApp.newMobile();
        book(home, kept, mobile, "Asha Rao");
        book(home, rejected, TestApp.newMobile(), "Vijay Rao");
        // Row 0 of the dashboard is the pending count; waiting for the count of 2 makes sure both
        // bookings are in before the tap.
        PendingServiceListActivity pending = openDashboardRow(home, 0, "Pending Service : 2", PendingServiceListActivity.class);
        // The service booked later is listed first.
        assertEquals(List.of(rejected, kept), plates(pending));

        // search by a part of the number, in lower case
        SearchView search = pending.findViewById(R.id.search);
        // substring(2) drops the two-letter prefix, so the query is the rest of the number,
        // lower-cased; only the kept row may remain, so the filter must match inside the number
        // and ignore case.
        search.setQuery(kept.substring(2).toLowerCase(), false);
        waitFor("search result", () -> plates(pending).equals(List.of(kept)));

        // call the customer of the row found
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(pending, kept).findViewById(R.id.ivCall).performClick();
        confirm();
        // started() consumes the intent it returns, so the same intent cannot be seen again later.
        Intent call = started(pending);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + mobile, call.getDataString());

        // reject the other one: it leaves the list for the cancelled ones
        search.setQuery("", false);
        waitFor("whole list", () -> plates(pending).size() == 2);
        row(pending, rejected).findViewById(R.id.ivReject).performClick();
        // Confirming the reject dialog brings the cancel toast; serviceId() below then fails the
        // test unless the plate is in services/canceled.
        toastAfter("Service canceled", TestApp::confirm);
        waitFor("list without the rejected service", () -> plates(pending).equals(List.of(kept)));
        serviceId(home, "services/canceled", rejected);

        // open the one kept
        row(pending, kept).performClick();
        ServiceViewEditActivity edit = next(ServiceViewEditActivity.class);
        waitFor("service details", () -> text(edit, R.id.tvTypeInfo).startsWith(kept));
        assertTrue(pending.isFinishing());
    }

    @Test
    public void editSaveBackAndComplete() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Edit Garage"));
        // A worker must exist before chooseWorker() can tick row 0 of the workers dialog.
        addWorker(home, "Mohan");
        String plate = plate();
        book(home, plate, TestApp.newMobile(), "Kiran Shah");
        ServiceViewEditActivity edit = openPending(home, plate);
        // Opened from the pending list, the edit screen is in complete mode: the finish button
        // reads Complete and the paid-amount block is hidden, unlike deliver mode opened from the
        // completed list.
        assertEquals("Complete", text(edit, R.id.btnFinish));
        assertEquals(View.GONE, edit.findViewById(R.id.llPaidAmount).getVisibility());

        // the booked issue is done, one more issue, a part, the worker and the service charge
        ViewGroup issues = edit.findViewById(R.id.containerIss);
        assertEquals("Brake noise", text(issues.getChildAt(0), R.id.textout));
        // Tapping the status of the booked issue marks it done, which is stored as issue_status 1
        // after the save.
        issues.getChildAt(0).findViewById(R.id.status).performClick();
        type(edit, R.id.etIssue, "Chain loose");
        click(edit, R.id.btnAddIssue);
        addPart(edit, "Brake pad", "2", "150");
        chooseWorker(edit, 0);
        // Before saving, the worker field shows the name with its two-letter nickname from
        // addWorker() in brackets; after the reload only the name shows.
        assertEquals("Mohan ( Mo )", text(edit, R.id.tvWorker));
        type(edit, R.id.etService, "200");
        // Amount is parts plus service charge, 2 × 150 + 200 = 500; the grand total adds 9 % + 9
        // %, 500 × 1.18 = 590.
        assertEquals("500", text(edit, R.id.tvAmount));
        assertEquals("590", text(edit, R.id.tvGrand));
        toastAfter("Service saved", () -> click(edit, R.id.btnSave));

        // the screen comes back with what was saved
        ServiceViewEditActivity saved = next(ServiceViewEditActivity.class);
        waitFor("saved bill", () -> "590".equals(text(saved, R.id.tvGrand)));
        assertEquals("Mohan", text(saved, R.id.tvWorker));
        ViewGroup parts = saved.findViewById(R.id.containerParts);
        // The part name is stored and shown in upper case.
        assertEquals("BRAKE PAD", text(parts.getChildAt(0), R.id.etPartNameV));
        String id = serviceId(home, "services/current", plate);
        JSONObject stored = details(home, id);
        assertEquals("2", stored.getJSONArray("vehicle_parts").getJSONObject(0).getString("parts_quantity"));
        assertEquals("150", stored.getJSONArray("vehicle_parts").getJSONObject(0).getString("parts_price"));
        assertEquals(1, stored.getJSONArray("worker_details").getJSONObject(0).getInt("is_selected"));
        // The booked issue is done (1) and the added one still open (0).
        assertEquals("Brake noise 1, Chain loose 0", issues(stored));

        // back saves what was typed and returns to the pending list
        type(saved, R.id.etMeter, "12400");
        click(saved, R.id.btnBack);
        next(PendingServiceListActivity.class);
        assertEquals("12400", details(home, id).getJSONArray("service_details").getJSONObject(0).getString("meter_reading"));

        // complete: confirmed, then the service moves to the completed list
        ServiceViewEditActivity again = openPending(home, plate);
        // Complete asks for confirmation; after it the app returns to the pending list and the
        // service is found under services/complete.
        click(again, R.id.btnFinish);
        toastAfter("Service completed", TestApp::confirm);
        next(PendingServiceListActivity.class);
        serviceId(home, "services/complete", plate);
    }

    @Test
    public void completedListSendBackAndOpenToPayAndDeliver() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Complete Garage"));
        addWorker(home, "Suresh");
        String delivered = plate(), sentBack = plate();
        // Each service is booked, billed 500 and completed through the API, so the completed list
        // starts with two rows owing 590 each.
        for (String p : List.of(delivered, sentBack)) {
            book(home, p, TestApp.newMobile(), "Meena Joshi");
            String id = serviceId(home, "services/current", p);
            bill(home, id, "500");
            api(home, "services/current-actions", "service_id", id, "complete_status", "1");
        }
        // Row 1 of the dashboard is the completed count.
        CompleteServiceListActivity complete = openDashboardRow(home, 1, "Complete Service : 2", CompleteServiceListActivity.class);
        assertEquals(List.of(sentBack, delivered), plates(complete));

        // send one back to the current services
        row(complete, sentBack).findViewById(R.id.ivReject).performClick();
        toastAfter("Service moved back to current", TestApp::confirm);
        waitFor("completed list reloaded", () -> plates(complete).equals(List.of(delivered)));
        serviceId(home, "services/current", sentBack);

        // open the other: deliver mode takes a payment
        row(complete, delivered).performClick();
        ServiceViewEditActivity edit = next(ServiceViewEditActivity.class);
        // A remaining amount of 590 shows that the bill has loaded in deliver mode.
        waitFor("service details", () -> "590".equals(text(edit, R.id.tvRemaing)));
        assertEquals("Deliver", text(edit, R.id.btnFinish));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.llPaidAmount).getVisibility());
        // Typing a payment updates the paid and remaining fields at once: 590 − 200 = 390.
        type(edit, R.id.etPaidAmount, "200");
        assertEquals("200", text(edit, R.id.tvPaid));
        assertEquals("390", text(edit, R.id.tvRemaing));
        chooseWorker(edit, 0);
        // The top finish button delivers after confirmation and the app returns to the pending
        // list; the stored bill then holds current_pay 200 and next_due 390.
        click(edit, R.id.btnFinishTop);
        toastAfter("Vehicle delivered", TestApp::confirm);
        next(PendingServiceListActivity.class);
        JSONObject bill = details(home, serviceId(home, "services/delivered", delivered)).getJSONArray("vehicle_bill").getJSONObject(0);
        assertEquals("200", bill.getString("current_pay"));
        assertEquals("390", bill.getString("next_due"));
    }

    @Test
    public void deliveredListUndoesADelivery() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Delivered Garage"));
        String plate = plate();
        // deliveredService() leaves a 590 bill of which 200 is paid, hence the 590 and 390 shown
        // on the row.
        String id = deliveredService(home, plate);
        // Row 2 of the dashboard is the delivered count.
        DeliveredServiceListActivity delivered = openDashboardRow(home, 2, "Delivered Service : 1", DeliveredServiceListActivity.class);
        assertEquals("Delivered Services", text(delivered, R.id.tvMain));
        assertEquals(List.of(plate), plates(delivered));
        View shown = row(delivered, plate);
        assertEquals("Total Bill\n₹ 590", text(shown, R.id.tvTotal));
        assertEquals("Due Bill\n₹ 390", text(shown, R.id.tvDue));

        // Undoing the delivery puts the same service, under the same id, back among the completed
        // ones.
        shown.findViewById(R.id.ivReject).performClick();
        toastAfter("Delivery undone", TestApp::confirm);
        waitFor("empty delivered list", () -> plates(delivered).isEmpty());
        assertEquals(id, serviceId(home, "services/complete", plate));
    }

    @Test
    public void invoiceShowsTheBillAndShareWritesThePdf() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Invoice Garage"));
        String plate = plate();
        deliveredService(home, plate);
        DeliveredServiceListActivity delivered = openDashboardRow(home, 2, "Delivered Service : 1", DeliveredServiceListActivity.class);
        synchronized (TestApp.server().store()) { // no answer in time: the wait dialog closes and says so
            // The invoice screen opens here and sends its request while the store stays locked;
            // the lock is released only after the sleep.
            row(delivered, plate).performClick();
            next(ServiceDeliverInvoiceViewActivity.class);
            Thread.sleep(10_000); // Volley gives up after 2.5 s and a retry of 5 s
        }
        // With the store free again, the failed request ends in the generic error toast, and the
        // wait dialog has been closed rather than left showing.
        waitForToast(home.getString(R.string.some_thing_wrong_try_again));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A second tap, with the server free, loads the invoice normally.
        row(delivered, plate).performClick();
        ServiceDeliverInvoiceViewActivity invoice = next(ServiceDeliverInvoiceViewActivity.class);
        waitFor("invoice", () -> "590".equals(text(invoice, R.id.tvGrand)));
        // The type info puts number, type, brand and model on separate lines.
        assertEquals(plate + "\nBike\nBajaj\nPulsar", text(invoice, R.id.tvTypeInfo));
        assertEquals("BRAKE PAD", ((TextView) ((ViewGroup) invoice.findViewById(R.id.containerParts)).getChildAt(0).findViewById(R.id.etPartNameV)).getText().toString());
        assertEquals("Invoice Garage", text(invoice, R.id.tvGarageName));
        assertEquals("500", text(invoice, R.id.etService));
        // The tax rates show as bill() stored them, 9 each; with a 500 charge and a free part that
        // gives 590 in all, 200 paid and 390 remaining.
        assertEquals("9", text(invoice, R.id.etCgst));
        assertEquals("9", text(invoice, R.id.etSgst));
        assertEquals("200", text(invoice, R.id.tvPaid));
        assertEquals("390", text(invoice, R.id.tvRemaing));
        ViewGroup issues = invoice.findViewById(R.id.containerIss);
        assertEquals("Brake noise", text(issues.getChildAt(0), R.id.textout));

        // Writing the PDF needs the storage permission, so it is granted before the share tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        toastAfter("Bill is created!!!", () -> click(invoice, R.id.ivShareApp));
        // The share starts a chooser; the wrapped intent under EXTRA_INTENT carries the PDF type
        // and the file's Uri under EXTRA_STREAM.
        Intent chooser = started(invoice);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        File pdf = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // A PDF file starts with the four bytes %PDF; reading exactly four bytes also shows that
        // the file is not empty.
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(pdf)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("%PDF", new String(head, "US-ASCII"));
        String body = new String(Files.readAllBytes(pdf.toPath()), "US-ASCII");
        // In a PDF the page tree's /Count entry holds the number of pages, so /Count 1 means the
        // invoice fits on one page.
        assertTrue(body, body.contains("/Count 1"));
    }

    @Test
    public void cancelledListRestoresAndDeletes() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Cancel Garage"));
        String restored = plate(), deleted = plate();
        for (String p : List.of(restored, deleted)) {
            book(home, p, TestApp.newMobile(), "Farah Khan");
            // complete_status 2 on current-actions cancels the booking, which fills the cancelled
            // list with two rows.
            api(home, "services/current-actions", "service_id", serviceId(home, "services/current", p), "complete_status", "2");
        }
        // Row 3 of the dashboard is the cancelled count.
        CancelServiceListActivity cancelled = openDashboardRow(home, 3, "Canceled Service : 2", CancelServiceListActivity.class);
        assertEquals(List.of(deleted, restored), plates(cancelled));

        // On a cancelled row the reject icon restores the service to the current ones; the
        // separate delete icon removes it.
        row(cancelled, restored).findViewById(R.id.ivReject).performClick();
        toastAfter("Service restored", TestApp::confirm);
        waitFor("cancelled list reloaded", () -> plates(cancelled).equals(List.of(deleted)));
        serviceId(home, "services/current", restored);

        String id = serviceId(home, "services/canceled", deleted);
        row(cancelled, deleted).findViewById(R.id.ivDelete).performClick();
        toastAfter("Service deleted", TestApp::confirm);
        waitFor("empty cancelled list", () -> plates(cancelled).isEmpty());
        // After deletion the details request answers with a message instead of the service.
        assertEquals("Service not found", details(home, id).getString("message"));
    }

    @Test
    public void appointmentFinalIssuesAndServiceTypes() {
        // The final booking step is built on its own, without a login or the wizard, to check its
        // local rules.
        AppointmentFinalActivity a = Robolectric.buildActivity(AppointmentFinalActivity.class).setup().get();
        ViewGroup rows = a.findViewById(R.id.container);
        // An empty issue is refused with a toast; the same text added twice is refused as well,
        // leaving one row.
        toastAfter("Please Enter Issue", () -> click(a, R.id.btnAdd));
        type(a, R.id.etIssue, "Brake noise");
        click(a, R.id.btnAdd);
        type(a, R.id.etIssue, "Brake noise");
        toastAfter("Already added Issue Please check it", () -> click(a, R.id.btnAdd));
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.remove).performClick();
        assertEquals(0, rows.getChildCount());
        click(a, R.id.btnAdd);
        // Once the row is removed, the duplicate check no longer finds the text, so an add tap
        // with no retyping adds a row again.
        assertEquals("the removed issue can be added again", 1, rows.getChildCount());

        CompoundButton service = a.findViewById(R.id.radioService), oil = a.findViewById(R.id.radioOil),
                engine = a.findViewById(R.id.radioEngine), other = a.findViewById(R.id.radioOther);
        // Oil shows its own block; ticking engine afterwards hides the oil block, unticks and
        // disables oil and service, and shows the engine block.
        oil.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llOil).getVisibility());
        engine.performClick();
        assertTrue(engine.isChecked());
        assertEquals(View.VISIBLE, a.findViewById(R.id.llEngin).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llOil).getVisibility());
        assertTrue(!oil.isChecked() && !oil.isEnabled() && !service.isEnabled());
        // A second engine tap undoes all of that.
        engine.performClick();
        assertTrue(!engine.isChecked() && oil.isEnabled() && service.isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.llEngin).getVisibility());
        other.performClick();
        // With only 'other' ticked, the meter row is hidden.
        assertEquals("other alone needs no meter", View.GONE, a.findViewById(R.id.llMeter).getVisibility());
        // The first tap ticks service and the second unticks it again, while 'other' stays ticked.
        service.performClick();
        service.performClick();
        assertTrue("a second tap turns a type off", !service.isChecked() && other.isChecked());
    }

    // ---- rules and branches the jobs rest on

    @Test
    public void bookingWizardValidations() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Rules Garage"));
        ServiceApplicationActivity app = openBooking(home.findViewById(R.id.rvOption), 1);
        // A six-character number is refused at the Next tap, while plate() yields ten characters
        // and passes.
        type(app, R.id.etNumber, "GJ1234");
        toastAfter("Please enter the vehicle number", () -> click(app, R.id.btnNext));
        String plate = plate();
        type(app, R.id.etNumber, plate);
        click(app, R.id.btnNext);
        waitFor("vehicle types", () -> app.findViewById(R.id.llVehicalType).getVisibility() == View.VISIBLE);
        // The brand field and the type step's button each refuse to go on until a vehicle type and
        // all the details are given.
        toastAfter("Please Select Vehicle Type", () -> click(app, R.id.tvBrand));
        toastAfter("Please enter all details", () -> click(app, R.id.btnType));
        chooseVehicle(app, 1, "Honda", "Activa");
        click(app, R.id.btnType);

        View cust = app.findViewById(R.id.custdetailC);
        // A five-digit mobile number with a name and no other fields is refused.
        type(cust, R.id.tvNo, "98765");
        type(cust, R.id.tvName, "Nita Desai");
        toastAfter("Please enter all the details above", () -> cust.findViewById(R.id.btnCustNext).performClick());
        // An email without a domain is refused; emptying the field lets the step go on, so the
        // email may be left out.
        newCustomer(cust, TestApp.newMobile(), "Nita Desai", "nita@");
        toastAfter("PLease Enter Valid EMail", () -> cust.findViewById(R.id.btnCustNext).performClick());
        type(cust, R.id.tvEmail, "");
        cust.findViewById(R.id.btnCustNext).performClick();
        cust.findViewById(R.id.btnDueNext).performClick();

        // With no service type ticked, the final step refuses.
        toastAfter("Please select at least one service above", () -> click(app, R.id.btnFinalFinish));
        click(app, R.id.radioOil);
        type(app, R.id.etMeter, "1234");
        // With oil ticked, a meter reading of 1234 still brings the same toast, while 23456 passes
        // on to the next check, which wants the oil average and the oil-change distance.
        toastAfter("Please select at least one service above", () -> click(app, R.id.btnFinalFinish));
        type(app, R.id.etMeter, "23456");
        toastAfter("Please enter the engine details", () -> click(app, R.id.btnFinalFinish));
        type(app, R.id.etOilAvarage, "45");
        pickFromMenu(app.findViewById(R.id.tvOilChange), "2000");
        toastAfter("Service booked", () -> click(app, R.id.btnFinalFinish));
        next(PendingServiceListActivity.class);
        JSONObject d = details(app, serviceId(app, "services/current", plate)).getJSONArray("service_details").getJSONObject(0);
        // The stored oil flag, average, chosen oil-change distance and meter reading are joined
        // into one string so a single comparison checks them all.
        assertEquals("1 45 2000 23456", d.getInt("is_oil") + " " + d.getString("average_km") + " " + d.getString("oil_change_km") + " " + d.getString("meter_reading"));
    }

    @Test
    public void billTotalsWithCgstAndSgst() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Tax Garage"));
        String plate = plate(), mobile = TestApp.newMobile();
        book(home, plate, mobile, "Anil Mehta");
        String first = serviceId(home, "services/current", plate);
        // The first bill of 100 with 9 % + 9 % is 118; it stays owed after completion, so it shows
        // as the previous due on the next booking of the same vehicle.
        bill(home, first, "100");
        api(home, "services/current-actions", "service_id", first, "complete_status", "1");
        book(home, plate, mobile, "Anil Mehta");
        ServiceViewEditActivity edit = openPending(home, plate);
        assertEquals("the first bill is still owed", "118", text(edit, R.id.tvPrevious));

        type(edit, R.id.etPartName, "Oil filter");
        type(edit, R.id.etQno, "3");
        type(edit, R.id.etPrice, "120.5");
        // The part line total is quantity times price: 3 × 120.5 = 361.5.
        assertEquals("361.5", text(edit, R.id.tvTotal));
        click(edit, R.id.btnAddParts);
        type(edit, R.id.etPrice, "");
        // Clearing the price after the part is added recalculates the totals but leaves both tax
        // rates at 9.
        assertEquals("clearing the part price keeps the tax rates", "9 9", text(edit, R.id.etCgst) + " " + text(edit, R.id.etSgst));
        type(edit, R.id.etService, "250");
        // Amount 361.5 + 250 = 611.5; grand total 611.5 × 1.18 = 721.57; payable adds the previous
        // 118, giving 839.57.
        assertEquals("611.5", text(edit, R.id.tvAmount));
        assertEquals("721.57", text(edit, R.id.tvGrand));
        assertEquals("839.57", text(edit, R.id.tvPayable));
        type(edit, R.id.etCgst, "6");
        type(edit, R.id.etSgst, "");
        assertEquals("an empty rate counts as 0", "0", text(edit, R.id.etSgst));
        // With 6 % and 0 %, 611.5 × 1.06 = 648.19, and with the 118 still owed the remaining
        // amount is 766.19.
        assertEquals("648.19", text(edit, R.id.tvGrand));
        assertEquals("766.19", text(edit, R.id.tvRemaing));

        // The quantity is emptied too, so the part line is blank in both quantity and price and
        // the save goes ahead.
        type(edit, R.id.etQno, "");
        toastAfter("Service saved", () -> click(edit, R.id.btnSave));
        ServiceViewEditActivity saved = next(ServiceViewEditActivity.class);
        waitFor("saved bill", () -> "648.19".equals(text(saved, R.id.tvGrand)));
        // The stored bill keeps the screen's figures, with the emptied rate saved as 0.
        JSONObject bill = details(home, serviceId(home, "services/current", plate)).getJSONArray("vehicle_bill").getJSONObject(0);
        assertEquals("611.5 6 0 648.19 766.19", bill.getString("total_amount") + " " + bill.getString("cgst") + " " + bill.getString("sgst")
                + " " + bill.getString("grand_total") + " " + bill.getString("total_payable"));
    }

    @Test
    public void oilCheckAddsAndRemovesItsIssue() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Oil Check Garage"));
        String plate = plate();
        book(home, plate, TestApp.newMobile(), "Usha Menon");
        ServiceViewEditActivity edit = openPending(home, plate);
        // With oil ticked, ticking the oil check writes its fixed text into the current-issue
        // field.
        click(edit, R.id.radioOil);
        click(edit, R.id.oilCheck);
        assertEquals("Please Check Oil", text(edit, R.id.etCurrentIssue));
        toastAfter("Service saved", () -> click(edit, R.id.btnSave));
        String id = serviceId(home, "services/current", plate);
        JSONObject stored = details(home, id);
        assertEquals("1", stored.getJSONArray("service_details").getJSONObject(0).getString("oil_check"));
        // The check adds an issue whose flag issues() takes from oil_check, hence the 1, while the
        // booked issue stays open at 0.
        assertEquals("Brake noise 0, Please Check Oil 1", issues(stored));

        ServiceViewEditActivity saved = next(ServiceViewEditActivity.class);
        waitFor("saved oil check", () -> ((CompoundButton) saved.findViewById(R.id.oilCheck)).isChecked());
        // Unticking the reloaded check and saving removes that issue and sets oil_check back to 0.
        click(saved, R.id.oilCheck);
        toastAfter("Service saved", () -> click(saved, R.id.btnSave));
        stored = details(home, id);
        assertEquals("0", stored.getJSONArray("service_details").getJSONObject(0).getString("oil_check"));
        assertEquals("Brake noise 0", issues(stored));
    }

    @Test
    public void aSavedIssueRemovedLeavesTheNextOneEditable() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Issues Garage"));
        String plate = plate();
        bookWithTwoIssues(home, plate);
        ServiceViewEditActivity edit = openPending(home, plate);
        ViewGroup issues = edit.findViewById(R.id.containerIss);
        assertEquals(2, issues.getChildCount());
        // Removing the first saved issue moves the second one to index 0, where it is renamed;
        // only the renamed issue is stored, still open.
        issues.getChildAt(0).findViewById(R.id.remove).performClick();
        type(issues.getChildAt(0), R.id.textout, "Horn loud");
        toastAfter("Service saved", () -> click(edit, R.id.btnSave));
        assertEquals("Horn loud 0", issues(details(home, serviceId(home, "services/current", plate))));
    }

    @Test
    public void savedPartsDeletedOneAfterAnotherLeaveTheOneBetween() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Parts Garage"));
        String plate = plate();
        book(home, plate, TestApp.newMobile(), "Ravi Kumar");
        String id = serviceId(home, "services/current", plate);
        // Three parts are saved through the API, each with part id -1; the index in each key sets
        // its place in the order.
        bill(home, id, "500", "vehicle_parts_name[0]", "BRAKE PAD", "vehicle_parts_id[0]", "-1", "vehicle_parts_qty[0]", "1", "vehicle_parts_price[0]", "100",
                "vehicle_parts_name[1]", "CHAIN", "vehicle_parts_id[1]", "-1", "vehicle_parts_qty[1]", "1", "vehicle_parts_price[1]", "200",
                "vehicle_parts_name[2]", "SPARK PLUG", "vehicle_parts_id[2]", "-1", "vehicle_parts_qty[2]", "1", "vehicle_parts_price[2]", "50");
        ServiceViewEditActivity edit = openPending(home, plate);
        ViewGroup parts = edit.findViewById(R.id.containerParts);
        waitFor("saved parts", () -> parts.getChildCount() == 3);
        // Deleting row 0 moves the rest up, so the delete at index 1 hits the third part and
        // leaves the middle one.
        parts.getChildAt(0).findViewById(R.id.ivDeleteV).performClick();
        parts.getChildAt(1).findViewById(R.id.ivDeleteV).performClick();
        toastAfter("Service saved", () -> click(edit, R.id.btnSave));
        JSONArray left = details(home, id).getJSONArray("vehicle_parts");
        assertEquals(1, left.length());
        assertEquals("CHAIN", left.getJSONObject(0).getString("parts_name"));
    }

    @Test
    public void paymentAboveTheRemainingDueIsRefused() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Pay Garage"));
        String plate = plate();
        book(home, plate, TestApp.newMobile(), "Lata Iyer");
        String id = serviceId(home, "services/current", plate);
        bill(home, id, "500");
        api(home, "services/current-actions", "service_id", id, "complete_status", "1");
        CompleteServiceListActivity complete = openDashboardRow(home, 1, "Complete Service : 1", CompleteServiceListActivity.class);
        row(complete, plate).performClick();
        ServiceViewEditActivity edit = next(ServiceViewEditActivity.class);
        waitFor("service details", () -> "590".equals(text(edit, R.id.tvRemaing)));

        // A payment above the 590 due is refused as it is typed: the toast shows, and paid and
        // remaining stay at 0 and 590.
        toastAfter("Please check something wrong", () -> type(edit, R.id.etPaidAmount, "600"));
        assertEquals("0 590", text(edit, R.id.tvPaid) + " " + text(edit, R.id.tvRemaing));
        // The save still runs; once its dialog closes, no screen may have been started and the
        // stored payment must be unchanged.
        click(edit, R.id.btnSave);
        Dialog saving = ShadowDialog.getLatestDialog();
        waitFor("save answered", () -> !saving.isShowing());
        assertNull("the screen stays", shadowOf(edit).peekNextStartedActivity());
        assertEquals("nothing was paid", "0", details(home, id).getJSONArray("vehicle_bill").getJSONObject(0).getString("current_pay"));

        type(edit, R.id.etPaidAmount, "590");
        assertEquals("590 0", text(edit, R.id.tvPaid) + " " + text(edit, R.id.tvRemaing));
        // Paying exactly the due leaves 0 and disables the payment field.
        assertTrue("nothing left to pay", !edit.findViewById(R.id.etPaidAmount).isEnabled());
        toastAfter("Service saved", () -> click(edit, R.id.btnSave));
        assertEquals("0", details(home, id).getJSONArray("vehicle_bill").getJSONObject(0).getString("next_due"));
    }

    // ---- steps through the app

    /** The next intent the app starts from this screen (not brought up). */
    private static Intent started(Activity a) {
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] i = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the wait keeps the first one
        // that appears.
        waitFor("an intent started", () -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    /** Opens the booking wizard from a top menu: the main menu (home) or the service lists' menu. */
    private static ServiceApplicationActivity openBooking(RecyclerView topMenu, int entry) {
        clickRow(topMenu, entry);
        return next(ServiceApplicationActivity.class);
    }

    /** Picks the vehicle type (row of the type dialog), then the brand from its popup, and types the model. */
    private static void chooseVehicle(ServiceApplicationActivity app, int typeRow, String brand, String model) {
        click(app, R.id.tvType);
        // The type dialog is the latest one shown; its list is tapped by row.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvfvtShop), typeRow);
        pickFromMenu(app.findViewById(R.id.tvBrand), brand);
        type(app, R.id.tvModel, model);
    }

    /**
     * Fills the customer step for a new customer. The mobile number is looked up as it is typed; for a new one the lookup
     * blanks the name, so the name typed before it shows when the lookup has answered.
     */
    private static void newCustomer(View cust, String mobile, String name, String email) {
        type(cust, R.id.tvName, name);
        type(cust, R.id.tvNo, mobile);
        // For an unknown number the lookup's answer empties the name; waiting for that before
        // retyping keeps the lookup from wiping the name afterwards.
        waitFor("customer lookup", () -> ((TextView) cust.findViewById(R.id.tvName)).getText().length() == 0);
        type(cust, R.id.tvName, name);
        // The name must contain a space: the nickname is the part before the first one.
        type(cust, R.id.tvNickName, name.substring(0, name.indexOf(' ')));
        type(cust, R.id.tvEmail, email);
    }

    /** Reloads the home dashboard (service counts) and taps a row once it reads as expected (null: any count). */
    private static <T extends Activity> T openDashboardRow(Activity home, int row, String reads, Class<T> list) {
        click(home, R.id.tvDashboard);
        ListView rows = home.findViewById(R.id.llService);
        // The wait needs the adapter and, unless reads is null, the row's exact text, so the tap
        // never lands on a stale count.
        waitFor("dashboard row " + reads, () -> rows.getAdapter() != null && (reads == null || reads.equals(rows.getAdapter().getItem(row))));
        // The ListView creates its child views only on measure and layout; without this,
        // getChildAt(row) would return null.
        layout(rows);
        // performItemClick passes the row view, its position and its id, firing the list's item
        // listener as a real tap would.
        rows.performItemClick(rows.getChildAt(row), row, row);
        return next(list);
    }

    /** From home: the pending list (dashboard), then the row of this vehicle; waits until the edit screen has loaded it. */
    private static ServiceViewEditActivity openPending(Activity home, String plate) {
        PendingServiceListActivity pending = openDashboardRow(home, 0, null, PendingServiceListActivity.class);
        row(pending, plate).performClick();
        ServiceViewEditActivity edit = next(ServiceViewEditActivity.class);
        waitFor("service details", () -> text(edit, R.id.tvTypeInfo).startsWith(plate));
        return edit;
    }

    /** Types a part line, adds it and empties the line again (the screen saves only without a half-typed part). */
    private static void addPart(Activity edit, String name, String qty, String price) {
        type(edit, R.id.etPartName, name);
        type(edit, R.id.etQno, qty);
        type(edit, R.id.etPrice, price);
        click(edit, R.id.btnAddParts);
        type(edit, R.id.etQno, "");
        type(edit, R.id.etPrice, "");
    }

    /** Opens the workers dialog, ticks one and confirms. */
    private static void chooseWorker(Activity edit, int row) {
        click(edit, R.id.tvWorker);
        Dialog workers = ShadowDialog.getLatestDialog();
        RecyclerView rv = workers.findViewById(R.id.rvfvtShop);
        clickRow(rv, row);
        // clickRow() has already bound and tapped the row, so its view holder exists for the
        // checkbox lookup.
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkBox).performClick();
        workers.findViewById(R.id.btnOk).performClick();
    }

    // ---- reading and tapping the screens

    private static void layout(View v) {
        // The width is fixed at 1080 and the height may reach 8000, so one pass lays out every row
        // these tests expect.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    private static void clickRow(RecyclerView rv, int position) {
        waitFor("row " + position, () -> {
            // Measuring and laying out a large area on each try binds view holders for rows that
            // arrived since the last try; the holder for position becomes non-null once its row is
            // bound.
            rv.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 8000, 8000);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder is looked up again after the wait, because the lambda only answers whether it
        // exists.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The service rows a list screen shows once loaded, laid out: in the pending list the rows of each date group, in the
     * completed, delivered and cancelled lists the list's own rows; none while the screen shows its no-data text (which the
     * pending list also shows, as "please wait", while it loads).
     */
    private static List<View> rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.rvOption);
        TextView noData = list.findViewById(R.id.tvNoData);
        List<View> rows = new ArrayList<>();
        // The list counts as loaded when it is visible with an adapter, or when the no-data text
        // is visible and no longer reads 'please wait'.
        waitFor("list", () -> rv.getAdapter() != null && rv.getVisibility() == View.VISIBLE
                || noData.getVisibility() == View.VISIBLE && !list.getString(R.string.please_wait).contentEquals(noData.getText()));
        // An empty list yields no rows instead of failing.
        if (rv.getVisibility() != View.VISIBLE) return rows;
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Pending rows are grouped: each top-level item holds a ListView of services; the
            // other lists have no such inner view, so the item itself is the row.
            ListView group = rv.getChildAt(i).findViewById(R.id.llServiceDetails);
            for (int j = 0; group != null && j < group.getChildCount(); j++) {
                rows.add(group.getChildAt(j));
            }
            if (group == null) rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    /** The vehicle numbers of the rows a list screen shows. */
    private static List<String> plates(Activity list) {
        List<String> plates = new ArrayList<>();
        // In every list the row's service-name field holds the vehicle number.
        rows(list).forEach(row -> plates.add(text(row, R.id.tvServiceName)));
        return plates;
    }

    /**
     * Returns the first shown row whose number matches exactly, or fails the test naming the
     * missing plate.
     */
    private static View row(Activity list, String plate) {
        for (View row : rows(list)) {
            if (plate.contentEquals(((TextView) row.findViewById(R.id.tvServiceName)).getText())) return row;
        }
        throw new AssertionError(plate + " not in the list");
    }

    // ---- input and checks through the API

    private static int platesMade;

    /** A vehicle number (10 characters) not used before in this JVM. */
    private static String plate() {
        // The counter keeps numbers distinct and stays two digits for up to 89 calls; the time
        // part is always four digits, 1000 to 9999, so the first call yields KL11SJ followed by
        // four digits.
        return "KL" + (10 + ++platesMade) + "SJ" + (System.nanoTime() / 1000 % 9000 + 1000);
    }

    /**
     * Posts the key-value pairs for the logged-in garage, whose shop id comes from the session,
     * and returns the parsed reply.
     */
    private static JSONObject api(Activity a, String path, String... kv) {
        return TestApp.postForGarage(SessionManager.getShopId(a.getApplicationContext()), path, kv);
    }

    /** Books a service as the API's client would (the input of the list jobs): a bike, service with meter, one issue. */
    /** A service booked through the API with the issues "Brake noise" and "Horn weak". */
    private static void bookWithTwoIssues(Activity a, String plate) {
        // The same request as book() with a second issue at index 1 and a fresh mobile number.
        JSONObject r = api(a, "appointment/new", "vehicle_number", plate, "vehicle_type_id", "1", "vehicle_make_id", "2",
                "vehicle_model", "Pulsar", "user_mobile", TestApp.newMobile(), "user_name", "Lata Joshi", "user_id", "0", "is_service", "1",
                "is_oil", "0", "is_engine", "0", "is_other", "0", "meter_reading", "12345", "average_km", "40", "oil_change_km", "2000",
                "vehicle_issue[0]", "Brake noise", "vehicle_issue_id[0]", "-1", "vehicle_issue_active_status[0]", "1",
                "vehicle_issue[1]", "Horn weak", "vehicle_issue_id[1]", "-1", "vehicle_issue_active_status[1]", "1");
        assertEquals(r.toString(), 1, r.optInt("Success"));
    }

    /**
     * Books one service of vehicle type 1 with the single issue Brake noise; the reply must carry
     * Success 1, or the test fails showing the reply.
     */
    private static void book(Activity a, String plate, String mobile, String name) {
        JSONObject r = api(a, "appointment/new", "vehicle_number", plate, "vehicle_type_id", "1", "vehicle_make_id", "2",
                "vehicle_model", "Pulsar", "user_mobile", mobile, "user_name", name, "user_id", "0", "is_service", "1",
                "is_oil", "0", "is_engine", "0", "is_other", "0", "meter_reading", "12345", "average_km", "40", "oil_change_km", "2000",
                "vehicle_issue[0]", "Brake noise", "vehicle_issue_id[0]", "-1", "vehicle_issue_active_status[0]", "1");
        assertEquals(r.toString(), 1, r.optInt("Success"));
    }

    /** Bills a booked service as the API's client would: the booked meter and a service charge with the garage's 9 % + 9 %. */
    private static void bill(Activity a, String id, String charge, String... more) {
        // The base pairs bill the service; more brings extra pairs such as a payment or parts,
        // which are appended after them.
        String[] kv = {"service_id", id, "is_service", "1", "meter_reading", "12345", "service_charge", charge, "is_cgst", "9", "is_sgst", "9"};
        // copyOf widens the array to hold both sets, and arraycopy fills the tail with the extra
        // pairs.
        String[] all = Arrays.copyOf(kv, kv.length + more.length);
        System.arraycopy(more, 0, all, kv.length, more.length);
        JSONObject r = api(a, "services/save", all);
        assertEquals(r.toString(), 1, r.optInt("Success"));
    }

    /** A service booked, billed 500 (+ 18 % tax) with a free part, paid 200 and delivered, through the API; returns its id. */
    private static String deliveredService(Activity a, String plate) throws Exception {
        book(a, plate, TestApp.newMobile(), "Gopal Nair");
        String id = serviceId(a, "services/current", plate);
        bill(a, id, "500", "current_pay", "200", "vehicle_parts_name[0]", "BRAKE PAD", "vehicle_parts_id[0]", "-1", "vehicle_parts_qty[0]", "1",
                "vehicle_parts_price[0]", "0");
        // Delivery goes through the oil-service path with complete_status 1; afterwards the
        // service is listed under services/delivered.
        api(a, "services-oil/delivered-oil", "service_id", id, "complete_status", "1");
        return id;
    }

    /** The garage's approved worker, added through the API (the worker screens are another job). */
    private static void addWorker(Activity a, String name) {
        // The nickname is the first two letters of the name, so the name needs at least two
        // characters.
        JSONObject r = api(a, "workers/new", "worker_name", name, "worker_nick_name", name.substring(0, 2), "worker_mobile", TestApp.newMobile(),
                "state_id", "1", "city_id", "1", "worker_password", "secret");
        assertEquals(r.toString(), 1, r.optInt("Success"));
    }

    /**
     * Finds the plate in one list reply and returns its service id, failing with the whole reply
     * if the plate is absent.
     */
    private static String serviceId(Activity a, String list, String plate) throws Exception {
        JSONObject reply = api(a, list);
        JSONArray rows = reply.getJSONArray("service_details");
        for (int i = 0; i < rows.length(); i++) {
            JSONArray inner = rows.getJSONObject(i).optJSONArray("service_list");
            // Grouped entries hold their services under service_list and flat entries are services
            // themselves; a flat entry is wrapped in a one-item array so both shapes run through
            // the same loop.
            JSONArray group = inner == null ? new JSONArray().put(rows.getJSONObject(i)) : inner;
            for (int j = 0; j < group.length(); j++) {
                if (plate.equals(group.getJSONObject(j).getString("vehicle_number"))) return group.getJSONObject(j).getString("service_id");
            }
        }
        throw new AssertionError(plate + " not in " + list + ": " + reply);
    }

    private static JSONObject details(Activity a, String serviceId) {
        return api(a, "services/details", "service_id", serviceId);
    }

    /** A service's own issues as "text done-flag, …" (for the oil-check issue the flag is its oil check). */
    private static String issues(JSONObject details) throws Exception {
        JSONArray l = details.getJSONArray("vehicle_issue");
        StringBuilder out = new StringBuilder();
        // The loop stops at the first entry with issue_id -1, which ends the service's own issues.
        for (int i = 0; i < l.length() && !"-1".equals(l.getJSONObject(i).getString("issue_id")); i++) {
            JSONObject issue = l.getJSONObject(i);
            // Entries are joined with a comma and a space; an issue with oil_check 1 shows 1, any
            // other shows its issue_status.
            out.append(i == 0 ? "" : ", ").append(issue.getString("issue_detail")).append(' ')
                    .append("1".equals(issue.getString("oil_check")) ? "1" : issue.getString("issue_status"));
        }
        return out.toString();
    }
}
