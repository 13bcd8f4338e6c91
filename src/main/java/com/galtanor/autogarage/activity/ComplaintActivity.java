/*
 * Shows a shop's complaints in one of three states (pending, solved or canceled) fetched by POST
 * from the server, above a row of top menu options and a list of complaint types taken from
 * resources. onCreate wires the data binding, builds both adapters and loads the pending list, and
 * onClickMenu reloads the list from another URL with another status code. Each load replaces
 * complaintModels, and the response callbacks compare their captured list against that field, so
 * only the latest request updates the screen. callPhoneNumber and onRequestPermissionsResult share
 * user_mobile1 so that a call blocked by the permission prompt can be retried once the permission
 * is granted.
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
import com.galtanor.autogarage.adapter.ComplaintActivityAdapter;
import com.galtanor.autogarage.adapter.ComplaintTypeDetailAdapter;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityComplaintBinding;
import com.galtanor.autogarage.model.ComplaintModel;
import com.galtanor.autogarage.model.GarageList;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintActivity extends AppCompatActivity {
    private ArrayList<ComplaintModel> complaintModels;
    /**
     * Index of the selected top menu item. It stays -1 when the intent has no extras, and
     * Bundle.getInt gives 0 when extras exist but have no "position" key.
     */
    private int positon = -1;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE prompt.
     */
    private final int CALL_REQUEST = 100;

    ActivityComplaintBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ComplaintActivity.this, R.layout.activity_complaint);
        // These binding variables are read by the layout's expressions; size is the number of top
        // menu entries.
        binding.setInternet(new AlertUtils());
        binding.setHandler(new MyHandlers());
        binding.setScroll(new GarageList());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setSize(getResources().getStringArray(R.array.top_menu).length);


        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the version guard.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Keeps the soft keyboard hidden on entry and pans the window instead of resizing it when
        // the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getIntent().getExtras() != null) {
            positon = getIntent().getExtras().getInt("position");
        }


        setTopList();
        setComplaint();
        // The first load is the pending list with status 2, the same as case 0 of onClickMenu.
        web_api_complaint(GlobalFiles.url_complaints_pending_list, 2);

    }

    /**
     * Empties the list and shows the wait text, then posts shop_id and login_type to url. Status
     * (2 pending, 1 solved, 0 canceled, as onClickMenu passes them) is stored in every
     * ComplaintModel and also given to the adapter.
     */
    public void web_api_complaint(String url, final int status) {

        binding.setDataSet(false);
        binding.rvallComplaint.setAdapter(null);
        complaintModels = new ArrayList<>();
        // The callbacks keep this reference to spot stale responses. A later call replaces
        // complaintModels, so if solved and then canceled are tapped quickly, only the canceled
        // response fills the list.
        final ArrayList<ComplaintModel> models = complaintModels;
        binding.tvNoDataFound.setText(getString(R.string.please_wait));
        RequestQueue queue = AlertUtils.getRequestQueue(ComplaintActivity.this);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                if (models != complaintModels) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Success is read with optInt, so a missing key gives 0 and leads to the
                    // message branch.
                    if (jsonObject.optInt("Success") == 1) {
                        binding.setDataSet(true);
                        // complaints_list is read as a string and parsed again. If the key is
                        // absent, optString returns an empty string, the JSONArray constructor
                        // throws, and the catch below shows the retry text.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("complaints_list"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);
                            complaintModels.add(new ComplaintModel(object.optString("complaint_id"),
                                    object.optString("user_id"),
                                    object.optString("complaint_date"),
                                    object.optString("user_name"),
                                    object.optString("user_mobile"),
                                    object.optString("complaints_subject"),
                                    object.optString("complaints_details"), status));
                        }

                        // When Success is 1 but the array is empty, no adapter is set, so the
                        // recycler stays empty from the setAdapter(null) at the start of the call.
                        if (complaintModels.size() > 0) {
                            ComplaintActivityAdapter adapter = new ComplaintActivityAdapter(ComplaintActivity.this, complaintModels, status);
                            binding.rvallComplaint.setAdapter(adapter);
                        }

                    } else {
                        binding.setDataSet(false);
                        binding.tvNoDataFound.setText(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.setDataSet(false);
                    binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AlertUtils.loge("pendingComplaintList: " + volleyError);
                // Only the current request may change the message; the data-set flag is already
                // false from the start of the call.
                if (models == complaintModels) {
                    binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("shop_id", SessionManager.getShopId(ComplaintActivity.this.getApplicationContext()));
                params.put("login_type", SessionManager.getType(ComplaintActivity.this.getApplicationContext()));
                return params;
            }
        };

        queue.add(request);
        request.setShouldCache(false);
        queue.cancelAll(request);
        queue.getCache().clear();
    }


    private void setComplaint() {

        ComplaintTypeDetailAdapter adapter = new ComplaintTypeDetailAdapter(ComplaintActivity.this, getResources().getStringArray(R.array.complaint_type));
        binding.rvComplaint.setAdapter(adapter);
    }


    private void setTopList() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        TopListSelectOption adapter = new TopListSelectOption(ComplaintActivity.this, getResources().getStringArray(R.array.top_menu), getResources().getIntArray(R.array.top_menu_icon), positon, binding.ivLeftArrow, binding.ivRightArrow);
        binding.rvOption.setAdapter(adapter);
        binding.rvOption.scrollToPosition(positon);
    }

    /**
     * Maps a top menu index to a list URL and status code; any index other than 0 to 2 falls back
     * to the pending list.
     */
    public void onClickMenu(int posn) {
        switch (posn) {
            case 0:
                web_api_complaint(GlobalFiles.url_complaints_pending_list, 2);
                break;
            case 1:
                web_api_complaint(GlobalFiles.url_complaints_solved_list, 1);
                break;
            case 2:
                web_api_complaint(GlobalFiles.url_complaints_canceled_list, 0);
                break;
            default:
                web_api_complaint(GlobalFiles.url_complaints_pending_list, 2);
                break;
        }
    }


    String user_mobile1;

    /**
     * Stores the number so that a call blocked by the permission dialog can be retried from
     * onRequestPermissionsResult.
     */
    public void callPhoneNumber(String user_mobile) {

        user_mobile1 = user_mobile;
        try {
            // Runtime permissions apply from API 23. Older versions hold CALL_PHONE from install
            // time and dial directly.
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(ComplaintActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(ComplaintActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                    // Returns without calling; the user's choice arrives later in
                    // onRequestPermissionsResult.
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
            // Exceptions from startActivity, such as no app handling ACTION_CALL, are logged and
            // then ignored.
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CALL_REQUEST) {
            // An empty grantResults means the request was interrupted, and it is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhoneNumber(user_mobile1);
            } else {

                Toast.makeText(ComplaintActivity.this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();

            }
        }
    }


    @Override
    protected void onResume() {
        // Refreshed on every resume so that name or photo changes made on other screens show up on
        // return; NO_CACHE makes Picasso skip its memory cache for the profile image.
        binding.tvMain.setText(SessionManager.getName(getApplicationContext()));
        Picasso.with(ComplaintActivity.this).load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivIcon);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
