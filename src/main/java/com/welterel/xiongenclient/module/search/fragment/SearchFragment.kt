/*
 * Runs a product search screen with a text search box, a result list and a side drawer of filter
 * groups built from the kind data the presenter returns. `initView` asks the presenter for all
 * kinds, and `getKindData` then builds the groups, the grid adapter and the listeners, so the
 * drawer and search box react only after that reply. `onStart` runs an empty-text search, the
 * keyboard search key runs a text search, and closing the drawer sends the chosen filters with the
 * number range through `doIfSearch`. Both success callbacks end in `setReView`, which swaps in a
 * fresh result adapter and hides the loading dialog. `searchText`, `data` and `adapter` are shared
 * between these listeners and callbacks.
 */
package com.welterel.xiongenclient.module.search.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welterel.xiongenclient.R
import com.welterel.xiongenclient.base.BaseFragment
import com.welterel.xiongenclient.model.CarModelResult
import com.welterel.xiongenclient.model.ApiResponse
import com.welterel.xiongenclient.model.KindGroup
import com.welterel.xiongenclient.model.KindItem
import com.welterel.xiongenclient.module.search.adapter.CommodityAdapter
import com.welterel.xiongenclient.module.search.adapter.KindAdapter
import com.welterel.xiongenclient.view.SearchView
import com.welterel.xiongenclient.view.presenter.SearchPresenter
import com.welterel.xiongenclient.utils.PreferenceHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONException
import org.json.JSONObject

class SearchFragment : BaseFragment(), SearchView {
    @BindView(R.id.title)
    lateinit var title: TextView
    @BindView(R.id.right)
    lateinit var right: TextView

    @BindView(R.id.drawerlayout)
    lateinit var drawerlayout: DrawerLayout

    @BindView(R.id.searchEdit)
    lateinit var searchEdit: EditText
    @BindView(R.id.title_back)
    lateinit var titleBack: ImageButton
    @BindView(R.id.kindReView)
    lateinit var kindReView: RecyclerView
    @BindView(R.id.searchReView)
    lateinit var searchReView: RecyclerView
    @BindView(R.id.minNumEt)
    lateinit var minNumEt: EditText
    @BindView(R.id.maxNumEt)
    lateinit var maxNumEt: EditText
    @BindView(R.id.reset)
    lateinit var reset: TextView
    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * The presenter gets this fragment as its view, so its replies come back through the
     * `SearchView` overrides further down.
     */
    private val searchModel = SearchPresenter(this)
    private val searchDatas = ArrayList<Any>()
    /**
     * Holds the current text of `searchEdit`, kept in step by `SearchTextWatcher`. `setReView`
     * reads it to tell an empty-text search from a typed one.
     */
    private var searchText: String = ""
    private var adapter: KindAdapter? = null
    /**
     * Filter groups for the drawer. The field stays null until `getKindData` fills it.
     */
    private var list: MutableList<MultiItemEntity>? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var commodityAdapter: CommodityAdapter? = null
    /**
     * Set in `initView`. The only reader is `lazyLoad`, whose branch does nothing.
     */
    internal var isPrepared: Boolean = false
    /**
     * Keeps the result list of the latest search made with empty text. A typed search leaves it
     * unchanged.
     */
    private var datas: List<ApiResponse.GoodsItem>? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_search
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        isPrepared = true
        // The bottom navigation belongs to the host activity. The drawer code hides it while the
        // drawer is open and shows it again when the drawer closes.
        bottomNavigationView = activity!!.findViewById<View>(R.id.bottom_naigation) as BottomNavigationView
        titleBack.visibility = View.INVISIBLE
        title.text = "搜索"
        right.text = "筛选"
        // Starts the kind request. Its reply in `getKindData` is what wires up the drawer and all
        // listeners.
        searchModel.getAllKind()

    }

    override fun lazyLoad() {
        super.lazyLoad()
        if (isPrepared && !isVisible) {
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs the empty-text search only when the fragment is marked visible to the user. The
        // user id comes from preferences and falls back to 0 when none is stored.
        if (userVisibleHint) {
            showLoadingDialog("正在加载...")
            searchModel.doSearch("", PreferenceHelper.getInstance().getInt(context, "userId", 0))
        }
    }


    inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Copies the whole text on every change, so `searchText` always matches the box,
            // including after it is cleared to empty.
            searchText = charSequence.toString()
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    private fun initListener() {
        // This method runs from `getKindData`, so a second kind reply would add a second watcher
        // to the same box.
        this.searchEdit.addTextChangedListener(SearchTextWatcher())
        this.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled. Returning true consumes it, while
                // any other action returns false and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    unkeyboard()
                    // An empty box gives only a hint toast and sends no request.
                    if (searchText != "") {
                        SToast("search:" + searchText.toString())
                        searchModel.doSearch(searchText, PreferenceHelper.getInstance().getInt(context, "userId", 0))
                    } else {
                        SToast("您未输入任何内容")
                    }
                    return true
                }
                return false
            }
        })
        this.drawerlayout.setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
            }

            // Applies the chosen filters and the number range once the filter drawer is closed
            override fun onDrawerClosed(drawerView: View) {
                bottomNavigationView!!.visibility = View.VISIBLE
                // The user's selection replaces any earlier filter object. `userId` and the bounds
                // below are then added to that same JSON object before it goes to the presenter.
                // For example, a min of "5" with an empty max adds `minNum` 5 and no `maxNum` key.
                data = adapter!!.getUserChooseMap()
                val minNum = minNumEt.text.toString()
                val maxNum = maxNumEt.text.toString()
                try {
                    data!!.put("userId", PreferenceHelper.getInstance().getInt(context, "userId", 0))
                    // An empty field, or text that is not a whole number in the Int range, leaves
                    // its key out of the filter, so that bound is not limited.
                    if (minNum != "") {
                        minNum.toIntOrNull()?.let { data!!.put("minNum", it) }
                    }
                    if (maxNum != "") {
                        maxNum.toIntOrNull()?.let { data!!.put("maxNum", it) }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs on every drawer close, even when the selection has not changed.
                searchModel.doIfSearch(data, PreferenceHelper.getInstance().getInt(context, "userId", 0))

            }


            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    private var data: JSONObject? = null
    @OnClick(R.id.right, R.id.reset)
    fun onViewClicked(view: View) {
        // The title's right text opens the filter drawer from the end side and hides the bottom
        // navigation. Reset clears the selection inside the kind adapter. Both buttons depend on
        // views or an adapter set up earlier.
        when (view.id) {
            R.id.right ->{
                this.drawerlayout.openDrawer(GravityCompat.END)
                bottomNavigationView!!.visibility = View.GONE
            }
            // `adapter` is set only after kind data has arrived, so pressing reset before then
            // fails on the `!!`.
            R.id.reset ->adapter!!.reset()

        }
    }

    private fun getChooseDatas(){

    }
    override fun onShowLoading() {
        showLoadingDialog("查找中...")
    }

    override fun onHideLoading() {
        this.dismissLoadingDialog()
    }

    override fun onShowError(message: String) {
        // The loading dialog is dismissed before the message shows, so a failed request does not
        // leave it on screen.
        onHideLoading()
        SToast(message)
    }

    override fun getKindData(bean: CarModelResult.CarModelData) {
        // The three steps run in order: the group list must exist before `initDrawerLayout` builds
        // the adapter from it, and the listeners read that adapter when the drawer closes.
        list = getDataKind(bean)
        initDrawerLayout()
        initListener()
    }

    private fun getDataKind(kindData: CarModelResult.CarModelData): ArrayList<MultiItemEntity> {
        // Groups are appended in a fixed order: years, gearbox, car, displacement, brand name,
        // engine, then model name. A field whose list is empty adds no group at all.
        val list = ArrayList<MultiItemEntity>()
        if (kindData.years.size > 0) {
            val yearKind = addKind("年份", kindData.years)
            if (yearKind != null) {
                list.add(yearKind)
            }
        }
        if (kindData.gearbox.size > 0) {
            val gearboxKind = addKind("波箱型号", kindData.gearbox)
            if (gearboxKind != null) {
                list.add(gearboxKind)
            }
        }
        if (kindData.car.size > 0) {
            val carKind = addKind("车型", kindData.car)
            if (carKind != null) {
                list.add(carKind)
            }
        }
        if (kindData.displacement.size > 0) {
            val displacementKind = addKind("排量", kindData.displacement)
            if (displacementKind != null) {
                list.add(displacementKind)
            }
        }
        if (kindData.brandname.size > 0) {
            val brandnameKind = addKind("品牌", kindData.brandname)
            if (brandnameKind != null) {
                list.add(brandnameKind)
            }
        }
        if (kindData.engine.size > 0) {
            val engineKind = addKind("发动机型号", kindData.engine)
            if (engineKind != null) {
                list.add(engineKind)
            }
        }
        if (kindData.modelname.size > 0) {
            val modelnameKind = addKind("底盘型号", kindData.modelname)
            if (modelnameKind != null) {
                list.add(modelnameKind)
            }
        }

        return list
    }

    /**
     * Builds one group titled `s` with one `KindItem` per string, kept in list order. It returns
     * null only when `list` is null. A non-null empty list still gives a group with no sub items.
     */
    private fun addKind(s: String, list: List<String>?): KindGroup? {
        val kindGroup = KindGroup()
        if (list != null) {
            kindGroup.setKindName(s)
            for (i in list.indices) {
                val kindItem = KindItem()
                kindItem.setKind(list[i])
                kindGroup.addSubItem(kindItem)
            }
            return kindGroup
        }
        return null
    }

    private fun initDrawerLayout() {
        adapter = if (list != null) {
            KindAdapter(list!!)
        } else {
            null
        }
        // The grid has three columns. With the span lookup below, a group header fills a whole row
        // and its items sit three per row. For example, a header with five items takes one full
        // row, then rows of three and two.
        val manager = GridLayoutManager(activity, 3)
        // Sub items (view type 2) take one cell, group headers span the whole row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter!!.getItemViewType(position) == KindAdapter.TYPE_KIND) {
                    1
                } else manager.spanCount
            }
        }
        kindReView.adapter = adapter
        kindReView.layoutManager = manager
        // Every group starts expanded, so all filter choices are shown without tapping the
        // headers.
        adapter!!.expandAll()
    }

    private fun setReView(datas: List<ApiResponse.GoodsItem>?) {

        // Only an empty-text search overwrites the stored `datas`. A typed search shows its
        // results without replacing them.
        if (searchText == "") {
            this@SearchFragment.datas = datas
        }
        if (datas != null) {
            // Each call builds a new layout manager and adapter, so the old result list is fully
            // replaced rather than merged.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            commodityAdapter = CommodityAdapter(R.layout.item_commodity, datas!!)
            searchReView.layoutManager = layoutManager
            searchReView.adapter = commodityAdapter
        } else {
            SToast("查找不到该商品信息")
        }
        // Runs on both branches, so the loading dialog from `onStart` or the presenter is closed
        // in every case.
        onHideLoading()
    }

    override fun doSearchSuccess(dataBeans: List<ApiResponse.GoodsItem>) {
        // Holds the fragment's monitor while the list is replaced. The filter callback below calls
        // `setReView` without it.
        synchronized(this) { setReView(dataBeans) }
    }

    override fun doFilterSearchSuccess(dataBeans: List<ApiResponse.GoodsItem>) {
        setReView(dataBeans)
    }

    companion object {
        private val TAG = "SearchFragment"

        @SuppressLint("StaticFieldLeak")
        private var SEARCH: SearchFragment? = null
        /**
         * Creates the fragment on first call and keeps it in a static field, so every later call
         * returns that same instance.
         */
        fun getInstance(): SearchFragment {
            if (SEARCH == null) {
                SEARCH = SearchFragment()
            }
            return SEARCH!!
        }
    }
}
