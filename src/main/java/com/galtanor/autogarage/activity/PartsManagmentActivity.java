/*
 * Lets a signed-in garage account browse its part requests and build a new parts order against a
 * chosen part shop. onCreate fires five POST requests whose callbacks fill field lists and message
 * strings, and onClickMenu later shows the list or message for the chosen tab, so a tab reflects
 * whatever had arrived when it was tapped. The order form keeps three index-aligned lists (names,
 * quantities, image paths) that row listeners edit and UploadDatawiithImage posts as one multipart
 * form. Image capture runs checkPermission or selectImage and then onActivityResult, with the
 * fields check and position carrying the target across those asynchronous steps; check -1 fills a
 * form row, while any other value uploads at once through UploadFileToServer.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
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
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.OrderDueBillAdapter;
import com.galtanor.autogarage.adapter.PartsManagmentActivityAdapter;
import com.galtanor.autogarage.adapter.PartsManagmentOrderedAdapter;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityPartsManagmentBinding;
import com.galtanor.autogarage.model.AndroidMultiPartEntity;
import com.galtanor.autogarage.model.FavouriteShop;
import com.galtanor.autogarage.model.GarageList;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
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

public class PartsManagmentActivity extends AppCompatActivity {
    /**
     * Data-binding object for activity_parts_managment; every view access and the binding
     * variables (selectParts, checkList, checkDueList) that switch what the layout shows go
     * through it.
     */
    ActivityPartsManagmentBinding binding;
    /**
     * Index read from the launching intent's "position" extra; it marks the highlighted entry of
     * the top menu and the item scrolled to, and stays -1 when the intent carries no extras.
     */
    private int positon = -1;
    private ProgressDialog pDialog;
    private Dialog dialog;
    /**
     * favouriteShopArrayList holds every part shop returned by the shop request with its selection
     * flag; favouriteShopArrayList1 holds only the selected ones, each with flag 0, and feeds the
     * shop picker; payDueBills holds the due-bill rows shown by tab 4.
     */
    private ArrayList<FavouriteShop> favouriteShopArrayList, favouriteShopArrayList1, payDueBills;
    /**
     * Lists for tabs 1, 2 and 3, filled from the requested, purchased and canceled endpoints;
     * favouriteShopArrayList2 is also rewritten in place when an image upload for an existing
     * request succeeds.
     */
    private ArrayList<FavouriteShop> favouriteShopArrayList2, favouriteShopArrayList3, favouriteShopArrayList4;
    /**
     * Parallel lists for the order form: entry i of each belongs to the same part row, so every
     * add and delete touches all three at the same index. Quantity defaults to "1" and image path
     * to "", which means no image.
     */
    private ArrayList<String> partsName = new ArrayList<>(), partsImage = new ArrayList<>(), partsQut = new ArrayList<>();
    /**
     * Id of the part shop chosen in the picker dialog, sent as parts_shop_id with the order; it
     * stays 0 until a shop is picked.
     */
    private int shop_id;
    private Button tvImage;
    /**
     * Target index of the image being picked: a row index into partsName when check is -1,
     * otherwise an index into favouriteShopArrayList2. It is set before the picker opens and read
     * back in onActivityResult and UploadFileToServer.onPostExecute.
     */
    private int position;
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;
    /**
     * imgPath holds the media-store path of the last picked image. The four message strings hold
     * the server message, or a generic error text, for a tab whose request brought no rows; they
     * stay null until their request answers that way, and a tab shows them when its list is empty.
     */
    private String imgPath = "", strOrderMsg, strCanceledMsg, strPurchaseMsg, strDuebills;

    /**
     * Content length of the multipart body being uploaded, set just before the request runs and
     * used as the denominator of the progress percentage; for example 40000 of 200000 bytes sent
     * gives 20.
     */
    private long totalSize = 0;
    /**
     * Becomes true once any favourite checkbox changes; only then does closing the favourites
     * dialog send web_api_add_favourite.
     */
    private boolean click = false;
    /**
     * -1 means the picked image belongs to a local order row; any other value is sent as
     * request_id to replace the image of an existing request.
     */
    private int check = -1;

    /**
     * Request code for the joint storage and camera permission request, matched in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private int potision = -1;
    /**
     * Request code for the phone-call permission; its result dials the number saved in
     * user_mobile1.
     */
    private final int CALL_REQUEST = 100;


    /**
     * Builds the screen and starts its data loads. The four list requests and the shop request are
     * only queued here and answer asynchronously, so each list starts empty and fills when its
     * response arrives on the main thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PartsManagmentActivity.this, R.layout.activity_parts_managment);
        binding.setPresnter(new PartsManagmentActivity());
        binding.setInternet(new AlertUtils());
        try {


            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from Lollipop on, hence the version
            // test.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Keeps the keyboard closed on entry and pans the window instead of resizing it when the
        // keyboard opens over the order form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Without extras, positon keeps its initial -1.
        if (getIntent().getExtras() != null) {
            positon = getIntent().getExtras().getInt("position");
        }

        setTopList();
        setPartsActions();
        web_api_fvrt_shop();
        web_api_order_parts();

        web_api_order_purchase();
        web_api_order_cancele();
        web_api_due_bills();
        setOnClick();
    }

    /**
     * Loads the shop's due bills for tab 4. On Success 1 each entry of due_bills becomes a
     * FavouriteShop in payDueBills; otherwise the server's message, or a generic retry text on a
     * network failure, is stored in strDuebills for the empty view.
     */
    private void web_api_due_bills() {
        // A new list is assigned before queueing, so tab 4 sees an empty list until the response
        // lands and a repeated call never appends to old rows.
        payDueBills = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_parts_due_bill,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt gives 0 for a missing or non-numeric Success, so any reply
                            // without Success 1 takes the message branch.
                            if (jsonObject.optInt("Success") == 1) {
                                // The array is read as a string and parsed again, so both a JSON
                                // array value and a string holding one are accepted; a missing key
                                // yields "", whose JSONException is only logged and leaves the
                                // list empty.
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("due_bills"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                    payDueBills.add(new FavouriteShop(
                                            jsonObject1.optString("shop_name"),
                                            jsonObject1.optString("shop_profile"),
                                            jsonObject1.optString("total_due"),
                                            jsonObject1.optInt("shop_id"),
                                            jsonObject1.optString("shop_mobile"),
                                            1
                                    ));
                                }
                            } else {
                                strDuebills = jsonObject.optString("message");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley reports timeouts, connection failures and error statuses here;
                        // the tab then shows the generic retry text.
                        strDuebills = getString(R.string.some_thing_wrong_try_again);
                    }
                }
        ) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            protected Map<String, String> getParams() {
                // Both values come from SessionManager, so the request is scoped to the logged-in
                // account type and shop.
                Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return params;
            }
        };

        requestQueue.add(jsonObjectRequest);
        jsonObjectRequest.setShouldCache(false);
        requestQueue.cancelAll(jsonObjectRequest);
    }

    /**
     * Same request pattern as web_api_due_bills, for canceled requests: each parts_list item
     * becomes a twelve-field FavouriteShop in favouriteShopArrayList4, shown by tab 3, with
     * strCanceledMsg as the empty-tab text.
     */
    public void web_api_order_cancele() {
        favouriteShopArrayList4 = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_parts_canceled,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("parts_list"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                    // The argument order of this constructor is shared by all
                                    // three order-list loaders and by the copy built in
                                    // UploadFileToServer.onPostExecute, which reads each field
                                    // back through its getter in the same order.
                                    favouriteShopArrayList4.add(new FavouriteShop(
                                            jsonObject1.optString("request_id"),
                                            jsonObject1.optString("request_parts_name"),
                                            jsonObject1.optString("new_parts_name"),
                                            jsonObject1.optString("request_parts_image"),
                                            jsonObject1.optString("parts_image_status"),
                                            jsonObject1.optString("request_parts_qty"),
                                            jsonObject1.optString("requested_date"),
                                            jsonObject1.optString("shop_name"),
                                            jsonObject1.optString("shop_mrp"),
                                            jsonObject1.optString("shop_total_price"),
                                            jsonObject1.optString("request_status"),
                                            jsonObject1.optInt("parts_shop_id")
                                    ));
                                }
                            } else {
                                strCanceledMsg = jsonObject.optString("message");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        strCanceledMsg = getString(R.string.some_thing_wrong_try_again);
                    }
                }
        ) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return params;
            }
        };

        requestQueue.add(jsonObjectRequest);
        jsonObjectRequest.setShouldCache(false);
        requestQueue.cancelAll(jsonObjectRequest);
    }

    /**
     * Loads purchased requests for tab 2 into favouriteShopArrayList3, with strPurchaseMsg as the
     * fallback text; parsing matches web_api_order_cancele.
     */
    private void web_api_order_purchase() {
        favouriteShopArrayList3 = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_parts_purchased,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("parts_list"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                    favouriteShopArrayList3.add(new FavouriteShop(
                                            jsonObject1.optString("request_id"),
                                            jsonObject1.optString("request_parts_name"),
                                            jsonObject1.optString("new_parts_name"),
                                            jsonObject1.optString("request_parts_image"),
                                            jsonObject1.optString("parts_image_status"),
                                            jsonObject1.optString("request_parts_qty"),
                                            jsonObject1.optString("requested_date"),
                                            jsonObject1.optString("shop_name"),
                                            jsonObject1.optString("shop_mrp"),
                                            jsonObject1.optString("shop_total_price"),
                                            jsonObject1.optString("request_status"),
                                            jsonObject1.optInt("parts_shop_id")
                                    ));
                                }
                            } else {
                                strPurchaseMsg = jsonObject.optString("message");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        strPurchaseMsg = getString(R.string.some_thing_wrong_try_again);
                    }
                }
        ) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return params;
            }
        };

        requestQueue.add(jsonObjectRequest);
        jsonObjectRequest.setShouldCache(false);
        requestQueue.cancelAll(jsonObjectRequest);
    }

    /**
     * Loads requested parts for tab 1 into favouriteShopArrayList2. This is the list
     * UploadFileToServer edits by index after a successful image change, so the position used
     * there is an index into it.
     */
    public void web_api_order_parts() {
        favouriteShopArrayList2 = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_parts_requested,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("parts_list"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                    favouriteShopArrayList2.add(new FavouriteShop(
                                            jsonObject1.optString("request_id"),
                                            jsonObject1.optString("request_parts_name"),
                                            jsonObject1.optString("new_parts_name"),
                                            jsonObject1.optString("request_parts_image"),
                                            jsonObject1.optString("parts_image_status"),
                                            jsonObject1.optString("request_parts_qty"),
                                            jsonObject1.optString("requested_date"),
                                            jsonObject1.optString("shop_name"),
                                            jsonObject1.optString("shop_mrp"),
                                            jsonObject1.optString("shop_total_price"),
                                            jsonObject1.optString("request_status"),
                                            jsonObject1.optInt("parts_shop_id")
                                    ));
                                }
                            } else {
                                strOrderMsg = jsonObject.optString("message");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        strOrderMsg = getString(R.string.some_thing_wrong_try_again);
                    }
                }
        ) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return params;
            }
        };

        requestQueue.add(jsonObjectRequest);
        jsonObjectRequest.setShouldCache(false);
        requestQueue.cancelAll(jsonObjectRequest);
    }


    /**
     * Fills the horizontal top menu from the top_menu strings and top_menu_icon ints, passing
     * positon as the selected entry and the two arrow views for the adapter to use, then scrolls
     * that entry into view.
     */
    private void setTopList() {
        TopListSelectOption topListSelectOption = new TopListSelectOption(PartsManagmentActivity.this, getResources().getStringArray(R.array.top_menu),
                getResources().getIntArray(R.array.top_menu_icon), positon, binding.ivLeftArrow, binding.ivRightArrow);
        binding.rvOption.setAdapter(topListSelectOption);
        binding.rvOption.scrollToPosition(positon);

    }

    /**
     * Sets the binding variables the layout reads (handler, scroll object, a vertical
     * LinearLayoutManager, the number of top-menu entries) and attaches the adapter built from the
     * parts_type strings to rvPartsActions.
     */
    private void setPartsActions() {
        binding.setHandler(new MyHandlers());
        binding.setScroll(new GarageList());
        binding.setLayoutManager(new LinearLayoutManager(PartsManagmentActivity.this));
        binding.setSize(getResources().getStringArray(R.array.top_menu).length);
        PartsManagmentActivityAdapter partsManagmentActivityAdapter = new PartsManagmentActivityAdapter(PartsManagmentActivity.this, getResources().getStringArray(R.array.parts_type));
        binding.rvPartsActions.setAdapter(partsManagmentActivityAdapter);
    }

    /**
     * Switches the content area for a top-menu index: 0 shows the order form; 1 to 3 show the
     * requested, purchased and canceled lists in rvOdered; 4 shows due bills in rvDueBill; other
     * values change nothing. For an empty list, checkList goes false and tvNodata shows that tab's
     * message.
     */
    public void onClickMenu(int pos) {
        switch (pos) {
            case 0:
                binding.setSelectParts(false);
                break;
            case 1:
                binding.setSelectParts(true);
                binding.setCheckDueList(false);
                binding.rvDueBill.setAdapter(null);
                // The list is read at tap time, so rows that arrive after the tap are not shown
                // until the tab is chosen again.
                if (favouriteShopArrayList2.size() > 0) {
                    binding.rvOdered.setAdapter(null);
                    binding.setCheckList(true);
                    PartsManagmentOrderedAdapter partsManagmentOrderedAdapter = new PartsManagmentOrderedAdapter(PartsManagmentActivity.this, favouriteShopArrayList2);
                    binding.rvOdered.setAdapter(partsManagmentOrderedAdapter);

                } else {
                    binding.rvOdered.setAdapter(null);
                    binding.setCheckList(false);
                    binding.tvNodata.setText(strOrderMsg);
                }
                break;
            case 2:
                binding.setSelectParts(true);
                binding.setCheckDueList(false);
                binding.rvDueBill.setAdapter(null);
                if (favouriteShopArrayList3.size() > 0) {
                    binding.rvOdered.setAdapter(null);
                    binding.setCheckList(true);
                    PartsManagmentOrderedAdapter partsManagmentOrderedAdapter = new PartsManagmentOrderedAdapter(PartsManagmentActivity.this, favouriteShopArrayList3);
                    binding.rvOdered.setAdapter(partsManagmentOrderedAdapter);
                } else {
                    binding.rvOdered.setAdapter(null);
                    binding.setCheckList(false);
                    binding.tvNodata.setText(strPurchaseMsg);
                }
                break;
            case 3:
                binding.setSelectParts(true);
                binding.setCheckDueList(false);
                binding.rvDueBill.setAdapter(null);
                if (favouriteShopArrayList4.size() > 0) {
                    binding.rvOdered.setAdapter(null);
                    binding.setCheckList(true);
                    PartsManagmentOrderedAdapter partsManagmentOrderedAdapter = new PartsManagmentOrderedAdapter(PartsManagmentActivity.this, favouriteShopArrayList4);
                    binding.rvOdered.setAdapter(partsManagmentOrderedAdapter);
                } else {
                    binding.rvOdered.setAdapter(null);
                    binding.setCheckList(false);
                    binding.tvNodata.setText(strCanceledMsg);
                }
                break;
            case 4:
                binding.setSelectParts(true);
                binding.setCheckDueList(true);
                // Due bills use rvDueBill with checkDueList true, so here rvOdered is the recycler
                // emptied.
                binding.rvOdered.setAdapter(null);
                if (payDueBills.size() > 0) {
                    binding.setCheckList(true);
                    OrderDueBillAdapter orderDueBillAdapter = new OrderDueBillAdapter(PartsManagmentActivity.this, payDueBills);
                    binding.rvDueBill.setAdapter(orderDueBillAdapter);
                } else {
                    binding.rvDueBill.setAdapter(null);
                    binding.setCheckList(false);
                    binding.tvNodata.setText(strDuebills);
                }

                break;
        }
    }

    /**
     * Wires the back arrow, both shop dialogs, the add-part button and the submit button; all of
     * them work on fields shared with the inner adapter and the upload tasks.
     */
    private void setOnClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // Opens the favourites dialog in checkbox mode (enter 1) over favouriteShopArrayList; the
        // adapter writes checkbox changes straight into that list. The dialog stays local because
        // nothing outside this listener dismisses it.
        binding.includeOrder.tvFvrtShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PartsManagmentActivity.this);
                dialog.setContentView(R.layout.dialog_fvt_shop);
                dialog.setTitle(getString(R.string.select_part_shop));
                RecyclerView rvfvtShop = dialog.findViewById(R.id.rvfvtShop);
                Button btnOk = dialog.findViewById(R.id.btnOk);
                FavouriteShopAdapter favouriteShopAdapter = new FavouriteShopAdapter(favouriteShopArrayList, 1);
                rvfvtShop.setAdapter(favouriteShopAdapter);

                // dismiss does not fire the cancel listener, so closing by OK or by cancelling
                // sends the favourites update once per close, and only if a checkbox changed.
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (click) {
                            web_api_add_favourite();
                        }
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }


                });

                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                        if (click) {
                            web_api_add_favourite();
                        }
                        binding.includeOrder.tvFvrtShop.setEnabled(true);
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        // Opens the shop picker over favouriteShopArrayList1, the selected favourites, with the OK
        // button hidden and checkboxes off (enter 0). The dialog is kept in the field dialog
        // because the adapter's name tap dismisses it after setting tvSelectShop and shop_id.
        binding.includeOrder.tvSelectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(PartsManagmentActivity.this);
                dialog.setContentView(R.layout.dialog_fvt_shop);
                dialog.setTitle(getString(R.string.select_part_shop));
                RecyclerView rvfvtShop = dialog.findViewById(R.id.rvfvtShop);
                Button btnOk = dialog.findViewById(R.id.btnOk);
                btnOk.setVisibility(View.GONE);
                FavouriteShopAdapter favouriteShopAdapter = new FavouriteShopAdapter(favouriteShopArrayList1, 0);
                rvfvtShop.setAdapter(favouriteShopAdapter);

                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        // Appends a part row to the form. The trimmed name must be non-empty and not already in
        // partsName; contains is case-sensitive, so "disc" and "DISC" both pass. On success the
        // three lists grow by one, a view_order row is inflated and added to containerParts, and
        // the input field is cleared.
        binding.includeOrder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (binding.includeOrder.etPartName.getText().toString().trim().length() != 0) {

                    if (!partsName.contains(binding.includeOrder.etPartName.getText().toString().trim())) {

                        partsName.add(binding.includeOrder.etPartName.getText().toString().trim());
                        partsQut.add("1");
                        partsImage.add("");

                        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View addView = inflater.inflate(R.layout.view_order, null);

                        final EditText etPartsName = (EditText) addView.findViewById(R.id.etPartsName);
                        final EditText etQun = (EditText) addView.findViewById(R.id.etQun);


                        // The row shows the name in upper case while partsName keeps it as typed,
                        // which is why the row listeners match with equalsIgnoreCase. The text is
                        // set before the watcher is attached, so this setText does not run it.
                        etPartsName.setText(binding.includeOrder.etPartName.getText().toString().trim().toUpperCase());

                        // tvImage is a field that each new row overwrites; the listener is
                        // attached right after, so every row's button keeps its own listener.
                        tvImage = (Button) addView.findViewById(R.id.tvImage);
                        ImageView ivDelete = (ImageView) addView.findViewById(R.id.ivDelete);


                        // one watcher: the row's place among the part rows is its place in partsName
                            etPartsName.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    partsName.set(binding.includeOrder.containerParts.indexOfChild(addView), etPartsName.getText().toString().trim());
                                }
                            });

                        // Finds the row's index by matching its current text against partsName
                        // ignoring case, then starts the image flow with check -1 so the picked
                        // path is stored in partsImage at that index instead of being uploaded.
                        // Runtime permission is asked only from Marshmallow on; no match means
                        // nothing happens.
                        tvImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (int i = 0; i < partsName.size(); i++) {
                                    if (etPartsName.getText().toString().trim().equalsIgnoreCase(partsName.get(i))) {
                                        position = i;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            checkPermission(-1, position);

                                        } else {
                                            selectImage(-1, position);

                                        }
                                        break;

                                    }
                                }

                            }
                        });


                        // Keeps partsQut in step with the quantity field; an emptied field stores
                        // "1", so every part is sent with a quantity. Typing "3" stores "3",
                        // deleting it stores "1".
                        etQun.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                for (int i = 0; i < partsName.size(); i++) {
                                    if (partsName.get(i).equalsIgnoreCase(etPartsName.getText().toString().trim())) {
                                        if (etQun.getText().toString().trim().length() != 0) {
                                            partsQut.set(i, etQun.getText().toString().trim());
                                        } else {
                                            partsQut.set(i, "1");

                                        }
                                        break;
                                    }
                                }
                            }
                        });


                        // Removes the row's entries from all three lists at the first
                        // case-insensitive match, then the row view, keeping the lists aligned
                        // with the rows that remain.
                        ivDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                for (int i = 0; i < partsName.size(); i++) {
                                    if (partsName.get(i).equalsIgnoreCase(etPartsName.getText().toString().trim())) {
                                        partsName.remove(i);
                                        partsQut.remove(i);
                                        partsImage.remove(i);
                                        break;

                                    }
                                }
                                ((LinearLayout) addView.getParent()).removeView(addView);


                            }
                        });
                        binding.includeOrder.containerParts.addView(addView);
                        binding.includeOrder.etPartName.setText("");

                    } else {
                        AlertUtils.SHOW_TOAST(getApplicationContext(), "already enter this partname");
                    }

                } else {

                    AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter partname");
                }
            }
        });

        // Submit validates first, then posts the whole form on a background task.
        binding.includeOrder.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                if (checkValidation()) {
                    new UploadDatawiithImage().execute();
                }
            }
        });
    }

    /**
     * Returns false and highlights the field when tvSelectShop shows no shop name or no part row
     * exists; the shop test reads the view text, not shop_id. Quantities and images are not
     * checked since both have defaults.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private boolean checkValidation() {


        if (binding.includeOrder.tvSelectShop.getText().toString().trim().length() == 0) {

            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please select Parts Shop");
            binding.includeOrder.tvSelectShop.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        }


        if (partsName.size() == 0) {

            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Parts");
            binding.includeOrder.etPartName.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        }


        return true;
    }

    /**
     * Saves the favourite selection. Checked shops are sent as parts_shop_id[i] with i their index
     * in the full list, so keys can skip numbers: shops checked at indexes 0 and 2 give
     * parts_shop_id[0] and parts_shop_id[2]. On Success 1 it rebuilds favouriteShopArrayList1 and
     * the joined name label from the same flags and clears the picked shop name.
     */
    private void web_api_add_favourite() {


        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_parts_add_favourite,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {

                                favouriteShopArrayList1 = new ArrayList<>();
                                binding.includeOrder.tvSelectShop.setText("");

                                // count marks the first name so " , " goes only between names:
                                // shops A, B and C give "A , B , C".
                                int count = 0;
                                StringBuilder stringBuilder = new StringBuilder();
                                binding.includeOrder.tvFvrtShop.setText("");
                                for (int i = 0; i < favouriteShopArrayList.size(); i++) {
                                    if (favouriteShopArrayList.get(i).getIs_selected() == 1) {
                                        count++;
                                        if (count == 1) {
                                            stringBuilder.append(favouriteShopArrayList.get(i).getPartsName());
                                        } else {
                                            stringBuilder.append(" , ").append(favouriteShopArrayList.get(i).getPartsName());
                                        }
                                        binding.includeOrder.tvFvrtShop.setText(stringBuilder.toString());
                                        favouriteShopArrayList1.add(new FavouriteShop(0, favouriteShopArrayList.get(i).getParts_shop_id(), favouriteShopArrayList.get(i).getPartsName()));

                                    }
                                }
                                binding.includeOrder.tvFvrtShop.setEnabled(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Failures are ignored; the flags already changed in favouriteShopArrayList
                    // stay, while favouriteShopArrayList1 and the labels keep their old contents.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        ) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                for (int i = 0; i < favouriteShopArrayList.size(); i++) {
                    if (favouriteShopArrayList.get(i).getIs_selected() == 1) {
                        params.put("parts_shop_id[" + i + "]", String.valueOf(favouriteShopArrayList.get(i).getParts_shop_id()));
                    }
                }
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return params;
            }
        };

        requestQueue.add(jsonObjectRequest);
        jsonObjectRequest.setShouldCache(false);
        requestQueue.cancelAll(jsonObjectRequest);
    }

    /**
     * Asks for storage and camera together and opens the picker only when both are held.
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
     * granted; one denial gives -1, two give -2. Both branches make the same request, and
     * onRequestPermissionsResult then opens the picker with the check stored here and the position
     * field.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void checkPermission(final int check, final int position) {
        this.check = check;
        if (ContextCompat.checkSelfPermission(PartsManagmentActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) + ContextCompat
                .checkSelfPermission(PartsManagmentActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(PartsManagmentActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale
                    (PartsManagmentActivity.this, Manifest.permission.CAMERA)) {

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        PERMISSIONS_MULTIPLE_REQUEST);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        PERMISSIONS_MULTIPLE_REQUEST);
            }
        } else {
            selectImage(check, position);
        }
    }

    /**
     * Records check and position, then, if the camera permission is held, shows a three-choice
     * dialog whose camera and gallery choices return through onActivityResult with
     * PICK_IMAGE_CAMERA or PICK_IMAGE_GALLERY. Choices are matched by label text, so options and
     * the comparisons must stay equal. Without the camera permission only a toast appears, even
     * for the gallery.
     */
    public void selectImage(final int check, final int position) {
        this.check = check;
        this.position = position;
        try {
            PackageManager pm = getPackageManager();
            int hasPerm = pm.checkPermission(
                    Manifest.permission.CAMERA, getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(PartsManagmentActivity.this);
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
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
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
     * Turns the picked image into a media-store file path in imgPath, then uploads it at once
     * (check not -1) or stores it in partsImage at position. resultCode is not read, so a pick
     * that returns null data throws inside the try, and the exception is caught and logged,
     * leaving imgPath and the lists unchanged.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_CAMERA) {
            try {
                Bundle bundle = data.getExtras();
                // The camera intent carries no output URI, so the result is the small bitmap under
                // the "data" extra.
                final Bitmap bmp = (Bitmap) bundle.get("data");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Writes a JPEG at quality 70 to upload_img/IMG_yyyyMMdd_HHmmss.jpg in external
                // storage; write failures are logged and the flow goes on, since the path used
                // later comes from the media store, not from this file.
                bmp.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                File file = new File(Environment.getExternalStorageDirectory() + "/" + "upload_img", "IMG_" + timeStamp + ".jpg");
                FileOutputStream fo;
                try {
                    file.getParentFile().mkdirs();
                    fo = new FileOutputStream(file);
                    fo.write(byteArrayOutputStream.toByteArray());
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The bitmap is scaled so its longer side is 250 pixels and inserted into the
                // media store, and the file path of that entry becomes imgPath.
                Uri tempUri = getImageUri(PartsManagmentActivity.this, getResizedBitmap(bmp, 250));
                imgPath = getRealPathFromURI(tempUri);
                if (check != -1) {
                    // The upload task reads imgPath and check from fields, so both are set before
                    // execute.
                    new UploadFileToServer().execute();
                } else {
                    // Only the path is kept here; the file itself is attached when the order is
                    // submitted.
                    partsImage.set(position, imgPath);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_IMAGE_GALLERY) {
            try {
                Uri selectedImage = data.getData();
                // The full-size gallery image is loaded and then scaled and inserted the same way
                // as a camera shot.
                Bitmap bitmap = android.provider.MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                Uri tempUri = getImageUri(PartsManagmentActivity.this, getResizedBitmap(bitmap, 250));
                imgPath = getRealPathFromURI(tempUri);
                new File(imgPath);
                if (check != -1) {
                    new UploadFileToServer().execute();
                } else {
                    partsImage.set(position, imgPath);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queries the DATA column of the content URI and returns the first row's value; a
     * NullPointerException along the way, such as from a null cursor, is caught and null is
     * returned.
     */
    public String getRealPathFromURI(Uri contentUri) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            @SuppressLint("Recycle")
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        return null;
    }

    /**
     * Scales so the longer side equals newSize, keeping the aspect ratio and truncating the other
     * side. 1000x500: aspect 2.0, width 250, height 125. 600x900: aspect about 0.667, height 250,
     * width 166. A square takes the portrait branch and becomes 250x250.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newSize) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float aspect = (float) width / height;
        if (aspect > 1) {
            // landscape
            width = newSize;
            height = (int) (width / aspect);
        } else {
            // portrait
            height = newSize;
            width = (int) (height * aspect);
        }

        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    /**
     * Inserts the bitmap into the device media store under the title "upload_img" and returns the
     * string that insertImage gives back, parsed as a Uri, for getRealPathFromURI.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        String path = android.provider.MediaStore.Images.Media
                .insertImage(inContext.getContentResolver(), inImage, "upload_img", null);
        return Uri.parse(path);
    }

    /**
     * Loads the part shops for this account. Each shop_details entry goes into
     * favouriteShopArrayList with its is_selected flag; entries with flag 1 are also copied with
     * flag 0 into favouriteShopArrayList1 and joined into tvFvrtShop. is_selected and
     * parts_shop_id are expected as numeric strings since they pass through Integer.parseInt.
     * Network errors leave both lists empty.
     */
    private void web_api_fvrt_shop() {
        favouriteShopArrayList = new ArrayList<>();
        favouriteShopArrayList1 = new ArrayList<>();
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_parts_order_shop,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                binding.includeOrder.tvFvrtShop.setText("");
                                int count = 0;
                                binding.includeOrder.setFvrtDataSet(true);
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("shop_details"));
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                    favouriteShopArrayList.add(new FavouriteShop(Integer.parseInt(jsonObject1.optString("is_selected")),
                                            Integer.parseInt(jsonObject1.optString("parts_shop_id")),
                                            jsonObject1.optString("parts_shop_name")));
                                    if (Integer.parseInt(jsonObject1.optString("is_selected")) == 1) {
                                        FavouriteShop favouriteShop = new FavouriteShop(0,
                                                Integer.parseInt(jsonObject1.optString("parts_shop_id")),
                                                jsonObject1.optString("parts_shop_name"));
                                        favouriteShopArrayList1.add(favouriteShop);
                                        count++;
                                        if (count == 1) {
                                            stringBuilder.append(jsonObject1.optString("parts_shop_name"));
                                        } else {
                                            stringBuilder.append(" , ").append(jsonObject1.optString("parts_shop_name"));
                                        }
                                        // The label is refreshed inside the loop, so after the
                                        // last selected shop it holds the full joined text; with
                                        // no shop selected it keeps the "" set above.
                                        binding.includeOrder.tvFvrtShop.setText(stringBuilder.toString());
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        ) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return params;
            }

        };

        requestQueue.add(jsonObjectRequest);
        jsonObjectRequest.setShouldCache(false);
        requestQueue.cancelAll(jsonObjectRequest);

    }

    /**
     * Creates a new cancelable progress dialog each call; closeDialog dismisses whichever pDialog
     * was created last, so the two calls are paired.
     */
    private void showDialog(String msg) {
        pDialog = new ProgressDialog(PartsManagmentActivity.this);
        pDialog.setMessage(msg);
        pDialog.setCancelable(true);
        pDialog.show();

    }

    private void closeDialog() {
        pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Uploads one image for an existing request: imgPath as parts_image, check as request_id, plus
     * shop id and login type, posted as multipart to the change-image URL. The HTTP work runs off
     * the main thread in doInBackground; onPostExecute, on the main thread, swaps the new image
     * URL into favouriteShopArrayList2 at position and rebuilds the tab-1 adapter.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String uploadFile() {
            String responseString;

            HttpClient httpclient = new DefaultHttpClient();

            HttpPost httppost = new HttpPost(GlobalFiles.url_parts_change_image);
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // Percentage is bytes sent divided by totalSize times 100;
                                // totalSize is set from the finished entity before execute, so it
                                // is known once bytes flow.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                // A null or empty imgPath sends an empty text part in place of a file, so the
                // parts_image field is always present.
                if (imgPath != null && imgPath.length() != 0) {

                    File file = new File(imgPath);

                    entity.addPart("parts_image", new FileBody(file));
                } else {
                    entity.addPart("parts_image", new StringBody(""));
                }
                // check carries the request id given to checkPermission or selectImage by their
                // caller.
                entity.addPart("request_id", new StringBody(String.valueOf(check)));
                entity.addPart("shop_id", new StringBody(SessionManager.getShopId(getApplicationContext())));
                entity.addPart("login_type", new StringBody(SessionManager.getType(getApplicationContext())));

                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();

                // Only status 200 returns the body; other codes and exceptions return plain text,
                // which fails JSON parsing in onPostExecute and is only logged there.
                if (statusCode == 200) {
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
                // The client is shut down in finally so its connections are released whether the
                // request returned or threw.
                httpclient.getConnectionManager().shutdown();
            }

            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The item at position is replaced by a copy that keeps every field except the
                // image, which takes the server's parts_image value.
                if (jsonObject.optInt("Success") == 1) {
                    if (check != -1) {
                        favouriteShopArrayList2.set(position, new FavouriteShop(favouriteShopArrayList2.get(position).getRequest_id(),
                                favouriteShopArrayList2.get(position).getRequest_parts_name(),
                                favouriteShopArrayList2.get(position).getNew_parts_name(),
                                jsonObject.optString("parts_image"),
                                favouriteShopArrayList2.get(position).getParts_image_status(),
                                favouriteShopArrayList2.get(position).getRequest_parts_qty(),
                                favouriteShopArrayList2.get(position).getRequested_date(),
                                favouriteShopArrayList2.get(position).getShop_name(),
                                favouriteShopArrayList2.get(position).getShop_mrp(),
                                favouriteShopArrayList2.get(position).getShop_total_price(),
                                favouriteShopArrayList2.get(position).getRequest_status(),
                                favouriteShopArrayList2.get(position).getParts_shop_id()
                        ));
                        // A new adapter is attached so rvOdered redraws from the edited list.
                        binding.rvOdered.setAdapter(null);
                        PartsManagmentOrderedAdapter partsManagmentOrderedAdapter = new PartsManagmentOrderedAdapter(PartsManagmentActivity.this, favouriteShopArrayList2);
                        binding.rvOdered.setAdapter(partsManagmentOrderedAdapter);
                    }
                } else {
                    // A reply without Success 1 shows the server's message as a toast and leaves
                    // the list as it was.
                    AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }


    }

    /**
     * Lists part shops in two modes chosen by enter: 0 shows names only and a name tap picks the
     * shop; any other value shows checkboxes that set each shop's is_selected flag. It writes into
     * the list given to its constructor, which for the favourites dialog is the activity's
     * favouriteShopArrayList, so web_api_add_favourite sees the changes.
     */
    private class FavouriteShopAdapter extends RecyclerView.Adapter<FavouriteShopAdapter.MyViewHolder> {
        private ArrayList<FavouriteShop> favouriteShopArrayList;
        private int enter;

        FavouriteShopAdapter(ArrayList<FavouriteShop> favouriteShopArrayList, int enter) {
            this.favouriteShopArrayList = favouriteShopArrayList;
            this.enter = enter;

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(PartsManagmentActivity.this).inflate(R.layout.view_worker, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tvName.setText(favouriteShopArrayList.get(position).getPartsName());
            if (enter == 0) {
                holder.checkBox.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (enter == 0) {

                        // Picking a shop puts its name in tvSelectShop, which checkValidation
                        // tests, and its id in shop_id, which the order request sends, then closes
                        // the picker held in the activity's dialog field.
                        binding.includeOrder.tvSelectShop.setText(favouriteShopArrayList.get(position).getPartsName());
                        shop_id = favouriteShopArrayList.get(position).getParts_shop_id();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                }
            });
            // The old listener is removed before setChecked, because a recycled holder's listener
            // would otherwise fire for its previous row, set click and overwrite that item.
            holder.checkBox.setOnCheckedChangeListener(null);
            if (favouriteShopArrayList.get(position).getIs_selected() == 1) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Any toggle, even one undone again, marks the selection for saving.
                    click = true;

                    if (isChecked) {
                        // Items are replaced with new FavouriteShop objects rather than edited,
                        // keeping id and name and setting the flag to 1 or 0.
                        favouriteShopArrayList.set(position, new FavouriteShop(1,
                                favouriteShopArrayList.get(position).getParts_shop_id(),
                                favouriteShopArrayList.get(position).getPartsName()));
                    } else {
                        favouriteShopArrayList.set(position, new FavouriteShop(0,
                                favouriteShopArrayList.get(position).getParts_shop_id(),
                                favouriteShopArrayList.get(position).getPartsName()));
                    }

                }
            });
        }


        @Override
        public int getItemCount() {
            return favouriteShopArrayList.size();
        }

        /**
         * Holds the name and checkbox views of one view_worker row.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tvName;
            private CheckBox checkBox;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                checkBox = itemView.findViewById(R.id.checkBox);
            }
        }
    }

    /**
     * Posts the whole order as multipart to the place-order URL while a progress dialog shows.
     * Indexes in parts_name[i], parts_quantity[i] and parts_images[i] line up because the three
     * lists are kept aligned; on Success 1 the activity finishes and restarts with the same
     * intent, which empties the form and reloads every list.
     */
    private class UploadDatawiithImage extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            // The progress dialog is shown only while the activity is not finishing.
            if (!isFinishing())
                showDialog(getString(R.string.progress_login));
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadData();
        }

        @SuppressWarnings("deprecation")
        private String uploadData() {
            String responseString;

            HttpClient httpclient = new DefaultHttpClient();

            HttpPost httppost = new HttpPost(GlobalFiles.url_parts_place_order);
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                // Parts go out in row order: rows "brake pad" with quantity 2 and an image, then
                // "filter" with none, give parts_name[0] and parts_name[1], parts_quantity[0]="2"
                // and parts_quantity[1]="1", a file for parts_images[0] and "-" for
                // parts_images[1].
                for (int i = 0; i < partsName.size(); i++) {
                    entity.addPart("parts_name[" + i + "]", new StringBody(String.valueOf(partsName.get(i))));
                }
                for (int i = 0; i < partsQut.size(); i++) {
                    entity.addPart("parts_quantity[" + i + "]", new StringBody(String.valueOf(partsQut.get(i))));
                }

                for (int i = 0; i < partsImage.size(); i++) {
                    File file = new File(partsImage.get(i));
                    // An empty path means no image and is sent as the text "-", so every index
                    // still has an image part.
                    if (partsImage.get(i).length() != 0) {
                        entity.addPart("parts_images[" + i + "]", new FileBody(file));
                    } else {
                        entity.addPart("parts_images[" + i + "]", new StringBody("-"));
                    }
                }
                entity.addPart("shop_id", new StringBody(SessionManager.getShopId(getApplicationContext())));
                // shop_id is the id stored by the shop picker's name tap.
                entity.addPart("parts_shop_id", new StringBody(String.valueOf(shop_id)));
                entity.addPart("login_type", new StringBody(SessionManager.getType(getApplicationContext())));

                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();

                if (statusCode == 200) {
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "addParts Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } finally {
                httpclient.getConnectionManager().shutdown();
            }

            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {
            // The progress dialog is closed before parsing, so it does not stay up when the reply
            // is not JSON.
            closeDialog();
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The server message is shown for success and failure alike.
                AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                if (jsonObject.optInt("Success") == 1) {
                    finish();
                    startActivity(getIntent());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }


    }

    /**
     * Routes permission results by request code. For a call, the first result decides and the
     * number saved in user_mobile1 is dialled. For the image flow both storage and camera must be
     * granted, hence the length test above 1, before the picker opens with the stored check and
     * position; a refusal does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CALL_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhoneNumber(user_mobile1);
            } else {
                Toast.makeText(this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PERMISSIONS_MULTIPLE_REQUEST) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                selectImage(check, position);
            }
        }

    }

    /**
     * Number of the last call attempt, kept so the call can be placed once the permission prompt
     * returns.
     */
    String user_mobile1;

    /**
     * Places a direct call to the number. Above API 22 the CALL_PHONE permission is checked first;
     * if missing it is requested and the method returns, leaving onRequestPermissionsResult to
     * call back in. Older versions grant it at install, so the call starts at once. Exceptions
     * while starting the call are caught and logged.
     */
    public void callPhoneNumber(String user_mobile) {
        user_mobile1 = user_mobile;
        try {
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);

                    return;
                } else {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + user_mobile));
                    startActivity(callIntent);
                }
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
     * Loads the profile image on every resume with the memory cache skipped, so a changed picture
     * shows on return to the screen; the placeholder shows until the load finishes.
     */
    @Override
    protected void onResume() {
        Picasso.with(PartsManagmentActivity.this).load(SessionManager.getProfile(getApplicationContext())).placeholder(R.drawable.user_placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivIcon);
        super.onResume();
    }
}
