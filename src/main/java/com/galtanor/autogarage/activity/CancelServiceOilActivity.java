/*
 * Lists the shop's cancelled oil services with a vehicle-number search and a menu strip above.
 * onCreate takes the menu position from the intent extras, binds views, builds the oil menu strip
 * and then sends a single POST. Its reply either fills the list through CancelOilListAdapter and
 * hooks the search box to that adapter's filter, or falls back to the no-data text. Each row is
 * filled with ids, names, mobile, grand total, due bill and date. Calling a customer runs through
 * callPhoneNumber, which parks the number in user_mobile1 while CALL_PHONE is requested, and
 * onRequestPermissionsResult, which retries with it.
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
import com.galtanor.autogarage.adapter.CancelOilListAdapter;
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

public class CancelServiceOilActivity extends AppCompatActivity {


    private RecyclerView rvOption;
    /**
     * The list built from the latest reply; the adapter is given this same object.
     */
    ArrayList<ServiceListDate> serviceListDates;
    private CircleImageView ivIcon;
    private ProgressBar pdProgress;
    private TextView tvNoData;
    private SearchView search;
    /**
     * Holds the number between a permission request and its result, so the retry dials the same
     * customer.
     */
    String user_mobile1;
    /**
     * Request code tied to the CALL_PHONE prompt; other codes are ignored in
     * onRequestPermissionsResult.
     */
    private final int CALL_REQUEST = 100;

    /**
     * Stays -1 unless the launching intent carries extras.
     */
    private int positon = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_service_list);
        try {
            // The flag is defined only from Lollipop, so older versions skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (getIntent().getExtras() != null) {
            // Extras without a "position" key yield 0 from getInt.
            positon = getIntent().getExtras().getInt("position");
        }
        // A hidden keyboard at start plus pan mode keeps the auto-expanded search box from raising
        // the keyboard and squeezing the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // setId goes first because the response handlers use the views it binds; setTopRecycle
        // needs positon already read.
        setId();
        setTopRecycle();
        web_Cancel_service_list();
    }

    private void setTopRecycle() {

        RecyclerView rvTop = (RecyclerView) findViewById(R.id.rvTop);

        // The oil menu resource feeds both the images TypedArray and the int array; the adapter
        // also gets the position, the literal 0 and the oil name array.
        TypedArray imgs = getResources().obtainTypedArray(R.array.top_service_menu_oil);


        TopListSelectOptionService selectOptions = new TopListSelectOptionService(this, getResources().getIntArray(R.array.top_service_menu_oil), positon, imgs, 0, getResources().getStringArray(R.array.top_service_menu_oil_name));
        rvTop.setAdapter(selectOptions);
        // Scrolls the strip so the chosen entry is visible.
        rvTop.scrollToPosition(positon);
    }

    private void setId() {
        rvOption = (RecyclerView) findViewById(R.id.rvOption);
        ivIcon = (CircleImageView) findViewById(R.id.ivIcon);
        pdProgress = (ProgressBar) findViewById(R.id.pdProgress);
        tvNoData = (TextView) findViewById(R.id.tvNoData);
        TextView tvMain = (TextView) findViewById(R.id.tvMain);
        tvMain.setText(getString(R.string.cancel_oil_service_list));
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.total_cancel_oil_service_list));
        search = (SearchView) findViewById(R.id.search);
        CircleImageView ivBack = (CircleImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Posts shop id and login type to the oil endpoint and rebuilds the list; every call makes a
     * new list on the app's shared request queue.
     */
    public void web_Cancel_service_list() {
        // Replaced on every call so an earlier reply's rows are not kept.
        serviceListDates = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(CancelServiceOilActivity.this);
        StringRequest sr = new StringRequest(Request.Method.POST, GlobalFiles.url_services_oil_canceled, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A Success that is missing or not 1 takes the no-data branch; optInt returns
                    // 0 for a missing key.
                    if (jsonObject.optInt("Success") == 1) {

                        // A missing "service_details" gives "", whose parse throws into the catch
                        // below and shows the error text.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("service_details"));
                        // Absent keys in an item become "" via optString; "grand_total" is stored
                        // as the total bill.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ServiceListDate serviceListDate = new ServiceListDate();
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
                            serviceListDates.add(serviceListDate);
                        }
                        // With zero items, e.g. Success 1 and "service_details" of "[]", the
                        // no-data text shows instead.
                        if (serviceListDates.size() > 0) {
                            pdProgress.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.GONE);
                            rvOption.setVisibility(View.VISIBLE);
                            LinearLayoutManager llm = new LinearLayoutManager(CancelServiceOilActivity.this);
                            llm.setOrientation(LinearLayoutManager.VERTICAL);
                            // The list gets its layout manager and adapter only on a non-empty
                            // reply.
                            rvOption.setLayoutManager(llm);
                            final CancelOilListAdapter cancelListAdapter = new CancelOilListAdapter(CancelServiceOilActivity.this, serviceListDates);
                            rvOption.setAdapter(cancelListAdapter);
                            // Expands the search field and then clears focus so it shows open
                            // without the keyboard.
                            search.setActivated(true);
                            search.setQueryHint("vehicle number");
                            search.onActionViewExpanded();
                            search.setIconified(false);
                            search.clearFocus();
                            search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    // False lets the SearchView run its default submit action; the
                                    // list is filtered as the text changes instead.
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    cancelListAdapter.getFilter().filter(newText); // filter recyclerview when text is changed
                                    return false;
                                }
                            });
                        } else {
                            pdProgress.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                            rvOption.setVisibility(View.GONE);
                        }

                    } else {
                        // Here tvNoData keeps whatever text the layout gave it; only the failure
                        // paths swap in the error string.
                        pdProgress.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                        rvOption.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // Reached when the body or its "service_details" is not valid JSON.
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
                // Volley reports timeouts, network errors and error HTTP codes here; they show the
                // same message as a parse failure.
                pdProgress.setVisibility(View.GONE);
                tvNoData.setText(getString(R.string.some_thing_wrong_try_again));
                tvNoData.setVisibility(View.VISIBLE);
                rvOption.setVisibility(View.GONE);
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                return params;
            }
        };
        requestQueue.add(sr);
    }

    public void callPhoneNumber(String mobile) {
        user_mobile1 = mobile;
        try {
            // Runtime permission prompts exist from API 23; below that the manifest grant is
            // enough.
            if (Build.VERSION.SDK_INT > 22) {
                int hasWriteContactsPermission = ActivityCompat.checkSelfPermission(CancelServiceOilActivity.this,
                        Manifest.permission.CALL_PHONE);
                if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                    // No call yet; onRequestPermissionsResult dials user_mobile1 once the user
                    // allows it.
                    ActivityCompat.requestPermissions(CancelServiceOilActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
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
            // Any failure from starting the call, such as a missing handler for ACTION_CALL, is
            // only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CALL_REQUEST:
                // Empty grantResults are treated like a refusal and show the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhoneNumber(user_mobile1);
                } else {
                    Toast.makeText(CancelServiceOilActivity.this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same as the default; the back icon's listener calls it.
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // With NO_CACHE the memory cache is neither read nor written, so each resume fetches the
        // current profile photo.
        Picasso.with(this)
                .load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(ivIcon);
        super.onResume();
    }

}
