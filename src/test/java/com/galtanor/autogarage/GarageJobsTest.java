package com.galtanor.autogarage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.galtanor.autogarage.activity.GarageAdminProfileActivity;
import com.galtanor.autogarage.activity.PartsManagmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GarageJobsTest {

    @Test
    public void explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity home = TestApp.loginGarage(TestApp.newGarage("Parts Garage"));
        item(home.findViewById(R.id.rvOption), 7).performClick();
        PartsManagmentActivity parts = TestApp.next(PartsManagmentActivity.class);
        View order = parts.findViewById(R.id.includeOrder);
        TestApp.waitFor("parts shops", () -> order.findViewById(R.id.AddFvrtShop).getVisibility() == View.VISIBLE);
        order.findViewById(R.id.tvFvrtShop).performClick();
        Dialog shops = ShadowDialog.getLatestDialog();
        List<View> shopRows = rows(shops.findViewById(R.id.rvfvtShop));
        System.out.println("shops " + shopRows.size());
        shopRows.get(0).findViewById(R.id.checkBox).performClick();
        shopRows.get(2).findViewById(R.id.checkBox).performClick();
        shops.findViewById(R.id.btnOk).performClick();
        TestApp.waitFor("favourites", () -> text(order, R.id.tvFvrtShop).equals("Shree Auto Parts , Motor Mart"));
        order.findViewById(R.id.tvSelectShop).performClick();
        Dialog select = ShadowDialog.getLatestDialog();
        rows(select.findViewById(R.id.rvfvtShop)).get(1).findViewById(R.id.tvName).performClick();
        System.out.println("selected " + text(order, R.id.tvSelectShop) + " showing " + select.isShowing());
        TestApp.type(parts, R.id.etPartName, "brake pad");
        TestApp.click(parts, R.id.btnAdd);
        TestApp.type(parts, R.id.etPartName, "Clutch plate");
        TestApp.click(parts, R.id.btnAdd);
        ViewGroup container = order.findViewById(R.id.containerParts);
        System.out.println("container " + container.getChildCount());
        View row1 = container.getChildAt(container.getChildCount() - 1);
        ((TextView) row1.findViewById(R.id.etQun)).setText("3");
        camera(parts, container.getChildAt(container.getChildCount() - 2).findViewById(R.id.tvImage));
        TestApp.click(parts, R.id.btnSubmit);
        TestApp.waitForToast("2 part(s) ordered from Motor Mart");
        parts = TestApp.next(PartsManagmentActivity.class);
        PartsManagmentActivity p2 = parts;
        TestApp.waitFor("lists", () -> true);
        rows(parts.findViewById(R.id.rvPartsActions)).get(1).findViewById(R.id.tvName).performClick();
        List<View> requested = rows(parts.findViewById(R.id.rvOdered));
        for (View r : requested) {
            System.out.println("req " + text(r, R.id.partName) + " " + text(r, R.id.partQut) + " " + text(r, R.id.btnStatus) + " " + text(r, R.id.tvShopName));
        }
        String shopId = com.galtanor.autogarage.apputils.SessionManager.getShopId(home);
        garageapi.Store store = TestApp.server().store();
        store.answerOrder(2, 2, 500, 450, null);
        store.answerOrder(1, 3, 0, 0, "BRAKE PAD XL");
        store.partsPayment(Integer.parseInt(shopId), 3, 200);
        parts.finish();
        item(home.findViewById(R.id.rvOption), 7).performClick();
        parts = TestApp.next(PartsManagmentActivity.class);
        TestApp.waitFor("lists", () -> true);
        for (int tab = 1; tab <= 4; tab++) {
            rows(parts.findViewById(R.id.rvPartsActions)).get(tab).findViewById(R.id.tvName).performClick();
            System.out.println("tab " + tab + " nodata " + text(parts.getWindow().getDecorView(), R.id.tvNodata) + " vis " + parts.findViewById(R.id.tvNodata).getVisibility());
            for (View r : rows(parts.findViewById(tab == 4 ? R.id.rvDueBill : R.id.rvOdered))) {
                System.out.println(tab == 4 ? "due " + text(r, R.id.tvName) + " " + text(r, R.id.tvDue)
                        : "row " + text(r, R.id.partName) + " " + text(r, R.id.partNewNameT) + " " + text(r, R.id.partMrp) + " " + text(r, R.id.partPrice) + " " + text(r, R.id.btnStatus) + " cancel " + r.findViewById(R.id.ivCancel).getVisibility());
            }
        }
        rows(parts.findViewById(R.id.rvPartsActions)).get(1).findViewById(R.id.tvName).performClick();
        camera(parts, rows(parts.findViewById(R.id.rvOdered)).get(0).findViewById(R.id.ivPart));
        TestApp.waitFor("upload", () -> false == false);
        PartsManagmentActivity pp = parts;
        TestApp.waitFor("new image", () -> { try { return TestApp.post("parts-order/requested", "shop_id", shopId, "login_type", "2").getJSONArray("parts_list").getJSONObject(0).getString("parts_image_status").equals("1"); } catch (Exception e) { throw new AssertionError(e); } });
        TestApp.waitFor("x", () -> true);
        org.robolectric.shadows.ShadowToast.reset();
        rows(parts.findViewById(R.id.rvOdered)).get(0).findViewById(R.id.tvShopName).performClick();
        com.galtanor.autogarage.activity.GarageProfileActivity shop = TestApp.next(com.galtanor.autogarage.activity.GarageProfileActivity.class);
        TestApp.waitFor("shop", () -> true);
        Thread.yield();
        TestApp.waitFor("shop2", () -> !text(shop.getWindow().getDecorView(), R.id.tvMain).isEmpty() || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        System.out.println("shop " + text(shop.getWindow().getDecorView(), R.id.tvMain) + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Taps a picture button, allows the app the camera, takes a photo in the chooser and returns it as the camera app would. */
    private static void camera(Activity activity, int id) {
        camera(activity, activity.findViewById(id));
    }

    private static void camera(Activity activity, View button) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        button.performClick();
        android.support.v7.app.AlertDialog chooser = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 0, 0);
        Intent capture = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
    }

    /** The device's picture store, as far as the app uses it: insertImage writes a file, a query gives its path. */
    public static class Media extends ContentProvider {
        private final Map<Uri, File> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                File f = File.createTempFile("media", ".jpg");
                f.deleteOnExit();
                Uri item = ContentUris.withAppendedId(uri, files.size() + 1);
                files.put(item, f);
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                    try {
                        return new FileOutputStream(f);
                    } catch (FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                });
                return item;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{files.get(uri).getPath()});
            return c;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return files.remove(uri) == null ? 0 : 1;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    private static void pick(PopupMenu menu, String title) {
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (title.equals(menu.getMenu().getItem(i).getTitle().toString())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View item(RecyclerView rv, int position) {
        rows(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<View> rows(RecyclerView rv) {
        TestApp.waitFor("bindings", () -> true);
        rv.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 5000, 5000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }
}
