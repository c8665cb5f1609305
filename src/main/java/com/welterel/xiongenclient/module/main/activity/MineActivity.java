/*
 * Profile screen that shows the stored account, department and avatar, with links to change the
 * password, view user info or log out. The texts are filled once in initView. The avatar is
 * reloaded in every onStart, so a changed "img" preference shows when the user comes back from
 * another screen. Logging out asks for confirmation, then clears all preferences, finishes every
 * activity and opens LoginActivity.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.utils.ConfirmDialogHelper;
import com.welterel.xiongenclient.utils.PreferenceHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineActivity extends SlideBackBaseActivity {

    @BindView(R.id.img_headImg)
    CircleImageView img_headImg;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_userDepartment)
    TextView tv_userDepartment;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.mine);

        // Shows the login account, not the user name that LoginActivity stores separately under
        // "name".
        tv_userName.setText(PreferenceHelper.getInstance().getString(this, "account", ""));
        tv_userDepartment.setText(PreferenceHelper.getInstance().getString(this, "deptName", ""));
    }

    @Override
    protected void onStart() {
        super.onStart();
        String img = PreferenceHelper.getInstance().getString(this, "img", "");

        // A stored path is appended to ApiUrls.HOST_URL; for example, img "a.png" loads HOST_URL +
        // "a.png", with the logo shown while loading. With no stored path, the logo itself is
        // shown.
        if (!img.equals("")) {
            Glide.with(this).load(Uri.parse(ApiUrls.HOST_URL + img))
                    .placeholder(R.drawable.ic_login_logo).into(img_headImg);
        } else {
            Glide.with(this).load(R.drawable.ic_login_logo).into(img_headImg);
        }
    }

    @OnClick({R.id.tv_changePsw, R.id.tv_logout, R.id.tv_useInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_changePsw:
                startActivity(ChangePswActivity.class, null, false);
                break;
            case R.id.tv_logout:
                // Nothing is cleared unless the dialog's positive button is pressed.
                ConfirmDialogHelper.getInstance().showDialog(this, "确认退出登录？", new ConfirmDialogHelper.ConfirmListener() {
                    @Override
                    public void positiveButton() {
                        // Preferences are cleared before the activities are finished, so the new
                        // LoginActivity finds no stored server and opens the port dialog.
                        PreferenceHelper.getInstance().cleanAll(MineActivity.this);
                        ActivityUtils.finishAllActivities();
                        startActivity(LoginActivity.class, null, true);
                    }
                });
                break;
            case R.id.tv_useInfo:
                startActivity(UserInfoActivity.class, null, false);
                break;
            default:
                break;
        }
    }
}
