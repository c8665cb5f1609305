/*
 * Lets the user pick orders from a list and pass them on. initView fills eighteen order numbers
 * and wires row taps to toggle a checkbox, whose state is kept in OrderListAdapter's static
 * selection map. The confirm button reads that map by position and starts UnpackActivity with the
 * checked orders. The scan button goes through a camera permission check before opening
 * ZxingActivity.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.orhanobut.logger.Logger;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.module.home.adapter.OrderListAdapter;
import com.welterel.xiongenclient.module.main.activity.ZxingActivity;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class OrderListActivity extends SlideBackBaseActivity {
    @BindView(R.id.listview)
    ListView mListview;

    private OrderListAdapter mAdapter;
    private List<String> mDatas = new ArrayList<>();
    /**
     * Rebuilt from empty on every confirm tap, so it holds only the orders chosen at that moment.
     */
    private String selected = "";

    private void initData() {
        mDatas.clear();
        for (int i = 0; i < 18; i++) {
            mDatas.add("012345678" + i);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("订单选择");
        initData();
        mAdapter = new OrderListAdapter(this, mDatas);
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on the adapter storing each row's ViewHolder as the row view's tag; the
                // checkbox is flipped here and its new state is written under the row position.
                OrderListAdapter.ViewHolder vh = (OrderListAdapter.ViewHolder) view.getTag();
                vh.checkbox.toggle();
                OrderListAdapter.getIsSelected().put(position, vh.checkbox.isChecked());

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_list;
    }


    @OnClick({R.id.btn_cancel, R.id.btn_sure, R.id.btn_scan_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                break;
            case R.id.btn_sure:
                selected = "";
                ArrayList<String> orders = new ArrayList<>();
                // Walks keys 0 up to the map's size minus one and matches them to mDatas by index.
                // For example, with rows 1 and 3 checked, selected becomes "0123456781" directly
                // followed by "0123456783", and orders holds those two strings.
                for (int i = 0; i < OrderListAdapter.getIsSelected().size(); i++) {
                    if (OrderListAdapter.getIsSelected().get(i)) {
                        selected = selected + mDatas.get(i);
                        orders.add(mDatas.get(i));
                    }
                }

                Logger.i(selected);
                SToast(selected);
                // UnpackActivity reads the checked orders from its "orders" extra.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("orders", orders);
                startActivity(UnpackActivity.class, bundle, false);
                break;
            case R.id.btn_scan_add:
                // Runs startScan directly if CAMERA is already granted, and otherwise requests it
                // first.
                OrderListActivityPermissions.startScanWithPermissionCheck(this);
                break;
        }
    }

    //扫描二维码
    @NeedsPermission({Manifest.permission.CAMERA})
    void startScan() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", ZxingActivity.DEFAULT_TYPE);
        startActivity(ZxingActivity.class, bundle, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the permission helper call startScan once the user grants the
        // camera permission.
        OrderListActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
