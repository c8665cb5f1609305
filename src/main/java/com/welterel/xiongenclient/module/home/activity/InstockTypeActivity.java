/*
 * Lets the user choose how to record stock coming in. Either choice opens InstockActivity with a
 * "type" extra of HAVE_ORDER or NON_ORDER.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;

public class InstockTypeActivity extends SlideBackBaseActivity {

    @BindView(R.id.have_order_instock)
    RelativeLayout haveOrderInstock;
    @BindView(R.id.non_order_instock)
    RelativeLayout nonOrderInstock;

    /**
     * These are the values of the "type" extra that InstockActivity reads, and NON_ORDER is also
     * its default.
     */
    public static final int HAVE_ORDER = 0X01;
    public static final int NON_ORDER = 0X00;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_instock_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.warehouse_in);
    }


    @OnClick({R.id.have_order_instock, R.id.non_order_instock})
    public void onViewClicked(View view) {
        // Only the two bound ids reach this method, so the bundle always carries a type.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.have_order_instock:
                bundle.putInt("type", HAVE_ORDER);
                break;
            case R.id.non_order_instock:
                bundle.putInt("type", NON_ORDER);
                break;
        }
        startActivity(InstockActivity.class, bundle, false);
    }
}
