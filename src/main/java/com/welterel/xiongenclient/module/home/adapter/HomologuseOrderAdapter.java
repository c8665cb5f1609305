/*
 * Lists order strings with a checkbox on each row and tracks the ticked positions in a map keyed
 * by row index. A tap anywhere on a row flips that position's flag and updates its checkbox, and
 * getChoose hands the map to callers so they can read the selection. The map is static, so every
 * instance shares it and each new adapter replaces it.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welterel.xiongenclient.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomologuseOrderAdapter extends RecyclerView.Adapter<HomologuseOrderAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> list;
    /**
     * Maps a row index to its ticked state; a position missing from the map has never been bound.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public HomologuseOrderAdapter(Context context, ArrayList<String> list){
        this.context = context;
        this.list = list;
        isSelected = new HashMap<Integer, Boolean>();

    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        HomologuseOrderAdapter.isSelected = isSelected;
    }

    /**
     * Returns the live map, so it shows later taps. Only bound positions appear in it, so rows
     * never scrolled into view are absent.
     */
    public Map<Integer, Boolean> getChoose(){
        return isSelected;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.orderTV.setText(list.get(position));
        // The first bind of a position sets it unselected; a rebind keeps a row that was ticked.
        if (!isSelected.containsKey(position)) isSelected.put(position,false);
        setIsSelected(isSelected);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound; reading the stored flag makes repeated
                // taps alternate between true and false.
                if(isSelected.get(position)) {
                    isSelected.put(position,false);
                } else {
                    isSelected.put(position,true);
                }setIsSelected(isSelected);
                holder.checkbox.setChecked(getIsSelected().get(position));
            }
        });
        holder.checkbox.setChecked(getIsSelected().get(position));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowview = LayoutInflater.from(context).inflate(R.layout.item_homologous_order, parent, false);
        return new ViewHolder(rowview);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order)
        TextView orderTV ;
        @BindView(R.id.checkbox)
        CheckBox checkbox ;
        @BindView(R.id.item)
        LinearLayout item ;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




}
