/*
 * Collects a garage's address, local area, state and city as the second registration step. It then
 * forwards them, together with the name, owner, contact and email extras it received, to
 * NextTwoActivity. onCreate fetches the state list, and picking a state fetches that state's
 * cities. Names and numeric ids are kept in parallel lists matched by index. stateClick and
 * cityClick record whether the current field text came from a list pick, because any edit resets
 * them to 0 through the text watchers. velidation() requires both picks and non-zero ids before
 * moving on.
 */
package com.galtanor.autogarage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NextOneActivity extends AppCompatActivity {

    private EditText etGarageAdd, etLocalArea;
    private AutoCompleteTextView etState, etCity;
    private Button btnNext;
    /**
     * 0 means no state has been picked yet, and velidation rejects it.
     */
    private int stateId = 0;
    /**
     * 0 means no city has been picked for the current state. It is reset to 0 whenever a new state
     * is picked.
     */
    private int cityId = 0;
    /**
     * 1 only while the field text is an unedited pick from the suggestion list.
     */
    int stateClick=0,cityClick=0;
    /**
     * state_id and name are parallel: the state at name index a has id state_id index a. Both are
     * filled by web_state.
     */
    ArrayList<Integer>state_id;
    ArrayList<String>name;
    /**
     * city_id and city are parallel in the same way. Both are replaced with new lists on each
     * state pick and filled by web_APi_State.
     */
    ArrayList<Integer>city_id;
    ArrayList<String>city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_one);

        setId();
        setOnClick();
        // The state list is requested once, when the screen is created.
        web_state();
    }

    private void setId() {
        etGarageAdd = findViewById(R.id.etGarageAdd);
        etLocalArea = findViewById(R.id.etLocalArea);
        etState = findViewById(R.id.etState);
        etCity = findViewById(R.id.etCity);
        // City stays disabled until a state is picked, since cities are loaded per state.
        etCity.setEnabled(false);
        btnNext = findViewById(R.id.btnNext);
    }

    private void setOnClick() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (velidation(etGarageAdd.getText().toString().trim(), etLocalArea.getText().toString().trim(),
                        etState.getText().toString().trim(), etCity.getText().toString().trim())) {
                    // getExtras() must hold the four values from the previous screen. They are
                    // passed on unchanged alongside this screen's values and the numeric ids.
                    startActivity(new Intent(getApplicationContext(), NextTwoActivity.class)
                            .putExtra("garageName", getIntent().getExtras().getString("garageName"))
                            .putExtra("ownerName", getIntent().getExtras().getString("ownerName"))
                            .putExtra("contactNo", getIntent().getExtras().getString("contactNo"))
                            .putExtra("email", getIntent().getExtras().getString("email"))
                            .putExtra("garageAdd", etGarageAdd.getText().toString().trim())
                            .putExtra("localArea", etLocalArea.getText().toString().trim())
                            .putExtra("cityId", cityId)
                            .putExtra("stateId", stateId));
                }
            }
        });

        etState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the state text, including typing over a pick, clears the pick flag,
                // so free-typed names fail validation.
                stateClick=0;

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the city text on a state pick also runs this and resets the city pick
                // flag.
                cityClick=0;

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Fresh lists make any city reply still in flight for a previous state fail the
                // reference check in web_APi_State, so its cities are dropped.
                city_id=new ArrayList<>();
                city=new ArrayList<>();
                etCity.setEnabled(true);
                etCity.setText("");
                cityId=0;
                stateClick=1;
                // The adapter is filtered by what was typed, so position i need not match the
                // index in name. For example, after typing "Ka", position 0 could be name index
                // 12. The id is therefore found by matching the text, and the first equal name
                // wins.
                String str= (String) adapterView.getItemAtPosition(i);
                int tag=-1;
                for (int a=0;a<name.size();a++){
                    if (name.get(a).equals(str)){
                        tag=a;
                        break;
                    }
                }
                stateId=state_id.get(tag);
                // Loads this state's cities into the fresh lists created above.
                web_APi_State(NextOneActivity.this, state_id.get(tag));
            }
        });

        etCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String str= (String) adapterView.getItemAtPosition(i);
                cityClick=1;
                int tag=-1;
                for (int a=0;a<city.size();a++){
                    if (city.get(a).equals(str)){
                        tag=a;
                        break;
                    }
                }
                // A picked text not found in the current city list leaves the pick flag cleared
                // and cityId unchanged.
                if (tag==-1){
                    cityClick=0;
                    return;
                }
                cityId=city_id.get(tag);
            }
        });
    }

    private boolean velidation(String garageAdd, String localArea, String state, String city) {
        // Checks run in order and the first failure shows its toast. A state that is picked and
        // then edited passes the stateId check but fails the stateClick check.
        if (garageAdd.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Garage Address");
            return false;
        } else if (localArea.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Your Local Area");
            return false;
        } else if (stateId == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter State");
            return false;
        }else if (stateClick == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please Select State as per our list");
            return false;
        }else if (cityClick == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please Select City as per our list");
            return false;
        } else if (cityId == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter City");
            return false;
        }
        return true;
    }

    //********************************stateSelect_API**********************************
    private void web_APi_State(final NextOneActivity mContext , final Integer state_id) {
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(mContext);
        // Captures the current city list so the reply can tell whether another state was picked
        // since this request was sent.
        final ArrayList<String> cityList = city;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_cities,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // If a later state pick replaced city, this reply belongs to the old state
                        // and is ignored.
                        if (cityList != city) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if(jsonObject.optInt("Success")==1){
                                JSONArray citiesList=new JSONArray(jsonObject.optString("cities_list"));
                                // Each entry adds its name and its numeric city_id at the same
                                // index, keeping the two lists aligned.
                                for (int i=0;i<citiesList.length();i++){
                                    city.add(citiesList.optJSONObject(i).optString("name"));
                                    city_id.add(Integer.valueOf(citiesList.optJSONObject(i).optString("city_id")));
                                }
                                final ArrayAdapter<String> spinnerAdapter;
                                // The adapter reads the city list filled just above, so
                                // suggestions match the index lookup in the city pick listener.
                                spinnerAdapter = new ArrayAdapter<String>(mContext, R.layout.select_state, city);
                                etCity.setAdapter(spinnerAdapter);
                            }else {
                                AlertUtils.SHOW_TOAST(mContext,jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, and the city field stays enabled with no suggestions.
                AlertUtils.loge("State @ Error: " + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // The server selects cities by this state id.
                map.put("state_id", String.valueOf(state_id));
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    //********************************state_API**********************************
    private void web_state() {
        // The lists are created before the request so the reply appends into them and the pick
        // listener can search them.
        state_id=new ArrayList<>();
        name=new ArrayList<>();
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_states,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Any reply other than Success 1 leaves the state list empty and shows
                            // no suggestions.
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray stateList = new JSONArray(jsonObject.optString("states_list"));

                                for (int i = 0; i < stateList.length(); i++) {
                                    state_id.add(Integer.valueOf(stateList.optJSONObject(i).optString("state_id")));
                                    name.add(stateList.optJSONObject(i).optString("name"));
                                }
                                // An adapter is only attached when at least one state arrived.
                                if (name.size()>0){
                                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(NextOneActivity.this, R.layout.select_state, name);
                                    // Suggestions start after one typed character.
                                    etState.setThreshold(1);
                                    etState.setAdapter(dataAdapter);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a log line is written. The state field then has no suggestions,
                // so validation cannot pass.
                AlertUtils.loge("stateResponse @ error: " + error);
            }
        });
        requestQueue.add(stringRequest);
    }
}
