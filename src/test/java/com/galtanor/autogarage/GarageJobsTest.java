package com.galtanor.autogarage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtanor.autogarage.activity.GarageAdminProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GarageJobsTest {

    @Test
    public void explore() {
        String mobile = TestApp.newGarage("Explore Garage");
        long t0 = System.currentTimeMillis();
        Activity home = TestApp.loginGarage(mobile);
        System.out.println("T login " + (System.currentTimeMillis() - t0));
        String shopId = com.galtanor.autogarage.apputils.SessionManager.getShopId(home);
        System.out.println(TestApp.post("parts-order/place-order", "shop_id", shopId, "login_type", "2", "parts_shop_id", "1", "parts_name[0]", "brake pad", "parts_quantity[0]", "2"));
        TestApp.click(home, R.id.ivIcon);
        GarageAdminProfileActivity profile = TestApp.next(GarageAdminProfileActivity.class);
        View show = profile.findViewById(R.id.showprof);
        TestApp.waitFor("profile", () -> "Explore Garage".equals(text(show, R.id.etWorkerName)));
        System.out.println("T profile " + (System.currentTimeMillis() - t0));
        List<View> tabs = rows(profile.findViewById(R.id.rvOption));
        System.out.println("tabs " + tabs.size());
        tabs.get(1).performClick();
        TestApp.waitFor("x", () -> true);
        System.out.println("orders: " + text(profile.getWindow().getDecorView(), R.id.tvNoData));
        List<View> orders = rows(profile.findViewById(R.id.rvOrderParts));
        System.out.println("orders rows " + orders.size() + " " + text(orders.get(0), R.id.partName) + " " + text(orders.get(0), R.id.btnStatus));
        orders.get(0).findViewById(R.id.ivCancel).performClick();
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor("cancel", () -> false);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
