/*
 * Binds each searched part to one list row, putting its name, code, origin, OE code and brand into
 * labelled text views, and makes one layout in the row report taps.
 */
package com.welterel.xiongenclient.module.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.PartInfo;

import java.util.List;

public class SearchCommodityAdapter extends BaseQuickAdapter<PartInfo, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     * @param items       The items to show.
     */
    public SearchCommodityAdapter(int layoutResId, List<PartInfo> items) {
        super(layoutResId, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PartInfo item) {

        helper.setText(R.id.commodity_name, "产品名：" + item.getName());
        helper.setText(R.id.commodity_number, "编码：" + item.getBrcode());
        helper.setText(R.id.commodity_where, "产地：" + item.getOriginname());
        helper.setText(R.id.original_id_txt, "OE:" + item.getCode());
        helper.setText(R.id.commodity_quality, "品牌：" + item.getBrandname());
        helper.setText(R.id.suppliers_name_txt, "供应商" + item.getBrandname());

        // Registers this view for the list library's child-click callback, so a tap on it reaches
        // the item-child listener the owner sets, along with this row's position.
        helper.addOnClickListener(R.id.commodity_first_layout);

    }
}
