/*
 * Shows the results of a goods search for a keyword passed in the launching intent. initView
 * starts the search through SearchPresenter. The presenter reports back through the SearchView
 * callbacks here, which show and hide the loading dialog and toast errors.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.ApiResponse;
import com.welterel.xiongenclient.model.PartInfo;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.order.view.SearchView;
import com.welterel.xiongenclient.order.presenter.SearchPresenter;
import com.welterel.xiongenclient.module.order.adapter.SearchCommodityAdapter;
import com.welterel.xiongenclient.utils.PreferenceHelper;

import java.util.List;

public class SearchCommodityActivity extends SlideBackBaseActivity implements SearchView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    TextView title;
    private SearchCommodityAdapter adapter;
    /**
     * Created with this activity as its view, so the presenter's callbacks land in the methods
     * below.
     */
    private SearchPresenter searchCommModel = new SearchPresenter(this);

    private String searchKey = "";

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_query_results;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("查询结果");
        // Requires extras with a "keyValue" string. The user id comes from preferences and is 0
        // when none has been saved.
        searchKey = getIntent().getExtras().getString("keyValue");
        searchCommModel.doSearchComm(searchKey, PreferenceHelper.getInstance().getInt(this, "userId", 0));
    }

    @Override
    public void getDataSuccess(List<PartInfo> partInfoList) {

    }

    @Override
    public void doSearchSuccess(List<ApiResponse.GoodsItem> goodsItemList) {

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
        // Hides the loading dialog before the toast, so an error does not leave the dialog
        // showing.
        onHideLoading();
        SToast(msg);
    }
}
