package com.galtanor.autogarage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.galtanor.autogarage.activity.HomeActivity;
import com.galtanor.autogarage.activity.OilAppointmentActivity;
import com.galtanor.autogarage.activity.OilViewEditActivity;
import com.galtanor.autogarage.apputils.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

/** Oil services from booking to invoice, run through the app's own screens against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class OilJobsTest {

    @Test
    public void booksAnOilServiceForANewVehicle() {
        Garage g = garage("Oil Booking Garage");
        OilAppointmentActivity book = openBooking(g.home);
        String plate = plate();
        type(book, R.id.etNumber, plate);
        TestApp.click(book, R.id.btnNext);
        TestApp.waitFor("vehicle type panel", () -> book.findViewById(R.id.llVehicalType).getVisibility() == View.VISIBLE);

        TestApp.click(book, R.id.tvType);
        Dialog types = ShadowDialog.getLatestDialog();
        List<View> typeRows = rows(types.findViewById(R.id.rvfvtShop));
        assertEquals("Bike", ((TextView) typeRows.get(0).findViewById(R.id.tvName)).getText().toString());
        typeRows.get(0).performClick();
        TestApp.waitFor("brands", () -> {
            TestApp.click(book, R.id.tvBrand);
            return ShadowPopupMenu.getLatestPopupMenu() != null && ShadowPopupMenu.getLatestPopupMenu().getMenu().size() > 0;
        });
        pick("Hero");
        type(book, R.id.tvModel, "Splendor");
        TestApp.click(book, R.id.btnType);
        View cust = book.findViewById(R.id.custdetailO);
        assertEquals(plate, text(cust, R.id.tvTypeInfo));
        assertEquals("Splendor , Hero", text(cust, R.id.tvTypeInfoBasic));

        String mobile = TestApp.newMobile();
        type(cust, R.id.tvName, "x");
        type(cust, R.id.tvNo, mobile);
        TestApp.waitFor("customer lookup", () -> text(cust, R.id.tvName).isEmpty());
        type(cust, R.id.tvName, "Asha Patel");
        type(cust, R.id.tvNickName, "Asha");
        cust.findViewById(R.id.btnCustNext).performClick();
        assertEquals(View.VISIBLE, cust.findViewById(R.id.constDueMain).getVisibility());
        cust.findViewById(R.id.btnDueNext).performClick();
        assertEquals(View.VISIBLE, cust.findViewById(R.id.constSelectService).getVisibility());

        TestApp.click(book, R.id.tvWorker);
        pick("Ravi ( Ravi bhai ) ");
        TestApp.click(book, R.id.tvOilChange);
        pick("3000");
        TestApp.click(book, R.id.radioOil);
        type(book, R.id.etOilAvarage, "30");
        type(book, R.id.etMeter, "12345");
        TestApp.click(book, R.id.btnFinalFinish);

        OilViewEditActivity edit = TestApp.next(OilViewEditActivity.class);
        TestApp.waitFor("service details", () -> text(edit, R.id.tvNumber).equals(mobile));
        assertEquals(plate + "\nBike\nHero\nSplendor", text(edit, R.id.tvTypeInfo));
        assertEquals("Ravi", text(edit, R.id.tvWorker));
        assertEquals("3000", text(edit, R.id.etOilChange));
        assertEquals("12345", text(edit, R.id.etMeter));
    }

    // ---- helpers

    /** A garage signed up and logged in through the app, with one worker approved through the API. */
    private static final class Garage {
        HomeActivity home;
        String shopId, workerId;
    }

    private static Garage garage(String name) {
        Garage g = new Garage();
        g.home = (HomeActivity) TestApp.loginGarage(TestApp.newGarage(name));
        g.shopId = SessionManager.getShopId(g.home);
        g.workerId = approvedWorker(g.shopId, "Ravi", "Ravi bhai");
        return g;
    }

    /** A worker registers at the garage from the worker's app and the garage approves them. */
    private static String approvedWorker(String shopId, String name, String nick) {
        String mobile = TestApp.newMobile();
        ok(TestApp.post("worker/register", "login_type", "3", "shop_id", shopId, "worker_name", name, "worker_nick_name", nick,
                "worker_mobile", mobile, "worker_email", "worker@example.com", "worker_address", "2 Side Road",
                "worker_local_area", "Centre", "state_id", "1", "city_id", "1", "password", "secret"));
        JSONArray pending = ok(TestApp.post("workers/pending", "login_type", "2", "shop_id", shopId)).optJSONArray("workers_list");
        String id = null;
        for (int i = 0; i < pending.length(); i++) {
            if (pending.optJSONObject(i).optString("worker_mobile").equals(mobile)) {
                id = pending.optJSONObject(i).optString("worker_id");
            }
        }
        assertNotNull(id);
        ok(TestApp.post("workers/active-actions", "login_type", "2", "shop_id", shopId, "worker_id", id, "approve_status", "2"));
        return id;
    }

    private static JSONObject ok(JSONObject reply) {
        assertEquals(reply.toString(), 1, reply.optInt("Success"));
        return reply;
    }

    /** Opens the oil booking from the home screen's top menu (entry 2). */
    private static OilAppointmentActivity openBooking(Activity home) {
        rows(home.findViewById(R.id.rvOption)).get(2).performClick();
        return TestApp.next(OilAppointmentActivity.class);
    }

    /** A 10-character vehicle number not used before in this JVM. */
    private static String plate() {
        return "OL" + TestApp.newMobile().substring(2);
    }

    /** Lays a RecyclerView out on a large area and returns its row views. */
    private static List<View> rows(View view) {
        RecyclerView rv = (RecyclerView) view;
        int spec = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 4000, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** Chooses the item with this title in the popup menu shown last. */
    private static void pick(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
            titles.add(item.getTitle().toString());
        }
        throw new AssertionError("no menu item " + title + " in " + titles);
    }

    private static void type(Activity activity, int id, String text) {
        TestApp.type(activity, id, text);
    }

    private static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
