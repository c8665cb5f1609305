/*
 * Screen that lists item codes, shows the order numbers passed in by the launching screen, and
 * lets the user pick a row, delete it, go on to confirmation or leave. initView builds the order
 * line and the list, and hooks a row click that stores the chosen index. onViewClicked uses that
 * index for deletion.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.module.home.adapter.UnpackAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnpackActivity extends SlideBackBaseActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_production)
    TextView tv_production;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_depot)
    TextView tv_depot;
    @BindView(R.id.tv_orders)
    TextView ordersTV;// 所有订单

    private ArrayList<String> orderLists;
    private List<String> mDatas = new ArrayList<>();


    private UnpackAdapter mAdapter ;
    /**
     * Index of the last clicked row, or -1 before any click and after each delete.
     */
    private int whatChoose = -1;

    /**
     * Appends the loop index to "01234", giving the eight codes "012340" to "012347".
     */
    private void initDatas() {
        mDatas.clear();
        for (int i = 0; i < 8; i++) {
            mDatas.add("01234" + i);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unpack;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.title_unpack);
        // The launching intent must carry extras holding an "orders" string list; without the
        // extras this line throws, and without the list the loop below throws.
        orderLists = getIntent().getExtras().getStringArrayList("orders");
        String orders = "订单编号：";
        // Each order is followed by four spaces, e.g. ["A1","B2"] gives "订单编号：A1    B2    ".
        for (int i = 0; i < orderLists.size(); i++) {
            orders += orderLists.get(i)+"    ";
        }
        ordersTV.setText(orders);


        initDatas();
        mAdapter=new UnpackAdapter(R.layout.item_unpack,mDatas);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                whatChoose = position;
                tv_code.setText("编码："+mDatas.get(position));
            }
        });

    }

    @OnClick({R.id.btn_delete, R.id.btn_scan_code, R.id.btn_return, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                mAdapter.doDelete(whatChoose);
                whatChoose = -1;
                showDefaultInfo();
                break;
            case R.id.btn_next:
                // This screen's extras, including the orders list, are passed on unchanged to
                // ConfirmUnpackActivity.
                startActivity(ConfirmUnpackActivity.class,getIntent().getExtras(),false);

                break;
            case R.id.btn_return:// 返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Resets the detail fields to their bare labels, so the deleted row's code no longer shows.
     */
    private void showDefaultInfo(){
        tv_code.setText("编码：");
        tv_depot.setText("");
        tv_name.setText("名称：");
        tv_label.setText("厂牌：");
        et_number.setText("");
        tv_production.setText("产地：");

    }
}
