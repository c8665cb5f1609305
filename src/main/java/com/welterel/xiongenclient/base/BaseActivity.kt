/*
 * Gives every screen a shared setup and common helpers. onCreate inflates the layout the subclass
 * names, binds ButterKnife views, stores the context, locks portrait orientation and calls
 * initView. On API 21 and above it then makes the status bar transparent, with content drawn
 * beneath it. Views are bound before initView, so subclasses can use bound fields there, and the
 * unbinder is released in onDestroy. The title and right-text helpers expect TextViews with ids
 * title and right, and the loading-dialog helpers share one LoadingDialog instance.
 */
package com.welterel.xiongenclient.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import butterknife.Unbinder
import com.blankj.utilcode.util.ToastUtils
import com.welterel.xiongenclient.R
import com.welterel.xiongenclient.widget.dialog.LoadingDialog

abstract class BaseActivity : AppCompatActivity() {
    lateinit var mContext: Context
        protected set
    /**
     * Assigned in onCreate and released in onDestroy.
     */
    protected lateinit var unbinder: Unbinder
    protected abstract fun getLayoutResId(): Int
    protected abstract fun initView(savedInstanceState: Bundle?)
    protected fun SToast(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * Finishes first and then hides the keyboard; the View parameter is not used.
     */
    fun backfinish(view: View) {
        finish()
        unkeyboard()
    }

    protected fun dismissLoadingDialog() {
        LoadingDialog.getInstance().dismiss()
    }

    /**
     * Every finish, including those from the start helpers when finish is true, asks for no
     * transition animation.
     */
    override fun finish() {
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        unbinder = ButterKnife.bind(this)
        mContext = this
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initView(savedInstanceState)
        // Runs after initView, so the window flags and system UI visibility set here replace any
        // set there. Layouts must leave room for the status bar themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onDestroy() {
        unbinder.unbind()
        super.onDestroy()
    }

    /**
     * Takes a string resource id and throws if the layout has no TextView with id right.
     */
    protected fun setRight(id: Int) {
        findViewById<View>(R.id.right).visibility = View.VISIBLE
        (findViewById<View>(R.id.right) as TextView).setText(id)
    }

    override fun setTitle(id: Int) {
        (findViewById<View>(R.id.title) as TextView).setText(id)
    }

    override fun setTitle(title: CharSequence?) {
        (findViewById<View>(R.id.title) as TextView).text = title
    }

    protected fun showLoadingDialog(message: String) {
        LoadingDialog.getInstance().show(mContext, message)
    }

    protected fun showLoadingDialog(message: String, touchable: Boolean) {
        LoadingDialog.getInstance().show(mContext, message)
    }

    /**
     * Builds an explicit intent for the given class and copies extras only when bundle is
     * non-null. When finish is true, it finishes this activity after starting the next one.
     */
    protected fun startActivity(activity: Class<*>, bundle: Bundle?, finish: Boolean) {
        val intent = Intent()
        intent.setClass(mContext, activity)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        if (finish) {
            finish()
        }
    }

    protected fun startActivityForResult(
        activity: Class<*>,
        bundle: Bundle?,
        requestCode: Int,
        finish: Boolean
    ) {
        val intent = Intent()
        intent.setClass(mContext, activity)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
        if (finish) {
            finish()
        }
    }

    /**
     *  隐藏键盘
     */
    fun unkeyboard() {
        try {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is null when no view has focus, so the !! then throws and the catch
            // makes the call do nothing.
            if (im.isActive) {
                im.hideSoftInputFromWindow(
                    (mContext as Activity).currentFocus!!.windowToken,
                    0
                )
            }
        } catch (e: Exception) {
        }
    }
}
