/*
 * Abstract base for a greenDAO helper. The constructor stores the Context and then calls
 * initDaoSession, which subclasses implement to fill daoSession, database and dao. Subclass field
 * initializers have not run yet when that call executes.
 */
package com.jalvito.data.local;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * @describe 数据库生成DaoSession抽取基类
 */
public abstract class BaseDaoHelper<T, C> {
    public static String dbName = "notes-db";
    protected Context context;
    protected C daoSession;
    protected Database database;
    protected T dao;

    public BaseDaoHelper(Context context) {
        this.context = context;
        initDaoSession(this.context);
    }

    public C getDaoSession() {
        return daoSession;
    }

    public abstract void initDaoSession(Context context);
}
