/*
 * Shows the delivered oil services of the logged-in shop. It follows the same steps as the general
 * delivered list but uses the oil URL and the oil top-menu arrays. onCreate takes the menu
 * position from the intent, looks up the views in setId, fills the menu in setTopRecycle and fires
 * web_pending_service_list. That request's Volley callbacks turn the service_details array into
 * ServiceListDate rows and choose between the list, the no-data text and the retry message.
 * Calling a customer runs through callPhoneNumber and, when CALL_PHONE is not yet granted,
 * finishes in onRequestPermissionsResult using the number kept in user_mobile1.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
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
import com.galtanor.autogarage.adapter.DeliveredOilListAdapter;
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
 * Lists a shop's delivered oil services on the complete-service-list layout, with the oil top
 * menu, a vehicle-number search and a call action per customer.
 */
public class DeliveredServiceOilActivity extends AppCompatActivity {


    /**
     * Shown only when the response yields at least one row. Every failure or empty result hides
     * it.
     */
    private RecyclerView rvOption;
    /**
     * Rebuilt as an empty list at the start of each load and then filled from the response, so
     * rows never pile up across reloads.
     */
    ArrayList<ServiceListDate> serviceListDates;
    private CircleImageView ivIcon;
    private ProgressBar pdProgress;
    private TextView tvNoData;
    private SearchView search;
    /**
     * Number passed to the last callPhoneNumber call. It is kept so the call can be retried once
     * the permission prompt is answered.
     */
    String user_mobile1;
    /**
     * Being a final int initialised with a literal, it is a compile-time constant. That lets it
     * serve as the case label in onRequestPermissionsResult.
     */
    private final int CALL_REQUEST = 100;

    /**
     * Selected oil menu entry. It is -1 when the intent has no extras, and 0 when extras exist but
     * lack the position key.
     */
    private int positon = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_service_list);
        try {
            // The system-bar flag needs API 21 (LOLLIPOP). Failures here are printed and ignored
            // so the screen still opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent().getExtras() != null) {
            positon = getIntent().getExtras().getInt("position");
        }
        // Keeps the keyboard hidden on entry despite the search field, and pans rather than
        // resizes when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setId();
        setTopRecycle();
        // Runs last so the views its callbacks change are already looked up and the menu is
        // already in place.
        web_pending_service_list();
    }

    private void setTopRecycle() {

        RecyclerView rvTop = findViewById(R.id.rvTop);

        TypedArray imgs = getResources().obtainTypedArray(R.array.top_service_menu_oil);

        // Builds the oil menu from the top_service_menu_oil icon and name arrays and marks positon
        // as the current entry.
        TopListSelectOptionService selectOptions = new TopListSelectOptionService(this, getResources().getIntArray(R.array.top_service_menu_oil), positon, imgs, 0, getResources().getStringArray(R.array.top_service_menu_oil_name));
        rvTop.setAdapter(selectOptions);
        // Scrolls the menu so the entry passed in the intent is on screen.
        rvTop.scrollToPosition(positon);
    }

    private void setId() {
        rvOption = findViewById(R.id.rvOption);
        // Filled by onResume with the profile picture on every return to the screen.
        ivIcon = (CircleImageView) findViewById(R.id.ivIcon);
        pdProgress = findViewById(R.id.pdProgress);
        tvNoData = findViewById(R.id.tvNoData);
        TextView tvMain = findViewById(R.id.tvMain);
        tvMain.setText("Delivered Oil Service List");
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Total Delivered Oil Service List");
        search = findViewById(R.id.search);
        CircleImageView ivBack = (CircleImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Loads the delivered oil services again. The name is the one AlertUtils and
     * DeliveredOilListAdapter call after a row action.
     */
    public void web_pending_service_list() {
        // A fresh list per request, so the adapter built below sees only this response's rows.
        serviceListDates = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(DeliveredServiceOilActivity.this);
        StringRequest sr = new StringRequest(Request.Method.POST, GlobalFiles.url_services_oil_delivered, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any Success value other than 1, including a missing key, which optInt reads
                    // as 0, leads to the no-data state.
                    if (jsonObject.optInt("Success") == 1) {

                        // The array is re-parsed from its string form. A missing key gives an
                        // empty string, which makes JSONArray throw, and the catch then shows the
                        // retry message.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("service_details"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ServiceListDate serviceListDate = new ServiceListDate();
                            // optString turns each missing key into an empty string, so a partial
                            // object still becomes a row. grand_total goes into the total bill.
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
                        // An empty array from a successful response falls to the else branch,
                        // which leaves the current tvNoData text as it is.
                        if (serviceListDates.size() > 0) {
                            pdProgress.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.GONE);
                            rvOption.setVisibility(View.VISIBLE);
                            LinearLayoutManager llm = new LinearLayoutManager(DeliveredServiceOilActivity.this);
                            llm.setOrientation(LinearLayoutManager.VERTICAL);
                            rvOption.setLayoutManager(llm);
                            // A new adapter per load. The query listener below is bound to this
                            // instance, so searching after a reload filters the new rows.
                            final DeliveredOilListAdapter deliveredOilListAdapter = new DeliveredOilListAdapter(DeliveredServiceOilActivity.this, serviceListDates);
                            rvOption.setAdapter(deliveredOilListAdapter);
                            search.setActivated(true);
                            search.setQueryHint("vehicle number");
                            // Keeps the search field expanded and open. The clearFocus call that
                            // follows stops it from grabbing focus and showing the keyboard.
                            search.onActionViewExpanded();
                            search.setIconified(false);
                            search.clearFocus();
                            search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    // Nothing extra happens on submit, because the rows were
                                    // already filtered while typing.
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    deliveredOilListAdapter.getFilter().filter(newText); // filter recyclerview when text is changed
                                    // Returning false keeps SearchView's default behaviour after
                                    // the filter has been started.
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
                    // A malformed response ends here. This path also replaces the no-data text
                    // with the retry message.
                    e.printStackTrace();
                    pdProgress.setVisibility(View.GONE);
                    tvNoData.setText(getString(R.string.some_thing_wrong_try_again));
                    tvNoData.setVisibility(View.VISIBLE);
                    rvOption.setVisibility(View.GONE);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // A network or server error leaves the screen in the same state as a parse
                // failure.
                pdProgress.setVisibility(View.GONE);
                tvNoData.setText(getString(R.string.some_thing_wrong_try_again));
                tvNoData.setVisibility(View.VISIBLE);
                rvOption.setVisibility(View.GONE);
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Sent by Volley as the form-encoded POST body. The shop id and login type both
                // come from the session.
                Map<String, String> params = new HashMap<>();
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                return params;
            }
        };
        requestQueue.add(sr);
    }

    public void callPhoneNumber(String mobile) {
        // Stored first, so the permission callback can repeat this call with the same number.
        user_mobile1 = mobile;
        try {
            // Only API 23 and above ask for CALL_PHONE at runtime. Older versions grant it at
            // install and call straight away.
            if (Build.VERSION.SDK_INT > 22) {
                int hasCallPermission = ActivityCompat.checkSelfPermission(DeliveredServiceOilActivity.this,
                        Manifest.permission.CALL_PHONE);
                if (hasCallPermission != PackageManager.PERMISSION_GRANTED) {
                    // Requests the permission and stops here. The call is placed later by
                    // onRequestPermissionsResult if the user grants it.
                    ActivityCompat.requestPermissions(DeliveredServiceOilActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure to start the call, for example no app handling ACTION_CALL, is printed
            // and the call is skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Answers for request codes other than CALL_REQUEST are ignored.
        switch (requestCode) {
            case CALL_REQUEST:
                // An empty grantResults array, as returned for an interrupted prompt, is treated
                // like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Re-enters callPhoneNumber, where the permission check now passes and the
                    // call starts.
                    callPhoneNumber(user_mobile1);
                } else {
                    Toast.makeText(DeliveredServiceOilActivity.this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Reloads the profile picture on each resume. MemoryPolicy.NO_CACHE bypasses Picasso's
        // memory cache, so a newly changed picture appears instead of an older cached one.
        Picasso.with(this)
                .load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(ivIcon);
        super.onResume();
    }

}
