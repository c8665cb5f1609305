/*
 * Collects an after-sales return or exchange request for one order. initView fills the order
 * number from the launching intent, shows today's date, and wires up the two express spinners and
 * the return/exchange radio group. The listeners on those controls keep the chosen courier,
 * shipping mode and request type in fields. Tapping the date field opens a picker that writes the
 * chosen time back into that field, and tapping submit copies the remark text into reason. The
 * matching ViewBinding class assigns the @BindView fields.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class ReturnFormActivity extends SlideBackBaseActivity {
    @BindView(R.id.orderId_e_t)
    EditText orderIdET;
    @BindView(R.id.ratepayer_id_e_t)
    EditText ratepayerIdET;
    @BindView(R.id.location_e_t)
    EditText locationET;
    @BindView(R.id.expressId_et)
    EditText expressIdEt;
    @BindView(R.id.submitET)
    Button submitET;
    @BindView(R.id.expressSpinner)
    Spinner expressSpinner;
    @BindView(R.id.type)
    Spinner expressType;
    @BindView(R.id.remarkET)
    EditText remarkET;
    @BindView(R.id.choose_date_e_t)
    EditText chooseDateET;
    @BindView(R.id.salesReturnRB)
    RadioButton salesReturnRB;
    @BindView(R.id.exchangeRB)
    RadioButton exchangeRB;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.express_layout)
    LinearLayout expressLayout;
    @BindView(R.id.express_type_layout)
    LinearLayout expressTypeLayout;
    @BindView(R.id.expressId_layout)
    LinearLayout expressIdLayout;


    /**
     * Formats dates for the date field, both for the initial value and for each picker selection.
     */
    private DateUtil dateUtil = new DateUtil();
    /**
     * Request type codes held in type; a new form starts as a return.
     */
    private static final int IS_EXCHANGE = 0;
    private static final int IS_RETRUN = 1;

    private String orderId;
    private String ratepayerId;
    private String location;
    private String expressId;
    private String reason;
    /**
     * These default to the first entry of each option array, so a value exists before any spinner
     * callback fires. The initializers run at construction, before any view exists.
     */
    private String chooseExpressType = getExpressType()[0];
    private String chooseExpress = getExpress()[0];
    private int type = IS_RETRUN;


    /**
     * Both spinners get an adapter over the same arrays used for the defaults, and each selection
     * stores the picked string. For example, picking position 1 in the courier spinner sets
     * chooseExpress to the second courier name.
     */
    private void initSpinner() {
        ArrayAdapter<String> typesAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, getExpressType());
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

        ArrayAdapter<String> expressAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, getExpress());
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

    /**
     * Builds a new picker on every tap, preset to the current time; the boolean array chooses
     * which of its six columns are shown. Cancelling leaves the field unchanged, because only
     * onTimeSelect writes to it.
     */
    private void showDialogDate() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                chooseDateET.setText(dateUtil.DateToString(date));
            }
        })
                .setTitleText("请选择日期")
                .setType(new boolean[]{false, true, true, true, true, false})
                .setTitleBgColor(0xff3cbaff)
                .setTitleColor(0xffffffff)
                .setSubmitColor(0xffffffff)
                .setCancelColor(0xffffffff)
                .gravity(Gravity.CENTER)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_refund_reason;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.title_returns_form);
        initSpinner();
        // Shows today's date formatted by DateUtil, so the field is filled even if the picker is
        // never opened.
        chooseDateET.setText("" + dateUtil.DateToString(new Date()));
        // Expects the launching intent to carry extras with an "orderId" string; getExtras()
        // returns null when the intent has no extras.
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("orderId");
        orderIdET.setText(orderId);

        // 切换售后类型
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known button ids change type; any other id leaves it as it was.
                switch (checkedId) {
                    case R.id.salesReturnRB:
                        // 售后退货
                        type = IS_RETRUN;
                        break;
                    case R.id.exchangeRB:

                        // 售后换货
                        type = IS_EXCHANGE;
                        break;
                    default:
                }
            }
        });
    }


    @OnClick({R.id.submitET, R.id.choose_date_e_t})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_date_e_t:
                showDialogDate();
                break;
            case R.id.submitET:
                // Only captures the remark; the other inputs and selections stay in their own
                // fields.
                reason = remarkET.getText().toString();
                break;
            default:
        }
    }

    /**
     * Returns a new array on each call, so the field defaults and the adapters hold separate
     * arrays with the same contents.
     */
    private String[] getExpressType() {
        return new String[]{"空运", "汽运"};
    }

    public String[] getExpress() {
        return new String[]{"申通", "顺丰", "圆通", "EMS", "国通"};
    }
}
