/*
 * Shows details for one stock item. initView reads an id from the "data" extra, shows it in a
 * toast and asks DataListPresenter for matching entries. getDataSuccess fills the name, brand
 * code, origin and brand labels from the first entry. Errors hide the loading dialog and are shown
 * as a toast.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.model.StockInfo;
import com.welterel.xiongenclient.warehouse.presenter.DataListPresenter;
import com.welterel.xiongenclient.warehouse.view.DataListView;

import java.util.List;

public class MaterialInfoActivity extends SlideBackBaseActivity implements DataListView {
    @BindView(R.id.commodity_name)
    TextView commodityName;
    @BindView(R.id.commodity_number)
    TextView commodityNumber;
    @BindView(R.id.commodity_where)
    TextView commodityWhere;
    @BindView(R.id.commodity_quality)
    TextView commodityQuality;
    @BindView(R.id.commodity_inventory)
    TextView commodityInventory;
    @BindView(R.id.commodity_place)
    TextView commodityPlace;
    @BindView(R.id.commodity_car_num)
    TextView commodityCarNum;
    @BindView(R.id.commodity_trade_price)
    TextView commodityTradePrice;
    /**
     * Holds the id read from the "data" extra in initView.
     */
    private String id="";
    private DataListPresenter dataListPresenter = new DataListPresenter(this);

    @Override
    public void onShowLoading() {
        showLoadingDialog("加载中。。。");
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onShowError(String error) {
        onHideLoading();
        SToast(error);
    }

    @Override
    public void getDataSuccess(List<StockInfo> list) {
        onHideLoading();
        // An empty list leaves the labels as the layout set them, and entries after the first are
        // not shown.
        if (list.size() > 0) {
            StockInfo stockInfo = list.get(0);
            commodityName.setText(stockInfo.getProductName());
            commodityNumber.setText("品牌编码：" + stockInfo.getBrcode());
            commodityWhere.setText("产地：" + stockInfo.getOriginname());
            commodityQuality.setText("品牌：" + stockInfo.getBrandname());
        }


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_material_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.material_details);
        Bundle bundle=  getIntent().getExtras();
        id=   bundle.getString("data");
        SToast(id);
        // Runs in initView, after the views are bound, so the result handler can write to them.
        dataListPresenter.requestDataList(id);



    }
}
