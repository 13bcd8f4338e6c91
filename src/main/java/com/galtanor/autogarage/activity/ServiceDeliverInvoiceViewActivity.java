/*
 * Loads one delivered-service invoice with a single POST request, shows it read-only, and can
 * export the rendered invoice as a one-page PDF. onCreate binds the views in setId, attaches
 * listeners, then starts the request. The response fills the header, vehicle, service-type boxes,
 * parts, issues, workers and bill totals, inflating one row per part or issue. Either share icon
 * sets click, checks storage permission, captures scrollPdf into the bitmap field, writes
 * pdf/bill.pdf on external storage and hands that file to another app. The progress dialog shown
 * before the request is dismissed by both Volley listeners.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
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
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.R;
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

public class ServiceDeliverInvoiceViewActivity extends AppCompatActivity {
    /**
     * Carries the capture of scrollPdf from layoutToImage to createPdf, which replaces it with a
     * copy scaled to the display size.
     */
    private Bitmap bitmap;
    private CircleImageView ivBack;
    private ImageView ivShareApp,ivWhatsApp;
    private ConstraintLayout scrollPdf;
    /**
     * Set from the bill's parts_amount when the response is parsed; for "1250.50" it holds
     * 1250.5f.
     */
    float finalPartsAmount=0f;
    /**
     * Export mode read by openGeneratedPDF. The WhatsApp icon sets 0, which sends to the
     * customer's number through the com.whatsapp package. The share icon sets 1, which opens the
     * system chooser. Any nonzero value takes the chooser path.
     */
    int click=0;
    private CircleImageView ivIcon;
    private CheckBox radioService,radioOil,radioEngine,radioOther;
    private TextView tvInvoiceDate,tvGarageName,tvGarageNumber,tvNumber,tvTypeInfo,tvWorker,tvAdd,tvissueTitle;
    private TextView etMeter,tvGstNo,tvParts,tvTitle,tvGrand,tvReminder,tvOilCheck,tvPayable,tvPartsAmount,tvOilChange,tvEngineOilChange;
    private LinearLayout containerParts,llParts,llIssueMain,llOil,containerIss,llMeter,llEngin;
    private TextView etSgst, etCgst,etService,etEngineAvarage,etOilAvarage;
    private TextView tvPaid,tvPrevious,tvRemaing,tvAmount;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_view_delivered);
        //it will enable to share whatsapp msg
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        //set id here...
        setId();
        //set onclick here
        setOnClick();
        //web api call to delivered service
        web_api_service_view();
    }

    private void setOnClick() {
        ivWhatsApp.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                click=0;
                // If permission is not yet granted, this tap only raises the system prompt; the
                // export runs on a later tap.
                if(isStoragePermissionGranted()){
                        //converting view into pdf
                        layoutToImage(scrollPdf);
                }

            }
        });
        ivShareApp.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                // A nonzero click sends openGeneratedPDF down the chooser branch instead of the
                // direct send.
                click=1;
                if(isStoragePermissionGranted()){
                        //converting view into pdf
                        layoutToImage(scrollPdf);
                }

            }
        });
        //back click
        ivBack.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    //it will check user permission
    private  boolean isStoragePermissionGranted() {
        // Runtime permission checks exist only from API 23. Below that, the install-time grant is
        // enough, so true is returned directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Uses request code 1 and returns false at once without waiting for the answer;
                // onRequestPermissionsResult does not resume the export.
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void layoutToImage(ConstraintLayout scrollPdf) {

        // Uses the layout's current measured size. If scrollPdf has not been laid out and width or
        // height is 0, Bitmap.createBitmap throws IllegalArgumentException.
        bitmap = loadBitmapFromView(scrollPdf, scrollPdf.getWidth(), scrollPdf.getHeight());
       createPdf();
    }
    /**
     * Renders a view and its children into a new ARGB_8888 bitmap of the given size, by drawing
     * onto a Canvas backed by that bitmap; static and independent of activity state.
     */
    public static Bitmap loadBitmapFromView(View view, int width, int height) {
        //This is the final bitmap we are going to get from the view
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        /** Draw the view on the canvas of the bitmap */
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);

        /** return the bitmap */
        return returnedBitmap;
    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The page size comes from the display, not from the captured view. On a 1080×2160 screen
        // the page is 1080×2160 units, and the bitmap is stretched to that size whatever
        // scrollPdf's own size was.
        float hight = displaymetrics.heightPixels ;
        float width  = displaymetrics.widthPixels ;

        int convertHighet = (int) hight, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        // The third argument is only the page number stored in PageInfo; the document still holds
        // just this one page.
        PageInfo pageInfo = new PageInfo.Builder(convertWidth, convertHighet, 2).create();
        Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // Fills the page with the default Paint first; the scaled bitmap drawn at (0,0) then
        // covers the whole page.
        canvas.drawPaint(paint);

        // Reassigns the field, so the unscaled capture is no longer referenced after this line.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0 , null);
        document.finishPage(page);

        // write the document content
        String targetPdf = Environment.getExternalStorageDirectory().toString();
        File folder = new File(targetPdf, "pdf");
        // If the folder already exists, mkdir changes nothing. FileOutputStream truncates the
        // file, so each export overwrites the same bill.pdf.
        folder.mkdir();
        File filePath = new File(folder, "bill.pdf");
        try{
            filePath.createNewFile();
        } catch (IOException e){
            e.printStackTrace();
        }
        try {
            // A write failure only shows a toast; the success toast and openGeneratedPDF below
            // still run.
            document.writeTo(new FileOutputStream(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }
        // close the document
        document.close();
        Toast.makeText(this, "Bill is created!!!", Toast.LENGTH_SHORT).show();
        // Rebuilds the same path from scratch and acts only if the file exists.
        openGeneratedPDF();//direct to open pdf.

    }
    private void openGeneratedPDF(){
        // Must match the folder and file name written in createPdf, or nothing is shared.
        File file = new File(Environment.getExternalStorageDirectory()+"/pdf/bill.pdf");
        if (file.exists())
        {
            Uri uri = Uri.fromFile(file);
                // Chooser path for the share icon: any app that accepts application/pdf can
                // receive the file.
                if(click!=0){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("application/pdf");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);//Attach pdf here
                    startActivity(Intent.createChooser(intent, "Share"));
                }
                else{
                    String phoneNumber2 = "91"+tvNumber.getText().toString().trim();
                    try {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("application/pdf");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);//Attach pdf here
                        // Restricting to one package makes startActivity throw
                        // ActivityNotFoundException when that app is absent; the catch turns this
                        // into a toast.
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.putExtra("jid", phoneNumber2 + "@s.whatsapp.net");
                        startActivity(shareIntent);

                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Error/n" + e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
  /**
   * Replaced by each showDialog call. closeDialog assumes showDialog ran first; otherwise pDialog
   * is null.
   */
  ProgressDialog pDialog;
    private void showDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("please wait...");
        // The user cannot cancel it, so only closeDialog in a Volley listener removes it.
        pDialog.setCancelable(false);
        pDialog.show();
    }
    private void closeDialog()
    {
        pDialog.dismiss();
    }

    private void setId() {
        ivBack=findViewById(R.id.ivBack);
        ivShareApp=findViewById(R.id.ivShareApp);
        scrollPdf= findViewById(R.id.scrollPdf);
        ivWhatsApp=findViewById(R.id.ivWhatsApp);
        radioService=findViewById(R.id.radioService);
        radioOil=findViewById(R.id.radioOil);
        radioEngine=findViewById(R.id.radioEngine);
        radioOther=findViewById(R.id.radioOther);
        // The service-type boxes only mirror the stored state; disabling them keeps the invoice
        // read-only.
        radioOil.setEnabled(false);
        radioService.setEnabled(false);
        radioEngine.setEnabled(false);
        radioOther.setEnabled(false);
        tvissueTitle=findViewById(R.id.tvissueTitle);
        llIssueMain=findViewById(R.id.llIssueMain);
        containerIss=findViewById(R.id.containerIss);
        llEngin=findViewById(R.id.llEngin);
        llOil=findViewById(R.id.llOil);
        llMeter=findViewById(R.id.llMeter);
        etOilAvarage=findViewById(R.id.etOilAvarage);
        etEngineAvarage=findViewById(R.id.etEngineAvarage);
        tvOilChange=findViewById(R.id.tvOilChange);
        tvEngineOilChange=findViewById(R.id.tvEngineOilChange);
        tvGarageName=findViewById(R.id.tvGarageName);
        tvAdd=findViewById(R.id.tvAdd);
        tvGstNo=findViewById(R.id.tvGstNo);
        tvGarageNumber=findViewById(R.id.tvGarageNumber);
        tvInvoiceDate=findViewById(R.id.tvInvoiceDate);
        ivIcon=findViewById(R.id.ivIcon);
        tvTypeInfo=findViewById(R.id.tvTypeInfo);
        tvNumber=findViewById(R.id.tvNumber);
        tvWorker=findViewById(R.id.tvWorker);
        tvPayable=findViewById(R.id.tvPayable);
        tvAmount=findViewById(R.id.tvAmount);
        tvGrand=findViewById(R.id.tvGrand);
        tvPrevious=findViewById(R.id.tvPrevious);
        tvPaid=findViewById(R.id.tvPaid);
        tvRemaing=findViewById(R.id.tvRemaing);
        ImageView ivUserProfile = findViewById(R.id.ivUserProfile);
        etMeter=findViewById(R.id.etMeter);
        etService=findViewById(R.id.etService);
        etCgst=findViewById(R.id.etCgst);
        etSgst=findViewById(R.id.etSgst);
        containerParts=findViewById(R.id.containerParts);
        llParts=findViewById(R.id.llParts);
        tvParts=findViewById(R.id.tvParts);
        tvTitle=findViewById(R.id.tvTitle);
        tvPartsAmount=findViewById(R.id.tvPartsAmount);
        TextView tvGstTitle=findViewById(R.id.tvGstTitle);
        tvReminder=findViewById(R.id.tvReminder);
        tvOilCheck=findViewById(R.id.tvOilCheck);
        ConstraintLayout contGarageInfo = findViewById(R.id.contGarageInfo);
        ((TextView)findViewById(R.id.tvMain)).setText(getString(R.string.delivered_services));

    }
    private void web_api_service_view() {
        // Shown before queuing the request; the success and error listeners each call closeDialog.
        showDialog();
        RequestQueue queue = AlertUtils.getRequestQueue(this);
        // Volley delivers both callbacks on the main thread, so they can update views directly.
        // The POST body comes from getParams below.
        StringRequest sr = new StringRequest(Request.Method.POST, GlobalFiles.url_services_invoice, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                closeDialog();
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // Any other Success value leaves the layout as inflated; only the dialog is
                    // dismissed.
                    if(jsonObject.optInt("Success")==1){
                        // optString then re-parse accepts the field whether it arrives as a JSON
                        // array or as a string holding one. Only the first element is used.
                        JSONArray jsonArray=new JSONArray(jsonObject.optString("service_details"));
                        JSONObject jsonObjectBill=jsonArray.optJSONObject(0);
                        tvNumber.setText(jsonObjectBill.optString("user_mobile"));
                        try{
                            // Picasso throws IllegalArgumentException for an empty path, for
                            // example when user_profile is missing and optString returns "". The
                            // catch then loads the placeholder drawable instead.
                            Picasso.with(ServiceDeliverInvoiceViewActivity.this).load(jsonObjectBill.optString("user_profile")).placeholder(R.drawable.user_placeholder).into(ivIcon);
                        }catch (IllegalArgumentException e){
                            Picasso.with(ServiceDeliverInvoiceViewActivity.this).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(ivIcon);
                        }
                        // Vehicle number, type, make and model, one per line.
                        tvTypeInfo.setText(String.format("%s\n%s\n%s\n%s",jsonObjectBill.optString("vehicle_number"),
                                jsonObjectBill.optString("vehicle_type"),jsonObjectBill.optString("vehicle_make"),jsonObjectBill.optString("vehicle_model")));
                        tvGarageName.setText(jsonObjectBill.optString("garage_name"));
                        tvGarageNumber.setText(jsonObjectBill.optString("garage_mobile"));
                        tvInvoiceDate.setText(jsonObjectBill.optString("delivery_date"));
                        tvGstNo.setText(jsonObjectBill.optString("is_gst"));
                        tvReminder.setText(String.format("Reminder Date   : %s",jsonObjectBill.optString("reminder_date")));
                        tvOilCheck.setText(String.format("OilCheck Date   : %s",jsonObjectBill.optString("oil_check_date")));
                        tvAdd.setText(String.format("%s %s %s",jsonObjectBill.optString("garage_address"),jsonObjectBill.optString("garage_state"),jsonObjectBill.optString("garage_city")));
                        // Each flag is checked on its own, so several boxes can end up checked. An
                        // is_* value of 1 checks a box and reveals its rows; an is_garage_* value
                        // of "0" hides that box altogether.
                        if(jsonObjectBill.optInt("is_service")==1){
                            radioService.setChecked(true);
                        }
                        if(jsonObjectBill.optInt("is_oil")==1){
                            radioOil.setChecked(true);
                            // Both the oil and engine flags reveal llMeter, so it shows if either
                            // is 1.
                            llMeter.setVisibility(View.VISIBLE);
                            llOil.setVisibility(View.VISIBLE);
                        }if(jsonObjectBill.optInt("is_engine")==1){
                            radioEngine.setChecked(true);
                            llEngin.setVisibility(View.VISIBLE);
                            llMeter.setVisibility(View.VISIBLE);
                        }if(jsonObjectBill.optInt("is_other")==1){
                            radioOther.setChecked(true);
                        }if(jsonObjectBill.optString("is_garage_service").equals("0")){
                            radioService.setVisibility(View.GONE);
                        }if(jsonObjectBill.optString("is_garage_oil").equals("0")){
                            radioOil.setVisibility(View.GONE);
                        }else{
                            // The oil fields skip the literal "0", so the layout's default text
                            // stays. The engine branch below copies the same average_km and
                            // oil_change_km keys with no such filter.
                            if(!jsonObjectBill.optString("average_km").equals("0")){
                                etOilAvarage.setText(jsonObjectBill.optString("average_km"));
                            }if(!jsonObjectBill.optString("oil_change_km").equals("0")){
                                tvOilChange.setText(jsonObjectBill.optString("oil_change_km"));
                            }
                        }if(jsonObjectBill.optString("is_garage_engine").equals("0")){
                            radioEngine.setVisibility(View.GONE);
                        }else{
                            etEngineAvarage.setText(jsonObjectBill.optString("average_km"));
                            tvEngineOilChange.setText(jsonObjectBill.optString("oil_change_km"));
                        }
                        if(jsonObjectBill.optString("is_garage_other").equals("0")){
                            radioOther.setVisibility(View.GONE);
                        }
                        etMeter.setText(String.format("Meter Reading   : %s",jsonObjectBill.optString("meter_reading")));
                        tvTitle.setText(jsonObjectBill.optString("taken_by"));

                        //parts set here
                        JSONArray jsonArrayParts=new JSONArray(jsonObject.optString("vehicle_parts"));
                        // The invoice has no parts when the array is empty or the first parts_id
                        // reads as -1. Then a single row of "-" placeholders is added, and llParts
                        // and tvParts keep their layout visibility.
                        if(jsonArrayParts.length()==0||Integer.valueOf(jsonArrayParts.optJSONObject(0).optString("parts_id"))==-1){
                            LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Inflated with a null parent, so the row gets its layout params only
                            // when addView attaches it.
                            final View addView = layoutInflater.inflate(R.layout.view_parts_show,null);
                            EditText text=addView.findViewById(R.id.etPartNameV);
                            EditText text2=addView.findViewById(R.id.etQnoV);
                            EditText text3=addView.findViewById(R.id.etPriceV);
                            TextView text4=addView.findViewById(R.id.tvTotalV);
                            text.setEnabled(false);
                            text2.setEnabled(false);
                            text3.setEnabled(false);
                            text.setText("-");
                            text3.setText("-");
                            text4.setText("-");
                            text2.setText("-");
                            containerParts.addView(addView);
                        }else{
                        // Otherwise the parts header and label are made visible, and one disabled
                        // row per part is appended in array order.
                        llParts.setVisibility(View.VISIBLE);
                        tvParts.setVisibility(View.VISIBLE);
                        for(int i=0;i<jsonArrayParts.length();i++){
                            LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            final View addView = layoutInflater.inflate(R.layout.view_parts_show,null);
                            EditText text=addView.findViewById(R.id.etPartNameV);
                            EditText text2=addView.findViewById(R.id.etQnoV);
                            EditText text3=addView.findViewById(R.id.etPriceV);
                            TextView text4=addView.findViewById(R.id.tvTotalV);
                            text.setEnabled(false);
                            text2.setEnabled(false);
                            text3.setEnabled(false);
                            text.setText(jsonArrayParts.optJSONObject(i).optString("parts_name"));
                            text3.setText(jsonArrayParts.optJSONObject(i).optString("parts_price"));
                            text4.setText(jsonArrayParts.optJSONObject(i).optString("total_price"));
                            text2.setText(jsonArrayParts.optJSONObject(i).optString("parts_quantity"));
                            containerParts.addView(addView);
                        }}

                        JSONArray jsonArrayIss=new JSONArray(jsonObject.optString("vehicle_issue"));
                        // Here issue_id is compared as the string "-1", whereas parts_id above is
                        // parsed as an integer.
                        if(jsonArrayIss.length()==0||jsonArrayIss.optJSONObject(0).optString("issue_id").equals("-1")){
                            llIssueMain.setVisibility(View.GONE);
                            // The issue title is visible in both branches; only the issue list is
                            // hidden when there are no issues.
                            tvissueTitle.setVisibility(View.VISIBLE);
                        }else{
                            llIssueMain.setVisibility(View.VISIBLE);
                            tvissueTitle.setVisibility(View.VISIBLE);
                            for(int i=0;i<jsonArrayIss.length();i++){
                                LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                // Reuses the row_edit layout. The remove button is hidden and the
                                // status box is shown disabled, so each row is display-only.
                                final View addView = layoutInflater.inflate(R.layout.row_edit, null);
                                EditText textOut = addView.findViewById(R.id.textout);
                                textOut.setEnabled(false);
                                textOut.setText(jsonArrayIss.optJSONObject(i).optString("issue_detail"));
                                Button buttonRemove = (addView.findViewById(R.id.remove));
                                buttonRemove.setVisibility(View.GONE);
                                CheckBox checkBox = addView.findViewById(R.id.status);
                                checkBox.setVisibility(View.VISIBLE);
                                checkBox.setEnabled(false);
                                // Only the string "1" checks the status box; any other value,
                                // including a missing one, leaves it unchecked.
                                if(jsonArrayIss.optJSONObject(i).optString("issue_status").equals("1")){
                                    checkBox.setChecked(true);
                                }else{
                                    checkBox.setChecked(false);
                                }
                                containerIss.addView(addView);
                            }
                        }
                        JSONArray jsonArrayWork=new JSONArray(jsonObject.optString("worker_details"));
                        // An empty worker list leaves tvWorker with its layout text.
                        if(jsonArrayWork.length()!=0){
                            int count=0;
                            StringBuilder worker=new StringBuilder();
                            for(int i=0;i<jsonArrayWork.length();i++){
                                JSONObject jsonObjectWork=jsonArrayWork.optJSONObject(i);
                                count=count+1;
                                // count always equals i+1, so only the first name has no
                                // separator. Names A, B, C give "A , B , C". The text is reset on
                                // every pass, and the last pass holds the full list.
                                if (count==1){
                                    worker.append(jsonObjectWork.optString("worker_name"));
                                }else{
                                    worker.append(" , ");
                                    worker.append(jsonObjectWork.optString("worker_name"));
                                }
                                tvWorker.setText(worker.toString());
                            }
                        }
                        // Totals come from the first element of vehicle_bill and are shown as
                        // received, with nothing recalculated on the device.
                        JSONArray jsonArrayAmount=new JSONArray(jsonObject.optString("vehicle_bill"));
                        JSONObject jsonObjectAmount=jsonArrayAmount.optJSONObject(0);
                        tvPartsAmount.setText(jsonObjectAmount.optString("parts_amount"));
                        finalPartsAmount=Float.parseFloat(jsonObjectAmount.optString("parts_amount"));
                        etService.setText(jsonObjectAmount.optString("service_charge"));
                        tvAmount.setText(jsonObjectAmount.optString("total_amount"));
                        etCgst.setText(jsonObjectAmount.optString("cgst"));
                        etSgst.setText(jsonObjectAmount.optString("sgst"));
                        tvGrand.setText(jsonObjectAmount.optString("grand_total"));
                        tvPrevious.setText(jsonObjectAmount.optString("previous_due"));
                        tvPayable.setText(jsonObjectAmount.optString("total_payable"));
                        tvPaid.setText(jsonObjectAmount.optString("current_pay"));
                        tvRemaing.setText(jsonObjectAmount.optString("next_due"));
                    }
                } catch (JSONException e) {
                    // A JSON error is only printed; the dialog is already closed, so the screen
                    // stays filled up to the failing step.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors close the dialog and show a generic toast; the invoice
                // stays empty.
                closeDialog();
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The launching Intent must carry a "service_id" string extra. getExtras() returns
                // null when there are no extras at all, which would throw here.
                params.put("service_id", getIntent().getExtras().getString("service_id"));
                // login_type and shop_id come from the stored session and are sent with every
                // invoice request.
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id",SessionManager.getShopId(getApplicationContext()));
                return params;
            }

        };
        queue.add(sr);
        sr.setShouldCache(false);
        queue.cancelAll(sr);

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // Only delegates to the default behavior; the back icon also routes through here.
        super.onBackPressed();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read into a local, and a grant does not restart the export. The
        // user taps an icon again, and isStoragePermissionGranted then returns true.
        if(grantResults.length>0){
            int per=grantResults[0];
        }

    }
}
