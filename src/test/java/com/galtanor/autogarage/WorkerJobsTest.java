/*
 * Robolectric tests for the garage app's worker list, worker profile, the worker's own profile and
 * the complaint screen. They run against the test server that TestApp provides. Each test first
 * builds its data through API posts wrapped by the Shop helper, or straight into the server's
 * store for complaints. It then logs in through the UI and drives screens by tapping tab-strip
 * entries, list rows and confirmation dialogs. Results are checked twice: on screen, and by
 * re-reading the server's lists through Shop, so a view that looks right over unchanged server
 * data fails. Strips must be measured and laid out before an entry is fetched by position, and
 * confirm must follow a tap that shows a dialog.
 */
package com.galtanor.autogarage;

import static com.galtanor.autogarage.TestApp.click;
import static com.galtanor.autogarage.TestApp.ok;
import static com.galtanor.autogarage.TestApp.pick;
import static com.galtanor.autogarage.TestApp.pickState;
import static com.galtanor.autogarage.TestApp.text;
import static com.galtanor.autogarage.TestApp.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.galtanor.autogarage.activity.ComplaintActivity;
import com.galtanor.autogarage.activity.GarageProfileActivity;
import com.galtanor.autogarage.activity.HomeActivity;
import com.galtanor.autogarage.activity.UserProfileActivity;
import com.galtanor.autogarage.activity.WorkerAddActivity;
import com.galtanor.autogarage.activity.WorkerLoginActivity;
import com.galtanor.autogarage.activity.WorkerMainProfiole;
import com.galtanor.autogarage.activity.WorkerProfileActivity;
import com.galtanor.autogarage.apputils.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each test makes its own Shop objects and takes fresh mobiles from TestApp.newMobile instead of
 * sharing values with other tests.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkerJobsTest {

    // ---- worker management (WorkerAddActivity)

    @Test
    public void garageFindsCallsApprovesAndAddsWorkersOnTheWorkerScreen() {
        // Ravi and Sohan register here and stay pending; Kiran is approved here and then leaves.
        Shop shop = new Shop("Worker List Garage");
        String ravi = TestApp.newMobile();
        String kiran = TestApp.newMobile();
        shop.register("Kiran", "Kiru", kiran);
        shop.approve(kiran);
        // Kiran registering at a second garage after being approved here puts Kiran in this shop's
        // previous list, with a leaving date, as the last tab checked shows; it also keeps Kiran
        // out of the first list.
        new Shop("Next Garage").register("Kiran", "Kiru", kiran);
        shop.register("Ravi", "Ravi bhai", ravi);
        shop.register("Sohan", "Sonu", TestApp.newMobile());
        WorkerAddActivity screen = shop.workerScreen(TestApp.loginGarage(shop.mobile));

        // Row text joins name and nickname as "Name (Nick )", with a space before the closing
        // bracket.
        waitForNames(screen, "Ravi (Ravi bhai )", "Sohan (Sonu )");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rvWorkerTypeList).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoDataFound).getVisibility());

        // The query "rav" still matches "Ravi", so the filter ignores case.
        search(screen, "rav");
        waitForNames(screen, "Ravi (Ravi bhai )");

        // The permission is granted before the tap, and the confirmed call is then read back as
        // the next activity started on the application's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // In a worker row the tvGstNo view is the tap target that asks to call the worker.
        rows(screen, R.id.rvWorkerTypeList).get(0).findViewById(R.id.tvGstNo).performClick();
        confirm("Do you want to Call ?");
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + ravi, call.getDataString());

        // The second tab lists the pending worker with an APPROVE button.
        tab(screen, 2);
        waitForNames(screen, "Ravi (Ravi bhai )");
        TextView approve = rows(screen, R.id.rvWorkerTypeList).get(0).findViewById(R.id.btnStatus);
        assertEquals("APPROVE", approve.getText().toString());
        approve.performClick();
        confirm("Do You Want to Approved?");
        // Server statuses read through Shop.status: 2 after an approval and 0 after a rejection.
        TestApp.waitFor("Ravi approved", () -> shop.status(ravi) == 2);
        tab(screen, 1);
        waitForNames(screen, "Ravi (Ravi bhai )");

        // A worker added by the garage through the form is stored with status 2 at once, unlike a
        // self-registered worker.
        String added = TestApp.newMobile();
        fillWorkerForm(screen, "Mohan", added);
        toastAfter("Worker Mohan added", () -> click(screen, R.id.btnSave));
        assertEquals(2, shop.status(added));
        // An empty query lists all three workers again, in this order, with the new worker last.
        search(screen, "");
        waitForNames(screen, "Ravi (Ravi bhai )", "Sohan (Sonu )", "Mohan (Mo )");
        assertEquals("mohan@example.com", shop.row(added).optString("worker_email"));

        // The fourth tab is the previous-workers list. Its row shows the leaving date exactly as
        // the server's workers/previous list gives it, and hides both the status and reject
        // controls.
        tab(screen, 4);
        waitForNames(screen, "Kiran (Kiru )");
        View left = rows(screen, R.id.rvWorkerTypeList).get(0);
        assertEquals(View.VISIBLE, left.findViewById(R.id.tvLeaving).getVisibility());
        assertEquals(shop.workers("workers/previous").optJSONObject(0).optString("leaving_date"), text(left, R.id.tvLeaving));
        assertEquals(View.GONE, left.findViewById(R.id.btnStatus).getVisibility());
        assertEquals(View.GONE, left.findViewById(R.id.ivReject).getVisibility());
    }

    /**
     * The nickname and email fields are never filled, so the form accepts them empty.
     */
    @Test
    public void addWorkerFormNamesWhatIsMissingAndTheServerRefusesATakenNumber() {
        Shop shop = new Shop("Worker Form Garage");
        String taken = TestApp.newMobile();
        shop.register("Ravi", "Ravi bhai", taken);
        WorkerAddActivity screen = shop.workerScreen(TestApp.loginGarage(shop.mobile));
        openAddForm(screen);
        View save = screen.findViewById(R.id.btnSave);

        // Each tap on save reports only the first unmet check, so the fields are filled one at a
        // time in the order the form checks them.
        toastAfter("Please Enter Worker Name", save::performClick);
        TestApp.type(screen, R.id.etWorkerName, "Mohan");
        // Five digits are refused as an incorrect contact number.
        TestApp.type(screen, R.id.etContactNum, "98765");
        toastAfter("Please Enter Worker Correct Contact Number", save::performClick);
        TestApp.type(screen, R.id.etContactNum, taken);
        toastAfter("Please Enter Worker Address", save::performClick);
        TestApp.type(screen, R.id.etWorkerA, "3 Mill Road");
        toastAfter("Please Enter Local Area", save::performClick);
        TestApp.type(screen, R.id.etLocalArea, "Centre");
        // A typed state name alone is refused. It counts only once pickState chooses it from the
        // list, and the city works the same way through pick.
        TestApp.type(screen, R.id.etState, "Gujarat");
        toastAfter("please Select State as per our list", save::performClick);
        pickState(screen, "Gujarat");
        toastAfter("please Select City as per our list", save::performClick);
        pick(screen.findViewById(R.id.etCity), "Surat");
        toastAfter("Please Enter Password", save::performClick);
        TestApp.type(screen, R.id.etPassword, "work123");
        TestApp.type(screen, R.id.etCPassword, "work124");
        toastAfter("Password and Confirm Password do not match", save::performClick);
        TestApp.type(screen, R.id.etCPassword, "work123");
        // Every local check passes now; the refusal comes from the server, because this number
        // already belongs to Ravi.
        toastAfter("Mobile number already registered", save::performClick);
        assertEquals("Mohan", text(screen, R.id.etWorkerName));
        // The refused save leaves the form filled and adds no row, so the total list still holds
        // only Ravi.
        assertEquals(1, shop.workers("workers/total").length());
    }

    @Test
    public void approveAndRejectFromARowMoveTheWorkerBetweenLists() {
        // Ravi goes pending, then rejected, then approved, then rejected again, and each move is
        // checked on screen and on the server.
        Shop shop = new Shop("Worker Moves Garage");
        String ravi = TestApp.newMobile();
        shop.register("Ravi", "Ravi bhai", ravi);
        WorkerAddActivity screen = shop.workerScreen(TestApp.loginGarage(shop.mobile));

        tab(screen, 2);
        waitForNames(screen, "Ravi (Ravi bhai )");
        rows(screen, R.id.rvWorkerTypeList).get(0).findViewById(R.id.ivReject).performClick();
        confirm("Do You Want to Reject?");
        TestApp.waitFor("Ravi rejected", () -> shop.status(ravi) == 0);
        waitForNoWorkers(screen);
        // An empty reply is returned by Shop.workers as an empty array, so this length check works
        // on an emptied list.
        assertEquals(0, shop.workers("workers/pending").length());

        tab(screen, 3);
        waitForNames(screen, "Ravi (Ravi bhai )");
        View row = rows(screen, R.id.rvWorkerTypeList).get(0);
        // In the rejected list (tab 3) the row offers APPROVE but no reject button.
        assertEquals(View.GONE, row.findViewById(R.id.ivReject).getVisibility());
        TextView approve = row.findViewById(R.id.btnStatus);
        assertEquals("APPROVE", approve.getText().toString());
        approve.performClick();
        confirm("Do You Want to Approved?");
        TestApp.waitFor("Ravi approved", () -> shop.status(ravi) == 2);
        waitForNoWorkers(screen);

        tab(screen, 1);
        waitForNames(screen, "Ravi (Ravi bhai )");
        // On the first tab an approved worker's status button is INVISIBLE rather than GONE, so it
        // keeps its space in the row.
        assertEquals(View.INVISIBLE, rows(screen, R.id.rvWorkerTypeList).get(0).findViewById(R.id.btnStatus).getVisibility());
        rows(screen, R.id.rvWorkerTypeList).get(0).findViewById(R.id.ivReject).performClick();
        confirm("Do You Want to Reject?");
        TestApp.waitFor("Ravi rejected again", () -> shop.status(ravi) == 0);
        waitForNoWorkers(screen);
        assertEquals(0, shop.workers("workers/active").length());
        // A rejection from the active list lands the worker in the rejected list, not back in
        // pending.
        assertEquals(1, shop.workers("workers/rejected").length());
    }

    // ---- worker profile (WorkerProfileActivity)

    @Test
    public void workerProfileShowsTheWorkerApprovesRejectsAndOpensAPreviousGarage() {
        // Ravi is approved at the earlier garage first, which gives the profile one previous
        // garage to list.
        Shop before = new Shop("Earlier Garage");
        Shop shop = new Shop("Profile Garage");
        String ravi = TestApp.newMobile();
        before.register("Ravi", "Ravi bhai", ravi);
        before.approve(ravi);
        shop.register("Ravi", "Ravi bhai", ravi);
        WorkerAddActivity screen = shop.workerScreen(TestApp.loginGarage(shop.mobile));

        waitForNames(screen, "Ravi (Ravi bhai )");
        // Tapping a row's tvEmail view opens the worker's profile.
        rows(screen, R.id.rvWorkerTypeList).get(0).findViewById(R.id.tvEmail).performClick();
        WorkerProfileActivity profile = TestApp.next(WorkerProfileActivity.class);
        // The list screen finishes when the profile opens. That is why pressing back at the end
        // expects a newly started WorkerAddActivity.
        assertTrue(screen.isFinishing());
        TestApp.waitFor("profile", () -> "PENDING".equals(text(profile, R.id.tvStatus)));
        assertEquals("Profile Garage", text(profile, R.id.tvMain));
        assertEquals("Ravi", text(profile, R.id.tvEmail));
        assertEquals("Ravi bhai", text(profile, R.id.tvGstNo));
        // Address and city are the values Shop.register posts; city_id 1 shows as Ahmedabad.
        assertEquals("2 Side Road", text(profile, R.id.tvAdd));
        assertEquals("Ahmedabad", text(profile, R.id.tvCity));

        click(profile, R.id.btnStatus);
        confirm("Do You Want to Approved?");
        TestApp.waitFor("approved", () -> "APPROVED".equals(text(profile, R.id.tvStatus)));
        assertEquals(2, shop.status(ravi));
        // After approval the approve button turns INVISIBLE; after the rejection below, the reject
        // button turns GONE.
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.btnStatus).getVisibility());
        click(profile, R.id.ivReject);
        confirm("Do You Want to Reject?");
        TestApp.waitFor("rejected", () -> "REJECT".equals(text(profile, R.id.tvStatus)));
        assertEquals(0, shop.status(ravi));
        assertEquals(View.GONE, profile.findViewById(R.id.ivReject).getVisibility());

        // Only the earlier garage, where Ravi was approved before, appears as a previous garage.
        TestApp.waitFor("previous garages", () -> rows(profile, R.id.rvPrevious).size() == 1);
        List<View> previous = rows(profile, R.id.rvPrevious);
        previous.get(0).performClick();
        GarageProfileActivity garage = TestApp.next(GarageProfileActivity.class);
        TestApp.waitFor("earlier garage", () -> "Earlier Garage".equals(text(garage, R.id.tvMain)));
        assertEquals("Owner of Earlier Garage", text(garage, R.id.tvEmail));

        profile.onBackPressed();
        TestApp.next(WorkerAddActivity.class);
    }

    // ---- the worker's own profile (WorkerMainProfiole)

    @Test
    public void approvedWorkerEditsOwnProfileAndChangesPassword() {
        // The worker must be approved before logging in to reach the own profile.
        Shop shop = new Shop("Own Profile Garage");
        String ravi = TestApp.newMobile();
        shop.register("Ravi", "Ravi bhai", ravi);
        shop.approve(ravi);
        WorkerMainProfiole profile = ownProfile(ravi);

        // showprof is the read-only part of the profile; the edit form is checked through the
        // activity's own views.
        View shown = profile.findViewById(R.id.showprof);
        TestApp.waitFor("own profile", () -> ravi.equals(text(shown, R.id.etContactNum)));
        assertEquals("Ravi", text(shown, R.id.etWorkerName));
        assertEquals("Own Profile Garage", text(shown, R.id.etGst));
        // state_id 1 from the registration shows as Gujarat.
        assertEquals("Gujarat", text(shown, R.id.etState));

        profileTab(profile, 1);
        TestApp.waitFor("edit form", () -> profile.findViewById(R.id.scroll).getVisibility() == View.VISIBLE);
        assertEquals("Ravi", text(profile, R.id.etWorkerName));
        TestApp.type(profile, R.id.etWorkerName, "Ravi Kumar");
        TestApp.type(profile, R.id.etWorkerA, "9 New Lane");
        toastAfter("Profile updated", () -> click(profile, R.id.btnSave));
        // The header and the read-only view both show the new name right after saving, without
        // reopening the screen.
        assertEquals("Ravi Kumar", text(profile, R.id.tvName));
        assertEquals("Ravi Kumar", text(shown, R.id.etWorkerName));
        JSONObject stored = shop.row(ravi);
        assertEquals("Ravi Kumar", stored.optString("worker_name"));
        // The address is read back through workers/profile, as the garage side (login_type 2)
        // would ask for it.
        assertEquals("9 New Lane", TestApp.post("workers/profile", "shop_id", shop.id, "login_type", "2",
                "worker_id", stored.optString("worker_id")).optJSONArray("worker_profile").optJSONObject(0).optString("worker_address"));

        View pass = openPasswordForm(profile);
        // "secret" is the password Shop.register gives every worker.
        TestApp.type(profile, R.id.etOldPass, "secret");
        TestApp.type(profile, R.id.etNew, "fresh12");
        TestApp.type(profile, R.id.etConfPass, "fresh12");
        toastAfter("Password changed", pass.findViewById(R.id.btnSave)::performClick);
        // A successful change clears the old-password field.
        assertEquals("", text(profile, R.id.etOldPass));
        assertEquals(1, workerLogin(ravi, "fresh12").optInt("Success"));
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndAMismatchedRepeat() {
        Shop shop = new Shop("Password Garage");
        String ravi = TestApp.newMobile();
        shop.register("Ravi", "Ravi bhai", ravi);
        shop.approve(ravi);
        WorkerMainProfiole profile = ownProfile(ravi);
        View pass = openPasswordForm(profile);

        TestApp.type(profile, R.id.etOldPass, "secret");
        TestApp.type(profile, R.id.etNew, "fresh12");
        TestApp.type(profile, R.id.etConfPass, "fresh13");
        // A confirmation that differs from the new password is refused before any server check.
        toastAfter("New Pass & old Password must be same", pass.findViewById(R.id.btnSave)::performClick);
        TestApp.type(profile, R.id.etConfPass, "FRESH12");
        // "FRESH12" is refused too, so the comparison is case-sensitive.
        toastAfter("New Pass & old Password must be same", pass.findViewById(R.id.btnSave)::performClick);

        // New and confirm match again here, so this refusal can only come from the old password.
        TestApp.type(profile, R.id.etOldPass, "wrong1");
        TestApp.type(profile, R.id.etConfPass, "fresh12");
        toastAfter("Old password is wrong", pass.findViewById(R.id.btnSave)::performClick);
        // A refusal keeps what was typed, and the server's stored password is unchanged, as both
        // logins show.
        assertEquals("wrong1", text(profile, R.id.etOldPass));
        assertEquals(1, workerLogin(ravi, "secret").optInt("Success"));
        assertEquals(0, workerLogin(ravi, "fresh12").optInt("Success"));
    }

    // ---- complaints (ComplaintActivity)

    @Test
    public void garageSolvesAndCancelsComplaintsAndReachesTheCustomer() {
        Shop shop = new Shop("Complaint Garage");
        String asha = TestApp.newMobile();
        int ashaId = shop.customer("Asha", asha);
        // The complaints go straight into the server's store, and the first id is kept to match
        // against the solved list later.
        int first = TestApp.server().store().addComplaint(Integer.parseInt(shop.id), ashaId, "Brakes", "Brakes still squeak");
        TestApp.server().store().addComplaint(Integer.parseInt(shop.id), ashaId, "Late", "Car was ready a day late");
        Activity home = TestApp.loginGarage(shop.mobile);
        // Entry 9 of the garage's top menu opens the complaint screen.
        menuEntry(home, 9).performClick();
        ComplaintActivity screen = TestApp.next(ComplaintActivity.class);

        // The complaint added later is listed first, so "Brakes" is the second row.
        List<View> pending = waitForComplaints(screen, "Late", "Brakes");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rvallComplaint).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoDataFound).getVisibility());
        View brakes = pending.get(1);
        assertEquals("Asha", text(brakes, R.id.tvCustName));
        assertEquals(asha, text(brakes, R.id.tvNumber));
        assertEquals("Brakes still squeak", text(brakes, R.id.tvComplaint));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        brakes.findViewById(R.id.tvNumber).performClick();
        confirm("Do you want to Call ?");
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + asha, call.getDataString());

        // Tapping the customer's name opens their profile with the id passed as a string extra.
        brakes.findViewById(R.id.tvCustName).performClick();
        UserProfileActivity customer = TestApp.next(UserProfileActivity.class);
        assertEquals(String.valueOf(ashaId), customer.getIntent().getStringExtra("user_id"));

        brakes.findViewById(R.id.tvSolved).performClick();
        confirm("are you sure solved this complaint ?");
        // After solving "Brakes" the pending list holds only "Late", and its cancel button is
        // tapped.
        waitForComplaints(screen, "Late").get(0).findViewById(R.id.tvCancel).performClick();
        confirm("are you sure cancel this complaint ?");
        TestApp.waitFor("no pending complaint", () -> "No complaint found".equals(text(screen, R.id.tvNoDataFound))
                && screen.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rvallComplaint).getVisibility());

        // Tab 1 is the solved list and tab 2 the canceled list; each hides the button of the
        // action already taken.
        tab(screen, R.id.rvComplaint, 1);
        View solved = waitForComplaints(screen, "Brakes").get(0);
        assertEquals(View.GONE, solved.findViewById(R.id.tvSolved).getVisibility());
        assertEquals(String.valueOf(first), shop.complaints("complaints/solved-list").optJSONObject(0).optString("complaint_id"));
        tab(screen, R.id.rvComplaint, 2);
        View canceled = waitForComplaints(screen, "Late").get(0);
        assertEquals(View.GONE, canceled.findViewById(R.id.tvCancel).getVisibility());
        assertEquals(1, shop.complaints("complaints/canceled-list").length());

        // a tab tapped before the last tab's list arrives shows its own complaints alone
        synchronized (TestApp.server().store()) { // the server answers nothing meanwhile, as on a slow network
            // Both taps happen while this thread holds the store's monitor, so any server work
            // that locks the store waits until the block ends and both requests are outstanding
            // together.
            tab(screen, R.id.rvComplaint, 1);
            tab(screen, R.id.rvComplaint, 2);
        }
        // A fixed half second stands in for a condition because the wanted end state, "Late"
        // alone, is what the canceled tab already showed before the taps; waiting for it would
        // pass before either late answer could land.
        long answered = System.currentTimeMillis() + 500;
        TestApp.waitFor("both answers", () -> System.currentTimeMillis() > answered);
        waitForComplaints(screen, "Late");
    }

    // ---- helpers

    /** A garage signed up through the API, its workers' sign-ups and its customers' acts. */
    private static final class Shop {
        /**
         * The garage's login mobile, as TestApp.newGarage returns it.
         */
        final String mobile;
        /**
         * The shop_id string from the login reply; the store calls need it parsed to an int.
         */
        final String id;

        Shop(String name) {
            // Its result is discarded; the call is made only for what it sets up before newGarage
            // and the login post.
            TestApp.server();
            mobile = TestApp.newGarage(name);
            // Logs in as a garage (login_type 2) with password "secret" and takes shop_id from the
            // first entry of shop_details.
            id = ok(TestApp.post("login", "user_name", mobile, "password", "secret", "login_type", "2"))
                    .optJSONArray("shop_details").optJSONObject(0).optString("shop_id");
        }

        /** The worker's own sign-up for this garage (worker/register, as the worker's app posts it); password "secret". */
        void register(String worker, String nick, String workerMobile) {
            // login_type 3 marks a worker. Every worker gets the same email, address, state 1 and
            // city 1, so only name, nickname and mobile tell them apart.
            ok(TestApp.post("worker/register", "login_type", "3", "shop_id", id, "worker_name", worker, "worker_nick_name", nick,
                    "worker_mobile", workerMobile, "worker_email", "worker@example.com", "worker_address", "2 Side Road",
                    "worker_local_area", "Centre", "state_id", "1", "city_id", "1", "password", "secret"));
        }

        void approve(String workerMobile) {
            // approve_status "2" is the same code that status later reads back as approved.
            ok(TestApp.post("workers/active-actions", "login_type", "2", "shop_id", id,
                    "worker_id", row(workerMobile).optString("worker_id"), "approve_status", "2"));
        }

        JSONArray workers(String list) {
            JSONObject reply = TestApp.post(list, "login_type", "2", "shop_id", id);
            // A reply without Success 1 gives an empty array instead of null, so callers can count
            // an empty list.
            return reply.optInt("Success") == 1 ? reply.optJSONArray("workers_list") : new JSONArray();
        }

        /** The worker's row in the garage's total list. */
        JSONObject row(String workerMobile) {
            // Finds the worker by mobile in a linear scan of the total list. If the worker is
            // absent it fails with the whole list in the message.
            JSONArray all = workers("workers/total");
            for (int i = 0; i < all.length(); i++) {
                if (all.optJSONObject(i).optString("worker_mobile").equals(workerMobile)) {
                    return all.optJSONObject(i);
                }
            }
            throw new AssertionError("no worker " + workerMobile + " in " + all);
        }

        int status(String workerMobile) {
            // optInt yields 0 when the field is absent, the same value the tests read as rejected.
            return row(workerMobile).optInt("approve_status");
        }

        /** A customer made by booking a service for them (appointment/new); returns the customer's id. */
        int customer(String customer, String customerMobile) {
            // The vehicle number is "CM" followed by the mobile from its third character:
            // "9812345678" gives "CM12345678". The mobile needs at least two characters.
            ok(TestApp.post("appointment/new", "shop_id", id, "login_type", "2", "vehicle_number", "CM" + customerMobile.substring(2),
                    "vehicle_type_id", "3", "vehicle_make_id", "8", "vehicle_model", "Swift", "user_mobile", customerMobile,
                    "user_name", customer, "is_service", "1", "vehicle_issue[0]", "Brake noise",
                    "vehicle_issue_id[0]", "-1", "vehicle_issue_active_status[0]", "1"));
            // The booking creates the customer, and this lookup by mobile returns the id it was
            // given.
            return ok(TestApp.post("appointment/user", "shop_id", id, "login_type", "2", "user_mobile", customerMobile))
                    .optJSONArray("user_details").optJSONObject(0).optInt("user_id");
        }

        JSONArray complaints(String list) {
            return ok(TestApp.post(list, "login_type", "2", "shop_id", id)).optJSONArray("complaints_list");
        }

        /** Opens the worker screen from the top menu (entry 8) of the screen the login opened. */
        WorkerAddActivity workerScreen(Activity home) {
            menuEntry(home, 8).performClick();
            return TestApp.next(WorkerAddActivity.class);
        }
    }

    /**
     * Returns the raw reply, not passed through ok, so tests can check Success 0 for a refused
     * login.
     */
    private static JSONObject workerLogin(String workerMobile, String password) {
        return TestApp.post("login", "user_name", workerMobile, "password", password, "login_type", "3");
    }

    /** Logs the worker in from the app's start (OptionActivity "worker") and opens the own profile from the home screen. */
    private static WorkerMainProfiole ownProfile(String workerMobile) {
        // Starts from the splash screen and goes through the option screen, as the app does,
        // instead of opening the login screen directly.
        Robolectric.buildActivity(com.galtanor.autogarage.activity.SpleshScreenActivity.class).setup();
        click(TestApp.next(OptionActivity.class), R.id.btnWorker);
        WorkerLoginActivity login = TestApp.next(WorkerLoginActivity.class);
        TestApp.type(login, R.id.etNumber, workerMobile);
        TestApp.type(login, R.id.etPass, "secret");
        // On the worker login screen the button with id btnGarage submits the login.
        click(login, R.id.btnGarage);
        HomeActivity home = TestApp.next(HomeActivity.class);
        // The session stores the worker's mobile, which confirms the login succeeded before the
        // profile is opened.
        assertEquals(workerMobile, SessionManager.getMobileno(home));
        click(home, R.id.ivIcon);
        return TestApp.next(WorkerMainProfiole.class);
    }

    private static void profileTab(WorkerMainProfiole profile, int position) {
        // Taps the whole entry view, unlike tab, which taps the entry's tvName child.
        strip(profile, R.id.rvOption).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A top menu entry. */
    private static View menuEntry(Activity screen, int position) {
        // Entry 8 opens the worker screen and entry 9 the complaint screen.
        return strip(screen, R.id.rvOption).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void search(WorkerAddActivity screen, String text) {
        ((SearchView) screen.findViewById(R.id.search)).setQuery(text, false);
    }

    /** Taps a tab of the worker screen's tab strip. */
    private static void tab(WorkerAddActivity screen, int position) {
        // The worker screen's tab strip has the id rvWorker.
        tab(screen, R.id.rvWorker, position);
    }

    private static void tab(Activity screen, int strip, int position) {
        // Taps the entry's tvName child, where these strips take the click.
        strip(screen, strip).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName).performClick();
    }

    /** A horizontal strip of entries, laid out wide enough for all of them. */
    private static RecyclerView strip(Activity screen, int id) {
        RecyclerView strip = screen.findViewById(id);
        // The resource name in the label says which strip never got its adapter.
        TestApp.waitFor("entries of " + strip.getResources().getResourceEntryName(id), () -> strip.getAdapter() != null);
        // findViewHolderForAdapterPosition returns null for entries that are not laid out. A
        // 20000-pixel width lays out every entry, including high positions such as 8 or 9.
        strip.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 20000, 300);
        return strip;
    }

    /** The row views of a list as the screen's own layout pass placed them (the display is tall enough for all). */
    private static List<View> rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        List<View> out = new ArrayList<>();
        // Only the children attached at the time are read, so the result depends on the screen's
        // last layout pass.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    private static List<String> texts(List<View> rows, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows) {
            out.add(text(row, id));
        }
        return out;
    }

    /** Waits until the worker list shows exactly these names, in this order. */
    private static void waitForNames(WorkerAddActivity screen, String... names) {
        // List.equals compares order and count, so an extra, missing or reordered row keeps the
        // wait going.
        List<String> wanted = List.of(names);
        TestApp.waitFor("workers " + wanted, () -> wanted.equals(texts(rows(screen, R.id.rvWorkerTypeList), R.id.tvEmail)));
    }

    private static void waitForNoWorkers(WorkerAddActivity screen) {
        // Both the message text and its visibility must match, since the message view can carry
        // its text while hidden.
        TestApp.waitFor("no workers", () -> "No worker found".equals(text(screen, R.id.tvNoDataFound))
                && screen.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
    }

    /** Waits until the complaint list shows exactly these subjects, in this order, and returns its rows. */
    private static List<View> waitForComplaints(ComplaintActivity screen, String... subjects) {
        List<String> wanted = List.of(subjects);
        // Requiring the list to be visible keeps old rows of a hidden list from matching.
        TestApp.waitFor("complaints " + wanted, () -> screen.findViewById(R.id.rvallComplaint).getVisibility() == View.VISIBLE
                && wanted.equals(texts(rows(screen, R.id.rvallComplaint), R.id.tvSub)));
        // The rows are read again after the wait, so callers get the views that matched.
        return rows(screen, R.id.rvallComplaint);
    }

    /** Checks the question of the dialog shown last and answers OK. */
    private static void confirm(String question) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The dialog's message must equal the expected question exactly, including case and
        // spacing.
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        // TestApp.confirm gives the OK answer that runs the dialog's action.
        TestApp.confirm();
    }


    /** Opens the add-worker tab and waits for its form. */
    private static void openAddForm(WorkerAddActivity screen) {
        // Tab 5 shows the add-worker form inside the scroll view.
        tab(screen, 5);
        TestApp.waitFor("the form", () -> screen.findViewById(R.id.scroll).getVisibility() == View.VISIBLE);
    }

    /** Opens the change-password tab of the worker's own profile and returns its form once shown. */
    private static View openPasswordForm(WorkerMainProfiole profile) {
        // Tab 2 of the own profile shows the changepass form.
        profileTab(profile, 2);
        View pass = profile.findViewById(R.id.changepass);
        TestApp.waitFor("password form", () -> pass.getVisibility() == View.VISIBLE);
        return pass;
    }

    /** Opens the add-worker tab and fills the form with a full worker. */
    private static void fillWorkerForm(WorkerAddActivity screen, String name, String workerMobile) {
        openAddForm(screen);
        TestApp.type(screen, R.id.etWorkerName, name);
        // The nickname is the first two letters of the name, so "Mohan" gives "Mo" and the list
        // shows "Mohan (Mo )". Names need at least two characters.
        TestApp.type(screen, R.id.etnickName, name.substring(0, 2));
        TestApp.type(screen, R.id.etContactNum, workerMobile);
        TestApp.type(screen, R.id.etEmailId, name.toLowerCase() + "@example.com");
        TestApp.type(screen, R.id.etWorkerA, "3 Mill Road");
        TestApp.type(screen, R.id.etLocalArea, "Centre");
        // State and city are picked from their lists, since typed values alone are refused.
        pickState(screen, "Gujarat");
        pick(screen.findViewById(R.id.etCity), "Surat");
        // Password and confirmation match, so the form's own checks all pass.
        TestApp.type(screen, R.id.etPassword, "work123");
        TestApp.type(screen, R.id.etCPassword, "work123");
    }
}
