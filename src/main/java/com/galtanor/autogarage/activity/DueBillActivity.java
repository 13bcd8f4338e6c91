/*
 * Shows every due bill of the logged-in shop through data binding and lets the user call a
 * customer. onCreate sets the binding variables, including a VehicleDueBill that only holds the
 * message and a dataSet flag that starts false. It then builds the top menu and starts
 * web_api_due_bills. That request's callbacks either hand the parsed bills to a
 * DueAllBillActivityAdapter and set dataSet to true, or leave the list off and put a no-data,
 * server or retry message into due. callPhoneNumber and onRequestPermissionsResult share
 * user_mobile1 so a call can go ahead after the CALL_PHONE prompt.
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
import com.galtanor.autogarage.adapter.DueAllBillActivityAdapter;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityDueBillBinding;
import com.galtanor.autogarage.model.GarageList;
import com.galtanor.autogarage.model.VehicleDueBill;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All due bills of the shop, searchable by vehicle number; each row takes a payment itself.
 */
public class DueBillActivity extends AppCompatActivity {
    /**
     * Bills parsed from the last response. Replaced by an empty list at the start of each request.
     */
    private ArrayList<VehicleDueBill> vehicleDueBills;
    /**
     * Selected top-menu entry. It is -1 without intent extras, and 0 when extras lack the position
     * key.
     */
    private int positon = -1;
    private final int CALL_REQUEST = 100;
    /**
     * Shared by the binding and the request callbacks. It is created in onCreate before the
     * request starts, so those callbacks always find it set.
     */
    private VehicleDueBill due;

    ActivityDueBillBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All binding variables are set here, before setTopList and the request, both of which
        // reach their views through binding.
        binding = DataBindingUtil.setContentView(DueBillActivity.this, R.layout.activity_due_bill);
        binding.setInternet(new AlertUtils());
        binding.setHandler(new MyHandlers());
        binding.setScroll(new GarageList());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // Number of top_menu entries, the same array that supplies the names to
        // TopListSelectOption in setTopList.
        binding.setSize(getResources().getStringArray(R.array.top_menu).length);
        // due only carries the text of tvNoDataFound
        due = new VehicleDueBill(getString(R.string.please_wait));
        binding.setDue(due);
        // Starts false. Only a response with at least one bill sets it to true.
        binding.setDataSet(false);


        try {
            // The system-bar flag exists from API 21 only. Any exception is printed and the screen
            // opens anyway.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Keeps the keyboard closed on entry and pans instead of resizing when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getIntent().getExtras() != null) {
            positon = getIntent().getExtras().getInt("position");
        }


        setTopList();
        web_api_due_bills();

    }

    private void web_api_due_bills() {
        // A new list per request keeps bills from an earlier load out of the new adapter.
        vehicleDueBills = new ArrayList<>();
        RequestQueue queue = AlertUtils.getRequestQueue(DueBillActivity.this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_due_bills_list, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only Success equal to 1 counts. Any other value puts the server's message
                    // into due, and a missing message key becomes an empty string through
                    // optString.
                    if (jsonObject.optInt("Success") == 1) {
                        // A missing bill_details key makes JSONArray throw, so the catch below
                        // sets the retry message.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("bill_details"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);
                            // The constructor takes its values by position, so these eleven keys
                            // must stay in this order. Each missing key becomes an empty string.
                            vehicleDueBills.add(new VehicleDueBill(object.optString("service_id"),
                                    object.optString("user_id"),
                                    object.optString("invoice_date"),
                                    object.optString("vehicle_number"),
                                    object.optString("vehicle_make"),
                                    object.optString("vehicle_model"),
                                    object.optString("user_name"),
                                    object.optString("nick_name"),
                                    object.optString("user_mobile"),
                                    object.optString("user_profile"),
                                    object.optString("due_amount")));
                        }

                        // With zero bills, dataSet keeps its earlier value and due switches to the
                        // no_data_found text.
                        if (vehicleDueBills.size() > 0) {
                            binding.setDataSet(true);
                            // Built anew per load. The listener below filters this adapter on
                            // every change of the query text.
                            final DueAllBillActivityAdapter adapter = new DueAllBillActivityAdapter(DueBillActivity.this, vehicleDueBills);
                            binding.rvDueBill.setAdapter(adapter);

                            binding.search.setQueryHint("vehicle number");
                            binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    adapter.getFilter().filter(newText);
                                    return false;
                                }
                            });
                        } else {
                            due.setCheInternet(getString(R.string.no_data_found));
                        }

                    } else {
                        binding.setDataSet(false);
                        due.setCheInternet(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    due.setCheInternet(getString(R.string.some_thing_wrong_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The error is logged through AlertUtils, and the user only sees the retry message
                // in due.
                AlertUtils.loge("dueBillList: " + volleyError);
                due.setCheInternet(getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley posts these as form fields. Both values are read from the stored session.
                Map<String, String> params = new HashMap<>();
                params.put("shop_id", SessionManager.getShopId(DueBillActivity.this.getApplicationContext()));
                params.put("login_type", SessionManager.getType(DueBillActivity.this.getApplicationContext()));
                return params;
            }
        };

        queue.add(request);
        request.setShouldCache(false);
        queue.cancelAll(request);
        queue.getCache().clear();
    }


    private void setTopList() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // The menu adapter receives the names, the icons, the selected position and both arrow
        // views of the binding.
        TopListSelectOption adapter = new TopListSelectOption(DueBillActivity.this, getResources().getStringArray(R.array.top_menu), getResources().getIntArray(R.array.top_menu_icon), positon, binding.ivLeftArrow, binding.ivRightArrow);
        binding.rvOption.setAdapter(adapter);
        binding.rvOption.scrollToPosition(positon);
    }


    String user_mobile1;

    public void callPhoneNumber(String user_mobile) {

        // Kept so onRequestPermissionsResult can retry the call with the same number after the
        // prompt.
        user_mobile1 = user_mobile;
        try {
            // Runtime permission applies from API 23. On older versions the call is placed at
            // once.
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(DueBillActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    // Prompts for CALL_PHONE and returns. The call resumes in
                    // onRequestPermissionsResult only if the user grants it.
                    ActivityCompat.requestPermissions(DueBillActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                    return;
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + user_mobile));
                startActivity(callIntent);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + user_mobile));
                startActivity(intent);
            }

        } catch (Exception e) {
            // A failure to start the call, for example with no app for ACTION_CALL, is printed and
            // the call is dropped.
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CALL_REQUEST) {
            // An empty result array, as with an interrupted prompt, is handled like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhoneNumber(user_mobile1);
            } else {

                Toast.makeText(DueBillActivity.this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();

            }
        }
    }


    @Override
    protected void onResume() {
        // Shop name and picture are refreshed on every resume. NO_CACHE makes Picasso skip its
        // memory cache, so a changed picture shows up.
        binding.tvMain.setText(SessionManager.getName(getApplicationContext()));
        Picasso.with(DueBillActivity.this).load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivIcon);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
