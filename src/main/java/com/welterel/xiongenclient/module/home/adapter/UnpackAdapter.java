/*
 * Lists string codes as rows with a fixed label in front of each, and lets the caller drop a row
 * by position through doDelete.
 */
package com.welterel.xiongenclient.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welterel.xiongenclient.R;

import java.util.List;

public class UnpackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UnpackAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void doDelete(int position){
        // Only the lower bound is checked here; a negative position is silently ignored.
        if (position>=0){
            remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_view, "编码："+item);
    }
}
