/*
 * Shows unpack orders as a scrolling list and lets the user scan a code to jump straight to an
 * order's detail screen. At setup the list is filled from getData with the numbers 1 to 100 and
 * drawn through UnpackOrderAdapter, whose rows open HomologousOrderActivity on tap. The floating
 * button hands off to AllUnpackFragmentPermissionHelper, and startScan opens ZxingActivity for a
 * result under ALL_UNPACK_BACK. onActivityResult then forwards the returned bundle to the same
 * detail screen. The search box only records its text into searchText.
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
 * 全部拆包
 */
public class AllUnpackFragment extends BaseFragment {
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
     * Order id read from the most recent successful scan; stays empty until then.
     */
    private String zXingOrderId = "";

    /**
     * Request code sent with the scan; onActivityResult acts only on replies carrying this code.
     */
    public static final int ALL_UNPACK_BACK = 2;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_all_unpack;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initListener();
        // The adapter holds the list from getData, so this screen shows exactly 100 rows.
        unpackOrderAdapter = new UnpackOrderAdapter(getContext(), getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(unpackOrderAdapter);
    }

    //扫码返回后打开对应的同源订单详情页面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.i("requestCode:" + requestCode + "````````````resultCode:" + resultCode);
        // Both checks are needed: a cancelled scan or a reply to any other request code does
        // nothing here.
        if (resultCode == Activity.RESULT_OK && requestCode == ALL_UNPACK_BACK)
        {
            // The bundle is passed on unchanged, so the detail screen receives the same "orderId"
            // key the scanner returned along with any other extras it set.
            Bundle bundle = data.getExtras();
            zXingOrderId = bundle.getString("orderId");
            Logger.i("orderid:" + zXingOrderId);

            //点击跳到同源订单详情页面
            Intent intent = new Intent(getActivity(), HomologousOrderActivity.class);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Builds the numbers 1 through 100 in ascending order; each becomes one row.
     */
    private ArrayList<Integer> getData() {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i = 1; i <= 100; i++) {
            list.add(i);
        }
        return list;
    }

    private void initListener() {
        // Only onTextChanged does anything; the other two callbacks are empty overrides.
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
        // The click goes through the permission helper instead of calling startScan directly.
        AllUnpackFragmentPermissionHelper.startScanWithPermissionCheck(this);
    }

    /**
     * Opens the scanner in its default mode and asks for a result under ALL_UNPACK_BACK, so
     * onActivityResult can recognise the reply.
     */
    void startScan() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", ZxingActivity.DEFAULT_TYPE);
        Intent intent = new Intent(getActivity(), ZxingActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, ALL_UNPACK_BACK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are passed on to the helper after the base class has handled them.
        AllUnpackFragmentPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
