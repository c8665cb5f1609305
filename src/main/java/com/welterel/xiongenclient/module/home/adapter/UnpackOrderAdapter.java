/*
 * Shows a list of integer order numbers as RecyclerView rows, each a single text line with a fixed
 * label before the number. Tapping a row's text opens HomologousOrderActivity with that number, as
 * a string under "orderId", in the intent extras. The list passed to the constructor is held as
 * is, so its size is the row count.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.module.home.activity.HomologousOrderActivity;

import java.util.ArrayList;

public class UnpackOrderAdapter extends RecyclerView.Adapter<UnpackOrderAdapter.ViewHolder> {

    private ArrayList<Integer> datas;

    private Context context;

    public UnpackOrderAdapter(Context context, ArrayList<Integer> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public UnpackOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the row layout's own layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.unpackorder_recyclerview_item, parent, false);
        UnpackOrderAdapter.ViewHolder holder = new UnpackOrderAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(UnpackOrderAdapter.ViewHolder holder, final int position) {
        holder.textView.setText("订单号:" + datas.get(position));

        // A new listener is set on every bind, so a reused row always points at the order it
        // currently shows.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            //点击跳到同源订单详情页面
            Bundle bundle = new Bundle();
            // The position captured at bind time picks the number, and it is sent as text, so
            // order 42 arrives as "42".
            bundle.putString("orderId", String.valueOf(datas.get(position)));
            Intent intent = new Intent(context, HomologousOrderActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
