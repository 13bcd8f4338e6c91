/*
 * Runs one of three keyword searches (garages, users or vehicles) against the same POST endpoint
 * and shows the results in one list. The "enter" extra picks the mode once for the title and again
 * on each Done tap, which routes to one of three request builders. Each builder sends the
 * session's login type and shop id, a search_type code and the trimmed keyword. Each response
 * listener parses its own JSON array into GarageList rows, installs a matching adapter and flips
 * the binding's dataSet flag to show either the list or the no-data text. The activity also places
 * phone calls, asking for the call permission first and retrying the call once it is granted.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.GarageListAdapter;
import com.galtanor.autogarage.adapter.UserListAdapter;
import com.galtanor.autogarage.adapter.VehicleListAdapter;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityGarageSearchBinding;
import com.galtanor.autogarage.model.GarageList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GarageSearchActivity extends AppCompatActivity {
    ActivityGarageSearchBinding binding;
    /**
     * Rows of the latest search, replaced with a fresh list at the start of every request so
     * results never pile up across searches; user and vehicle results reuse the GarageList shape,
     * putting their own fields in its slots.
     */
    ArrayList<GarageList> vehicleDetails;
    /**
     * Request code sent with the call-permission prompt and checked in onRequestPermissionsResult
     * so the result is matched to that prompt.
     */
    private final int CALL_REQUEST = 100;
    /**
     * Number remembered across the permission prompt so the call can go ahead once the user grants
     * it.
     */
    private String user_mobile1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_garage_search);
        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS only exists from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setOnClick();
    }

    private void setOnClick() {
        // "enter" extra selects the search mode: 1 garage, 2 user, otherwise vehicle
        if (getIntent().getExtras().getInt("enter") == 1) {
            binding.tvMain.setText("Garage Search");
        } else if (getIntent().getExtras().getInt("enter") == 2) {
            binding.tvMain.setText("User Search");
        } else {
            binding.tvMain.setText("Vehicle Search");
        }

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the response and error listeners of the request started below turn the
                // button back on, which blocks repeat taps while a search is in flight; a blank
                // keyword sends nothing, so the button stays on.
                binding.btnDone.setEnabled(binding.etSearch.getText().toString().trim().length() == 0);
                // Clears the previous results before the new search, so a failed or empty search
                // leaves no old rows on screen.
                binding.rvOption.setAdapter(null);
                // Mode numbers and search_type codes differ: enter 1 sends search_type 1, enter 2
                // (users) sends 3, and any other value (vehicles) sends 2.
                if (getIntent().getExtras().getInt("enter") == 1) {
                    if (binding.etSearch.getText().toString().trim().length() != 0)
                        web_Api_Garagelist();
                } else if (getIntent().getExtras().getInt("enter") == 2) {
                    if (binding.etSearch.getText().toString().trim().length() != 0)
                        web_Api_Userlist();
                } else {
                    if (binding.etSearch.getText().toString().trim().length() != 0)
                        web_Api_VehicleList();
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the on-screen back arrow and the system back key
                // behave alike.
                onBackPressed();
            }
        });
    }

    /**
     * Builds and queues the user search; the response listener maps each user_list entry into a
     * GarageList with empty third and seventh fields and shows the rows through UserListAdapter.
     * Volley runs both listeners on the main thread, and each turns Done back on before doing
     * anything else.
     */
    private void web_Api_Userlist() {
        vehicleDetails = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_garage_search, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.btnDone.setEnabled(true);
                try {
                    JSONObject jobj = new JSONObject(response);
                    // optInt yields 0 when "Success" is missing or not numeric, so such a reply
                    // takes the no-data branch, showing "message", or an empty string if that is
                    // absent too.
                    if (jobj.optInt("Success") == 1) {
                        binding.setDataSet(true);
                        // If "user_list" is absent, optString gives "" and the JSONArray
                        // constructor throws, which the catch below turns into the no-data view.
                        JSONArray jArray = new JSONArray(jobj.optString("user_list"));
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject j_data = jArray.optJSONObject(i);
                            vehicleDetails.add(new GarageList(j_data.optString("user_id"), j_data.optString("user_name"),
                                    "", j_data.optString("user_mobile"),
                                    j_data.optString("user_email"),
                                    j_data.optString("user_profile"), ""));
                        }
                        // A success with an empty array still sets dataSet true but installs no
                        // adapter; since the click handler nulled the adapter, the list simply
                        // shows nothing.
                        if (vehicleDetails.size() != 0) {
                            UserListAdapter userListAdapter = new UserListAdapter(GarageSearchActivity.this, vehicleDetails);
                            binding.rvOption.setAdapter(userListAdapter);
                        }
                    } else {
                        binding.tvNoDataFound.setText(jobj.optString("message"));
                        binding.setDataSet(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.setDataSet(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.btnDone.setEnabled(true);
                // Covers transport and HTTP failures such as timeouts, no connection or non-2xx
                // replies; it logs them and switches to the no-data view without changing its
                // text.
                AlertUtils.loge("garageAnotherList @ Usererror: " + error.toString());
                binding.setDataSet(false);
            }
        }) {

            // Volley calls this when it builds the form body, so the keyword is read from the
            // field at send time rather than when the request object was created.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                // Code 3 asks the endpoint for users; the reply is read from its user_list array.
                params.put("search_type", "3");
                params.put("search_keyword", binding.etSearch.getText().toString().trim());
                return params;

            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }

    /**
     * Same flow as the user search but with search_type 1 and the garage_list array. It fills all
     * seven GarageList fields, including owner name and local area, and shows them through
     * GarageListAdapter with a trailing argument of 0.
     */
    private void web_Api_Garagelist() {
        vehicleDetails = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_garage_search, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.btnDone.setEnabled(true);
                try {
                    JSONObject jobj = new JSONObject(response);
                    if (jobj.optInt("Success") == 1) {
                        binding.setDataSet(true);
                        JSONArray jArray = new JSONArray(jobj.optString("garage_list"));
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject j_data = jArray.optJSONObject(i);
                            vehicleDetails.add(new GarageList(j_data.optString("shop_id"), j_data.optString("shop_name"),
                                    j_data.optString("owner_name"), j_data.optString("shop_mobile"),
                                    j_data.optString("shop_email"),
                                    j_data.optString("shop_profile"), j_data.optString("shop_local_area")));
                        }
                        if (vehicleDetails.size() > 0) {
                            GarageListAdapter garageListAdapter = new GarageListAdapter(GarageSearchActivity.this, vehicleDetails, 0);
                            binding.rvOption.setAdapter(garageListAdapter);
                        }
                    } else {

                        binding.tvNoDataFound.setText(jobj.optString("message"));
                        binding.setDataSet(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.setDataSet(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.btnDone.setEnabled(true);
                AlertUtils.loge("garageAnotherList @ error: " + error.toString());
                binding.setDataSet(false);
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                // Code 1 selects garages; the reply is read from its garage_list array.
                params.put("search_type", "1");
                params.put("search_keyword", binding.etSearch.getText().toString().trim());
                return params;

            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }

    /**
     * Vehicle search with search_type 2, reading vehicle_list. The vehicle number goes in the name
     * slot, and type, make and model fill the slots the garage search uses for owner, mobile and
     * email. The type image goes in the picture slot, and VehicleListAdapter shows the rows.
     */
    private void web_Api_VehicleList() {
        vehicleDetails = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_garage_search, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.btnDone.setEnabled(true);
                try {
                    JSONObject jobj = new JSONObject(response);
                    if (jobj.optInt("Success") == 1) {
                        binding.setDataSet(true);
                        JSONArray jArray = new JSONArray(jobj.optString("vehicle_list"));
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject j_data = jArray.optJSONObject(i);
                            vehicleDetails.add(new GarageList(j_data.optString("vehicle_id"), j_data.optString("vehicle_number"),
                                    j_data.optString("vehicle_type"), j_data.optString("vehicle_make"),
                                    j_data.optString("vehicle_model"),
                                    j_data.optString("vehicle_type_image"), ""));
                        }
                        if (vehicleDetails.size() > 0) {
                            VehicleListAdapter vehicleListAdapter = new VehicleListAdapter(GarageSearchActivity.this, vehicleDetails);
                            binding.rvOption.setAdapter(vehicleListAdapter);
                        }
                    } else {

                        binding.tvNoDataFound.setText(jobj.optString("message"));
                        binding.setDataSet(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.setDataSet(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.btnDone.setEnabled(true);
                AlertUtils.loge("garageAnotherList @ error: " + error.toString());
                binding.setDataSet(false);
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                // Code 2 selects vehicles; the reply is read from its vehicle_list array.
                params.put("search_type", "2");
                params.put("search_keyword", binding.etSearch.getText().toString().trim());
                return params;

            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }

    /**
     * Public so a call can be started from outside this class with the activity in hand. On API 23
     * and up without CALL_PHONE, it stores the number, shows the prompt and returns, and
     * onRequestPermissionsResult later calls back in with the stored number. Below 23 the
     * permission is granted at install, so ACTION_CALL starts at once.
     */
    public void callPhoneNumber(String mobileno) {
        user_mobile1 = mobileno;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(GarageSearchActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                    return;
                }
            }
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // A number such as 5551234 becomes tel:5551234, which ACTION_CALL dials directly
            // instead of opening the dialer for confirmation.
            callIntent.setData(Uri.parse("tel:" + mobileno));
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CALL_REQUEST) {
            // An empty grantResults means the prompt was interrupted; this is treated the same as
            // a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant, the permission check inside callPhoneNumber passes, so this call
                // reaches the dialling step instead of prompting again.
                callPhoneNumber(user_mobile1);
            } else {
                Toast.makeText(this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Adds nothing to the default behaviour, which finishes this activity and returns to the
     * previous screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
