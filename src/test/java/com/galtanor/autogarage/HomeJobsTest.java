/*
 * Robolectric tests drive the garage app's home screen, its dashboards, top and service menus, the
 * three searches and the report, all through the real UI against the test server reached through
 * TestApp. The Garage fixture sets up state with direct API posts: it signs up a garage, adds one
 * worker and books services, moving some of them through status actions. Each test then logs in
 * through the UI, waits for the lists that fill asynchronously, and lays out the window by hand so
 * list rows exist to click. Clicks queue started activities on the application, so each click is
 * followed by consuming that intent (TestApp.next, open or assertStarted) before the next click is
 * checked.
 */
package com.galtanor.autogarage;

import static com.galtanor.autogarage.TestApp.ok;
import static com.galtanor.autogarage.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtanor.autogarage.activity.CancelServiceListActivity;
import com.galtanor.autogarage.activity.CancelServiceOilActivity;
import com.galtanor.autogarage.activity.ComplaintActivity;
import com.galtanor.autogarage.activity.CompleteServiceListActivity;
import com.galtanor.autogarage.activity.DeliveredServiceListActivity;
import com.galtanor.autogarage.activity.DeliveredServiceOilActivity;
import com.galtanor.autogarage.activity.DueBillActivity;
import com.galtanor.autogarage.activity.GarageAdminProfileActivity;
import com.galtanor.autogarage.activity.GarageListActivity;
import com.galtanor.autogarage.activity.GarageSearchActivity;
import com.galtanor.autogarage.activity.HomeActivity;
import com.galtanor.autogarage.activity.OilAppointmentActivity;
import com.galtanor.autogarage.activity.PendingServiceListActivity;
import com.galtanor.autogarage.activity.PendingServiceOilActivity;
import com.galtanor.autogarage.activity.ReceivedAmountActivity;
import com.galtanor.autogarage.activity.ReportActivity;
import com.galtanor.autogarage.activity.SearchActivity;
import com.galtanor.autogarage.activity.ServiceApplicationActivity;
import com.galtanor.autogarage.activity.ServiceIssueActivity;
import com.galtanor.autogarage.activity.SpleshScreenActivity;
import com.galtanor.autogarage.activity.UserProfileActivity;
import com.galtanor.autogarage.activity.VehicleListActivity;
import com.galtanor.autogarage.activity.VehicleProfileActivity;
import com.galtanor.autogarage.activity.WorkerAddActivity;
import com.galtanor.autogarage.activity.WorkerLoginActivity;
import com.galtanor.autogarage.activity.WorkerMainProfiole;
import com.galtanor.autogarage.apputils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Each test builds its own Garage, so the counts and totals asserted below come only from that
 * test's own bookings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Test
    public void homeDashboardsCountStoredServicesAndRowsOpenTheirLists() {
        // busyGarage gives the general counts 1, 2, 3, 4 and the oil counts 1, 2, 3 that the
        // dashboard rows must echo.
        Garage g = busyGarage("Dashboard Garage");
        HomeActivity home = (HomeActivity) TestApp.loginGarage(g.mobile);
        assertEquals(List.of("Pending Service : 1", "Complete Service : 2", "Delivered Service : 3", "Canceled Service : 4"), dashboard(home));
        Class<?>[] lists = {PendingServiceListActivity.class, CompleteServiceListActivity.class,
                DeliveredServiceListActivity.class, CancelServiceListActivity.class};
        // Row i must open lists[i]; open consumes each started intent before the next row is
        // clicked, so every check sees only its own row's intent.
        for (int i = 0; i < lists.length; i++) {
            clickRow(home, i);
            open(lists[i]);
        }

        // The oil tab replaces the dashboard rows with three oil rows, which are then clicked in
        // the same way.
        TestApp.click(home, R.id.tvOilDashboard);
        assertEquals(List.of("Oil Pending Service : 1", "Oil Delivered Service : 2", "Oil Canceled Service : 3"), dashboard(home));
        Class<?>[] oilLists = {PendingServiceOilActivity.class, DeliveredServiceOilActivity.class, CancelServiceOilActivity.class};
        for (int i = 0; i < oilLists.length; i++) {
            clickRow(home, i);
            open(oilLists[i]);
        }
    }

    @Test
    public void homeHeaderOpensOwnProfileAndLogsOut() {
        // A garage with no bookings is enough, because only the header and logout are checked.
        Garage g = new Garage("Header Garage");
        HomeActivity home = (HomeActivity) TestApp.loginGarage(g.mobile);
        // The header shows "Owner of" before the name the garage signed up with, and the garage
        // name as its title.
        assertEquals("Owner of Header Garage", text(home, R.id.tvMain));
        assertEquals("Header Garage", text(home, R.id.tvTitle));

        TestApp.click(home, R.id.ivIcon);
        TestApp.next(GarageAdminProfileActivity.class);

        // Logout must finish home, start OptionActivity and empty both the shop id and the login
        // type in the session.
        TestApp.click(home, R.id.tvLogout);
        assertTrue(home.isFinishing());
        TestApp.next(OptionActivity.class);
        assertEquals("", SessionManager.getShopId(home));
        assertEquals("", SessionManager.getType(home));
    }

    @Test
    public void topMenuEntriesOpenTheirScreensWithTheirPosition() {
        Garage g = new Garage("Menu Garage");
        HomeActivity home = (HomeActivity) TestApp.loginGarage(g.mobile);
        RecyclerView menu = home.findViewById(R.id.rvOption);
        // An owner sees these nine labels, in adapter order.
        assertEquals(List.of("Home", "Service", "Oil Change", "Due Bills", "Reports", "Garages", "Service Issues", "Workers",
                "Complaints"), shownEntries(menu));
        // The numbers are adapter positions, not indexes in the shown list: shownEntries drops
        // entries that are hidden or have no width, so Workers sits at 8 and Complaints at 9 even
        // though they are the eighth and ninth labels shown.
        Object[][] screens = {{1, ServiceApplicationActivity.class}, {2, OilAppointmentActivity.class}, {3, DueBillActivity.class},
                {4, ReportActivity.class}, {5, GarageListActivity.class}, {6, ServiceIssueActivity.class}, {8, WorkerAddActivity.class},
                {9, ComplaintActivity.class}};
        for (Object[] screen : screens) {
            entry(menu, (int) screen[0]).performClick();
            // Each screen must get its own menu position as the "position" extra; the default of
            // -1 makes a missing extra fail the check.
            assertEquals(screen[0], open(screen[1]).getIntent().getIntExtra("position", -1));
        }
        // Home, from another screen: it opens Home and closes that screen
        entry(menu, 4).performClick();
        // The report screen carries the same rvOption menu, so its entry 0 is Home.
        ReportActivity report = TestApp.next(ReportActivity.class);
        entry(report.findViewById(R.id.rvOption), 0).performClick();
        // Going Home from the report passes position 0 and must finish the report behind it.
        assertEquals(0, TestApp.next(HomeActivity.class).getIntent().getIntExtra("position", -1));
        assertTrue(report.isFinishing());
    }

    @Test
    public void serviceMenusOpenTheirScreens() {
        Garage g = new Garage("Service Menu Garage");
        HomeActivity home = (HomeActivity) TestApp.loginGarage(g.mobile);
        // Called only for its wait, so the dashboard adapter is set before row 0 is clicked.
        dashboard(home);
        clickRow(home, 0);
        Activity list = TestApp.next(PendingServiceListActivity.class);
        RecyclerView menu = list.findViewById(R.id.rvTop);
        // Pairs of the screen started by each rvTop entry, in entry order, and the "position"
        // extra it must carry; the extra is not the entry index, e.g. entry 2 opens the pending
        // list with 2 and entry 3 opens the complete list with 3.
        Object[][] service = {{ServiceApplicationActivity.class, 1}, {OilAppointmentActivity.class, 2},
                {PendingServiceListActivity.class, 2}, {CompleteServiceListActivity.class, 3},
                {DeliveredServiceListActivity.class, 4}, {CancelServiceListActivity.class, 5}};
        for (int i = 0; i < service.length; i++) {
            entry(menu, i).performClick();
            // The list stays in front, so the intent is read straight from the application queue
            // rather than through TestApp.next.
            assertStarted((Class<?>) service[i][0], (int) service[i][1]);
        }

        // On the oil tab, row 0 is the oil pending list, whose rvTop has one entry fewer because
        // there is no complete step.
        TestApp.click(home, R.id.tvOilDashboard);
        dashboard(home);
        clickRow(home, 0);
        Activity oil = TestApp.next(PendingServiceOilActivity.class);
        RecyclerView oilMenu = oil.findViewById(R.id.rvTop);
        Object[][] oils = {{ServiceApplicationActivity.class, 1}, {OilAppointmentActivity.class, 2},
                {PendingServiceOilActivity.class, 2}, {DeliveredServiceOilActivity.class, 3}, {CancelServiceOilActivity.class, 4}};
        for (int i = 0; i < oils.length; i++) {
            entry(oilMenu, i).performClick();
            assertStarted((Class<?>) oils[i][0], (int) oils[i][1]);
        }
    }

    @Test
    public void workerSeesWorkerEntriesOwnProfileAndNoMoney() {
        Garage g = new Garage("Worker Menu Garage");
        // A worker has to log in through the splash and option screens, unlike the owner's
        // TestApp.loginGarage shortcut.
        HomeActivity home = loginWorker(g.workerMobile);
        assertEquals("Worker of Worker Menu Garage", text(home, R.id.tvMain));
        RecyclerView menu = home.findViewById(R.id.rvOption);
        // A worker sees six entries, with Parts in place of the owner-only money and admin
        // entries.
        assertEquals(List.of("Home", "Service", "Oil Change", "Reports", "Service Issues", "Parts"), shownEntries(menu));
        TestApp.click(home, R.id.ivIcon);
        TestApp.next(WorkerMainProfiole.class);

        ReportActivity report = openReport(home);
        // Every money figure and its tile is hidden from a worker.
        for (int id : new int[]{R.id.custDue, R.id.tvDueAmnt, R.id.tvTotalRec, R.id.tvReceived, R.id.custTotal, R.id.tvTotalAmnt}) {
            assertEquals(View.GONE, report.findViewById(id).getVisibility());
        }
        // the workers tile opens nothing for a worker
        TestApp.click(report, R.id.tvTotalWorker);
        // A null next intent means the click queued no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void searchFindsGarageCustomerAndVehicleAndRowsOpenProfiles() throws Exception {
        Garage g = new Garage("Search Garage");
        // plate() derives from a new mobile m as "GJ" plus m.substring(2), so "Quill" plus
        // plate.substring(4) equals "Quill" plus m.substring(4), a name no other garage should
        // share.
        String plate = plate();
        g.book(plate);
        String unique = "Quill" + plate.substring(4);
        // newGarage returns the second garage's mobile, the number the call intent must dial.
        String other = TestApp.newGarage(unique + " Motors");
        HomeActivity home = (HomeActivity) TestApp.loginGarage(g.mobile);

        // Button, expected "enter" extra and keyword: 1 is the garage search.
        GarageSearchActivity garages = search(home, R.id.btnGarageSearch, 1, unique);
        assertEquals("Garage Search", text(garages, R.id.tvMain));
        View garageRow = rows(garages).get(0);
        assertEquals(unique + " Motors", text(garageRow, R.id.tvName));
        // Tapping the garage row itself must start nothing; only its number reacts.
        garageRow.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // its number: asked first, then called
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        garageRow.findViewById(R.id.tvNumber).performClick();
        // Accepts the dialog that asks before calling.
        TestApp.confirm();
        Intent[] call = {null};
        // The call may start after a delay, so the poll stores the intent it finds in a
        // one-element array, which the lambda can write to.
        TestApp.waitFor("the call", () -> (call[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CALL, call[0].getAction());
        assertEquals("tel:" + other, call[0].getDataString());

        // The keyword is lowercase while the stored name is "Owner of" plus the plate, so the user
        // search must match without regard to case.
        GarageSearchActivity users = search(home, R.id.btnUserSearch, 2, "owner of " + plate.toLowerCase());
        View userRow = rows(users).get(0);
        assertEquals("Owner of " + plate, text(userRow, R.id.tvName));
        userRow.performClick();
        UserProfileActivity user = TestApp.next(UserProfileActivity.class);
        // The profile is told through "enter" = 1 where it was opened from, and gets the
        // customer's id.
        assertEquals(1, user.getIntent().getIntExtra("enter", 0));
        assertNotNull(user.getIntent().getStringExtra("user_id"));

        // the rows show while the type pictures are still on their way, and each picture then comes to its row
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        Thread pictures = new Thread(() -> {
            // Per the comment beside it, while this lock is held the server sends no picture, so
            // the type pictures stay pending.
            synchronized (TestApp.server()) { // the server sends no picture meanwhile
                held.countDown();
                try {
                    // The wait has a timeout, so a test that fails before release still lets the
                    // lock go after 10 seconds.
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
            }
        });
        pictures.start();
        // The search starts only once the lock is surely held; otherwise a picture could arrive
        // first.
        held.await();
        GarageSearchActivity vehicles = search(home, R.id.btnVehicleSearch, 3, plate.toLowerCase());
        View vehicleRow = rows(vehicles).get(0);
        // The thread is still alive, so the lock is still held and no picture has been sent, yet
        // the row already exists.
        assertTrue("the row came before its picture", pictures.isAlive());
        release.countDown();
        TextView type = vehicleRow.findViewById(R.id.tvType);
        // The picture arrives as the left compound drawable of the type label.
        TestApp.waitFor("the type picture", () -> type.getCompoundDrawables()[0] != null);
        // book sends vehicle type id "3", which the row shows as "Car", with the model "Swift"
        // from the booking.
        assertEquals("Car", type.getText().toString());
        assertEquals(plate, text(vehicleRow, R.id.tvNum));
        assertEquals("Swift", text(vehicleRow, R.id.tvModel));
        // The plate text, not the whole row, opens the vehicle profile with the plate as
        // "vehicle_number".
        vehicleRow.findViewById(R.id.tvNum).performClick();
        assertEquals(plate, TestApp.next(VehicleProfileActivity.class).getIntent().getStringExtra("vehicle_number"));
    }

    @Test
    public void searchThatFindsNothingShowsTheMessage() {
        Garage g = new Garage("Empty Search Garage");
        String plate = plate();
        g.book(plate);
        HomeActivity home = (HomeActivity) TestApp.loginGarage(g.mobile);
        // The keyword "nobody-" plus the plate matches no customer name.
        GarageSearchActivity users = search(home, R.id.btnUserSearch, 2, "nobody-" + plate);
        TestApp.waitFor("message", () -> "No customer found".equals(text(users, R.id.tvNoDataFound)));
        assertEquals(View.VISIBLE, users.findViewById(R.id.tvNoDataFound).getVisibility());
        // the garage search leaves out the garage that searches
        GarageSearchActivity garages = search(home, R.id.btnGarageSearch, 1, g.mobile);
        TestApp.waitFor("message", () -> "No garage found".equals(text(garages, R.id.tvNoDataFound)));

        // a search that finds nothing after one that found something still shows the message
        GarageSearchActivity vehicles = search(home, R.id.btnVehicleSearch, 3, plate);
        // Waits for the first result rows, so the next search follows one that found something.
        rows(vehicles);
        // Putting "ZZ" before the plate makes a keyword that matches no vehicle.
        TestApp.type(vehicles, R.id.etSearch, "ZZ" + plate);
        TestApp.click(vehicles, R.id.btnDone);
        TestApp.waitFor("message", () -> "No vehicle found".equals(text(vehicles, R.id.tvNoDataFound)));
        assertEquals(View.VISIBLE, vehicles.findViewById(R.id.tvNoDataFound).getVisibility());
        // The old result list must also be hidden, not just covered by the message.
        assertEquals(View.GONE, vehicles.findViewById(R.id.rvOption).getVisibility());

        // a blank keyword sends nothing and leaves Done usable
        TestApp.type(vehicles, R.id.etSearch, "   ");
        TestApp.click(vehicles, R.id.btnDone);
        // Done must stay enabled after a blank keyword, so the user can still search.
        assertTrue(vehicles.findViewById(R.id.btnDone).isEnabled());
    }

    @Test
    public void reportShowsStoredTotalsAndTilesOpenTheirLists() {
        Garage g = busyGarage("Report Garage");
        // A charge of 1000 with 400 paid on the pending service gives the 600 due checked below.
        g.save(g.pending, "1000", "400");
        HomeActivity home = (HomeActivity) TestApp.loginGarage(g.mobile);
        ReportActivity report = openReport(home);
        // busyGarage books 1 + 2 + 3 + 4 = 10 general services and 1 + 2 + 3 = 6 oil services,
        // each on its own new plate, so there are 16 vehicles.
        assertEquals("16", text(report, R.id.tvVehicle));
        // The fixture adds exactly one worker.
        assertEquals("1", text(report, R.id.tvWorker));
        assertEquals("1000", text(report, R.id.tvTotalAmnt));
        assertEquals("400", text(report, R.id.tvReceived));
        assertEquals("600", text(report, R.id.tvDueAmnt));
        assertEquals("1", text(report, R.id.tvPenOil));
        assertEquals("2", text(report, R.id.tvDelOil));
        assertEquals("3", text(report, R.id.tvCancelOil));
        // 1 pending + 2 delivered + 3 canceled oil services = 6.
        assertEquals("6", text(report, R.id.tvTotalOil));
        assertEquals("1", text(report, R.id.tvTotlPen));
        assertEquals("2", text(report, R.id.tvTotalCmpl));
        assertEquals("3", text(report, R.id.tvTotalDlvr));
        assertEquals("4", text(report, R.id.tvTotlCan));
        // 1 + 2 + 3 + 4 general services = 10.
        assertEquals("10", text(report, R.id.tvTotlSer));

        // Each tile with the screen it must open; the due tile and the total tile both open
        // DueBillActivity.
        Object[][] tiles = {{R.id.custVehicle, VehicleListActivity.class}, {R.id.tvTotalWorker, WorkerAddActivity.class},
                {R.id.custDue, DueBillActivity.class}, {R.id.tvTotalRec, ReceivedAmountActivity.class},
                {R.id.custTotal, DueBillActivity.class}, {R.id.constPenOil, PendingServiceOilActivity.class},
                {R.id.custCancelOil, CancelServiceOilActivity.class}, {R.id.constOilDel, DeliveredServiceOilActivity.class},
                {R.id.constTotalPen, PendingServiceListActivity.class}, {R.id.custTotalComplt, CompleteServiceListActivity.class},
                {R.id.constTotalCan, CancelServiceListActivity.class}, {R.id.custTotalDlvr, DeliveredServiceListActivity.class}};
        for (Object[] tile : tiles) {
            TestApp.click(report, (int) tile[0]);
            open(tile[1]);
        }
    }

    @Test
    public void reportListsShowPaymentsVehiclesAndOpenIssues() {
        Garage g = new Garage("Report Lists Garage");
        String plate = plate();
        // book returns the service id, which is saved with a charge of 1000 and a payment of 250.
        g.save(g.book(plate), "1000", "250");
        HomeActivity home = (HomeActivity) TestApp.loginGarage(g.mobile);
        ReportActivity report = openReport(home);

        TestApp.click(report, R.id.tvTotalRec);
        ReceivedAmountActivity payments = TestApp.next(ReceivedAmountActivity.class);
        View payment = rowsOf(payments, R.id.rvPaymentHis).get(0);
        assertEquals(plate, text(payment, R.id.tvVehicleNo));
        // Amounts are shown with a rupee sign and a space before the number.
        assertEquals("₹ 1000", text(payment, R.id.tvDueBill));
        assertEquals("₹ 250", text(payment, R.id.tvPaidBill));
        // its call: asked first, then the customer is called
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        payment.findViewById(R.id.tvDue).performClick();
        TestApp.confirm();
        // Here the call is read from the payments screen's own shadow right after confirming,
        // without polling.
        Intent call = shadowOf(payments).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The expected number is read back from the server, since book gave the customer a new
        // mobile that the test did not keep.
        assertEquals("tel:" + g.customerMobile(plate), call.getDataString());
        payment.findViewById(R.id.tvVehicleNo).performClick();
        assertEquals(plate, TestApp.next(VehicleProfileActivity.class).getIntent().getStringExtra("vehicle_number"));

        TestApp.click(report, R.id.custVehicle);
        VehicleListActivity vehiclesList = TestApp.next(VehicleListActivity.class);
        View vehicle = rowsOf(vehiclesList, R.id.rvReport).get(0);
        assertEquals(plate, text(vehicle, R.id.tvNum));
        assertEquals("Car", text(vehicle, R.id.tvType));
        vehicle.findViewById(R.id.tvNum).performClick();
        assertEquals(plate, TestApp.next(VehicleProfileActivity.class).getIntent().getStringExtra("vehicle_number"));

        // Entry 6 is Service Issues; the booking's "Brake noise" issue was sent as active, so the
        // vehicle shows as an open issue.
        entry(report.findViewById(R.id.rvOption), 6).performClick();
        ServiceIssueActivity issues = TestApp.next(ServiceIssueActivity.class);
        View issue = rowsOf(issues, R.id.rvReport).get(0);
        assertEquals(plate, text(issue, R.id.tvNum));
        assertEquals("Swift", text(issue, R.id.tvModel));
    }

    @Test
    public void reportListsOfAnEmptyGarageShowTheServersMessage() {
        Garage g = new Garage("Empty Report Garage");
        HomeActivity home = (HomeActivity) TestApp.loginGarage(g.mobile);
        ReportActivity report = openReport(home);
        // With no bookings every count shows "0", not an empty text.
        assertEquals("0", text(report, R.id.tvVehicle));
        assertEquals("0", text(report, R.id.tvTotlSer));
        // the oil total tile opens nothing
        TestApp.click(report, R.id.custTotalOil);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        TestApp.click(report, R.id.custVehicle);
        VehicleListActivity vehicles = TestApp.next(VehicleListActivity.class);
        TestApp.waitFor("message", () -> "No vehicle found".equals(text(vehicles, R.id.tvNoDataFound)));
        assertEquals(View.VISIBLE, vehicles.findViewById(R.id.tvNoDataFound).getVisibility());

        entry(report.findViewById(R.id.rvOption), 6).performClick();
        ServiceIssueActivity issues = TestApp.next(ServiceIssueActivity.class);
        // Each empty list shows its own message text.
        TestApp.waitFor("message", () -> "No open issue found".equals(text(issues, R.id.tvNoDataFound)));
        assertEquals(View.VISIBLE, issues.findViewById(R.id.tvNoDataFound).getVisibility());
    }

    // ---- helpers

    /** A garage with general services 1 pending, 2 complete, 3 delivered, 4 canceled and oil services 1 pending, 2 delivered, 3 canceled. */
    private static Garage busyGarage(String name) {
        Garage g = new Garage(name);
        // Kept so a test can later save a charge and payment on this one pending service.
        g.pending = g.book(plate());
        // Status "1" on services/current-actions completes the service.
        for (int i = 0; i < 2; i++) g.act(g.book(plate()), "services/current-actions", "1");
        // The oil delivery path with status "1" also delivers these general services, giving the
        // delivered count of 3.
        for (int i = 0; i < 3; i++) g.act(g.book(plate()), "services-oil/delivered-oil", "1");
        // Status "2" on services/current-actions cancels.
        for (int i = 0; i < 4; i++) g.act(g.book(plate()), "services/current-actions", "2");
        // One oil booking left untouched stays pending.
        g.bookOil(plate());
        for (int i = 0; i < 2; i++) g.act(g.bookOil(plate()), "services-oil/delivered-oil", "1");
        // Status "2" on services-oil/current-actions cancels an oil service.
        for (int i = 0; i < 3; i++) g.act(g.bookOil(plate()), "services-oil/current-actions", "2");
        return g;
    }

    /** A garage signed up through the API, with one approved worker, and the bookings its customers make. */
    private static final class Garage {
        /**
         * The mobile the garage signed up with, used as its login name.
         */
        final String mobile;
        final String shopId;
        /**
         * Set before the constructor body runs, so it is ready for the workers/new post.
         */
        final String workerMobile = TestApp.newMobile();
        final String workerId;
        /**
         * Set only by busyGarage; null for a plain Garage.
         */
        String pending;

        Garage(String name) {
            // Touches the shared server before the first post.
            TestApp.server();
            mobile = TestApp.newGarage(name);
            // Logs in with the sign-up password and login type "2" and takes the shop id from the
            // first shop_details entry.
            shopId = ok(TestApp.post("login", "user_name", mobile, "password", "secret", "login_type", "2"))
                    .optJSONArray("shop_details").optJSONObject(0).optString("shop_id");
            ok(TestApp.post("workers/new", "shop_id", shopId, "login_type", "2", "worker_name", "Worker of " + name,
                    "worker_mobile", workerMobile, "state_id", "1", "city_id", "1", "worker_password", "secret"));
            // The garage is new and has just one worker, so the first workers_list entry is that
            // worker.
            workerId = ok(TestApp.post("workers/total", "shop_id", shopId, "login_type", "2"))
                    .optJSONArray("workers_list").optJSONObject(0).optString("worker_id");
        }

        /** A general service booked for a new customer named after the plate; returns its service id. */
        String book(String plate) {
            // One active issue is sent as item 0 of the indexed vehicle_issue arrays, with issue
            // id -1; a new customer mobile is made for each booking.
            return ok(TestApp.post("appointment/new", "shop_id", shopId, "login_type", "2", "vehicle_number", plate,
                    "vehicle_type_id", "3", "vehicle_make_id", "8", "vehicle_model", "Swift", "user_mobile", TestApp.newMobile(),
                    "user_name", "Owner of " + plate, "is_service", "1", "vehicle_issue[0]", "Brake noise",
                    "vehicle_issue_id[0]", "-1", "vehicle_issue_active_status[0]", "1")).optString("service_id");
        }

        String bookOil(String plate) {
            // An oil booking with type id "1", make id "1" and model "Splendor", assigned to the
            // fixture's worker; it returns the service id.
            return ok(TestApp.post("appointment-oil/new", "shop_id", shopId, "login_type", "2", "vehicle_number", plate,
                    "vehicle_type_id", "1", "vehicle_make_id", "1", "vehicle_model", "Splendor", "user_mobile", TestApp.newMobile(),
                    "user_name", "Rider of " + plate, "worker_id", workerId, "is_with_oil", "1")).optString("service_id");
        }

        /** The mobile number of the customer the vehicle belongs to, as the server holds it. */
        String customerMobile(String plate) {
            // Takes the owner's mobile from the first vehicle_details entry.
            return ok(TestApp.post("vehicle/profile", "shop_id", shopId, "login_type", "2", "vehicle_number", plate))
                    .optJSONArray("vehicle_details").optJSONObject(0).optString("user_mobile");
        }

        /** A status action: services/current-actions "1" completes, "2" cancels; services-oil/delivered-oil "1" delivers. */
        void act(String serviceId, String path, String status) {
            // Sends only the service id and the status; the shop is not part of the request.
            ok(TestApp.post(path, "service_id", serviceId, "complete_status", status));
        }

        /** services/save with a service charge (no tax) and a payment. */
        void save(String serviceId, String charge, String pay) {
            // Both tax flags are "0", so the total stays equal to the charge.
            ok(TestApp.post("services/save", "shop_id", shopId, "login_type", "2", "service_id", serviceId, "is_service", "1",
                    "service_charge", charge, "is_cgst", "0", "is_sgst", "0", "current_pay", pay));
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Object type) {
        // The table rows hold their classes as Object, so the cast cannot be checked and its
        // warning is suppressed.
        return TestApp.next((Class<? extends Activity>) type);
    }

    private static String plate() {
        // Swaps the first two characters of a new mobile for "GJ", so each plate is new and as
        // long as a mobile.
        return "GJ" + TestApp.newMobile().substring(2);
    }

    private static HomeActivity loginWorker(String mobile) {
        // Starts the app from its splash screen, as a user would, to reach the option screen.
        Robolectric.buildActivity(SpleshScreenActivity.class).setup();
        OptionActivity option = TestApp.next(OptionActivity.class);
        TestApp.click(option, R.id.btnWorker);
        WorkerLoginActivity login = TestApp.next(WorkerLoginActivity.class);
        TestApp.type(login, R.id.etNumber, mobile);
        TestApp.type(login, R.id.etPass, "secret");
        // btnGarage is the submit button on the worker login form too.
        TestApp.click(login, R.id.btnGarage);
        return TestApp.next(HomeActivity.class);
    }

    /** Home's search, one of its three buttons, a keyword and Done. */
    private static GarageSearchActivity search(HomeActivity home, int button, int enter, String keyword) {
        TestApp.click(home, R.id.search);
        SearchActivity search = TestApp.next(SearchActivity.class);
        TestApp.click(search, button);
        GarageSearchActivity screen = TestApp.next(GarageSearchActivity.class);
        // The "enter" extra tells the shared search screen which search it runs: 1 garage, 2
        // customer, 3 vehicle.
        assertEquals(enter, screen.getIntent().getIntExtra("enter", 0));
        TestApp.type(screen, R.id.etSearch, keyword);
        TestApp.click(screen, R.id.btnDone);
        return screen;
    }

    private static List<View> rows(GarageSearchActivity screen) {
        // All three searches show their results in rvOption.
        return rowsOf(screen, R.id.rvOption);
    }

    /** Waits for a list's rows and lays them out. */
    private static List<View> rowsOf(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Waits until the adapter has at least one item; an empty result would time out here.
        TestApp.waitFor("rows of " + activity.getClass().getSimpleName(),
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass the RecyclerView would have no child views to collect.
        layout(activity);
        List<View> out = new ArrayList<>();
        // Only attached children are returned, which after layout are the rows that fit the 1000
        // by 5000 window.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** A top menu entry, scrolled to as a user would. */
    private static View entry(RecyclerView menu, int position) {
        // Scrolling first makes the RecyclerView bind a holder for the position even when it is
        // off screen.
        menu.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = {null};
        // The holder must exist and its view must need no further layout, so its click lands on a
        // laid-out entry.
        TestApp.waitFor("menu entry " + position, () -> (holder[0] = menu.findViewHolderForAdapterPosition(position)) != null
                && !holder[0].itemView.isLayoutRequested());
        return holder[0].itemView;
    }

    /** The labels of the top menu entries one sees when scrolling it from end to end. */
    private static List<String> shownEntries(RecyclerView menu) {
        // Keyed by adapter position: labels seen again in overlapping scroll windows overwrite
        // each other, and the values come out in position order.
        TreeMap<Integer, String> shown = new TreeMap<>();
        for (int p = 0; p < menu.getAdapter().getItemCount(); p++) {
            menu.scrollToPosition(p);
            // Children are read only after the scroll's layout pass has ended.
            TestApp.waitFor("menu laid out", () -> !menu.isLayoutRequested());
            for (int i = 0; i < menu.getChildCount(); i++) {
                View child = menu.getChildAt(i);
                // Hidden and zero-width entries are left out, which is why the shown labels can
                // skip adapter positions.
                if (child.getVisibility() == View.VISIBLE && child.getWidth() > 0) {
                    shown.put(menu.getChildAdapterPosition(child), text(child, R.id.tvName));
                }
            }
        }
        return new ArrayList<>(shown.values());
    }

    private static void assertStarted(Class<?> type, int position) {
        // Takes the next intent from the application's queue, so one call consumes exactly one
        // started activity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started for " + type.getSimpleName(), started);
        // Compared by class name, since only the intent is available, not a built activity.
        assertEquals(type.getName(), started.getComponent().getClassName());
        assertEquals(position, started.getIntExtra("position", -1));
    }

    /** Opens the report from the home screen's top menu (entry 4) and waits for its totals. */
    private static ReportActivity openReport(HomeActivity home) {
        // Entry 4 is Reports for both owners and workers.
        entry(home.findViewById(R.id.rvOption), 4).performClick();
        ReportActivity report = TestApp.next(ReportActivity.class);
        // The totals arrive asynchronously; the report counts as ready once its container is shown
        // and the service total has text.
        TestApp.waitFor("report totals", () -> report.findViewById(R.id.constReport).getVisibility() == View.VISIBLE
                && !text(report, R.id.tvTotlSer).isEmpty());
        return report;
    }

    /** Waits for the dashboard list and returns its rows' text. */
    private static List<String> dashboard(HomeActivity home) {
        ListView list = home.findViewById(R.id.llService);
        // Waits only for an adapter to exist, then reads every row it holds.
        TestApp.waitFor("dashboard rows", () -> list.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row fresh with a null convertView; dashboard rows are plain TextViews,
            // so their text is the label.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    private static void clickRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.llService);
        // Lays out first, because the ListView has no child rows until it is measured.
        layout(activity);
        View row = list.getChildAt(position);
        // performItemClick passes the row, its position and its id to the list's click listener,
        // as a real tap would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }


    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1000 by 5000 size gives every list room to create all its rows, unlike an
        // unmeasured window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 5000);
    }
}
