/*
 * Backs a multi-select dropdown of vehicle names with one checkbox per row. Checked flags live in
 * NextTwoActivity.checkSelected, indexed by row position. Each tap toggles a flag, adjusts a
 * running count, and rewrites both the static selected string and the supplied TextView. Because
 * selected, firstSelected and selectedCount are static, their state is shared by every instance
 * and outlives any one adapter.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.NextTwoActivity;
import com.galtanor.autogarage.model.VehicleDetail;

import java.util.ArrayList;

public class DropDownListAdapter extends BaseAdapter {
    private ArrayList<VehicleDetail> mListItems = new ArrayList<>();
    private TextView mSelectedItems;
    private LayoutInflater mInflater;
    private ViewHolder holder;
    /**
     * After a tap this holds only the last checked vehicle name in list order, not all checked
     * names.
     */
    private static String selected = "";
    private static String firstSelected = "";
    /**
     * Running number of checked rows; it must stay in step with checkSelected, since a value of
     * zero is what resets the label.
     */
    private static int selectedCount = 0;

    public static String getSelected() {
        return selected;
    }

    public void setSelected(String selection) {
        selected = selection;
    }

    public DropDownListAdapter(Context context, ArrayList<VehicleDetail> list,
                               TextView dropdownEditText) {
        // Items are copied into the adapter's own list, so later additions to the caller's list
        // are not shown.
        this.mListItems.addAll(list);
        mInflater = LayoutInflater.from(context);
        this.mSelectedItems = dropdownEditText;
    }

    @Override
    public int getCount() {
        return mListItems.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.drop_down_list_row, null);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.SelectOption);
            holder.chkbox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(mListItems.get(position).getStrVehicleName());
        holder.chkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setText(position);
            }
        });
        // Checked state is re-read from the shared array on every bind, because recycled row views
        // still carry the previous row's checkbox state.
        if (NextTwoActivity.checkSelected[position]) {
            holder.chkbox.setChecked(true);
        } else {
            holder.chkbox.setChecked(false);
        }
        return convertView;
    }

    /**
     * Toggles row i and rebuilds the label from every checked row. For example, with A, B, C and A
     * and C checked, the label reads "A, C, " and selected becomes "C". When the count reaches
     * zero, the label falls back to the select_vehicle prompt.
     */
    private void setText(int i) {
        if (!NextTwoActivity.checkSelected[i]) {
            NextTwoActivity.checkSelected[i] = true;
            selectedCount++;
        } else {
            NextTwoActivity.checkSelected[i] = false;
            selectedCount--;
        }
        if (selectedCount == 0) {
            setSelected("");
            mSelectedItems.setText(R.string.select_vehicle);
        } else {
            String text = "";
            for (int j = 0; j < mListItems.size(); j++) {
                if (NextTwoActivity.checkSelected[j]) {
                    setSelected(mListItems.get(j).getStrVehicleName());
                    text += mListItems.get(j).getStrVehicleName();
                    text += ", ";
                }
            }
            mSelectedItems.setText(text);
        }
    }

    private class ViewHolder {
        TextView tv;
        CheckBox chkbox;
    }
}
