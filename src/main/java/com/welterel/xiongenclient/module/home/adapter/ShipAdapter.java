/*
 * Feeds a grid of image paths followed by one trailing "add" cell, using the BaseAdapter pattern
 * where each row view carries its holder. Paths come in through setList or addList, and removeItem
 * drops one by position; each of these redraws the view. getCount adds the extra add slot only
 * while fewer than six paths are held. getView loads a path into each image cell and hands delete
 * taps to the listener set through setOnDeleteItemClick.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.utils.ImageLoader;

import java.util.List;

public class ShipAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Kept by reference exactly as passed to setList, so addList and removeItem change the
     * caller's list too.
     */
    private List<String> imagePaths;

    private OnDeleteItemClickListener listener;

    public ShipAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addList(List<String> list) {
        // Null or empty input is ignored; with no list yet, the incoming list itself becomes the
        // backing list, otherwise its paths are appended in order and the view is told to redraw.
        if (list == null || list.size() < 1) {
            return;
        }
        if (this.imagePaths == null) {
            this.setList(list);
        } else {
            for (String path : list) {
                this.imagePaths.add(path);
            }
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Example: with 3 paths the count is 4 and position 3 is the add cell; with 6 paths the
        // count is 6 and no add cell is drawn.
        if (imagePaths.size() >= 6) {
            return imagePaths.size();
        } else {
            return imagePaths.size() + 1;
        }

    }

    @Override
    public Object getItem(int i) {
        return imagePaths.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ShipAdapter.ViewHolder viewHolder;
        // A row is inflated only when no reused view is offered; the holder is stored in the
        // view's tag so later calls skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_shipment_recyclerview_item, viewGroup, false);
            viewHolder = new ShipAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ShipAdapter.ViewHolder) view.getTag();
        }


        // Positions below the path count are images with a visible delete button; the single
        // position past them is the add cell, whose delete button is hidden because a reused view
        // may have shown it.
        if (position < imagePaths.size()) {
            ImageLoader.loadImageCenterCrop(mContext, imagePaths.get(position), viewHolder.img);
            viewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        // The listener gets the position this row had when it was last bound,
                        // which removeItem can take directly.
                        listener.deleteItemClick(view, position);
                    }
                }
            });
            viewHolder.deleteImg.setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext).load(R.drawable.add_img).into(viewHolder.img);
            ImageLoader.loadImageNormal(mContext, R.drawable.add_img, viewHolder.img);

            viewHolder.deleteImg.setVisibility(View.GONE);
        }
        return view;
    }

    public void removeItem(int position) {
        this.imagePaths.remove(position);
        this.notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.delete_img)
        ImageView deleteImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the backing list without copying it and redraws at once.
     */
    public void setList(List<String> imagePaths) {
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    public interface OnDeleteItemClickListener {
        void deleteItemClick(View view, int position);
    }

    public void setOnDeleteItemClick(OnDeleteItemClickListener listener) {
        this.listener = listener;
    }
}
