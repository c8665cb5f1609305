/*
 * Lists order entries as delivery choices and keeps one selected position in chooseId, where -1
 * means none. Tapping a row's container makes that row the choice and redraws the whole list, so
 * only the matching checkbox is checked. setChooseId does the same from outside. For entries that
 * are not self-pickup, the express company name is looked up by id in the list given at
 * construction.
 */
package com.welterel.xiongenclient.module.order.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.ExpressContract;
import com.welterel.xiongenclient.model.OrderListResult;

import java.util.HashMap;
import java.util.List;

public class ChooseAddressAdapter extends BaseQuickAdapter<OrderListResult.OrderItem, BaseViewHolder> {
    private static HashMap<Integer, Boolean> ischoose;
    /**
     * The selection is a list position, not an order id. If the data is reordered or shrunk, it
     * points at whatever order now sits at that index.
     */
    private int chooseId = -1;
    private int chooseAddressId = -1;
    private List<ExpressContract.Express> expressDatas;

    public ChooseAddressAdapter(final int layoutResId, final List<OrderListResult.OrderItem> data, List<ExpressContract.Express> expressDatas) {
        super(layoutResId, data);
        this.expressDatas = expressDatas;
    }

    /**
     * Linear search over the express list by fid. It returns the first matching name, or null when
     * no entry matches.
     */
    private String getExpress(int id){
        for (int i = 0; i < expressDatas.size(); i++) {
            if (expressDatas.get(i).getFid() == id) {
                return expressDatas.get(i).getName();
            }
        }
        return null;
    }

    public int getChooseId() {
        return chooseId;
    }

    public void setChooseId(int chooseId) {
        this.chooseId = chooseId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderListResult.OrderItem item) {


        helper.setText(R.id.contact, "收货人：" + item.getContact());

        helper.setText(R.id.phone, "电话：" + item.getPhone());

        helper.setText(R.id.address, "地址：" + item.getAddress());

        helper.setText(R.id.payment_method, "运输方式：" + item.getForm());

        // Self-pickup orders hide the company label but keep its space (INVISIBLE), while the
        // method label collapses (GONE). Other forms show both. Rows are recycled, so both
        // branches must set visibility.
        if (item.getForm().equals("自提")) {
            helper.getView(R.id.shipping_company).setVisibility(View.INVISIBLE);
            helper.getView(R.id.shipping_method).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.shipping_company).setVisibility(View.VISIBLE);
            helper.getView(R.id.shipping_method).setVisibility(View.VISIBLE);
            helper.setText(R.id.shipping_company, "快递公司：" + getExpress(item.getLogisid()));
            helper.setText(R.id.shipping_method, "发货方式：" + item.getLogisForm());
        }

        // Registers the checkbox with the base adapter's child-click callback, so an outside
        // listener can also react to it.
        helper.addOnClickListener(R.id.radio_address);

        CheckBox checkBox = helper.getView(R.id.radio_address);
        // Compares with the holder's current position, so a chooseId of -1 matches no bound row
        // and every box shows unchecked.
        if (chooseId == helper.getPosition()) {
            checkBox.setChecked(true);
            checkBox.setFocusable(false);

        } else {
            checkBox.setChecked(false);
            checkBox.setFocusable(false);
        }


        // The listener is set anew on every bind and reads the position at click time, so a
        // recycled row selects the position it now shows.
        helper.getView(R.id.lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chooseId = helper.getPosition();
                notifyDataSetChanged();
            }
        });


    }


}
