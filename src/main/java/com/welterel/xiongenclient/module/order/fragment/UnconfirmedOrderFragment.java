/*
 * Shows the current user's orders as a list; a tap opens an order's details, and a long press on a
 * status-0 order offers to delete it. initView attaches the search watcher and asks the presenter
 * for orders by the stored userId. getStateSucces stores the list in dataBeans and rebuilds the
 * adapter, and the click handlers index into that stored list. A deletion or state change ends in
 * onShowError or alterStateSuccess, and both can start a fresh fetch that repeats the cycle.
 */
package com.welterel.xiongenclient.module.order.fragment;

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

public class UnconfirmedOrderFragment extends BaseFragment implements OrderStateView {
    /**
     * The presenter gets this fragment as its view, so its results come back through the
     * OrderStateView callbacks below.
     */
    private OrderStatePresenter orderStateModel = new OrderStatePresenter(this);
    /**
     * The cached instance that getInstance hands out.
     */
    private static UnconfirmedOrderFragment UNCONFIRMEND;
    private MyOderAdapter adapter;
    private OnItemChildClickListener touchListener;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Overwritten on every keystroke with the search box's full text.
     */
    private String searchText = "";
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_re_view)
    RecyclerView searchReView;
    /**
     * The list most recently delivered to getStateSucces; click positions index into it, so it
     * must be the same list the adapter shows.
     */
    List<OrderStatusListResult.OrderStatus> dataBeans;

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static UnconfirmedOrderFragment getInstance() {
        if (UNCONFIRMEND == null) {
            UNCONFIRMEND = new UnconfirmedOrderFragment();
        }
        return UNCONFIRMEND;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.unconfirmend_order_layout;
    }

    /**
     * Only onTextChanged does work; the other two callbacks are empty.
     */
    private void initListener() {
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, not just the changed part.
                searchText = s.toString();
                Log.d("ddd", "onTextChanged: " + searchText);
            }
        });
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initListener();
        // The user id is read from preferences and falls back to 0 when none is stored.
        orderStateModel.getOrderState(PreferenceHelper.getInstance().getInt(getActivity(),"userId",0));
    }

    private void loadReView() {
        // A new adapter is built on each load, with the flag for the unconfirmed-orders page.
        adapter = new MyOderAdapter(R.layout.listitem_order, dataBeans, MyOderAdapter.IS_UNCONFIRMED_PAGE, getContext());
        layoutManager = new LinearLayoutManager(getContext());
        searchReView.setLayoutManager(layoutManager);
        searchReView.setAdapter(adapter);
        // Removes the previous load's listener before a new one is added, so repeated loads don't
        // stack handlers that each open the details screen.
        searchReView.removeOnItemTouchListener(touchListener);
        // The new listener is kept in touchListener so the next load can remove it.
        searchReView.addOnItemTouchListener(touchListener = new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                Bundle bundle = new Bundle();
                // The details screen gets the order number under "orderid" and the status under
                // "type".
                bundle.putString("orderid", dataBeans.get(position).getOrder_num());
                bundle.putInt("type", dataBeans.get(position).getOrder_status());
                startActivity(OrderInfoActivity.class, bundle, false);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                // Only status-0 orders can be deleted; a long press on any other row does nothing.
                if (dataBeans.get(position).getOrder_status() == 0) {
                    ConfirmDialogHelper.getInstance().showDialog(mContext, "是否确认删除", new ConfirmDialogHelper.ConfirmListener() {
                        @Override
                        public void positiveButton() {
                            // The dialog shown here is dismissed by onShowError and by
                            // alterStateSuccess.
                            showLoadingDialog("");
                            // Deletion uses the fid, while the details screen uses the order
                            // number.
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
    public void onHideLoading() {
        dismissLoadingDialog();

    }

    @Override
    public void getStateSucces(List<OrderStatusListResult.OrderStatus> dataBeans) {
        onHideLoading();
        this.dataBeans=dataBeans;
        loadReView();
    }


    @Override
    public void onShowError(String message) {
        onHideLoading();
        SToast(message);
        // Deletion success arrives as a message, and only this exact text triggers a reload; any
        // other message is just shown as a toast.
        if (message.equals("删除成功")) {
            orderStateModel.getOrderState(PreferenceHelper.getInstance().getInt(getActivity(),"userId",0));
        }
    }

    @Override
    public void alterStateSuccess() {
        onHideLoading();
       // After a state change the list is fetched again, so getStateSucces rebuilds it.
       orderStateModel.getOrderState(PreferenceHelper.getInstance().getInt(getActivity(),"userId",0));
    }

    @Override
    public void onStop() {
        // Dismissing here keeps a loading dialog from staying up after the fragment stops.
        dismissLoadingDialog();
        super.onStop();
    }
}
