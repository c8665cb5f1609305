/*
 * Screen for entering a new delivery address, with name, phone and place fields plus three
 * spinners for delivery mode, transport type and transport company. initView asks
 * AddAddressPresenter for the company list, and getExpressSuccess turns it into names and only
 * then builds all three spinners, so none has an adapter before that reply. Spinner listeners keep
 * the current picks in chooseDelivery, chooseExpressType and chooseExpress, and choosing 自提 hides
 * the company and transport rows. The right title button passes submission to the presenter, and
 * the AddAddressView callbacks handle the loading dialog, errors and results.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.base.ExpressContract;
import com.welterel.xiongenclient.order.view.AddAddressView;
import com.welterel.xiongenclient.order.presenter.AddAddressPresenter;

import java.util.List;

public class AddAddressActivity extends SlideBackBaseActivity implements AddAddressView {
    /**
     * Company names, index-aligned with expressBeans; null until getExpressSuccess runs.
     */
    private String[] expressDatas;
    private List<ExpressContract.Express> expressBeans;
    @BindView(R.id.client_name)
    EditText clientNameET;
    @BindView(R.id.client_phone)
    EditText clientPhoneET;
    @BindView(R.id.client_place)
    EditText clientPlaceET;
    @BindView(R.id.delivery_type_sp)
    Spinner deliveryTypeSp;
    @BindView(R.id.express_type)
    Spinner expressType;
    @BindView(R.id.express_spinner)
    Spinner expressSpinner;

    @BindView(R.id.express_layout)
    LinearLayout expressLayout;
    @BindView(R.id.express_type_layout)
    LinearLayout expressTypeLayout;
    /**
     * Starts as the first delivery option, 自提, before any listener fires; getDelivery reads no
     * fields, so calling it from a field initializer works.
     */
    private String chooseDelivery = getDelivery()[0];
    /**
     * Stays null until companies arrive, and remains null if the list comes back empty.
     */
    private String chooseExpress;
    /**
     * Defaults to the first transport type, 空运, until the type spinner reports a choice.
     */
    private String chooseExpressType = getExpressType()[0];
    /**
     * Created with this activity as its view while the activity object is constructed, before
     * initView runs.
     */
    private AddAddressPresenter addAddressModel = new AddAddressPresenter(this);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_address;
    }

    private String[] getDelivery() {
        return new String[]{"自提", "短途", "长途"};
    }

    private String[] getExpressType() {
        return new String[]{"空运", "汽运", "滴滴", "铁路"};
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.add_new_address);
        // Only starts loading; the spinners are built later, in getExpressSuccess.
        addAddressModel.getExpress();
    }

    /**
     * Each spinner gets its own ArrayAdapter on the item_avderss_spinner row layout; the delivery
     * and type lists are fixed, and the company list is expressDatas, which getExpressSuccess
     * fills just before calling this.
     */
    private void initSpinner() {
        ArrayAdapter<String> deliveryAdapter = new ArrayAdapter<>(this, R.layout.item_avderss_spinner, getDelivery());
        deliveryTypeSp.setAdapter(deliveryAdapter);
        deliveryTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the fixed delivery array, so position 2 gives the third entry,
                // 长途.
                chooseDelivery = deliveryAdapter.getItem(position);

                // 自提的时候不需要公司和运输方式
                if (deliveryAdapter.getItem(position).equals("自提")) {
                    expressLayout.setVisibility(View.GONE);
                    expressTypeLayout.setVisibility(View.GONE);
                } else {
                    // Either of the other two delivery choices shows both rows again.
                    expressLayout.setVisibility(View.VISIBLE);
                    expressTypeLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> typesAdapter = new ArrayAdapter<>(this, R.layout.item_avderss_spinner, getExpressType());
        expressType.setAdapter(typesAdapter);
        expressType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                chooseExpressType = typesAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Its rows come from expressDatas, so the company spinner lists names in the order the
        // presenter returned them.
        ArrayAdapter<String> expressAdapter = new ArrayAdapter<>(this, R.layout.item_avderss_spinner, expressDatas);
        expressSpinner.setAdapter(expressAdapter);
        expressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                chooseExpress = expressAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog("");
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onShowError(String msg) {
        // Closes the loading dialog before the toast so a failed request does not leave the dialog
        // showing.
        onHideLoading();
        SToast(msg);
    }

    @Override
    public void getExpressSuccess(List<ExpressContract.Express> beans) {
        onHideLoading();
        expressBeans = beans;
        // Example: companies named A and B give expressDatas {A, B}, and chooseExpress becomes A.
        expressDatas = new String[expressBeans.size()];
        for (int i = 0; i < expressBeans.size(); i++) {
            expressDatas[i] = expressBeans.get(i).getName();
        }
        // An empty list yields an empty company spinner and leaves chooseExpress null.
        if (expressDatas.length > 0) {
            chooseExpress = expressDatas[0];
        }
        // Runs on every successful reply, rebuilding all three adapters and listeners.
        initSpinner();
    }

    @Override
    public void doSubmitSuccess() {
        onHideLoading();
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                // Submission runs through the presenter; doSubmitSuccess only closes the loading
                // dialog and leaves the screen open.
                addAddressModel.doSumbit();
                break;
        }
    }
}
