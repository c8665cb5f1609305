/*
 * Shows a list of unpack orders and a scan button that jumps to an order's detail screen. At setup
 * the list is filled from getData with the numbers 1 to 10 and drawn through UnpackOrderAdapter,
 * whose rows open HomologousOrderActivity when tapped. It inflates the same fragment_all_unpack
 * layout as AllUnpackFragment, so the two share view ids. The scan button goes through
 * MyUnpackFragmentPermissionHelper, and startScan opens ZxingActivity under MY_UNPACK_BACK.
 * onActivityResult then forwards the returned bundle to the detail screen.
 */
package com.welterel.xiongenclient.module.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.BaseFragment;
import com.welterel.xiongenclient.module.home.activity.HomologousOrderActivity;
import com.welterel.xiongenclient.module.home.adapter.UnpackOrderAdapter;
import com.welterel.xiongenclient.module.main.activity.ZxingActivity;
import com.welterel.xiongenclient.utils.SimpleTextWatcher;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * 我的拆包
 */
public class MyUnpackFragment extends BaseFragment {
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cord_but)
    FloatingActionButton cordBut;

    private RecyclerView.LayoutManager layoutManager;

    private UnpackOrderAdapter unpackOrderAdapter;

    /**
     * Latest text of the search box, replaced on each change; empty until the user types.
     */
    private String searchText = "";

    /**
     * Order id from the most recent successful scan; empty until one arrives.
     */
    private String zXingOrderId = "";

    /**
     * Request code sent with the scan; onActivityResult acts only on replies carrying it.
     */
    public static final int MY_UNPACK_BACK = 1;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_all_unpack;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initListener();
        // The adapter holds the list from getData, so this screen shows exactly 10 rows.
        unpackOrderAdapter = new UnpackOrderAdapter(getContext(), getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(unpackOrderAdapter);
    }

    //扫码返回后打开对应的同源订单详情页面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.i("requestCode:"+requestCode+"````````````resultCode:"+resultCode);
        // A cancelled scan or a reply to a different request code falls through with no effect.
        if (resultCode == Activity.RESULT_OK && requestCode == MY_UNPACK_BACK)
        {
            // The scanner's bundle is forwarded whole, so the detail screen reads the same
            // "orderId" key that is logged here.
            Bundle bundle = data.getExtras();
            zXingOrderId = bundle.getString("orderId");
            Logger.i("orderid:"+zXingOrderId);

            //点击跳到同源订单详情页面
            Intent intent = new Intent(getActivity(), HomologousOrderActivity.class);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Builds the numbers 1 through 10 in ascending order, one row each.
     */
    private ArrayList<Integer> getData() {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i = 1; i <= 10; i++) {
            list.add(i);
        }
        return list;
    }

    private void initListener() {
        // Only onTextChanged stores anything; the other two callbacks are empty overrides.
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
                Log.d("ddd", "onTextChanged: " + searchText);
            }

            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        });
    }

    @OnClick(R.id.cord_but)
    public void onViewClicked() {
        // The click goes through the permission helper rather than straight to startScan.
        MyUnpackFragmentPermissionHelper.startScanWithPermissionCheck(this);
    }

    /**
     * Opens the scanner in its default mode with MY_UNPACK_BACK as the request code, so
     * onActivityResult can match the reply.
     */
    void startScan() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", ZxingActivity.DEFAULT_TYPE);
        Intent intent = new Intent(getActivity(), ZxingActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, MY_UNPACK_BACK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results reach the helper only after the base class has handled them.
        MyUnpackFragmentPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
