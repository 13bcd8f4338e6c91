package com.galtanor.autogarage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galtanor.autogarage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceViewEditActivity extends AppCompatActivity {
    public void callPhoneNumber(String phone) {
        try {
            // Runtime permissions apply from API 23 onward. Older versions grant CALL_PHONE at
            // install, so they dial straight away.
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(ServiceViewEditActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 100 identifies this request in the permission result callback.
                    // This path returns without dialing, so the call has to be made again once the
                    // permission is granted.
                    ActivityCompat.requestPermissions(ServiceViewEditActivity.this, new String[]{android.Manifest.permission.CALL_PHONE}, 100);
                    return;
                } else {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The number is appended as it is, and a null phone becomes the text "null".
                    callIntent.setData(Uri.parse("tel:" + phone));
                    startActivity(callIntent);
                }
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phone));
                startActivity(callIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ProgressDialog pDialog;
    /**
     * Each call creates a new dialog and replaces the reference. The dialog cannot be cancelled by
     * the user, so closeDialog must follow.
     */
    private void showDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    private void closeDialog() {
        // Requires showDialog to have run first, or pDialog is null.
        pDialog.dismiss();
    }

    private ImageView ivDelete, ivUserProfile, tvTypeTitle;
    private TextView tvTypeInfo, tvPayable, tvRemaing, tvPaid, tvGrand, tvPrevious, tvAmount, tvWorker, tvMain, tvModel,
            tvTitle, tvParts, tvCurrentIss, tvTotal,
            tvEngineOilChange, tvOilChange, tvPreviousTitle;
    private CircleImageView ivBack, ivIcon;
    private EditText etCurrentIssue, etService, etQno, etPartName, etPrice, etCgst, etSgst, etMeter, etPaidAmount,
            etOilAvarage, etEngineAvarage, etIssue;
    private Button btnAddParts, btnAddIssue, btnSave, btnPay, btnFinish;
    Button btnFinishTop, btnSaveTop, btnBack;
    private LinearLayout llParts, containerParts, containerIss, llCIssue, llPaidAmount, containerP,
            llEngin, llOil, llMeter, llIssueMain, llPreviousMain, llpreviousDue;
    private CheckBox radioService, radioOil, radioEngine, radioOther, oilCheck;
    private TextView tvPartsAmount;
    private TextView tvissueTitle;

    /**
     * Must run after the layout is inflated, or every lookup returns null. The intent must carry
     * extras, because they are read here.
     */
    private void setId() {
        ivBack = findViewById(R.id.ivBack);
        tvMain = findViewById(R.id.tvMain);
        tvModel = findViewById(R.id.tvModel);
        radioService = findViewById(R.id.radioService);
        radioOil = findViewById(R.id.radioOil);
        radioEngine = findViewById(R.id.radioEngine);
        radioOther = findViewById(R.id.radioOther);
        oilCheck = findViewById(R.id.oilCheck);
        llEngin = findViewById(R.id.llEngin);
        llOil = findViewById(R.id.llOil);
        llMeter = findViewById(R.id.llMeter);
        etOilAvarage = findViewById(R.id.etOilAvarage);
        etEngineAvarage = findViewById(R.id.etEngineAvarage);
        tvOilChange = findViewById(R.id.tvOilChange);
        tvEngineOilChange = findViewById(R.id.tvEngineOilChange);
        tvissueTitle = findViewById(R.id.tvissueTitle);
        etIssue = findViewById(R.id.etIssue);
        etPaidAmount = findViewById(R.id.etPaidAmount);
        btnFinish = findViewById(R.id.btnFinish);
        btnBack = findViewById(R.id.btnBack);
        btnFinishTop = findViewById(R.id.btnFinishTop);
        btnSaveTop = findViewById(R.id.btnSaveTop);
        llPaidAmount = findViewById(R.id.llPaidAmount);

        // "enter" 0 marks completing a service, 1 marks delivering it
        if (getIntent().getExtras().getInt("enter") == 0) {
            // A missing "enter" extra reads as 0 and takes this branch. The paid-amount input is
            // hidden when completing a service.
            llPaidAmount.setVisibility(View.GONE);
            btnFinish.setText(getString(R.string.complete));
            btnFinishTop.setText(getString(R.string.complete));
        } else if (getIntent().getExtras().getInt("enter") == 1) {
            llPaidAmount.setVisibility(View.VISIBLE);
            btnFinish.setText(getString(R.string.deliver));
            btnFinishTop.setText(getString(R.string.deliver));
        }


        tvCurrentIss = findViewById(R.id.tvCurrentIss);
        ivIcon = findViewById(R.id.ivIcon);
        tvTypeInfo = findViewById(R.id.tvTypeInfo);
        tvTypeTitle = findViewById(R.id.tvTypeTitle);
        tvWorker = findViewById(R.id.tvWorker);
        tvPayable = findViewById(R.id.tvPayable);
        tvAmount = findViewById(R.id.tvAmount);
        tvGrand = findViewById(R.id.tvGrand);
        tvPrevious = findViewById(R.id.tvPrevious);
        tvPaid = findViewById(R.id.tvPaid);
        tvRemaing = findViewById(R.id.tvRemaing);
        ivUserProfile = findViewById(R.id.ivUserProfile);
        ivDelete = findViewById(R.id.ivDelete);
        etMeter = findViewById(R.id.etMeter);
        etPartName = findViewById(R.id.etPartName);
        etQno = findViewById(R.id.etQno);
        etPrice = findViewById(R.id.etPrice);
        tvTotal = findViewById(R.id.tvTotal);
        etService = findViewById(R.id.etService);
        etCgst = findViewById(R.id.etCgst);
        etSgst = findViewById(R.id.etSgst);
        etPaidAmount = findViewById(R.id.etPaidAmount);
        containerP = findViewById(R.id.containerP);
        llCIssue = findViewById(R.id.llCIssue);
        containerParts = findViewById(R.id.containerParts);
        btnPay = findViewById(R.id.btnPay);
        btnSave = findViewById(R.id.btnSave);
        llParts = findViewById(R.id.llParts);
        tvParts = findViewById(R.id.tvParts);
        tvTitle = findViewById(R.id.tvTitle);
        etCurrentIssue = findViewById(R.id.etCurrentIssue);
        tvPartsAmount = findViewById(R.id.tvPartsAmount);
        llpreviousDue = findViewById(R.id.llpreviousDue);
        btnAddParts = findViewById(R.id.btnAddParts);
        tvPreviousTitle = findViewById(R.id.tvPreviousTitle);
        llPreviousMain = findViewById(R.id.llPreviousMain);
        btnAddIssue = findViewById(R.id.btnAddIssue);
        llIssueMain = findViewById(R.id.llIssueMain);
        containerIss = findViewById(R.id.containerIss);
    }

}
