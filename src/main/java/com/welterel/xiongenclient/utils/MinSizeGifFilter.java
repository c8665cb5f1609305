/*
 * A Matisse picker filter that marks a GIF as unselectable when it is narrower or shorter than the
 * given minimums or larger than the size limit. The reason is shown in a dialog.
 */
package com.welterel.xiongenclient.utils;

import android.content.Context;
import android.graphics.Point;

import com.welterel.xiongenclient.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

class MinSizeGifFilter extends Filter {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    MinSizeGifFilter(int minWidth, int minHeight, int maxSize) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items whose type is outside constraintTypes are let through without their dimensions
        // being read.
        if (!needFiltering(context, item))
            return null;

        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // With minimums of 320 by 320, a 400 by 200 GIF fails on height however small its file is.
        // Returning null lets the item be selected.
        if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
            return new IncapableCause(IncapableCause.DIALOG, context.getString(R.string.error_gif, mMinWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(mMaxSize))));
        }
        return null;
    }
}
