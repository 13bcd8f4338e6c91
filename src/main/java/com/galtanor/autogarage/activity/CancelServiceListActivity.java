/*
 * Shows the shop's cancelled services in a searchable list, with a horizontal menu strip on top.
 * onCreate reads the selected menu position from the intent, binds views in setId, builds the menu
 * strip, then sends one POST. The reply either fills the list through a CancelListAdapter and
 * wires the search box to its filter, or shows the no-data text. The progress bar, no-data text
 * and list swap visibility in every outcome of the reply. callPhoneNumber and
 * onRequestPermissionsResult work as a pair: the number is kept in a field, so a call blocked on
 * the CALL_PHONE permission is placed once the user grants it.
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
import com.galtanor.autogarage.adapter.CancelListAdapter;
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

public class CancelServiceListActivity extends AppCompatActivity {

    private RecyclerView rvOption;
    /**
     * Rebuilt on each web_Cancel_service_list call and handed to the adapter, so the adapter works
     * on this same list object.
     */
    ArrayList<ServiceListDate> serviceListDates;
    private CircleImageView ivIcon;
    private ProgressBar pdProgress;
    private TextView tvNoData;
    private SearchView search;
    /**
     * Number from the last callPhoneNumber call; read back in onRequestPermissionsResult to retry
     * the call after the permission is granted.
     */
    String user_mobile1;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only acts on replies
     * carrying this code.
     */
    private final int CALL_REQUEST = 100;

    /**
     * Selected index in the top menu; stays -1 when the intent has no extras.
     */
    private int positon = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_service_list);
        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (getIntent().getExtras() != null) {
            // When extras exist but lack "position", getInt returns 0, so the first menu entry is
            // selected.
            positon = getIntent().getExtras().getInt("position");
        }
        // Keeps the keyboard closed on entry and pans instead of resizing when it opens, so the
        // search box that opens expanded later does not pop the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Views must be bound before the request is sent, since the reply callbacks touch
        // pdProgress, tvNoData, rvOption and search; setTopRecycle needs positon already read.
        setId();
        setTopRecycle();
        web_Cancel_service_list();
    }

    private void setTopRecycle() {

        RecyclerView rvTop = (RecyclerView) findViewById(R.id.rvTop);

        // The same resource is read twice, once as a TypedArray and once as ints, and both go to
        // the adapter with the position, the literal 1 and the name array.
        TypedArray imgs = getResources().obtainTypedArray(R.array.top_service_menu);


        TopListSelectOptionService selectOptions = new TopListSelectOptionService(this, getResources().getIntArray(R.array.top_service_menu), positon, imgs, 1, getResources().getStringArray(R.array.top_service_menu_name));
        rvTop.setAdapter(selectOptions);
        // Brings the selected menu entry into view.
        rvTop.scrollToPosition(positon);
    }

    private void setId() {
        rvOption = (RecyclerView) findViewById(R.id.rvOption);
        pdProgress = (ProgressBar) findViewById(R.id.pdProgress);
        tvNoData = (TextView) findViewById(R.id.tvNoData);
        TextView tvMain = (TextView) findViewById(R.id.tvMain);
        tvMain.setText(getString(R.string.cancel_service));
        search = (SearchView) findViewById(R.id.search);
        ivIcon = (CircleImageView) findViewById(R.id.ivIcon);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.total_cancel_service_list));
        CircleImageView ivBack = (CircleImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Posts the shop id and login type and rebuilds the list from the reply. Each call starts a
     * fresh list on the app's shared request queue.
     */
    public void web_Cancel_service_list() {
        // A fresh list on each call, so repeated calls never append to rows from an earlier reply.
        serviceListDates = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(CancelServiceListActivity.this);
        StringRequest sr = new StringRequest(Request.Method.POST, GlobalFiles.url_services_canceled, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any Success value other than 1, or a missing key (optInt gives 0), falls to
                    // the no-data branch below without an error message.
                    if (jsonObject.optInt("Success") == 1) {

                        // The array arrives as a string and is parsed again; a missing key yields
                        // "" and the JSONException is caught below, which shows the error
                        // message.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("service_details"));
                        // Missing string fields become "" and missing flags become 0 through
                        // optString and optInt.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ServiceListDate serviceListDate = new ServiceListDate();
                            serviceListDate.setService_id(jsonArray.optJSONObject(i).optString("service_id"));
                            serviceListDate.setVehicle_number(jsonArray.optJSONObject(i).optString("vehicle_number"));
                            serviceListDate.setVehicle_model(jsonArray.optJSONObject(i).optString("vehicle_model"));
                            serviceListDate.setUser_id(jsonArray.optJSONObject(i).optString("user_id"));
                            serviceListDate.setUser_name(jsonArray.optJSONObject(i).optString("user_name"));
                            serviceListDate.setUser_profile(jsonArray.optJSONObject(i).optString("user_profile"));
                            serviceListDate.setUser_mobile(jsonArray.optJSONObject(i).optString("user_mobile"));
                            serviceListDate.setIs_service(jsonArray.optJSONObject(i).optInt("is_service"));
                            serviceListDate.setIs_oil(jsonArray.optJSONObject(i).optInt("is_oil"));
                            serviceListDate.setIs_engine(jsonArray.optJSONObject(i).optInt("is_engine"));
                            serviceListDate.setIs_other(jsonArray.optJSONObject(i).optInt("is_other"));
                            serviceListDate.setDue_bill(jsonArray.optJSONObject(i).optString("due_bill"));
                            serviceListDate.setStrDate(jsonArray.optJSONObject(i).optString("service_date"));
                            serviceListDates.add(serviceListDate);
                        }
                        // Example: Success 1 with an empty array leaves size 0 and shows the
                        // no-data text instead of the list.
                        if (serviceListDates.size() > 0) {
                            pdProgress.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.GONE);
                            rvOption.setVisibility(View.VISIBLE);
                            // The layout manager and adapter are set only here, so the list stays
                            // empty until a non-empty reply arrives.
                            LinearLayoutManager llm = new LinearLayoutManager(CancelServiceListActivity.this);
                            llm.setOrientation(LinearLayoutManager.VERTICAL);
                            rvOption.setLayoutManager(llm);
                            final CancelListAdapter cancelListAdapter = new CancelListAdapter(CancelServiceListActivity.this, serviceListDates);
                            rvOption.setAdapter(cancelListAdapter);
                            // Opens the search field expanded, then drops focus so the keyboard
                            // stays closed until the user taps it.
                            search.setActivated(true);
                            search.setQueryHint("vehicle number");
                            search.onActionViewExpanded();
                            search.setIconified(false);
                            search.clearFocus();
                            // The listener is set only after a non-empty reply, since it needs the
                            // adapter built from that reply.
                            search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    // Returning false leaves submit handling to the SearchView;
                                    // filtering already happens on each text change.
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
                        // The no-data text keeps its layout text here; only the failure paths
                        // below replace it.
                        pdProgress.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                        rvOption.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // Malformed JSON, including an unparsable "service_details", ends here with
                    // the error message.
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
                // Network or HTTP failures reported by Volley show the same error text as a parse
                // failure.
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
            // API 23 and up ask for CALL_PHONE at run time; older versions grant it at install.
            if (Build.VERSION.SDK_INT > 22) {
                int hasWriteContactsPermission = ActivityCompat.checkSelfPermission(CancelServiceListActivity.this,
                        Manifest.permission.CALL_PHONE);
                if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                    // Returns without calling; the call is retried from onRequestPermissionsResult
                    // with user_mobile1 if the user grants it.
                    ActivityCompat.requestPermissions(CancelServiceListActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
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
            // Failures from startActivity, such as no app handling ACTION_CALL, are printed and
            // otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CALL_REQUEST:
                // An empty results array is treated as a denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhoneNumber(user_mobile1);
                } else {
                    Toast.makeText(CancelServiceListActivity.this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour; the back icon's listener in setId routes here.
        super.onBackPressed();
    }

    @Override
    protected void onResume() {

        // NO_CACHE skips Picasso's memory cache, so the profile photo is reloaded on every resume
        // and a photo changed elsewhere appears on return.
        Picasso.with(this)
                .load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(ivIcon);
        super.onResume();
    }

}
