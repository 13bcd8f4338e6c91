package com.galtanor.autogarage.activity;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.model.ServiceList;
import java.util.ArrayList;

public class ServiceViewEditActivity extends AppCompatActivity {

    private TextView tvMain;
    private String strNumber;
    private ArrayList<ServiceList> workerArrayList;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself here.
        web_api_oil_view_save(3);
    }

    @Override
    protected void onResume() {
        // tvMain must already be assigned before the first resume.
        tvMain.setText(SessionManager.getName(getApplicationContext()));
        super.onResume();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 0 is PackageManager.PERMISSION_GRANTED; only the first result is checked, and an empty
        // result counts as denied.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            callPhoneNumber(strNumber);
        } else {
            Toast.makeText(this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
        }
    }

    // Lists workers with a checkbox each; toggling a checkbox updates the selection flag of that worker
    private class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.MyViewHolder> {

        private ArrayList<ServiceList> workerArrayList;

        public WorkerAdapter(ArrayList<ServiceList> workerArrayList) {
            // This keeps the caller's list itself rather than a copy, so the flags changed by the
            // checkboxes are visible to whoever passed it in.
            this.workerArrayList = workerArrayList;
        }

        @Override
        @NonNull
        public WorkerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(ServiceViewEditActivity.this)
                    .inflate(R.layout.view_worker, parent, false);

            return (new WorkerAdapter.MyViewHolder(view));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

            holder.tvName.setText(workerArrayList.get(position).getWorker_name() + " ( " + workerArrayList.get(position).getWorker_pat() + " )");

            // Any flag other than 1 shows as unchecked.
            if (workerArrayList.get(position).getStrIsSelcted() == 1) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            // The listener writes back to the index captured at bind time, so inserting or
            // removing items requires a rebind before further toggles.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The item is replaced rather than mutated; name, pat and id are carried
                        // over and only the selection flag becomes 1 or 0.
                        workerArrayList.set(position, new ServiceList(workerArrayList.get(position).getWorker_name()
                                , workerArrayList.get(position).getWorker_pat(), 1, workerArrayList.get(position).getWorker_id()));
                    } else {
                        workerArrayList.set(position, new ServiceList(workerArrayList.get(position).getWorker_name()
                                , workerArrayList.get(position).getWorker_pat(), 0, workerArrayList.get(position).getWorker_id()));
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return workerArrayList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tvName;
            private CheckBox checkBox;

            MyViewHolder(@NonNull View view) {
                super(view);
                tvName = view.findViewById(R.id.tvName);
                checkBox = view.findViewById(R.id.checkBox);
            }
        }
    }

}
