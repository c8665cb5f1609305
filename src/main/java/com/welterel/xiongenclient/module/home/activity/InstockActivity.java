/*
 * Records goods entering a warehouse, one row at a time, before they are sent together. A scanned
 * code asks MaterialsPresenter for material details, and DepotActivity returns the depot the user
 * picks. Confirm saves the entry to the local Instock table through InstockDao and reloads the
 * list from that table. Submit sends every saved row with the stored userId, and success empties
 * the table. The table is also cleared in initView and onDestroy, so saved rows last only while
 * this screen is open. The "type" extra picks with-order mode, which shows the order row, or
 * without-order mode, which is the only mode that acts on scans.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.App;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.db.Instock;
import com.welterel.xiongenclient.db.InstockDao;
import com.welterel.xiongenclient.model.BrandResult;
import com.welterel.xiongenclient.module.home.adapter.InstockAdapter;
import com.welterel.xiongenclient.module.main.activity.ZxingActivity;
import com.welterel.xiongenclient.utils.PreferenceHelper;
import com.welterel.xiongenclient.warehouse.presenter.MaterialsPresenter;
import com.welterel.xiongenclient.warehouse.view.MaterialsView;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class InstockActivity extends SlideBackBaseActivity implements MaterialsView {
    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.tv_depot)
    TextView tv_depot;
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
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.mListview)
    ListView mListview;
    @BindView(R.id.saoButton)
    FloatingActionButton saoButton;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    /**
     * Serves both as the scanner's request code and as its "type" extra, and onActivityResult
     * matches on it. It must differ from request code 0, which the depot picker uses.
     */
    public static final int DEFAULT_SAO = 0x01;
    /**
     * Read from the intent in initView, defaulting to NON_ORDER. It also decides whether scanned
     * codes are acted on.
     */
    private int type;
    //type==0,无单   type==1 有单
    private MaterialsPresenter mModel = new MaterialsPresenter(this);
    private List<String> mData = new ArrayList<>();
    private InstockAdapter mAdapter;
    /**
     * Null means no material is loaded, and confirm refuses to save while it is null.
     * onShowMaterialsInfo sets it and initMaterialsInfo clears it.
     */
    private Integer fid;
    private ArrayList<DialogMenuItem> mOrders = new ArrayList<>();
    private String scanCode = "";
    private String materiel_code = "";
    private String materiel_name = "";
    //产地
    private String originname = null;
    //品牌
    private String brandname = null;
    //仓库
    private String depot = "";
    //仓库id
    private String depotId = "";
    //库区
    private String depotChildId = "";
    //存储扫描的二维码
    private String zXingOrderId = "";
    /**
     * Only set in initView, so click handling and onDestroy depend on initView having run.
     */
    private InstockDao mInstockDao;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_instock;
    }

    /**
     * Resets the labels to their bare prefixes and empties the quantity. It also clears the
     * material fields and the chosen depot, so the next entry needs both a new scan and a new
     * depot pick. originname and brandname become "" rather than null, which still fails the
     * confirm check.
     */
    private void initMaterialsInfo() {
        tv_code.setText("编码：");
        tv_name.setText("名称：");
        tv_production.setText("产地：");
        tv_label.setText("厂牌：");
        et_number.setText("");
        tv_depot.setText("");
        tv_supplier.setText("供应商：");
        fid = null;
        materiel_code = "";
        materiel_name = "";
        originname = "";
        brandname = "";
        depot = "";
        depotId = "";
        depotChildId = "";
    }

    /**
     * Clears the list first so repeated calls do not add duplicates. It then adds seven entries
     * for i = 1..7, each named "12345685" followed by i and given id i. For example, i = 1 gives
     * "123456851" with id 1.
     */
    private void initOrderNumber() {

        mOrders.clear();
        for (int i = 1; i < 8; i++) {
            mOrders.add(new DialogMenuItem("12345685" + i, i));
        }
    }

    /**
     * Shows the entries in a list dialog. A tap copies the entry's name into tv_orderNumber and
     * closes the dialog, so the text view is the only place that keeps the choice.
     */
    private void showOrderList(ArrayList<DialogMenuItem> menuItems) {
        final NormalListDialog dialog = new NormalListDialog(mContext, menuItems);
        dialog.title("订单选择")//
                .titleBgColor(Color.parseColor("#60aaff"))//
                .titleTextSize_SP(18)//
                .cornerRadius(2)//
                .layoutAnimation(null)//
                .dimEnabled(false)//
                .show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list that was handed to the dialog, so it matches the
                // row that was tapped.
                tv_orderNumber.setText(menuItems.get(position).mOperName);
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onShowError(String error) {
        // The loading dialog is hidden first so it does not stay over the error toast.
        onHideLoading();
        SToast(error);
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog("数据加载中...");
    }

    /**
     * Copies the material fields from the result and shows them.
     */
    @Override
    public void onShowMaterialsInfo(BrandResult brandResult) {
        fid = brandResult.getData().getFid();
        materiel_code = brandResult.getData().getCode();
        materiel_name = brandResult.getData().getName();
        originname = brandResult.getData().getOriginname();
        brandname = brandResult.getData().getBrandname();

        tv_code.setText("编码：" + materiel_code);
        tv_name.setText("名称：" + materiel_name);
        tv_production.setText("产地：" + originname);
        tv_label.setText("厂牌：" + brandname);
        // The quantity starts at 1, so confirm passes its empty and "0" checks without typing.
        et_number.setText(String.valueOf(1));
        // Shows the depot that is still held from an earlier pick, because a scan does not clear
        // it.
        tv_depot.setText(depot);
        onHideLoading();
    }

    @Override
    public void onShowMaterialsList(List<Instock> mData) {
        // Replaces the adapter's rows with those read back from the local table.
        mAdapter.setList(mData);
    }

    @Override
    public void onShowSubmitSuccess(String success) {
        // Once the server has accepted the rows, the local copy is removed. The query that follows
        // then reloads the now-empty list, so the screen matches the table.
        mInstockDao.deleteAll();
        mModel.queryMaterialsInfo(mInstockDao);
        onHideLoading();
        SToast(success);
    }

    @Override
    public void onShowSuccess(String success) {
        SToast(success);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", InstockTypeActivity.NON_ORDER);
        if (type == InstockTypeActivity.HAVE_ORDER) {
            //有单
            linearLayout.setVisibility(View.VISIBLE);
            setTitle(R.string.have_order);
        } else {
            //无单
            setTitle(R.string.non_order);
            linearLayout.setVisibility(View.GONE);
        }
        mAdapter = new InstockAdapter(this);
        mListview.setAdapter(mAdapter);
        //订单信息
        initOrderNumber();
        //查询结果信息
        mInstockDao = App.Companion.getInstance().getDaoSession().getInstockDao();
        // Discards rows left by an earlier visit, so the list starts empty.
        mInstockDao.deleteAll();
    }

    @OnClick({R.id.submit, R.id.clear, R.id.confirm, R.id.tv_orderNumber,R.id.tv_depot,
            R.id.saoButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Saving needs a loaded material, a picked depot and sub-area, and non-empty
                // material fields. The quantity must be non-empty and not exactly "0".
                if (fid == null || TextUtils.isEmpty(depotId)
                        || TextUtils.isEmpty(depotChildId)
                        || TextUtils.isEmpty(materiel_code)
                        || TextUtils.isEmpty(materiel_name)
                        || TextUtils.isEmpty(originname)
                        || TextUtils.isEmpty(brandname)
                        || TextUtils.isEmpty(depot)
                        || TextUtils.isEmpty(tv_code.getText().toString().trim())
                        || TextUtils.isEmpty(et_number.getText().toString().trim())
                        || et_number.getText().toString().trim().equals("0")) {
                    SToast("入库信息不能为空");
                } else {
                    // The save must come before initMaterialsInfo, because the reset empties the
                    // very fields passed here. The query afterwards shows the new row.
                    mModel.onSaveMaterialsInfo(fid, materiel_code, materiel_name, originname,
                            brandname, et_number.getText().toString().trim(), depot, depotId,
                            depotChildId,mInstockDao);
                    initMaterialsInfo();
                    mModel.queryMaterialsInfo(mInstockDao);
                }
                break;
            case R.id.clear:
                initMaterialsInfo();
                break;
            case R.id.submit:
                //提交货品入库信息
                mModel.requestInputProduct(mInstockDao,
                        PreferenceHelper.getInstance().getInt(this, "userId", 0));
                break;
            case R.id.tv_orderNumber:
                showOrderList(mOrders);
                break;
            case R.id.tv_depot:
                // Request code 0 is what the first branch of onActivityResult expects.
                startActivityForResult(DepotActivity.class, null, 0, false);
                break;
            case R.id.saoButton:
                // The scanner gets DEFAULT_SAO both as its "type" extra and as the request code.
                Bundle bundle = new Bundle();
                bundle.putInt("type", DEFAULT_SAO);
                Intent intent = new Intent(this, ZxingActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, DEFAULT_SAO);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the local rows when the screen closes, so unsubmitted entries are not kept.
        mInstockDao.deleteAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The depot result arrives in a nested bundle under "bundle", with keys "depot", "depotid"
        // and "depotChildid".
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("bundle");
            depot = bundle.getString("depot");
            depotId = bundle.getString("depotid");
            depotChildId = bundle.getString("depotChildid");
            tv_depot.setText(depot);
        } else if (resultCode == RESULT_OK && requestCode == DEFAULT_SAO) {
            // The scanned text arrives under "orderId". requestMaterialsInfo then drops it in
            // with-order mode.
            zXingOrderId = data.getExtras().getString("orderId");
            LogUtils.i("orderid:" + zXingOrderId);
            requestMaterialsInfo(zXingOrderId);
        }
    }

    /**
     * Acts only in without-order mode (type != HAVE_ORDER). An empty code is ignored.
     */
    public void requestMaterialsInfo(String directCode) {
        if (type != InstockTypeActivity.HAVE_ORDER) {
            if (TextUtils.isEmpty(directCode)) {
                return;
            }
            mModel.requestMaterialsInfo(directCode);
        }
    }
}
