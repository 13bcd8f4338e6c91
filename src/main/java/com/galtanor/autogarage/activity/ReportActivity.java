/*
 * Shows a garage report screen that posts the session's login type and shop id to the reports
 * endpoint and binds the returned totals to the layout. onCreate wires the binding, hides the
 * amount rows for one login type, reads the selected menu position and builds the top option strip
 * before it starts the request. The response listener fills a TotalReports object or shows a
 * message, and clickEvent opens the list screen for a tapped report row. onResume reloads the
 * profile picture on each return to the screen.
 */
package com.galtanor.autogarage.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityReportBinding;
import com.galtanor.autogarage.model.GarageList;
import com.galtanor.autogarage.model.TotalReports;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends AppCompatActivity {

    ActivityReportBinding binding;
    ArrayList<TotalReports> vehicleDueBills;

    /**
     * Selected top-menu index, kept at -1 when the activity is started without extras and shared
     * by the binding, the option adapter and the initial scroll.
     */
    private int positon = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ReportActivity.this, R.layout.activity_report);
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                binding.setSession(new SessionManager());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        binding.setPresenter(new ReportActivity());
        binding.setInternet(new AlertUtils());

        // When the session type equals "3" (case-insensitive), all six total, received and due
        // amount views are hidden, so only the counts remain visible.
        if (SessionManager.getType(getApplicationContext()).equalsIgnoreCase("3")) {
            binding.custDue.setVisibility(View.GONE);
            binding.tvDueAmnt.setVisibility(View.GONE);
            binding.tvTotalRec.setVisibility(View.GONE);
            binding.tvReceived.setVisibility(View.GONE);
            binding.custTotal.setVisibility(View.GONE);
            binding.tvTotalAmnt.setVisibility(View.GONE);
        }
        if (getIntent().getExtras() != null) {
            // getInt returns 0 if extras exist but hold no "position" key, so only a missing
            // extras bundle keeps the -1 default.
            positon = getIntent().getExtras().getInt("position");
        }
        binding.setPosition(positon);
        setTopList();
        web_api_dueBills();

    }

    /**
     * Builds the horizontal option list from the top_menu label and icon arrays, which are read by
     * index, and passes the selected index and both arrow views to the adapter.
     */
    private void setTopList() {
        binding.setHandler(new MyHandlers());
        binding.setScroll(new GarageList());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setSize(getResources().getStringArray(R.array.top_menu).length);
        TopListSelectOption optionAdapter = new TopListSelectOption(this,
                getResources().getStringArray(R.array.top_menu),
                getResources().getIntArray(R.array.top_menu_icon), positon,
                binding.ivLeftArrow, binding.ivRightArrow);
        binding.rvOption.setAdapter(optionAdapter);
        // Scrolls the strip so the option matching the incoming position is in view when the
        // screen opens.
        binding.rvOption.getLayoutManager().scrollToPosition(positon);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Each call replaces vehicleDueBills with a new empty list, then queues a single POST whose
     * listeners update the binding on the response.
     */
    private void web_api_dueBills() {
        vehicleDueBills = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_reports, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Any Success value other than 1, including a missing key that optInt reads as
                    // 0, takes the else branch and shows the server's message.
                    if (object.optInt("Success") == 1) {
                        binding.setDataSet(true);
                        // report_details is read as a string and parsed again; if the key is
                        // missing, optString gives "" and the JSONArray parse throws, which lands
                        // in the catch below.
                        JSONArray report_details = new JSONArray(object.optString("report_details"));

                        // Only the first object of the array is used.
                        JSONObject repo = report_details.optJSONObject(0);

                        // The constructor takes 14 labels followed by 14 values in the same order,
                        // so label 3 "Total Amount" pairs with total_amount; any missing key binds
                        // as an empty string.
                        binding.setReports(new TotalReports("Total Customer Vehicle","Total Workers",
                                "Total Amount","Received Amount","Due Amount",
                                "Oil Pending Service","Oil Delivered Service","Oil Canceled Service","Oil Total Service",
                                "Pending Service","Delivered Service","Complete Service","Canceled Service","Total Service",
                                repo.optString("total_vehicle"),repo.optString("total_workers"),
                                repo.optString("total_amount"),repo.optString("received_amount"),repo.optString("due_amount"),
                                repo.optString("oil_pending_service"),repo.optString("oil_delivered_service"),
                                repo.optString("oil_canceled_service"),repo.optString("oil_total_service"),
                                repo.optString("pending_service"),repo.optString("delivered_service"),
                                repo.optString("complete_service"),repo.optString("canceled_service"),
                                repo.optString("total_service")));
                    } else {
                        binding.tvNoDataFound.setText(object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON hides the data and shows the generic retry text, the same as
                    // a network error.
                    binding.setDataSet(false);
                    binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.setDataSet(false);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this to build the POST form body, so the session values are read
                // when the request is sent rather than when it is created.
                Map<String, String> params = new HashMap<String, String>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));

                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }

    /**
     * Maps the tapped report row index to its list screen, for example pos 3 opens
     * DueBillActivity. Indexes 0, 5, 9 and any above 13 do nothing. Each screen is started from
     * the clicked view's context, so the method needs no state from the instance it is called on.
     */
    public void clickEvent(View v, int pos) {
        switch (pos) {
            case 1:
                v.getContext().startActivity(new Intent(v.getContext(), VehicleListActivity.class));
                break;

            case 2:
                v.getContext().startActivity(new Intent(v.getContext(), WorkerAddActivity.class));
                break;
            case 3:
                v.getContext().startActivity(new Intent(v.getContext(), DueBillActivity.class));
                break;
            case 4:
                v.getContext().startActivity(new Intent(v.getContext(), ReceivedAmountActivity.class));
                break;
            case 6:
                v.getContext().startActivity(new Intent(v.getContext(), PendingServiceOilActivity.class));
                break;
            case 7:
                v.getContext().startActivity(new Intent(v.getContext(), CancelServiceOilActivity.class));
                break;
            case 8:
                v.getContext().startActivity(new Intent(v.getContext(), DeliveredServiceOilActivity.class));
                break;
            case 10:
                v.getContext().startActivity(new Intent(v.getContext(), PendingServiceListActivity.class));
                break;
            case 11:
                v.getContext().startActivity(new Intent(v.getContext(), CompleteServiceListActivity.class));
                break;
            case 12:
                v.getContext().startActivity(new Intent(v.getContext(), CancelServiceListActivity.class));
                break;
            case 13:
                v.getContext().startActivity(new Intent(v.getContext(), DeliveredServiceListActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the profile image again each time the screen resumes, with the memory cache
        // bypassed so a changed picture shows. The placeholder is shown while it loads.
        Picasso.with(ReportActivity.this)
                .load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(binding.ivIcon);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
