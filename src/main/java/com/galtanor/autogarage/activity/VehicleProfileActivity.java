/*
 * Shows one vehicle's profile, identified by the "vehicle_number" extra the activity was started
 * with, and lets the user switch between four tabs: the vehicle's service list, its due bills, its
 * payment history and an edit form. onCreate sends the profile and vehicle-type requests. A
 * successful profile response then starts the service-list request, the make list for the
 * vehicle's type and, unless the login type is "3", the due-bill and payment-history requests.
 * Each response fills a list field that the tab handlers later read; a tab whose list is still
 * empty sends its request again. The edit form keeps the chosen type and make ids in fields, and
 * UploadFileToServer posts them with the form text as a multipart request on a background thread.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.VehicleDueBillListAdapter;
import com.galtanor.autogarage.adapter.VehicleHistoryPaymentListAdapter;
import com.galtanor.autogarage.adapter.VehicleProfileListAdapter;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityVehicleProfileBinding;
import com.galtanor.autogarage.model.AndroidMultiPartEntity;
import com.galtanor.autogarage.model.VehicleBrand;
import com.galtanor.autogarage.model.VehicleDueBill;
import com.galtanor.autogarage.model.VehicleHistoryDetails;
import com.galtanor.autogarage.model.VehicleProfile;
import com.galtanor.autogarage.model.VehicleServiceList;
import com.galtanor.autogarage.model.VehicleType;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleProfileActivity extends AppCompatActivity {

    /**
     * Holds both the main layout and its "included" edit form; every handler reads and writes the
     * views through this one binding.
     */
    ActivityVehicleProfileBinding binding;
    /**
     * strOldVehicleNo is the number loaded from the server and is sent as vehicle_number_old, so
     * the edit request can name the record even after the user types a new number. strUserId comes
     * from the profile and goes to the list adapter and the upload. user_mobile is read from the
     * bound phone view once the profile is shown.
     */
    private String strOldVehicleNo,strUserId,user_mobile;
    /**
     * Ids of the currently chosen type and make. The profile response sets both, the type picker
     * sets the type and resets the make to 0, and the brand popup sets the make. The upload sends
     * whatever they hold at submit time.
     */
    private int strTypeId,strBrandId;
    /**
     * Each list stays null until its request method first runs. That method then replaces it with
     * a new empty list before the server answers, so a tab tapped while a request is in flight
     * sees an empty list.
     */
    private ArrayList<VehicleType> typeArrayList;
    private ArrayList<VehicleBrand> brandArrayList;
    private ProgressDialog pDialog;
    private ArrayList<VehicleHistoryDetails> duepaybillhistory,vehicleHistoryDetails;
    private ArrayList<VehicleServiceList> vehicleDetails;
    private ArrayList<VehicleDueBill> vehicleDueBillArrayList;
    /**
     * Content length of the multipart body. uploadFile sets it after adding all parts and before
     * executing, and the progress listener divides by it.
     */
    long totalSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; everything after this line works through the
        // returned binding object.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_profile);
        try {
            // let the window draw the system bar backgrounds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The session model is bound only inside the Lollipop check, so on older versions
                // the layout has no session variable set.
                binding.setSession(new SessionManager());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Keeps the keyboard hidden when the screen opens and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        MyHandlers handlers = new MyHandlers();
        binding.setHandlers(handlers);
        // The requests are only queued here and answer later in any order. The click listeners are
        // attached at once, so the handlers must cope with lists that are still null or empty. For
        // example, the type picker shows a please-wait toast until the type list has arrived.
        web_vehicle_profile();
        web_api_url_vehicle_type();
        setOnClick();

    }

    /* vehicle type list */
    private void web_api_url_vehicle_type(){
        // A fresh list is made on each call and filled only by a successful response. After a
        // failed or Success-not-1 response the list stays empty, so the type picker keeps showing
        // the please-wait toast.
        typeArrayList = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_vehicle_type, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("Success") == 1){
                        // The array is read with optString and parsed again. This accepts either a
                        // real JSON array or a string that holds one.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("vehicle_type"));
                        for (int i =0;i<jsonArray.length();i++){
                            VehicleType type = new VehicleType();
                            // vehicle_type_id arrives as text and is parsed to an int. A missing
                            // key yields an empty string, which parseInt rejects with a
                            // NumberFormatException rather than a JSONException.
                            type.setStrVehicleTypeId(Integer.parseInt(jsonArray.optJSONObject(i).optString("vehicle_type_id")));
                            type.setStrVehicle_Type(jsonArray.optJSONObject(i).optString("vehicle_type"));
                            type.setStr_Image(jsonArray.optJSONObject(i).optString("type_image"));
                            typeArrayList.add(type);
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        requestQueue.add(request);
    }

    /**
     * The four tab buttons act as a radio group. The chosen one is disabled at full alpha with a
     * bold label, and the others are enabled at half alpha with the default typeface. Only the
     * settings tab shows the edit-form scroll view.
     */
    private void setOnClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.included.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-empty fields are checked before the upload task runs; the ids sent are
                // those already held in strTypeId and strBrandId.
                if (validation()){
                    new UploadFileToServer().execute();
                }
            }
        });
        binding.included.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker reuses the dialog_fvt_shop layout with its OK button hidden. Picking
                // a type happens when a row is tapped in WorkerAdapter, which also closes the
                // dialog.
                if (typeArrayList.size()>0){
                    final Dialog dialog= new Dialog(VehicleProfileActivity.this);
                    dialog.setContentView(R.layout.dialog_fvt_shop);
                    dialog.setTitle(getString(R.string.select_part_shop));
                    RecyclerView recyclerView = dialog.findViewById(R.id.rvfvtShop);
                    Button btnOk = dialog.findViewById(R.id.btnOk);
                    btnOk.setVisibility(View.GONE);
                    WorkerAdapter workerAdapter = new WorkerAdapter(typeArrayList,dialog);
                    recyclerView.setAdapter(workerAdapter);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(),getString(R.string.please_wait));
                }
            }
        });

        binding.included.tvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // brandArrayList is null until the profile response or a type pick calls
                // web_vehicle_make, and it is empty while that request is pending. A tap in either
                // state does nothing.
                if (brandArrayList != null && brandArrayList.size() > 0){
                    PopupMenu popup = new PopupMenu(VehicleProfileActivity.this, v);
                    for (int i=0; i<brandArrayList.size(); i++){
                        // Each menu item's id is its index in brandArrayList, so the click handler
                        // can map back to the brand. For example, the third brand is added with id
                        // 2 and is read back with brandArrayList.get(2).
                        popup.getMenu().add(0,i,0,brandArrayList.get(i).getStrBarndName());
                    }
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The shown name comes from the menu title and the id from the list
                            // entry, so both stay in step as long as the list is unchanged.
                            binding.included.tvBrand.setText(item.getTitle());
                            strBrandId = brandArrayList.get(item.getItemId()).getStrBrand_id();
                            return true;
                        }
                    });
                    popup.show();
                }
            }
        });
        binding.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is taken from the phone view's text at tap time, after trimming.
                callPhoneNumber(binding.tvNumber.getText().toString().trim());
            }
        });
        binding. btnVehicleList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnVehicleList.setEnabled(false);
                // Full alpha on the disabled button marks it as the current tab, and 0.5 on the
                // enabled ones marks them as inactive.
                binding.btnVehicleList.setAlpha(1.0f);
                binding.btnPayment.setEnabled(true);
                binding.btnSetting.setEnabled(true);
                binding.btnPayment.setAlpha(0.5f);
                binding.btnSetting.setAlpha(0.5f);
                binding.included.scrollview.setVisibility(View.GONE);
                binding.btnDueBill.setEnabled(true);
                binding.btnDueBill.setAlpha(0.5f);
                binding.tvInvoice.setTypeface(Typeface.DEFAULT);
                binding.tvSetting.setTypeface(Typeface.DEFAULT);
                binding.tvPaid.setTypeface(Typeface.DEFAULT);
                // Passing the current typeface with BOLD makes the tab's label bold while keeping
                // its font family.
                binding.tvVehicleList.setTypeface(binding.tvVehicleList.getTypeface(), Typeface.BOLD);
                // setVehicleList swaps the visible list and attaches the adapter, or fetches again
                // if the list is empty.
                setVehicleList();
            }
        });
        binding.btnDueBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnVehicleList.setEnabled(true);
                binding.btnVehicleList.setAlpha(0.5f);
                binding.btnPayment.setEnabled(true);
                binding.btnPayment.setAlpha(0.5f);
                binding.btnSetting.setEnabled(true);
                binding.btnSetting.setAlpha(0.5f);
                binding.included.scrollview.setVisibility(View.GONE);
                binding.btnDueBill.setEnabled(false);
                binding.btnDueBill.setAlpha(1.0f);
                binding.tvVehicleList.setTypeface(Typeface.DEFAULT);
                binding.tvSetting.setTypeface(Typeface.DEFAULT);
                binding.tvPaid.setTypeface(Typeface.DEFAULT);
                // The invoice label belongs to the due-bill tab, so it is the one made bold here.
                binding.tvInvoice.setTypeface(binding.tvInvoice.getTypeface(), Typeface.BOLD);
                // setDueBill shows the stored bills or sends the due-bill request again.
                setDueBill();
            }
        });
        binding.btnPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnVehicleList.setEnabled(true);
                binding.btnDueBill.setEnabled(true);
                binding.btnVehicleList.setAlpha(0.5f);
                binding.btnSetting.setEnabled(true);
                binding.btnDueBill.setAlpha(0.5f);
                binding.btnSetting.setAlpha(0.5f);
                binding.included.scrollview.setVisibility(View.GONE);
                binding.btnPayment.setEnabled(false);
                binding.btnPayment.setAlpha(1.0f);
                binding.tvVehicleList.setTypeface(Typeface.DEFAULT);
                binding.tvInvoice.setTypeface(Typeface.DEFAULT);
                binding.tvSetting.setTypeface(Typeface.DEFAULT);
                // tvPaid is reset to the default typeface first and then bolded from that default
                // on the next line.
                binding.tvPaid.setTypeface(Typeface.DEFAULT);
                binding.tvPaid.setTypeface(binding.tvPaid.getTypeface(), Typeface.BOLD);
                // setHistoryPayment shows the stored history or fetches it again with the flag
                // that shows failure messages.
                setHistoryPayment();
            }
        });
        binding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnVehicleList.setEnabled(true);
                binding.btnDueBill.setEnabled(true);
                binding.btnPayment.setEnabled(true);
                binding.btnPayment.setAlpha(0.5f);
                binding.btnVehicleList.setAlpha(0.5f);
                binding.btnDueBill.setAlpha(0.5f);
                binding.btnSetting.setEnabled(false);
                binding.btnSetting.setAlpha(1.0f);
                // The settings tab sends no request. It only shows the edit form, which was filled
                // from the profile response, and hides every list and the empty-data text.
                binding.included.scrollview.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setVisibility(View.GONE);
                binding.rvHistortPayment.setVisibility(View.GONE);
                binding.rvDueBill.setVisibility(View.GONE);
                binding.rvVehicleList.setVisibility(View.GONE);
                binding.tvVehicleList.setTypeface(Typeface.DEFAULT);
                binding.tvInvoice.setTypeface(Typeface.DEFAULT);
                binding.tvSetting.setTypeface(Typeface.DEFAULT);
                binding.tvPaid.setTypeface(Typeface.DEFAULT);
                binding.tvSetting.setTypeface(binding.tvSetting.getTypeface(), Typeface.BOLD);
            }
        });
    }

    /**
     * Fetches the makes for one vehicle type by posting its id with the shop id and login type.
     * brandArrayList is replaced at once, so the brand popup is empty until this response arrives.
     * Both the profile load and a type pick call this.
     */
    private void web_vehicle_make(final int strTypeId, int itemPosition, int i){
        brandArrayList = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_vehicle_make, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                AlertUtils.loge("responseVehicle: "+response);

                try{
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("Success") == 1){
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("vehicle_make"));
                        for (int i =0;i<jsonArray.length();i++){
                            JSONObject object = jsonArray.optJSONObject(i);
                            VehicleBrand brand = new VehicleBrand();
                            // The make id is read as an int directly, so a missing key gives 0,
                            // the same value a type change uses to mean no make chosen.
                            brand.setStrBrand_id(object.optInt("vehicle_make_id"));
                            brand.setStrBarndName(object.optString("vehicle_make"));
                            brandArrayList.add(brand);
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                params.put("vehicle_type_id",String.valueOf(strTypeId));
                // Shop id and login type come from the stored session at the moment Volley builds
                // the body, not at the moment the request is queued.
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                return params;
            }
        };
        requestQueue.add(request);
        // Marks this request as not cacheable and clears the queue's whole cache, not only the
        // entry for this request.
        request.setShouldCache(false);
        requestQueue.cancelAll(request);
        requestQueue.getCache().clear();
    }

    /**
     * Checks the four edit fields in screen order and stops at the first empty one, with a toast
     * naming it. Text is trimmed first, so a vehicle number of only spaces has length 0 and gives
     * "Please Enter VehicleNo".
     */
    private boolean validation() {
        if (binding.included.etVehicleNo.getText().toString().trim().length() == 0){
            AlertUtils.SHOW_TOAST(getApplicationContext(),"Please Enter VehicleNo");
            return false;
        }else if (binding.included.tvType.getText().toString().trim().length() == 0){
            AlertUtils.SHOW_TOAST(getApplicationContext(),"Please Select Vehicle Type");
            return false;
        }else if (binding.included.tvBrand.getText().toString().trim().length() == 0){
            AlertUtils.SHOW_TOAST(getApplicationContext(),"Please Select Brand");
            return false;
        }else if (binding.included.etModel.getText().toString().trim().length() == 0){
            AlertUtils.SHOW_TOAST(getApplicationContext(),"Please Enter Model");
            return false;
        }
        return true;
    }

    /* vehicle list */
    public void web_api_vehicle_list(final int i){
        // showDialog makes a new ProgressDialog each time and stores it in pDialog. The
        // closeDialog in the response handlers therefore dismisses the dialog from the latest
        // showDialog call.
        showDialog();
        vehicleDetails = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_vehicle_services, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                closeDialog();
                try{
                    JSONObject jsonObject = new JSONObject(response);
                    // When Success is not 1, the server's message replaces every list on screen.
                    if (jsonObject.optInt("Success") != 1){
                        binding.rvDueBill.setVisibility(View.GONE);
                        binding.tvNoDataFound.setText(jsonObject.optString("message"));
                        binding.tvNoDataFound.setVisibility(View.VISIBLE);
                        binding.rvVehicleList.setVisibility(View.GONE);
                        binding.rvHistortPayment.setVisibility(View.GONE);
                    }else {
                        // Each entry of service_details becomes one VehicleServiceList, with every
                        // field kept as text in the constructor's order.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("service_details"));
                        for (int p = 0;p<jsonArray.length();p++){
                            JSONObject object = jsonArray.optJSONObject(p);
                            vehicleDetails.add(new VehicleServiceList(
                                    object.optString("service_id"),
                                    object.optString("is_service"),
                                    object.optString("is_oil"),
                                    object.optString("is_engine"),
                                    object.optString("is_other"),
                                    object.optString("complete_status"),
                                    object.optString("delivery_status"),
                                    object.optString("service_date"),
                                    object.optString("reminder_date"),
                                    object.optString("service_bill"),
                                    object.optString("is_oil_service"),
                                    object.optString("garage_name"),
                                    object.optString("meter_reading"),
                                    object.optString("garage_id")));
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(VehicleProfileActivity.this);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        binding.rvVehicleList.setLayoutManager(layoutManager);
                        // Because the profile response passes 0, the service list is shown as soon
                        // as it loads. A successful response with zero entries does not call
                        // setVehicleList, so that method and this one cannot call each other in a
                        // loop.
                        if (i != 1 && vehicleDetails.size() > 0){
                            setVehicleList();
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the dialog is closed and a generic retry message
                // replaces all lists.
                closeDialog();
                binding.rvDueBill.setVisibility(View.GONE);
                binding.rvHistortPayment.setVisibility(View.GONE);
                binding.tvNoDataFound.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                binding.rvVehicleList.setVisibility(View.GONE);
            }
        }) {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                // The vehicle is identified only by the vehicle_number extra of the starting
                // intent; every request in this class reads it the same way.
                params.put("vehicle_number",getIntent().getExtras().getString("vehicle_number"));
                return params;
            }
        };
        requestQueue.add(request);
        request.setShouldCache(false);
        requestQueue.cancelAll(request);
    }

    /**
     * Clears the adapters of the other two lists, then shows the service list if it has entries.
     * If the list is empty but not null, the request is sent again. If it is null, meaning the
     * profile has not yet started a list request, nothing happens.
     */
    private void setVehicleList() {
        binding.rvDueBill.setAdapter(null);
        binding.rvHistortPayment.setAdapter(null);
        if (vehicleDetails != null && vehicleDetails.size() > 0){
            binding.tvNoDataFound.setVisibility(View.GONE);
            binding.rvDueBill.setVisibility(View.GONE);
            binding.rvHistortPayment.setVisibility(View.GONE);
            binding.rvVehicleList.setVisibility(View.VISIBLE);
            VehicleProfileListAdapter adapter = new VehicleProfileListAdapter(VehicleProfileActivity.this,vehicleDetails,strUserId);
            binding.rvVehicleList.setAdapter(adapter);
        }else if (vehicleDetails != null){
            web_api_vehicle_list(0);
        }
    }

    /**
     * Loads the vehicle and owner details and, on success, starts the dependent requests. Those
     * are started before the details are parsed, so they run even if parsing fails on a later
     * line.
     */
    private void web_vehicle_profile() {
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_vehicle_profile, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("Success") == 1){
                        web_api_vehicle_list(0);
                        // Login type "3" skips the due-bill and history preloads. Those lists then
                        // stay null, and the first tap on either tab takes the fetch branch of
                        // setDueBill or setHistoryPayment.
                        if (!SessionManager.getType(getApplicationContext()).equalsIgnoreCase("3")){
                            web_api_due_bill();
                            web_api_history_details(0);
                        }
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("vehicle_details"));
                        // Only the first entry of vehicle_details is used.
                        JSONObject object = jsonArray.optJSONObject(0);
                        strUserId = object.optString("user_id");
                        // Both ids are parsed from text; a missing key gives an empty string,
                        // which parseInt rejects with a NumberFormatException.
                        strTypeId = Integer.parseInt(object.optString("vehicle_type_id"));
                        strBrandId = Integer.parseInt(object.optString("vehicle_make_id"));
                        // Preloads the makes for the vehicle's current type, so the brand popup
                        // works before the user changes the type.
                        web_vehicle_make(strTypeId,0,0);
                        strOldVehicleNo = object.optString("vehicle_number");
                        // The header gets the full profile, including the owner and phone, while
                        // the edit form gets only the six vehicle fields.
                        binding.setVehicle(new VehicleProfile(
                                object.optString("vehicle_number"),
                                object.optString("vehicle_type"),
                                object.optString("vehicle_make"),
                                object.optString("vehicle_model"),
                                object.optString("user_id"),
                                object.optString("user_name"),
                                object.optString("nick_name"),
                                object.optString("user_mobile"),
                                object.optString("vehicle_type_id"),
                                object.optString("vehicle_make_id"),
                                object.optString("user_profile")));
                        binding.included.setVehicle(new VehicleProfile(
                                object.optString("vehicle_number"),
                                object.optString("vehicle_type"),
                                object.optString("vehicle_make"),
                                object.optString("vehicle_model"),
                                object.optString("vehicle_type_id"),
                                object.optString("vehicle_make_id")));
                        // Forces the bound values into the views now, so the next line reads the
                        // loaded phone number instead of the text the view had before binding.
                        binding.executePendingBindings();
                        user_mobile = binding.tvNumber.getText().toString().trim();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.rvDueBill.setVisibility(View.GONE);
                binding.rvHistortPayment.setVisibility(View.GONE);
                binding.tvNoDataFound.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                binding.rvVehicleList.setVisibility(View.GONE);
            }
        }) {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("vehicle_number",getIntent().getExtras().getString("vehicle_number"));
                return params;
            }
        };
        requestQueue.add(request);
        request.setShouldCache(false);
        requestQueue.cancelAll(request);
    }

    /**
     * Loads payment history. An argument of 1 means the user opened the tab, so a Success-not-1
     * response shows its message; 0 is a silent preload. A network error shows the retry message
     * and hides the lists in both cases.
     */
    public void web_api_history_details(final int i){
        vehicleHistoryDetails = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_vehicle_payments_history, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    // The payment button is re-enabled on every response that reaches this
                    // handler, whatever its content.
                    binding.btnPayment.setEnabled(true);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("Success") != 1){
                        if (i == 1){
                            binding.tvNoDataFound.setText(jsonObject.optString("message"));
                            binding.rvDueBill.setVisibility(View.GONE);
                            binding.rvHistortPayment.setVisibility(View.GONE);
                            binding.tvNoDataFound.setVisibility(View.VISIBLE);
                            binding.rvVehicleList.setVisibility(View.GONE);
                        }
                    }else {
                            vehicleHistoryDetails = new ArrayList<>();
                            // Each history_details entry becomes one VehicleHistoryDetails with
                            // its amounts kept as text.
                            JSONArray jsonArray = new JSONArray(jsonObject.optString("history_details"));
                            for (int k = 0;k<jsonArray.length();k++){
                                JSONObject object = jsonArray.optJSONObject(k);
                                vehicleHistoryDetails.add(new VehicleHistoryDetails(
                                        object.optString("service_id"),
                                        object.optString("user_id"),
                                        object.optString("payment_date"),
                                        object.optString("vehicle_number"),
                                        object.optString("total_amount"),
                                        object.optString("paid_amount"),
                                        object.optString("remain_amount")));
                            }

                            LinearLayoutManager layoutManager = new LinearLayoutManager(VehicleProfileActivity.this);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            // Only the layout manager is set here. The adapter is attached by
                            // setHistoryPayment when it finds the list non-empty.
                            binding.rvHistortPayment.setLayoutManager(layoutManager);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.btnPayment.setEnabled(true);
                binding.rvDueBill.setVisibility(View.GONE);
                binding.rvHistortPayment.setVisibility(View.GONE);
                binding.tvNoDataFound.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                binding.rvVehicleList.setVisibility(View.GONE);
            }
        }) {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("vehicle_number",getIntent().getExtras().getString("vehicle_number"));
                return params;
            }
        };
        requestQueue.add(request);
        request.setShouldCache(false);
        requestQueue.cancelAll(request);
    }

    /**
     * Loads the due bills. bill_details and bill_amount are parallel arrays: element k of each is
     * joined into one VehicleDueBill, so bill_details[1] is paired with bill_amount[1].
     */
    private void web_api_due_bill() {
        vehicleDueBillArrayList = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_vehicle_due_bills, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    binding.btnDueBill.setEnabled(true);
                    JSONObject jsonObject = new JSONObject(response);
                    // A Success-not-1 response only changes the text of the empty-data view;
                    // visibility is left to setDueBill.
                    if (jsonObject.optInt("Success") != 1){
                        binding.tvNoDataFound.setText(jsonObject.optString("message"));
                    }else {
                        vehicleDueBillArrayList = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("bill_details"));
                        JSONArray array = new JSONArray(jsonObject.optString("bill_amount"));
                        for (int k = 0;k<jsonArray.length();k++){
                            JSONObject object = jsonArray.optJSONObject(k);
                            JSONObject obj = array.optJSONObject(k);
                            // invoice_date is reparsed from the "yyyy-MM-dd HH:mm:ss" pattern into
                            // "dd-MM-yyyy" using the device's default locale and time zone. If
                            // parsing fails, the date stays null and is stored as null.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat getformatplaceorder = new SimpleDateFormat("dd-MM-yyyy");
                            String strInvoiceDate = null;
                            try {
                                strInvoiceDate = getformatplaceorder.format(simpleDateFormat.parse(object.optString("invoice_date")));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            vehicleDueBillArrayList.add(new VehicleDueBill(
                                    object.optString("service_id"),
                                    object.optString("user_id"),
                                    strInvoiceDate,
                                    object.optString("vehicle_number"),
                                    object.optString("due_amount"),
                                    obj.optString("total_amount"),
                                    obj.optString("paid_amount"),
                                    obj.optString("remain_amount")));
                        }

                        LinearLayoutManager layoutManager = new LinearLayoutManager(VehicleProfileActivity.this);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        binding.rvDueBill.setLayoutManager(layoutManager);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed due-bill request only sets the retry message; it does not change which
                // views are visible.
                binding.btnDueBill.setEnabled(true);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("vehicle_number",getIntent().getExtras().getString("vehicle_number"));
                return params;
            }
        };
        requestQueue.add(request);
        request.setShouldCache(false);
        requestQueue.cancelAll(request);
    }

    /**
     * Shows the stored due bills if there are any. Otherwise it sends the request again and shows
     * the empty-data view with its current text. The response only fills the list, so the bills
     * appear on a later call of this method.
     */
    private void setDueBill() {
        binding.rvVehicleList.setAdapter(null);
        binding.rvHistortPayment.setAdapter(null);
        if (vehicleDueBillArrayList != null && vehicleDueBillArrayList.size() > 0){
            binding.tvNoDataFound.setVisibility(View.GONE);
            binding.rvHistortPayment.setVisibility(View.GONE);
            binding.rvDueBill.setVisibility(View.VISIBLE);
            binding.rvVehicleList.setVisibility(View.GONE);
            VehicleDueBillListAdapter yoursList = new VehicleDueBillListAdapter(VehicleProfileActivity.this, vehicleDueBillArrayList);
            binding.rvDueBill.setAdapter(yoursList);
        }else {
            web_api_due_bill();
            binding.tvNoDataFound.setVisibility(View.VISIBLE);
            binding.rvDueBill.setVisibility(View.GONE);
            binding.rvHistortPayment.setVisibility(View.GONE);
            binding.rvVehicleList.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as setDueBill for payment history, but the refetch passes 1 so a Success-not-1
     * message is shown. It also hides the edit form in both branches.
     */
    private void setHistoryPayment() {
        binding.rvVehicleList.setAdapter(null);
        binding.rvDueBill.setAdapter(null);
        if (vehicleHistoryDetails != null && vehicleHistoryDetails.size() > 0){
            binding.tvNoDataFound.setVisibility(View.GONE);
            binding.rvHistortPayment.setVisibility(View.VISIBLE);
            binding.rvDueBill.setVisibility(View.GONE);
            binding.included.scrollview.setVisibility(View.GONE);
            binding.rvVehicleList.setVisibility(View.GONE);
            VehicleHistoryPaymentListAdapter yoursList = new VehicleHistoryPaymentListAdapter(VehicleProfileActivity.this, vehicleHistoryDetails);
            binding.rvHistortPayment.setAdapter(yoursList);
        }else {
            web_api_history_details(1);
            binding.tvNoDataFound.setVisibility(View.VISIBLE);
            binding.rvDueBill.setVisibility(View.GONE);
            binding.included.scrollview.setVisibility(View.GONE);
            binding.rvHistortPayment.setVisibility(View.GONE);
            binding.rvVehicleList.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the edited vehicle details on a background thread. onPreExecute and onPostExecute run
     * on the UI thread around doInBackground, which does the blocking HTTP call.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            // The progress dialog is shown only while the activity is not finishing.
            if (!isFinishing()){
                showDialog();
            }
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String uploadFile() {
            String responseString = null;

            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(GlobalFiles.url_vehicle_profile_edit);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // The percentage is bytes written divided by totalSize, times 100.
                                // For example, 512 of 2048 bytes gives 25. onProgressUpdate is
                                // empty, so the value is not displayed.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });


                // The ids are sent as decimal text, and the old and new numbers are sent together
                // so the server can rename the vehicle.
                entity.addPart("login_type", new StringBody(SessionManager.getType(getApplicationContext())));
                entity.addPart("vehicle_number_old",new StringBody(strOldVehicleNo));
                entity.addPart("vehicle_number_new", new StringBody(binding.included.etVehicleNo.getText().toString().trim()));
                entity.addPart("vehicle_type_id",new StringBody(String.valueOf(strTypeId)));
                entity.addPart("vehicle_make_id",new StringBody(String.valueOf(strBrandId)));
                entity.addPart("vehicle_model",new StringBody(binding.included.etModel.getText().toString().trim()));
                entity.addPart("user_id",new StringBody(strUserId));
                entity.addPart("shop_id",new StringBody(SessionManager.getShopId(getApplicationContext())));

                // The length is taken after the last part is added, because the progress listener
                // only fires while the entity is written during execute.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } finally {
                // The connection manager is shut down after each attempt, whether it succeeds or
                // throws.
                httpclient.getConnectionManager().shutdown();
            }

            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("MainProfileImage", "Response from server: " + result);
            closeDialog();
            // on success, show the edited details and the server message
            try{
                JSONObject jsonObject = new JSONObject(result);
                // On Success 1 the header fields are updated from the edit form, and the form is
                // rebound with the current ids, so the form and the header match what was sent.
                // When Success is not 1, nothing is shown.
                if (jsonObject.optInt("Success") == 1){
                    binding.tvVehicleType.setText(binding.included.tvType.getText().toString().trim());
                    binding.tvVehicleMake.setText(binding.included.tvBrand.getText().toString().trim());
                    binding.tvVehicleModel.setText(binding.included.etModel.getText().toString().trim());
                    binding.tvVehicleNo.setText(binding.included.etVehicleNo.getText().toString().trim());
                    binding.included.setVehicle(new VehicleProfile(
                            binding.included.etVehicleNo.getText().toString().trim(),
                            binding.included.tvType.getText().toString().trim(),
                            binding.included.tvBrand.getText().toString().trim(),
                            binding.included.etModel.getText().toString().trim(),
                            ""+strTypeId,""+strBrandId));

                    AlertUtils.SHOW_TOAST(getApplicationContext(),jsonObject.optString("message"));
                }
            }catch (JSONException e){
                e.printStackTrace();
                AlertUtils.SHOW_TOAST(getApplicationContext(),getString(R.string.some_thing_wrong_try_again));
            }

            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

    }

    /**
     * The dialog cannot be cancelled by the user, so it stays until closeDialog runs.
     */
    private void showDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getString(R.string.please_wait));
        pDialog.setCancelable(false);
        pDialog.show();
    }

    private void closeDialog() {
        pDialog.dismiss();
    }

    /**
     * Rows of the vehicle-type picker dialog. Each row shows the type's image and name, and a tap
     * makes that type the form's selection.
     */
    private class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.MyViewHolder> {
        private ArrayList<VehicleType> workerArrayList;
        private Dialog dialog;
        WorkerAdapter(ArrayList<VehicleType> workerArrayList,Dialog dialog) {
            this.workerArrayList = workerArrayList;
            this.dialog = dialog;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(VehicleProfileActivity.this).inflate(R.layout.view_worker,viewGroup,false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
            // The row layout is shared with a checkbox list, so the checkbox is hidden here.
            myViewHolder.checkBox.setVisibility(View.GONE);
            // The thread policy is set to permit everything before the drawable is built from the
            // image URL on this binding thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                URL url = new URL(workerArrayList.get(i).getStr_Image());
                Drawable d = AlertUtils.drawableFrom(VehicleProfileActivity.this, url);
                d.setBounds(0, 0, 70, 60);
                myViewHolder.tvName.setCompoundDrawablePadding(3);
                myViewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                // The name is set after the image inside the same try, so if either exception is
                // thrown the row keeps the text it was inflated with.
                myViewHolder.tvName.setText(workerArrayList.get(i).getStrVehicle_Type());
            } catch ( MalformedURLException e ) {
                e.printStackTrace();
            } catch ( IOException e ) {
                e.printStackTrace();
            }
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changing the type clears the make and model and sets the make id to 0.
                    // Validation then requires a new brand for the new type.
                    binding.included.tvBrand.setText("");
                    binding.included.etModel.setText("");
                    strBrandId =0;
                    binding.included.tvType.setText(workerArrayList.get(i).getStrVehicle_Type());
                    strTypeId = workerArrayList.get(i).getStrVehicleTypeId();
                    // Fetches the makes for the new type, which replaces brandArrayList before the
                    // popup is next opened.
                    web_vehicle_make(strTypeId,0,0);
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return workerArrayList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tvName;
            private CheckBox checkBox;
            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                checkBox = itemView.findViewById(R.id.checkBox);
            }
        }
    }
    /**
     * Handles every permission result, whatever the request code, by looking only at the first
     * grant. When the permission is granted, it dials user_mobile, the number captured when the
     * profile loaded, rather than the view text at tap time.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
            callPhoneNumber(user_mobile);
        }
        else {
            Toast.makeText(this,getResources().getString(R.string.please_allow_call_permission_for_call),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * From API 23 the CALL_PHONE runtime permission is checked. If it is held, ACTION_CALL starts
     * at once. If not, a request with code 100 is made, and onRequestPermissionsResult dials after
     * the user grants it. Below API 23 it dials directly, and any exception thrown while starting
     * the call is printed and ignored.
     */
    public void callPhoneNumber(final String phoneNumber) {
        try {
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(callIntent);

                    return;
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
                }
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(callIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only delegates to the default behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
