/*
 * Shows the user's orders in IS_NOT_SHIPPED_PAGE mode, with placeholder text when the list is
 * empty. It passes itself to an OrderStatePresenter. initView requests orders for the id stored
 * under "userId", and getStateSucces closes the loading dialog and hands the list to loadReView. A
 * child click in a row calls alterOrderState, and alterStateSuccess requests the list again.
 * Tapping a row opens the order's detail screen, and one static instance is shared through
 * getInstance.
 */
package com.welterel.xiongenclient.module.order.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

public class UnacceptedOrderFragment extends BaseFragment implements OrderStateView {

    /**
     * The shared instance that getInstance hands out.
     */
    private static UnacceptedOrderFragment UNCONFIRMEND ;
    /**
     * Created with this fragment as its view, so results arrive through the OrderStateView
     * callbacks.
     */
    private OrderStatePresenter orderStateModel = new OrderStatePresenter(this);
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_re_view)
    RecyclerView searchReView;
    private MyOderAdapter adapter;
    /**
     * Held so the next non-empty load can remove the listener that was added before.
     */
    private OnItemChildClickListener touchListener;
    private RecyclerView.LayoutManager layoutManager;
    private String searchText = "";
    /**
     * The placeholder is shown only when a load returns no orders.
     */
    @BindView(R.id.notInfo_tv)
    TextView notInfo_tv;


    public static UnacceptedOrderFragment getInstance() {
        if (UNCONFIRMEND==null){
            UNCONFIRMEND = new UnacceptedOrderFragment();
        }
        return UNCONFIRMEND;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_status;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initListener();
        // The watcher is attached before the request starts.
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
                // Holds the whole current text after each change.
                searchText = s.toString();
                Log.d("ddd", "onTextChanged: " + searchText);

            }
        });

    }

    /**
     * 加载
     */
    private void loadReView(final List<OrderStatusListResult.OrderStatus> dataBeans) {
        // An empty list shows the placeholder text and takes any earlier adapter away. A null
        // list throws here.
        if (dataBeans.size()>0) {
            notInfo_tv.setVisibility(View.GONE);
            // Each non-empty load builds a fresh adapter and layout manager bound to this list.
            adapter = new MyOderAdapter(R.layout.item_inquiry_merchant, dataBeans, MyOderAdapter.IS_NOT_SHIPPED_PAGE, getContext());
            layoutManager = new LinearLayoutManager(getContext());
            searchReView.setLayoutManager(layoutManager);
            searchReView.setAdapter(adapter);
            // A tap on a child view sends the row's order number to alterOrderState; for row 0
            // that is dataBeans.get(0).getOrder_num().
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    orderStateModel.alterOrderState(dataBeans.get(position).getOrder_num());
                }
            });
            // Removing the earlier listener keeps one tap from opening the detail screen once for
            // each past load.
            searchReView.removeOnItemTouchListener(touchListener);
            searchReView.addOnItemTouchListener(touchListener = new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                }

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemClick(adapter, view, position);
                    Bundle bundle = new Bundle();
                    // The position indexes the list captured in this load, so the bundle carries
                    // that row's order number and status.
                    bundle.putString("orderid", dataBeans.get(position).getOrder_num());
                    bundle.putInt("type", dataBeans.get(position).getOrder_status());
                    startActivity(OrderInfoActivity.class, bundle, false);
                }
            });
        }else {
            notInfo_tv.setVisibility(View.VISIBLE);
            searchReView.setAdapter(null);
        }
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
        // Errors are not shown; the loading dialog is just closed.
        onHideLoading();
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void alterStateSuccess() {
        onHideLoading();
        // Reloads so the list reflects the changed status.
        orderStateModel.getOrderState(PreferenceHelper.getInstance().getInt(getActivity(), "userId",0));
    }

    @Override
    public void onStop() {
        // The dialog is dismissed before super.onStop so no loading dialog stays up after the
        // fragment stops.
        dismissLoadingDialog();
        super.onStop();
    }
}
