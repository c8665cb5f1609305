/*
 * Shows Instock records in a list, one row per record, with its material code, name, origin,
 * brand, quantity and depot, each after a Chinese label. getView takes a recycled row's holder
 * from its tag, and otherwise inflates item_instock and tags a new holder. The records come from
 * the list field inherited from BaseListAdapter.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.BaseListAdapter;
import com.welterel.xiongenclient.db.Instock;

public class InstockAdapter extends BaseListAdapter<Instock> {
    public InstockAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InstockAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_instock, parent, false);
            holder = new InstockAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (InstockAdapter.ViewHolder) convertView.getTag();
        }
        // Each line is its label followed by the getter's value, e.g. a quantity of 5 shows as
        // "数量：5"; a null object value reads as the text null.
        holder.codeTV.setText("编码：" + list.get(position).getMateriel_code());
        holder.nameTV.setText("名称：" + list.get(position).getMateriel_name());
        holder.productionTV.setText("产地：" + list.get(position).getOriginname());
        holder.labelTV.setText("厂牌：" + list.get(position).getBrandname());
        holder.number_TV.setText("数量：" + list.get(position).getNumber());
        holder.supplierTV.setText("仓库仓位：" + list.get(position).getDepot());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_code)
        TextView codeTV;
        @BindView(R.id.tv_name)
        TextView nameTV;
        @BindView(R.id.tv_production)
        TextView productionTV;
        @BindView(R.id.tv_label)
        TextView labelTV;
        @BindView(R.id.tv_supplier)
        TextView supplierTV;
        @BindView(R.id.tv_number)
        TextView number_TV;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
