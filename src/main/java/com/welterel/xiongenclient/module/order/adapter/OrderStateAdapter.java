/*
 * Shows a list of order-progress steps, one row for each integer state code in the list given to
 * the constructor. Rows are inflated from one layout and their holder fields are bound by id.
 * onBindViewHolder passes each code to setState, which picks the step label and decides whether
 * the connector view after the step is shown. Only the label and the connector change from row to
 * row; the image, name and date views are not set here.
 */
package com.welterel.xiongenclient.module.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welterel.xiongenclient.R;

import java.util.ArrayList;

public class OrderStateAdapter extends RecyclerView.Adapter<OrderStateAdapter.ViewHolder> {
    private Context context;
    private  View.OnClickListener OpListener;
    private ArrayList<Integer> lists;
    private View.OnClickListener moreInfoListener;
    private String nowOrderId;
    /**
     * State codes 1 to 6, matched in order by setState.
     */
    private static final int STOCK_UP = 1;
    private static final int OUT_TYPE = 2;
    private static final int PACK_TYPE = 3;
    private static final int SEND_TYPE = 4;
    private static final int DC_COURIER_TYPE = 5;
    private static final int SING_OF_TYPE = 6;

    public OrderStateAdapter(Context context, ArrayList<Integer> lists) {
        this.context = context;
        this.lists = lists;
    }
    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        setState(holder.purchaseImg,lists.get(position),holder.link,holder.state);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_state_adapter_view_holder, parent, false);
        ViewHolder holderView = new ViewHolder(view);
        return holderView;
    }

    /**
     * The connector is made visible first so that a reused row that last showed code 6 shows it
     * again. Only code 6, the last step, hides it. A code outside 1 to 6 matches no case, so the
     * label keeps whatever text the view already holds.
     */
    private void setState(ImageView img,int state,View link,TextView mState){

        link.setVisibility(View.VISIBLE);
        switch (state) {
            case STOCK_UP:
                mState.setText("备货");
                break;
            case OUT_TYPE:
                mState.setText("出库");
                break;
            case PACK_TYPE:
                mState.setText("打包");
                break;
            case SEND_TYPE:
                mState.setText("发物流");
                break;
            case DC_COURIER_TYPE:
                mState.setText("物流收货");
                break;
            case SING_OF_TYPE:
                link.setVisibility(View.GONE);
                mState.setText("客户签收");
                break;

        }
    }

    private void showStateImg(ImageView img,Object o){
    }

    /**
     * The constructor fills the fields through ButterKnife.bind, which uses the binding class
     * above.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.purchase_img)
        ImageView purchaseImg;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.state_name)
        TextView stateName;
        @BindView(R.id.state_date)
        TextView stateDate;
        @BindView(R.id.link)
        View link;

        public ViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this,view);
        }
    }

}
