package com.jalvito.commondatalib.database.manager;

import android.app.Application;

import com.jalvito.commondatalib.database.helper.DatabaseHelper;
import com.jalvito.commondatalib.database.table_model.ReportDaoSession;

/**
 * The application's report database session, the same one DatabaseHelper keeps.
 */
public class DatabaseManager {

    public static ReportDaoSession getDaoSession(Application application) {
        return DatabaseHelper.getDaoSession(application);
    }
}
