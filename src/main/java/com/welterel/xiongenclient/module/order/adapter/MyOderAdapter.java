/*
 * Renders orders with the order number, a trimmed creation date and a status label on the
 * cancel_bt button. The page type given at construction can filter the list to one status. Rows
 * that do not match are shrunk to zero size and hidden rather than removed, so the item count and
 * positions still cover every order. orderOp restores full size and visibility before filling a
 * row, because a holder may be recycled between matching and non-matching orders. Within orderOp,
 * only status 4 (UNACCEPTED) turns the button into the themed action style; the other statuses
 * show it as plain text.
 */
package com.welterel.xiongenclient.module.order.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.OrderStatusListResult;

import java.util.List;

public class MyOderAdapter extends BaseQuickAdapter<OrderStatusListResult.OrderStatus, BaseViewHolder> {

    // 未确认
    private static final int UNCONFIRMED = 0;
    // 已确认
    private static final int CONFIRMEN = 1;
    // 待发货
    private static final int NOT_SHIPPED = 2;
    // 已发货
    private static final int IS_SHIPPED = 3;
    // 确认收货
    private static final int UNACCEPTED = 4;
    // 已收货
    private static final int ACCEPTED = 5;
    // 被驳回
    private static final int BACK = 6;
    // 采购中
    private static final int PURCHASEING = 7;
    // 入库中
    private static final int PUTINING = 8;
    // 已入库
    private static final int PUTINED = 9;

    /**
     * Page types passed to the constructor and compared with type in convert. With any other
     * value, convert leaves the row's texts and size as the recycled holder had them.
     */
    public static final int IS_ALL = 1;
    public static final int IS_UNCONFIRMED_PAGE = 2;
    public static final int IS_NOT_SHIPPED_PAGE = 3;
    public static final int IS_ACCEPTED_PAGE = 4;

    private Context context;
    /**
     * Fixed for the adapter's lifetime. It picks the filter branch in convert.
     */
    private int type;

    public MyOderAdapter(final int layoutResId, List<OrderStatusListResult.OrderStatus> data, final int type, final Context context) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;

    }

    private void orderOp(BaseViewHolder helper, OrderStatusListResult.OrderStatus orderStatus) {
        // create_date must have at least two characters, and its last two are cut off. For
        // example, a 21-character value shows its first 19.
        String create_date = orderStatus.getCreate_date();
        // A holder that a filtered page shrank for another order is shown again.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.lin).getLayoutParams();
        params.width = RecyclerView.LayoutParams.MATCH_PARENT;
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        helper.getView(R.id.lin).setVisibility(View.VISIBLE);
        helper.setText(R.id.order_num, "订  单  号：" + orderStatus.getOrder_num())
                .setText(R.id.crdate, "下单日期：" + (create_date.substring(0, create_date.length() - 2)));
        // Status codes 0 to 9 each set the button label, and codes 7, 8 and 9 reuse the label of
        // code 2. Any other code leaves the label and style the recycled holder last had.
        switch (orderStatus.getOrder_status()) {
            case UNCONFIRMED:
                toTextStyle(helper.getView(R.id.cancel_bt));
                helper.setText(R.id.cancel_bt, "待确认");
                break;
            case CONFIRMEN:
                toTextStyle(helper.getView(R.id.cancel_bt));
                helper.setText(R.id.cancel_bt, "已确认");
                break;
            case NOT_SHIPPED:
                toTextStyle(helper.getView(R.id.cancel_bt));
                helper.setText(R.id.cancel_bt, "待发货");
                break;
            case IS_SHIPPED:
                toTextStyle(helper.getView(R.id.cancel_bt));
                helper.setText(R.id.cancel_bt, "已发货");
                break;
            case UNACCEPTED:
                toButtonStyle(helper.getView(R.id.cancel_bt));
                helper.setText(R.id.cancel_bt, "确定收货");
                break;
            case ACCEPTED:
                toTextStyle(helper.getView(R.id.cancel_bt));
                helper.setText(R.id.cancel_bt, "已收货");
                break;
            // Rejected orders take the text style first and then replace its grey with text999.
            // The colour must be set after toTextStyle, or the grey would win.
            case BACK:
                toTextStyle(helper.getView(R.id.cancel_bt));
                Button but = helper.getView(R.id.cancel_bt);
                but.setText("被驳回");
                but.setTextColor(context.getResources().getColor(R.color.text999));
                break;
            case PURCHASEING:
                toTextStyle(helper.getView(R.id.cancel_bt));
                helper.setText(R.id.cancel_bt, "待发货");
                break;
            case PUTINING:
                toTextStyle(helper.getView(R.id.cancel_bt));
                helper.setText(R.id.cancel_bt, "待发货");
                break;
            case PUTINED:
                toTextStyle(helper.getView(R.id.cancel_bt));
                helper.setText(R.id.cancel_bt, "待发货");
                break;
            default:
                break;
        }
    }

    /**
     * Action look, used in orderOp only for status 4: theme background with centred white text.
     */
    private void toButtonStyle(Button button) {
        button.setBackgroundColor(context.getResources().getColor(R.color.all_theme_bg));
        button.setGravity(Gravity.CENTER);
        button.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Plain look, used for every status except 4: a drawable background with right-aligned,
     * vertically centred grey text.
     */
    private void toTextStyle(Button button) {
        button.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.line_right_drawable));
        button.setGravity(Gravity.RIGHT | Gravity.CENTER);
        button.setTextColor(context.getResources().getColor(R.color.gray));
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderStatusListResult.OrderStatus item) {

        // Registers the button with the base adapter's child-click callback only for status 4.
        // Other statuses do not add it here.
        if (item.getOrder_status() == UNACCEPTED) {
            helper.addOnClickListener(R.id.cancel_bt);
        }

        // A row click only writes a log line.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i("ddd");
            }
        });

        // Each filtered branch either calls orderOp or hides the row, so every recycled holder
        // gets its layout params and visibility set on every bind.
        switch (type) {
            case IS_ALL: // 全部
                orderOp(helper, item);
                break;
            case IS_UNCONFIRMED_PAGE: // 未确认
                // The unconfirmed page shows status 0 only.
                if (item.getOrder_status() == UNCONFIRMED) {
                    orderOp(helper, item);
                } else {
                    //得到RecyclerView中Item的参数
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.lin).getLayoutParams();
                    //将RecyclerView中Item的宽高变为0
                    params.width = 0;
                    params.height = 0;
                    // GONE together with the zero size keeps the hidden order's slot from taking
                    // space, while adapter positions still count it. The params object is changed
                    // in place, so the next layout pass picks it up.
                    helper.getView(R.id.lin).setVisibility(View.GONE);
                }
                break;
            case IS_NOT_SHIPPED_PAGE: // 待发货
                // This page shows status 4 (UNACCEPTED) orders, the ones that get the clickable
                // button style.
                if (item.getOrder_status() == UNACCEPTED) {
                    orderOp(helper, item);
                } else {
                    //得到RecyclerView中Item的参数
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.lin).getLayoutParams();
                    //将RecyclerView中Item的宽高变为0
                    params.width = 0;
                    params.height = 0;
                    helper.getView(R.id.lin).setVisibility(View.GONE);
                }
                break;
            case IS_ACCEPTED_PAGE: // 已收货
                // This page shows status 5 (ACCEPTED) only. Every other order is hidden the same
                // way as on the other pages.
                if (item.getOrder_status() == ACCEPTED) {
                    orderOp(helper, item);
                } else {
                    //得到RecyclerView中Item的参数
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.lin).getLayoutParams();
                    //将RecyclerView中Item的宽高变为0
                    params.width = 0;
                    params.height = 0;
                    helper.getView(R.id.lin).setVisibility(View.GONE);
                }
                break;
        }

    }


}
