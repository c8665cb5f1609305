/*
 * Shows each string in the list as one row, placed after a fixed label in the unpack_text view of
 * the layout passed to the constructor.
 */
package com.welterel.xiongenclient.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welterel.xiongenclient.R;

import java.util.List;

public class NotapprovedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NotapprovedAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.unpack_text,"发起人："+item);

    }
}
