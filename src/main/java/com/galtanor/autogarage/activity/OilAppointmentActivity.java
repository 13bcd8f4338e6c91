/*
 * Runs a multi-step form that books an oil-change service for a vehicle number, then sends
 * everything collected as one multipart POST. A number typed in etNumber goes to
 * web_appointment_check. Its reply either starts a blank record (Success 1) or pre-fills type,
 * brand, model, customer, dues and field hints from an earlier record (Success 2). Picking a
 * vehicle type calls web_vehicle_make for the brand list, and a ten-digit customer mobile calls
 * web_api_get_user. Button listeners swap the step panels, and the flags sBack, tBack and foBack
 * let onBackPressed step back one panel at a time. UploadFileToServer sends the ids, worker, oil
 * flag, readings and either a new image file or the known profile URL; on success it opens
 * OilViewEditActivity with the returned service_id and finishes.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityOilAppointmentBinding;
import com.galtanor.autogarage.model.AndroidMultiPartEntity;
import com.galtanor.autogarage.model.GarageList;
import com.galtanor.autogarage.model.ServiceList;
import com.galtanor.autogarage.model.VehicleBrand;
import com.galtanor.autogarage.model.VehicleType;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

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
 * State is kept in fields shared by the click listeners, the Volley callbacks and the upload task.
 * The task's doInBackground reads those fields and the bound views off the main thread, so they
 * should not change while an upload runs.
 */
public class OilAppointmentActivity extends AppCompatActivity {

    private ActivityOilAppointmentBinding binding;
    /**
     * Vehicle types from the latest web_appointment_check call. Each call replaces the list before
     * the reply arrives. btnType reads it at index position to draw the type icon.
     */
    private ArrayList<VehicleType> typeArrayList = new ArrayList<>();
    private Button btnFinalFinish;
    private TextView tvWorker, tvOilChange;
    private LinearLayout llVehicleNo;
    private EditText etOilAvarage, etMeter;
    private ProgressDialog pDialog;
    private ArrayList<VehicleBrand> brandArrayList = new ArrayList<>();
    /**
     * Sent as vehicle_type_id and vehicle_make_id. A value of 0 means nothing is chosen, and a
     * Success 1 reply resets both to 0.
     */
    private int strBrandId = 0, strTypeId = 0;
    /**
     * Gates the brand popup. It becomes true when a type row is clicked in WorkerAdapter or when a
     * Success 2 reply arrives, and nothing in this class sets it back to false.
     */
    private boolean bolBrand = false;
    /**
     * The thirteen choices offered by the tvOilChange popup, filled in onCreate. The chosen text
     * is sent as oil_change_km.
     */
    ArrayList<String> modelType = new ArrayList<>();
    /**
     * Tracks the radioOil state. The upload turns it into is_with_oil: "1" when true, "0"
     * otherwise.
     */
    boolean oil = false;
    private CheckBox radioOil;
    /**
     * Request codes passed to startActivityForResult. onActivityResult uses them to tell a camera
     * capture from a gallery pick.
     */
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;
    /**
     * Path of a newly captured or picked profile image. When it is null or empty, the upload sends
     * strImage as text instead of a file part.
     */
    private String imgPath = "";
    /**
     * Request code shared by every storage-plus-camera permission request, so
     * onRequestPermissionsResult can tell it apart from CALL_REQUEST.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    /**
     * Byte length of the multipart body. It is assigned just before the request runs, so the
     * progress listener can turn bytes sent into a percentage.
     */
    long totalSize = 0;
    /**
     * Profile image URL from the last user lookup or earlier record. It is cleared for a new
     * vehicle and sent as the user_image text when no new file was chosen.
     */
    String strImage = "";
    String strUserId = "0";
    /**
     * onBackPressed reads sBack, tBack and foBack. sBack alone means the customer detail panel is
     * open. sBack with tBack means the due panel is open. All three mean the service selection
     * panel is open.
     */
    boolean fBack = false, sBack = false, tBack = false, foBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // permitAll removes StrictMode's checks on the main thread. This matters because btnType
        // and WorkerAdapter build drawables from image URLs directly on that thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The generated binding gives typed access to the layout and its included panels
        // (custdetailO and its nested ccBind.scroll1). Every later step reaches views through it.
        binding = (ActivityOilAppointmentBinding) DataBindingUtil.setContentView(this, R.layout.activity_oil_appointment);
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the keyboard hidden when the screen opens and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must run before setOnClick. setOnClick attaches listeners to tvWorker, tvOilChange,
        // radioOil and btnFinalFinish, which setId looks up; without it those fields would still
        // be null.
        setId();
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
        setOnClick();
    }

    /**
     * Sets the binding variables, builds the top option strip and caches views that are used as
     * plain fields. The starting intent must carry an int extra named "position"; with no extras,
     * getExtras() returns null and this line throws.
     */
    private void setId() {
        binding.setHandler(new MyHandlers());
        binding.setScroll(new GarageList());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // Size equals the number of top_menu entries. TopListSelectOption receives the same array,
        // the matching icon array and the two arrow views it controls.
        binding.setSize(getResources().getStringArray(R.array.top_menu).length);
        TopListSelectOption option = new TopListSelectOption(this,
                getResources().getStringArray(R.array.top_menu),
                getResources().getIntArray(R.array.top_menu_icon),
                getIntent().getExtras().getInt("position"),
                binding.ivLeftArrow,
                binding.ivRightArrow
        );
        binding.rvOption.setAdapter(option);
        tvWorker = findViewById(R.id.tvWorker);
        tvOilChange = findViewById(R.id.tvOilChange);
        llVehicleNo = findViewById(R.id.llVehicleNo);
        radioOil = findViewById(R.id.radioOil);
        etOilAvarage = findViewById(R.id.etOilAvarage);
        etMeter = findViewById(R.id.etMeter);
        btnFinalFinish = findViewById(R.id.btnFinalFinish);
    }


    /**
     * Attaches every listener. The flow is: vehicle number (btnNext or ivDone), then type, brand
     * and model (btnType), then customer details (btnCustNext), then dues (btnDueNext), then the
     * service fields sent by btnFinalFinish.
     */
    private void setOnClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvOilChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each menu item's id is its index in modelType. Choosing an item only copies its
                // title into tvOilChange.
                PopupMenu popup = new PopupMenu(OilAppointmentActivity.this, view);
                for (int i = 0; i < modelType.size(); i++) {
                    popup.getMenu().add(Menu.NONE, i, Menu.NONE, modelType.get(i));
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        tvOilChange.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();
            }
        });

        tvWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(OilAppointmentActivity.this, view);
                // workerArrayList is filled by web_appointment_check. Each item's id is its list
                // index, which onMenuItemClick uses to find the worker again. For example, name
                // "A" and pet_name "B" are shown as "A ( B ) ".
                for (int i = 0; i < workerArrayList.size(); i++) {
                    popup.getMenu().add(Menu.NONE, i, Menu.NONE, workerArrayList.get(i).getWorker_name() + " ( " + workerArrayList.get(i).getWorker_pat() + " ) ");
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        tvWorker.setText(item.getTitle());
                        // The id of the chosen worker is kept in workerId and sent as worker_id.
                        // Only the label goes into tvWorker.
                        workerId = workerArrayList.get(item.getItemId()).getWorker_id();
                        return true;
                    }
                });
                popup.show();
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog opens before the length check, so the else branch must close
                // it again. This button accepts a 9- or 10-character number.
                showDialog();
                if (binding.etNumber.getText().toString().trim().length() == 10 || binding.etNumber.getText().toString().trim().length() == 9) {
                    web_appointment_check(binding.etNumber.getText().toString().trim());
                } else {
                    closeDialog();
                }
            }
        });
        binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                // Unlike btnNext, the confirm icon accepts only a 10-character number. Anything
                // else just closes the progress dialog.
                if (binding.etNumber.getText().toString().trim().length() == 10) {
                    web_appointment_check(binding.etNumber.getText().toString().trim());
                } else {
                    closeDialog();
                }
            }
        });
        binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlocks the number for editing. ivDone is shown so the edited number can be
                // checked again.
                binding.etNumber.setEnabled(true);
                binding.ivDone.setVisibility(View.VISIBLE);
                binding.ivEdit.setVisibility(View.GONE);
            }
        });
        binding.custdetailO.btnCustNext.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                // Starts with the flags for the detail panel. tBack is raised only when the mobile
                // has exactly 10 characters and a name is entered; the due panel then opens and
                // onBackPressed returns to the detail panel.
                fBack = true;
                sBack = true;
                tBack = false;
                foBack = false;
                if (binding.custdetailO.tvNo.getText().toString().trim().length() == 10 &&
                        binding.custdetailO.tvName.getText().toString().trim().length() != 0) {
                    tBack = true;
                    binding.custdetailO.constDetailMain.setVisibility(View.GONE);
                    binding.custdetailO.constDueMain.setVisibility(View.VISIBLE);
                    binding.custdetailO.tvNumber.setVisibility(View.VISIBLE);
                    // tvNumber now shows the mobile. Its click listener offers to call that
                    // number.
                    binding.custdetailO.tvNumber.setText(binding.custdetailO.tvNo.getText().toString().trim());
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_enter_all_above_details));
                    // Each required field gets edit_back when it fails its check and tvback when
                    // it passes, so only the failing fields are highlighted.
                    if (binding.custdetailO.tvNo.getText().toString().trim().length() != 10) {
                        binding.custdetailO.tvNo.setBackground(getResources().getDrawable(R.drawable.edit_back));
                    } else {
                        binding.custdetailO.tvNo.setBackground(getResources().getDrawable(R.drawable.tvback));
                    }
                    if (binding.custdetailO.tvName.getText().toString().trim().length() == 0) {
                        binding.custdetailO.tvName.setBackground(getResources().getDrawable(R.drawable.edit_back));
                    } else {
                        binding.custdetailO.tvName.setBackground(getResources().getDrawable(R.drawable.tvback));
                    }
                }
            }
        });
        binding.custdetailO.btnCustPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sBack is cleared and the vehicle-number panel returns. With no step flags
                // raised, the next back press falls through to the default handling.
                fBack = true;
                sBack = false;
                tBack = false;
                foBack = false;
                llVehicleNo.setVisibility(View.VISIBLE);
                binding.custDetails.setVisibility(View.GONE);
            }
        });
        binding.custdetailO.ccBind.scroll1.btnDuePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns from the due panel to the detail panel. tBack is false again, so
                // onBackPressed now treats the detail panel as current.
                fBack = true;
                sBack = true;
                tBack = false;
                foBack = false;
                binding.custdetailO.constDueMain.setVisibility(View.GONE);
                binding.custdetailO.constDetailMain.setVisibility(View.VISIBLE);
            }
        });
        binding.custdetailO.ccBind.scroll1.btnDueNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three flags are raised for the service selection panel. From there,
                // onBackPressed returns to the due panel.
                fBack = true;
                sBack = true;
                tBack = true;
                foBack = true;
                binding.custdetailO.ccBind.constDueMain1.setVisibility(View.GONE);
                binding.custdetailO.ccBind.constSelectService.setVisibility(View.VISIBLE);
            }
        });
        btnFinalFinish.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                // The meter reading needs at least 5 characters: "1234" fails and "12345" passes.
                // Worker, oil-change interval and average need any non-blank text. Hints from an
                // earlier record do not count, because only getText is checked.
                if (etMeter.getText().toString().trim().length() >= 5 &&
                        tvWorker.getText().toString().trim().length() != 0 &&
                        tvOilChange.getText().toString().trim().length() != 0 &&
                        etOilAvarage.getText().toString().trim().length() != 0) {
                    // A new task is made on each click because an AsyncTask instance can be
                    // executed only once.
                    new UploadFileToServer().execute();
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_select_above_atleast_one_service));
                    if (etMeter.getText().toString().trim().length() < 5) {
                        etMeter.setBackground(getResources().getDrawable(R.drawable.edit_back));
                    } else {
                        etMeter.setBackground(getResources().getDrawable(R.drawable.tvback));
                    }
                    if (tvWorker.getText().toString().trim().length() == 0) {
                        tvWorker.setBackground(getResources().getDrawable(R.drawable.edit_back));
                    } else {
                        tvWorker.setBackground(getResources().getDrawable(R.drawable.tvback));
                    }
                    if (tvOilChange.getText().toString().trim().length() == 0) {
                        tvOilChange.setBackground(getResources().getDrawable(R.drawable.edit_back));
                    } else {
                        tvOilChange.setBackground(getResources().getDrawable(R.drawable.tvback));
                    }
                    if (etOilAvarage.getText().toString().trim().length() == 0) {
                        etOilAvarage.setBackground(getResources().getDrawable(R.drawable.edit_back));
                    } else {
                        etOilAvarage.setBackground(getResources().getDrawable(R.drawable.tvback));
                    }
                }
            }
        });
        binding.custdetailO.tvNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires after every edit that leaves exactly 10 trimmed characters. This includes
                // setText from a Success 2 reply, which therefore also triggers a user lookup.
                if (binding.custdetailO.tvNo.getText().toString().trim().length() == 10) {
                    web_api_get_user(binding.custdetailO.tvNo.getText().toString().trim());
                }
            }
        });
        binding.custdetailO.ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From Android M, storage and camera must be granted at runtime before the picker
                // opens. Older versions go straight to selectImage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermission();
                } else {
                    selectImage();
                }
            }
        });
        binding.btnType.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                // The number is locked and the type panel shown before validation. Even a failed
                // attempt leaves the vehicle-number step in this state.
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
                    binding.custdetailO.tvTypeInfo.setText(binding.etNumber.getText().toString().trim());
                    // The model fills the %s and the brand follows the comma. For example, model
                    // "M1" and brand "B1" give "M1 , B1".
                    binding.custdetailO.tvTypeInfoBasic.setText(String.format("%s , " + binding.tvBrand.getText().toString().trim(), binding.tvModel.getText().toString().trim()));
                    try {
                        // Reads the type at index position, which is set by a WorkerAdapter click
                        // or by the matching loop in a Success 2 reply. A bad URL or read error is
                        // only logged, and the label stays without an icon.
                        URL url = new URL(typeArrayList.get(position).getStr_Image());
                        Drawable d = AlertUtils.drawableFrom(OilAppointmentActivity.this, url);
                        // The icon is drawn at a fixed 70 by 60 pixels with 3 pixels of padding
                        // before the text.
                        d.setBounds(0, 0, 70, 60);
                        binding.custdetailO.tvTypeInfo.setCompoundDrawablePadding(3);
                        binding.custdetailO.tvTypeInfo.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Moves from the vehicle step to the customer detail panel, matching the
                    // sBack-only flag state set above.
                    llVehicleNo.setVisibility(View.GONE);
                    binding.custDetails.setVisibility(View.VISIBLE);
                } else {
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
            }
        });
        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the vehicle types in a dialog through WorkerAdapter. The OK button is
                // hidden because clicking a row both picks the type and dismisses the dialog.
                Dialog dialog = new Dialog(OilAppointmentActivity.this);
                dialog.setContentView(R.layout.dialog_fvt_shop);
                dialog.setTitle(OilAppointmentActivity.this.getString(R.string.select_part_shop));
                RecyclerView recyclerView = dialog.findViewById(R.id.rvfvtShop);
                Button btnOk = dialog.findViewById(R.id.btnOk);
                btnOk.setVisibility(View.GONE);
                int[] selected = {0};
                recyclerView.setAdapter(new WorkerAdapter(typeArrayList, dialog));
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        binding.tvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Brands depend on the chosen type, so the popup opens only after bolBrand has
                // been raised. Otherwise a toast asks for the type first.
                if (bolBrand) {
                    PopupMenu popup = new PopupMenu(OilAppointmentActivity.this, view);
                    for (int i = 0; i < brandArrayList.size(); i++) {
                        popup.getMenu().add(Menu.NONE, i, Menu.NONE, brandArrayList.get(i).getStrBarndName());
                    }
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The model is cleared whenever the brand changes. Each item id is its
                            // index in brandArrayList, which gives the brand id.
                            binding.tvModel.setText("");
                            binding.tvBrand.setText(item.getTitle());
                            strBrandId = brandArrayList.get(item.getItemId()).getStrBrand_id();
                            return true;
                        }
                    });

                    popup.show();
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Select Vehicle Type");
                }
            }
        });
        radioOil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // oil flips on every click. When it turns false the box is unchecked explicitly,
                // so the box stays in line with the flag sent as is_with_oil.
                if (oil == false) {
                    oil = true;
                } else {
                    oil = false;
                    radioOil.setChecked(false);
                }
            }
        });
        binding.custdetailO.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A call is offered only when a number is shown. Otherwise a toast asks for one.
                if (binding.custdetailO.tvNumber.getText().toString().trim().length() != 0) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            OilAppointmentActivity.this);
                    alertDialogBuilder.setTitle("AUTO GARAGE");
                    alertDialogBuilder.setMessage("Do you want to Call ?");
                    alertDialogBuilder.setIcon(R.drawable.call_icon);
                    alertDialogBuilder
                            .setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            // The number is stored in user_mobile before dialing.
                                            // If the CALL_PHONE permission must be requested
                                            // first, onRequestPermissionsResult can dial it
                                            // afterwards.
                                            user_mobile = binding.custdetailO.tvNumber.getText().toString().trim();
                                            callPhoneNumber(binding.custdetailO.tvNumber.getText().toString().trim());
                                        }
                                    });
                    alertDialogBuilder.setNegativeButton("NO",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_add_number));
                }
            }
        });
    }

    /**
     * Looks up a customer by mobile for the current shop and login type. On Success 1 it fills the
     * detail fields and stores user_id in the session, which the upload sends as user_id. Any
     * other reply clears those fields and the stored id. Network errors are ignored.
     */
    private void web_api_get_user(String strNo) {
        RequestQueue queue = AlertUtils.getRequestQueue(this);
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                GlobalFiles.url_appointment_user,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                // The customer is the first object of the user_details array,
                                // which arrives as a JSON string and is parsed a second time.
                                JSONObject object = new JSONArray(jsonObject.optString("user_details")).optJSONObject(0);
                                strUserId = object.optString("user_id");
                                SessionManager.setUserID(getApplicationContext(), object.optString("user_id"));
                                binding.custdetailO.tvName.setText(object.optString("user_name"));
                                binding.custdetailO.tvNickName.setText(object.optString("nick_name"));
                                binding.custdetailO.tvEmail.setText(object.optString("user_email"));
                                strImage = object.optString("user_profile");
                                try {
                                    // Picasso rejects an empty path with IllegalArgumentException.
                                    // In that case the placeholder drawable is loaded instead.
                                    Picasso.with(OilAppointmentActivity.this).load(object.optString("user_profile")).placeholder(R.drawable.user_placeholder).into(binding.custdetailO.ivProfile);
                                } catch (IllegalArgumentException e) {
                                    Picasso.with(OilAppointmentActivity.this).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(binding.custdetailO.ivProfile);
                                }
                            } else {
                                // Replaces the stored user id, so an id from an earlier lookup is
                                // not sent with a customer who was not found.
                                SessionManager.setUserID(getApplicationContext(), "");
                                binding.custdetailO.tvName.setText("");
                                binding.custdetailO.tvNickName.setText("");
                                binding.custdetailO.tvEmail.setText("");
                                Picasso.with(OilAppointmentActivity.this).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(binding.custdetailO.ivProfile);
                            }
                        } catch (JSONException e) {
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
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("user_mobile", strNo);
                parameters.put("login_type", SessionManager.getType(getApplicationContext()));
                parameters.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return parameters;
            }
        };
        queue.add(jsonObjReq);
        jsonObjReq.setShouldCache(false);
        queue.cancelAll(jsonObjReq);
    }

    /**
     * Fetches the makes for a vehicle type into brandArrayList. When enter is 1, it also writes
     * the name whose id equals strBrandid into tvBrand. Success 2 uses this to restore the earlier
     * brand; a manual type pick passes 0, 0.
     */
    private void web_vehicle_make(int strTypeId, int enter, int strBrandid) {
        // The list is replaced at call time, not when the reply arrives. Until the reply comes,
        // the brand popup shows no entries.
        brandArrayList = new ArrayList<>();
        RequestQueue queue = AlertUtils.getRequestQueue(this);
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                GlobalFiles.url_vehicle_make,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("vehicle_make"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.optJSONObject(i);
                                    VehicleBrand district = new VehicleBrand();
                                    district.setStrBrand_id(object.optInt("vehicle_make_id"));
                                    district.setStrBarndName(object.optString("vehicle_make"));
                                    brandArrayList.add(district);
                                    if (enter == 1) {
                                        if(object.optInt("vehicle_make_id") == strBrandid){
                                            binding.tvBrand.setText(object.optString("vehicle_make"));
                                        }
                                    }
                                }
                            } else {
                                // A reply without Success 1 leaves the brand list empty and shows
                                // the server's message.
                                AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("enterResponseNUmber @ error: " + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("vehicle_type_id", String.valueOf(strTypeId));
                parameters.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                parameters.put("login_type", SessionManager.getType(getApplicationContext()));
                return parameters;
            }
        };
        // Adding request to request queue
        queue.add(jsonObjReq);
        jsonObjReq.setShouldCache(false);
        queue.cancelAll(jsonObjReq);
        queue.getCache().clear();
    }

    /**
     * Both lists are created only inside web_appointment_check and filled from its reply. The
     * worker popup and the due list read them.
     */
    private ArrayList<ServiceList> workerArrayList;
    private ArrayList<ServiceList> serviceListArrayList;

    /**
     * Checks a vehicle number for the current shop. Success 1 means no earlier record: it loads
     * types with images and workers, then clears every customer and vehicle field. Success 2 means
     * an earlier record exists and pre-fills the form from it. Any other value shows the server's
     * message.
     */
    private void web_appointment_check(String vehicleNo) {
        serviceListArrayList = new ArrayList<>();
        workerArrayList = new ArrayList<>();
        typeArrayList = new ArrayList<>();
        RequestQueue queue = AlertUtils.getRequestQueue(this);
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                GlobalFiles.url_appointment_oil_check,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // On any reply the progress dialog closes, and the number is locked with
                        // the edit icon shown. The error listener below reverses this so the
                        // number can be retried.
                        closeDialog();
                        binding.ivDone.setVisibility(View.GONE);
                        binding.ivEdit.setVisibility(View.VISIBLE);
                        binding.etNumber.setEnabled(false);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                binding.llVehicalType.setVisibility(View.VISIBLE);
                                binding.btnNext.setVisibility(View.GONE);
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("vehicle_types"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.optJSONObject(i);
                                    VehicleType type = new VehicleType();
                                    type.setStrVehicle_Type(object.optString("vehicle_type"));
                                    type.setStrVehicleTypeId(object.optInt("vehicle_type_id"));
                                    type.setStr_Image(object.optString("vehicle_type_image"));
                                    typeArrayList.add(type);
                                }
                                JSONArray jsonArray1 = new JSONArray(jsonObject.optString("worker_details"));
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject object = jsonArray1.optJSONObject(i);
                                    ServiceList list = new ServiceList();
                                    list.setWorker_id(Integer.parseInt(object.optString("worker_id")));
                                    list.setWorker_name(object.optString("worker_name"));
                                    list.setWorker_pat(object.optString("pet_name"));
                                    workerArrayList.add(list);
                                }
                                // Clears all values left by an earlier lookup, including ids,
                                // texts, due panel and profile image, so a new vehicle starts
                                // empty.
                                etMeter.setHint("Enter Meter Reading");
                                strTypeId = 0;
                                strBrandId = 0;
                                binding.tvModel.setText("");
                                binding.tvType.setText("");
                                binding.tvBrand.setText("");
                                binding.custdetailO.tvNo.setText("");
                                binding.custdetailO.tvName.setText("");
                                binding.custdetailO.tvNickName.setText("");
                                binding.custdetailO.tvEmail.setText("");
                                binding.custdetailO.ccBind.scroll1.tvDueMoney.setText("");
                                binding.custdetailO.ccBind.scroll1.llpreviousDue.setVisibility(View.GONE);
                                strImage = "";
                                binding.custdetailO.tvNumber.setText("");
                                binding.custdetailO.tvNumber.setVisibility(View.GONE);
                            } else if (jsonObject.optInt("Success") == 2) {
                                // An earlier record exists, so the brand popup is unlocked at once
                                // even though no type was clicked.
                                bolBrand = true;
                                binding.llVehicalType.setVisibility(View.VISIBLE);
                                binding.btnNext.setVisibility(View.GONE);
                                JSONArray jsonArrayDetails = new JSONArray(jsonObject.optString("service_details"));
                                // The first service_details entry describes the earlier visit and
                                // supplies ids, customer, readings and previous due.
                                JSONObject object = jsonArrayDetails.optJSONObject(0);
                                strTypeId = object.optInt("vehicle_type_id");
                                strBrandId = object.optInt("vehicle_make_id");
                                SessionManager.setUserID(getApplicationContext(), object.optString("user_id"));
                                strUserId = object.optString("user_id");
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("vehicle_types"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object1 = jsonArray.optJSONObject(i);
                                    VehicleType type = new VehicleType();
                                    type.setStrVehicle_Type(object1.optString("vehicle_type"));
                                    type.setStrVehicleTypeId(object1.optInt("vehicle_type_id"));
                                    typeArrayList.add(type);
                                    // position becomes the index of the type that matches the
                                    // earlier record. If several match, the last one wins. btnType
                                    // later reads the icon at that index.
                                    if (strTypeId == object1.optInt("vehicle_type_id")) {
                                        position = i;
                                    }
                                }
                                JSONArray jsonArray1 = new JSONArray(jsonObject.optString("worker_details"));
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject object1 = jsonArray1.optJSONObject(i);
                                    ServiceList list = new ServiceList();
                                    list.setWorker_id(Integer.parseInt(object1.optString("worker_id")));
                                    list.setWorker_name(object1.optString("worker_name"));
                                    list.setWorker_pat(object1.optString("pet_name"));
                                    workerArrayList.add(list);
                                }
                                // Earlier readings are shown only as hints. The user must still
                                // type new values, because btnFinalFinish validates the text and
                                // not the hint.
                                etMeter.setHint(object.optString("meter_reading"));
                                etOilAvarage.setHint(object.optString("average_km"));
                                tvOilChange.setHint(object.optString("oil_change_km"));
                                String strModel = object.optString("bike_model");
                                // The brand name arrives later through the asynchronous make
                                // request. The model text is set directly from the record.
                                web_vehicle_make(strTypeId, 1,strBrandId);
                                binding.tvModel.setText(object.optString("bike_model"));
                                // Writes the name of the type whose id equals the stored type id
                                // into tvType. No name is written if there is no match.
                                for (int i = 0; i < typeArrayList.size(); i++) {
                                    if (typeArrayList.get(i).getStrVehicleTypeId() == strTypeId) {
                                        binding.tvType.setText(typeArrayList.get(i).getStrVehicle_Type());
                                    }
                                }
                                binding.custdetailO.tvNo.setText(object.optString("user_mobile"));
                                binding.custdetailO.tvNumber.setText(object.optString("user_mobile"));
                                // The tap-to-call number appears only when the earlier record has
                                // a mobile.
                                if (object.optString("user_mobile").length() != 0) {
                                    binding.custdetailO.tvNumber.setVisibility(View.VISIBLE);
                                }
                                binding.custdetailO.tvName.setText(object.optString("user_name"));
                                binding.custdetailO.tvNickName.setText(object.optString("nick_name"));
                                binding.custdetailO.tvEmail.setText(object.optString("user_email"));
                                // The due amount is shown behind a rupee sign. For example,
                                // previous_due "250" displays as "₹ 250".
                                binding.custdetailO.ccBind.scroll1.tvDueMoney.setText("₹ " + object.optString("previous_due"));
                                strImage = object.optString("user_profile");
                                try {
                                    Picasso.with(OilAppointmentActivity.this).load(object.optString("user_profile")).placeholder(R.drawable.user_placeholder).into(binding.custdetailO.ivProfile);
                                } catch (IllegalArgumentException e) {
                                    Picasso.with(OilAppointmentActivity.this).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(binding.custdetailO.ivProfile);
                                }

                                JSONArray jsonArray2 = new JSONArray(jsonObject.optString("other_due"));

                                // Dues owed at other garages fill a list through PreviusDueAdapte.
                                // An empty array hides the whole previous-due section.
                                if (jsonArray2.length() != 0) {
                                    binding.custdetailO.ccBind.scroll1.llpreviousDue.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < jsonArray2.length(); i++) {
                                        ServiceList list1 = new ServiceList();
                                        list1.setGarage_name(jsonArray2.optJSONObject(i).optString("garage_name"));
                                        list1.setGarage_profile(jsonArray2.optJSONObject(i).optString("garage_profile"));
                                        list1.setStrDue(jsonArray2.optJSONObject(i).optString("due_bill"));
                                        serviceListArrayList.add(list1);
                                    }
                                    PreviusDueAdapte adapte = new PreviusDueAdapte(OilAppointmentActivity.this, serviceListArrayList);
                                    binding.custdetailO.ccBind.scroll1.lvDueBill.setAdapter(adapte);
                                } else {
                                    binding.custdetailO.ccBind.scroll1.llpreviousDue.setVisibility(View.GONE);
                                }
                            } else {
                                AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the progress closes and the number becomes editable again
                // with the confirm icon, so the same check can be repeated.
                closeDialog();
                binding.ivDone.setVisibility(View.VISIBLE);
                binding.ivEdit.setVisibility(View.GONE);
                binding.etNumber.setEnabled(true);
                AlertUtils.loge("enterResponseNUmber @ error: " + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("vehicle_number", vehicleNo);
                parameters.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                parameters.put("login_type", SessionManager.getType(getApplicationContext()));
                return parameters;
            }
        };
        // Adding request to request queue
        queue.add(jsonObjReq);
        jsonObjReq.setShouldCache(false);
        queue.cancelAll(jsonObjReq);
        queue.getCache().clear();
    }

    /**
     * Lists VehicleType rows in the type picker dialog. A click on a row chooses that type and
     * starts the brand fetch.
     */
    private class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.MyViewHolder> {

        private ArrayList<VehicleType> workerArrayList;
        private Dialog dialog;


        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tvName;
            private CheckBox checkBox;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                checkBox = itemView.findViewById(R.id.checkBox);
            }
        }

        public WorkerAdapter(ArrayList<VehicleType> workerArrayList, Dialog dialog) {
            this.workerArrayList = workerArrayList;
            this.dialog = dialog;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(OilAppointmentActivity.this).inflate(R.layout.view_worker, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            // The row layout's checkbox is hidden because a single click selects a type here.
            holder.checkBox.setVisibility(View.GONE);
            // Binding a row builds its icon from a URL on the main thread, so the permissive
            // policy is set again before that work.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            holder.tvName.setText(workerArrayList.get(position).getStrVehicle_Type());
            try {
                URL url = new URL(workerArrayList.get(position).getStr_Image());
                Drawable d = AlertUtils.drawableFrom(OilAppointmentActivity.this, url);
                d.setBounds(0, 0, 70, 60);
                holder.tvName.setCompoundDrawablePadding(3);
                holder.tvName.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a type unlocks brands, stores the row index in the activity's
                    // position, clears brand, model and brand id, closes the dialog, then fetches
                    // the makes for the new type id.
                    bolBrand = true;
                    OilAppointmentActivity.this.position = position;
                    binding.tvBrand.setText("");
                    binding.tvModel.setText("");
                    strBrandId = 0;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    binding.tvType.setText(workerArrayList.get(position).getStrVehicle_Type());
                    strTypeId = workerArrayList.get(position).getStrVehicleTypeId();
                    web_vehicle_make(strTypeId, 0,0);
                }
            });
        }

        @Override
        public int getItemCount() {
            return workerArrayList.size();
        }

    }

    /**
     * Progress dialog used around the vehicle check. It cannot be cancelled by the user, so
     * closeDialog must run on every path.
     */
    private void showDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum of the two checks is nonzero
     * when either is missing. For example, -1 + 0 = -1 leads to a request. Both branches send the
     * same request with PERMISSIONS_MULTIPLE_REQUEST.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(OilAppointmentActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) + ContextCompat
                .checkSelfPermission(OilAppointmentActivity.this,
                        Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED) {

            // Do something, when permissions not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(OilAppointmentActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat
                    .shouldShowRequestPermissionRationale(OilAppointmentActivity.this,
                            Manifest.permission.CAMERA)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        PERMISSIONS_MULTIPLE_REQUEST);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        PERMISSIONS_MULTIPLE_REQUEST);
            }
        } else {
            // Both permissions are already held, so the image picker opens directly.
            selectImage();
        }

    }

    /**
     * Handles the two request codes used here. A granted CALL_REQUEST redials the stored
     * user_mobile. A storage and camera result opens the picker only when both were granted, and
     * otherwise offers to ask again.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case CALL_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhoneNumber(user_mobile);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
                    // You don't have permission
                }
                break;
            case PERMISSIONS_MULTIPLE_REQUEST:
                if (grantResults.length > 0) {
                    // Indexes follow the order of the requested array: [0] is
                    // WRITE_EXTERNAL_STORAGE and [1] is CAMERA.
                    boolean cameraPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean readExternalFile = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (cameraPermission && readExternalFile) {
                        selectImage();
                    } else {
                        // The dialog cannot be dismissed by tapping outside. Yes requests both
                        // permissions again, and Cancel just closes it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setMessage("Please Allow Permission for Profile");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA},
                                        PERMISSIONS_MULTIPLE_REQUEST);
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
        }

    }

    /**
     * Checks the camera grant through PackageManager, then offers camera, gallery or cancel. Each
     * choice is matched by its label text, so the labels in options and in the comparisons must
     * stay identical.
     */
    private void selectImage() {
        try {
            PackageManager pm = getPackageManager();
            int hasPerm = pm.checkPermission(
                    Manifest.permission.CAMERA,
                    getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(OilAppointmentActivity.this);
                builder.setTitle(R.string.select_option);
                builder.setItems(options, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(intent, PICK_IMAGE_CAMERA);

                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, PICK_IMAGE_GALLERY);

                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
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
     * The result code is not read. A missing data intent or bitmap throws inside a try and is only
     * logged, leaving imgPath as it was.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_CAMERA) {
            try {
                // The camera app returns a small bitmap in the "data" extra because no output file
                // was requested.
                Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                selectedImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                        Locale.getDefault()).format(new Date());
                // The file is named IMG_ plus the current time in yyyyMMdd_HHmmss under
                // upload_img. If that folder does not exist, opening the stream fails and the
                // write is only logged.
                File f = new File(Environment.getExternalStorageDirectory() + "/upload_img", "IMG_" + timeStamp + ".jpg");
                FileOutputStream fo;
                try {
                    fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Bitmap imagebitmap = getResizedBitmap(selectedImage, 250);
                binding.custdetailO.ivProfile.setImageBitmap(getResizedBitmap(selectedImage, 250));
                // The upload path comes from inserting the bitmap into MediaStore and reading back
                // its file path, not from the file written above.
                imgPath = getRealPathFromURI(getImageUri(this, selectedImage));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_IMAGE_GALLERY) {
            try {
                // The gallery returns a content URI. The preview is scaled to 250 pixels on the
                // long side, and imgPath is resolved through the media DATA column.
                Uri contentURI = data.getData();
                Bitmap selectedImage = MediaStore.Images.Media.getBitmap(getContentResolver(), contentURI);
                Bitmap imagebitmap = getResizedBitmap(selectedImage, 250);
                binding.custdetailO.ivProfile.setImageBitmap(getResizedBitmap(selectedImage, 250));
                imgPath = getRealPathFromURI(contentURI);
                File file = new File(imgPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the DATA column of the first row returned for the URI. A NullPointerException, for
     * example from a null cursor, is logged and null is returned, which the upload treats as no
     * new image.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String result = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Scales so the longer side equals maxSize while keeping the ratio. For example, 1000x500
     * gives ratio 2.0 and becomes 250x125, while 500x1000 gives ratio 0.5 and becomes 125x250. A
     * square image takes the else branch and becomes 250x250.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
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

    /**
     * Stores the bitmap in the MediaStore with title upload_img and parses the returned content
     * URI string.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "upload_img", null);
        return Uri.parse(path);
    }

    /**
     * Sends the form as a multipart POST in the background. The progress dialog is shown before
     * the task and closed in onPostExecute, and the server reply is parsed there.
     */
    @SuppressLint("StaticFieldLeak")
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            if (!isFinishing()) {
                // The dialog is skipped while the activity is finishing, since showing a dialog
                // for a closing window fails.
                showDialog(getString(R.string.progress_login));
            }
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        /**
         * Builds the multipart body from current fields and views, posts it, and returns either
         * the body of a 200 response or a text description of the failure.
         */
        private String uploadFile() {
            String responseString = null;

            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(GlobalFiles.url_appointment_oil_new);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // Turns bytes written into a whole percentage. For example, 512 of
                                // 2048 gives 25. totalSize is set before the request runs, so the
                                // division uses the real length.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                // A chosen file is uploaded as a file part. Otherwise the known profile URL,
                // possibly empty, goes as plain text under the same user_image name.
                if (imgPath != null && imgPath.length() != 0) {
                    File sourceFile = new File(imgPath);
                    entity.addPart("user_image", new FileBody(sourceFile));
                } else {
                    entity.addPart("user_image", new StringBody(strImage));
                }
                entity.addPart("login_type", new StringBody
                        (SessionManager.getType(getApplicationContext())));
                entity.addPart("shop_id", new StringBody
                        (SessionManager.getShopId(getApplicationContext())));
                entity.addPart("vehicle_number", new StringBody
                        (binding.etNumber.getText().toString().trim().toUpperCase()));
                entity.addPart("vehicle_type_id", new StringBody(String.valueOf(strTypeId)));
                entity.addPart("vehicle_make_id", new StringBody(String.valueOf(strBrandId)));
                entity.addPart("vehicle_model", new StringBody(binding.tvModel.getText().toString().trim()));
                // The id comes from the session, written by web_api_get_user or a Success 2 reply,
                // not from strUserId.
                entity.addPart("user_id", new StringBody(SessionManager.getUserID(getApplicationContext())));
                entity.addPart("user_name", new StringBody(binding.custdetailO.tvName.getText().toString().trim()));
                entity.addPart("nick_name", new StringBody(binding.custdetailO.tvNickName.getText().toString().trim()));
                entity.addPart("user_mobile", new StringBody(binding.custdetailO.tvNo.getText().toString().trim()));
                entity.addPart("user_email", new StringBody(binding.custdetailO.tvEmail.getText().toString().trim()));
                // workerId stays 0 until a worker is chosen from the popup.
                entity.addPart("worker_id", new StringBody("" + workerId));
                if (oil) {
                    entity.addPart("is_with_oil", new StringBody("1"));
                } else {
                    entity.addPart("is_with_oil", new StringBody("0"));
                }
                // Blank numeric fields are sent as "0". The finish button already rejects blank
                // average and oil-change values, so these fallbacks only matter if that check
                // changes.
                if (etOilAvarage.getText().toString().trim().length() != 0) {
                    entity.addPart("average_km", new StringBody
                            (etOilAvarage.getText().toString().trim()));
                } else {
                    entity.addPart("average_km", new StringBody
                            ("0"));
                }
                if (tvOilChange.getText().toString().trim().length() != 0) {
                    entity.addPart("oil_change_km", new StringBody
                            (tvOilChange.getText().toString().trim()));
                } else {
                    entity.addPart("oil_change_km", new StringBody
                            ("0"));
                }
                if (etMeter.getText().toString().trim().length() != 0) {
                    entity.addPart("meter_reading", new StringBody
                            (etMeter.getText().toString().trim()));
                } else {
                    entity.addPart("meter_reading", new StringBody
                            (etMeter.getText().toString().trim()));
                }
                // The length must be known before execute writes the body, because the progress
                // listener divides by it during the write.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);
                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Only a 200 response body is returned as is. Other statuses and the exceptions
                // below produce plain text. That text fails JSON parsing in onPostExecute, which
                // then shows an error message.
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
                // Shutting down the connection manager in finally releases the connection on both
                // success and failure.
                httpclient.getConnectionManager().shutdown();
            }

            return responseString;

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        /**
         * Closes the progress dialog and parses the reply. Success 1 shows the message, opens
         * OilViewEditActivity with the returned service_id and finishes, so back does not return
         * to this form. Any other value shows the server's message, and text that is not JSON
         * shows a generic error.
         */
        @Override
        protected void onPostExecute(String result) {
            closeDialog();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optInt("Success") == 1) {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                    startActivity(new Intent(OilAppointmentActivity.this, OilViewEditActivity.class).putExtra("service_id",jsonObject.optString("service_id")));
                    finish();
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Variant used by the upload. Unlike showDialog(), it leaves the dialog cancelable and takes
     * its message from the caller.
     */
    private void showDialog(String message) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(message);
        pDialog.show();
    }

    /**
     * Requires that a showDialog variant ran first, because pDialog starts out null.
     */
    private void closeDialog() {
        pDialog.dismiss();
        pDialog.cancel();
    }

    /**
     * Id of the worker chosen in the tvWorker popup, sent as worker_id.
     */
    int workerId = 0;

    /**
     * Closes the deepest open step first, using the flags set by the step buttons. The service
     * panel goes back to the dues, the dues go back to the details, and the details go back to the
     * vehicle number. Only with no step open does the activity handle back normally.
     */
    @Override
    public void onBackPressed() {
        if (sBack && !tBack && !foBack) {
            sBack = false;
            llVehicleNo.setVisibility(View.VISIBLE);
            binding.custDetails.setVisibility(View.GONE);
        } else if (sBack && tBack && !foBack) {
            tBack = false;
            binding.custdetailO.constDueMain.setVisibility(View.GONE);
            binding.custdetailO.constDetailMain.setVisibility(View.VISIBLE);
        } else if (sBack && tBack && foBack) {
            foBack = false;
            binding.custdetailO.ccBind.constDueMain1.setVisibility(View.VISIBLE);
            binding.custdetailO.ccBind.constSelectService.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Request code for CALL_PHONE. onRequestPermissionsResult matches on it to redial.
     */
    private final int CALL_REQUEST = 100;
    String user_mobile;

    /**
     * From API 23, a missing CALL_PHONE grant triggers a request and returns without dialing. The
     * dial is then repeated from onRequestPermissionsResult. Older versions dial directly. Any
     * failure to start the call is only logged.
     */
    public void callPhoneNumber(String user_mobile) {
        try {
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Do not have permission
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                    return;
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + user_mobile));
                startActivity(callIntent);
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + user_mobile));
                startActivity(callIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index in typeArrayList of the chosen type. It is set by a WorkerAdapter click or a Success 2
     * match, and btnType reads it to pick the icon.
     */
    int position = 0;

    /**
     * The header is refreshed from the session on every resume. NO_CACHE makes Picasso skip its
     * memory cache, so a changed profile image appears. A bad path is only logged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.tvTitle.setText(SessionManager.getName(getApplicationContext()));
        binding.tvMain.setText(SessionManager.getShopName(getApplicationContext()));
        try {
            Picasso.with(this).load(SessionManager
                    .getProfile(getApplicationContext())).placeholder(R.drawable.user_placeholder)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(binding.ivIcon);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
