package com.galtanor.autogarage;

import static com.galtanor.autogarage.TestApp.click;
import static com.galtanor.autogarage.TestApp.next;
import static com.galtanor.autogarage.TestApp.type;
import static com.galtanor.autogarage.TestApp.waitFor;
import static com.galtanor.autogarage.TestApp.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.galtanor.autogarage.activity.HomeActivity;
import com.galtanor.autogarage.activity.PendingServiceListActivity;
import com.galtanor.autogarage.activity.ServiceApplicationActivity;
import com.galtanor.autogarage.apputils.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Issue 11: general services from booking to invoice, run through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServiceJobsTest {

    // ---- jobs

    @Test
    public void bookingNewAndKnownVehicleLandsInPendingList() throws Exception {
        Activity home = TestApp.loginGarage(TestApp.newGarage("Booking Garage"));
        String plate = plate();
        String customer = TestApp.newMobile();
        ServiceApplicationActivity app = openBooking(home);

        // a new vehicle: type, brand and model, a new customer with a picture from the gallery
        type(app, R.id.etNumber, plate);
        click(app, R.id.btnNext);
        waitFor("vehicle types", () -> app.findViewById(R.id.llVehicalType).getVisibility() == View.VISIBLE);
        click(app, R.id.tvType);
        Dialog types = ShadowDialog.getLatestDialog();
        clickRow(types.findViewById(R.id.rvfvtShop), 0);
        assertEquals("Bike", text(app, R.id.tvType));
        waitFor("brands", () -> {
            click(app, R.id.tvBrand);
            return ShadowPopupMenu.getLatestPopupMenu() != null && ShadowPopupMenu.getLatestPopupMenu().getMenu().size() > 0;
        });
        pick(ShadowPopupMenu.getLatestPopupMenu(), "Bajaj");
        type(app, R.id.tvModel, "Pulsar 150");
        click(app, R.id.btnType);
        View cust = app.findViewById(R.id.custdetailC);
        typeIn(cust, R.id.tvNo, customer);
        typeIn(cust, R.id.tvName, "Ravi Patel");
        typeIn(cust, R.id.tvNickName, "Ravi");
        typeIn(cust, R.id.tvEmail, "ravi@example.com");
        pickPicture(app, cust.findViewById(R.id.ivProfile));
        cust.findViewById(R.id.btnCustNext).performClick();
        cust.findViewById(R.id.btnDueNext).performClick();
        click(app, R.id.radioService);
        type(app, R.id.etMeter, "12345");
        type(app, R.id.etIssue, "Brake noise");
        click(app, R.id.btnAdd);
        click(app, R.id.btnFinalFinish);
        waitForToast("Service booked");
        PendingServiceListActivity pending = next(PendingServiceListActivity.class);
        assertTrue(pendingRows(pending).contains(plate));

        JSONObject booked = details(app, serviceId(app, "services/current", plate));
        JSONObject d = booked.getJSONArray("service_details").getJSONObject(0);
        assertEquals(customer, d.getString("user_mobile"));
        assertEquals("Pulsar 150", d.getString("vehicle_model"));
        assertTrue(d.getString("user_profile"), d.getString("user_profile").contains("/uploads/"));
        assertEquals("Brake noise", booked.getJSONArray("vehicle_issue").getJSONObject(0).getString("issue_detail"));
    }

    // ---- steps shared by the tests

    private static ServiceApplicationActivity openBooking(Activity withTopMenu) {
        clickRow(withTopMenu.findViewById(R.id.rvOption), 1);
        return next(ServiceApplicationActivity.class);
    }

    /** The vehicle numbers the pending list shows, date group by date group. */
    private static List<String> pendingRows(PendingServiceListActivity pending) {
        RecyclerView rv = pending.findViewById(R.id.rvOption);
        List<String> plates = new ArrayList<>();
        waitFor("pending list", () -> rv.getAdapter() != null || pending.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        if (rv.getAdapter() == null) return plates;
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            ListView rows = rv.getChildAt(i).findViewById(R.id.llServiceDetails);
            for (int j = 0; j < rows.getChildCount(); j++) {
                plates.add(((TextView) rows.getChildAt(j).findViewById(R.id.tvServiceName)).getText().toString());
            }
        }
        return plates;
    }

    /** Taps a gallery picture for an image view: permission granted, "Choose From Gallery", a picture picked. */
    private static void pickPicture(Activity activity, View imageView) throws IOException {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStandIn media = MediaStandIn.get();
        Uri picture = media.add(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        imageView.performClick();
        android.support.v7.app.AlertDialog chooser = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = chooser.getListView();
        layout(options);
        options.performItemClick(options.getChildAt(1), 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    // ---- reading the screen and the server

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void typeIn(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    private static void clickRow(RecyclerView rv, int position) {
        waitFor("row " + position, () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 8000, 8000);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the item with this title in the popup menu shown last. */
    private static void pick(PopupMenu menu, String title) {
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (title.contentEquals(menu.getMenu().getItem(i).getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static int plates;

    /** A vehicle number not used before in this JVM. */
    private static String plate() {
        return "GJ" + (10 + ++plates) + "AB" + (System.nanoTime() / 1000 % 9000 + 1000);
    }

    private static JSONObject api(Activity a, String path, String... kv) {
        String[] all = new String[kv.length + 4];
        all[0] = "shop_id";
        all[1] = SessionManager.getShopId(a.getApplicationContext());
        all[2] = "login_type";
        all[3] = "2";
        System.arraycopy(kv, 0, all, 4, kv.length);
        return TestApp.post(path, all);
    }

    private static String serviceId(Activity a, String list, String plate) throws Exception {
        JSONObject reply = api(a, list);
        JSONArray rows = reply.getJSONArray("service_details");
        for (int i = 0; i < rows.length(); i++) {
            JSONArray inner = rows.getJSONObject(i).optJSONArray("service_list");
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

    /** Stands in for the device's media store, which the host lacks: each picture is a file whose path the DATA column gives. */
    public static class MediaStandIn extends ContentProvider {
        private final List<File> files = new ArrayList<>();

        static MediaStandIn get() {
            ContentProvider p = org.robolectric.shadows.ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            return p instanceof MediaStandIn ? (MediaStandIn) p : Robolectric.setupContentProvider(MediaStandIn.class, MediaStore.AUTHORITY);
        }

        Uri add(Bitmap picture) throws IOException {
            Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            try (FileOutputStream out = new FileOutputStream(files.get(files.size() - 1))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "media" + (files.size() + 1) + ".jpg");
            files.add(file);
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
        }

        private File file(Uri uri) {
            return files.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            c.addRow(new Object[] {file(uri).getPath()});
            return c;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }
}
