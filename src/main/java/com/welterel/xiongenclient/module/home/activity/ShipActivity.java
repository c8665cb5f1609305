/*
 * Collects shipping details for an order and lets the user attach photos. A ScrollGridView shows
 * the chosen image paths through ShipAdapter. Tapping a cell past the last path opens the Matisse
 * picker behind a camera permission check, and the paths it returns are appended in
 * onActivityResult. The delete callback removes a cell by position, and the scan button opens
 * ZxingActivity after the same camera check.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.module.home.adapter.ShipAdapter;
import com.welterel.xiongenclient.module.main.activity.ZxingActivity;
import com.welterel.xiongenclient.utils.MatisseHelper;
import com.welterel.xiongenclient.widget.ScrollGridView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ShipActivity extends SlideBackBaseActivity {
    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.tv_clientName)
    TextView tv_clientName;
    @BindView(R.id.tv_clientTel)
    TextView tv_clientTel;
    @BindView(R.id.tv_sendType)
    TextView tv_sendType;
    @BindView(R.id.tv_expressCompany)
    TextView tv_expressCompany;
    @BindView(R.id.tv_total_number)
    TextView tv_total_number;
    @BindView(R.id.tv_woodenBox)
    TextView tv_woodenBox;
    @BindView(R.id.tv_carton)
    TextView tv_carton;
    @BindView(R.id.tv_nailBox)
    TextView tv_nailBox;
    @BindView(R.id.et_expressNumber)
    EditText et_expressNumber;
    @BindView(R.id.gridview)
    ScrollGridView gridview;

    /**
     * Ties the picker launch in tackPhoto to the result handled in onActivityResult; changing one
     * without the other means picked images are never added.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;   //相册
    private ShipAdapter mAdapter;
    /**
     * Grows only by appending picker results, and is handed to the adapter again after each
     * append.
     */
    private List<String> imagePaths = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.title_Order_deliver);
        mAdapter = new ShipAdapter(this);
        mAdapter.setList(imagePaths);
        gridview.setAdapter(mAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cells at an index inside imagePaths ignore taps. For example, with two images,
                // tapping position 2 starts the picker, while positions 0 and 1 do nothing.
                if (position >= imagePaths.size()) {     //position大于等于集合的大小，就执行
                    ShipActivityPermissions.tackPhotoWithPermissionCheck(ShipActivity.this);
                }

            }
        });
        mAdapter.setOnDeleteItemClick(new ShipAdapter.OnDeleteItemClickListener() {
            @Override
            public void deleteItemClick(View view, int position) {
                // The adapter reports the tapped cell's position and removes that entry itself.
                mAdapter.removeItem(position);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or from a cancelled picker, are ignored and leave the
        // list as it was.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // New paths go after the existing ones, so repeated picks add up instead of replacing
            // earlier images.
            imagePaths.addAll(Matisse.obtainPathResult(data));
            mAdapter.setList(imagePaths);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ship;
    }


    @OnClick({R.id.btn_cancel, R.id.btn_sure, R.id.btn_scan_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                break;
            case R.id.btn_sure:
                break;
            case R.id.btn_scan_add:

                ShipActivityPermissions.startScanWithPermissionCheck(this);

                break;
        }
    }

    //扫描二维码
    @NeedsPermission({Manifest.permission.CAMERA})
    void startScan() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", ZxingActivity.DEFAULT_TYPE);
        startActivity(ZxingActivity.class, bundle, false);
    }

    @NeedsPermission({Manifest.permission.CAMERA})
    void tackPhoto() {

        // Passes a fixed string and REQUEST_CODE_CHOOSE to the helper; the picked paths come back
        // through onActivityResult.
        MatisseHelper.getMatisse(ShipActivity.this, "com.welterel.xiongen", REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the permission helper run startScan or tackPhoto, whichever asked, once the camera
        // permission is granted.
        ShipActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
