/*
 * Sets up process-wide services when the application starts. onCreate registers a crash handler
 * that relaunches the app, configures two logging libraries, and starts push and swipe-back
 * support. It then publishes the instance in the companion, opens the database and configures the
 * shared HTTP client. The crash handler is registered first, so a crash in any later step goes
 * through it. The database fields are filled only by initDatabase, so their getters return null
 * until onCreate has run it.
 */
package com.welterel.xiongenclient

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.multidex.MultiDex
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.welterel.xiongenclient.db.DaoMaster
import com.welterel.xiongenclient.db.DaoSession
import com.lzy.okgo.OkGo
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import java.util.logging.Level

class App: Application() {
    private var mHelper: DaoMaster.DevOpenHelper? = null
    private var db: SQLiteDatabase? = null
    private var daoMaster: DaoMaster? = null
    private var daoSession: DaoSession? = null

    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    /**
     * Opens the writable database named xiongenclient-db through the helper, wraps it in a
     * DaoMaster and keeps one session from it. Each step needs the object made by the step before
     * it.
     */
    private fun initDatabase(){
        mHelper = DaoMaster.DevOpenHelper(this, "xiongenclient-db", null);
        db = mHelper!!.writableDatabase;
        daoMaster = DaoMaster(db);
        daoSession = daoMaster!!.newSession();
    }

    fun getDaoSession(): DaoSession? {
        return daoSession;
    }
    /**
     * Returns the same value as App.instance, so it can only be called once a caller already holds
     * an App.
     */
    fun getInstance(): App {
        return instance
    }
    fun getDb():SQLiteDatabase?{
        return db;
    }

    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(1)
            .tag("XIONGENCLIENT")
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    private fun initOkGo() {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor("result")
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        loggingInterceptor.setColorLevel(Level.INFO)
        builder.addInterceptor(loggingInterceptor)
        // Read, write and connect timeouts are each 300000 ms, which is five minutes. OkGo then
        // retries a failed request up to 3 times.
        builder.readTimeout(300000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(300000, TimeUnit.MILLISECONDS)
        builder.connectTimeout(300000, TimeUnit.MILLISECONDS)
        OkGo.getInstance().init(this)
            .setOkHttpClient(builder.build())
            .setRetryCount(3)
    }
    /**
     * attachBaseContext runs before onCreate, so MultiDex is installed before the libraries
     * initialised there are loaded.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun initLog(){
        LogUtils.getConfig()
            .setLogSwitch(true)// 设置 log 总开关
            .setConsoleSwitch(true)// 设置是否输出到控制台开关
            .setGlobalTag("XIONGENCLIENT")// 设置 log 全局标签
            .setLogHeadSwitch(true)// 设置 log 头信息开关
            .setLog2FileSwitch(false)// 打印 log 时是否存到文件的开关
            .setDir("")// 日志文件目录
            .setFilePrefix("logclient")// 日志文件前缀
            .setBorderSwitch(true)// 输出日志是否带边框开关
            .setSingleTagSwitch(true)// 一条日志仅输出一条
            .setConsoleFilter(Log.VERBOSE)// log 的控制台过滤器，和 logcat 过滤器同理
            .setFileFilter(Log.VERBOSE)// log 文件过滤器，和 logcat 过滤器同理
            .setStackDeep(1)// log 栈深度
            .setStackOffset(0)// 设置栈偏移
    }

    override fun onCreate() {
        super.onCreate()
        CrashUtils.init(CrashRelaunchHandler)
        initLogger()
        initLog()
        //打开极光调试
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
        BGASwipeBackHelper.init(this, null)
        instance = this
        initDatabase();
        initOkGo()
    }

    // 崩溃后等待一秒再重启应用
    private object CrashRelaunchHandler : CrashUtils.OnCrashListener {
        /**
         * Blocks the crashing thread for 1000 ms with runBlocking, then calls AppUtils.relaunchApp
         * to restart the application.
         */
        override fun onCrash(crashInfo: CrashUtils.CrashInfo?) {
            runBlocking {
                delay(1000)
            }
            AppUtils.relaunchApp()
        }
    }
}
