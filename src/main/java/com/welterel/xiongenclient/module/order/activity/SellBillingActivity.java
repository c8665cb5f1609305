/*
 * Runs the sales billing screen: a goods search whose results fill a list, a cart kept in the
 * AddToCar table, and a side drawer with a three-column kind grid. Search starts from initView
 * with an empty keyword, and again from the keyboard's search action with the typed text. Each
 * success replaces the list adapter, which receives the DAO and this activity. When the adapter
 * reports a quantity change through doAddBut or doLessBut, the cart badge and total price are
 * recomputed from every stored cart row. Submitting opens BillingActivity.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeFloatingActionButton;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welterel.xiongenclient.App;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.KindItem;
import com.welterel.xiongenclient.model.KindGroup;
import com.welterel.xiongenclient.model.ApiResponse;
import com.welterel.xiongenclient.model.PartInfo;
import com.welterel.xiongenclient.base.BaseActivity;
import com.welterel.xiongenclient.db.AddToCar;
import com.welterel.xiongenclient.db.AddToCarDao;
import com.welterel.xiongenclient.order.view.QuantityView;
import com.welterel.xiongenclient.order.view.SearchView;
import com.welterel.xiongenclient.order.presenter.SearchPresenter;
import com.welterel.xiongenclient.widget.dialog.LoadingDialog;
import com.welterel.xiongenclient.module.order.adapter.SellBillingAdapter;
import com.welterel.xiongenclient.module.search.adapter.KindAdapter;
import com.welterel.xiongenclient.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class SellBillingActivity extends BaseActivity implements SearchView, QuantityView {
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.submitBut)
    Button submitBut;
    @BindView(R.id.searchReView)
    RecyclerView searchReView;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.kindReView)
    RecyclerView kindReView;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.allPriceTV)
    TextView allPriceTV;

    /**
     * Not injected; initView looks it up with findViewById, so it is null until then.
     */
    BGABadgeFloatingActionButton carBut;

    private RecyclerView.LayoutManager layoutManager;
    private SellBillingAdapter sellBillingAdapter;
    private KindAdapter kindAdapter;
    private SearchPresenter searchCommModel = new SearchPresenter(this);
    private ArrayList<Object> datas = new ArrayList<>();
    private ArrayList<MultiItemEntity> list;
    private List<PartInfo> dataBeans;
    /**
     * Holds the last text typed into searchEdit. SearchTextWatcher keeps it current, and the
     * search key reads it.
     */
    private String searchText = "";
    private List<ApiResponse.GoodsItem> addCarData;
    /**
     * Fetched from the app's DAO session in initView; getAllPrice, getCarCoun and the list adapter
     * all reach the cart through it.
     */
    private AddToCarDao addToCarDao;

    private void doSubmit() {
        startActivity(BillingActivity.class, null, false);
    }

    /**
     * 获取总价
     */
    private double getAllPrice() {
        // Sums count times price over every cart row. For example, rows of 2 at 3.5 and 1 at 10
        // give 17.0, shown as "¥ 17.0"; an empty cart gives 0.0.
        double allPrice = 0;
        List<AddToCar> addToCarList = addToCarDao.loadAll();
        for (int i = 0; i < addToCarList.size(); i++) {
            allPrice += addToCarList.get(i).getCount() * addToCarList.get(i).getPrice();
        }
        return allPrice;
    }

    /**
     * 获取购物车数量
     */
    private int getCarCoun() {
        // Sums the counts rather than the rows, so rows of 2 and 1 give a badge of 3.
        int carCount = 0;
        List<AddToCar> addToCarList = addToCarDao.loadAll();
        for (int i = 0; i < addToCarList.size(); i++) {
            carCount += addToCarList.get(i).getCount();
        }
        return carCount;
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("dddd", "beforeTextChanged: " + s);
            // Updates searchText on every change, so the editor action always searches the current
            // text.
            searchText = s.toString();
            if (s.toString().equals("") || s.toString() == null) {
                Log.d("dddd", "onTextChanged: " + searchText);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    private ArrayList<MultiItemEntity> getDataKind() {
        // Builds 11 groups (i from 0 to 10 inclusive), each with 6 sub-items (j from 0 to 5), so
        // the expanded drawer holds 77 entries.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            KindGroup kindGroup = new KindGroup();
            kindGroup.setKindName("年份" + i);
            for (int j = 0; j <= 5; j++) {
                KindItem kindItem = new KindItem();
                kindItem.setKind("kind:" + j);
                kindGroup.addSubItem(kindItem);
            }
            res.add(kindGroup);
        }
        return res;
    }


    private void initDrawerLayout() {
        list = getDataKind();
        kindAdapter = new KindAdapter(list);
        // Three columns per row; the lookup decides, position by position, how many of them an
        // entry spans.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 2 take one column, the rest the whole row
                return (kindAdapter.getItemViewType(position) == KindAdapter.TYPE_KIND) ? 1 : manager.getSpanCount();
            }
        });
        kindReView.setAdapter(kindAdapter);
        kindReView.setLayoutManager(manager);
        // Expanding after the adapter is set inserts every group's sub-items, so the whole kind
        // list is visible at once.
        kindAdapter.expandAll();
    }

    private void initListener() {
        searchEdit.addTextChangedListener(new SearchTextWatcher());
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Hides the keyboard before validating, so it is closed for both the toast
                        // and the search.
                        unkeyboard();
                        if (searchText == null || searchText.equals("")) {
                            SToast("您未输入任何内容");
                        } else {
                            searchCommModel.doSearchComm(searchText, PreferenceHelper.getInstance().getInt(SellBillingActivity.this, "userId", 0));
                        }
                        // Returning true consumes the search action; other actions return false
                        // and keep their default handling.
                        return true;
                }
                return false;
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sell_billing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.button_text_sales_settlement);
        // Looked up by hand because carBut has no @BindView annotation.
        carBut = findViewById(R.id.carBut);
        searchCommModel.doSearchComm("", PreferenceHelper.getInstance().getInt(this, "userId", 0));
        initListener();
        initDrawerLayout();
        // The DAO must be set before the badge and price below, because both load all cart rows
        // through it.
        addToCarDao = App.Companion.getInstance().getDaoSession().getAddToCarDao();
        carBut.showTextBadge(getCarCoun() + "");
        allPriceTV.setText("¥ " + getAllPrice());
    }

    @Override
    public void onShowLoading() {
        LoadingDialog.getInstance().show(this);
    }

    @Override
    public void onHideLoading() {
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void onShowError(String msg) {
        onHideLoading();
        SToast(msg);
    }

    @Override
    public void getDataSuccess(List<PartInfo> partInfoList) {
        onHideLoading();
    }

    @Override
    public void doSearchSuccess(List<ApiResponse.GoodsItem> goodsItemList) {
        onHideLoading();
        addCarData = goodsItemList;
        // A new adapter is built for each result list. Passing this as the QuantityView routes the
        // adapter's add and remove events to doAddBut and doLessBut.
        sellBillingAdapter = new SellBillingAdapter(this, goodsItemList, addToCarDao, this);
        searchReView.setLayoutManager(new LinearLayoutManager(this));
        searchReView.setAdapter(sellBillingAdapter);
    }

    private void getAddCarCount() {

    }

    @Override
    public void doAddBut() {
        // Recounts from the database instead of adjusting the shown numbers, so the badge and
        // total reflect the stored cart after each change.
        carBut.showTextBadge(getCarCoun() + "");
        allPriceTV.setText("¥ " + getAllPrice());
    }

    @Override
    public void doLessBut() {
        carBut.showTextBadge(getCarCoun() + "");
        allPriceTV.setText("¥ " + getAllPrice());
    }

    @OnClick({R.id.searchEdit, R.id.submit_but, R.id.searchReView, R.id.reset, R.id.kindReView, R.id.right})
    public void onViewClicked(View view) {
        // Only reset and submit_but have actions; clicks on the other listed ids reach default and
        // do nothing.
        switch (view.getId()) {
            case R.id.reset:
                kindAdapter.reset();
                break;
            case R.id.submit_but:
                doSubmit();
                break;
            default:
                break;
        }
    }
}
