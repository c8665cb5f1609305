/*
 * Lists the user's orders so they can confirm receipt, and starts a scan for receiving goods.
 * onStart fetches orders by the stored userId, and getStateSucces passes them to loadReView, which
 * shows either the empty-state text or the list. A child click on a row asks the presenter to
 * change that order's state; alterStateSuccess then shows a confirmation dialog and fetches again.
 * The scan button goes through ScanPermissionHelper, which calls startScan once camera permission
 * is held or has been granted.
 */
package com.welterel.xiongenclient.module.receipt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.BaseFragment;
import com.welterel.xiongenclient.model.OrderStatusListResult;
import com.welterel.xiongenclient.module.main.activity.ZxingActivity;
import com.welterel.xiongenclient.module.order.activity.OrderInfoActivity;
import com.welterel.xiongenclient.module.order.adapter.MyOderAdapter;
import com.welterel.xiongenclient.order.presenter.OrderStatePresenter;
import com.welterel.xiongenclient.order.view.OrderStateView;
import com.welterel.xiongenclient.utils.ConfirmDialogHelper;
import com.welterel.xiongenclient.utils.PreferenceHelper;

import java.util.List;

import com.blankj.utilcode.util.LogUtils;

public class ReceiptFragment extends BaseFragment implements OrderStateView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private static ReceiptFragment RECEIPT;
    private MyOderAdapter adapter;
    private OnItemChildClickListener touchListener;
    private OrderStatePresenter orderStateModel = new OrderStatePresenter(this);


    public static ReceiptFragment getInstance() {
        if (RECEIPT == null) {
            RECEIPT = new ReceiptFragment();
        }
        return RECEIPT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_receipt;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    }


    /**
     * Once any order has status 4, the whole list goes to the adapter, other statuses included.
     * For statuses [1, 4] both rows are shown; for [1, 2] the empty text appears.
     */
    private void loadReView(List<OrderStatusListResult.OrderStatus> dataBeans) {
        // The list is shown only if at least one order awaits receipt (status 4)
        boolean isNull=true;
        if (dataBeans.size() > 0) {
            // The loop does not stop at the first match; later items can't change the result.
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).getOrder_status() == 4) {
                    isNull = false;
                }
            }
        }
        // The size test also covers an empty list, where the loop never runs.
        if (isNull||dataBeans.size()<=0){
            text_isnull.setVisibility(View.VISIBLE);
            // Clears the adapter from an earlier load, so stale rows don't stay visible.
            recyclerView.setAdapter(null);
            // Because onStart reloads, this toast appears on every start while no order qualifies.
            SToast("没有待收货订单");
        }else{
            adapter = new MyOderAdapter(R.layout.listitem_order, dataBeans, MyOderAdapter.IS_NOT_SHIPPED_PAGE, getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The order number goes to the presenter, and its outcome comes back through
                    // alterStateSuccess or onShowError.
                    orderStateModel.alterOrderState(dataBeans.get(position).getOrder_num());
                }
            });
            // Removes the previous listener before adding a new one, so reloads don't stack
            // duplicate handlers.
            recyclerView.removeOnItemTouchListener(touchListener);
            recyclerView.addOnItemTouchListener(touchListener = new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LogUtils.i("dddd");
                }

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemClick(adapter, view, position);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", dataBeans.get(position).getOrder_num());
                    // Unlike the unconfirmed-orders page, no "type" is passed, only the order
                    // number.
                    startActivity(OrderInfoActivity.class, bundle, false);
                }
            });
            text_isnull.setVisibility(View.GONE);
        }

    }

    @Override
    public void onShowLoading() {
        showLoadingDialog("正在加载...");
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void getStateSucces(List<OrderStatusListResult.OrderStatus> dataBeans) {
        onHideLoading();
        loadReView(dataBeans);

    }

    @Override
    public void alterStateSuccess() {
        onHideLoading();
        // The dialog only informs the user; its button does nothing.
        ConfirmDialogHelper.getInstance().showDialog(getContext(), "确认收货成功", new ConfirmDialogHelper.ConfirmListener() {
            @Override
            public void positiveButton() {

            }
        });

        // The fetch starts right away, while the dialog is still on screen.
        orderStateModel.getOrderState(PreferenceHelper.getInstance().getInt(getContext(), "userId", 0));
    }

    @Override
    public void onShowError(String message) {
        onHideLoading();
        SToast(message);
    }

    @OnClick(R.id.btn_scan)
    public void onViewClicked() {
        // startScan runs at once if the camera permission is held; otherwise it runs after the
        // user grants it.
        ScanPermissionHelper.startScanWithPermissionCheck(this);
    }

    /**
     * Package-private so ScanPermissionHelper can call it.
     */
    void startScan() {
        Bundle bundle = new Bundle();
        // ZxingActivity gets RECEIVING_TYPE under the "type" key.
        bundle.putInt("type", ZxingActivity.RECEIVING_TYPE);
        startActivity(ZxingActivity.class, bundle, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Orders are fetched on every start, so the list is refreshed when the user returns from
        // the scanner or the details screen.
        orderStateModel.getOrderState(PreferenceHelper.getInstance().getInt(getContext(), "userId", 0));
    }

    @BindView(R.id.text_isnull)
    TextView text_isnull;

    @BindView(R.id.btn_scan)
    ImageButton btn_scan;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the helper can start the scan once the permission is granted.
        ScanPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
