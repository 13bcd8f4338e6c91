/*
 * Runs a worker sign-up form. On start it asks the server for the garage list and the state list
 * over Volley, and it loads the city list again each time a state is picked from the dropdown.
 * Picked names are turned back into server ids through parallel lists of names and ids, and
 * validation checks those ids and the pick flags before anything is sent. A picture can come from
 * the camera or the gallery; it is saved to the media store so that a file path exists, and that
 * path is sent as a file part. Save posts every field as one multipart request on a background
 * task and reads the JSON reply on the UI thread.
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
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityWorkerRegistorBinding;
import com.galtanor.autogarage.model.AndroidMultiPartEntity;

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
 * Worker sign-up, opened from WorkerLoginActivity. The worker picks the garage to join from the
 * server's list, a state and a city from the server's lists, and may attach a picture. The form
 * is sent as multipart; on success the screen closes back to the worker login.
 */
public class WorkerRegistorActivity extends AppCompatActivity {
    /**
     * Request code handed to requestPermissions when storage or camera permission is missing.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    /**
     * Request codes for the two picture sources; onActivityResult accepts only these two, and only
     * with RESULT_OK.
     */
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;
    ActivityWorkerRegistorBinding binding;
    private ProgressDialog pDialog;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+";
    /**
     * 0 means nothing picked yet; validation rejects 0, and a new state pick resets cityId to 0.
     */
    private int stateId = 0;
    private int cityId = 0;
    /**
     * 1 only while the field's text comes from a pick in the dropdown, as in NextOneActivity.
     */
    int stateClick = 0, cityClick = 0;
    /**
     * "" until a garage is picked from the popup.
     */
    private String shopId = "";
    /**
     * File path of the chosen picture; "" means none, and the upload then sends an empty text part
     * instead of a file.
     */
    private String imgPath = "";
    /**
     * Set from the multipart body length just before the send, and used as the divisor for the
     * percent passed to publishProgress.
     */
    private long totalSize = 0;
    /**
     * state_id and name are parallel: index i of one belongs to index i of the other, filled in
     * server order by web_state.
     */
    ArrayList<Integer> state_id;
    ArrayList<String> name;
    /**
     * Parallel id and name lists for the cities of the picked state; they are replaced with new
     * lists on each state pick, which web_APi_City uses to spot replies for an earlier state.
     */
    ArrayList<Integer> city_id;
    ArrayList<String> city;
    /**
     * Parallel garage lists; the popup menu uses each index as the item id, so that id maps
     * straight back into garage_id.
     */
    ArrayList<String> garage_id;
    ArrayList<String> garage_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before setOnClick and the web calls, since all of them reach the
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_worker_registor);
        try {
            // The flag only exists from API 21; any failure here is only printed, so the screen
            // still opens.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the keyboard closed on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // City stays disabled until a state is picked, because the city list is loaded per state.
        binding.etCity.setEnabled(false);
        // Listeners go on before the loads start; the three requests run in parallel and their
        // replies can come back in any order.
        setOnClick();
        web_garage_list();
        web_state();
    }

    private void setOnClick() {
        // Save disables the button before starting the upload so a second tap can't start another
        // one; onPostExecute enables it again whatever the reply.
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validation()) {
                    binding.btnSave.setEnabled(false);
                    new UploadFileToServer().execute();
                }
            }
        });

        // The menu is built from whatever garage_name holds at tap time; before the garage reply
        // arrives the list is empty, so the popup has no items.
        binding.tvSelectGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(WorkerRegistorActivity.this, view);
                for (int i = 0; i < garage_name.size(); i++) {
                    popup.getMenu().add(Menu.NONE, i, Menu.NONE, garage_name.get(i));
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        binding.tvSelectGarage.setText(item.getTitle());
                        // The item id is the list index i given when the item was added, so
                        // garage_id.get(id) is the id at the same position as the shown name.
                        shopId = garage_id.get(item.getItemId());
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Any edit to the state text clears the pick flag, so text typed by hand after a pick
        // fails validation even though stateId keeps the old id.
        binding.etState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                stateClick = 0;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same rule for the city field; clearing the city text on a new state pick also clears
        // cityClick through this watcher.
        binding.etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
                // A new state makes new city lists rather than clearing the old ones, so a city
                // reply still in flight for an earlier state sees a different list and is dropped.
                city_id = new ArrayList<>();
                city = new ArrayList<>();
                binding.etCity.setEnabled(true);
                // Clearing the text and cityId forces a fresh city pick for the new state.
                binding.etCity.setText("");
                cityId = 0;
                stateClick = 1;
                // The adapter may show a filtered list, so the position is not an index into name;
                // the index is found by matching the text, and with duplicate names the first
                // match wins.
                String str = (String) adapterView.getItemAtPosition(i);
                int tag = -1;
                for (int a = 0; a < name.size(); a++) {
                    if (name.get(a).equals(str)) {
                        tag = a;
                        break;
                    }
                }
                stateId = state_id.get(tag);
                // Example: picking the name stored at index 3 sends state_id.get(3) as the
                // "state_id" form field of the city call.
                web_APi_City(WorkerRegistorActivity.this, state_id.get(tag));
            }
        });

        binding.etCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same text lookup as for the state: the shown string is matched in city, and
                // city_id at that index becomes cityId.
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

        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 the runtime permissions are checked first; older versions go
                // straight to the chooser.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission();
                } else {
                    selectImage();
                }
            }
        });
        // The edit icon opens the same flow as tapping the picture itself.
        binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission();
                } else {
                    selectImage();
                }
            }
        });
    }

    /**
     * The checks run in this order, and only the first failure's message is shown.
     */
    private boolean validation() {
        // All fields are trimmed, so text made only of spaces counts as empty.
        String contactNo = binding.etContactNum.getText().toString().trim();
        String email = binding.etEmailId.getText().toString().trim();
        String pass = binding.etPassword.getText().toString().trim();
        String conPass = binding.etCPassword.getText().toString().trim();
        if (shopId.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please Select Garage");
            return false;
        } else if (binding.etWorkerName.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Worker Name");
            return false;
        } else if (binding.etnickName.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Nick Name");
            return false;
        } else if (contactNo.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Contact No");
            return false;
        } else if (contactNo.length() != 10) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Correct No");
            return false;
        } else if (email.length() != 0 && !email.matches(emailPattern)) {
            // email is optional; only a filled-in one has to match the pattern
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter validemail");
            return false;
        } else if (binding.etWorkerA.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Address");
            return false;
        } else if (binding.etLocalArea.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Your Local Area");
            return false;
        } else if (stateId == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter State");
            return false;
        } else if (stateClick == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please Select State as per our list");
            return false;
        } else if (cityClick == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please Select City as per our list");
            return false;
        } else if (cityId == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter City");
            return false;
        } else if (pass.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter password");
            return false;
        } else if (conPass.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Repeat Password");
            return false;
        } else if (!pass.equals(conPass)) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Password and RepeatPassword must be same.");
            return false;
        }
        // Reached only when every check passed; the ids and texts checked above are what the
        // upload sends.
        return true;
    }

    //********************************garageList_API**********************************
    private void web_garage_list() {
        // Lists are made new before the request, so the popup can read them while the reply is
        // pending.
        garage_id = new ArrayList<>();
        garage_name = new ArrayList<>();
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_woker_garage_list,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The list comes as a string field that is parsed again as a JSON
                            // array; any other Success value shows the server message.
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray garageList = new JSONArray(jsonObject.optString("garage_list"));
                                for (int i = 0; i < garageList.length(); i++) {
                                    garage_id.add(garageList.optJSONObject(i).optString("shop_id"));
                                    garage_name.add(garageList.optJSONObject(i).optString("shop_name"));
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
                // Errors are only logged; the garage list then stays empty.
                AlertUtils.loge("garageList @ error: " + error);
            }
        });
        requestQueue.add(stringRequest);
    }

    //********************************city_API**********************************
    private void web_APi_City(final WorkerRegistorActivity mContext, final Integer state_id) {
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(mContext);
        // Holds the list that was current when the request went out, for the check in the reply.
        final ArrayList<String> cityList = city;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_cities,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Example: pick state A, then state B before A's reply; A's reply
                            // holds A's list while city now points at B's, so it returns without
                            // touching the adapter.
                            if (cityList != city) {
                                // reply for a state that is no longer selected
                                return;
                            }
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray citiesList = new JSONArray(jsonObject.optString("cities_list"));
                                for (int i = 0; i < citiesList.length(); i++) {
                                    city.add(citiesList.optJSONObject(i).optString("name"));
                                    city_id.add(Integer.valueOf(citiesList.optJSONObject(i).optString("city_id")));
                                }
                                // The adapter is built over city itself, the same list object that
                                // the city click handler searches.
                                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mContext, R.layout.select_state, city);
                                binding.etCity.setAdapter(spinnerAdapter);
                            } else {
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
                map.put("state_id", String.valueOf(state_id));
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    //********************************state_API**********************************
    private void web_state() {
        // Lists are made before the request so a click handler never meets null, though they stay
        // empty until the reply.
        state_id = new ArrayList<>();
        name = new ArrayList<>();
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_states,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray stateList = new JSONArray(jsonObject.optString("states_list"));
                                for (int i = 0; i < stateList.length(); i++) {
                                    // The id comes as text and is parsed to an Integer, which is
                                    // later sent back as text in the city call and the upload.
                                    state_id.add(Integer.valueOf(stateList.optJSONObject(i).optString("state_id")));
                                    name.add(stateList.optJSONObject(i).optString("name"));
                                }
                                // The adapter is set only when at least one state came back; a
                                // non-success reply shows nothing at all, unlike the garage and
                                // city calls.
                                if (name.size() > 0) {
                                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(WorkerRegistorActivity.this, R.layout.select_state, name);
                                    // Threshold 1: suggestions appear after one typed character.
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
            // Checks the camera permission through the package manager, so the same test runs on
            // every API level, including those that skip checkPermission.
            int hasPerm = pm.checkPermission(Manifest.permission.CAMERA, getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                // The handler matches on the option text, so these labels and the strings compared
                // below must stay equal.
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.select_option);
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            // The capture intent names no output file, so the result is the bitmap
                            // the camera app returns in the "data" extra.
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA);
                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(pickPhoto, PICK_IMAGE_GALLERY);
                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }
                });
                builder.show();
            } else {
                // Without camera permission neither option is offered, not even the gallery.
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
        if ((requestCode == PICK_IMAGE_CAMERA || requestCode == PICK_IMAGE_GALLERY) && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap;
                if (requestCode == PICK_IMAGE_CAMERA) {
                    // Camera results carry a bitmap in the extras; gallery results carry a content
                    // Uri, which is loaded here as a bitmap.
                    bitmap = (Bitmap) data.getExtras().get("data");
                } else {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                }
                // The bitmap is written into the media store so that a file path can be read back;
                // that path, not the bitmap, is what the upload sends.
                Uri tempUri = getImageUri(WorkerRegistorActivity.this, bitmap);
                // CALL THIS METHOD TO GET THE ACTUAL PATH
                String path = getRealPathFromURI(tempUri);
                // imgPath changes only on a non-empty path, so a failed pick keeps any earlier
                // picture.
                if (path != null && path.length() != 0) {
                    imgPath = path;
                    // Only the preview is scaled to 250 pixels on its long side; the stored file
                    // keeps the bitmap's own size.
                    binding.ivSelect.setImageBitmap(getResizedBitmap(bitmap, 250));
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
                }
            } catch (Exception e) {
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the DATA column of the first row for the Uri; a NullPointerException gives "", and a
     * null column value comes back as null, and onActivityResult rejects both.
     */
    public String getRealPathFromURI(Uri contentUri) {
        try {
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

        // Keeps the aspect ratio with the long side at maxSize: 1000x500 has ratio 2.0, giving
        // 250x125; 300x600 has ratio 0.5, giving 125x250; a square takes the else branch and gives
        // 250x250.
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
        // insertImage stores the bitmap under the title "upload_img" and returns a content Uri
        // string, which is parsed for the path lookup.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "upload_img", null);
        return Uri.parse(path);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted; one denial gives -1, two give -2.
        int read = ContextCompat.checkSelfPermission(WorkerRegistorActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(WorkerRegistorActivity.this, Manifest.permission.CAMERA);

        if ((read + camera) != PackageManager.PERMISSION_GRANTED) {
            // Both permissions are asked for together under PERMISSIONS_MULTIPLE_REQUEST; the
            // chooser opens from here only when both are already granted.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    PERMISSIONS_MULTIPLE_REQUEST);
        } else {
            selectImage();
        }
    }

    /**
     * Each call makes a new dialog and keeps it in pDialog, which closeDialog dismisses.
     */
    private void showDialog(String msg) {
        pDialog = new ProgressDialog(WorkerRegistorActivity.this);
        pDialog.setMessage(msg);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    private void closeDialog() {
        pDialog.dismiss();
    }

    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            // No dialog is shown when the screen is already finishing.
            if (!WorkerRegistorActivity.this.isFinishing()) {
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
            HttpPost httppost = new HttpPost(GlobalFiles.url_woker_register);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                                // Percent of bytes written so far: 512 of a 2048-byte body gives
                                // 25.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                // The worker_image part is sent either way: a file when a picture was chosen,
                // otherwise empty text.
                if (imgPath.length() != 0) {
                    entity.addPart("worker_image", new FileBody(new File(imgPath)));
                } else {
                    entity.addPart("worker_image", new StringBody(""));
                }
                entity.addPart("shop_id", new StringBody(shopId));
                entity.addPart("worker_name", new StringBody(binding.etWorkerName.getText().toString().trim()));
                entity.addPart("worker_nick_name", new StringBody(binding.etnickName.getText().toString().trim()));
                entity.addPart("worker_mobile", new StringBody(binding.etContactNum.getText().toString().trim()));
                entity.addPart("worker_email", new StringBody(binding.etEmailId.getText().toString().trim()));
                entity.addPart("worker_address", new StringBody(binding.etWorkerA.getText().toString().trim()));
                entity.addPart("worker_local_area", new StringBody(binding.etLocalArea.getText().toString().trim()));
                entity.addPart("state_id", new StringBody(String.valueOf(stateId)));
                entity.addPart("city_id", new StringBody(String.valueOf(cityId)));
                entity.addPart("password", new StringBody(binding.etPassword.getText().toString().trim()));
                // login_type and token_id come from the saved session, and device_id from the
                // device's ANDROID_ID setting.
                entity.addPart("login_type", new StringBody(SessionManager.getType(getApplicationContext())));
                entity.addPart("token_id", new StringBody(SessionManager.getFireBaseId_(getApplicationContext())));
                entity.addPart("device_id", new StringBody(String.valueOf(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))));

                // totalSize must be set before execute, since the progress listener divides by it
                // while the body is written.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Only a 200 body is returned as it is; other codes become a text line, so the
                // reply parse later fails over to the error toast.
                if (statusCode == 200) {
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: " + statusCode;
                }
            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } finally {
                // Shuts the client down on every path, success or failure.
                httpclient.getConnectionManager().shutdown();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread once uploadFile has returned.
            Log.e("WorkerRegister", "Response from server: " + result);
            closeDialog();
            binding.btnSave.setEnabled(true);
            try {
                // Any result that is not JSON, such as the status line or exception text, lands in
                // the catch and shows the generic retry message.
                JSONObject jsonObject = new JSONObject(result);
                // The server message is shown for success and failure alike; only Success 1 closes
                // the screen.
                AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                if (jsonObject.optInt("Success") == 1) {
                    // The garage approves the new worker before the worker can log in, so no
                    // session is stored here: the screen goes back to the worker login.
                    finish();
                }
            } catch (JSONException e) {
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }
}
