/*
 * Hosts the app's main screen, where a bottom navigation bar switches among five tab fragments in
 * one container and a version check runs at start-up. initView first takes back any tab fragments
 * the fragment manager already holds. It then shows the home tab and attaches the navigation
 * listener. Every tab switch goes through showFragment, which hides each known fragment and then
 * adds or shows the chosen one in a single transaction. The activity passes itself to
 * VersionPresenter, and a call to requestVersion(url) opens a confirm dialog offering to download
 * that URL; onResume later resumes the DownloadManager this creates.
 */
package com.welterel.xiongenclient.module.main.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ActivityUtils
import com.welterel.xiongenclient.R
import com.welterel.xiongenclient.base.BaseActivity
import com.welterel.xiongenclient.main.MainView
import com.welterel.xiongenclient.module.home.fragment.HomeFragment
import com.welterel.xiongenclient.module.message.fragment.UnreadMessagesFragment
import com.welterel.xiongenclient.module.order.fragment.OrderFragment
import com.welterel.xiongenclient.module.receipt.fragment.ReceiptFragment
import com.welterel.xiongenclient.module.search.fragment.SearchFragment
import com.welterel.xiongenclient.user.presenter.VersionPresenter
import com.welterel.xiongenclient.utils.AppUpdater
import com.welterel.xiongenclient.utils.ConfirmDialogHelper
import com.welterel.xiongenclient.utils.DownloadManager
import com.welterel.xiongenclient.widget.NavigationViewUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : BaseActivity(), MainView {
    override fun onHideLoading() {
    }

    override fun onShowError(message: String) {
    }

    override fun onShowLoading() {
    }

    /**
     * Keys accepted by showFragment. Any other value still hides every tab but shows none.
     */
    companion object {

        const val FARGMENT_HOME = 0x00000000
        const val FRAGMENT_ORDER = 0x00000001
        const val FRAGMENT_SEARCH = 0x00000002
        const val FARGMENT_RECEIPT = 0x00000003
        const val FARGMENT_MESSAGE = 0x00000004
    }

    /**
     * Each tab fragment is cached here and stays null until it is first added or found by its tag.
     * showFragment reuses these, so each tab is created only once.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mOrderFragment: OrderFragment? = null
    private var mSearchFragment: SearchFragment? = null
    private var receiptFragment: ReceiptFragment? = null
    private var unreadMessagesFragment: UnreadMessagesFragment? = null
    /**
     * Time in milliseconds of the last back press that did not exit, or 0 before the first press.
     */
    private var lastClickTime: Long = 0
    private val mainModel = VersionPresenter(this)
    private var updateManager: AppUpdater? = null
    /**
     * Set only by requestVersion, so onResume skips it until a version dialog has been shown.
     */
    private var mDownloadManager: DownloadManager? = null
    override fun getLayoutResId(): Int  = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        NavigationViewUtils.disableShiftMode(findViewById<BottomNavigationView>(R.id.bottom_naigation))
        // The first item is selected before the listener is attached below, so no tab switch runs
        // here. The explicit showFragment call that follows shows the home tab, even after a
        // recreation.
        findViewById<BottomNavigationView>(R.id.bottom_naigation).selectedItemId =
                findViewById<BottomNavigationView>(R.id.bottom_naigation).menu.getItem(0).itemId
        // After a recreation the fragment manager already holds the tabs it restored.
        mHomeFragment = supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment?
        mOrderFragment = supportFragmentManager.findFragmentByTag(OrderFragment::class.java.name) as OrderFragment?
        mSearchFragment = supportFragmentManager.findFragmentByTag(SearchFragment::class.java.name) as SearchFragment?
        receiptFragment = supportFragmentManager.findFragmentByTag(ReceiptFragment::class.java.name) as ReceiptFragment?
        unreadMessagesFragment = supportFragmentManager.findFragmentByTag(UnreadMessagesFragment::class.java.name) as UnreadMessagesFragment?
        showFragment(FARGMENT_HOME)
        // Returns true for every item, so the bar marks any tapped item as selected, even one this
        // when does not match.
        val bottomNavigationListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.navigation_home -> {
                        showFragment(FARGMENT_HOME)
                    }
                    R.id.navigation_order -> {
                        showFragment(FRAGMENT_ORDER)
                    }
                    R.id.navigation_search -> {
                        showFragment(FRAGMENT_SEARCH)
                    }
                    R.id.navigation_receipt -> {
                        showFragment(FARGMENT_RECEIPT)
                    }
                    R.id.navigation_message -> {
                        showFragment(FARGMENT_MESSAGE)
                    }
                }
                return true
            }
        }
        findViewById<BottomNavigationView>(R.id.bottom_naigation)
            .setOnNavigationItemSelectedListener(bottomNavigationListener)
        // Passes the installed version code to the presenter, or 0 if it could not be read.
        mainModel.requestVersion(getVersionCode())
    }

    /**
     * Reads versionCode of this package. Any exception is swallowed and leaves the result at 0.
     */
    private fun getVersionCode(): Int {
        var version = 0
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            version = packageInfo.versionCode
        } catch (ignored: Exception) {

        }

        return version
    }

    override fun onBackPressed() {
        // First press only warns; a second press within 2 seconds exits the app
        if (lastClickTime <= 0) {
            SToast("再按一次退出应用")
            lastClickTime = System.currentTimeMillis()
        } else {
            // For example, a press at 10000 followed by one at 11500 gives 1500, which is under
            // 2000, so every activity is finished. A press at 13000 gives 3000 and falls to the
            // else branch.
            if (System.currentTimeMillis() - lastClickTime < 2000) {
                ActivityUtils.finishAllActivities()
            } else {
                // A late second press quietly restarts the window without showing the toast again.
                lastClickTime = System.currentTimeMillis()
            }
        }

    }

    /**
     * Queues a hide for each tab created so far. Null tabs are skipped because they were never
     * added.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        if (mSearchFragment != null)
            transaction.hide(mSearchFragment!!)
        if (mOrderFragment != null)
            transaction.hide(mOrderFragment!!)
        if (mHomeFragment != null)
            transaction.hide(mHomeFragment!!)
        if (receiptFragment != null)
            transaction.hide(receiptFragment!!)
        if (unreadMessagesFragment != null)
            transaction.hide(unreadMessagesFragment!!)
    }

    /**
     * Hiding all tabs and showing one in the same transaction keeps at most one tab visible. The
     * class-name tags are what initView looks up after recreation, so changing them would leave
     * restored fragments unfound and add duplicates beside them.
     */
    private fun showFragment(fragment: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        hideFragment(transaction)
        when (fragment) {
            FARGMENT_HOME -> if (mHomeFragment == null) {
                mHomeFragment = HomeFragment()
                transaction.add(R.id.frame_layout, mHomeFragment!!, HomeFragment::class.java.name)
            } else {
                transaction.show(mHomeFragment!!)
            }
            FRAGMENT_ORDER -> if (mOrderFragment == null) {
                mOrderFragment = OrderFragment()
                transaction.add(R.id.frame_layout, mOrderFragment!!, OrderFragment::class.java.name)
            } else {
                transaction.show(mOrderFragment!!)
            }
            FRAGMENT_SEARCH -> if (mSearchFragment == null) {
                mSearchFragment = SearchFragment()
                transaction.add(R.id.frame_layout, mSearchFragment!!, SearchFragment::class.java.name)
            } else {
                transaction.show(mSearchFragment!!)
            }
            FARGMENT_RECEIPT -> if (receiptFragment == null) {
                receiptFragment = ReceiptFragment()
                transaction.add(R.id.frame_layout, receiptFragment!!, ReceiptFragment::class.java.name)
            } else {
                transaction.show(receiptFragment!!)
            }
            FARGMENT_MESSAGE -> if (unreadMessagesFragment == null) {
                unreadMessagesFragment = UnreadMessagesFragment()
                transaction.add(R.id.frame_layout, unreadMessagesFragment!!, UnreadMessagesFragment::class.java.name)
            } else {
                transaction.show(unreadMessagesFragment!!)
            }
        }

        // commit schedules the transaction on the main thread rather than applying it immediately.
        transaction.commit()
    }

    override fun onResume() {
        super.onResume()
        if (mDownloadManager != null) {
            mDownloadManager!!.resume()
        }
    }

    override fun requestVersion(url: String) {
        // Each call builds a new DownloadManager, replacing any earlier one that onResume would
        // have resumed.
        mDownloadManager = DownloadManager(this)
        ConfirmDialogHelper.getInstance().showDialog(this, "发现新版本是否更新？", object : ConfirmDialogHelper.ConfirmListener {
            override fun positiveButton() {
                // The download starts only from the positive button and uses the URL passed to
                // requestVersion.
                mDownloadManager!!.downloadApk(url, "示例客户端", "新版本更新")
            }

        })
    }


}
