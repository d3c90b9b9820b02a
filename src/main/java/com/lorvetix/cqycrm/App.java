package com.lorvetix.cqycrm;

import android.app.Application;

import org.greenrobot.greendao.database.Database;

import sjzs.cqy.gen.DaoMaster;
import sjzs.cqy.gen.DaoSession;

/**
 * Application: holds the single instance and the greenDAO session of the local call table.
 */
public class App extends Application {

    // 本地通话记录数据库
    private static final String DB_NAME = "cqycrm.db";

    private static App instances;

    private DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        setDatabase();
    }

    public static App getInstances() {
        return instances;
    }

    /**
     * 设置greenDao
     */
    private void setDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
        Database db = helper.getWritableDb();
        mDaoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
