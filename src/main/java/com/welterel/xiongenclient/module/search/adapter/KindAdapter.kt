/*
 * Shows a grouped filter list of KindGroup headers and selectable KindItem chips. Each chip click
 * flips the item's isSelected flag, restyles the chip in place and records the choice under its
 * adapter position in userChooseMap. getUserChooseMap later turns the selected entries into a JSON
 * object grouped by each chip's header name. reset clears both the map and the flags, so selection
 * state lives in two places that the click handler and reset keep in step.
 */
package com.welterel.xiongenclient.module.search.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welterel.xiongenclient.R
import com.welterel.xiongenclient.model.KindGroup
import com.welterel.xiongenclient.model.KindItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class  KindAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    companion object {
        const val TYPE_KINDNAME = 1
        const val TYPE_KIND = 2
    }
    private var chooseKindName:String? = null
    /**
     * 记录用户选择了哪几项
     */
    @SuppressLint("UseSparseArrays")
    private val userChooseMap:HashMap<Int,Boolean> = HashMap()
    private val choose:HashMap<String,String> = HashMap()

    init {
        addItemType(TYPE_KINDNAME, R.layout.item_kindname)
        addItemType(TYPE_KIND, R.layout.item_kind)
    }

    /**
     * Walks every recorded position whose value is true and finds the chip and its parent header
     * through getParentPosition. It then files the chip text into an array by header name, and a
     * header matching none of the seven names drops the chip. Only non-empty arrays are added, so
     * an empty selection returns an empty object. For example, two chosen years give an object
     * holding only "years".
     */
    fun getUserChooseMap():JSONObject{
        val jYears = JSONArray()
        val jModel = JSONArray()
        val jCarType = JSONArray()
        val jPL = JSONArray()
        val jPP = JSONArray()
        val jBX = JSONArray()
        val jFDJ = JSONArray()
        for (entry in userChooseMap
                ){

            //判断只取满足条件的数据
            if (entry.value){
                val position = entry.key
                // The positions are the ones stored at click time, so this cast relies on the same
                // items still sitting at those indexes.
                val data = mData[position] as KindItem
                val parent = mData[getParentPosition( getItem(position)!!)] as KindGroup
                LogUtils.i("position:" + position + "---data" + ":"+ data.kind+ "-----parent" + ":" + parent.kindName)
                when (parent.kindName){
                    "年份" ->{
                        jYears.put(data.kind)
                    }
                    "底盘型号" ->{
                        jModel.put(data.kind)
                    }
                    "车型" ->{
                        jCarType.put(data.kind)
                    }
                    "排量" ->{
                        jPL.put(data.kind)
                    }
                    "品牌" ->{
                        jPP.put(data.kind)
                    }
                    "波箱型号" ->{
                        jBX.put(data.kind)
                    }
                    "发动机型号" ->{
                        jFDJ.put(data.kind)
                    }

                }
            }
        }
        var jsobb = JSONObject()
        try {
            if (jYears.length()>0) jsobb.put("years",jYears)
            if (jModel.length()>0) jsobb.put("modelname",jModel)
            if (jCarType.length()>0) jsobb.put("car",jCarType)
            if (jPL.length()>0) jsobb.put("displacement",jPL)
            if (jPP.length()>0) jsobb.put("brandname",jPP)
            if (jBX.length()>0) jsobb.put("gearbox",jBX)
            if (jFDJ.length()>0) jsobb.put("engine",jFDJ)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        //选中数据
        LogUtils.i( "ddd;" +  jsobb)
        return jsobb
    }

    /**
     * Sets every index to false, headers included, rather than clearing the map. It then unselects
     * each KindItem and redraws all rows so the chips lose their selected styling.
     */
    fun reset(){
        for (i in 0 until mData.size){
            userChooseMap[i] = false
        }
        LogUtils.i("reset:")
        for (i in 0 until mData.size){
            val bean =  mData[i]
            if (bean is KindItem){
                bean.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Header rows only show the group name. Chip rows take their style from isSelected, so a
        // recycled view is restyled to match its bean on each bind.
        when(helper.itemViewType) {
            TYPE_KINDNAME -> {
                val kinNameBean = item as KindGroup
                chooseKindName = kinNameBean.kindName
                helper.setText(R.id.group_name_tv, kinNameBean.kindName)
                helper.itemView.setOnClickListener(HolderClickListener(helper))
            }

            TYPE_KIND -> {
                val kindBean = item as KindItem
                helper.setText(R.id.item_name_tv,kindBean.kind)
                val view = helper.getView<TextView>(R.id.item_name_tv)

                if (kindBean.isSelected){
                    view.setBackgroundResource(R.drawable.choose_bg)
                    view.setTextColor(mContext.resources.getColor(R.color.color_ffffff))
                } else {
                    view.setBackgroundResource(R.drawable.btn_a_items_selector)
                    view.setTextColor(mContext.resources.getColor(R.color.color_0088FE))
                }

                //设置选中状态
                helper.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // adapterPosition is read when the click happens, not captured at bind
                        // time, so it gives the row's current index.
                        val data = mData[helper.adapterPosition] as KindItem
                        val parent = mData[getParentPosition( getItem(helper.adapterPosition)!!)] as KindGroup
                        LogUtils.i("position:" + helper.adapterPosition + "---data" + ":"+ data.kind+ "-----parent" + ":" + parent.kindName)

                          // Toggles kindBean, which was captured at bind time, and changes the
                          // view directly instead of notifying the adapter. It also writes the new
                          // state into userChooseMap so getUserChooseMap sees it.
                          if (kindBean.isSelected){
                            kindBean.isSelected = false
                            view.setBackground(mContext.resources.getDrawable(R.drawable.btn_a_items_selector))
                            view.setTextColor(mContext.resources.getColor(R.color.color_0088FE))
                              userChooseMap[helper.adapterPosition] = false
                        } else {
                            kindBean.isSelected = true
                            view.setBackground(mContext.resources.getDrawable(R.drawable.choose_bg))
                            view.setTextColor(mContext.resources.getColor(R.color.color_ffffff))
                              userChooseMap[helper.adapterPosition] = true
                        }
                        ToastUtils.showShort( "view:" + view.text)
                    }

                })
            }
        }
    }


}
