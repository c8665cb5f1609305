/*
 * Lets the user pick a warehouse location from a two-level list and returns the choice to the
 * caller. initView asks DepotListPresenter for the list, and the presenter reports back through
 * the DepotListView callbacks. onShowDepotList loads the groups and their children into
 * DepotAdapter. Tapping a child packs the group and child names and ids into a result intent and
 * finishes the activity.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.model.DepotListResponse;
import com.welterel.xiongenclient.module.home.adapter.DepotAdapter;
import com.welterel.xiongenclient.warehouse.presenter.DepotListPresenter;
import com.welterel.xiongenclient.warehouse.view.DepotListView;

import java.util.ArrayList;
import java.util.List;

public class DepotActivity extends SlideBackBaseActivity implements DepotListView {


    @BindView(R.id.all_unpack_expand)
    ExpandableListView expandList;

    private List<List<DepotListResponse.DepotGroup.DepotItem>> mChildDatas = new ArrayList<>();
    /**
     * Built during field initialisation with this activity as its view, so the presenter's
     * callbacks reach this instance.
     */
    private DepotListPresenter mModel = new DepotListPresenter(this);
    private DepotAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.chooseDepot);
        // The request starts before the adapter exists. Because onShowDepotList uses mAdapter, it
        // depends on the response arriving after initView has returned.
        mModel.requestDepotList();
        mAdapter = new DepotAdapter(this);
        expandList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_depot_trips;
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onShowDepotList(DepotListResponse bean) {
        onHideLoading();
        // Adds one child list per group index, so mChildDatas.get(i) holds the children of group
        // i.
        for (int i = 0; i < bean.getData().size(); i++) {
            mChildDatas.add(bean.getData().get(i).getChildren());
        }
        mAdapter.addGroupList(bean.getData());
        mAdapter.addChildDatas(mChildDatas);
        expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                Bundle bundle=new Bundle();
                // The label joins the group and child names with a hyphen, e.g. group "A" and
                // child "3" give "A-3". Both ids are sent as strings.
                bundle.putString("depot",bean.getData().get(groupPosition).getName() + '-' + bean.getData().get(groupPosition).getChildren().get(childPosition).getName());
                bundle.putString("depotid", String.valueOf(bean.getData().get(groupPosition).getFid()));
                bundle.putString("depotChildid", String.valueOf(bean.getData().get(groupPosition).getChildren().get(childPosition).getFid()));
                intent.putExtra("bundle",bundle);
                setResult(Activity.RESULT_OK,intent);
                finish();
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    @Override
    public void onShowError(String msg) {
        SToast(msg);
        onHideLoading();
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog("正在加载...");
    }
}
