/*
 * Runs the garage's worker screen: a tab row of worker lists, each loaded from its own URL, and a
 * form that posts a new worker as a multipart request. onCreate builds the top menu, wires the
 * search box and form, loads the states, builds the tabs and loads the Total list. onClickMenu
 * switches tabs and web_api_worker_list fetches one list, dropping replies for a tab that is no
 * longer shown. In the form, picking a state loads its cities, and validation insists that both
 * state and city were picked from those server lists. A picture comes from the camera or the
 * gallery after a permission check, and UploadFileToServer sends the form off the main thread and
 * clears it on success.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.adapter.WorkerListAdapter;
import com.galtanor.autogarage.adapter.WorkerTypeDetailAdapter;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityWorkerAddBinding;
import com.galtanor.autogarage.model.AndroidMultiPartEntity;
import com.galtanor.autogarage.model.GarageList;
import com.galtanor.autogarage.model.WorkerModel;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The garage's workers: a tab strip of worker lists (total, active, pending, rejected, previous)
 * filtered by the search box, and a tab with the add-worker form.
 * The adapters also build throw-away instances with new, so no field may need a Context.
 */
public class WorkerAddActivity extends AppCompatActivity {
    /**
     * Request code for the storage and camera permissions asked in checkPermission;
     * onRequestPermissionsResult does not act on it, so after granting the user taps the picture
     * again.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    /**
     * Tab labels in onClickMenu order; no string array resource holds them.
     */
    private static final String[] WORKER_TYPES = {"Total", "Active", "Pending", "Rejected", "Previous", "Add Worker"};
    /**
     * Request code for CALL_PHONE; its result retries the call with the number kept in
     * user_mobile1.
     */
    private final int CALL_REQUEST = 100;
    /**
     * This and PICK_IMAGE_GALLERY let onActivityResult tell a camera shot from a gallery pick.
     */
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;
    /**
     * Top menu index from the position extra; -1 without extras, 0 when extras lack the key.
     */
    private int positon = -1;

    ActivityWorkerAddBinding binding;
    /**
     * Adapter of the list on screen; null while a list loads, or when the last reply had no rows
     * or was unsuccessful, which is why the search listener checks it.
     */
    private WorkerListAdapter workerListAdapter;
    /**
     * URL of the worker list on screen.
     */
    private String listUrl;

    /**
     * Created anew by each showDialog call; closeDialog dismisses the latest one.
     */
    private ProgressDialog pDialog;
    /**
     * Path of the picked picture; an empty string means none, and the upload then sends an empty
     * worker_profile part.
     */
    private String imgPath = "";
    /**
     * Byte length of the multipart body, set just before sending so the progress callback can turn
     * bytes sent into a percentage.
     */
    private long totalSize = 0;
    /**
     * Ids of the chosen state and city; 0 means none is chosen, which validation rejects.
     */
    private int stateId = 0;
    private int cityId = 0;
    /**
     * 1 only when the field's current text came from a dropdown pick; any later edit sets it back
     * to 0 through the text watchers.
     */
    int stateClick = 0, cityClick = 0;
    /**
     * state_id and name are parallel: index i in both lists describes one state from the states
     * reply.
     */
    ArrayList<Integer> state_id;
    ArrayList<String> name;
    /**
     * city_id and city are parallel in the same way, and are replaced by new lists on every state
     * pick.
     */
    ArrayList<Integer> city_id;
    ArrayList<String> city;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WorkerAddActivity.this, R.layout.activity_worker_add);
        binding.setInternet(new AlertUtils());
        binding.setHandler(new MyHandlers());
        binding.setScroll(new GarageList());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // size is the count of top_menu entries, the array setTopList also passes to its adapter.
        binding.setSize(getResources().getStringArray(R.array.top_menu).length);


        try {
            // The flag exists only from API 21; a failure here is logged and ignored.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Keeps the keyboard closed at start and pans the window instead of resizing it when a
        // field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getIntent().getExtras() != null) {
            positon = getIntent().getExtras().getInt("position");
        }


        // positon is read above, before setTopList uses it; the tabs are built before the first
        // load so the highlighted tab and the Total list agree from the start.
        setTopList();
        setOnClick();
        web_state();
        setWorkerType();
        onClickMenu(0);

    }

    private void setTopList() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // The arrow views are passed in so the adapter can drive them; positon marks the current
        // menu entry.
        TopListSelectOption adapter = new TopListSelectOption(WorkerAddActivity.this, getResources().getStringArray(R.array.top_menu), getResources().getIntArray(R.array.top_menu_icon), positon, binding.ivLeftArrow, binding.ivRightArrow);
        binding.rvOption.setAdapter(adapter);
        // Brings the current menu entry into view.
        binding.rvOption.scrollToPosition(positon);
    }

    /**
     * A new tab adapter starts with its first tab selected.
     */
    private void setWorkerType() {
        WorkerTypeDetailAdapter adapter = new WorkerTypeDetailAdapter(WorkerAddActivity.this, WORKER_TYPES);
        binding.rvWorker.setAdapter(adapter);
    }

    public void onClickMenu(int posn) {
        // Indexes follow WORKER_TYPES: 0 to 4 choose the list URL, 5 is the form, and any other
        // value falls back to Total. For example, posn 2 sets listUrl to the pending URL and loads
        // it.
        switch (posn) {
            case 0:
                listUrl = GlobalFiles.url_workers_total;
                break;
            case 1:
                listUrl = GlobalFiles.url_workers_active;
                break;
            case 2:
                listUrl = GlobalFiles.url_workers_pending;
                break;
            case 3:
                listUrl = GlobalFiles.url_workers_reject;
                break;
            case 4:
                listUrl = GlobalFiles.url_workers_previous;
                break;
            case 5:
                // The form tab loads nothing and leaves listUrl as it was; dataSet false is its
                // only change to the binding.
                binding.setDataSet(false);
                return;
            default:
                listUrl = GlobalFiles.url_workers_total;
                break;
        }
        // listUrl is set before the request goes out, so the reply handler can compare it with the
        // URL this request was made for.
        web_api_worker_list(listUrl);
    }

    /*
     * The three methods below are called by WorkerListAdapter after a row action changed a
     * worker's status: enter 0 for the list the worker left, 1 for the list the worker joined.
     * The list on screen is loaded again (it is the list the worker left, or the total or previous
     * list holding the changed row); the joined list is loaded when its tab is tapped.
     */
    public void web_api_worker_active(int enter) {
        if (enter == 0) {
            web_api_worker_list(listUrl);
        }
    }

    public void web_api_worker_reject(int enter) {
        if (enter == 0) {
            web_api_worker_list(listUrl);
        }
    }

    public void web_api_worker_pending(int enter) {
        if (enter == 0) {
            web_api_worker_list(listUrl);
        }
    }

    private void web_api_worker_list(final String url) {

        // dataSet true leaves form mode; dataCheck false and the null adapter clear the old rows
        // while the new list loads, so the search box filters nothing in between.
        binding.setDataSet(true);
        binding.setDataCheck(false);
        binding.rvWorkerTypeList.setAdapter(null);
        workerListAdapter = null;
        // A fresh list per call, so two replies for the same URL never mix their rows; each builds
        // its own adapter and the later one stays on screen.
        final ArrayList<WorkerModel> workerModels = new ArrayList<>();
        // The wait text stays in tvNoDataFound until a reply replaces it or an adapter is set.
        binding.tvNoDataFound.setText(getString(R.string.please_wait));
        RequestQueue queue = AlertUtils.getRequestQueue(getApplicationContext());
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // a reply for a tab left meanwhile is dropped
                if (!url.equals(listUrl)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("Success") == 1) {
                        // Read as text and parsed again; a missing workers_list gives an empty
                        // string and a JSONException.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("workers_list"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);
                            // Missing string fields become empty strings, and a missing or
                            // non-numeric approve_status becomes 0 through optInt.
                            workerModels.add(new WorkerModel(object.optString("worker_id"),
                                    object.optString("worker_name"),
                                    object.optString("worker_nick_name"),
                                    object.optString("worker_mobile"),
                                    object.optString("worker_email"),
                                    object.optString("worker_profile"),
                                    object.optInt("approve_status"),
                                    object.optString("joining_date"),
                                    object.optString("leaving_date")));
                        }

                        if (workerModels.size() > 0) {
                            binding.setDataCheck(true);
                            workerListAdapter = new WorkerListAdapter(WorkerAddActivity.this, workerModels);
                            binding.rvWorkerTypeList.setAdapter(workerListAdapter);
                            // The search text survives tab changes, so a non-empty query is
                            // applied to the new list at once; with "ra" typed, switching from
                            // Total to Active shows the Active list already filtered by "ra".
                            if (binding.search.getQuery().length() != 0) {
                                workerListAdapter.getFilter().filter(binding.search.getQuery());
                            }
                        } else {
                            binding.tvNoDataFound.setText(getString(R.string.no_data_found));
                        }

                    } else {
                        // An unsuccessful reply shows the server's message and keeps the adapter
                        // null.
                        binding.setDataCheck(false);
                        binding.tvNoDataFound.setText(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparsable reply gets the generic text; dataCheck stays false from the
                    // start of the load.
                    binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AlertUtils.loge("workerList: " + volleyError);
                // Errors for a list that is no longer shown are only logged.
                if (url.equals(listUrl)) {
                    binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends these as the form-encoded POST body; both values come from the
                // saved session.
                Map<String, String> params = new HashMap<>();
                params.put("shop_id", SessionManager.getShopId(WorkerAddActivity.this.getApplicationContext()));
                params.put("login_type", SessionManager.getType(WorkerAddActivity.this.getApplicationContext()));
                return params;
            }
        };

        queue.add(request);
        // Caching is switched off for this request, and getCache().clear() then empties the
        // queue's whole response cache, not only this request's entry.
        request.setShouldCache(false);
        queue.cancelAll(request);
        queue.getCache().clear();
    }

    private void setOnClick() {
        // One listener serves every tab, since it always filters whatever adapter is current.
        binding.search.setQueryHint("worker name");
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter is null while a list is loading or empty; typing then changes
                // nothing here, and the reply applies the query itself.
                if (workerListAdapter != null) {
                    workerListAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays disabled until onPostExecute, so a second tap cannot post the
                // same worker twice while the upload runs.
                if (validation()) {
                    binding.btnSave.setEnabled(false);
                    new UploadFileToServer().execute();
                }
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeForm();
            }
        });

        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 permissions are granted at run time, so the picker waits for
                // checkPermission; older versions go straight to selectImage.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission();
                } else {
                    selectImage();
                }
            }
        });
        binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as ivSelect, so either view opens the picker.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission();
                } else {
                    selectImage();
                }
            }
        });

        // City stays disabled until a state is picked, because the city list is loaded per state.
        binding.etCity.setEnabled(false);
        binding.etState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every change, typed or written by a dropdown pick; after a pick
                // AutoCompleteTextView calls onItemClick, which sets stateClick back to 1.
                stateClick = 0;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as for the state: only a dropdown pick leaves cityClick at 1, because
                // onItemClick runs after the text is written.
                cityClick = 0;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // New city lists make any reply still pending for an earlier state fail the
                // identity check in web_APi_City.
                city_id = new ArrayList<>();
                city = new ArrayList<>();
                binding.etCity.setEnabled(true);
                // Clearing the city text resets cityClick through its watcher, and cityId goes to
                // 0, so a city from the old state cannot pass validation.
                binding.etCity.setText("");
                cityId = 0;
                stateClick = 1;
                String str = (String) adapterView.getItemAtPosition(i);
                // The picked text is looked up in name to find its index; with two equal names the
                // first one wins.
                int tag = -1;
                for (int a = 0; a < name.size(); a++) {
                    if (name.get(a).equals(str)) {
                        tag = a;
                        break;
                    }
                }
                // The same index in state_id gives the id, which is kept for the upload and sent
                // to the city request.
                stateId = state_id.get(tag);
                web_APi_City(WorkerAddActivity.this, state_id.get(tag));
            }
        });

        binding.etCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The picked text is looked up in city, and the same index in city_id gives
                // cityId.
                String str = (String) adapterView.getItemAtPosition(i);
                cityClick = 1;
                int tag = -1;
                for (int a = 0; a < city.size(); a++) {
                    if (city.get(a).equals(str)) {
                        tag = a;
                        break;
                    }
                }
                cityId = city_id.get(tag);
            }
        });
    }

    /**
     * Empties the form and shows the first tab again.
     */
    private void closeForm() {
        binding.etWorkerName.setText("");
        binding.etnickName.setText("");
        binding.etContactNum.setText("");
        binding.etEmailId.setText("");
        binding.etWorkerA.setText("");
        binding.etLocalArea.setText("");
        // Clearing etState and etCity fires their watchers, so both click flags end at 0 along
        // with the ids below.
        binding.etState.setText("");
        binding.etCity.setText("");
        binding.etCity.setEnabled(false);
        binding.etPassword.setText("");
        binding.etCPassword.setText("");
        // The placeholder and an empty imgPath mean the next upload sends no picture.
        binding.ivSelect.setImageResource(R.drawable.user_placeholder);
        imgPath = "";
        stateId = 0;
        cityId = 0;
        // Rebuilding the tab adapter brings back its first tab, and onClickMenu(0) reloads the
        // Total list to match.
        setWorkerType();
        onClickMenu(0);
    }

    private boolean validation() {
        // Checks run in this order and stop at the first failure, shown as a toast; nickname and
        // email are not checked at all.
        if (binding.etWorkerName.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Worker Name");
            return false;
        } else if (binding.etContactNum.getText().toString().trim().length() != 10) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Worker Correct Contact Number");
            return false;
        } else if (binding.etWorkerA.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Worker Address");
            return false;
        } else if (binding.etLocalArea.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Local Area");
            return false;
        } else if (stateId == 0 || stateClick == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please Select State as per our list");
            return false;
        } else if (cityId == 0 || cityClick == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please Select City as per our list");
            return false;
        } else if (binding.etPassword.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Password");
            return false;
        } else if (!binding.etPassword.getText().toString().trim().equals(binding.etCPassword.getText().toString().trim())) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Password and Confirm Password do not match");
            return false;
        }
        return true;
    }

    //********************************city_API**********************************
    private void web_APi_City(final WorkerAddActivity mContext, final Integer state_id) {
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(getApplicationContext());
        // cityList holds the list that was current when this request was made; if the user picks
        // another state first, city is a new object and this reply is dropped. For example,
        // picking A and then B before A's cities arrive leaves only B's cities in the field.
        final ArrayList<String> cityList = city;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_cities,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (cityList != city) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray citiesList = new JSONArray(jsonObject.optString("cities_list"));
                                for (int i = 0; i < citiesList.length(); i++) {
                                    // Names and ids are added together, so the two lists stay
                                    // parallel.
                                    city.add(citiesList.optJSONObject(i).optString("name"));
                                    city_id.add(Integer.valueOf(citiesList.optJSONObject(i).optString("city_id")));
                                }
                                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mContext, R.layout.select_state, city);
                                // Threshold 1 shows suggestions from the first typed character.
                                binding.etCity.setThreshold(1);
                                binding.etCity.setAdapter(spinnerAdapter);
                            } else {
                                // An unsuccessful reply only shows the server's message; the city
                                // field then has no suggestions, so no city can be picked.
                                AlertUtils.SHOW_TOAST(mContext, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("City @ Error: " + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // The state id goes to the server as its decimal string.
                map.put("state_id", String.valueOf(state_id));
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    //********************************state_API**********************************
    private void web_state() {
        // Filled once per onCreate; if this request fails the state field gets no suggestions, no
        // state can be picked, and validation cannot pass.
        state_id = new ArrayList<>();
        name = new ArrayList<>();
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_states,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray stateList = new JSONArray(jsonObject.optString("states_list"));

                                for (int i = 0; i < stateList.length(); i++) {
                                    // Id and name are added in the same step, keeping index i in
                                    // both lists on the same state.
                                    state_id.add(Integer.valueOf(stateList.optJSONObject(i).optString("state_id")));
                                    name.add(stateList.optJSONObject(i).optString("name"));
                                }
                                // With no names no adapter is set, so the state field offers
                                // nothing to pick.
                                if (name.size() > 0) {
                                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(WorkerAddActivity.this, R.layout.select_state, name);
                                    binding.etState.setThreshold(1);
                                    binding.etState.setAdapter(dataAdapter);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("stateResponse @ error: " + error);
            }
        });
        requestQueue.add(stringRequest);
    }

    private void selectImage() {
        try {

            PackageManager pm = getPackageManager();
            // CAMERA is checked here through PackageManager for all API levels, including those
            // below 23 where checkPermission is skipped; without it a toast is shown and no dialog
            // opens.
            int hasPerm = pm.checkPermission(
                    Manifest.permission.CAMERA,
                    getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.select_option);
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Options are matched by their text, so a changed label must be changed in
                        // these comparisons too.
                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            Intent takePictureIntent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            // The shot comes back in onActivityResult under PICK_IMAGE_CAMERA.
                            startActivityForResult(takePictureIntent,
                                    PICK_IMAGE_CAMERA);
                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // The chosen image comes back in onActivityResult under
                            // PICK_IMAGE_GALLERY.
                            startActivityForResult(pickPhoto, PICK_IMAGE_GALLERY);

                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }
                });
                builder.show();

            } else {

                AlertUtils.SHOW_TOAST(getApplicationContext(), "Camera Permission error");
            }
        } catch (Exception e) {

            // Any failure while building the dialog gets the same toast as a missing permission.
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Camera Permission error");
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked; a cancelled pick gives null data, the exception is caught,
        // and the previous picture and imgPath stay.
        if (requestCode == PICK_IMAGE_CAMERA) {
            try {
                // The camera hands back a small bitmap in the data extra; it is saved to the media
                // store so the upload has a file path.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // Only the preview is resized; the saved image is the bitmap as returned.
                binding.ivSelect.setImageBitmap(getResizedBitmap(bitmap, 250));
                Uri tempUri = getImageUri(WorkerAddActivity.this, bitmap);
                imgPath = getRealPathFromURI(tempUri);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == PICK_IMAGE_GALLERY) {
            try {
                Uri selectedImage = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                binding.ivSelect.setImageBitmap(getResizedBitmap(bitmap, 250));
                // The gallery URI is turned into a file path for the upload.
                imgPath = getRealPathFromURI(selectedImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getRealPathFromURI(Uri contentUri) {
        try {
            // Reads the DATA column of the first row; only a NullPointerException, such as from a
            // null cursor, becomes an empty string, which the upload treats as no picture.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // The longer side becomes maxSize and the other keeps the aspect ratio: 1000x500 has ratio
        // 2 and becomes 250x125, and 400x800 becomes 125x250. A square falls to the else branch
        // and becomes 250x250, and smaller images are scaled up the same way.
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        // insertImage stores the bitmap in the media store under the title upload_img and returns
        // its content URI as a string.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "upload_img", null);
        return Uri.parse(path);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermission() {
        int read = ContextCompat.checkSelfPermission(WorkerAddActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(WorkerAddActivity.this, Manifest.permission.CAMERA);

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted; one denial gives -1 and triggers the request.
        if ((read + camera) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    PERMISSIONS_MULTIPLE_REQUEST);
        } else {
            selectImage();
        }
    }

    private void showDialog() {
        pDialog = new ProgressDialog(WorkerAddActivity.this);
        pDialog.setMessage(getString(R.string.please_wait));
        // Not cancelable, so the dialog stays up until onPostExecute calls closeDialog.
        pDialog.setCancelable(false);
        pDialog.show();

    }

    private void closeDialog() {
        // pDialog is null when onPreExecute skipped the dialog for a finishing activity.
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }


    /**
     * Keeps the number so the permission result can place the call after the grant.
     */
    String user_mobile1;

    public void callPhoneNumber(String user_mobile) {

        user_mobile1 = user_mobile;
        try {
            // From API 23 CALL_PHONE needs a run-time grant; without it the request is made and
            // the call waits for onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(WorkerAddActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(WorkerAddActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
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
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only CALL_REQUEST is handled; a grant places the call again with the kept number, and a
        // denial shows a toast.
        if (requestCode == CALL_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhoneNumber(user_mobile1);
            } else {

                Toast.makeText(WorkerAddActivity.this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();

            }
        }
    }


    @Override
    protected void onResume() {
        // Runs on every resume; NO_CACHE makes Picasso skip its memory cache so a changed picture
        // is fetched again.
        binding.tvMain.setText(SessionManager.getName(getApplicationContext()));
        Picasso.with(WorkerAddActivity.this).load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivIcon);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Posts the add-worker form, with the picked picture if any, as multipart to workers/new.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            // No dialog is shown for a finishing activity, which closeDialog's null check allows
            // for.
            if (!WorkerAddActivity.this.isFinishing())
                showDialog();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        private String uploadFile() {
            String responseString = null;
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(GlobalFiles.url_workers_new);

            try {
                // The listener reports bytes written while the body is sent.
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // Percent of the body sent: 50,000 of 200,000 bytes gives 25.
                                // onProgressUpdate does nothing with it.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                // Without a picture an empty worker_profile part is still sent, so the field is
                // always present.
                if (imgPath != null && imgPath.length() != 0) {
                    File sourceFile = new File(imgPath);
                    entity.addPart("worker_profile", new FileBody(sourceFile));
                } else {
                    entity.addPart("worker_profile", new StringBody(""));
                }

                entity.addPart("login_type",
                        new StringBody(SessionManager.getType(getApplicationContext())));
                entity.addPart("shop_id", new StringBody(SessionManager.getShopId(getApplicationContext())));
                entity.addPart("worker_name", new StringBody(binding.etWorkerName.getText().toString().trim()));
                entity.addPart("worker_nick_name", new StringBody(binding.etnickName.getText().toString().trim()));
                entity.addPart("worker_mobile", new StringBody(binding.etContactNum.getText().toString().trim()));
                // An empty email is sent as "-".
                if (binding.etEmailId.getText().toString().trim().length() != 0) {
                    entity.addPart("worker_email", new StringBody(binding.etEmailId.getText().toString().trim()));
                } else {
                    entity.addPart("worker_email", new StringBody("-"));
                }
                entity.addPart("worker_address", new StringBody(binding.etWorkerA.getText().toString().trim()));
                entity.addPart("worker_local_area", new StringBody(binding.etLocalArea.getText().toString().trim()));
                // Both ids are non-zero here, since validation rejects 0.
                entity.addPart("state_id", new StringBody(String.valueOf(stateId)));
                entity.addPart("city_id", new StringBody(String.valueOf(cityId)));
                entity.addPart("worker_password", new StringBody(binding.etPassword.getText().toString().trim()));

                // totalSize is set before execute writes the body, so the progress callback never
                // divides by the old value.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Any status other than 200 returns a plain text line that is not JSON, so
                // onPostExecute shows the generic error toast.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                // Exception text is returned the same way and also ends in the generic toast.
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } finally {
                // Runs on success and failure alike, releasing the client's connections.
                httpclient.getConnectionManager().shutdown();
            }

            return responseString;

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("WorkerAdd", "Response from server: " + result);
            closeDialog();
            // The save button is enabled again whatever the outcome.
            binding.btnSave.setEnabled(true);
            try {
                JSONObject jobj = new JSONObject(result);
                AlertUtils.SHOW_TOAST(getApplicationContext(), jobj.optString("message"));
                // The server's message is shown on success and failure alike; only Success equal
                // to 1 clears the form, which also reloads the Total list.
                if (jobj.optInt("Success") == 1) {
                    closeForm();
                }
            } catch (JSONException e) {
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
                e.printStackTrace();
            }


            super.onPostExecute(result);
        }

    }

}
