package com.galtanor.autogarage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.galtanor.autogarage.activity.LoginActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import garageapi.GarageApiServer;

/**
 * Shared by the tests: the garage API replacement, the main looper that delivers Volley replies, the login, and the steps
 * on the screens that several test classes take.
 */
public final class TestApp {
    private static GarageApiServer server;
    private static final AtomicInteger numbers = new AtomicInteger();

    private TestApp() {
    }

    /** Starts the API replacement once per JVM and points GlobalFiles at it (before GlobalFiles is first read). */
    public static synchronized GarageApiServer server() {
        if (server == null) {
            server = GarageApiServer.start(0);
            System.setProperty("url_common", server.baseUrl());
            imageContentAsStream();
        }
        return server;
    }

    /**
     * As on Android, URL.getContent() of an image hands back its stream (the app decodes it with BitmapFactory);
     * the JDK would turn it into an AWT image source.
     */
    private static void imageContentAsStream() {
        try {
            java.net.URLConnection.setContentHandlerFactory(type -> type.startsWith("image/") ? new java.net.ContentHandler() {
                @Override
                public Object getContent(java.net.URLConnection c) throws java.io.IOException {
                    return c.getInputStream();
                }
            } : null);
        } catch (Error alreadySet) {
            // set once per JVM
        }
    }

    /** A 10-digit mobile number not used before in this JVM. */
    public static String newMobile() {
        return String.valueOf(9000000000L + (System.nanoTime() % 100000) * 1000 + numbers.incrementAndGet() % 1000);
    }

    /** Runs the main looper, where Volley hands its replies, until the condition holds; fails after 30 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a toast with this text has been shown (AlertUtils.SHOW_TOAST shows each toast again for 5 s). */
    public static void waitForToast(String text) {
        waitFor("toast \"" + text + "\" (last: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> ShadowToast.showedToast(text));
    }

    /**
     * Does the action and waits for its toast. Toasts shown before are forgotten first, so an earlier toast with the same
     * text (AlertUtils.SHOW_TOAST shows each one again every second of the looper's clock for 5 s) does not count.
     */
    public static void toastAfter(String text, Runnable action) {
        ShadowToast.reset();
        action.run();
        waitForToast(text);
    }

    /** Waits for the next activity the app starts, checks its class and brings it up as the app would. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor("start of " + type.getSimpleName(),
                () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
    }

    /** Posts a form to the API replacement from the test (not through the app), as another client would. */
    public static JSONObject post(String path, String... keyValues) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(keyValues[i], "UTF-8")).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(reply);
            }
            return new JSONObject(reply.toString("UTF-8"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a form to the API replacement as the garage's app does: with the garage's shop_id and login_type 2. */
    public static JSONObject postForGarage(String shopId, String path, String... keyValues) {
        String[] all = new String[keyValues.length + 4];
        all[0] = "shop_id";
        all[1] = shopId;
        all[2] = "login_type";
        all[3] = "2";
        System.arraycopy(keyValues, 0, all, 4, keyValues.length);
        return post(path, all);
    }

    /** Signs a garage up through the API (not the app) and returns its mobile number; its password is "secret". */
    public static String newGarage(String name) {
        String mobile = newMobile();
        ok(post("signup/garage", "shop_name", name, "owner_name", "Owner of " + name,
                "contact_num", mobile, "email_id", "garage@example.com", "shop_address", "1 Main Road", "local_area", "Centre",
                "state", "1", "city", "1", "is_service", "1", "is_oil", "1", "is_engine", "1", "is_other", "1",
                "vehicle_type", "[]", "cgst", "9", "sgst", "9", "gst_num", "GST" + mobile, "password", "secret"));
        return mobile;
    }

    /** The API's reply, once it says Success 1. */
    public static JSONObject ok(JSONObject reply) {
        assertEquals(reply.toString(), 1, reply.optInt("Success"));
        return reply;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the app at its start, picks "garage" and logs in; returns the screen the login opens. */
    public static Activity loginGarage(String mobile) {
        server();
        Robolectric.buildActivity(com.galtanor.autogarage.activity.SpleshScreenActivity.class).setup();
        OptionActivity option = next(OptionActivity.class);
        click(option, R.id.btnGarage);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.etNumber, mobile);
        type(login, R.id.etPass, "secret");
        click(login, R.id.btnGarage);
        return next(com.galtanor.autogarage.activity.HomeActivity.class);
    }

    /**
     * Types the first letters into an auto-complete field and taps the suggestion with this text. The windows here get
     * the input focus but are never made visible to the user, so the field does not open its suggestions by itself:
     * they are opened once the typed letters have filtered the list.
     */
    public static void pick(AutoCompleteTextView field, String item) {
        waitFor("a suggestion list on " + field.getResources().getResourceEntryName(field.getId()),
                () -> field.isEnabled() && field.getAdapter() != null);
        if (!field.hasWindowFocus()) {
            ReflectionHelpers.callInstanceMethod(field.getRootView().getParent(), "windowFocusChanged",
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
            waitFor("window focus", field::hasWindowFocus);
        }
        field.requestFocus();
        field.setText(item.substring(0, 2));
        waitFor("suggestion " + item, () -> {
            for (int i = 0; i < field.getAdapter().getCount(); i++) {
                if (item.equals(field.getAdapter().getItem(i))) {
                    if (!field.isPopupShowing()) {
                        field.showDropDown();
                        return false;
                    }
                    field.setListSelection(i);
                    field.performCompletion();
                    return true;
                }
            }
            return false;
        });
        assertEquals(item, field.getText().toString());
    }

    /** Picks a state in a form's etState and waits until the cities of that state are offered in its etCity. */
    public static void pickState(Activity form, String state) {
        AutoCompleteTextView city = form.findViewById(R.id.etCity);
        Object before = city.getAdapter();
        pick(form.findViewById(R.id.etState), state);
        waitFor("cities of " + state, () -> city.getAdapter() != null && city.getAdapter() != before);
    }

    /** Taps a change-picture view: permissions granted, "Choose From Gallery", a picture picked from the media store stand-in. */
    public static void pickPicture(Activity activity, View button) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Uri picture = TestStandIns.MediaStandIn.get().add(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        button.performClick();
        ListView options = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        options.performItemClick(options.getChildAt(1), 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /**
     * Taps a field that opens a popup menu and chooses the item with this title, tapping again until the menu (which the
     * app may fill from the server) holds it.
     */
    public static void pickFromMenu(View field, String title) {
        MenuItem[] item = new MenuItem[1];
        waitFor(title + " in the menu of " + field.getResources().getResourceEntryName(field.getId()), () -> {
            field.performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            Menu menu = popup == null ? null : popup.getMenu();
            for (int i = 0; menu != null && i < menu.size(); i++) {
                if (title.equals(menu.getItem(i).getTitle().toString())) {
                    item[0] = menu.getItem(i);
                }
            }
            return item[0] != null;
        });
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(item[0]);
    }

    /** Taps OK in the alert dialog shown last and runs what it set off. */
    public static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no alert dialog", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
