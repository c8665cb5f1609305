/*
 * A click listener that reads its holder's current adapter position when the attached view is
 * clicked.
 */
package com.welterel.xiongenclient.module.search.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class HolderClickListener(private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dd = helper.adapterPosition
    }
}
