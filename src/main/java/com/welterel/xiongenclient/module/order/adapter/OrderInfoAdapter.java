/*
 * Binds each order-detail material item to one list row, putting its name, code, origin, brand,
 * count and car model into labelled text views and colouring the row by its checked flag. The list
 * library calls convert once for each row it shows, passing that row's holder and item, and the
 * adapter keeps no state beyond the item list given to the constructor.
 */
package com.welterel.xiongenclient.module.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welterel.xiongenclient.App;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.OrderDetailResult;

import java.util.List;

public class OrderInfoAdapter extends BaseQuickAdapter<OrderDetailResult.OrderDetailData.MaterialItem, BaseViewHolder> {


    public OrderInfoAdapter(int layoutResId, List<OrderDetailResult.OrderDetailData.MaterialItem> items) {

        super(layoutResId, items);
    }


    @Override
    protected void convert(BaseViewHolder helper, final OrderDetailResult.OrderDetailData.MaterialItem item) {
        helper.setText(R.id.commodity_name, item.getName())
                .setText(R.id.commodity_number, "编码:" + item.getBrcode())
                .setText(R.id.commodity_where, "产地：" + item.getOriginname())
                .setText(R.id.commodity_quality, "品牌：" + item.getBrandname())
                .setText(R.id.commodity_inventory, "数量：" + item.getCount());
        helper.setText(R.id.commodity_CarNum, "车型：" + item.getModelname());
        // Both branches set a colour because rows are reused; without the white branch, a reused
        // row would keep the checked colour of an earlier item.
        if (item.isIschecked()) {
            helper.itemView.setBackgroundColor(App.Companion.getInstance().getResources().getColor(R.color.checked_bg));
        } else {
            helper.itemView.setBackgroundColor(App.Companion.getInstance().getResources().getColor(R.color.white));
        }


    }


}
