/*
 * Shows the delivered general services of the logged-in shop. onCreate reads the top-menu position
 * from the intent, looks up the views in setId, fills the top menu in setTopRecycle and then
 * starts web_Delivered_service_list. That request's Volley callbacks build ServiceListDate rows
 * and switch between the progress bar, the no-data text and the list. The search field filters the
 * current DeliveredListAdapter as the text changes. Calling a customer goes through
 * callPhoneNumber, which may have to wait for the CALL_PHONE prompt and then continues in
 * onRequestPermissionsResult, while onResume reloads the shop profile picture on every return.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.DeliveredListAdapter;
import com.galtanor.autogarage.adapter.TopListSelectOptionService;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.model.ServiceListDate;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists a shop's delivered general services on the complete-service-list layout, with the service
 * top menu, a vehicle-number search and a call action per customer.
 */
public class DeliveredServiceListActivity extends AppCompatActivity {
    /**
     * Hidden whenever the request fails or returns no rows, and shown only once at least one row
     * has been parsed.
     */
    private RecyclerView rvOption;
    /**
     * Ties the permission prompt raised in callPhoneNumber to its answer in
     * onRequestPermissionsResult.
     */
    private final int CALL_REQUEST = 100;
    /**
     * Selected entry of the service top menu. It stays -1 when the intent has no extras, and
     * becomes 0 when extras exist but hold no position key, because getInt falls back to 0.
     */
    private int positon = -1;
    /**
     * Rows from the last response. A new list replaces it on each load, so a reload never appends
     * to old rows.
     */
    ArrayList<ServiceListDate> serviceListDates;
    private ProgressBar pdProgress;
    private TextView tvNoData;
    private SearchView search ;
    private CircleImageView ivIcon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_service_list);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the version check. Any
        // exception here is only printed, so the screen still opens.
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent().getExtras() != null) {
            positon = getIntent().getExtras().getInt("position");
        }

        // Keeps the keyboard closed on entry even though the layout holds a search field, and pans
        // the window instead of resizing it when the keyboard does open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // setId runs before the request, so every view the response callbacks touch has already
        // been looked up.
        setId();
        setTopRecycle();
        web_Delivered_service_list();
    }

    private void setId() {
        rvOption = findViewById(R.id.rvOption);
        pdProgress = findViewById(R.id.pdProgress);
        tvNoData = findViewById(R.id.tvNoData);
        search = findViewById(R.id.search);

        TextView tvMain = findViewById(R.id.tvMain);
        tvMain.setText(getString(R.string.delivered_services));
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Total Delivered Services");
        CircleImageView ivBack = findViewById(R.id.ivBack);
        ivIcon = findViewById(R.id.ivIcon);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });
    }

    private void setTopRecycle() {
        RecyclerView rvTop = findViewById(R.id.rvTop);

        TypedArray typedArray = getResources().obtainTypedArray(R.array.top_service_menu);
        // Builds the service top menu from the top_service_menu icon and name arrays and marks
        // positon as the current entry.
        TopListSelectOptionService adapter = new TopListSelectOptionService(this, getResources().getIntArray(R.array.top_service_menu), positon,
                typedArray, 1, getResources().getStringArray(R.array.top_service_menu_name));
        rvTop.setAdapter(adapter);
        rvTop.scrollToPosition(positon);
    }

    /**
     * Loads the delivered services again; also called by AlertUtils after a row action.
     */
    public void web_Delivered_service_list() {

        // Starts from an empty list so the rows of an earlier load are dropped before the new
        // response is parsed.
        serviceListDates = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_services_delivered, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    // Only a Success value of 1 counts as data. A missing or non-numeric Success
                    // reads as 0 through optInt and ends in the no-data state.
                    if (jsonObject.optInt("Success") == 1) {
                        // service_details is read as a string and then parsed again. If the key is
                        // missing, optString yields an empty string, JSONArray throws, and the
                        // catch below shows the retry message.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("service_details"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ServiceListDate serviceListDate = new ServiceListDate();
                            // Every field is read with optString, so a missing key gives an empty
                            // string rather than an exception. Note that grand_total is stored as
                            // the total bill.
                            serviceListDate.setService_id(jsonArray.optJSONObject(i).optString("service_id"));

                            serviceListDate.setVehicle_number(jsonArray.optJSONObject(i).optString("vehicle_number"));
                            serviceListDate.setVehicle_model(jsonArray.optJSONObject(i).optString("vehicle_model"));

                            serviceListDate.setUser_id(jsonArray.optJSONObject(i).optString("user_id"));

                            serviceListDate.setUser_name(jsonArray.optJSONObject(i).optString("user_name"));
                            serviceListDate.setUser_profile(jsonArray.optJSONObject(i).optString("user_profile"));
                            serviceListDate.setUser_mobile(jsonArray.optJSONObject(i).optString("user_mobile"));

                            serviceListDate.setTotal_bill(jsonArray.optJSONObject(i).optString("grand_total"));
                            serviceListDate.setDue_bill(jsonArray.optJSONObject(i).optString("due_bill"));

                            serviceListDate.setStrDate(jsonArray.optJSONObject(i).optString("service_date"));
                            serviceListDate.setStrReminderData(jsonArray.optJSONObject(i).optString("reminder_date"));

                            serviceListDates.add(serviceListDate);
                        }

                        // A successful response with an empty array goes to the else branch. That
                        // branch shows tvNoData with whatever text it already holds.
                        if (serviceListDates.size() > 0) {
                            pdProgress.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.GONE);
                            rvOption.setVisibility(View.VISIBLE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DeliveredServiceListActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvOption.setLayoutManager(linearLayoutManager);
                            // A new adapter is built on every load, and the listener below is
                            // registered again against it. After a reload, a search query
                            // therefore filters the fresh rows and not the old list.
                            final DeliveredListAdapter adapter = new DeliveredListAdapter(DeliveredServiceListActivity.this, serviceListDates);
                            rvOption.setAdapter(adapter);

                            //Search and filter
                            search.setActivated(true);
                            search.setQueryHint("vehicle number");
                            // Expanding the view and un-iconifying it keep the search field open.
                            // clearFocus afterwards stops it from taking focus and raising the
                            // keyboard.
                            search.onActionViewExpanded();
                            search.setIconified(false);
                            search.clearFocus();

                            search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String s) {
                                    // Submitting adds nothing, because the rows were already
                                    // filtered as each character was typed.
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String s) {
                                    // Filters on every keystroke, so typing one more character
                                    // narrows the list at once. Returning false leaves
                                    // SearchView's default handling in place.
                                    adapter.getFilter().filter(s);
                                    return false;
                                }
                            });


                        } else {
                            pdProgress.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                            rvOption.setVisibility(View.GONE);
                        }

                    } else {
                        pdProgress.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                        rvOption.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    // A malformed body lands here. Unlike the two no-data branches, this one
                    // switches the text to the retry message.
                    e.printStackTrace();
                    pdProgress.setVisibility(View.GONE);
                    tvNoData.setText(getString(R.string.some_thing_wrong_try_again));
                    tvNoData.setVisibility(View.VISIBLE);
                    rvOption.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network or server error gives the same view state as a parse failure.
                pdProgress.setVisibility(View.GONE);
                tvNoData.setText(getString(R.string.some_thing_wrong_try_again));
                tvNoData.setVisibility(View.VISIBLE);
                rvOption.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends these pairs as the form body of the POST. Both values come from the
                // stored session.
                Map<String, String> params = new HashMap<>();
                params.put("shop_id", SessionManager.getShopId(DeliveredServiceListActivity.this.getApplicationContext()));
                params.put("login_type", SessionManager.getType(DeliveredServiceListActivity.this.getApplicationContext()));
                return params;
            }
        };

        requestQueue.add(stringRequest);
    }


    String user_mobile1;

    public void callPhoneNumber(String user_mobile) {

        // Kept in a field because the permission answer arrives later, in
        // onRequestPermissionsResult, which has no other way to know the number.
        user_mobile1 = user_mobile;
        try {
            // Runtime permissions apply from API 23. Below that level CALL_PHONE is granted at
            // install, so the call is placed directly.
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(DeliveredServiceListActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    // Asks for the permission and returns without calling. The call happens only
                    // if the user grants it, through onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(DeliveredServiceListActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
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
            // Any failure to start the call, such as no app handling ACTION_CALL, is printed and
            // the call is dropped.
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CALL_REQUEST) {
            // An empty result array, which occurs when the prompt is interrupted, counts as a
            // denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Retries with the stored number. The permission check now passes, so the call
                // starts.
                callPhoneNumber(user_mobile1);
            } else {

                Toast.makeText(DeliveredServiceListActivity.this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();

            }
        }
    }


    @Override
    protected void onResume() {
        // NO_CACHE skips Picasso's memory cache, so a profile picture changed elsewhere shows here
        // instead of a cached copy. ivIcon was set in setId, which onCreate runs before any
        // onResume.
        Picasso.with(DeliveredServiceListActivity.this).load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(ivIcon);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
      super.onBackPressed();
    }
}
