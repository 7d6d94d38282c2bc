/*
 * Opens the database file push_timestamp.db at version 1. On first creation it makes a
 * single-column table keyed by timestamp. An upgrade changes nothing.
 */
package com.oblatix.push.sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

/**
 * 时间戳数据库操作
 */
@NBSInstrumented
public class TimestampDbHelper extends SQLiteOpenHelper {

    //数据库版本
    protected static int DATABASE_VERSION = 1;

    //数据库名
    protected static String DATABASE_NAME = "push_timestamp.db";

    /**
     * Name and version are read from static non-final fields, so assigning them before
     * construction changes which file and version are opened.
     */
    public TimestampDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // "if not exists" makes the statement harmless if the table is already there.
        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL("create table if not exists push_timestamp(timestamp LONG PRIMARY KEY)");
        } else {
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, "create table if not exists push_timestamp(timestamp LONG PRIMARY KEY)");
        }
    }

    /**
     * Raising the version runs this empty method, so an existing table and its rows are kept as
     * they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
