/*
 * Runs the app's screens under Robolectric against the local garage API that TestApp.server
 * starts: the launcher choice, garage sign-up and login, worker sign-up and approval, and push
 * handling. Each test taps views, then TestApp.next waits for the intent the app fires and builds
 * that activity, so screens are reached in the order the app starts them. Server replies are
 * delivered on the main looper, so every check that depends on one goes through waitFor or
 * waitForToast. Server-side results are read with direct posts that bypass the app. The server
 * lives for the whole JVM, so each test signs up under a fresh number from newMobile.
 */
package com.galtanor.autogarage;

import static com.galtanor.autogarage.TestApp.pick;
import static com.galtanor.autogarage.TestApp.pickState;
import static com.galtanor.autogarage.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.galtanor.autogarage.activity.HomeActivity;
import com.galtanor.autogarage.activity.LoginActivity;
import com.galtanor.autogarage.activity.NextOneActivity;
import com.galtanor.autogarage.activity.NextTwoActivity;
import com.galtanor.autogarage.activity.PasswordActivity;
import com.galtanor.autogarage.activity.RegisterActivity;
import com.galtanor.autogarage.activity.SpleshScreenActivity;
import com.galtanor.autogarage.activity.WorkerLoginActivity;
import com.galtanor.autogarage.activity.WorkerRegistorActivity;
import com.galtanor.autogarage.apputils.MyFirebaseMessagingService;
import com.galtanor.autogarage.apputils.SessionManager;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start, garage and worker sign-up and sign-in, and the push notification, run through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    @Before
    public void deviceId() {
        // A device has an ANDROID_ID, which the sign-up sends as device_id; Robolectric's settings start without one.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1e7b3d4c60");
    }

    @Test
    public void launcherOpensTheGarageAndWorkerLogins() {
        // start() builds a new splash screen each time, so the second choice below begins from a
        // fresh OptionActivity rather than going back.
        click(start(), R.id.btnGarage);
        TestApp.next(LoginActivity.class);
        // The launcher choice is stored before any login: "2" for garage, matching the login_type
        // the garage posts send, and "3" for worker.
        assertEquals("2", SessionManager.getType(app()));

        click(start(), R.id.btnWorker);
        TestApp.next(WorkerLoginActivity.class);
        assertEquals("3", SessionManager.getType(app()));
    }

    @Test
    public void garageSignsUpThenLogsIn() {
        // A fresh number keeps the server, shared by every test in the JVM, from answering
        // "Contact number already registered".
        String mobile = TestApp.newMobile();
        LoginActivity login = garageLogin();
        PasswordActivity password = fillSignUp(login, "Signup Garage", mobile);
        TestApp.type(password, R.id.etPass, "pass123");
        TestApp.type(password, R.id.etRepeatPass, "pass123");
        click(password, R.id.btnNext);

        // The dialog appears only after the sign-up reply has come back through the looper, so
        // welcome() is polled instead of read once.
        TestApp.waitFor("welcome dialog", () -> welcome() != null);
        welcome().findViewById(R.id.btnWelCome).performClick();
        // Tapping the welcome button leads back to a new login screen, not to the home screen.
        LoginActivity again = TestApp.next(LoginActivity.class);

        TestApp.type(again, R.id.etNumber, mobile);
        TestApp.type(again, R.id.etPass, "pass123");
        click(again, R.id.btnGarage);
        HomeActivity home = TestApp.next(HomeActivity.class);
        assertEquals("Signup Garage", text(home, R.id.tvTitle));

        // What the multi-step form stored is checked on the server: garageDetails logs in through
        // the API for the shop_id, and garage/profile returns the saved details.
        JSONObject shop = garageDetails(mobile, "pass123");
        JSONObject reply = TestApp.post("garage/profile", "shop_id", shop.optString("shop_id"), "login_type", "2");
        JSONObject profile = reply.optJSONArray("garage_details").optJSONObject(0);
        assertEquals("Owner Name", profile.optString("owner_name"));
        assertEquals("owner@mail.example", profile.optString("garage_email"));
        assertEquals("Maharashtra", profile.optString("state_name"));
        assertEquals("Pune", profile.optString("city_name"));
        // fillSignUp ticked only serviceCheck, so service reads "1" and oil reads "0".
        assertEquals("1", profile.optString("is_service_select"));
        assertEquals("0", profile.optString("is_oil_select"));
        assertEquals("9", profile.optString("garage_cgst"));
        JSONArray types = reply.optJSONArray("vehicle_types");
        // fillSignUp ticked row 2 of the type list, and the loop expects only "Car" to be
        // selected, so the test passes only while row 2 is the Car row in the server's order.
        for (int i = 0; i < types.length(); i++) {
            String type = types.optJSONObject(i).optString("vehicle_type_name");
            assertEquals(type, type.equals("Car") ? "1" : "0", types.optJSONObject(i).optString("is_selected"));
        }
    }

    @Test
    public void garageLoginShowsTheServersMessageForAWrongPasswordAndStoresTheSessionOnSuccess() {
        String mobile = TestApp.newGarage("Login Garage");
        LoginActivity login = garageLogin();

        // With both fields empty the number is refused first; the password toast appears only once
        // the number is filled, which shows the order of the checks.
        click(login, R.id.btnGarage);
        TestApp.waitForToast(login.getString(R.string.please_enter_correct_number));
        TestApp.type(login, R.id.etNumber, mobile);
        click(login, R.id.btnGarage);
        TestApp.waitForToast(login.getString(R.string.please_enter_password));

        TestApp.type(login, R.id.etPass, "wrong");
        click(login, R.id.btnGarage);
        // This text is the server's reply shown as a toast, not a string from the app's resources.
        TestApp.waitForToast("Wrong password");
        Button button = login.findViewById(R.id.btnGarage);
        // After a failed attempt the button is back to its login label and enabled, so the user
        // can retry.
        assertEquals(login.getString(R.string.login), button.getText().toString());
        assertTrue(button.isEnabled());

        // newGarage gives every garage the password "secret".
        TestApp.type(login, R.id.etPass, "secret");
        click(login, R.id.btnGarage);
        TestApp.next(HomeActivity.class);
        assertEquals(garageDetails(mobile, "secret").optString("shop_id"), SessionManager.getShopId(app()));
        assertEquals("Login Garage", SessionManager.getShopName(app()));
    }

    @Test
    public void signUpFormsRefuseIncompleteInputAndATakenNumber() {
        String taken = TestApp.newGarage("Taken Garage");
        RegisterActivity register = register(garageLogin());
        // Each tap shows the first rule still broken, in order: garage name, number (five digits
        // is too short), then email format.
        click(register, R.id.btnNext);
        TestApp.waitForToast("please enter GarageName");
        TestApp.type(register, R.id.etGarageName, "Second Garage");
        TestApp.type(register, R.id.etOwnerName, "Owner Name");
        TestApp.type(register, R.id.etContactNum, "12345");
        click(register, R.id.btnNext);
        TestApp.waitForToast("please enter Correct No");
        // A taken number passes the form's own checks; the server refuses it only at the last
        // step, which the password screen shows.
        TestApp.type(register, R.id.etContactNum, taken);
        TestApp.type(register, R.id.etEmail, "not an email");
        click(register, R.id.btnNext);
        TestApp.waitForToast("please enter validemail");
        // Clearing the email lets the step pass, so an empty email is accepted where a malformed
        // one is not.
        TestApp.type(register, R.id.etEmail, "");
        click(register, R.id.btnNext);

        NextOneActivity address = TestApp.next(NextOneActivity.class);
        TestApp.type(address, R.id.etGarageAdd, "2 Side Street");
        TestApp.type(address, R.id.etLocalArea, "Kothrud");
        click(address, R.id.btnNext);
        TestApp.waitForToast("please enter State");
        pickState(address, "Maharashtra");
        // The trailing space makes the text differ from every listed state, so the typed state is
        // refused even after a valid pick.
        TestApp.type(address, R.id.etState, "Maharashtra ");
        click(address, R.id.btnNext);
        TestApp.waitForToast("please Select State as per our list");
        pickState(address, "Maharashtra");
        click(address, R.id.btnNext);
        // Picking the state again loads a new city list but leaves the city empty, so the city is
        // refused next.
        TestApp.waitForToast("please Select City as per our list");
        pick(address.findViewById(R.id.etCity), "Pune");
        click(address, R.id.btnNext);

        NextTwoActivity services = TestApp.next(NextTwoActivity.class);
        // The vehicle types come from the server; rows() forces a layout so the list creates its
        // row views before they are counted.
        TestApp.waitFor("vehicle types", () -> rows(services) > 0);
        click(services, R.id.btnNext);
        TestApp.waitForToast("Please Select atleast One Vehicle Type");
        tickType(services, 0);
        click(services, R.id.btnNext);
        TestApp.waitForToast("Please Select atleast One Service");
        // One service alone satisfies the rule; CGST and SGST stay empty here and still reach the
        // password step.
        click(services, R.id.serviceCheck);
        click(services, R.id.btnNext);

        PasswordActivity password = TestApp.next(PasswordActivity.class);
        TestApp.type(password, R.id.etPass, "pass123");
        click(password, R.id.btnNext);
        TestApp.waitForToast("please enter Repeat Password");
        TestApp.type(password, R.id.etRepeatPass, "pass124");
        click(password, R.id.btnNext);
        TestApp.waitForToast("Password and RepeatPassword must be same.");
        TestApp.type(password, R.id.etRepeatPass, "pass123");
        click(password, R.id.btnNext);
        // This refusal comes from the server at submission, because the number was taken by
        // newGarage.
        TestApp.waitForToast("Contact number already registered");
        // welcome() returns null unless the latest dialog has the welcome button, so a refused
        // sign-up leaves no welcome dialog behind.
        assertNull(welcome());
    }

    @Test
    public void workerSignsUpAndLogsInOnceTheGarageApproves() {
        String mobile = TestApp.newMobile();
        // Putting the fresh number into the garage name keeps it unique in the garage menu, which
        // lists garages from earlier tests too.
        String garage = "Worker Garage " + mobile;
        // newGarage returns the garage's mobile, and logging in through the API with "secret"
        // yields its shop_id.
        String shopId = garageDetails(TestApp.newGarage(garage), "secret").optString("shop_id");

        click(start(), R.id.btnWorker);
        WorkerLoginActivity login = TestApp.next(WorkerLoginActivity.class);
        click(login, R.id.tvRegister);
        WorkerRegistorActivity register = TestApp.next(WorkerRegistorActivity.class);
        fillWorker(register, garage, mobile);
        // The mixed-case address is checked on the server below, to show that it is stored as
        // typed.
        TestApp.type(register, R.id.etEmailId, "Wasim@Mail.co.in");
        click(register, R.id.btnSave);
        TestApp.waitForToast("Registered, wait for the garage's approval");
        // The register screen finishes on success, leaving the earlier login instance as the
        // current screen.
        assertTrue(register.isFinishing());

        // logIn taps btnGarage, the id the worker login screen also uses for its button.
        logIn(login, mobile, "work123");
        TestApp.waitForToast("Your registration is waiting for the garage's approval");

        // Acting as the garage through the API, the test expects exactly one pending worker, since
        // this garage is new.
        JSONArray pending = TestApp.post("workers/pending", "shop_id", shopId, "login_type", "2").optJSONArray("workers_list");
        assertEquals(1, pending.length());
        assertEquals("Wasim Worker", pending.optJSONObject(0).optString("worker_name"));
        assertEquals("Wasim@Mail.co.in", pending.optJSONObject(0).optString("worker_email"));
        // approve_status "2" is the value this API treats as approval; only after it does the same
        // login succeed.
        JSONObject approved = TestApp.post("workers/active-actions", "shop_id", shopId, "login_type", "2",
                "worker_id", pending.optJSONObject(0).optString("worker_id"), "approve_status", "2");
        assertEquals(1, approved.optInt("Success"));

        logIn(login, mobile, "work123");
        HomeActivity home = TestApp.next(HomeActivity.class);
        assertEquals("Wasim Worker", text(home, R.id.tvMain));
        assertEquals(shopId, SessionManager.getShopId(app()));
        RecyclerView menu = home.findViewById(R.id.rvOption);
        String[] entries = home.getResources().getStringArray(R.array.top_menu);
        View[] rows = menuRows(menu, entries);
        for (int i = 0; i < entries.length; i++) {
            // A worker's home screen hides the top_menu entries at positions 3, 5, 8 and 9 and
            // shows every other one.
            boolean hidden = i == 3 || i == 5 || i == 8 || i == 9;
            assertEquals(entries[i], hidden ? View.GONE : View.VISIBLE, rows[i].getVisibility());
        }
    }

    @Test
    public void workerSignUpRefusesAMissingGarageAndATakenNumber() {
        String mobile = TestApp.newMobile();
        String garage = "Worker Garage " + mobile;
        TestApp.newGarage(garage);
        click(start(), R.id.btnWorker);
        WorkerLoginActivity login = TestApp.next(WorkerLoginActivity.class);
        click(login, R.id.tvRegister);
        WorkerRegistorActivity first = TestApp.next(WorkerRegistorActivity.class);
        // On an empty form the garage choice is the first thing refused.
        click(first, R.id.btnSave);
        TestApp.waitForToast("please Select Garage");
        fillWorker(first, garage, mobile);
        click(first, R.id.btnSave);
        TestApp.waitForToast("Registered, wait for the garage's approval");

        // The login screen object is still usable after the first register screen finished, so it
        // can open a second one.
        click(login, R.id.tvRegister);
        WorkerRegistorActivity second = TestApp.next(WorkerRegistorActivity.class);
        fillWorker(second, garage, mobile);
        // A different password with the same number shows that the refusal is keyed on the number
        // alone.
        TestApp.type(second, R.id.etPassword, "other12");
        TestApp.type(second, R.id.etCPassword, "other12");
        click(second, R.id.btnSave);
        TestApp.waitForToast("Mobile number already registered");
        // The screen stays open after a refusal, so the user can correct the form.
        assertFalse(second.isFinishing());
    }

    @Test
    public void pushStoresTheTokenAndPostsANotificationThatOpensTheApp() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The token is written to the "_" preferences under the key "fb".
        service.onNewToken("token-42");
        assertEquals("token-42", app().getSharedPreferences("_", Context.MODE_PRIVATE).getString("fb", null));

        Bundle message = new Bundle();
        // The "gcm.notification.body" key is what makes the RemoteMessage carry a notification
        // body.
        message.putString("gcm.notification.body", "Your vehicle is ready");
        service.onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first message posts exactly one notification, with id 1.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("AUTO GARAGE", shadowOf(notification).getContentTitle().toString());
        assertEquals("Your vehicle is ready", shadowOf(notification).getContentText().toString());
        // A second message reuses id 1, so it replaces the first notification instead of adding
        // one, here with no text.
        service.onMessageReceived(new RemoteMessage(new Bundle())); // a push with data alone
        assertEquals(null, shadowOf(shadowOf(manager).getNotification(1)).getContentText());

        try {
            // Firing the first notification's content intent should open the app from its splash
            // screen and then the launcher choice.
            notification.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        TestApp.next(SpleshScreenActivity.class);
        TestApp.next(OptionActivity.class);
    }

    // ---- steps shared by the tests

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void click(Activity activity, int id) {
        // TestApp.click fails with the view's resource name when the id is not on the screen,
        // instead of throwing a null pointer.
        TestApp.click(activity, id);
    }

    /** Opens the app at its launcher and returns the garage/worker choice it reaches. */
    private static OptionActivity start() {
        // server() must run before the splash screen so that url_common is set before GlobalFiles
        // first reads it.
        TestApp.server();
        // setup() drives the splash screen up to resumed; it then starts OptionActivity itself,
        // which next() waits for.
        Robolectric.buildActivity(SpleshScreenActivity.class).setup();
        return TestApp.next(OptionActivity.class);
    }

    private static LoginActivity garageLogin() {
        click(start(), R.id.btnGarage);
        return TestApp.next(LoginActivity.class);
    }

    private static RegisterActivity register(LoginActivity login) {
        click(login, R.id.tvRegister);
        return TestApp.next(RegisterActivity.class);
    }

    /**
     * The worker login screen uses the same number, password and button ids as the garage one, so
     * this helper serves both.
     */
    private static void logIn(Activity login, String mobile, String password) {
        TestApp.type(login, R.id.etNumber, mobile);
        TestApp.type(login, R.id.etPass, password);
        click(login, R.id.btnGarage);
    }

    /** The garage's login details as the API gives them. */
    private static JSONObject garageDetails(String mobile, String password) {
        // The reply text is the failure message, so a refused login shows the server's reason.
        JSONObject reply = TestApp.post("login", "user_name", mobile, "password", password, "login_type", "2");
        assertEquals(reply.toString(), 1, reply.optInt("Success"));
        return reply.optJSONArray("shop_details").optJSONObject(0);
    }

    /** Registration steps 1 to 3: name and number, address in Pune, a car garage for services; returns the password step. */
    private static PasswordActivity fillSignUp(LoginActivity login, String name, String mobile) {
        RegisterActivity register = register(login);
        TestApp.type(register, R.id.etGarageName, name);
        TestApp.type(register, R.id.etOwnerName, "Owner Name");
        TestApp.type(register, R.id.etContactNum, mobile);
        TestApp.type(register, R.id.etEmail, "owner@mail.example");
        click(register, R.id.btnNext);

        NextOneActivity address = TestApp.next(NextOneActivity.class);
        TestApp.type(address, R.id.etGarageAdd, "2 Side Street");
        TestApp.type(address, R.id.etLocalArea, "Kothrud");
        pickState(address, "Maharashtra");
        pick(address.findViewById(R.id.etCity), "Pune");
        click(address, R.id.btnNext);

        NextTwoActivity services = TestApp.next(NextTwoActivity.class);
        TestApp.waitFor("vehicle types", () -> rows(services) > 0);
        // Row 2 is the row the sign-up test expects to be the Car type; serviceCheck selects the
        // service.
        tickType(services, 2);
        click(services, R.id.serviceCheck);
        TestApp.type(services, R.id.etCgst, "9");
        TestApp.type(services, R.id.etSgst, "9");
        click(services, R.id.btnNext);
        return TestApp.next(PasswordActivity.class);
    }

    /** The worker sign-up form, all filled in for the named garage, password "work123". */
    private static void fillWorker(WorkerRegistorActivity register, String garage, String mobile) {
        // pickFromMenu taps again until the menu, filled from the server, holds the garage.
        TestApp.pickFromMenu(register.findViewById(R.id.tvSelectGarage), garage);
        TestApp.type(register, R.id.etWorkerName, "Wasim Worker");
        TestApp.type(register, R.id.etnickName, "Wasim");
        TestApp.type(register, R.id.etContactNum, mobile);
        TestApp.type(register, R.id.etWorkerA, "5 Lane");
        TestApp.type(register, R.id.etLocalArea, "Naroda");
        // pickState waits for a new city list before the city is picked, since the cities depend
        // on the state.
        pickState(register, "Gujarat");
        pick(register.findViewById(R.id.etCity), "Ahmedabad");
        TestApp.type(register, R.id.etPassword, "work123");
        TestApp.type(register, R.id.etCPassword, "work123");
    }

    /** The welcome dialog of a finished sign-up, if it is the latest dialog. */
    private static Dialog welcome() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.findViewById(R.id.btnWelCome) != null ? latest : null;
    }

    private static void layOut(View view, int width, int height) {
        // Windows here are never made visible, so nothing lays the views out; an exact measure and
        // layout make the ListView create its row views.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static ListView typeList(NextTwoActivity services) {
        layOut(services.getWindow().getDecorView(), 1080, 1920);
        return services.findViewById(R.id.lvVehicleType);
    }

    private static int rows(NextTwoActivity services) {
        // getChildCount counts only the rows laid out on the 1080 by 1920 screen, so a non-zero
        // count means the list has loaded.
        return typeList(services).getChildCount();
    }

    /** Ticks the check box of one vehicle-type row. */
    private static void tickType(NextTwoActivity services, int row) {
        // getChildAt indexes the rows laid out, so the row must fit on that screen.
        typeList(services).getChildAt(row).findViewById(R.id.checkbox).performClick();
    }

    /** The rows of the top menu, once the adapter has laid out and bound all of them (on a screen wide enough for all). */
    private static View[] menuRows(RecyclerView menu, String[] entries) {
        View[] rows = new View[entries.length];
        TestApp.waitFor("all top-menu rows", () -> {
            for (int i = 0; i < entries.length; i++) {
                RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
                // A holder exists only for a laid-out position, and comparing tvName with the
                // entry makes sure the row is bound to its own entry before its visibility is
                // read.
                if (row == null || !entries[i].equals(text(row.itemView, R.id.tvName))) {
                    return false;
                }
                rows[i] = row.itemView;
            }
            return true;
        });
        return rows;
    }
}
