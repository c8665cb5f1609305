/*
 * Lists goods for a sale and lets the user set a quantity for each item with minus and plus
 * buttons or by typing. Each quantity is kept in a static map from item fid to count and also
 * stored through AddToCarDao. Each bind restores the count from the stored records, so quantities
 * survive scrolling and a new adapter. Buttons and typing both end in putOnDao, which inserts or
 * updates the item's record, and emptying the field deletes the record. Plus and minus taps also
 * notify the QuantityView passed in.
 */
package com.welterel.xiongenclient.module.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.db.AddToCar;
import com.welterel.xiongenclient.db.AddToCarDao;
import com.welterel.xiongenclient.model.ApiResponse;
import com.welterel.xiongenclient.order.view.QuantityView;
import com.welterel.xiongenclient.utils.SimpleTextWatcher;

import java.util.HashMap;
import java.util.List;

public class SellBillingAdapter extends RecyclerView.Adapter<SellBillingAdapter.ViewHolder> {
    private boolean isNull = false;
    private Context context;
    /**
     * This view is notified after each plus or minus tap through doAddBut or doLessBut; typing a
     * count does not notify it.
     */
    QuantityView iDoAddLessView;
    private AddToCarDao addToCarDao;
    private AddToCar addToCar;
    private List<ApiResponse.GoodsItem> lists;
    private ApiResponse.GoodsItem nowBean;
    private String nowName;
    private String nowBrcode;
    private double nowPrice;
    private int nowFid;
    //商品 fid -> 已选数量
    public static HashMap<Integer, Integer> addComm;


    /**
     * Starts every listed fid at 0 in a new static map, which replaces the map of any earlier
     * instance. Stored counts are loaded only when rows bind.
     */
    public SellBillingAdapter(Context context, List<ApiResponse.GoodsItem> lists, AddToCarDao addToCarDao, QuantityView iDoAddLessView) {
        this.iDoAddLessView = iDoAddLessView;
        this.context = context;
        this.addToCarDao = addToCarDao;
        this.lists = lists;
        addComm = new HashMap<>();
        for (int i = 0; i < lists.size(); i++) {
            addComm.put(lists.get(i).getFid(), 0);
        }
    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //车型 + 发动机 + 变速箱
        String carModel = lists.get(position).getModelname() + lists.get(position).getEngine() + lists.get(position).getGearbox();
        holder.commodityName.setText(lists.get(position).getName());
        holder.commodityNumber.setText("编码：" + lists.get(position).getBrcode());
        holder.commodityWhere.setText("产地：" + lists.get(position).getOriginname());
        holder.originalIdTV.setText("OE:" + lists.get(position).getCode());
        holder.commodityQuality.setText("品牌：" + lists.get(position).getBrandname());
        holder.commodityInventory.setText("可售数：" + getSellAmount(lists.get(position).getAmount()));
        holder.commodityTradePrice.setText("单价：" + lists.get(position).getPrice());
        holder.commodityCarNum.setText("车型：" + carModel);
        // The old watcher is removed before the setText calls below. Otherwise restoring the count
        // would write to the DAO again, or fire a watcher still tied to the row's previous
        // position.
        holder.comCoun.removeTextChangedListener(holder.watcher);
        // The count is reset to 0 first and then overwritten by the stored count if a record
        // exists for this fid.
        addComm.put(lists.get(position).getFid(), 0);
        setAddComm(addComm);
        if (addToCarDao.load((long) lists.get(position).getFid()) != null) {
            holder.comCoun.setText(addToCarDao.load(Long.valueOf(lists.get(position).getFid())).getCount() + "");
            addComm.put(lists.get(position).getFid(), addToCarDao.load((long) lists.get(position).getFid()).getCount());
        } else {
            holder.comCoun.setText("0");
        }


        holder.addCoun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取出该商品当前数量并加一
                int comCoun = addComm.get(lists.get(position).getFid()) + 1;

                // This setText fires the watcher added below, which already stores and saves the
                // new count; the put and putOnDao that follow repeat it with the same value. For
                // example, with 2 stored, a tap on plus shows 3, saves a record with count 3, and
                // then calls doAddBut.
                holder.comCoun.setText(comCoun + "");
                //重新覆盖id对应的值
                addComm.put(lists.get(position).getFid(), comCoun);
                setAddComm(addComm);
                nowBean = lists.get(position);
                //放到数据库
                putOnDao(position, comCoun);

                iDoAddLessView.doAddBut();

            }
        });

        holder.minusCoun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int comCoun = addComm.get(lists.get(position).getFid()) - 1;

                // A step below zero only shows a toast. Reaching zero still keeps a record with
                // count 0, because only an emptied field deletes the record.
                if (comCoun >= 0) {
                    holder.comCoun.setText(comCoun + "");
                    //重新覆盖id对应的值
                    addComm.put(lists.get(position).getFid(), comCoun);
                    setAddComm(addComm);
                    nowBean = lists.get(position);

                    //放到数据库
                    putOnDao(position, comCoun);
                    iDoAddLessView.doLessBut();
                } else {
                    ToastUtils.showShort("数量不能小于0");
                }

            }
        });

        // This also fires on every setText made by the buttons.
        holder.comCoun.addTextChangedListener(holder.watcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString() != null && !s.toString().equals("")) {
                    // Integer.valueOf accepts only whole-number text; any other text throws here.
                    int comCoun = Integer.valueOf(s.toString());
                    //重新覆盖id对应的值
                    addComm.put(lists.get(position).getFid(), comCoun);
                    setAddComm(addComm);
                    // A negative typed count is kept in the map but is not written to the DAO.
                    if (comCoun >= 0) {
                        nowBean = lists.get(position);
                        //放到数据库
                        putOnDao(position, comCoun);

                    } else {
                        ToastUtils.showShort("数量不能小于0");
                    }

                } else {
                    addComm.put(lists.get(position).getFid(), 0);
                    setAddComm(addComm);
                    // This setText re-enters the watcher with "0", which saves a record with count
                    // 0 through putOnDao. The check below then finds that record and deletes it,
                    // so an emptied field shows 0 and leaves no record.
                    holder.comCoun.setText("0");
                    if (addToCarDao.load((long) lists.get(position).getFid()) != null) {
                        addToCarDao.deleteByKey((long) lists.get(position).getFid());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    //放到数据库
    private void putOnDao(final int position, Integer comCoun) {


        //判断是否存在
        AddToCar addToCarIt = addToCarDao.load((long) lists.get(position).getFid());
        Logger.i(lists.get(position).getFid() + "sss");
        // The record is rebuilt from the list item each time, keyed by its fid. The load above
        // only decides between update and insert.
        addToCar = new AddToCar();
        addToCar.setMateriel_fid((long) lists.get(position).getFid());
        //数量
        addToCar.setCount(comCoun);

        addToCar.setName(lists.get(position).getName());
        addToCar.setBrcode(lists.get(position).getBrcode());
        addToCar.setPrice(lists.get(position).getPrice());
        if (addToCarIt != null) {
            addToCarDao.update(addToCar);
        } else {
            addToCarDao.insert(addToCar);
        }
    }

    /**
     * Replaces the shared static map; the calls in this class pass that same map.
     */
    public static void setAddComm(HashMap<Integer, Integer> addComm) {
        SellBillingAdapter.addComm = addComm;
    }

    /**
     * Returns the static fid-to-count map shared by all instances, so other code can read the
     * chosen quantities.
     */
    public HashMap<Integer, Integer> getAddComm() {
        return SellBillingAdapter.addComm;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sell_billing_adapter_view_holder, parent, false);
        ViewHolder holderView = new ViewHolder(view);
        return holderView;
    }


    //获取可售数
    private static String getSellAmount(int amount) {
        // For example, 0 or less gives "0", 1 to 5 gives "< 5" (so 5 itself shows "< 5"), and 6 or
        // more gives "> 5".
        if (amount <= 0) {
            return "0";
        } else if (amount <= 5) {
            return "< 5";
        } else {
            return "> 5";
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commodity_name)
        TextView commodityName;
        @BindView(R.id.commodity_number)
        TextView commodityNumber;
        @BindView(R.id.commodity_where)
        TextView commodityWhere;
        @BindView(R.id.commodity_quality)
        TextView commodityQuality;
        @BindView(R.id.commodity_CarNum)
        TextView commodityCarNum;
        @BindView(R.id.minusCoun)
        ImageView minusCoun;
        @BindView(R.id.comCoun)
        EditText comCoun;
        @BindView(R.id.addCoun)
        ImageView addCoun;
        @BindView(R.id.commodity_place)
        TextView commodityPlace;
        @BindView(R.id.commodity_inventory)
        TextView commodityInventory;
        @BindView(R.id.commodity_costPrice)
        TextView commodityCostPrice;
        @BindView(R.id.commodity_tradePrice)
        TextView commodityTradePrice;
        @BindView(R.id.original_id_txt)
        TextView originalIdTV;
        /**
         * The watcher attached at the last bind, kept so the next bind of this row can remove it.
         */
        SimpleTextWatcher watcher;


        public ViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }


}
