/*
 * Builds the home screen: a title, a rotating banner of four images, and a three-column grid of
 * six function cells that each open a screen. The grid labels and the screens array are matched by
 * index, so a tap at position n starts screens[n]. The scan button goes through
 * HomeFragmentPermissionHelper, and startScan opens ZxingActivity under request code 1. A
 * successful reply re-keys its order id as "data" and opens MaterialInfoActivity. getInstance
 * hands out one shared instance held in a static field.
 */
package com.welterel.xiongenclient.module.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.BaseFragment;
import com.welterel.xiongenclient.model.MenuItem;
import com.welterel.xiongenclient.module.home.activity.AllUnpackActivity;
import com.welterel.xiongenclient.module.home.activity.InstockTypeActivity;
import com.welterel.xiongenclient.module.home.activity.MaterialInfoActivity;
import com.welterel.xiongenclient.module.home.activity.MessageActivity;
import com.welterel.xiongenclient.module.home.activity.NotapprovedActivity;
import com.welterel.xiongenclient.module.home.activity.OrderListActivity;
import com.welterel.xiongenclient.module.home.activity.ShipActivity;
import com.welterel.xiongenclient.module.home.adapter.FunctionAdapter;
import com.welterel.xiongenclient.module.main.activity.MineActivity;
import com.welterel.xiongenclient.module.main.activity.ZxingActivity;
import com.welterel.xiongenclient.widget.BannerImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Set on the first getInstance call and returned on every later one.
     */
    private static HomeFragment HOME;

    //扫一扫
    @BindView(R.id.btn_scan)
    ImageButton btn_scan;

    //首页标题
    @BindView(R.id.title)
    TextView tv_title;

    //个人中心
    @BindView(R.id.btn_mine)
    ImageButton btn_mine;

    //Banner
    @BindView(R.id.banner)
    Banner banner;

    //功能
    @BindView(R.id.rv_function)
    RecyclerView rv_function;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //显示标题
        tv_title.setText(R.string.tab_home);

        //设置Banner的图像
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.banner1);
        list.add(R.drawable.banner2);
        list.add(R.drawable.banner3);
        list.add(R.drawable.banner4);
        // The loader, images and delay are all set before start() begins the display.
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(list);
        //设置切换时间
        banner.setDelayTime(5000);
        banner.start();

        // The function grid: each cell opens the screen at its index.
        Class<?>[] screens = {InstockTypeActivity.class, AllUnpackActivity.class, OrderListActivity.class,
                ShipActivity.class, MessageActivity.class, NotapprovedActivity.class};
        List<MenuItem> menus = new ArrayList<>();
        for (String name : new String[]{"入库", "拆包", "订单选择", "订单发货", "我的消息", "待审核账号"})
            menus.add(new MenuItem(name, R.mipmap.ic_launcher));
        FunctionAdapter functionAdapter = new FunctionAdapter(R.layout.item_function, menus);
        functionAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(screens[position], null, false));
        // Three columns lay the six cells out in two rows.
        rv_function.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_function.setAdapter(functionAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the one startScan uses; only an OK reply is handled, and its "orderId" extra
        // is passed on under the "data" key.
        if (requestCode==1 && resultCode== Activity.RESULT_OK){
            Bundle bundle = new Bundle();
            bundle.putString("data",data.getExtras().getString("orderId"));
            startActivity(MaterialInfoActivity.class,bundle,false);
        }
    }

    /**
     * 获取实例(懒汉)
     */
    public static HomeFragment getInstance() {
        if (HOME == null) {
            HOME = new HomeFragment();
        }
        return HOME;
    }

    @OnClick({R.id.btn_scan, R.id.btn_mine})
    public void onClick(View v) {
        // Both buttons share this handler; the view id picks the action, and any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.btn_scan:
                // Scanning goes through the permission helper instead of calling startScan
                // directly.
                HomeFragmentPermissionHelper.startScanWithPermissionCheck(this);
                break;
            case R.id.btn_mine:
                startActivity(MineActivity.class, null, false);
                break;
        }
    }

    /**
     * Opens the scanner in its default mode and asks for a result under code 1, which
     * onActivityResult checks.
     */
    void startScan() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", ZxingActivity.DEFAULT_TYPE);
        Intent intent = new Intent(getActivity(), ZxingActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent,1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are passed on to the helper after the base class has handled them.
        HomeFragmentPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
