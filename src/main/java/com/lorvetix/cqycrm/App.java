/*
 * Opens the local call-record database at process start and keeps one application object reachable
 * through getInstances. onCreate stores the instance before opening the database, so both
 * getInstances and getDaoSession return null until onCreate has run.
 */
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
        // 升级时保留已存的通话记录：只补建缺少的表，不删表重建
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this, DB_NAME) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        // Opens the database on the calling thread, creating it if needed, so a first open or an
        // upgrade runs during app startup.
        Database db = helper.getWritableDb();
        mDaoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
