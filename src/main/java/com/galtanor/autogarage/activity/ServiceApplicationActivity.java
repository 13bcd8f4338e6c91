/*
 * Registers a vehicle service request for the logged-in shop through a series of panels on one
 * screen. A vehicle number is checked against the server first. The reply either clears the form
 * for an unknown vehicle (Success 1) or prefills type, make, model, owner, earlier issues and dues
 * for a known one (Success 2). The user then moves through the type, customer, dues and
 * service-selection panels, and four boolean flags record how deep they are so a back press closes
 * one panel at a time. Issues live in parallel index-aligned lists, and the last step posts
 * everything, with an optional profile photo, as a multipart request on a background task.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.PreviusDueAdapte;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.NestedListView;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityServiceApplicationBinding;
import com.galtanor.autogarage.model.AndroidMultiPartEntity;
import com.galtanor.autogarage.model.GarageList;
import com.galtanor.autogarage.model.ServiceList;
import com.galtanor.autogarage.model.VehicleBrand;
import com.galtanor.autogarage.model.VehicleType;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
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
 * Activity that owns all panel state. Listeners are attached once in onCreate. Network replies and
 * the upload task then write back into the shared fields and views declared below.
 */
public class ServiceApplicationActivity extends AppCompatActivity {

    /**
     * Data-binding root for the layout. Nested included layouts such as custdetailC and its
     * vehicleDueBill are reached through it.
     */
    ActivityServiceApplicationBinding binding;
    private TextView tvOilChange, tvEngineOilChange;
    private NestedListView lvDueBill;
    private TextView tvDueMoney;
    private LinearLayout llpreviousDue;
    private EditText etIssue;
    private Button btnAdd, btnDuePrevious, btnDueNext;
    private LinearLayout container;
    private ProgressDialog pDialog;
    private Button btnFinalFinish;
    private CheckBox radioService, radioOil, radioEngine, radioOther;
    private EditText etOilAvarage, etEngineAvarage, etMeter;
    private LinearLayout llEngin, llOil, llVehicleNo, llMeter;
    private CircleImageView ivProfile;
    private ArrayList<ServiceList> serviceListArrayList;
    private ArrayList<VehicleType> typeArrayList = new ArrayList<>();
    private ArrayList<VehicleBrand> brandArrayList = new ArrayList<>();
    /**
     * Numeric ids of the chosen vehicle make and type, where 0 means none chosen yet. They are
     * sent as vehicle_make_id and vehicle_type_id at upload.
     */
    private int strBrandId = 0, strTypeId = 0;
    /**
     * Index into typeArrayList of the chosen type. btnType reads it to load that type's image. It
     * is set by a tap in the type picker or by the id match during a known-vehicle prefill.
     */
    int position;
    /**
     * Guards the brand popup. It becomes true once a type is picked in the dialog or a known
     * vehicle is loaded, because only then has a make list been requested.
     */
    private boolean bolBrand = false;
    /**
     * Values offered in both the oil and the engine-oil interval popups. onCreate fills it.
     */
    ArrayList<String> modelType = new ArrayList<>();
    /**
     * Mirror the four checkboxes. The click listeners toggle them instead of reading isChecked,
     * and the upload sends them as is_service, is_oil, is_engine and is_other.
     */
    boolean service = false, oil = false, engine = false, other = false;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+";

    /**
     * Trimmed issue texts as shown in the rows, index-aligned with the Server lists. Duplicate
     * checks and the row edit and remove handlers find an issue here by its text.
     */
    private ArrayList<String> issueArray = new ArrayList<>();
    /**
     * Filled from previous_issue during a known-vehicle check, alongside the matching Server
     * lists.
     */
    private ArrayList<Integer> issueArrayId = new ArrayList<>();
    private ArrayList<Integer> issueArrayOilCheck = new ArrayList<>();
    private ArrayList<Integer> issueArrayStatus = new ArrayList<>();

    private ArrayList<String> strings = new ArrayList<>();
    /**
     * Issue texts sent at upload. Entry i pairs with issueArrayServerId and issueArrayServerStatus
     * at i. An id of -1 marks an issue typed on this screen, and status 0 marks a server-known
     * issue the user removed.
     */
    private ArrayList<String> issueArrayServer = new ArrayList<>();
    private ArrayList<Integer> issueArrayServerId = new ArrayList<>();
    /**
     * Oil-check values, filled only from previous_issue. Issues typed on this screen do not extend
     * it, so it can be shorter than the other Server lists.
     */
    private ArrayList<Integer> issueArrayServerOilCheck = new ArrayList<>();
    private ArrayList<Integer> issueArrayServerStatus = new ArrayList<>();
    /**
     * strOil and strEngine are "1" while that checkbox is on. strSelect turns "1" when any
     * checkbox is switched on, and no shown path resets it. strUserId stays "0" until a customer
     * lookup or a known vehicle supplies an id.
     */
    private String strOil = "0", strEngine = "0", strSelect = "0", strUserId = "0";
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * camera results from gallery results.
     */
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;

    /**
     * Request code for the combined storage and camera permission request. It is shared by
     * checkPermission, the retry dialog and onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    /**
     * Local path of a newly chosen photo. While it is empty or null, the upload sends strImage
     * under the same field instead of a file.
     */
    private String imgPath = "";
    /**
     * Byte length of the multipart body. It is set just before sending and used as the divisor in
     * the upload progress callback.
     */
    long totalSize = 0;
    /**
     * user_mobile keeps the number being dialled so that a call blocked by a permission prompt can
     * be retried from onRequestPermissionsResult. strImage holds the existing profile image URL
     * returned by the server.
     */
    String user_mobile, strImage = "";

    /**
     * Panel depth for onBackPressed. sBack alone means the customer panel is open, sBack with
     * tBack means the dues panel, and all three with foBack means service selection.
     */
    boolean fBack = false, sBack = false, tBack = false, foBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lifts StrictMode thread checks for the main thread. The type image and picker rows build
        // drawables from URLs on that thread through AlertUtils.drawableFrom.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Inflates the layout and makes it the content view. This must come before setId, which
        // reads both binding fields and views found by id.
        binding = DataBindingUtil.setContentView(ServiceApplicationActivity.this, R.layout.activity_service_application);
        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the version guard.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the keyboard hidden when the screen opens and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must run before setOnClick, because the listeners are attached to the views this call
        // looks up. Reversing the order would leave those fields null.
        setId();

        // Interval choices are added in ascending order, and their list index becomes the popup
        // item id.
        modelType.add("500");
        modelType.add("1000");
        modelType.add("1500");
        modelType.add("2000");
        modelType.add("2500");
        modelType.add("3000");
        modelType.add("3500");
        modelType.add("4000");
        modelType.add("4500");
        modelType.add("5000");
        modelType.add("10000");
        modelType.add("15000");
        modelType.add("20000");

        // Runs last, once the views and the modelType list are both ready.
        setOnClick();
    }

    /**
     * Wires the binding's handler, scroll model, layout manager and top-menu adapter, then looks
     * up the plain views. The launching intent must carry extras holding an int "position", which
     * marks the highlighted top-menu entry.
     */
    private void setId() {


        binding.setHandler(new MyHandlers());

        binding.setScroll(new GarageList());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // The binding size equals the number of top_menu labels, the same array the adapter
        // receives.
        binding.setSize(getResources().getStringArray(R.array.top_menu).length);
        // The adapter receives the labels, their icon array, the selected index from the intent,
        // and the two arrow views it controls.
        TopListSelectOption topListSelectOption = new TopListSelectOption(this, getResources().getStringArray(R.array.top_menu),
                getResources().getIntArray(R.array.top_menu_icon), getIntent().getExtras().getInt("position"),
                binding.ivLeftArrow, binding.ivRightArrow);
        binding.rvOption.setAdapter(topListSelectOption);

        // Several of these views sit inside included layouts. findViewById searches the whole
        // content hierarchy, so they are found without going through the nested bindings.
        tvOilChange = (TextView) findViewById(R.id.tvOilChange);
        tvEngineOilChange = (TextView) findViewById(R.id.tvEngineOilChange);
        llVehicleNo = (LinearLayout) findViewById(R.id.llVehicleNo);
        ivProfile = (CircleImageView) findViewById(R.id.ivProfile);


        btnDuePrevious = (Button) findViewById(R.id.btnDuePrevious);
        btnDueNext = (Button) findViewById(R.id.btnDueNext);
        lvDueBill = (NestedListView) findViewById(R.id.lvDueBill);
        tvDueMoney = (TextView) findViewById(R.id.tvDueMoney);
        llpreviousDue = (LinearLayout) findViewById(R.id.llpreviousDue);

        btnAdd = (Button) findViewById(R.id.btnAdd);

        etIssue = (EditText) findViewById(R.id.etIssue);
        container = (LinearLayout) findViewById(R.id.container);


        radioService = (CheckBox) findViewById(R.id.radioService);
        radioOil = (CheckBox) findViewById(R.id.radioOil);
        radioEngine = (CheckBox) findViewById(R.id.radioEngine);
        radioOther = (CheckBox) findViewById(R.id.radioOther);

        llEngin = (LinearLayout) findViewById(R.id.llEngin);
        llOil = (LinearLayout) findViewById(R.id.llOil);
        llMeter = (LinearLayout) findViewById(R.id.llMeter);

        etOilAvarage = (EditText) findViewById(R.id.etOilAvarage);
        etMeter = (EditText) findViewById(R.id.etMeter);
        etEngineAvarage = (EditText) findViewById(R.id.etEngineAvarage);

        btnFinalFinish = (Button) findViewById(R.id.btnFinalFinish);
    }

    /**
     * Attaches every click, text and toggle listener. Panel moves happen through visibility
     * changes here, and each move also sets the depth flags that onBackPressed reads.
     */
    private void setOnClick() {

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // Builds a popup from modelType using each index as the item id, and copies the chosen
        // title into tvOilChange. That text is later validated and sent as oil_change_km.
        tvOilChange.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(ServiceApplicationActivity.this, v);
            for (int i = 0; i < modelType.size(); i++) {
                popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, modelType.get(i));
            }
            popupMenu.setOnMenuItemClickListener(item -> {
                tvOilChange.setText(item.getTitle());
                return true;
            });
            popupMenu.show();
        });

        // Same popup for the engine-oil interval. At upload this value is sent only when the oil
        // interval text is empty.
        tvEngineOilChange.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(ServiceApplicationActivity.this, v);
            for (int i = 0; i < modelType.size(); i++) {
                popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, modelType.get(i));
            }
            popupMenu.setOnMenuItemClickListener(item -> {
                tvEngineOilChange.setText(item.getTitle());
                return true;
            });
            popupMenu.show();
        });

        // Accepts a trimmed number of 9 or 10 characters. The progress dialog opens first and is
        // closed here on bad input, or by the reply or error handler of web_appointment_check.
        binding.btnNext.setOnClickListener(v -> {
            showDialog();
            if (binding.etNumber.getText().toString().trim().length() == 10 || binding.etNumber.getText().toString().trim().length() == 9) {
                web_appointment_check(binding.etNumber.getText().toString().trim());
            } else {
                closeDialog();
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.enter_vehicle_number_please));
            }
        });

        // Re-check after editing, which accepts only 10 characters. A 9-character number just
        // closes the dialog with no message.
        binding.ivDone.setOnClickListener(v -> {
            showDialog();
            if (binding.etNumber.getText().toString().trim().length() == 10) {
                web_appointment_check(binding.etNumber.getText().toString().trim());
            } else {
                closeDialog();
            }
        });

        // Unlocks the number for editing. Confirming with ivDone runs a fresh check, which resets
        // the issue and type lists.
        binding.ivEdit.setOnClickListener(v -> {
            binding.etNumber.setEnabled(true);
            binding.ivDone.setVisibility(View.VISIBLE);
            binding.ivEdit.setVisibility(View.GONE);
        });

        // Moves from the customer panel to the dues panel. The depth flags are set at the start of
        // the click, whatever the validation outcome.
        binding.custdetailC.btnCustNext.setOnClickListener(v -> {
            fBack = true;
            sBack = true;
            tBack = true;
            foBack = false;


            // The email is optional. An empty field passes, and anything else must match
            // emailPattern.
            if (binding.custdetailC.tvEmail.getText().toString().trim().length() == 0 || binding.custdetailC.tvEmail.getText().toString().trim().matches(emailPattern)) {

                // Needs a 10-character mobile and a non-empty name. On success the mobile is
                // copied to tvNumber, which can then be tapped to place a call.
                if (binding.custdetailC.tvNo.getText().toString().trim().length() == 10 && binding.custdetailC.tvName.getText().toString().trim().length() != 0) {
                    binding.custdetailC.tvNumber.setVisibility(View.VISIBLE);
                    binding.custdetailC.tvNumber.setText(binding.custdetailC.tvNo.getText().toString().trim());
                    binding.custdetailC.constDetailMain.setVisibility(View.GONE);
                    binding.custdetailC.constDueMain.setVisibility(View.VISIBLE);
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_enter_all_above_details));

                    // Each failing field gets the edit_back background and each passing field
                    // tvback, so only the offending inputs are highlighted.
                    if (binding.custdetailC.tvNo.getText().toString().trim().length() != 10) {
                        binding.custdetailC.tvNo.setBackground(getResources().getDrawable(R.drawable.edit_back));
                    } else {
                        binding.custdetailC.tvNo.setBackground(getResources().getDrawable(R.drawable.tvback));
                    }

                    if (binding.custdetailC.tvName.getText().toString().trim().length() == 0) {
                        binding.custdetailC.tvName.setBackground(getResources().getDrawable(R.drawable.edit_back));
                    } else {
                        binding.custdetailC.tvName.setBackground(getResources().getDrawable(R.drawable.tvback));
                    }

                }
            } else {
                binding.custdetailC.tvEmail.setBackground(getResources().getDrawable(R.drawable.edit_back));
                AlertUtils.SHOW_TOAST(getApplicationContext(), "PLease Enter Valid EMail");
            }

        });

        // Returns from the customer panel to the vehicle-number panel and clears the deeper flags.
        binding.custdetailC.btnCustPrevious.setOnClickListener(v -> {
            fBack = true;
            sBack = false;
            tBack = false;
            foBack = false;
            llVehicleNo.setVisibility(View.VISIBLE);
            binding.custDetails.setVisibility(View.GONE);
        });

        // Returns from the dues panel to the customer detail panel at customer depth.
        btnDuePrevious.setOnClickListener(v -> {
            fBack = true;
            sBack = true;
            tBack = false;
            foBack = false;
            binding.custdetailC.constDueMain.setVisibility(View.GONE);
            binding.custdetailC.constDetailMain.setVisibility(View.VISIBLE);
        });

        // Opens service selection at the deepest level, so the next back press returns to the dues
        // view.
        btnDueNext.setOnClickListener(v -> {
            fBack = true;
            sBack = true;
            tBack = true;
            foBack = true;
            binding.custdetailC.vehicleDueBill.constDueMain1.setVisibility(View.GONE);
            binding.custdetailC.vehicleDueBill.constSelectService.setVisibility(View.VISIBLE);
        });

        // Final validation before upload. With nothing checked it only shows a toast. With only
        // "other" checked it uploads with no meter needed. Otherwise it needs strSelect, a meter
        // of 5 or more characters, and then the engine pair if engine is on, or else the oil pair
        // if oil is on. Example: service and oil checked, meter "12345", oil average "40", oil
        // interval "3000" gives strEngine "0" and strOil "1", so the upload runs.
        btnFinalFinish.setOnClickListener(v -> {
            if (radioEngine.isChecked() || radioOil.isChecked() || radioOther.isChecked() || radioService.isChecked()) {
                if (radioEngine.isChecked() || radioOil.isChecked() || radioService.isChecked()) {
                    // strSelect is "1" after any checkbox has been switched on.
                    if (!strSelect.equals("0")) {
                        // Checks character count only. For example, "9999" fails and "10000"
                        // passes.
                        if (etMeter.getText().toString().trim().length() >= 5) {
                            if (!strEngine.equals("0")) {
                                if (etEngineAvarage.getText().toString().trim().length() != 0 && tvEngineOilChange.getText().toString().trim().length() != 0) {
                                    new UploadFileToServer().execute();
                                } else {

                                    // Engine checks come first because choosing engine clears oil
                                    // and disables the other boxes, so these two fields are the
                                    // only ones that apply.
                                    if (etEngineAvarage.getText().toString().trim().length() == 0) {
                                        etEngineAvarage.setBackground(getResources().getDrawable(R.drawable.edit_back));
                                    } else {
                                        etEngineAvarage.setBackground(getResources().getDrawable(R.drawable.tvback));
                                    }

                                    if (tvEngineOilChange.getText().toString().trim().length() == 0) {
                                        tvEngineOilChange.setBackground(getResources().getDrawable(R.drawable.edit_back));
                                    } else {
                                        tvEngineOilChange.setBackground(getResources().getDrawable(R.drawable.tvback));
                                    }

                                    AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_enter_engine_detail));
                                }
                            } else if (!strOil.equals("0")) {
                                if (etOilAvarage.getText().toString().trim().length() != 0 && tvOilChange.getText().toString().trim().length() != 0) {
                                    new UploadFileToServer().execute();
                                } else {
                                    AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_enter_engine_detail));

                                    if (etOilAvarage.getText().toString().trim().length() == 0) {
                                        etOilAvarage.setBackground(getResources().getDrawable(R.drawable.edit_back));
                                    } else {
                                        etOilAvarage.setBackground(getResources().getDrawable(R.drawable.tvback));
                                    }

                                    if (tvOilChange.getText().toString().trim().length() == 0) {
                                        tvOilChange.setBackground(getResources().getDrawable(R.drawable.edit_back));
                                    } else {
                                        tvOilChange.setBackground(getResources().getDrawable(R.drawable.tvback));
                                    }
                                }
                            } else {
                                // Only service is on among the three metered options, so the meter
                                // check already done is enough.
                                new UploadFileToServer().execute();
                            }
                        } else {
                            AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_select_above_atleast_one_service));
                            // The outer meter check already failed, so this always applies the
                            // edit_back highlight.
                            if (etMeter.getText().toString().trim().length() < 5) {
                                etMeter.setBackground(getResources().getDrawable(R.drawable.edit_back));
                            } else {
                                etMeter.setBackground(getResources().getDrawable(R.drawable.tvback));
                            }
                        }
                    } else {
                        AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_select_above_atleast_one_service));
                        if (etMeter.getText().toString().trim().length() < 5) {
                            etMeter.setBackground(getResources().getDrawable(R.drawable.edit_back));
                        } else {
                            etMeter.setBackground(getResources().getDrawable(R.drawable.tvback));
                        }
                    }
                } else {
                    // Reached when "other" is the only checked box. Neither a meter nor an
                    // interval is required then.
                    new UploadFileToServer().execute();
                }
            } else {
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_select_above_atleast_one_service));
            }
        });

        // Watches the customer mobile field and looks the customer up once it holds exactly 10
        // trimmed characters. serverCall keeps the lookup from firing while a vehicle check is
        // filling or clearing this field.
        binding.custdetailC.tvNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.custdetailC.tvNo.getText().toString().trim().length() == 10 && serverCall) {
                    web_api_get_user(binding.custdetailC.tvNo.getText().toString().trim());
                }
            }
        });


        // On API 23 and up, camera and storage access must be granted at runtime before the picker
        // opens. Older versions grant them at install time, so the picker opens directly.
        ivProfile.setOnClickListener(view -> {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermission();
            } else {
                selectImage();
            }
        });

        // Locks the number and shows the type panel. When type, brand and model are all filled, it
        // moves to the customer panel at customer depth. position must point at the chosen entry
        // in typeArrayList to load its image.
        binding.btnType.setOnClickListener(view -> {
            binding.etNumber.setEnabled(false);
            binding.llVehicalType.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.GONE);
            if (binding.tvType.getText().toString().trim().length() != 0 &&
                    binding.tvBrand.getText().toString().trim().length() != 0 &&
                    binding.tvModel.getText().toString().trim().length() != 0) {

                fBack = true;
                sBack = true;
                tBack = false;
                foBack = false;

                binding.custdetailC.tvTypeInfo.setText(binding.etNumber.getText().toString().trim());
                // The brand is joined into the format string and the model fills %s. For example,
                // model "Activa" and brand "Honda" give "Activa , Honda".
                binding.custdetailC.tvTypeInfoBasic.setText(String.format("%s , " + binding.tvBrand.getText().toString().trim(), binding.tvModel.getText().toString().trim()));

                try {
                    // Loads the type image from its URL and shows it, 70 by 60 pixels, to the left
                    // of the vehicle number. The two catch blocks skip the image when the URL is
                    // malformed or the load fails.
                    URL url = new URL(typeArrayList.get(position).getStr_Image());
                    Drawable drawable = AlertUtils.drawableFrom(ServiceApplicationActivity.this, url);

                    drawable.setBounds(0, 0, 70, 60);
                    binding.custdetailC.tvTypeInfo.setCompoundDrawablePadding(3);
                    binding.custdetailC.tvTypeInfo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                llVehicleNo.setVisibility(View.GONE);
                binding.custDetails.setVisibility(View.VISIBLE);
            } else {

                // Highlights whichever of type, brand and model is empty, and resets the filled
                // ones.
                if (binding.tvType.getText().toString().trim().length() == 0) {
                    binding.tvType.setBackground(getResources().getDrawable(R.drawable.edit_back));
                } else {
                    binding.tvType.setBackground(getResources().getDrawable(R.drawable.tvback));
                }

                if (binding.tvBrand.getText().toString().trim().length() == 0) {
                    binding.tvBrand.setBackground(getResources().getDrawable(R.drawable.edit_back));
                } else {
                    binding.tvBrand.setBackground(getResources().getDrawable(R.drawable.tvback));
                }

                if (binding.tvModel.getText().toString().trim().length() == 0) {
                    binding.tvModel.setBackground(getResources().getDrawable(R.drawable.edit_back));
                } else {
                    binding.tvModel.setBackground(getResources().getDrawable(R.drawable.tvback));
                }


                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_enter_all_detail));
            }

        });

        // Opens a picker dialog listing typeArrayList through WorkerAdapter. Its OK button is
        // hidden because tapping a row selects the type and closes the dialog.
        binding.tvType.setOnClickListener(view -> {
            final Dialog dialog = new Dialog(ServiceApplicationActivity.this);
            dialog.setContentView(R.layout.dialog_fvt_shop);
            dialog.setTitle(getString(R.string.select_part_shop));
            final RecyclerView rvfvtShop = (RecyclerView) dialog.findViewById(R.id.rvfvtShop);
            final Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            btnOk.setVisibility(View.GONE);
            int array[] = {0};

            WorkerAdapter workerAdapter = new WorkerAdapter(typeArrayList, dialog);
            rvfvtShop.setAdapter(workerAdapter);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });

        // The brand popup is allowed only after a type has been chosen or loaded. Each item id is
        // an index into brandArrayList, and choosing a brand clears the model so it must be
        // entered again for that make.
        binding.tvBrand.setOnClickListener(view -> {
            if (bolBrand) {
                PopupMenu popupMenu = new PopupMenu(ServiceApplicationActivity.this, view);
                for (int i = 0; i < brandArrayList.size(); i++) {
                    popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, brandArrayList.get(i).getStrBarndName());
                }
                popupMenu.setOnMenuItemClickListener(item -> {
                    binding.tvModel.setText("");
                    binding.tvBrand.setText(item.getTitle());
                    strBrandId = brandArrayList.get(item.getItemId()).getStrBrand_id();
                    return true;
                });
                popupMenu.show();
            } else {
                AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Select Vehicle Type");
            }
        });

        // Adds an issue row. Empty text and exact trimmed duplicates in issueArray are refused. A
        // removed server issue is blanked to "", so its text can be added again. The new entry
        // gets id -1 and status 1 in the Server lists, keeping every list aligned by index.
        btnAdd.setOnClickListener(v -> {
            if (etIssue.getText().toString().trim().length() != 0) {
                if (!issueArray.contains(etIssue.getText().toString().trim())) {
                    LayoutInflater inflater = (LayoutInflater) getBaseContext()
                            .getSystemService(LAYOUT_INFLATER_SERVICE);
                    final View addView = inflater.inflate(R.layout.row, null);
                    final EditText textOut = (EditText) addView.findViewById(R.id.textout);
                    textOut.setText(etIssue.getText().toString().trim());
                    issueArray.add(etIssue.getText().toString().trim());
                    issueArrayServer.add(etIssue.getText().toString());
                    issueArrayServerId.add(-1);
                    issueArrayServerStatus.add(1);
                    etIssue.setText("");
                    Button button = (Button) addView.findViewById(R.id.remove);
                    // One-element array so the watcher can remember the row's current text. Edits
                    // find the row's index by this text, because indexes shift when other new rows
                    // are removed.
                    final String[] rowIssue = {textOut.getText().toString().trim()};
                    textOut.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (textOut.getText().toString().trim().length() != 0) {
                                // indexOf finds a single match, because btnAdd refuses duplicates.
                                // issueArray and issueArrayServer are updated at the same index.
                                int rowIndex = issueArray.indexOf(rowIssue[0]);
                                issueArray.set(rowIndex, textOut.getText().toString().trim());
                                issueArrayServer.set(rowIndex, textOut.getText().toString().trim());
                                rowIssue[0] = textOut.getText().toString().trim();
                            } else {
                                AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Issue");
                            }
                        }
                    });

                    // Finds the row's entry by text. A new issue (id -1) is removed from all four
                    // lists. A server issue is blanked and given status 0, so the upload still
                    // reports it as inactive. The row view is then detached.
                    button.setOnClickListener(buttonView -> {
                        for (int i = 0; i < issueArray.size(); i++) {
                            if (issueArray.get(i).equals(textOut.getText().toString().trim())) {
                                if (issueArrayServerId.get(i) == -1) {
                                    issueArray.remove(i);
                                    issueArrayServer.remove(i);
                                    issueArrayServerId.remove(i);
                                    issueArrayServerStatus.remove(i);
                                } else {
                                    issueArray.set(i, "");
                                    issueArrayServerStatus.set(i, 0);
                                }
                                break;
                            }
                        }
                        ((LinearLayout) addView.getParent()).removeView(addView);
                    });
                    container.addView(addView);
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), "Already added Issue Please check it");
                }
            } else {
                AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Issue");
            }
        });

        // Engine service excludes the others. Switching it on unchecks, disables and dims the
        // other three to half alpha, clears their flags and strOil, hides the oil panel and shows
        // the meter. Switching it off restores them.
        radioEngine.setOnClickListener(view -> {
            if (!engine) {
                strEngine = "1";
                strSelect = "1";
                engine = true;
                llEngin.setVisibility(View.VISIBLE);
                radioService.setChecked(false);
                radioOil.setChecked(false);
                radioOther.setChecked(false);
                radioService.setAlpha(0.5f);
                radioOil.setAlpha(0.5f);
                radioOther.setAlpha(0.5f);
                oil = false;
                strOil = "0";
                service = false;
                other = false;
                llOil.setVisibility(View.GONE);
                radioService.setEnabled(false);
                radioOil.setEnabled(false);
                radioOther.setEnabled(false);
                llMeter.setVisibility(View.VISIBLE);
            } else {
                strEngine = "0";
                // When engine is switched off, the meter stays if oil or service is still checked
                // and is hidden if only "other" remains. Otherwise its visibility is left
                // unchanged.
                if (radioOil.isChecked() || radioService.isChecked()) {
                    llMeter.setVisibility(View.VISIBLE);
                } else if (radioOther.isChecked()) {
                    llMeter.setVisibility(View.GONE);
                }

                engine = false;
                radioService.setEnabled(true);
                radioOil.setEnabled(true);
                radioOther.setEnabled(true);
                radioService.setAlpha(1f);
                radioOil.setAlpha(1f);
                radioOther.setAlpha(1f);
                llEngin.setVisibility(View.GONE);
                radioEngine.setChecked(false);
            }
        });
        // Oil switched on shows both the oil detail panel and the meter. Switched off, it hides
        // the oil panel and applies the same meter rule as the engine toggle.
        radioOil.setOnClickListener(view -> {

            if (!oil) {
                strOil = "1";
                strSelect = "1";
                oil = true;
                llMeter.setVisibility(View.VISIBLE);
                llOil.setVisibility(View.VISIBLE);
            } else {
                strOil = "0";
                if (radioService.isChecked() || radioEngine.isChecked()) {
                    llMeter.setVisibility(View.VISIBLE);
                } else if (radioOther.isChecked()) {
                    llMeter.setVisibility(View.GONE);
                }
                oil = false;
                llOil.setVisibility(View.GONE);
                radioOil.setChecked(false);
            }
        });
        // Service needs only the meter. Switching it off keeps the meter while oil or engine
        // remains checked.
        radioService.setOnClickListener(view -> {
            if (!service) {
                service = true;
                llMeter.setVisibility(View.VISIBLE);
                strSelect = "1";
            } else {
                if (radioOil.isChecked() || radioEngine.isChecked()) {
                    llMeter.setVisibility(View.VISIBLE);
                } else if (radioOther.isChecked()) {
                    llMeter.setVisibility(View.GONE);
                }
                service = false;
                radioService.setChecked(false);
            }
        });
        // "Other" alone needs no meter, so the meter is shown only if a metered service is also
        // checked. For example, ticking only "other" hides it. Switching "other" off always shows
        // the meter again.
        radioOther.setOnClickListener(view -> {
            if (!other) {
                strSelect = "1";
                other = true;
                if (radioOil.isChecked() || radioEngine.isChecked() || radioService.isChecked()) {
                    llMeter.setVisibility(View.VISIBLE);
                } else {
                    llMeter.setVisibility(View.GONE);
                }
            } else {
                llMeter.setVisibility(View.VISIBLE);
                other = false;
                radioOther.setChecked(false);
            }
        });

        // Asks before dialling the customer number. OK stores the number in user_mobile first, so
        // a call held back for CALL_PHONE permission can be retried later.
        binding.custdetailC.tvNumber.setOnClickListener(v -> {

            if (binding.custdetailC.tvNumber.getText().toString().trim().length() != 0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ServiceApplicationActivity.this);
                alertDialog.setTitle("AUTO GARAGE");
                alertDialog.setMessage("Do you want to Call ?");
                alertDialog.setIcon(R.drawable.call_icon);
                alertDialog.setPositiveButton("OK", (dialog, which) -> {
                    user_mobile = binding.custdetailC.tvNumber.getText().toString().trim();
                    callPhoneNumber(binding.custdetailC.tvNumber.getText().toString().trim());
                });
                alertDialog.setNegativeButton("NO", (dialog, which) -> {
                    dialog.cancel();
                });
                alertDialog.show();
            } else {
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_add_number));
            }
        });
    }

    /**
     * False while a vehicle check is in flight. Each successful check sets it to true only after
     * filling or clearing tvNo, so that text change does not start a customer lookup.
     */
    boolean serverCall = false;

    /**
     * Posts the mobile, login type and shop id. On Success 1 it fills name, nickname, email, user
     * id and photo from the first user_details entry. Any other value resets strUserId to "0",
     * clears the stored session user id and the fields, and shows the placeholder. Network errors
     * are ignored.
     */
    private void web_api_get_user(String strNo) {
        RequestQueue requestQueue = AlertUtils.getRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_appointment_user,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("user_details"));
                                JSONObject jsonObject1 = jsonArray.optJSONObject(0);
                                strUserId = jsonObject1.optString("user_id");
                                binding.custdetailC.tvName.setText(jsonObject1.optString("user_name"));
                                binding.custdetailC.tvNickName.setText(jsonObject1.optString("nick_name"));
                                binding.custdetailC.tvEmail.setText(jsonObject1.optString("user_email"));
                                strImage = jsonObject1.optString("user_profile");
                                try {
                                    // When Picasso rejects the path with IllegalArgumentException,
                                    // the catch loads the placeholder resource instead.
                                    Picasso.with(ServiceApplicationActivity.this).load(jsonObject1.optString("user_profile"))
                                            .placeholder(R.drawable.user_placeholder)
                                            .into(ivProfile);
                                } catch (IllegalArgumentException e) {
                                    Picasso.with(ServiceApplicationActivity.this).load(R.drawable.user_placeholder)
                                            .placeholder(R.drawable.user_placeholder)
                                            .into(ivProfile);
                                }
                            } else {
                                strUserId = "0";
                                SessionManager.setUserID(getApplicationContext(), "");
                                binding.custdetailC.tvName.setText("");
                                binding.custdetailC.tvNickName.setText("");
                                binding.custdetailC.tvEmail.setText("");
                                Picasso.with(ServiceApplicationActivity.this).load(R.drawable.user_placeholder)
                                        .placeholder(R.drawable.user_placeholder)
                                        .into(ivProfile);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            // Volley calls this when it builds the request, to get the POST form fields.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_mobile", strNo);
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }

    /**
     * Replaces brandArrayList at once, so the brand popup shows an empty list until the reply
     * arrives. With enter 1, the make whose id equals strBrandid is written to tvBrand, which is
     * how a known vehicle shows its brand. With enter 0, the brand stays as cleared by the caller.
     */
    private void web_vehicle_make(int strTypeId, int enter, int strBrandid) {
        brandArrayList = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_vehicle_make,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {

                                JSONArray jsonArray = new JSONArray(jsonObject.optString("vehicle_make"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.optJSONObject(i);
                                    VehicleBrand vehicleType = new VehicleBrand();
                                    vehicleType.setStrBrand_id(object.optInt("vehicle_make_id"));
                                    vehicleType.setStrBarndName(object.optString("vehicle_make"));
                                    brandArrayList.add(vehicleType);
                                    // The name is shown for a matching id, while every make is
                                    // still added to the list.
                                    if (enter == 1 && object.optInt("vehicle_make_id") == strBrandid) {
                                        binding.tvBrand.setText(object.optString("vehicle_make"));
                                    }
                                }
                            } else {
                                AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("vehicle_type_id", String.valueOf(strTypeId));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
        requestQueue.getCache().clear();
    }

    /**
     * Clears serverCall and every type, issue and due list before sending, so the previous
     * vehicle's data is gone even if the request fails. Every reply closes the dialog, locks the
     * number and shows all four service checkboxes again.
     */
    private void web_appointment_check(String vehicalNo) {
        serverCall = false;
        serviceListArrayList = new ArrayList<>();
        typeArrayList = new ArrayList<>();
        issueArray = new ArrayList<>();
        issueArrayId = new ArrayList<>();
        issueArrayOilCheck = new ArrayList<>();
        issueArrayStatus = new ArrayList<>();

        issueArrayServer = new ArrayList<>();
        issueArrayServerId = new ArrayList<>();
        issueArrayServerOilCheck = new ArrayList<>();
        issueArrayServerStatus = new ArrayList<>();

        RequestQueue requestQueue = AlertUtils.getRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_appointment_check,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        closeDialog();
                        binding.ivDone.setVisibility(View.GONE);
                        binding.ivEdit.setVisibility(View.VISIBLE);
                        binding.etNumber.setEnabled(false);
                        radioService.setVisibility(View.VISIBLE);
                        radioOil.setVisibility(View.VISIBLE);
                        radioEngine.setVisibility(View.VISIBLE);
                        radioOther.setVisibility(View.VISIBLE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);


                            // Success 1 is a vehicle with no record: the type list is loaded and
                            // the form is reset. Success 2 is a known vehicle: everything is
                            // prefilled. Any other value shows the server message.
                            switch (jsonObject.optInt("Success")) {
                                case 1:
                                    binding.llVehicalType.setVisibility(View.VISIBLE);
                                    binding.btnNext.setVisibility(View.GONE);
                                    JSONArray jsonArray = new JSONArray(jsonObject.optString("vehicle_types"));
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.optJSONObject(i);
                                        VehicleType vehicleType = new VehicleType();
                                        vehicleType.setStrVehicle_Type(object.optString("vehicle_type"));
                                        vehicleType.setStrVehicleTypeId(object.optInt("vehicle_type_id"));
                                        vehicleType.setStr_Image(object.optString("vehicle_type_image"));
                                        typeArrayList.add(vehicleType);
                                    }

                                    // Resets the meter hint, which a known vehicle may have
                                    // replaced with its last reading.
                                    etMeter.setHint("Enter Meter Reading");
                                    strTypeId = 0;
                                    strBrandId = 0;


                                    binding.tvModel.setText("");
                                    binding.tvType.setText("");
                                    binding.tvBrand.setText("");


                                    binding.custdetailC.tvNo.setText("");
                                    binding.custdetailC.tvName.setText("");
                                    binding.custdetailC.tvNickName.setText("");
                                    binding.custdetailC.tvEmail.setText("");
                                    tvDueMoney.setText("");
                                    llpreviousDue.setVisibility(View.GONE);
                                    strImage = "";
                                    container.removeAllViews();
                                    binding.custdetailC.tvNumber.setText("");
                                    binding.custdetailC.tvNumber.setVisibility(View.GONE);
                                    // Enabled only after tvNo was cleared above, so clearing it
                                    // did not trigger a lookup.
                                    serverCall = true;
                                    break;
                                case 2:
                                    // A known vehicle already has a type, so the brand popup is
                                    // enabled without opening the type picker.
                                    bolBrand = true;
                                    binding.llVehicalType.setVisibility(View.VISIBLE);
                                    binding.btnNext.setVisibility(View.GONE);
                                    JSONArray jsonArray1 = new JSONArray(jsonObject.optString("service_details"));
                                    // Only the first service_details entry is read. It carries the
                                    // vehicle, owner and last-service values.
                                    JSONObject jsonObject1 = jsonArray1.optJSONObject(0);

                                    strTypeId = jsonObject1.optInt("vehicle_type_id");
                                    strBrandId = jsonObject1.optInt("vehicle_make_id");
                                    strUserId = jsonObject1.optString("user_id");


                                    JSONArray jsonArray2 = new JSONArray(jsonObject.optString("vehicle_types"));
                                    for (int i = 0; i < jsonArray2.length(); i++) {
                                        JSONObject object = jsonArray2.optJSONObject(i);
                                        VehicleType vehicleType = new VehicleType();
                                        vehicleType.setStrVehicle_Type(object.optString("vehicle_type"));
                                        vehicleType.setStrVehicleTypeId(object.optInt("vehicle_type_id"));
                                        vehicleType.setStr_Image(object.optString("vehicle_type_image"));
                                        typeArrayList.add(vehicleType);
                                        // Records the matching type's index so btnType can later
                                        // load that type's image.
                                        if (strTypeId == object.optInt("vehicle_type_id")) {
                                            position = i;
                                        }
                                    }

                                    SessionManager.setUserID(getApplicationContext(), jsonObject1.optString("user_id"));

                                    // A service whose flag is 0 has its checkbox hidden. The
                                    // checked state is left as it is.
                                    if (jsonObject1.optInt("is_service") == 0) {
                                        radioService.setVisibility(View.GONE);
                                    }
                                    if (jsonObject1.optInt("is_oil") == 0) {
                                        radioOil.setVisibility(View.GONE);
                                    }
                                    if (jsonObject1.optInt("is_engine") == 0) {
                                        radioEngine.setVisibility(View.GONE);
                                    }
                                    if (jsonObject1.optInt("is_other") == 0) {
                                        radioOther.setVisibility(View.GONE);
                                    }

                                    // Earlier values are shown as hints, not text. The final
                                    // validation measures text length, so the user must still type
                                    // or pick fresh values.
                                    tvEngineOilChange.setHint(jsonObject1.optString("oil_change_km"));
                                    tvOilChange.setHint(jsonObject1.optString("oil_change_km"));

                                    etEngineAvarage.setHint(jsonObject1.optString("average_km"));
                                    etOilAvarage.setHint(jsonObject1.optString("average_km"));
                                    etMeter.setHint(jsonObject1.optString("meter_reading"));
                                    String strBrandName = jsonObject1.optString("bike_model");

                                    // service_details carries only the make id. The make name is
                                    // filled in later, when the make list reply arrives with enter
                                    // set to 1.
                                    web_vehicle_make(strTypeId, 1, strBrandId);

                                    binding.tvModel.setText(jsonObject1.optString("bike_model"));

                                    // Turns the stored type id into its display name. If several
                                    // entries share the id, the last one wins.
                                    for (int i = 0; i < typeArrayList.size(); i++) {
                                        if (typeArrayList.get(i).getStrVehicleTypeId() == strTypeId) {
                                            binding.tvType.setText(typeArrayList.get(i).getStrVehicle_Type());
                                        }
                                    }

                                    binding.custdetailC.tvName.setText(jsonObject1.optString("user_name"));
                                    binding.custdetailC.tvNo.setText(jsonObject1.optString("user_mobile"));
                                    binding.custdetailC.tvNickName.setText(jsonObject1.optString("nick_name"));
                                    binding.custdetailC.tvEmail.setText(jsonObject1.optString("user_email"));
                                    binding.custdetailC.tvNumber.setText(jsonObject1.optString("user_mobile"));
                                    // The tappable number appears only when the record has a
                                    // mobile.
                                    if (jsonObject1.optString("user_mobile").length() != 0) {
                                        binding.custdetailC.tvNumber.setVisibility(View.VISIBLE);
                                    }
                                    // Shows the earlier due followed by the rupee sign. For
                                    // example, "250" becomes "250₹ ".
                                    tvDueMoney.setText(String.format("%s₹ ", jsonObject1.optString("previous_due")));
                                    strImage = jsonObject1.optString("user_profile");
                                    try {
                                        Picasso.with(ServiceApplicationActivity.this).load(jsonObject1.optString("user_profile"))
                                                .placeholder(R.drawable.user_placeholder)
                                                .into(ivProfile);
                                    } catch (IllegalArgumentException e) {
                                        Picasso.with(ServiceApplicationActivity.this).load(R.drawable.user_placeholder)
                                                .placeholder(R.drawable.user_placeholder)
                                                .into(ivProfile);
                                    }


                                    // Previous issues are copied into both list sets with their
                                    // real ids and status 1, so removing one marks it inactive
                                    // instead of deleting it. A row is built for each issue.
                                    JSONArray jsonArray3 = new JSONArray(jsonObject.optString("previous_issue"));
                                    if (jsonArray3.length() != 0) {

                                        for (int j = 0; j < jsonArray3.length(); j++) {
                                            issueArray.add(jsonArray3.optJSONObject(j).optString("issue_detail"));
                                            issueArrayId.add(Integer.valueOf(jsonArray3.optJSONObject(j).optString("issue_id")));
                                            issueArrayOilCheck.add(Integer.valueOf(jsonArray3.optJSONObject(j).optString("oil_check")));
                                            issueArrayStatus.add(1);

                                            issueArrayServer.add(jsonArray3.optJSONObject(j).optString("issue_detail"));
                                            issueArrayServerId.add(Integer.valueOf(jsonArray3.optJSONObject(j).optString("issue_id")));
                                            issueArrayServerOilCheck.add(Integer.valueOf(jsonArray3.optJSONObject(j).optString("oil_check")));
                                            issueArrayServerStatus.add(1);

                                            LayoutInflater inflater = (LayoutInflater) getBaseContext()
                                                    .getSystemService(LAYOUT_INFLATER_SERVICE);
                                            final View addView = inflater.inflate(R.layout.row, null);
                                            final TextView textOut = (TextView) addView.findViewById(R.id.textout);
                                            // issueArray was emptied at the start of this check,
                                            // so j is also this issue's index.
                                            textOut.setText(issueArray.get(j));
                                            etIssue.setText("");
                                            Button button = (Button) addView.findViewById(R.id.remove);
                                            // Edits write to this fixed index. Server issues are
                                            // only blanked on removal, and new issues are appended
                                            // after them, so the earlier indexes do not shift.
                                            int finalK = j;
                                            textOut.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                }

                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {
                                                    if (textOut.getText().toString().trim().length() != 0) {
                                                        issueArray.set(finalK, textOut.getText().toString().trim());
                                                        issueArrayServer.set(finalK, textOut.getText().toString().trim());
                                                    } else {
                                                        AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Issue");
                                                    }
                                                }
                                            });

                                            // Uses the same removal rule as rows added by hand.
                                            button.setOnClickListener(v -> {
                                                for (int i = 0; i < issueArray.size(); i++) {
                                                    if (issueArray.get(i).equals(textOut.getText().toString().trim())) {
                                                        if (issueArrayServerId.get(i) == -1) {
                                                            issueArray.remove(i);
                                                            issueArrayServer.remove(i);
                                                            issueArrayServerId.remove(i);
                                                            issueArrayServerStatus.remove(i);
                                                        } else {
                                                            issueArray.set(i, "");
                                                            issueArrayServerStatus.set(i, 0);
                                                        }
                                                        break;
                                                    }
                                                }
                                                ((LinearLayout) addView.getParent()).removeView(addView);
                                            });
                                            container.addView(addView);
                                        }
                                    }

                                    // Lists dues owed to other garages, with name, picture and
                                    // amount, in llpreviousDue. The section is hidden when there
                                    // are none.
                                    JSONArray jsonArray4 = new JSONArray(jsonObject.optString("other_due"));
                                    if (jsonArray4.length() != 0) {
                                        llpreviousDue.setVisibility(View.VISIBLE);
                                        for (int k = 0; k < jsonArray4.length(); k++) {
                                            ServiceList serviceList = new ServiceList();
                                            serviceList.setGarage_name(jsonArray4.optJSONObject(k).optString("garage_name"));
                                            serviceList.setGarage_profile(jsonArray4.optJSONObject(k).optString("garage_profile"));
                                            serviceList.setStrDue(jsonArray4.optJSONObject(k).optString("due_bill"));
                                            serviceListArrayList.add(serviceList);
                                        }
                                        PreviusDueAdapte previusDueAdapte = new PreviusDueAdapte(ServiceApplicationActivity.this, serviceListArrayList);
                                        lvDueBill.setAdapter(previusDueAdapte);
                                    } else {
                                        llpreviousDue.setVisibility(View.GONE);
                                    }

                                    // Enabled after tvNo was set from the record, so prefilling
                                    // did not re-query the customer.
                                    serverCall = true;
                                    break;
                                default:
                                    AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                                    break;

                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the number becomes editable again, so the user can retry with ivDone.
                closeDialog();
                binding.ivDone.setVisibility(View.VISIBLE);
                binding.ivEdit.setVisibility(View.GONE);
                binding.etNumber.setEnabled(true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("vehicle_number", vehicalNo);
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
        requestQueue.getCache().clear();
    }

    /**
     * Lists vehicle types inside the picker dialog. Tapping a row writes the choice back into the
     * activity's type, brand and position state and closes the dialog.
     */
    private class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.MyViewHolder> {

        private ArrayList<VehicleType> workerArrayList;
        private Dialog dialog;

        public WorkerAdapter(ArrayList<VehicleType> workerArrayList, Dialog dialog) {
            this.workerArrayList = workerArrayList;
            this.dialog = dialog;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(ServiceApplicationActivity.this).inflate(R.layout.view_worker, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            // The row layout is shared with a layout that shows a checkbox, which this picker does
            // not use.
            myViewHolder.checkBox.setVisibility(View.GONE);

            // Sets the permissive thread policy again before the URL-based drawable load that runs
            // while rows are bound.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                URL url = new URL(workerArrayList.get(i).getStr_Image());
                Drawable drawable = AlertUtils.drawableFrom(ServiceApplicationActivity.this, url);

                // The label text is set after the image inside the try, so a failed image load
                // leaves the row without its type name.
                drawable.setBounds(0, 0, 70, 60);
                myViewHolder.tvName.setCompoundDrawablePadding(3);
                myViewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                myViewHolder.tvName.setText(workerArrayList.get(i).getStrVehicle_Type());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Picking a type clears the brand, model and make id, because makes depend on the
            // type. It then requests the makes for the new type with enter 0.
            myViewHolder.itemView.setOnClickListener(view -> {
                bolBrand = true;
                position = i;
                binding.tvBrand.setText("");
                binding.tvModel.setText("");
                strBrandId = 0;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                binding.tvType.setText(workerArrayList.get(i).getStrVehicle_Type());
                strTypeId = workerArrayList.get(i).getStrVehicleTypeId();
                web_vehicle_make(strTypeId, 0, 0);
            });
        }

        @Override
        public int getItemCount() {
            // One row per vehicle type given to the adapter.
            return workerArrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tvName;
            private CheckBox checkBox;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tvName);
                checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            }
        }
    }


    /**
     * Blocking progress dialog that cannot be cancelled. Each call makes a new dialog and replaces
     * pDialog, so closeDialog dismisses only the most recent one.
     */
    private void showDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * checkSelfPermission returns 0 when granted and -1 when denied, so the sum is 0 only if both
     * are granted. For example, granted plus denied gives -1 and a request follows. Both branches
     * ask for the same two permissions.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(ServiceApplicationActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(ServiceApplicationActivity.this,
                    Manifest.permission.CAMERA)) {
                ServiceApplicationActivity.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        PERMISSIONS_MULTIPLE_REQUEST);

            } else {
                ServiceApplicationActivity.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        PERMISSIONS_MULTIPLE_REQUEST);
            }
        } else {
            selectImage();
        }
    }

    /**
     * Code 100 comes from callPhoneNumber, and a grant retries the call with user_mobile. For the
     * combined request, results follow the requested order: index 0 is storage and index 1 is
     * camera. Both must be granted before the picker opens. Otherwise a dialog offers to ask
     * again.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhoneNumber(user_mobile);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
                }
                break;

            case PERMISSIONS_MULTIPLE_REQUEST:
                if (grantResults.length > 0) {
                    boolean cameraPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean readExternalFile = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (cameraPermission && readExternalFile) {
                        selectImage();
                    } else {
                        final android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(
                                this);
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setMessage("Please Allow Permission for Profile");

                        // set positive button: Yes message
                        alertDialogBuilder.setPositiveButton("Yes", (dialog, id) -> {
                            dialog.dismiss();
                            ServiceApplicationActivity.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA},
                                    PERMISSIONS_MULTIPLE_REQUEST);
                        });

                        // set negative button: Cancel message
                        alertDialogBuilder.setNegativeButton("Cancel", (dialog, id) -> {
                            dialog.dismiss();
                        });

                        // create alert dialog
                        final android.support.v7.app.AlertDialog alertDialog = alertDialogBuilder.create();

                        // show alert
                        alertDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Checks the camera permission once more through PackageManager, then offers camera, gallery
     * or cancel. The chosen entry is matched by its label text.
     */
    private void selectImage() {
        try {
            PackageManager pm = getPackageManager();
            int hasPerm = pm.checkPermission(Manifest.permission.CAMERA, getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(ServiceApplicationActivity.this);
                builder.setTitle(R.string.select_option);
                builder.setItems(options, (dialog, item) -> {
                    if (options[item].equals("Take Photo")) {
                        dialog.dismiss();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, PICK_IMAGE_CAMERA);
                    } else if (options[item].equals("Choose From Gallery")) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, PICK_IMAGE_GALLERY);
                    } else if (options[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            } else
                AlertUtils.SHOW_TOAST(getApplicationContext(), "Camera Permission error");
        } catch (Exception e) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Camera Permission error");
            e.printStackTrace();
        }
    }

    /**
     * Both branches are inside catch-all blocks, so a failed or empty result leaves imgPath
     * unchanged. resultCode is not checked.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE_CAMERA) {
            try {

                // The camera returns a small bitmap in the "data" extra. It is written as a JPEG
                // at quality 70 to upload_img in external storage, named IMG_ plus a
                // yyyyMMdd_HHmmss timestamp.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                File file = new File(Environment.getExternalStorageDirectory() + "/upload_img", "IMG_" + timeStamp + ".jpg");
                FileOutputStream fo;
                try {
                    fo = new FileOutputStream(file);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Bitmap bitmap1 = getResizedBitmap(bitmap, 250);

                ivProfile.setImageBitmap(getResizedBitmap(bitmap, 250));

                // The upload path comes from a copy inserted into MediaStore, not from the file
                // written above.
                imgPath = getRealPathFromURI(getImageUri(this, bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_IMAGE_GALLERY) {

            try {
                // Decodes the full gallery image for display and resolves its content URI to a
                // file path for the upload.
                Uri selectedImage = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                Bitmap bitmap1 = getResizedBitmap(bitmap, 250);

                ivProfile.setImageBitmap(getResizedBitmap(bitmap, 250));

                imgPath = getRealPathFromURI(selectedImage);
                new File(imgPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the DATA column of the first row for the URI. A null cursor is caught as
     * NullPointerException and returns null, which the upload treats like no photo.
     */
    public String getRealPathFromURI(Uri uri) {
        String path = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(uri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * Scales the longer side to newSize and keeps the aspect ratio. For example, 1000x500 (ratio
     * 2) gives 250x125, and 600x800 (ratio 0.75) gives 187x250, because 187.5 is truncated.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newSize) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float ratio = (float) width / (float) height;

        //check if image is landscape
        if (ratio > 1.0) {
            //image is landscape
            width = newSize;
            height = (int) (width / ratio);

        } else {
            //image is portrait or a square
            height = newSize;
            width = (int) (height * ratio);
        }
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bm, width, height, true);
        return resizedBitmap;
    }

    /**
     * Stores the bitmap in MediaStore with the title "upload_img" and returns the content URI it
     * reports. The caller resolves that URI to a path.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "upload_img", null);
        return Uri.parse(path);
    }


    /**
     * Shows a progress dialog, builds and posts the multipart request off the main thread, then
     * reads the JSON reply. Success 1 opens PendingServiceListActivity and closes this screen.
     * Anything else shows the message.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            if (!ServiceApplicationActivity.this.isFinishing()) {
                showDialog(getString(R.string.progress_login));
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
            HttpPost httppost = new HttpPost(GlobalFiles.url_appointment_new);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // Percent of bytes sent. For example, 512 of 2048 bytes gives 25.
                                // totalSize is set before the request runs.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                // A new photo is sent as a file part. Otherwise the existing image URL is sent as
                // text under the same field name.
                if (imgPath != null && imgPath.length() != 0) {
                    File sourceFile = new File(imgPath);
                    entity.addPart("user_image", new FileBody(sourceFile));
                } else {
                    entity.addPart("user_image", new StringBody(strImage));
                }
                entity.addPart("login_type", new StringBody(SessionManager.getType(getApplicationContext())));
                entity.addPart("shop_id", new StringBody(SessionManager.getShopId(getApplicationContext())));

                // The vehicle number is uppercased before sending, whatever case was typed.
                entity.addPart("vehicle_number", new StringBody(binding.etNumber.getText().toString().trim().toUpperCase()));
                entity.addPart("vehicle_type_id", new StringBody(String.valueOf(strTypeId)));
                entity.addPart("vehicle_make_id", new StringBody(String.valueOf(strBrandId)));

                entity.addPart("vehicle_model", new StringBody(binding.tvModel.getText().toString().trim()));
                entity.addPart("user_id", new StringBody(strUserId));
                entity.addPart("user_name", new StringBody(binding.custdetailC.tvName.getText().toString().trim()));
                entity.addPart("nick_name", new StringBody(binding.custdetailC.tvNickName.getText().toString().trim()));
                entity.addPart("user_mobile", new StringBody(binding.custdetailC.tvNo.getText().toString().trim()));
                entity.addPart("user_email", new StringBody(binding.custdetailC.tvEmail.getText().toString().trim()));

                if (service) {
                    entity.addPart("is_service", new StringBody("1"));
                } else {
                    entity.addPart("is_service", new StringBody("0"));
                }

                if (oil) {
                    entity.addPart("is_oil", new StringBody("1"));
                } else {
                    entity.addPart("is_oil", new StringBody("0"));
                }

                if (engine) {
                    entity.addPart("is_engine", new StringBody("1"));
                } else {
                    entity.addPart("is_engine", new StringBody("0"));
                }
                if (other) {
                    entity.addPart("is_other", new StringBody("1"));
                } else {
                    entity.addPart("is_other", new StringBody("0"));
                }

                // average_km takes the engine value first, then the oil value, and falls back to
                // "0" when both are empty.
                if (etEngineAvarage.getText().toString().trim().length() != 0) {
                    entity.addPart("average_km", new StringBody(etEngineAvarage.getText().toString().trim()));
                } else if (etOilAvarage.getText().toString().trim().length() != 0) {
                    entity.addPart("average_km", new StringBody(etOilAvarage.getText().toString().trim()));
                } else {
                    entity.addPart("average_km", new StringBody("0"));
                }

                // oil_change_km takes the oil interval first, then the engine one, and falls back
                // to "0".
                if (tvOilChange.getText().toString().trim().length() != 0) {
                    entity.addPart("oil_change_km", new StringBody(tvOilChange.getText().toString().trim()));
                } else if (tvEngineOilChange.getText().toString().trim().length() != 0) {
                    entity.addPart("oil_change_km", new StringBody(tvEngineOilChange.getText().toString().trim()));
                } else {
                    entity.addPart("oil_change_km", new StringBody("0"));
                }
                if (etMeter.getText().toString().trim().length() != 0) {
                    entity.addPart("meter_reading", new StringBody(etMeter.getText().toString().trim()));
                } else {
                    entity.addPart("meter_reading", new StringBody(etMeter.getText().toString().trim()));
                }
                // Sends the issues as indexed fields built from the aligned Server lists. An id of
                // -1 marks a new issue and status 0 a removed one. With no issues, a single empty
                // entry at index 0 is sent.
                if (issueArrayServer.size() != 0) {
                    for (int i = 0; i < issueArrayServer.size(); i++) {
                        entity.addPart("vehicle_issue[" + i + "]", new StringBody(issueArrayServer.get(i)));
                        entity.addPart("vehicle_issue_id[" + i + "]", new StringBody(String.valueOf(issueArrayServerId.get(i))));
                        entity.addPart("vehicle_issue_active_status[" + i + "]", new StringBody(String.valueOf(issueArrayServerStatus.get(i))));
                    }
                } else {
                    entity.addPart("vehicle_issue[0]", new StringBody(""));
                    entity.addPart("vehicle_issue_id[0]", new StringBody(""));
                    entity.addPart("vehicle_issue_active_status[0]", new StringBody(""));
                }
                // Oil checks are sent from their own list, which can be shorter than the issue
                // list. An empty list sends "0" at index 0.
                if (issueArrayServerOilCheck.size() != 0) {
                    for (int i = 0; i < issueArrayServerOilCheck.size(); i++) {
                        entity.addPart("vehicle_issue_oil_check[" + i + "]", new StringBody(String.valueOf(issueArrayServerOilCheck.get(i))));
                    }
                } else {
                    entity.addPart("vehicle_issue_oil_check[0]", new StringBody("0"));
                }


                // Must be set before execute, because the progress callback divides by it.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // A non-200 status produces a plain message instead of JSON. onPostExecute then
                // hits JSONException and shows the generic error toast.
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
                // Runs on success and on failure, and releases the client's connections after each
                // upload.
                httpclient.getConnectionManager().shutdown();
            }

            return responseString;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected void onPostExecute(String result) {

            Log.e("MainProfileImage", "Response from server: " + result);
            Log.e("MainProfileImage", "Response from server: " + SessionManager.getShopId(getApplicationContext()));
            closeDialog();
            try {
                // A null or non-JSON result, as produced by an exception or a bad status, falls
                // into the catch and shows the generic failure toast.
                JSONObject jsonObject2 = new JSONObject(result);
                if (jsonObject2.optInt("Success") == 1) {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject2.optString("message"));
                    startActivity(new Intent(ServiceApplicationActivity.this, PendingServiceListActivity.class));
                    finish();
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject2.optString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
            }
            super.onPostExecute(result);
        }

    }

    /**
     * Unlike the no-argument version, this dialog can be cancelled by the user. The upload uses
     * it.
     */
    private void showDialog(String message) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(message);
        pDialog.show();
    }

    /**
     * Dismisses only the dialog that was shown last.
     */
    private void closeDialog() {
        pDialog.dismiss();
        pDialog.cancel();
    }

    /**
     * Unwinds one panel per press: customer back to vehicle number, dues back to customer, service
     * selection back to dues. When none of those flag combinations hold, the default back
     * behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (sBack && !tBack && !foBack) {
            sBack = false;
            llVehicleNo.setVisibility(View.VISIBLE);
            binding.custDetails.setVisibility(View.GONE);
        } else if (sBack && tBack && !foBack) {
            tBack = false;
            binding.custdetailC.constDueMain.setVisibility(View.GONE);
            binding.custdetailC.constDetailMain.setVisibility(View.VISIBLE);
        } else if (sBack && tBack && foBack) {
            foBack = false;
            binding.custdetailC.vehicleDueBill.constDueMain1.setVisibility(View.VISIBLE);
            binding.custdetailC.vehicleDueBill.constSelectService.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Above API 22, CALL_PHONE is checked at runtime. If it is missing, permission is requested
     * with code 100 and the method returns. The call is retried from onRequestPermissionsResult.
     * Exceptions from starting the call are printed and swallowed.
     */
    public void callPhoneNumber(String phoneNumber) {
        try {
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
                    return;
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(callIntent);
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
     * Refreshes the header name, shop name and icon from the session each time the screen resumes.
     * NO_CACHE makes a changed profile picture show up without a stale copy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.tvTitle.setText(SessionManager.getName(getApplicationContext()));
        binding.tvMain.setText(SessionManager.getShopName(getApplicationContext()));
        try {
            Picasso.with(ServiceApplicationActivity.this).load(SessionManager.getProfile(getApplicationContext()))
                    .placeholder(R.drawable.user_placeholder)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(binding.ivIcon);
        } catch (IllegalArgumentException e) {
            Picasso.with(ServiceApplicationActivity.this).load(R.drawable.user_placeholder)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(binding.ivIcon);
        }
    }

}
