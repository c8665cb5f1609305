/*
 * Binds each GoodsItem into a list row. The row shows name, code, origin, brand, a combined model
 * string, OE code, a banded sellable quantity and price. Tapping the row opens CommInfoActivity
 * for that product.
 */
package com.welterel.xiongenclient.module.search.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welterel.xiongenclient.R
import com.welterel.xiongenclient.model.ApiResponse
import com.welterel.xiongenclient.module.search.activity.CommInfoActivity

class CommodityAdapter(layoutResId: Int,
                       data:List<ApiResponse.GoodsItem>) : BaseQuickAdapter<ApiResponse.GoodsItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ApiResponse.GoodsItem) {
        // Builds the model text by appending modelname, engine and gearbox with no separator and
        // skipping any that are null. If all three are null the string stays empty.
        var model ="";
        if (item.modelname != null){
            model = model + item.modelname.toString()
        }
        if (item.engine != null){
            model += item.engine.toString()
        }
        if (item.gearbox != null)model += item.gearbox.toString()
        helper.setText(R.id.title_tv, item.name).setText(R.id.number_tv,
                "编号："+ item.brcode)
        if (item.originname == null){
            helper.setText(R.id.address_tv,"产地：")
        } else {
            helper.setText(R.id.address_tv,"产地：" +item.originname.toString())
        }

        if (item.brandname == null){
            helper.setText(R.id.brands_tv,"品牌：")
        } else {
            helper.setText(R.id.brands_tv,"品牌：" +item.brandname.toString())
        }
        if (model == null){
            helper.setText(R.id.car_type_tv,"车型：")
        } else {
            helper.setText(R.id.car_type_tv,"车型："+model)
        }
        helper.setText(R.id.text_iv,"OE："+item.code.toString())
        helper.setText(R.id.num_tv, "可售数："+getSellAmount(item.amount))
        helper.setText(R.id.price_tv, "单价："+item.price.toString())
        helper.getView<View>(R.id.ll_item).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(mContext, CommInfoActivity::class.java)
                // The product id travels as the "data" extra. CommInfoActivity reads it as an Int
                // and shows a toast instead of loading when it is 0.
                intent.putExtra("data",item.productId)
                mContext.startActivity(intent)
            }
        })
    }

    /**
     * Shows stock as a band, not an exact count. Amount 0 or negative gives "0", 3 or 5 gives "<
     * 5", and 6 gives "> 5".
     */
    private fun getSellAmount(amount:Int):String{
        return if (amount <= 0){
            "0"
        } else if(amount <= 5){
            "< 5"
        } else {
            "> 5"
        }
    }
}
