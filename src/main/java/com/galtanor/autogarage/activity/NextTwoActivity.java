/*
 * Third registration screen. It loads the vehicle types from the server and keeps one selection
 * flag per row. On Next it requires at least one vehicle type and one service before moving on.
 * checkSelected is the shared selection state: web_vehicle_type sizes it, DropDownListAdapter
 * toggles it, and velidation and the Next handler read it by index alongside vehicleTypes. The
 * picture comes from the camera or the gallery through selectImage and onActivityResult. These
 * show a scaled preview and store a file path in imgPath for the next screen.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.DropDownListAdapter;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.model.VehicleDetail;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Third registration step. It collects the vehicle types served (multi-select from the server's
 * list), the services offered, the GST numbers and an optional picture, then forwards the earlier
 * steps' extras plus these to PasswordActivity.
 */
public class NextTwoActivity extends AppCompatActivity {
    /**
     * Request code for the joint storage and camera prompt in checkPermission.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    /**
     * These request codes tell onActivityResult whether the bitmap comes from the camera extra or
     * from a gallery URI.
     */
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;

    /**
     * One flag per row of the vehicle-type list, read and toggled by DropDownListAdapter. It is
     * allocated with the list's size before the adapter is set.
     */
    public static boolean[] checkSelected;

    private TextView tvVehicleType;
    private ListView lvVehicleType;
    private CheckBox serviceCheck, oilCheck, engineCheck, otherCheck;
    private EditText etGst, etCgst, etSgst;
    private ImageView ivSelect;
    private Button btnNext;
    /**
     * Starts as "", so a user who picks no picture still passes a non-null path to
     * PasswordActivity.
     */
    private String imgPath = "";
    /**
     * Server vehicle types in reply order; the entry at index i matches checkSelected[i].
     */
    ArrayList<VehicleDetail> vehicleTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_two);
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // setId must run first, because setOnClick and the request callback both use the views it
        // looks up.
        setId();
        setOnClick();
        web_vehicle_type();
    }

    private void setId() {
        tvVehicleType = findViewById(R.id.tvVehicleType);
        lvVehicleType = findViewById(R.id.lvVehicleType);
        serviceCheck = findViewById(R.id.serviceCheck);
        oilCheck = findViewById(R.id.oilCheck);
        engineCheck = findViewById(R.id.engineCheck);
        otherCheck = findViewById(R.id.otherCheck);
        etGst = findViewById(R.id.etGst);
        etCgst = findViewById(R.id.etCgst);
        etSgst = findViewById(R.id.etSgst);
        ivSelect = findViewById(R.id.ivSelect);
        btnNext = findViewById(R.id.btnNext);
    }

    private void setOnClick() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (velidation()) {
                    // Collects the ids of checked rows. Integer.valueOf parses each id, so the
                    // server's vehicle_type_id values must be numeric.
                    ArrayList<Integer> strTypeId = new ArrayList<>();
                    for (int i = 0; i < vehicleTypes.size(); i++) {
                        if (checkSelected[i]) {
                            strTypeId.add(Integer.valueOf(vehicleTypes.get(i).getStrId()));
                        }
                    }
                    // Requires the previous screens to have passed garageName, ownerName,
                    // contactNo, email, garageAdd, localArea, cityId and stateId.
                    startActivity(new Intent(getApplicationContext(), PasswordActivity.class)
                            .putExtra("garageName", getIntent().getExtras().getString("garageName"))
                            .putExtra("ownerName", getIntent().getExtras().getString("ownerName"))
                            .putExtra("contactNo", getIntent().getExtras().getString("contactNo"))
                            .putExtra("email", getIntent().getExtras().getString("email"))
                            .putExtra("garageAdd", getIntent().getExtras().getString("garageAdd"))
                            .putExtra("localArea", getIntent().getExtras().getString("localArea"))
                            .putExtra("cityId", getIntent().getExtras().getInt("cityId"))
                            .putExtra("stateId", getIntent().getExtras().getInt("stateId"))
                            .putExtra("gst", etGst.getText().toString().trim())
                            .putExtra("cgst", etCgst.getText().toString().trim())
                            .putExtra("sgst", etSgst.getText().toString().trim())
                            .putExtra("imgPath", imgPath)
                            .putExtra("isService", serviceCheck.isChecked() ? 1 : 0)
                            .putExtra("isOil", oilCheck.isChecked() ? 1 : 0)
                            .putExtra("isEngine", engineCheck.isChecked() ? 1 : 0)
                            .putExtra("isOther", otherCheck.isChecked() ? 1 : 0)
                            .putIntegerArrayListExtra("strTypeId", strTypeId));
                }
            }
        });

        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23, the camera and storage permissions are checked at run time first.
                // Older versions go straight to the chooser.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission();
                } else {
                    selectImage();
                }
            }
        });
    }

    private boolean velidation() {
        // One checked row is enough, so the loop stops at the first true flag. If the type list
        // never loaded, vehicleTypes is empty, the loop does not run, and the user is asked to
        // pick a type.
        boolean typeSelected = false;
        for (int i = 0; i < vehicleTypes.size(); i++) {
            if (checkSelected[i]) {
                typeSelected = true;
                break;
            }
        }
        if (!typeSelected) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Select atleast One Vehicle Type");
            return false;
        } else if (!serviceCheck.isChecked() && !engineCheck.isChecked() && !oilCheck.isChecked() && !otherCheck.isChecked()) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Select atleast One Service");
            return false;
        }
        return true;
    }

    //********************************vehicleType_API**********************************
    private void web_vehicle_type() {
        // The static flags can still hold a previous screen's selection, so they are reset to an
        // empty array until the new list arrives.
        checkSelected = new boolean[0];
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_vehicle_type,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                // vehicle_type is a string holding an array, and each element
                                // supplies an id and a display name.
                                JSONArray typeList = new JSONArray(jsonObject.optString("vehicle_type"));
                                for (int i = 0; i < typeList.length(); i++) {
                                    VehicleDetail vehicleDetail = new VehicleDetail();
                                    vehicleDetail.setStrId(typeList.optJSONObject(i).optString("vehicle_type_id"));
                                    vehicleDetail.setStrVehicleName(typeList.optJSONObject(i).optString("vehicle_type"));
                                    vehicleTypes.add(vehicleDetail);
                                }
                                // Allocated after the list is complete and before the adapter is
                                // created, so every row the adapter shows has a flag, all false at
                                // first.
                                checkSelected = new boolean[vehicleTypes.size()];
                                DropDownListAdapter adapter = new DropDownListAdapter(NextTwoActivity.this, vehicleTypes, tvVehicleType);
                                lvVehicleType.setAdapter(adapter);
                            } else {
                                // A failed reply, or a parse error below, leaves the list empty,
                                // so Next stops at the vehicle-type check.
                                AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("vehicleType @ error: " + error);
            }
        });
        requestQueue.add(stringRequest);
    }

    private void selectImage() {
        try {
            PackageManager pm = getPackageManager();
            // Checks CAMERA through PackageManager on every API level. Without it, only a toast
            // appears and no chooser opens.
            int hasPerm = pm.checkPermission(Manifest.permission.CAMERA, getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                // The click handler compares against these labels, so a label changed here must
                // also change in the comparisons.
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.select_option);
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Without EXTRA_OUTPUT, the camera app returns only a small bitmap in
                            // the "data" extra, which onActivityResult reads.
                            startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA);
                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            // Picks from external image storage, and the chosen item's content URI
                            // comes back through data.getData().
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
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
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Camera Permission error");
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a cancelled pick, data is null, the read below throws, and the catch keeps the
        // previous imgPath and preview.
        if (requestCode == PICK_IMAGE_CAMERA || requestCode == PICK_IMAGE_GALLERY) {
            try {
                Bitmap bitmap;
                if (requestCode == PICK_IMAGE_CAMERA) {
                    bitmap = (Bitmap) data.getExtras().get("data");
                } else {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                }
                // Only the preview is scaled to at most 250 pixels. The unscaled bitmap is the one
                // written out through getImageUri.
                ivSelect.setImageBitmap(getResizedBitmap(bitmap, 250));
                // The bitmap is saved to the media store to get a content URI, and that URI is
                // then resolved to a file path.
                Uri tempUri = getImageUri(NextTwoActivity.this, bitmap);
                // CALL THIS METHOD TO GET THE ACTUAL PATH
                imgPath = getRealPathFromURI(tempUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns "" when the path cannot be read, because PasswordActivity calls length() on imgPath.
     */
    public String getRealPathFromURI(Uri contentUri) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // managedQuery reads the DATA column, which holds the file path of the media-store
            // entry behind the URI.
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row is read, because the URI names a single image.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Scales the image so its longer side becomes maxSize while keeping the aspect ratio, so small
     * images are enlarged too. With maxSize 250, 1000x500 (ratio 2.0) becomes 250x125, and 600x800
     * (ratio 0.75) becomes 187x250 after truncation. A square image takes the else branch and
     * becomes 250x250.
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

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        // insertImage stores the full bitmap as a new gallery entry titled "upload_img" and
        // returns its content URI as a string.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "upload_img", null);
        return Uri.parse(path);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        int read = ContextCompat.checkSelfPermission(NextTwoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(NextTwoActivity.this, Manifest.permission.CAMERA);

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted. One denial gives -1 and two give -2, and either case requests both permissions
        // again.
        if ((read + camera) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    PERMISSIONS_MULTIPLE_REQUEST);
        } else {
            // With both permissions granted, the chooser opens at once, after selectImage checks
            // CAMERA once more.
            selectImage();
        }
    }
}
