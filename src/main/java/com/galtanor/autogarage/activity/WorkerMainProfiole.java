/*
 * Shows and edits the signed-in worker's own profile on one screen, with three panes switched by
 * two data-binding flags. On create it sends Volley requests for the profile and the state list.
 * The profile reply fills two GarageProfile bindings, records the stored state and city ids, and
 * then asks for that state's cities, so the popups and the ids checked by validation come from
 * those replies. Saving validates the form and posts a multipart form on an AsyncTask, and a
 * success reply updates the session and rebuilds the shown profile. Picture picking goes through a
 * runtime permission check, the camera or the gallery, and a copy into the media store to get a
 * file path.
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
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.TopListGarageAdminOption;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityWorkerMainProfioleBinding;
import com.galtanor.autogarage.model.AndroidMultiPartEntity;
import com.galtanor.autogarage.model.GarageProfile;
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
 * The logged-in worker's own profile, as GarageAdminProfileActivity is the garage's: three tabs
 * (profile, edit form, change password). The worker is named in every call by the number the
 * worker logged in with (user_name).
 */
public class WorkerMainProfiole extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions in checkPermission together with the storage and
     * camera permissions.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    /**
     * Request codes given to startActivityForResult; onActivityResult uses them to tell a camera
     * thumbnail from a gallery pick and ignores any other code.
     */
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;
    /**
     * Parallel lists: name.get(i) is the label of the state whose id is state_id.get(i). The state
     * popup uses i as the menu item id, so both lists must be filled in the same order.
     */
    ArrayList<String> name;
    ArrayList<Integer> state_id;
    /**
     * Same pairing for cities: city.get(i) is shown and city_id.get(i) is its id. web_APi_City
     * replaces both lists each time a state is loaded or picked.
     */
    ArrayList<String> city;
    ArrayList<Integer> city_id;
    ActivityWorkerMainProfioleBinding binding;
    private ProgressDialog pDialog;
    /**
     * Selected ids, where 0 means none chosen. They are set from the profile reply and the popups,
     * checked by validation and sent with the upload.
     */
    private int stateId;
    private int cityId;
    /**
     * Local file path of a newly picked picture. Empty means nothing was picked, so the upload
     * sends strImage instead; it is cleared again after a successful save.
     */
    private String imgPath = "";
    /**
     * Byte length of the multipart body, set just before the request is sent so the progress
     * listener has a divisor.
     */
    private long totalSize = 0;
    /**
     * Picture URL from the loaded profile, sent back unchanged when no new picture is picked.
     */
    private String strImage = "";
    /**
     * Fields of the loaded profile that the edit form does not hold, kept for the shown profile.
     */
    private String strJoining = "", strShopName = "", strStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bindings are set up before any request is sent, because every reply writes into
        // them. The change-password pane gets this activity as its click target and an empty
        // GarageProfile that holds the three password fields.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_worker_main_profiole);
        binding.setActivity(this);
        binding.changepass.setPassClick(this);
        binding.changepass.setHandler(new MyHandlers());
        binding.changepass.setGaragePass(new GarageProfile());

        try {
            // The flag that lets the window draw the system bar backgrounds exists only from API
            // 21, hence the version check.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = WorkerMainProfiole.this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the keyboard hidden when the screen opens and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTopList();
        // Both the profile and the state requests are asynchronous and run side by side, so their
        // replies may arrive in either order.
        web_api_profile();
        setOnClick();
        web_state();
        // The header name and shop come from the session, not from the profile reply; a successful
        // save updates the name in both the session and this view.
        binding.tvName.setText(SessionManager.getName(getApplicationContext()));
        binding.tvType.setText(SessionManager.getShopName(getApplicationContext()));
        loadUserImage();
    }

    private void setTopList() {
        // Builds the tab row from the three labels and the top_garage_menu integer array; tapping
        // a tab reaches setVisiblity.
        TopListGarageAdminOption adapter = new TopListGarageAdminOption(WorkerMainProfiole.this,
                new String[]{"Profile", "Edit Profile", "Change Password"}, getResources().getIntArray(R.array.top_garage_menu));
        binding.rvOption.setAdapter(adapter);
    }

    /**
     * Tab switch called by TopListGarageAdminOption: (false,false) shows the profile,
     * (true,false) the edit form, (true,true) the change-password form.
     */
    public void setVisiblity(boolean b, boolean pass) {
        // Both values are layout variables, and the layout picks the visible pane from the pair.
        binding.setDataSet(b);
        binding.setClickonPass(pass);
    }

    private void setOnClick() {
        binding.showprof.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisiblity(true, false);
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisiblity(false, false);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkerMainProfiole.this.onBackPressed();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validation()) {
                    // Disabled so a second tap cannot start a second upload while one is running.
                    // onPostExecute turns it back on whatever the outcome.
                    binding.btnSave.setEnabled(false);
                    new UploadFileToServer().execute();
                }
            }
        });
        // Until the state reply arrives the name list is empty, so the popup opens with no items.
        binding.etState.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(WorkerMainProfiole.this, view);
                for (int i = 0; i < name.size(); i++) {
                    popup.getMenu().add(Menu.NONE, i, Menu.NONE, name.get(i));
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        binding.etState.setText(item.getTitle());
                        // The item id is the list index given when the menu was built. For
                        // example, picking the third entry gives id 2, and state_id.get(2) is that
                        // state's id.
                        stateId = state_id.get(item.getItemId());
                        // A new state invalidates the city until one of its cities is picked.
                        binding.etCity.setText("");
                        cityId = 0;
                        // The city lists are replaced at once by this call, so the city popup is
                        // empty until the new reply arrives.
                        web_APi_City(WorkerMainProfiole.this, stateId);
                        return true;
                    }
                });
                popup.show();
            }
        });
        binding.etCity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(WorkerMainProfiole.this, view);
                for (int i = 0; i < city.size(); i++) {
                    popup.getMenu().add(Menu.NONE, i, Menu.NONE, city.get(i));
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        binding.etCity.setText(item.getTitle());
                        // The city id is taken by the same index as the label, from city_id.
                        cityId = city_id.get(item.getItemId());
                        return true;
                    }
                });
                popup.show();
            }
        });

        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and later the permissions are runtime grants and are asked for first.
                // On older versions they come with installation, so the picker opens directly.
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
                // The edit icon follows the same path as the picture itself.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission();
                } else {
                    selectImage();
                }
            }
        });
    }

    private boolean validation() {
        // Fields are checked in order, and only the first failure is reported. It shows a toast
        // and swaps that field's background, and the later fields are not checked.
        if (binding.etWorkerName.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Worker Name");
            binding.etWorkerName.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            return false;
        } else if (binding.etnickName.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Nick Name");
            binding.etnickName.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            return false;
        } else if (binding.etContactNum.getText().toString().trim().length() != 10) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Worker Correct Contact Number");
            binding.etContactNum.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            return false;
        } else if (binding.etWorkerA.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Address");
            binding.etWorkerA.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            return false;
        } else if (binding.etLocalArea.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Local Area");
            binding.etLocalArea.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            return false;
        } else if (stateId == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter State");
            binding.etState.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            return false;
        } else if (cityId == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter City");
            binding.etCity.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            return false;
        }
        return true;
    }

    private void web_APi_City(WorkerMainProfiole ctx, final Integer state_id) {
        // New lists are made before the request goes out, and cityList keeps a reference to this
        // call's list.
        city = new ArrayList<>();
        city_id = new ArrayList<>();
        RequestQueue cityRequest = AlertUtils.getRequestQueue(getApplicationContext());
        final ArrayList<String> cityList = city;
        StringRequest cityReq = new StringRequest(Request.Method.POST, GlobalFiles.url_cities,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String cityResponse) {
                        // If another state was picked after this request, city now points to a
                        // newer list, and this older reply is dropped. This keeps cities of two
                        // states from mixing.
                        if (cityList != city) {
                            return;
                        }
                        try {
                            JSONObject jobj = new JSONObject(cityResponse);
                            if (jobj.optInt("Success") == 1) {
                                JSONArray jsonarr = new JSONArray(jobj.optString("cities_list"));
                                for (int i = 0; i < jsonarr.length(); i++) {
                                    city.add(jsonarr.optJSONObject(i).optString("name"));
                                    // Ids arrive as strings and are parsed to Integer, in the same
                                    // order as the names, so the indices stay paired.
                                    city_id.add(Integer.valueOf(jsonarr.optJSONObject(i).optString("city_id")));
                                }
                            } else {
                                // A failure reply is shown to the user, and the city lists stay
                                // empty.
                                AlertUtils.SHOW_TOAST(ctx, jobj.optString("message"));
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
                Map<String, String> params = new HashMap<>();
                // The state id is sent as its decimal string.
                params.put("state_id", String.valueOf(state_id));
                return params;
            }
        };
        cityRequest.add(cityReq);
    }

    private void web_state() {
        // Resets all four lists, so both popups start empty until the replies fill them.
        state_id = new ArrayList<>();
        name = new ArrayList<>();
        city = new ArrayList<>();
        city_id = new ArrayList<>();
        RequestQueue stateRequest = AlertUtils.getRequestQueue(getApplicationContext());
        StringRequest stateReq = new StringRequest(Request.Method.POST, GlobalFiles.url_states,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String stateResponse) {
                        try {
                            JSONObject jobj = new JSONObject(stateResponse);
                            // A reply without Success equal to 1, or a network error, leaves the
                            // state list empty with no message to the user.
                            if (jobj.optInt("Success") == 1) {
                                JSONArray jsonarr = new JSONArray(jobj.optString("states_list"));
                                for (int i = 0; i < jsonarr.length(); i++) {
                                    state_id.add(Integer.valueOf(jsonarr.optJSONObject(i).optString("state_id")));
                                    name.add(jsonarr.optJSONObject(i).optString("name"));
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
        stateRequest.add(stateReq);
    }

    /**
     * Loads the worker's profile. The reply's worker_profile[0] has the keys of the garage's view
     * of a worker (workers/profile) plus state_id and city_id.
     */
    private void web_api_profile() {
        RequestQueue mRequestQueue = AlertUtils.getRequestQueue(getApplicationContext());

        StringRequest mStringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_worker_profile, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("Success") == 1) {
                        // Only the first element of worker_profile is read.
                        JSONObject ob = new JSONArray(jsonObject.optString("worker_profile")).optJSONObject(0);
                        // These four values are kept because the edit form does not hold them. The
                        // upload and the rebuild of the shown profile after a save reuse them.
                        strImage = ob.optString("shop_profile");
                        strJoining = ob.optString("joining_date");
                        strShopName = ob.optString("shop_name");
                        strStatus = ob.optString("worker_status");

                        // Shown profile: the garage's name sits in the GST slot (etGst).
                        binding.showprof.setGarage(new GarageProfile(ob.optString("worker_name"), ob.optString("worker_nick_name"),
                                ob.optString("worker_mobile"), ob.optString("worker_email"),
                                ob.optString("worker_address"), ob.optString("worker_local_area"),
                                ob.optString("state_name"), ob.optString("city_name"),
                                ob.optString("worker_status"), strJoining,
                                strShopName, strImage));
                        // The edit form gets its own GarageProfile instance, so it and the shown
                        // profile hold separate copies of the same values.
                        binding.setGarage(new GarageProfile(ob.optString("worker_name"), ob.optString("worker_nick_name"),
                                ob.optString("worker_mobile"), ob.optString("worker_email"),
                                ob.optString("worker_address"), ob.optString("worker_local_area"),
                                ob.optString("state_name"), ob.optString("city_name"),
                                ob.optString("worker_status"), strJoining,
                                strShopName, strImage));

                        // optInt gives 0 when the key is missing or not a number, and validation
                        // then asks for a choice.
                        stateId = ob.optInt("state_id");
                        cityId = ob.optInt("city_id");

                        // Loads the cities of the stored state, so the city popup can be used
                        // without picking the state again.
                        web_APi_City(WorkerMainProfiole.this, stateId);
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
                AlertUtils.loge("workerProfile: " + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The worker is identified by the session's login type, shop id and number.
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("user_name", SessionManager.getMobileno(getApplicationContext()));
                return params;
            }
        };
        mRequestQueue.add(mStringRequest);

        mStringRequest.setShouldCache(false);
        mRequestQueue.cancelAll(mStringRequest);
        mRequestQueue.getCache().clear();
    }

    /**
     * Called by WorkerChangePassBinding once the old, new and confirm fields have passed its
     * checks. On success the three fields are cleared.
     */
    public void changePass(View view, GarageProfile garageProfile) {
        // Posts the session identity with the new and old passwords; the confirm field is not
        // sent. The server's message is shown whether the change succeeded or not.
        RequestQueue mRequestQueue = AlertUtils.getRequestQueue(getApplicationContext());

        StringRequest mStringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_change_password_worker, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The toast uses the tapped view's context, as do the session lookups below.
                    AlertUtils.SHOW_TOAST(view.getContext(), jsonObject.optString("message"));
                    if (jsonObject.optInt("Success") == 1) {
                        // Clearing the fields on the shared GarageProfile empties the form through
                        // the binding, so nothing is left to send again.
                        garageProfile.setOld_pass("");
                        garageProfile.setNew_pass("");
                        garageProfile.setConf_pass("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("passwordWorker: " + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(view.getContext()));
                params.put("shop_id", SessionManager.getShopId(view.getContext()));
                params.put("user_name", SessionManager.getMobileno(view.getContext()));
                params.put("new_password", garageProfile.getNew_pass());
                params.put("old_password", garageProfile.getOld_pass());
                return params;
            }
        };
        mRequestQueue.add(mStringRequest);

        mStringRequest.setShouldCache(false);
        mRequestQueue.cancelAll(mStringRequest);
        mRequestQueue.getCache().clear();
    }

    private void loadUserImage() {
        // NO_CACHE skips Picasso's memory cache, so after a save the picture is fetched again
        // rather than shown from memory.
        try {
            Picasso.with(WorkerMainProfiole.this)
                    .load(SessionManager.getProfile(getApplicationContext())).placeholder(R.drawable.user_placeholder)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivUser);
        } catch (IllegalArgumentException e) {
            // An empty picture path: the placeholder is shown instead.
            binding.ivUser.setImageResource(R.drawable.user_placeholder);
        }
    }

    private void selectImage() {
        try {
            PackageManager pm = getPackageManager();
            // The camera permission is checked here too, which also covers the path on older
            // versions that skips checkPermission.
            int hasPerm = pm.checkPermission(Manifest.permission.CAMERA, getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.select_option);
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Options are matched by their label text, so a label changed in the array
                        // must also be changed in these comparisons.
                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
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
        // The camera returns a small bitmap in the "data" extra, and the gallery returns a content
        // URI that is decoded into a full bitmap.
        if (requestCode == PICK_IMAGE_CAMERA || requestCode == PICK_IMAGE_GALLERY) {
            try {
                Bitmap bitmap;
                if (requestCode == PICK_IMAGE_CAMERA) {
                    bitmap = (Bitmap) data.getExtras().get("data");
                } else {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                }
                // Only the preview is scaled to at most 250 pixels on its longer side. The
                // unscaled bitmap is written to the media store to get a file path for the upload.
                binding.ivSelect.setImageBitmap(getResizedBitmap(bitmap, 250));
                Uri tempUri = getImageUri(WorkerMainProfiole.this, bitmap);
                // CALL THIS METHOD TO GET THE ACTUAL PATH
                imgPath = getRealPathFromURI(tempUri);
            } catch (Exception e) {
                // Any failure, such as no returned intent, is only logged, and imgPath keeps its
                // earlier value.
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the file path in the DATA column of the media store row behind the URI.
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

    /**
     * Scales so the longer side equals maxSize and keeps the aspect ratio. For example, 1000x500
     * has ratio 2 and becomes 250x125, 300x600 has ratio 0.5 and becomes 125x250, and a square
     * goes to the else branch as 250x250. Smaller images are scaled up the same way.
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
        // Writes the bitmap into the media store under the title upload_img and returns the new
        // entry's content URI string. Each pick adds another entry.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "upload_img", null);
        return Uri.parse(path);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        // PERMISSION_GRANTED is 0 and a denial is -1, so a non-zero sum means at least one of the
        // two is missing. In that case both are requested again.
        int read = ContextCompat.checkSelfPermission(WorkerMainProfiole.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(WorkerMainProfiole.this, Manifest.permission.CAMERA);

        if ((read + camera) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    PERMISSIONS_MULTIPLE_REQUEST);
        } else {
            selectImage();
        }
    }

    private void showDialog() {
        // A progress dialog the user cannot dismiss, shown while the upload runs. closeDialog
        // expects pDialog to have been set here first.
        pDialog = new ProgressDialog(WorkerMainProfiole.this);
        pDialog.setMessage(getString(R.string.please_wait));
        pDialog.setCancelable(false);
        pDialog.show();
    }

    private void closeDialog() {
        pDialog.dismiss();
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around the network call in
     * doInBackground. It is started only from the save button after validation passes.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            if (!WorkerMainProfiole.this.isFinishing())
                showDialog();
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
            HttpPost httppost = new HttpPost(GlobalFiles.url_edit_profile_worker);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                                // Percent sent so far. For example, 5000 of 20000 bytes gives 25.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                // The same part name carries either the new file or the current picture URL as
                // text, depending on whether a picture was picked.
                if (imgPath.length() != 0) {
                    entity.addPart("worker_image", new FileBody(new File(imgPath)));
                } else {
                    entity.addPart("worker_image", new StringBody(strImage));
                }

                entity.addPart("login_type", new StringBody(SessionManager.getType(getApplicationContext())));
                entity.addPart("shop_id", new StringBody(SessionManager.getShopId(getApplicationContext())));
                // user_name is still the session's number from before this edit, so the server can
                // find the worker even if the number is being changed.
                entity.addPart("user_name", new StringBody(SessionManager.getMobileno(getApplicationContext())));
                entity.addPart("worker_name", new StringBody(binding.etWorkerName.getText().toString().trim()));
                entity.addPart("worker_nick_name", new StringBody(binding.etnickName.getText().toString().trim()));
                entity.addPart("worker_mobile", new StringBody(binding.etContactNum.getText().toString().trim()));
                entity.addPart("worker_email", new StringBody(binding.etEmailId.getText().toString().trim()));
                entity.addPart("worker_address", new StringBody(binding.etWorkerA.getText().toString().trim()));
                entity.addPart("worker_local_area", new StringBody(binding.etLocalArea.getText().toString().trim()));
                entity.addPart("state_id", new StringBody(String.valueOf(stateId)));
                entity.addPart("city_id", new StringBody(String.valueOf(cityId)));

                // Must be set before execute, because the progress listener divides by it while
                // the body is sent.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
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
                // The connection manager is shut down in finally, so connections are released on
                // success and on failure alike.
                httpclient.getConnectionManager().shutdown();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("WorkerProfileImage", "Response from server: " + result);
            // The dialog is closed and the button enabled before parsing, so even an unreadable
            // result leaves the screen usable.
            closeDialog();
            binding.btnSave.setEnabled(true);
            try {
                JSONObject jobj = new JSONObject(result);
                AlertUtils.SHOW_TOAST(getApplicationContext(), jobj.optString("message"));
                if (jobj.optInt("Success") == 1) {
                    // The server's shop_profile URL becomes the picture to send back on the next
                    // save when no new picture is picked.
                    strImage = jobj.optString("shop_profile");
                    // Cleared so the next save does not upload the same file again.
                    imgPath = "";
                    SessionManager.setProfile_(getApplicationContext(), strImage);
                    SessionManager.setName_(getApplicationContext(), binding.etWorkerName.getText().toString().trim());
                    // The number is the worker's user_name from now on.
                    SessionManager.setMobileno(getApplicationContext(), binding.etContactNum.getText().toString().trim());
                    binding.tvName.setText(binding.etWorkerName.getText().toString().trim());
                    loadUserImage();
                    // The shown profile is rebuilt from the form text, with state and city taken
                    // from the names in their fields and the kept status, joining date, shop name
                    // and picture.
                    binding.showprof.setGarage(new GarageProfile(binding.etWorkerName.getText().toString().trim(),
                            binding.etnickName.getText().toString().trim(),
                            binding.etContactNum.getText().toString().trim(),
                            binding.etEmailId.getText().toString().trim(),
                            binding.etWorkerA.getText().toString().trim(),
                            binding.etLocalArea.getText().toString().trim(),
                            binding.etState.getText().toString().trim(),
                            binding.etCity.getText().toString().trim(),
                            strStatus, strJoining, strShopName, strImage));
                }
            } catch (JSONException e) {
                // Reached when the result is not JSON, for example "Error occurred! Http Status
                // Code: 500" or an exception message from uploadFile.
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }
}
