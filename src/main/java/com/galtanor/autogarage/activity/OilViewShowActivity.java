/*
 * Shows one oil-service invoice that the server returns for the `service_id` passed in the
 * launching intent, and lets the user share a PDF snapshot of that invoice. `onCreate` binds the
 * views, wires the share icon and posts the request. The response listener then fills the
 * customer, vehicle and garage text, adds one row per part and per issue, and fills the bill
 * totals. Tapping the share icon draws `scrollPdf` into the shared `bitmap` field. `createPdf`
 * turns that bitmap into a one-page PDF on external storage, and `openGeneratedPDF` offers the
 * file through a share chooser.
 */
package com.galtanor.autogarage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OilViewShowActivity extends AppCompatActivity {

    /**
     * Views filled by the response listener; the `et`-prefixed ones are plain TextViews here, so
     * the invoice is read-only.
     */
    private TextView tvGarageName, tvTitle, tvTypeInfo, tvNumber, tvTypeTitle, tvGarageNumber, tvWorker, etService,
            tvPayable, tvAmount, tvGrand, tvPrevious, tvAdd, etCgst, etSgst, etGstNo, tvPaid, tvRemaing, tvissueTitle;
    private TextView etReminderDate, etMeter, etCheckDate, tvPartsAmount;
    private CircleImageView ivIcon;
    /**
     * Both boxes are disabled in `setId` and only display the server's `is_with_oil` flag; the
     * response checks exactly one of them.
     */
    private CheckBox withOil, checkOil;
    /**
     * Snapshot of `scrollPdf` taken by `layoutToImage` and then replaced by its scaled copy in
     * `createPdf`; `createPdf` relies on it being set first.
     */
    private Bitmap bitmap;
    /**
     * Row containers that the response appends to; the shown code never clears them before adding.
     */
    private LinearLayout containerParts, containerIss, llIssueMain;
    /**
     * Parsed from the bill's `parts_amount`; stays 0 until a successful response arrives.
     */
    float finalPartsAmount = 0;
    /**
     * Parsed back from the `next_due` text once `tvRemaing` has been filled.
     */
    float remaing;
    private ImageView ivWhatsApp;
    /**
     * The layout whose current on-screen size and drawing become the PDF page content.
     */
    private ConstraintLayout scrollPdf;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // `setId` must run first, because `setOnClick` and the response listener use the fields it
        // binds. The request is asynchronous, so the views stay empty until the response arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_view_show);
        setId();
        setOnClick();
        web_api_oil_view();

    }

    private void setOnClick() {
        ivWhatsApp.setOnClickListener(new View.OnClickListener() {
            // `PdfDocument` needs API 19 (KITKAT), so the whole share path is annotated with that
            // level.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {

                layoutToImage(scrollPdf);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void layoutToImage(ConstraintLayout scrollPdf) {

        // Uses the layout's current measured size. If the layout has not been laid out yet, the
        // width and height are 0, and `Bitmap.createBitmap` rejects sizes of 0 or less with an
        // `IllegalArgumentException`.
        bitmap = loadBitmapFromView(scrollPdf, scrollPdf.getWidth(), scrollPdf.getHeight());
         createPdf();
    }

    /**
     * Draws the view, including all of its children, onto a new ARGB_8888 bitmap of the given size
     * at 4 bytes per pixel. For example, 1080x2000 takes about 8.6 MB.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(){
        // The page is sized to the screen's pixel dimensions rather than to the captured layout.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float hight = displaymetrics.heightPixels ;
        float width  = displaymetrics.widthPixels ;
        // `heightPixels` and `widthPixels` are already ints, so the float round trip leaves the
        // values unchanged.
        int convertHighet = (int) hight;
        int convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        // One page of screen size; the third argument is the page number the PDF records for it.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 2).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();


        Paint paint = new Paint();
        // A default `Paint` fills the whole page with opaque black. Transparent parts of the drawn
        // bitmap will show that black.
        canvas.drawPaint(paint);


        // Stretches the snapshot to the page size with filtering. For example, a 1080x3000 layout
        // on a 1080x2000 screen is squashed vertically by a third.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0 , null);
        // The page must be finished before `writeTo`, otherwise it is not part of the document
        // that gets written.
        document.finishPage(page);


        // Same fixed name at the external storage root, so each share overwrites the previous PDF.
        File filePath = new File(Environment.getExternalStorageDirectory(), "pdffromlayout.pdf");



        try {
            // On an `IOException` the error text is shown in a long toast, and execution continues
            // to `close`.
            document.writeTo(new FileOutputStream(filePath));

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(),  Toast.LENGTH_LONG).show();
        }

        // Runs after both the success and the failure path, releasing the document's resources.
        document.close();

        Toast.makeText(this, "PDF is created!!!", Toast.LENGTH_SHORT).show();


        // The share step only proceeds if the file exists, so it re-checks the same path that was
        // just written.
        openGeneratedPDF();

    }

    private void openGeneratedPDF(){
        File file = new File(Environment.getExternalStorageDirectory(), "pdffromlayout.pdf");
        if (file.exists())
        {

            Uri path = Uri.fromFile(file);

            Intent objIntent = new Intent();
            objIntent.setAction(Intent.ACTION_SEND);
            objIntent.setType("application/pdf");
            objIntent.putExtra(Intent.EXTRA_STREAM, path);
            // The chooser lets the user pick any app that accepts `ACTION_SEND` with
            // `application/pdf`.
            startActivity(Intent.createChooser(objIntent, "Share"));
        }
    }


    /**
     * Binds every view field used elsewhere in this activity; it must precede any access to those
     * fields.
     */
    private void setId() {

        scrollPdf = findViewById(R.id.scrollPdf);
        CircleImageView ivBack = findViewById(R.id.ivBack);
        tvissueTitle = findViewById(R.id.tvissueTitle);
        ivWhatsApp = findViewById(R.id.ivWhatsApp);
        llIssueMain = findViewById(R.id.llIssueMain);
        containerIss = findViewById(R.id.containerIss);
        ivIcon = findViewById(R.id.ivIcon);
        tvTypeInfo = findViewById(R.id.tvTypeInfo);
        tvNumber = findViewById(R.id.tvNumber);
        tvTypeTitle = findViewById(R.id.tvTypeTitle);
        tvWorker = findViewById(R.id.tvWorker);
        tvPayable = findViewById(R.id.tvPayable);
        tvAmount = findViewById(R.id.tvAmount);
        tvGrand = findViewById(R.id.tvGrand);
        tvPrevious = findViewById(R.id.tvPrevious);
        tvPaid = findViewById(R.id.tvPaid);
        tvRemaing = findViewById(R.id.tvRemaing);
        withOil = findViewById(R.id.withOil);
        // Disabled so the user cannot change the flag the server reported.
        withOil.setEnabled(false);
        checkOil = findViewById(R.id.checkOil);
        checkOil.setEnabled(false);
        etMeter = findViewById(R.id.etMeter);
        etService = findViewById(R.id.etService);
        etCgst = findViewById(R.id.etCgst);
        etSgst = findViewById(R.id.etSgst);
        containerParts = findViewById(R.id.containerParts);
        etGstNo = findViewById(R.id.etGstNo);
        tvTitle = findViewById(R.id.tvTitle);
        tvPartsAmount = findViewById(R.id.tvPartsAmount);
        etReminderDate = findViewById(R.id.etReminderDate);
        etCheckDate = findViewById(R.id.etCheckDate);
        tvGarageName = findViewById(R.id.tvGarageName);
        tvAdd = findViewById(R.id.tvAdd);
        tvGarageNumber = findViewById(R.id.tvGarageNumber);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon behaves exactly like the system back button.
                onBackPressed();
            }
        });
    }

    /**
     * POSTs `service_id`, `login_type` and `shop_id`. The reply holds `Success` plus four arrays
     * (`service_details`, `vehicle_parts`, `vehicle_issue`, `vehicle_bill`), and each array is
     * read by `optString` and then re-parsed as a `JSONArray`.
     */
    private void web_api_oil_view() {
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_services_oil_invoice, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Any value other than 1 leaves all views untouched and shows no message.
                    if (object.optInt("Success") == 1) {
                        // A missing key gives `optString` an empty string, and `new JSONArray("")`
                        // throws a `JSONException`, which the outer catch only logs.
                        JSONArray array = new JSONArray(object.optString("service_details"));
                        // Only the first service entry is displayed.
                        JSONObject serviceObj = array.optJSONObject(0);
                        tvNumber.setText(serviceObj.optString("user_mobile"));


                        try {
                            // Picasso rejects an empty path with an `IllegalArgumentException`, so
                            // a blank `user_profile` falls back to loading the placeholder
                            // drawable.
                            Picasso.with(OilViewShowActivity.this).load(serviceObj.optString("user_profile"))
                                    .placeholder(R.drawable.user_placeholder)
                                    .into(ivIcon);
                        } catch (IllegalArgumentException e) {
                            Picasso.with(OilViewShowActivity.this)
                                    .load(R.drawable.user_placeholder)
                                    .placeholder(R.drawable.user_placeholder)
                                    .into(ivIcon);
                        }
                        // Number, type, make and model appear on four separate lines of one view.
                        tvTypeInfo.setText(String.format("%s\n%s\n%s\n%s", serviceObj.optString("vehicle_number"), serviceObj.optString("vehicle_type"), serviceObj.optString("vehicle_make"), serviceObj.optString("vehicle_model")));
                        tvTypeTitle.setText(serviceObj.optString("delivery_date"));
                        etReminderDate.setText(String.format("Reminder Date   : %s", serviceObj.optString("reminder_date")));
                        etCheckDate.setText(String.format("OilCheck Date   : %s", serviceObj.optString("oil_check_date")));
                        tvGarageName.setText(serviceObj.optString("garage_name"));
                        tvGarageNumber.setText(serviceObj.optString("garage_mobile"));
                        tvAdd.setText(String.format("%s %s %s", serviceObj.optString("garage_address"), serviceObj.optString("garage_state"), serviceObj.optString("garage_city")));
                        etGstNo.setText(serviceObj.optString("is_gst"));
                        etMeter.setText(String.format("Meter Reading   : %s", serviceObj.optString("meter_reading")));
                        tvTitle.setText(serviceObj.optString("taken_by"));
                        tvWorker.setText(serviceObj.optString("worker_name"));
                        // Only the exact string "1" checks `withOil`; any other value, including a
                        // missing key, checks `checkOil`.
                        if (serviceObj.optString("is_with_oil").equals("1")) {
                            withOil.setChecked(true);
                        } else {
                            checkOil.setChecked(true);
                        }

                        JSONArray partsArray = new JSONArray(object.optString("vehicle_parts"));

                        // A parts_id of -1 marks a bill without parts; show a single placeholder row then
                        if (partsArray.length() == 0 || Integer.valueOf(partsArray.optJSONObject(0).optString("parts_id")) == -1) {
                            // Inflated with a null parent, so the root's layout params from the
                            // XML are not applied when the row is added.
                            LayoutInflater inflatere = (LayoutInflater) OilViewShowActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View mLinearView = inflatere.inflate(R.layout.view_parts_show, null);

                            EditText etPartName = mLinearView.findViewById(R.id.etPartNameV);
                            EditText etQno = mLinearView.findViewById(R.id.etQnoV);
                            EditText etPrice = mLinearView.findViewById(R.id.etPriceV);
                            TextView tvTotal = mLinearView.findViewById(R.id.tvTotalV);

                            etPartName.setEnabled(false);
                            etQno.setEnabled(false);
                            etPrice.setEnabled(false);

                            etPartName.setText("-");
                            etPrice.setText("-");
                            tvTotal.setText("-");
                            etQno.setText("-");

                            containerParts.addView(mLinearView);
                        } else {

                            // One disabled row per part in array order. Name, unit price, total
                            // and quantity are shown exactly as the server's strings, with no
                            // arithmetic done here.
                            for (int i = 0; i < partsArray.length(); i++) {
                                LayoutInflater inflatere = (LayoutInflater) OilViewShowActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View mLinearView = inflatere.inflate(R.layout.view_parts_show, null);

                                EditText etPartName = mLinearView.findViewById(R.id.etPartNameV);
                                EditText etQno = mLinearView.findViewById(R.id.etQnoV);
                                EditText etPrice = mLinearView.findViewById(R.id.etPriceV);
                                TextView tvTotal = mLinearView.findViewById(R.id.tvTotalV);

                                etPartName.setEnabled(false);
                                etQno.setEnabled(false);
                                etPrice.setEnabled(false);

                                etPartName.setText(partsArray.optJSONObject(i).optString("parts_name"));
                                etPrice.setText(partsArray.optJSONObject(i).optString("parts_price"));
                                tvTotal.setText(partsArray.optJSONObject(i).optString("total_price"));
                                etQno.setText(partsArray.optJSONObject(i).optString("parts_quantity"));

                                containerParts.addView(mLinearView);
                            }
                        }

                        JSONArray issuesArray = new JSONArray(object.optString("vehicle_issue"));
                        // Only the first entry's `issue_id` is tested, as a string, for the "-1"
                        // no-issues marker.
                        if (issuesArray.length() != 0 && !(issuesArray.optJSONObject(0).optString("issue_id").equals("-1"))) {
                            llIssueMain.setVisibility(View.VISIBLE);
                            tvissueTitle.setVisibility(View.VISIBLE);
                            // Each issue row reuses the editable row layout but disables the text,
                            // hides the remove button and shows a disabled status box.
                            for (int i = 0; i < issuesArray.length(); i++) {

                                LayoutInflater inflatere = (LayoutInflater) OilViewShowActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View mLinearView = inflatere.inflate(R.layout.row_edit, null);

                                EditText editText = mLinearView.findViewById(R.id.textout);
                                editText.setEnabled(false);
                                editText.setText(issuesArray.optJSONObject(i).optString("issue_detail"));

                                Button removeBtn = mLinearView.findViewById(R.id.remove);
                                removeBtn.setVisibility(View.GONE);

                                CheckBox issueCB = mLinearView.findViewById(R.id.status);
                                issueCB.setVisibility(View.VISIBLE);
                                issueCB.setEnabled(false);

                                // Status "1" shows the issue as done; any other value shows it
                                // unchecked.
                                if (issuesArray.optJSONObject(i).optString("issue_status").equals("1")) {
                                    issueCB.setChecked(true);
                                } else {
                                    issueCB.setChecked(false);
                                }

                                containerIss.addView(mLinearView);
                            }
                        } else {
                            // With no issues the list is hidden, but the issue title stays
                            // visible.
                            llIssueMain.setVisibility(View.GONE);
                            tvissueTitle.setVisibility(View.VISIBLE);
                        }
                        JSONArray billArray = new JSONArray(object.optString("vehicle_bill"));

                        // Only the first bill entry is used.
                        JSONObject billObject = billArray.optJSONObject(0);
                        tvPartsAmount.setText(billObject.optString("parts_amount"));
                        // Parsed from the same string just displayed; for example, "250.50" gives
                        // 250.5.
                        finalPartsAmount = Float.parseFloat(billObject.optString("parts_amount"));
                        etService.setText(billObject.optString("service_charge"));
                        tvAmount.setText(billObject.optString("total_amount"));
                        etCgst.setText(billObject.optString("cgst"));
                        etSgst.setText(billObject.optString("sgst"));
                        tvGrand.setText(billObject.optString("grand_total"));
                        tvPrevious.setText(billObject.optString("previous_due"));
                        tvPayable.setText(billObject.optString("total_payable"));
                        tvPaid.setText(billObject.optString("current_pay"));
                        tvRemaing.setText(billObject.optString("next_due"));
                        // Read back from the view after it is set, trimmed, so it equals the
                        // parsed `next_due` value.
                        remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                    }
                } catch (JSONException e) {
                    // Views set before a failing line keep their values, and later sections stay
                    // empty.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors are only logged; the screen stays empty with no
                // message to the user.
                AlertUtils.loge("enteroilView: " + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("service_id", getIntent().getExtras().getString("service_id"));
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }

    @Override
    public void onBackPressed() {
        // Plain delegation, also reached from the back icon's click handler.
        super.onBackPressed();
    }
}
