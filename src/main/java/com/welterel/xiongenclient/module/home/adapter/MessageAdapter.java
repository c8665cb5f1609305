/*
 * Binds a list of Message items into rows through BaseQuickAdapter, which inflates the layout
 * given to the constructor and calls convert once for each row it shows.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.Message;

import java.util.List;

/**
 * Shows one row per Message, toggling only the image slot by the item's own flag.
 */
public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public MessageAdapter(int layoutResId, List<Message> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        ImageView imageView = helper.itemView.findViewById(R.id.image_view);
        // Visibility is set in both branches because rows are reused, so setting only VISIBLE
        // would leave a reused row showing the image slot for a message that has no image.
        if(item.isImage()){
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }
}
