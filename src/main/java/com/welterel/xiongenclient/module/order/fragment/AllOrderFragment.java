/*
 * Shows the signed-in user's full order list in a RecyclerView and lets the user open, confirm or
 * delete orders. The fragment passes itself to an OrderStatePresenter and implements that
 * presenter's view callbacks. initView asks for the orders of the id stored under "userId", and
 * getStateSucces hands the list to loadReView. alterStateSuccess and a deletion message in
 * onShowError both ask for the list again, so the screen follows the change. Text typed in the
 * search box is kept in searchText, and getInstance hands out one static instance, so its
 * presenter, adapter and listener fields are shared by every caller.
 */
package com.welterel.xiongenclient.module.order.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.orhanobut.logger.Logger;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.BaseFragment;
import com.welterel.xiongenclient.model.OrderStatusListResult;
import com.welterel.xiongenclient.module.order.activity.OrderInfoActivity;
import com.welterel.xiongenclient.module.order.adapter.MyOderAdapter;
import com.welterel.xiongenclient.order.presenter.OrderStatePresenter;
import com.welterel.xiongenclient.order.view.OrderStateView;
import com.welterel.xiongenclient.utils.ConfirmDialogHelper;
import com.welterel.xiongenclient.utils.PreferenceHelper;
import com.welterel.xiongenclient.utils.SimpleTextWatcher;

import java.util.List;

@SuppressLint("ValidFragment")
public class AllOrderFragment extends BaseFragment implements OrderStateView {
    private static AllOrderFragment AllOrder ;
    /**
     * Built with this fragment as its view, so the presenter's results come back through the
     * OrderStateView methods below.
     */
    private OrderStatePresenter orderStateModel = new OrderStatePresenter(this);
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_re_view)
    RecyclerView searchReView;
    private MyOderAdapter adapter;
    /**
     * Remembered so the next loadReView can detach it before adding a new one.
     */
    private OnItemChildClickListener touchListener;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Updated on every text change by the watcher set up in initListener.
     */
    private String searchText = "";


    /**
     * Creates the instance on the first call; later calls return the same object, along with
     * whatever list and listeners it already holds.
     */
    public static AllOrderFragment getInstance() {
        if (AllOrder==null){
            AllOrder = new AllOrderFragment();
        }
        return AllOrder;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The watcher is attached first, then the order request for the stored user id starts; the
        // list is handled when getStateSucces is called.
        initListener();
        orderStateModel.getOrderState(PreferenceHelper.getInstance().getInt(getActivity(), "userId",0));
    }

    private void initListener() {
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text replaces the old value on each change, so it always
                // matches the box.
                searchText = s.toString();
                Log.d("ddd", "onTextChanged: " + searchText);

            }
        });

    }

    /**
     * 加载
     */
    private void loadReView(final List<OrderStatusListResult.OrderStatus> dataBeans) {
        // Each load builds a fresh adapter and layout manager for the new list; IS_ALL is the mode
        // passed for this all-orders page.
        adapter = new MyOderAdapter(R.layout.item_inquiry_merchant, dataBeans,MyOderAdapter.IS_ALL,getContext());
        layoutManager = new LinearLayoutManager(getContext());
        searchReView.setLayoutManager(layoutManager);
        searchReView.setAdapter(adapter);
        // A tap on a child view inside a row sends that row's order number to alterOrderState,
        // e.g. dataBeans.get(3).getOrder_num() for the fourth row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                orderStateModel.alterOrderState(dataBeans.get(position).getOrder_num());
            }
        });
        // Without this, each reload would stack another touch listener, and one tap would open the
        // detail screen once per earlier load. On the first load touchListener is still null.
        searchReView.removeOnItemTouchListener(touchListener);
        searchReView.addOnItemTouchListener(touchListener = new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Logger.i("dddd");
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The position indexes the list captured for this load: tapping row 2 puts
                // dataBeans.get(2)'s order number under "orderid" and its status under "type" for
                // the detail screen.
                Bundle bundle = new Bundle();
                bundle.putString("orderid",dataBeans.get(position).getOrder_num());
                bundle.putInt("type",dataBeans.get(position).getOrder_status());
                startActivity(OrderInfoActivity.class, bundle, false);
            }

            //长按删除状态为0的订单
            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                // Only orders with status 0 offer deletion; a long press on any other status does
                // nothing beyond the superclass call.
                if (dataBeans.get(position).getOrder_status()==0){
                    ConfirmDialogHelper.getInstance().showDialog(mContext, "是否确认删除", new ConfirmDialogHelper.ConfirmListener() {
                        @Override
                        public void positiveButton() {
                            // The loading dialog opens before the delete request, and onShowError
                            // or onHideLoading closes it again.
                            showLoadingDialog("");
                            // Deletion is keyed by the row's fid, not by its order number.
                            orderStateModel.deleteOrder(dataBeans.get(position).getFid());
                        }
                    });
                }
            }

        });
    }
    @Override
    public void onShowLoading() {
        showLoadingDialog("");
    }

    @Override
    public void getStateSucces(List<OrderStatusListResult.OrderStatus> dataBeans) {
        // The loading dialog is closed before the list is rebuilt.
        onHideLoading();
        loadReView(dataBeans);
    }

    @Override
    public void onShowError(String e) {
        onHideLoading();
        SToast(e);
        // Every message is toasted, but only the exact text "删除成功" (deletion succeeded) reloads
        // the list; any other message leaves the list as it is.
        if (e.equals("删除成功")){
            orderStateModel.getOrderState(PreferenceHelper.getInstance().getInt(getActivity(), "userId",0));
        }
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void alterStateSuccess() {
        onHideLoading();
        // The dialog's button does nothing; the reload below starts at once, without waiting for
        // the dialog to close.
        ConfirmDialogHelper.getInstance().showDialog(getContext(), "确认收货成功", new ConfirmDialogHelper.ConfirmListener() {
            @Override
            public void positiveButton() {

            }
        });
        orderStateModel.getOrderState(PreferenceHelper.getInstance().getInt(getActivity(), "userId",0));
    }

    @Override
    public void onStop() {
        // The dialog is dismissed before super.onStop so a loading dialog does not outlive the
        // visible fragment.
        dismissLoadingDialog();
        super.onStop();
    }
}
