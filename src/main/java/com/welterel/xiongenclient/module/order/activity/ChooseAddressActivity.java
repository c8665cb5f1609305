/*
 * Lets the user pick a delivery address and returns it to the calling screen as an activity
 * result. Loading runs as a chain: initView asks the presenter for the express list,
 * getExpressSuccess stores that list and then requests addresses for the saved userId, and
 * getAddress builds the adapter only once the express list is present. The chosen row lives in the
 * adapter's chooseId. The confirm button reads that position, looks it up in addressDatas and
 * packs the address fields into the result bundle.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.ExpressContract.Express;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.model.OrderListResult.OrderItem;
import com.welterel.xiongenclient.order.presenter.ChooseAddressPresenter;
import com.welterel.xiongenclient.order.view.ChooseAddressView;
import com.welterel.xiongenclient.module.order.adapter.ChooseAddressAdapter;
import com.welterel.xiongenclient.utils.PreferenceHelper;
import com.welterel.xiongenclient.widget.dialog.LoadingDialog;

import java.util.List;

/**
 * 选择收货地址
 */
public class ChooseAddressActivity extends SlideBackBaseActivity implements
        ChooseAddressView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.right)
    TextView right;
    private ChooseAddressAdapter adapter;
    /**
     * Created with the activity as its view, so presenter results come back through
     * getExpressSuccess, getAddress and onShowError.
     */
    private ChooseAddressPresenter chooseAddressModel = new ChooseAddressPresenter(
            this);
    /**
     * Must be set before getAddress runs, because the adapter is built only when this list is
     * non-null.
     */
    private List<Express> expressDatas;
    /**
     * The same list is handed to the adapter, so the adapter's chosen position indexes directly
     * into it on confirm.
     */
    private List<OrderItem> addressDatas;
    private int chooseId = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        right.setText("添加");
        right.setVisibility(View.INVISIBLE);
        setTitle(R.string.chooseAddress);
        // First step of the load chain; the address request is issued only after this call
        // succeeds.
        chooseAddressModel.getExpress();
    }

    @Override
    public void getExpressSuccess(List<Express> data) {
        onHideLoading();
        expressDatas = data;
        // Reads the stored userId and falls back to 0 when none is saved.
        chooseAddressModel.getAddress(PreferenceHelper.getInstance().getInt(this,
                "userId", 0));
    }

    @Override
    public void getAddress(List<OrderItem> data) {
        onHideLoading();
        addressDatas = data;
        // If the express list is still null, no adapter is created, and confirm then shows the
        // choose-an-address toast.
        if (expressDatas != null) {
            adapter = new ChooseAddressAdapter(R.layout.chooseaddress_item, data,
                    expressDatas);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            // A tap on the row body only redraws that row; it does not change the selection.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view,
                                        int position) {
                    Logger.i("dddd");
                    adapter.notifyItemChanged(position);
                }
            });
            // The round check box chooses its row as a tap on the row does.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Qualified with ChooseAddressActivity.this because the listener's parameter
                    // named adapter hides the field. The position stored here is what confirm
                    // later reads back.
                    ChooseAddressActivity.this.adapter.setChooseId(position);
                }
            });
        }
    }

    @Override
    public void onShowLoading() {
        // LoadingDialog is a shared instance, and onHideLoading dismisses that same instance.
        LoadingDialog.getInstance().show(this);
    }

    @Override
    public void onHideLoading() {
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void onShowError(String message) {
        // Hides the loading dialog first, so a failed request does not leave it on screen.
        onHideLoading();
        SToast(message);
    }

    @OnClick({R.id.right, R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right:
                // 添加地址
                startActivity(AddAddressActivity.class, null, false);
                break;
            case R.id.cancel_tv:
                // Finishes without calling setResult, so the caller receives RESULT_CANCELED and
                // no extras.
                finish();
                break;
            case R.id.confirm_tv:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // A chosen position below 0 counts as no selection. A null adapter means addresses
                // never loaded.
                if (adapter != null && adapter.getChooseId() > -1) {
                    OrderItem addressData = addressDatas.get(adapter.getChooseId());
                    bundle.putInt("addressId", addressData.getFid());
                    bundle.putString("address", addressData.getAddress());
                    bundle.putString("contact", addressData.getContact());
                    bundle.putString("phone", addressData.getPhone());
                    bundle.putString("form", addressData.getForm());
                    // Requires getForm to be non-null. For any form other than self pickup, the
                    // logistics id and logistics form are added to the result.
                    if (!addressData.getForm().equals("自提")) {
                        bundle.putInt("logisid", addressData.getLogisid());
                        bundle.putString("logisid_form", addressData.getLogisForm());
                    }
                    intent.putExtras(bundle);
                    // The caller reads the keys addressId, address, contact, phone and form, plus
                    // logisid and logisid_form when they were added above.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    SToast("请选择收货地址");
                }
                break;
        }
    }
}
