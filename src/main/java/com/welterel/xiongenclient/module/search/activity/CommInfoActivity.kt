/*
 * Shows one product's details. A product id arrives in the "data" int extra and is passed to
 * CommInfoPresenter, and the result fills an image banner plus size and remark labels. The
 * activity hands itself to the presenter as its CommInfoView. Both getDataSuccess and onShowError
 * dismiss the loading dialog before updating the screen or showing a toast.
 */
package com.welterel.xiongenclient.module.search.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import com.welterel.xiongenclient.R
import com.welterel.xiongenclient.base.SlideBackBaseActivity
import com.welterel.xiongenclient.model.ProductDetailResult.ProductDetailData
import com.welterel.xiongenclient.view.CommInfoView
import com.welterel.xiongenclient.view.presenter.CommInfoPresenter
import com.welterel.xiongenclient.widget.BannerImageLoader
import com.youth.banner.Banner
import java.util.ArrayList

class CommInfoActivity : SlideBackBaseActivity(), CommInfoView {

    @BindView(R.id.banner)
    lateinit var banner: Banner

    @BindView(R.id.size_tv)
    lateinit var sizeTv:TextView
    @BindView(R.id.remark_tv)
    lateinit var remarkTv:TextView

    /**
     * Created with the activity itself as the view, so the presenter can reach the callbacks
     * below.
     */
    private val model = CommInfoPresenter(this)

    override fun getLayoutResId(): Int {
        return R.layout.activity_comm_info
    }

    @SuppressLint("SetTextI18n")
    override fun getDataSuccess(dataBean: ProductDetailData) {
        onHideLoading()
        val imgArray = ArrayList<String>()
        // Each image URL is basePath joined straight to the product's relative path, with no
        // separator inserted.
        imgArray.add(dataBean.basePath + dataBean.product.img)
        imgArray.add(dataBean.basePath + dataBean.product.img2)
        imgArray.add(dataBean.basePath + dataBean.product.img3)
        banner.setImageLoader(BannerImageLoader())//设置图片加载器
        banner.setImages(imgArray)//设置图片集合
        // The banner moves to the next image every 5000 ms.
        banner.setDelayTime(5000)
        banner.start()
        //尺寸
        sizeTv.text = "尺寸：" + dataBean.product.volume
        //备注
        remarkTv.text = "备注：" + dataBean.product.remark
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An id of 0 counts as "no product". 0 is also the default when the extra is missing.
        if (intent.getIntExtra("data",0) == 0) {
            SToast("无该商品信息")
        } else {
            model.getData(intent.getIntExtra("data",0))
        }

    }

    override fun onHideLoading() {
        dismissLoadingDialog()
    }

    override fun onShowError(message: String) {
        onHideLoading()
        SToast(message)
    }

    override fun onShowLoading() {
        showLoadingDialog("正在加载...")
    }
}
