/*
 * Shows a fixed string array as a single-choice list, with the chosen entry in the theme colours.
 * The highlighted index lives in the isChoose map under the key "choose". Creating a holder seeds
 * that key from nowChoose, and a click replaces it and redraws all rows. chooseData keeps the last
 * chosen text for getChooseData. setUserChoose sets nowChoose and chooseData by matching the text.
 */
package com.welterel.xiongenclient.module.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welterel.xiongenclient.R;

import java.util.HashMap;

public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ViewHolder> {

    /**
     * Holds one entry, key "choose", with the highlighted index. A holder is created, and so fills
     * the key, before any bind reads it.
     */
    private HashMap<String, Integer> isChoose = new HashMap<>();
    private Context context;
    private String[] datas;
    /**
     * Stays null until a row is clicked or setUserChoose finds a match.
     */
    private String chooseData;
    private int nowChoose;

    public ExpressAdapter(Context context, String[] datas) {
        this.context = context;
        this.datas = datas;
    }

    public String getChooseData() {
        return chooseData;
    }

    @Override
    public int getItemCount() {
        return datas.length;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.textView.setText(datas[position]);


        // The row counts as chosen when the unboxed map value equals position. For example, with
        // choose 2, row 2 gets white text on the theme background, and rows 0, 1 and 3 get the
        // plain colours.
        if (isChoose.get("choose") != position && !isChoose.get("choose").equals(position)) {
             //未选状态
            holder.textView.setTextColor(context.getResources().getColor(R.color.text222));
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            //选中状态
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.all_theme_bg));
        }


        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the choice in the map, the index and the text, then redraws all rows so
                // the old highlight is cleared. position is the value captured when this row was
                // bound.
                isChoose.put("choose", position);
                nowChoose = position;
                chooseData = datas[position];
                holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                holder.textView.setBackgroundColor(context.getResources().getColor(R.color.all_theme_bg));

                notifyDataSetChanged();
            }
        });


    }

    /**
     * 用来主动设置被选取的选项
     */
    public void setUserChoose(String text) {
        // Scans the whole array without stopping early, so with duplicate texts the last match
        // wins, and with no match nothing changes. The map is not touched here; a holder created
        // later copies nowChoose into it.
        for (int i = 0; i <datas.length ; i++) {
            if (text == datas[i] || text.equals(datas[i])) {
                nowChoose = i;
                chooseData = datas[i];
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_express_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView textView;


        public ViewHolder(View itemView) {
            super(itemView);

            // Each new holder overwrites the map with nowChoose, so creating holders resets the
            // highlight to the last recorded index.
            if (nowChoose >= 0) {
                isChoose.put("choose", nowChoose);
            } else {
                isChoose.put("choose", 0);
            }

            ButterKnife.bind(this, itemView);
        }
    }
}
