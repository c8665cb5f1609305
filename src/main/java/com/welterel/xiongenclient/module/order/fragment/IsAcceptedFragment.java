/*
 * Shows the user's order list in IS_ACCEPTED_PAGE mode and opens an order's detail screen on a
 * tap. It creates an OrderStatePresenter with itself as the view. initView requests the orders of
 * the id stored under "userId", getStateSucces closes the loading dialog and builds the list
 * through loadReView, and alterStateSuccess requests the list again. Errors only close the loading
 * dialog, and one static instance is shared through getInstance.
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
import com.welterel.xiongenclient.utils.PreferenceHelper;
import com.welterel.xiongenclient.utils.SimpleTextWatcher;

import java.util.List;

public class IsAcceptedFragment extends BaseFragment implements OrderStateView {
    private static IsAcceptedFragment IS_ACCEPTED ;
    /**
     * Receives this fragment as its view, so results come back through the OrderStateView methods.
     */
    private OrderStatePresenter orderStateModel = new OrderStatePresenter(this);
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_re_view)
    RecyclerView searchReView;
    private MyOderAdapter adapter;
    /**
     * Kept so a reload can detach the listener it added before.
     */
    private OnItemChildClickListener touchListener;
    private RecyclerView.LayoutManager layoutManager;
    private String searchText = "";


    /**
     * Creates the instance once; every later call returns that same object.
     */
    public static IsAcceptedFragment getInstance() {
        if (IS_ACCEPTED==null){
            IS_ACCEPTED = new IsAcceptedFragment();
        }
        return IS_ACCEPTED;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_status;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initListener();
        // The list request starts only after the search watcher is attached.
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
                // Replaced with the full text on every change.
                searchText = s.toString();
                Log.d("ddd", "onTextChanged: " + searchText);

            }
        });

    }

    /**
     * 加载
     */
    private void loadReView(final List<OrderStatusListResult.OrderStatus> dataBeans) {

        // No child-click listener is set here, so a tap on a child view in a row sends no status
        // change from this fragment.
        adapter = new MyOderAdapter(R.layout.item_inquiry_merchant, dataBeans,MyOderAdapter.IS_ACCEPTED_PAGE,getContext());
        layoutManager = new LinearLayoutManager(getContext());
        searchReView.setLayoutManager(layoutManager);
        searchReView.setAdapter(adapter);
        // If the previous listener were not removed, each reload would add one more, and a single
        // tap would start the detail screen several times.
        searchReView.removeOnItemTouchListener(touchListener);
        searchReView.addOnItemTouchListener(touchListener = new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                Bundle bundle = new Bundle();
                // Tapping row 1 sends dataBeans.get(1)'s order number as "orderid" and its status
                // as "type"; positions index the list passed to this load.
                bundle.putString("orderid",dataBeans.get(position).getOrder_num());
                bundle.putInt("type",dataBeans.get(position).getOrder_status());
                startActivity(OrderInfoActivity.class, bundle, false);
            }
        });
    }
    @Override
    public void onShowLoading() {
        showLoadingDialog("");
    }

    @Override
    public void getStateSucces(List<OrderStatusListResult.OrderStatus> dataBeans) {
        onHideLoading();
        loadReView(dataBeans);
    }

    @Override
    public void onShowError(String e) {
        // The error text is dropped; only the loading dialog is closed.
        onHideLoading();
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void alterStateSuccess() {
        onHideLoading();
        // Reloads so the list reflects the changed order status.
        orderStateModel.getOrderState(PreferenceHelper.getInstance().getInt(getActivity(), "userId",0));
    }

    @Override
    public void onStop() {
        // The dialog is dismissed before super.onStop so no loading dialog stays open once the
        // fragment is stopped.
        dismissLoadingDialog();
        super.onStop();
    }
}
