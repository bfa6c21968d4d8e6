/*
 * Lists Value objects as cells showing their number, with a border on the selected one. A tap
 * hands the cell's current position to the OnClickListener given at construction. setSelected
 * rewrites the selection flag on every item in the shared list and redraws all rows. Selection is
 * kept in the Value objects themselves, so it survives rebinding and is visible to any other
 * holder of the list.
 */
package com.pelrivel.movespuz.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrivel.movespuz.Model.Value;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.GetServices;

import java.util.List;

public class FindValueAdapter extends RecyclerView.Adapter<FindValueAdapter.ViewHolder> {

    public interface OnClickListener {
        void onclick(int position);
    }

    List<Value> AdapterList;
    Context context;
    OnClickListener listener;

    public FindValueAdapter(List<Value> AdapterList, Context context, OnClickListener listener) {
        this.AdapterList = AdapterList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * With four items, setSelected(2) leaves items 0, 1 and 3 false and item 2 true, while an
     * out-of-range value such as -1 clears them all.
     */
    public void setSelected(int position) {
        for (int i = 0; i < AdapterList.size(); i++) {
            AdapterList.get(i).setIsSelected(i == position);
        }
        // A full refresh, because both the previously selected row and the new one change.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.value_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.divBorder.setVisibility(AdapterList.get(position).getIsSelected() ? View.VISIBLE : View.GONE);
        // Concatenating with "" turns the value into a String, so setText never gets a bare int,
        // which it would read as a resource id.
        holder.txtValue.setText("" + AdapterList.get(position).getValue());
        holder.txtValue.setTypeface(GetServices.CustomBoldFont(context));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition reads the position at click time rather than the one captured
                // at bind; during a pending layout it can be RecyclerView.NO_POSITION (-1), which
                // reaches the listener unchanged.
                listener.onclick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return AdapterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout divBorder;
        TextView txtValue;

        public ViewHolder(View itemView) {
            super(itemView);
            divBorder = (RelativeLayout) itemView.findViewById(R.id.divBorder);
            txtValue = (TextView) itemView.findViewById(R.id.txtValue);
        }
    }
}
