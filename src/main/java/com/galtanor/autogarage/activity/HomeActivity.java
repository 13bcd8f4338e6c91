/*
 * Runs the home screen. It builds the top menu, hooks up the header, logout and dashboard clicks,
 * and loads the service dashboard first. web_api_dashboard loads both dashboards. It records which
 * one is shown in dashboard, clears the list, shows a progress bar, then fills llService with one
 * "name : count" row per entry of the matching names and keys arrays. clickEvent reads the same
 * dashboard field, so a row's position maps to a list screen in the order of those arrays.
 * onResume refreshes the header from the session each time the screen returns.
 */
package com.galtanor.autogarage.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.OptionActivity;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityHomeBinding;
import com.galtanor.autogarage.model.GarageList;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main screen after login: the top menu, the header with the user's name and picture (a tap on
 * the picture opens the user's own profile), log out, and the service and oil dashboards. Each
 * dashboard row shows a count and opens the matching list.
 */
public class HomeActivity extends AppCompatActivity {

    ActivityHomeBinding binding;
    /**
     * Home is top-menu entry 0, which is highlighted when no "position" extra is given.
     */
    private int positon = 0;
    /**
     * 0 while the service dashboard is shown, 1 for the oil dashboard.
     */
    private int dashboard = 0;

    /**
     * Row labels and the reply keys they read are paired by index: four for the service dashboard,
     * three for oil. clickEvent's cases follow the same order.
     */
    private final String[] serviceNames = {"Pending Service", "Complete Service", "Delivered Service", "Canceled Service"};
    private final String[] serviceKeys = {"pending_service", "complete_service", "delivered_service", "canceled_service"};
    private final String[] oilNames = {"Oil Pending Service", "Oil Delivered Service", "Oil Canceled Service"};
    private final String[] oilKeys = {"oil_pending_service", "oil_delivered_service", "oil_canceled_service"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.activity_home);
        binding.setHandler(new MyHandlers());
        binding.setScroll(new GarageList());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // size is the number of top-menu entries, from the array that setTopList also passes to
        // the adapter.
        binding.setSize(getResources().getStringArray(R.array.top_menu).length);

        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getIntent().getExtras() != null) {
            // If extras exist but have no "position" key, getInt returns 0, the Home entry.
            positon = getIntent().getExtras().getInt("position");
        }

        setTopList();
        setOnClick();
        // setTopList needs positon from the extras. The first load shows the service dashboard,
        // which matches dashboard's initial value of 0.
        web_api_dashboard(0);
    }

    private void setTopList() {
        TopListSelectOption adapter = new TopListSelectOption(HomeActivity.this, getResources().getStringArray(R.array.top_menu), getResources().getIntArray(R.array.top_menu_icon), positon, binding.ivLeftArrow, binding.ivRightArrow);
        binding.rvOption.setAdapter(adapter);
        // Scrolls the menu so the highlighted entry is in view.
        binding.rvOption.scrollToPosition(positon);
    }

    private void setOnClick() {
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session is cleared before OptionActivity starts.
                SessionManager.logOut(getApplicationContext());
                // NEW_TASK together with CLEAR_TASK removes every activity of the task, so Back
                // from OptionActivity cannot return to the logged-in screens.
                startActivity(new Intent(HomeActivity.this, OptionActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });

        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A worker (type "3") has its own profile screen; a garage has the admin profile.
                if (SessionManager.getType(getApplicationContext()).equalsIgnoreCase("3")) {
                    startActivity(new Intent(HomeActivity.this, WorkerMainProfiole.class));
                } else {
                    startActivity(new Intent(HomeActivity.this, GarageAdminProfileActivity.class));
                }
            }
        });

        binding.tvDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap reloads the counts from the server, even when that dashboard is already
                // shown.
                web_api_dashboard(0);
            }
        });

        binding.tvOilDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                web_api_dashboard(1);
            }
        });

        binding.llService.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes only the row position; clickEvent combines it with the dashboard
                // currently shown to pick the target.
                clickEvent(i);
            }
        });
    }

    /**
     * Loads the counts of one dashboard (0 service, 1 oil) into llService.
     */
    private void web_api_dashboard(final int enter) {
        // Recorded before the request is sent, so that replies and row clicks can tell which
        // dashboard is current.
        dashboard = enter;
        // The tab of the shown dashboard is fully opaque and the other is at half alpha.
        binding.tvDashboard.setAlpha(enter == 0 ? 1f : 0.5f);
        binding.tvOilDashboard.setAlpha(enter == 1 ? 1f : 0.5f);
        // Removing the old rows means no row of the previous dashboard can be tapped, and routed
        // by the new dashboard value, while the counts load.
        binding.llService.setAdapter(null);
        binding.pdProgress.setVisibility(View.VISIBLE);

        String url = enter == 0 ? GlobalFiles.url_service_count : GlobalFiles.url_services_oil_count;
        RequestQueue queue = AlertUtils.getRequestQueue(HomeActivity.this);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // A reply for the dashboard that is no longer shown is dropped.
                if (enter != dashboard) {
                    // Example: the user taps Oil while the service load is running. dashboard
                    // becomes 1, the service reply with enter 0 stops here, and the oil request
                    // alone hides the progress bar.
                    return;
                }
                binding.pdProgress.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("Success") == 1) {
                        // service_counts is a string holding an array whose first object carries
                        // one count per key.
                        JSONObject counts = new JSONArray(jsonObject.optString("service_counts")).optJSONObject(0);
                        String[] names = enter == 0 ? serviceNames : oilNames;
                        String[] keys = enter == 0 ? serviceKeys : oilKeys;
                        ArrayList<String> rows = new ArrayList<>();
                        for (int i = 0; i < names.length; i++) {
                            // Builds rows such as "Pending Service : 5". A key missing from the
                            // reply leaves nothing after the colon.
                            rows.add(names[i] + " : " + counts.optString(keys[i]));
                        }
                        binding.llService.setAdapter(new ArrayAdapter<String>(HomeActivity.this, android.R.layout.simple_list_item_1, rows));
                    } else {
                        // When Success is not 1, the server's message is shown and the list stays
                        // empty. The progress bar is already hidden.
                        AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AlertUtils.loge("dashboard: " + volleyError);
                // As in onResponse, an error for a dashboard that is no longer shown leaves the
                // progress bar and the toasts to the current request.
                if (enter == dashboard) {
                    binding.pdProgress.setVisibility(View.GONE);
                    AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Counts are scoped to the logged-in shop and login type from the session.
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                return params;
            }
        };

        queue.add(request);
        request.setShouldCache(false);
        queue.cancelAll(request);
        queue.getCache().clear();
    }

    /**
     * Opens the list behind a dashboard row, in the row order of serviceNames / oilNames.
     */
    private void clickEvent(int pos) {
        // dashboard is 0 or 1 as set by web_api_dashboard. A position with no case starts nothing,
        // and the row arrays never produce one.
        if (dashboard == 0) {
            switch (pos) {
                case 0:
                    startActivity(new Intent(HomeActivity.this, PendingServiceListActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(HomeActivity.this, CompleteServiceListActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(HomeActivity.this, DeliveredServiceListActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(HomeActivity.this, CancelServiceListActivity.class));
                    break;
            }
        } else {
            switch (pos) {
                case 0:
                    startActivity(new Intent(HomeActivity.this, PendingServiceOilActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(HomeActivity.this, DeliveredServiceOilActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(HomeActivity.this, CancelServiceOilActivity.class));
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        // Name and shop name are read from the session on each resume, so edits made on the
        // profile screens show on return.
        binding.tvMain.setText(SessionManager.getName(getApplicationContext()));
        binding.tvTitle.setText(SessionManager.getShopName(getApplicationContext()));
        try {
            // NO_CACHE skips Picasso's memory cache, so a changed picture stored under the same
            // path is fetched again.
            Picasso.with(HomeActivity.this).load(SessionManager.getProfile(getApplicationContext()))
                    .placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivIcon);
        } catch (IllegalArgumentException e) {
            // An empty picture path: the placeholder is shown instead.
            binding.ivIcon.setImageResource(R.drawable.user_placeholder);
        }
        super.onResume();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity also finishes the activities below this
        // one in the task that share its affinity. Back therefore does not return to screens
        // opened before Home.
        finishAffinity();
    }
}
