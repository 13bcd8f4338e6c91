package com.galtanor.autogarage.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.ServiceList;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;

/**
 * Screen built from the activity_service_view_edit layout. On creation it sets up its views,
 * starts web_api_service_view and then attaches the click handlers.
 */
public class ServiceViewEditActivity extends AppCompatActivity {
    private Button btnAddIssue;
    private Button btnAddParts;
    Button btnBack;
    private Button btnFinish;
    Button btnFinishTop;
    private Button btnPay;
    private Button btnSave;
    Button btnSaveTop;

    private LinearLayout containerIss;
    private LinearLayout containerP;
    private LinearLayout containerParts;

    private EditText etCgst;
    private EditText etCurrentIssue;
    private EditText etEngineAvarage;
    private EditText etIssue;
    private EditText etMeter;
    private EditText etOilAvarage;
    private EditText etPaidAmount;
    private EditText etPartName;
    private EditText etPrice;
    private EditText etQno;
    private EditText etService;
    private EditText etSgst;

    private String fixPaid;

    private ArrayList<String> issueArray;
    private ArrayList<Integer> issueArrayCheckServerStatus;
    private ArrayList<Integer> issueArrayId;
    private ArrayList<Integer> issueArrayIdParts;
    private ArrayList<Integer> issueArrayOilCheck;
    private ArrayList<String> issueArrayParts;
    private ArrayList<String> issueArrayPriceParts;
    private ArrayList<String> issueArrayQunParts;
    private ArrayList<String> issueArrayServer;
    private ArrayList<Integer> issueArrayServerId;
    private ArrayList<Integer> issueArrayServerIdParts;
    private ArrayList<Integer> issueArrayServerOilCheck;
    private ArrayList<String> issueArrayServerParts;
    private ArrayList<String> issueArrayServerPriceParts;
    private ArrayList<String> issueArrayServerQunParts;
    private ArrayList<Integer> issueArrayServerStatus;
    private ArrayList<Integer> issueArrayServerStatusParts;
    private ArrayList<String> issueArrayServertotalPriceParts;
    private ArrayList<Integer> issueArrayStatus;
    private ArrayList<Integer> issueArrayStatusParts;
    private ArrayList<String> issueArraytotalPriceParts;

    private CircleImageView ivBack;
    private ImageView ivDelete;
    private CircleImageView ivIcon;
    private ImageView ivUserProfile;

    private LinearLayout llCIssue;
    private LinearLayout llEngin;
    private LinearLayout llIssueMain;
    private LinearLayout llMeter;
    private LinearLayout llOil;
    private LinearLayout llPaidAmount;
    private LinearLayout llParts;
    private LinearLayout llPreviousMain;
    private LinearLayout llpreviousDue;

    MyHandlers myHandlers;
    private CheckBox oilCheck;
    ProgressDialog pDialog;
    private ArrayList<Integer> partsStatus;

    private CheckBox radioService, radioOil, radioEngine, radioOther;

    float remaing;
    private ArrayList<ServiceList> serviceListArrayList;

    private String strNumber, strUserId, strServiceId, strPaid, strVehicalNo;
    private String strUrl;

    private TextView tvAmount;
    private TextView tvCurrentIss;
    private TextView tvEngineOilChange;
    private TextView tvGrand;
    private TextView tvMain;
    private TextView tvModel;
    private TextView tvOilChange;
    private TextView tvPaid;
    private TextView tvParts;
    private TextView tvPartsAmount;
    private TextView tvPayable;
    private TextView tvPrevious;
    private TextView tvPreviousTitle;
    private TextView tvRemaing;
    private TextView tvTitle;
    private TextView tvTotal;
    private TextView tvTypeInfo;
    private ImageView tvTypeTitle;
    private TextView tvWorker;
    private TextView tvissueTitle;

    private ArrayList<ServiceList> workerArrayList;
    private int worker_id;

    ArrayList<String> modelType  = new ArrayList<>();

    /**
     * The parts amount starts at zero.
     */
    float finalPartsAmount = 0;

    private boolean serverRes = false;

    int curerent_issue = 0;
    boolean serverStatus = false;

    /**
     * All four type flags start false, so no type counts as chosen until one is set.
     */
    boolean service = false;
    boolean oil = false;
    boolean engine = false;
    boolean other = false;

    /**
     * These start as "0", matching the false flags above, and strOilIssue holds its default text
     * until replaced.
     */
    private String strService = "0";
    private String strOil = "0";
    private String strEngine = "0";
    private String strOther = "0";
    private String strOilIssue = "Please Check Oil";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before setId and setOnClick so that anything they look up in it
        // already exists.
        setContentView(R.layout.activity_service_view_edit);

        setId();
        // Selectable service interval values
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

        // Created before the request starts and before the listeners are attached, so it exists by
        // the time either runs.
        myHandlers = new MyHandlers();

        web_api_service_view();

        setOnClick();

    }


}
