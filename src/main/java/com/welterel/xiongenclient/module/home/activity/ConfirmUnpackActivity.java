/*
 * Confirmation screen for an unpack: it reads the order numbers passed in under "orders", lists
 * them in one text view, and answers a tap on the confirm button with a toast.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;

import java.util.ArrayList;

public class ConfirmUnpackActivity extends SlideBackBaseActivity {

    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.et_totalNumber)
    EditText et_totalNumber;
    @BindView(R.id.et_nailBox)
    EditText et_nailBox;
    @BindView(R.id.et_carton)
    EditText et_carton;
    @BindView(R.id.et_woodenBox)
    EditText et_woodenBox;
    @BindView(R.id.tv_clientName)
    TextView tv_clientName;
    @BindView(R.id.tv_clientTel)
    TextView tv_clientTel;
    @BindView(R.id.tv_sendType)
    TextView tv_sendType;
    @BindView(R.id.tv_expressCompany)
    TextView tv_expressCompany;
    @BindView(R.id.confirm_tv)
    TextView btn_confirm;


    private ArrayList<String> orderLists;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.unpack_confirm);
        // Requires extras that hold a string list under "orders". Missing extras throw here, and a
        // missing list throws in the loop below.
        orderLists = getIntent().getExtras().getStringArrayList("orders");
        String orderList = "";
        // Each entry is followed by two spaces, e.g. ["A", "B"] gives "A  B  ". An empty list
        // leaves the text empty.
        for (int i = 0; i < orderLists.size(); i++) {
            orderList = orderList + orderLists.get(i) + "  ";
        }
        tv_orderNumber.setText(orderList);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_unpack;
    }


    @OnClick(R.id.confirm_tv)
    public void onViewClicked() {
        // Only shows the 提交成功 (submitted) toast.
        SToast("提交成功");
    }
}
