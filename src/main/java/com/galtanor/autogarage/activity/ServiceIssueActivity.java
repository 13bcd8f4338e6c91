/*
 * Loads the shop's vehicle issue list from the server once in onCreate and shows it in a
 * searchable list, with the top menu list above it. onCreate binds the layout, reads the menu
 * position from the intent, builds the top menu, then posts the request. The reply handler fills
 * vehicleDetails, attaches the adapter and only then connects the search box to that adapter's
 * filter. A failed, unsuccessful or empty reply attaches no adapter and writes a message to
 * tvNoDataFound instead. onResume refreshes the signed-in user's name and picture each time the
 * screen returns.
 */
package com.galtanor.autogarage.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.ServiceIssueActivityAdapter;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityServiceIssueBinding;
import com.galtanor.autogarage.model.GarageList;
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
 * The service issue report: vehicles with their issue date, searchable by vehicle number.
 */
public class ServiceIssueActivity extends AppCompatActivity {
    /**
     * Rows of the latest reply; a new list is made at the start of each load and the same object
     * is handed to the adapter.
     */
    private ArrayList<VehicleDetail> vehicleDetails;
    /**
     * Top menu index from the intent's position extra; stays -1 when the intent has no extras, and
     * becomes 0 when extras exist without that key, since getInt defaults to 0.
     */
    private int positon = -1;

    ActivityServiceIssueBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ServiceIssueActivity.this, R.layout.activity_service_issue);
        binding.setInternet(new AlertUtils());
        binding.setHandler(new MyHandlers());
        binding.setScroll(new GarageList());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // size is the number of entries in the top_menu array, the same array setTopList hands to
        // its adapter.
        binding.setSize(getResources().getStringArray(R.array.top_menu).length);


        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the version check;
            // any failure here is only logged.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Keeps the keyboard closed when the screen opens and pans the window rather than resizing
        // it when the search box takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getIntent().getExtras() != null) {
            positon = getIntent().getExtras().getInt("position");
        }


        // setTopList reads positon, so it must run after the extra is read; the list request goes
        // last and fills the screen later, when Volley delivers the reply.
        setTopList();
        web_api_issue_list();

    }

    private void web_api_issue_list() {
        // dataSet stays false until the reply yields at least one row.
        binding.setDataSet(false);
        vehicleDetails = new ArrayList<>();
        RequestQueue requestQueu = AlertUtils.getRequestQueue(ServiceIssueActivity.this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_reports_issue_list, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only Success equal to 1 counts; optInt gives 0 when the key is missing or
                    // not a number, which leads to the message branch.
                    if (jsonObject.optInt("Success") == 1) {
                        // issue_list is read as a string and parsed again, so an array value works
                        // through its text form; a missing key gives an empty string, which throws
                        // a JSONException.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("issue_list"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            // The row shows strNo in tvModel, vehicleMake in tvType, vehicleModel
                            // in tvMake and strId in tvIssueDate, so the values go in that order.
                            vehicleDetails.add(new VehicleDetail(jsonObject1.optString("vehicle_number"),
                                    jsonObject1.optString("vehicle_model"),
                                    jsonObject1.optString("vehicle_type"),
                                    jsonObject1.optString("vehicle_make"),
                                    jsonObject1.optString("issue_date")));
                        }
                        if (vehicleDetails.size() > 0) {
                            binding.setDataSet(true);
                            // final because the search listener below keeps this adapter and
                            // filters it on every change of the query.
                            final ServiceIssueActivityAdapter adapter = new ServiceIssueActivityAdapter(ServiceIssueActivity.this, vehicleDetails);
                            binding.rvReport.setAdapter(adapter);

                            binding.search.setQueryHint("vehicle number");
                            // Attached only when rows exist, so with an empty list the search box
                            // filters nothing.
                            binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    // Every change, including clearing the text, filters the
                                    // adapter again.
                                    adapter.getFilter().filter(newText);
                                    return false;
                                }
                            });
                        } else {
                            binding.tvNoDataFound.setText(getString(R.string.no_data_found));
                        }
                    } else {
                        binding.tvNoDataFound.setText(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not valid JSON ends here, with the generic error text and no
                    // adapter.
                    binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("issueList @ error: " + error);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams to build the form-encoded POST body; both values come
                // from the saved session.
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


    private void setTopList() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        TopListSelectOption adapter = new TopListSelectOption(ServiceIssueActivity.this, getResources().getStringArray(R.array.top_menu), getResources().getIntArray(R.array.top_menu_icon), positon, binding.ivLeftArrow, binding.ivRightArrow);
        binding.rvOption.setAdapter(adapter);
        binding.rvOption.scrollToPosition(positon);
    }


    @Override
    protected void onResume() {
        // Runs on every resume, so a name or picture changed elsewhere shows on return; NO_CACHE
        // makes Picasso skip its memory cache for this load.
        binding.tvMain.setText(SessionManager.getName(getApplicationContext()));
        Picasso.with(ServiceIssueActivity.this).load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivIcon);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
