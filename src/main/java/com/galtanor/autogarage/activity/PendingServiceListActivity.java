/*
 * Shows the current shop's pending services grouped by date, with a vehicle-number search box and
 * phone calling for each customer. onCreate reads an optional "position" extra, sets up the top
 * option strip and starts web_pending_service_list. That method POSTs shop_id and login_type,
 * parses a nested reply of dates that each hold services into ServiceList and ServiceListDate
 * objects, and hands them to ServiceListAdapter, whose filter the search box drives.
 * callPhoneNumber stores the number before asking for CALL_PHONE, so onRequestPermissionsResult
 * can place the call once permission is granted. onResume reloads the profile picture on every
 * return to the screen.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.ServiceListAdapter;
import com.galtanor.autogarage.adapter.TopListSelectOptionService;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityServiceListBinding;
import com.galtanor.autogarage.model.ServiceList;
import com.galtanor.autogarage.model.ServiceListDate;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingServiceListActivity extends AppCompatActivity {
    /**
     * Bound to activity_service_list; its internet and dataSet variables are set from code to
     * drive the layout.
     */
    ActivityServiceListBinding binding;
    /**
     * Stays -1 when the activity is started without extras; it is passed to the top strip adapter
     * and used as the scroll target.
     */
    private int positon = -1;
    /**
     * Rebuilt from scratch on each call of web_pending_service_list, so repeated loads do not pile
     * up entries.
     */
    ArrayList<ServiceList> serviceListArrayList;
    ArrayList<ServiceListDate> serviceListDates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_list);
        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the version guard.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getIntent().getExtras() != null) {
            // If extras exist but hold no "position" key, getInt returns 0, so the first option is
            // selected.
            positon = getIntent().getExtras().getInt("position");
        }
        binding.setInternet(new AlertUtils());
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The binding must already exist here, and the request is started last, after the views it
        // fills are set up.
        setId();
        setTopRecycle();
        web_pending_service_list();
    }

    private void setTopRecycle() {
        // The same array resource is read both as typed drawables and as ints and passed to the
        // adapter together with the option names.
        TypedArray ls_images = getResources().obtainTypedArray(R.array.top_service_menu);
        TopListSelectOptionService service = new TopListSelectOptionService(this, getResources().getIntArray(R.array.top_service_menu), positon,
                ls_images, 1, getResources().getStringArray(R.array.top_service_menu_name));
        binding.rvTop.setAdapter(service);
        binding.rvTop.scrollToPosition(positon);
    }


    private void setId() {
        binding.tvMain.setText(getString(R.string.pending_service_list));
        binding.tvTitle.setText(getString(R.string.total_appointment_service_list));

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    public void web_pending_service_list() {
        serviceListArrayList = new ArrayList<>();
        // Volley delivers both callbacks on the main thread, so they can update the binding
        // directly.
        StringRequest requestLogin = new StringRequest(Request.Method.POST, GlobalFiles.url_services_current,
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                binding.setDataSet(true);
                                // "service_details" is read as a string and reparsed; each element
                                // holds a service_date and a nested service_list array.
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("service_details"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // A new inner list is created for each date, so every
                                    // ServiceList keeps its own services.
                                    serviceListDates = new ArrayList<>();
                                    ServiceList serviceList = new ServiceList();
                                    serviceList.setStrDate(jsonArray.optJSONObject(i).optString("service_date"));
                                    JSONArray jsonArray1 = new JSONArray(jsonArray.optJSONObject(i).optString("service_list"));
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        ServiceListDate serviceListDate = new ServiceListDate();
                                        // optString and optInt supply "" and 0 for missing keys,
                                        // so incomplete entries still produce objects.
                                        serviceListDate.setService_id(jsonArray1.optJSONObject(j).optString("service_id"));
                                        serviceListDate.setVehicle_number(jsonArray1.optJSONObject(j).optString("vehicle_number"));
                                        serviceListDate.setVehicle_model(jsonArray1.optJSONObject(j).optString("vehicle_model"));
                                        serviceListDate.setUser_id(jsonArray1.optJSONObject(j).optString("user_id"));
                                        serviceListDate.setUser_name(jsonArray1.optJSONObject(j).optString("user_name"));
                                        serviceListDate.setUser_profile(jsonArray1.optJSONObject(j).optString("user_profile"));
                                        serviceListDate.setUser_mobile(jsonArray1.optJSONObject(j).optString("user_mobile"));
                                        serviceListDate.setIs_service(jsonArray1.optJSONObject(j).optInt("is_service"));
                                        serviceListDate.setIs_oil(jsonArray1.optJSONObject(j).optInt("is_oil"));
                                        serviceListDate.setIs_engine(jsonArray1.optJSONObject(j).optInt("is_engine"));
                                        serviceListDate.setIs_other(jsonArray1.optJSONObject(j).optInt("is_other"));
                                        serviceListDate.setDue_bill(jsonArray1.optJSONObject(j).optString("due_bill"));

                                        serviceListDates.add(serviceListDate);
                                    }

                                    serviceList.setService_list_dates(serviceListDates);
                                    serviceListArrayList.add(serviceList);
                                }

                                // When Success is 1 but no dates come back, the list and search
                                // box are not set up and the views stay as setDataSet(true) left
                                // them.
                                if (serviceListArrayList.size() > 0) {
                                    binding.tvNoData.setVisibility(View.GONE);
                                    binding.rvOption.setVisibility(View.VISIBLE);
                                    final LinearLayoutManager layoutManager = new LinearLayoutManager(PendingServiceListActivity.this);
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    binding.rvOption.setLayoutManager(layoutManager);
                                    // The adapter receives the whole list, and the search box
                                    // narrows it through the adapter's own Filter.
                                    final ServiceListAdapter adapter = new ServiceListAdapter(PendingServiceListActivity.this, serviceListArrayList);
                                    binding.rvOption.setAdapter(adapter);
                                    binding.search.setActivated(true);
                                    binding.search.setQueryHint("vehicle number");
                                    // The search view is expanded and then has its focus cleared,
                                    // so the field shows without popping up the keyboard.
                                    binding.search.onActionViewExpanded();
                                    binding.search.setIconified(false);
                                    binding.search.clearFocus();
                                    binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                        @Override
                                        public boolean onQueryTextSubmit(String query) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onQueryTextChange(String newText) {

                                            // Filtering runs on every keystroke; returning false
                                            // leaves the default SearchView handling in place.
                                            adapter.getFilter().filter(newText);
                                            return false;
                                        }
                                    });
                                }
                            } else {
                                // On a failure reply the list is emptied and the server's message
                                // is shown in the no-data text.
                                binding.rvOption.setAdapter(null);
                                binding.setDataSet(false);
                                binding.tvNoData.setText(jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only logged, and the screen keeps whatever state
                            // it had.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                // Network errors empty the list and show the generic retry message.
                binding.rvOption.setAdapter(null);
                binding.setDataSet(false);
                binding.tvNoData.setText(getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            protected Map<String, String> getParams() {
                Map<String, String> params_ = new HashMap<String, String>();
                // The shop id and login type come from SessionManager, which the sign-up flow
                // fills.
                params_.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params_.put("login_type", SessionManager.getType(getApplicationContext()));
                return params_;
            }
        };
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        requestQueue.add(requestLogin);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Request code that ties the CALL_PHONE request to its result callback.
     */
    private final int CALL_REQUEST = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CALL_REQUEST) {
            // An empty grantResults array, which happens when the request is interrupted, is
            // treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhoneNumber(user_mobile1);
            } else {
                Toast.makeText(this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Holds the number between the permission request and its result.
     */
    String user_mobile1;

    public void callPhoneNumber(String user_mobile) {
        this.user_mobile1 = user_mobile;
        try {
            // Above API 22 CALL_PHONE is a runtime permission and must be checked; on older
            // versions it is granted at install, so the call is placed directly.
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(PendingServiceListActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The call is not placed on this path; onRequestPermissionsResult retries with
                    // user_mobile1 after a grant.
                    ActivityCompat.requestPermissions(PendingServiceListActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                } else {
                    // ACTION_CALL dials the number at once instead of opening the dialer.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + user_mobile));
                    startActivity(callIntent);
                }
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + user_mobile));
                startActivity(callIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // NO_CACHE skips Picasso's memory cache, so a changed profile picture shows every time the
        // screen resumes; the placeholder shows while it loads.
        Picasso.with(this).load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivIcon);
        super.onResume();
    }
}
