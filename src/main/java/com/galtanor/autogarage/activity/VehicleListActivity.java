/*
 * Loads the shop's customer vehicles from the server once in onCreate and lists them with a search
 * box wired to the list adapter's filter. onCreate binds the layout, wires the back arrow and
 * posts the request. The reply handler fills vehicleDetails, sets dataSet to true, attaches a
 * ReportsActivityAdapter and then connects the search box to its filter. A failed, unsuccessful or
 * empty reply attaches no adapter and writes a message to tvNoDataFound. onResume refreshes the
 * user's name and picture whenever the screen returns.
 */
package com.galtanor.autogarage.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.WindowManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.ReportsActivityAdapter;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityVehicleListBinding;
import com.galtanor.autogarage.model.VehicleDetail;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The customer vehicles report, searchable by vehicle number; a vehicle number opens its profile.
 */
public class VehicleListActivity extends AppCompatActivity {
    ActivityVehicleListBinding binding;
    /**
     * Rows of the latest reply, rebuilt at the start of each load; the adapter receives this same
     * list object.
     */
    ArrayList<VehicleDetail> vehicleDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_list);
        // Only the internet variable is set up front; dataSet is set only when rows arrive.
        binding.setInternet(new AlertUtils());

        try {
            // The flag exists only from API 21; a failure while setting it is logged and the
            // screen carries on.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The keyboard stays hidden at first and the window pans rather than resizes when the
        // search box is focused.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.ivBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The list is requested once, after the back arrow is wired; nothing reloads it on resume.
        web_api_vehicle_list();
    }

    private void web_api_vehicle_list() {
        vehicleDetails = new ArrayList<>();
        RequestQueue requestQueu = AlertUtils.getRequestQueue(VehicleListActivity.this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_reports_vehicles, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 for a missing or non-numeric Success, so such replies take
                    // the message branch.
                    if (jsonObject.optInt("Success") == 1) {
                        // The value is read as text and parsed again; a missing key gives an empty
                        // string and a JSONException.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("vehicle_details"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            // Five fields come from the entry in this order and the sixth argument
                            // is an empty string; missing fields also become empty strings through
                            // optString.
                            vehicleDetails.add(new VehicleDetail(jsonObject1.optString("vehicle_id"), jsonObject1.optString("vehicle_number"), jsonObject1.optString("vehicle_type"), jsonObject1.optString("vehicle_make"), jsonObject1.optString("vehicle_model"), ""));
                        }
                        if (vehicleDetails.size() > 0) {
                            binding.setDataSet(true);
                            // final so the search listener can keep it and filter it on each query
                            // change.
                            final ReportsActivityAdapter reportsActivityAdapter = new ReportsActivityAdapter(VehicleListActivity.this, vehicleDetails);
                            binding.rvReport.setAdapter(reportsActivityAdapter);

                            binding.search.setQueryHint("vehicle number");
                            // The listener is only attached when rows exist, so an empty list
                            // leaves the search box inert.
                            binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    reportsActivityAdapter.getFilter().filter(newText);
                                    return false;
                                }
                            });
                        } else {
                            binding.tvNoDataFound.setText(getString(R.string.no_data_found));
                        }
                    } else {
                        // The server's own message explains a reply whose Success is not 1.
                        binding.tvNoDataFound.setText(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparsable replies end here with the generic error text and no adapter.
                    binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike the JSON error path, nothing is logged here; the user sees only the
                // generic text.
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley builds the POST body from this map; login_type and shop_id come from the
                // saved session.
                Map<String, String> parmas = new HashMap<String, String>();
                parmas.put("login_type", SessionManager.getType(getApplicationContext()));
                parmas.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return parmas;
            }
        };
        requestQueu.add(request);
        request.setShouldCache(false);
        requestQueu.cancelAll(request);
    }

    @Override
    protected void onResume() {
        // Refreshed on every resume; NO_CACHE makes Picasso skip its memory cache so a changed
        // picture is fetched again.
        binding.tvMain.setText(SessionManager.getName(getApplicationContext()));
        Picasso.with(VehicleListActivity.this).load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivIcon);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
