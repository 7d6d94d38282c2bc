/*
 * Keeps one DatabaseHelper for each application context, and through it one report database
 * session. Callers reach the session through getDaoSession or through the two DAO getters.
 * initDaoSession opens the writable database with ReportDaoMaster.DevOpenHelper, so a schema
 * change drops the local tables.
 */
package com.jalvito.commondatalib.database.helper;

import android.content.Context;

import com.jalvito.commondatalib.database.table_model.PublicityEditInfoDao;
import com.jalvito.commondatalib.database.table_model.ReportDaoMaster;
import com.jalvito.commondatalib.database.table_model.ReportDaoSession;
import com.jalvito.commondatalib.database.table_model.ReportImageDao;
import com.jalvito.data.local.BaseDaoHelper;

/**
 * Opens the app's greenDAO database (BaseDaoHelper.dbName) once per application and keeps its
 * session.
 */
public class DatabaseHelper extends BaseDaoHelper<ReportImageDao, ReportDaoSession> {
    /**
     * The shared helper. It is replaced when a different application context asks for it.
     */
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context);
    }

    /**
     * The helper belongs to the application context; a new application (as in each test run)
     * opens its own.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Contexts are compared by identity, so every context of one application maps to the same
        // helper.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new DatabaseHelper(appContext);
        }
        return instance;
    }

    public static ReportDaoSession getDaoSession(Context context) {
        return getInstance(context).getDaoSession();
    }

    @Override
    public void initDaoSession(Context context) {
        // The open helper creates the tables on first run, and getDatabase returns the writable
        // database.
        database = new ReportDaoMaster.DevOpenHelper(context, dbName).getDatabase();
        daoSession = new ReportDaoMaster(database).newSession();
        // The inherited dao field holds the report image DAO, which getReportImageDao returns.
        dao = daoSession.getReportImageDao();
    }

    public ReportImageDao getReportImageDao() {
        return dao;
    }

    public PublicityEditInfoDao getPublicityEditInfoDao() {
        // The DAO is taken from the session on each call.
        return daoSession.getPublicityEditInfoDao();
    }
}
