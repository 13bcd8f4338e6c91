/*
 * Shows the shop's pending oil-service appointments. onCreate reads an optional "position" extra
 * and fills the top menu strip from resource arrays with that entry highlighted. It then posts the
 * shop id and login type to the oil-service endpoint. The response handler turns each entry of
 * "service_details" into a ServiceListDate, shows the list through PendingOilListAdapter, and
 * wires the search box to that adapter's filter. A response whose "Success" is not 1, or JSON that
 * will not parse, hides the list and shows a message in tvNoData. callPhoneNumber and
 * onRequestPermissionsResult share user_mobile1, so a call held up by the CALL_PHONE permission
 * can be placed once the user grants it.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.PendingOilListAdapter;
import com.galtanor.autogarage.adapter.TopListSelectOptionService;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityServiceListBinding;
import com.galtanor.autogarage.model.ServiceListDate;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingServiceOilActivity extends AppCompatActivity {
    /**
     * Binding for activity_service_list; its dataSet variable switches the layout between the list
     * and the tvNoData message.
     */
    ActivityServiceListBinding binding;
    /**
     * Replaced with a new list on every call of web_pending_service_list, so a reload replaces the
     * old rows instead of adding to them.
     */
    ArrayList<ServiceListDate> serviceListDates;
    private RecyclerView rvOption;
    SearchView search;


    /**
     * The number last passed to callPhoneNumber, kept so the permission callback can retry the
     * same call.
     */
    String user_mobile1;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request.
     */
    private final int CALL_REQUEST = 100;
    /**
     * Stays -1 when the activity starts without extras; it is passed to the top menu adapter and
     * to scrollToPosition.
     */
    private int positon = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_list);
        binding.setInternet(new AlertUtils());

        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS only exists from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getExtras() is null when the starting intent carried no extras; if extras exist but lack
        // "position", getInt returns 0 and the first menu entry is highlighted.
        if (getIntent().getExtras() != null) {
            positon = getIntent().getExtras().getInt("position");
        }

        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // setId must run before the request is sent, because the response handler uses rvOption
        // and search. setTopRecycle needs positon, which is already read above.
        setId();
        setTopRecycle();
        web_pending_service_list();

    }

    private void setId() {
        rvOption = (RecyclerView) findViewById(R.id.rvOption);
        binding.tvMain.setText(getString(R.string.pending_oil_service_list));
        binding.tvTitle.setText(getString(R.string.total_oil_appointment_service_list));
        search = (SearchView) findViewById(R.id.search);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setTopRecycle() {
        RecyclerView rvTop = (RecyclerView) findViewById(R.id.rvTop);
        // The same array resource is read both as a TypedArray of icons and as an int array, and
        // the names come from a parallel string array, so the three must keep the same order and
        // length.
        TypedArray strIcon = getResources().obtainTypedArray(R.array.top_service_menu_oil);
        TopListSelectOptionService topListSelectOption = new TopListSelectOptionService(this, getResources().getIntArray(R.array.top_service_menu_oil), positon, strIcon, 0, getResources().getStringArray(R.array.top_service_menu_oil_name));
        rvTop.setAdapter(topListSelectOption);
        // Scrolls the strip so the highlighted entry is in view.
        rvTop.scrollToPosition(positon);
    }

    public void web_pending_service_list() {
        serviceListDates = new ArrayList<>();
        RequestQueue requestQueu = AlertUtils.getRequestQueue(PendingServiceOilActivity.this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_services_oil_current, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 when "Success" is missing or not a number, so such a
                    // response takes the failure branch.
                    if (jsonObject.optInt("Success") != 1) {
                        binding.rvOption.setAdapter(null);
                        binding.setDataSet(false);
                        binding.tvNoData.setText(jsonObject.optString("message"));
                    } else {
                        binding.setDataSet(true);
                        // The array is read as a string and re-parsed; if the key is missing or is
                        // not an array, this throws a JSONException and the catch below shows the
                        // generic error.
                        JSONArray servicelist = new JSONArray(jsonObject.optString("service_details"));
                        for (int i = 0; i < servicelist.length(); i++) {
                            ServiceListDate servicelistDate = new ServiceListDate();
                            servicelistDate.setService_id(servicelist.optJSONObject(i).optString("service_id"));
                            servicelistDate.setVehicle_number(servicelist.optJSONObject(i).optString("vehicle_number"));
                            servicelistDate.setVehicle_model(servicelist.optJSONObject(i).optString("vehicle_model"));
                            servicelistDate.setUser_id(servicelist.optJSONObject(i).optString("user_id"));
                            servicelistDate.setUser_name(servicelist.optJSONObject(i).optString("user_name"));
                            servicelistDate.setUser_profile(servicelist.optJSONObject(i).optString("user_profile"));
                            servicelistDate.setUser_mobile(servicelist.optJSONObject(i).optString("user_mobile"));
                            servicelistDate.setDue_bill(servicelist.optJSONObject(i).optString("due_bill"));
                            // The server's "grand_total" field is stored as the total bill.
                            servicelistDate.setTotal_bill(servicelist.optJSONObject(i).optString("grand_total"));
                            servicelistDate.setStrDate(servicelist.optJSONObject(i).optString("service_date"));
                            serviceListDates.add(servicelistDate);
                        }
                        // An empty array leaves dataSet true but attaches no adapter and no search
                        // listener.
                        if (serviceListDates.size() > 0) {
                            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PendingServiceOilActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvOption.setLayoutManager(linearLayoutManager);
                            final PendingOilListAdapter serviceListAdapter = new PendingOilListAdapter(PendingServiceOilActivity.this, serviceListDates);
                            // Detaches the previous adapter before the new one is attached.
                            rvOption.setAdapter(null);
                            rvOption.setAdapter(serviceListAdapter);
                            search.setActivated(true);
                            search.setQueryHint("vehicle number");
                            // Expands the search view and keeps it open. clearFocus then stops the
                            // keyboard from opening on its own.
                            search.onActionViewExpanded();
                            search.setIconified(false);
                            search.clearFocus();
                            // The listener captures this adapter, so each reload points the search
                            // box at the newest list.
                            search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    // Filters on every keystroke. Returning false leaves the
                                    // SearchView's default handling in place, and submit does
                                    // nothing more.
                                    serviceListAdapter.getFilter().filter(newText);
                                    return false;
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Bad JSON gives the same no-data state as a failed response, but with a fixed
                    // message instead of the server's.
                    binding.rvOption.setAdapter(null);
                    binding.setDataSet(false);
                    binding.tvNoData.setText(getString(R.string.some_thing_wrong_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only changes the message text and leaves the dataSet flag as it
                // was.
                binding.tvNoData.setText(getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Form fields are read from SessionManager when Volley builds the request body,
                // not when the request is created.
                Map<String, String> parmas = new HashMap<String, String>();
                parmas.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                parmas.put("login_type", SessionManager.getType(getApplicationContext()));
                return parmas;
            }
        };
        requestQueu.add(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CALL_REQUEST:
                // grantResults is empty when the permission dialog is dismissed, and that case
                // shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Re-enters callPhoneNumber; with the permission now granted, it goes straight
                    // to the call intent.
                    callPhoneNumber(user_mobile1);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    public void callPhoneNumber(String number) {
        user_mobile1 = number;
        try {
            // Runtime permissions start at API 23; on older versions CALL_PHONE is granted at
            // install, so the intent is fired directly.
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                    return;
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + number));
                startActivity(callIntent);
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + number));
                startActivity(callIntent);
            }
        } catch (Exception e) {
            // Any failure to start the call, such as no app handling ACTION_CALL, is printed and
            // dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // NO_CACHE skips Picasso's memory cache, so a changed profile picture is fetched again on
        // every resume.
        Picasso.with(this).load(SessionManager.getProfile(getApplicationContext())).placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivIcon);
        super.onResume();
    }
}
