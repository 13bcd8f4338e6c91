/*
 * Shows the other garages from the server as a searchable list, under the shared top menu and a
 * header with the user's name and picture. onCreate binds the layout and reads the optional
 * "position" extra. It then builds the top menu and starts the list request. The reply fills
 * garageLists, sets the adapter and only then wires the search box to that adapter's filter. The
 * layout's dataSet flag stays false until at least one garage arrives; otherwise tvNoDataFound
 * carries the reason. callPhoneNumber and onRequestPermissionsResult share user_mobile1, so a call
 * can go ahead after the CALL_PHONE prompt.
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
import com.galtanor.autogarage.adapter.GarageListAdapter;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityGarageListBinding;
import com.galtanor.autogarage.model.GarageList;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The other garages, searchable by shop name; a row opens that garage's profile.
 */
public class GarageListActivity extends AppCompatActivity {
    private ArrayList<GarageList> garageLists;
    /**
     * Top-menu entry to highlight. It stays -1 when the intent has no extras, and is handed as is
     * to TopListSelectOption and scrollToPosition.
     */
    private int positon = -1;
    /**
     * Request code that ties the CALL_PHONE prompt to its answer in onRequestPermissionsResult.
     */
    private final int CALL_REQUEST = 100;

    ActivityGarageListBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(GarageListActivity.this, R.layout.activity_garage_list);
        binding.setInternet(new AlertUtils());
        binding.setHandler(new MyHandlers());
        binding.setScroll(new GarageList());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // size is the number of top-menu entries, read from the same array that setTopList passes
        // to TopListSelectOption.
        binding.setSize(getResources().getStringArray(R.array.top_menu).length);


        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The keyboard starts hidden, and when it opens the window pans instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getIntent().getExtras() != null) {
            // If extras exist but have no "position" key, getInt returns 0, the first top-menu
            // entry.
            positon = getIntent().getExtras().getInt("position");
        }


        // setTopList reads positon, so it runs only after the extras have been read.
        setTopList();
        web_Api_Garagelist();

    }

    private void web_Api_Garagelist() {
        // Hides the list state until a reply with at least one garage arrives. A fresh garageLists
        // keeps rows from an earlier call out of the new adapter.
        binding.setDataSet(false);
        garageLists = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_another_garage_list, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    if (jobj.optInt("Success") == 1) {
                        // garage_list is read as a string and parsed again. If the key is missing,
                        // optString gives "", new JSONArray("") throws, and the catch below shows
                        // the try-again text.
                        JSONArray jArray = new JSONArray(jobj.optString("garage_list"));
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject j_data = jArray.optJSONObject(i);
                            // Every field is read with optString, so a field missing from a row
                            // becomes "" instead of an error.
                            garageLists.add(new GarageList(j_data.optString("shop_id"), j_data.optString("shop_name"),
                                    j_data.optString("owner_name"), j_data.optString("shop_mobile"),
                                    j_data.optString("shop_email"),
                                    j_data.optString("shop_profile"), j_data.optString("shop_local_area")));
                        }
                        // An empty array keeps dataSet false and shows the no-data text instead of
                        // an empty adapter.
                        if (garageLists.size() > 0) {
                            binding.setDataSet(true);
                            // status 1: a row opens GarageProfileActivity
                            final GarageListAdapter garageListAdapter = new GarageListAdapter(GarageListActivity.this, garageLists, 1);
                            binding.rvReport.setAdapter(garageListAdapter);

                            binding.search.setQueryHint("garage name");
                            // The query listener is attached only here because it captures
                            // garageListAdapter. When no garages arrive, typing in the search box
                            // changes nothing.
                            binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    // Returning false lets SearchView run its default submit
                                    // handling; the filtering already happens on each text change.
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    // Filters on every keystroke, and an empty newText is also
                                    // passed to the filter.
                                    garageListAdapter.getFilter().filter(newText);
                                    return false;
                                }
                            });
                        } else {
                            binding.tvNoDataFound.setText(getString(R.string.no_data_found));
                        }
                    } else {
                        // On any Success value other than 1, the server's message becomes the
                        // empty-state text.
                        binding.tvNoDataFound.setText(jobj.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("garageAnotherList @ error: " + error.toString());
                // On a network or server error, dataSet stays false, the try-again text is shown
                // and the error is only logged.
                binding.setDataSet(false);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                // Volley calls getParams when it builds the body, so the session's current login
                // type and shop id are sent.
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return params;

            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }


    private void setTopList() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // The adapter gets the menu titles and icons, the entry to highlight, and the two arrow
        // views.
        TopListSelectOption adapter = new TopListSelectOption(GarageListActivity.this, getResources().getStringArray(R.array.top_menu), getResources().getIntArray(R.array.top_menu_icon), positon, binding.ivLeftArrow, binding.ivRightArrow);
        binding.rvOption.setAdapter(adapter);
        binding.rvOption.scrollToPosition(positon);
    }


    /**
     * Number from the last callPhoneNumber call, kept so that onRequestPermissionsResult can place
     * the call once permission is granted.
     */
    String user_mobile1;

    public void callPhoneNumber(String user_mobile) {

        user_mobile1 = user_mobile;
        try {
            // From API 23, CALL_PHONE is a runtime permission and must be checked first. Older
            // versions grant it at install, so the else branch calls at once.
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(GarageListActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(GarageListActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                    // Returns without calling. The call is placed later from
                    // onRequestPermissionsResult if the user grants the permission.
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
            // Any failure to start the call, such as no activity handling ACTION_CALL, is only
            // printed.
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CALL_REQUEST) {
            // An empty grantResults means the prompt was interrupted, and it is handled like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Calls again with the saved number. The permission check now passes, so the call
                // intent is started.
                callPhoneNumber(user_mobile1);
            } else {

                Toast.makeText(GarageListActivity.this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();

            }
        }
    }


    @Override
    protected void onResume() {
        // The header is refreshed on every resume, so a name or picture changed on another screen
        // shows on return.
        binding.tvMain.setText(SessionManager.getName(getApplicationContext()));
        // NO_CACHE makes Picasso skip its memory cache, so a new picture stored under the same
        // path is loaded again.
        Picasso.with(GarageListActivity.this).load(SessionManager.getProfile(getApplicationContext()))
                .placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivIcon);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
