package com.welterel.xiongenclient.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.MenuItem;

import java.util.List;

/**
 * Shows each MenuItem's icon and name. The layout passed in must contain both ids used in
 * convert.
 */
public class FunctionAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

    public FunctionAdapter(int layoutResId, List<MenuItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItem item) {
        helper.setImageResource(R.id.function_icon, item.getImageResId());
        helper.setText(R.id.function_name, item.getFunctionName());
    }
}
