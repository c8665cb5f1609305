/*
 * Shows shopping cart entries (AddToCar records) as swipeable rows with name, code, quantity, unit
 * price and line total. A row can be deleted from both the database store and the list. The
 * adapter holds the caller's list object itself, so removals here change the caller's list too.
 * After each deletion it calls the presenter's billChangeData. The base adapter's mItemManger
 * tracks each row's swipe state by position.
 */
package com.welterel.xiongenclient.module.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.db.AddToCar;
import com.welterel.xiongenclient.db.AddToCarDao;
import com.welterel.xiongenclient.order.presenter.BillingPresenter;
import com.welterel.xiongenclient.order.view.BillingView;

import java.util.List;

/**
 * 购物车适配器
 */
public class BillingAdapter extends RecyclerSwipeAdapter<BillingAdapter.ViewHolder> {

    /**
     * Row holder whose view fields ButterKnife fills in the constructor. The view passed in must
     * come from the cart row layout, or binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commodity_name)
        TextView commodityName;
        @BindView(R.id.commodity_number)
        TextView commodityNumber;
        @BindView(R.id.commodity_coun)
        TextView commodityCoun;
        @BindView(R.id.commodity_simple_price)
        TextView commoditySimplePrice;
        @BindView(R.id.commodity_add_price)
        TextView commodityAddPrice;
        @BindView(R.id.bottom)
        Button bottom;
        @BindView(R.id.bottom_wrapper)
        LinearLayout bottomWrapper;
        @BindView(R.id.swipe)
        SwipeLayout swipe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The cart list shared with the creator. Rows map to it by index, so any change made from
     * outside must be followed by a notify call before the next layout.
     */
    private List<AddToCar> mDataset;
    private Context context;
    private AddToCarDao addToCarDao;

    private int nowItem;
    private View.OnClickListener deleteListener;
    /**
     * Presenter built in the constructor around the caller's BillingView. The delete handler calls
     * it after every removal.
     */
    BillingPresenter billingModel;

    public BillingAdapter(Context myContext, List<AddToCar> myDataset, AddToCarDao addToCarDao, BillingView billingView) {
        context = myContext;
        mDataset = myDataset;
        this.addToCarDao = addToCarDao;
        billingModel = new BillingPresenter(billingView);
    }



    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public int getNowItem() {
        return nowItem;
    }

    public void setDeleterListener(View.OnClickListener deleterListener) {
        this.deleteListener = deleterListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // 设置拖拽模式
        viewHolder.swipe.setShowMode(SwipeLayout.ShowMode.LayDown);


        viewHolder.bottom.setOnClickListener(deleteListener);
        viewHolder.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes from the store by materiel_fid first, then from the list at the row's
                // present position, which an earlier removal may have moved before the rebind.
                int position = viewHolder.getAdapterPosition();
                addToCarDao.deleteByKey(mDataset.get(position).getMateriel_fid());
                mDataset.remove(position);
                notifyItemRemoved(position);
                // Rebinds every remaining row at its new position.
                notifyItemRangeChanged(0, getItemCount());
                // Closes open swipe rows. Swipe state is tracked by position, so after the shift a
                // row left open would otherwise show at the wrong item.
                closeAllItems();
                // Reports the change only after the store, the list and the adapter are all
                // updated.
                billingModel.billChangeData();
            }
        });


        viewHolder.commodityName.setText(mDataset.get(position).getName());
        viewHolder.commodityNumber.setText("编码："+mDataset.get(position).getBrcode());
        viewHolder.commodityCoun.setText("数量："+ mDataset.get(position).getCount());
        viewHolder.commoditySimplePrice.setText("单价："+ mDataset.get(position).getPrice());
        // The line total is computed at bind time and not stored. For example, a price of 3 and a
        // count of 4 show a total of 12.
        viewHolder.commodityAddPrice.setText("总价："+mDataset.get(position).getPrice()*mDataset.get(position).getCount());
        /** 绑定item的滑动状态 */
        mItemManger.bindView(viewHolder.itemView, position);
    }

    @Override
    public BillingAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent but not attached, so RecyclerView supplies its
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_semicircle_btn, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // The swipe manager finds the SwipeLayout in each row by this id. It must match the id
        // bound to the holder's swipe field.
        return R.id.swipe;
    }

}
