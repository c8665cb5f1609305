/*
 * Checkout screen for the cart stored in the local AddToCar table. onResume drops rows whose count
 * is 0, lists the rest through BillingAdapter and shows the total price, item count and number of
 * rows in the footer; changeData repeats that footer refresh. The address comes back from
 * ChooseAddressActivity in onActivityResult, which fills the address panel and sets adderId. The
 * company list that BillingPresenter loads at start only serves to turn the returned company id
 * into a name. Submitting sends the cart, user id, address id and remark as JSON, and doComSuccess
 * then empties the table and resets the screen.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.App;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.base.ExpressContract;
import com.welterel.xiongenclient.db.AddToCar;
import com.welterel.xiongenclient.db.AddToCarDao;
import com.welterel.xiongenclient.module.order.adapter.BillingAdapter;
import com.welterel.xiongenclient.order.view.BillingView;
import com.welterel.xiongenclient.order.presenter.BillingPresenter;
import com.welterel.xiongenclient.utils.ConfirmDialogHelper;
import com.welterel.xiongenclient.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingActivity extends SlideBackBaseActivity implements BillingView {
    /**
     * Built with this activity as its view while the activity object is constructed.
     */
    private BillingPresenter billingModel = new BillingPresenter(this);
    @BindView(R.id.recycler)
    RecyclerView recyclerview;
    private ArrayList<String> lists = new ArrayList<>();
    /**
     * A value of -1 means no address has been chosen; doSubmit refuses to send while it is
     * negative.
     */
    private int adderId = -1;
    @BindView(R.id.chooseAddressTV)
    TextView chooseAddressTV;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.to_sellbilling)
    TextView addToSellbilling;
    @BindView(R.id.comCoun)
    TextView comCoun;
    @BindView(R.id.king_num)
    TextView kingNum;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.delivery_type_sp)
    TextView deliveryType;
    @BindView(R.id.express_spinner)
    TextView express;
    @BindView(R.id.express_type)
    TextView expressType;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.addtoorder)
    ImageView addToOrder;
    private BillingAdapter adapter;
    /**
     * Fetched once, during construction, from the application's DAO session; every list and total
     * on this screen is read through it.
     */
    private AddToCarDao addToCarDao = App.Companion.getInstance().getDaoSession().getAddToCarDao();
    private List<ExpressContract.Express> expressDatas;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_billing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.activity_billing);
        // The address panel stays hidden until an address comes back from ChooseAddressActivity.
        item.setVisibility(View.GONE);
        billingModel.getExpress();
        // Sets placeholder labels with no figures; showBottonInfo writes the real totals.
        initShowView();
    }

    /**
     * 提交订单
     */
    private void doSubmit() {
        if (adderId < 0) {
            SToast("请选择地址");
        } else {
            // Example payload for one row with materiel_fid 12 and count 3, user 5, address 8 and
            // no remark:
            // {"data":[{"commodityId":12,"count":3}],"customerid":5,"addressid":8,"remarks":""}.
            JSONObject obj = new JSONObject();
            JSONArray array = new JSONArray();
            List<AddToCar> beans = addToCarDao.loadAll();
            try {
                for (int i = 0; i < beans.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("commodityId", beans.get(i).getMateriel_fid());
                    object.put("count", beans.get(i).getCount());
                    array.put(object);
                }
                obj.put("data", array);
                // customerid falls back to 0 when no userId preference is stored.
                obj.put("customerid", PreferenceHelper.getInstance().getInt(this, "userId", 0));
                obj.put("addressid", adderId);
                obj.put("remarks", remark.getText().toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            billingModel.doSumbit(obj);
        }
    }

    /**
     * 获取商品总件数
     */
    private int getAllCount() {
        // Sum of count over all rows; for rows with counts 2 and 3 it returns 5.
        List<AddToCar> beans = addToCarDao.loadAll();
        int count = 0;
        for (int i = 0; i < beans.size(); i++) {
            count += beans.get(i).getCount();
        }
        return count;
    }

    /**
     * 商品总价格
     */
    private double getAllPrice() {
        List<AddToCar> beans = addToCarDao.loadAll();
        double count = 0;
        for (int i = 0; i < beans.size(); i++) {
            // Example: counts 2 and 1 at prices 3.5 and 10 give 2*3.5 + 1*10 = 17.0.
            count += beans.get(i).getCount() * beans.get(i).getPrice();
        }
        return count;
    }


    /**
     * 获取运输公司名称
     */
    private String getExpress(int id) {
        // Returns null when expressDatas holds no company with this fid or has not loaded.
        for (int i = 0; expressDatas != null && i < expressDatas.size(); i++) {
            if (expressDatas.get(i).getFid() == id) {
                return expressDatas.get(i).getName();
            }
        }
        return null;
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onShowError(String msg) {
        onHideLoading();
        SToast(msg);
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog("正在加载...");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With an empty table no new adapter is set, so any earlier adapter stays attached and
        // only the hint toast appears.
        if (addToCarDao.loadAll().size() != 0) {
            //清除数量是0的物品
            List<AddToCar> emptyRows = addToCarDao.queryBuilder()
                    .where(AddToCarDao.Properties.Count.eq(0)).list();
            // Zero-count rows are deleted before the adapter loads the table, so neither the list
            // nor the footer counts them.
            for (int i = 0; i < emptyRows.size(); i++) {
                addToCarDao.delete(emptyRows.get(i));
            }
            // The adapter is handed the DAO and this activity as a BillingView, alongside the
            // freshly loaded rows.
            adapter = new BillingAdapter(this, addToCarDao.loadAll(), addToCarDao, this);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setAdapter(adapter);
            recyclerview.setNestedScrollingEnabled(false);
        } else {
            SToast("请按'+'号图标添加商品");
        }
        // Runs in both branches, so an empty table shows ￥0.0, 数量：0 and 共 0 种.
        showBottonInfo();
    }

    @Override
    public void changeData() {
        showBottonInfo();
    }

    /**
     * 显示金额和品种数量信息
     */
    private void showBottonInfo() {
        // The double is appended as is, with no rounding, so 17.0 shows as ￥17.0.
        addToSellbilling.setText("￥" + getAllPrice());
        comCoun.setText("数量：" + getAllCount());
        kingNum.setText("共 " + getKind() + " 种");

    }

    /**
     * 获取商品品种数
     */
    private int getKind() {
        // Adds one per row, so the result equals the number of rows in the table.
        int count = 0;
        List<AddToCar> beans = addToCarDao.loadAll();
        for (int i = 0; i < beans.size(); i++) {
            count++;
        }
        return count;
    }

    @Override
    public void doComSuccess() {
        onHideLoading();
        // Once the order is placed, the whole cart table is emptied, and the list rebuilt from it
        // shows no rows.
        addToCarDao.deleteAll();
        adapter = new BillingAdapter(this, addToCarDao.loadAll(), addToCarDao, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Resets the footer to the placeholder labels rather than zero totals.
        initShowView();
        // The listener does nothing on confirm; the screen stays open.
        ConfirmDialogHelper.getInstance().showDialog(this, "提交成功", new ConfirmDialogHelper.ConfirmListener() {
            @Override
            public void positiveButton() {

            }
        });
    }

    /**
     * 初始化金额等信息
     */
    private void initShowView() {
        addToSellbilling.setText("￥");
        comCoun.setText("数量：");
        kingNum.setText("共 0 种");
    }

    @OnClick({R.id.choose_address_tv, R.id.add_to_order, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_address_tv:
                // Uses request code 1; onActivityResult reacts to any OK result without checking
                // this code.
                startActivityForResult(ChooseAddressActivity.class, null, 1, false);
                break;
            case R.id.add_to_order:
                // When this screen returns, onResume reloads the cart, so rows added there appear
                // in the list.
                startActivity(SellBillingActivity.class, null, false);
                break;
            case R.id.view:
                doSubmit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the panel and adderId as they were.
        if (resultCode == RESULT_OK) {
            item.setVisibility(View.VISIBLE);
            Bundle bundle = data.getExtras();
            userName.setText("收货人：" + bundle.getString("contact"));
            phone.setText("电话：" + bundle.getString("phone"));
            address.setText("地址：" + bundle.getString("address"));
            deliveryType.setText("配送方式：" + bundle.getString("form"));
            // For 自提 the company and transport lines are hidden; the company line is set
            // INVISIBLE, so it keeps its space, while the transport line collapses.
            if (bundle.getString("form").equals("自提")) {
                express.setVisibility(View.INVISIBLE);
                expressType.setVisibility(View.GONE);
            } else {
                express.setVisibility(View.VISIBLE);
                expressType.setVisibility(View.VISIBLE);
                // Maps the returned logisid to a name through the list loaded in initView; for
                // example, logisid 3 with a loaded company of fid 3 named X shows 运输公司：X.
                express.setText("运输公司：" + getExpress(bundle.getInt("logisid")));
                expressType.setText("运输方式：" + bundle.getString("logisid_form"));
            }
            // Stores the chosen address id so doSubmit will accept the order.
            adderId = data.getExtras().getInt("addressId");
        }
    }

    @Override
    public void getExpressSuccess(List<ExpressContract.Express> beans) {
        onHideLoading();
        // Kept only for getExpress lookups; nothing is shown here.
        expressDatas = beans;
    }
}
