/*
 * Records push timestamps in the SQLite table push_timestamp so a caller can ask whether a given
 * timestamp was seen before. A single shared instance comes from getInstance or init. Building it
 * prunes rows older than the start of the current UTC day. Each operation opens a database from
 * the helper and closes it before returning.
 */
package com.oblatix.push.sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.oblatix.push.sdk.util.PushLogger;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

/**
 * 时间戳数据库操作类
 */
@NBSInstrumented
public class TimestampDao {

    //数据库操作类单例
    private static TimestampDao instance;

    public TimestampDbHelper dbHelper;

    /**
     * The pruning argument is whole days since the epoch, truncated by integer division. Example:
     * 1,700,000,050,000 ms becomes day 19675, which deleteExpired turns back into
     * 1,699,920,000,000, that day's UTC midnight.
     */
    public TimestampDao(Context context) {
        if (null == dbHelper) {
            dbHelper = new TimestampDbHelper(context);
        }
        //每次创建数据库的时候，清空之前的数据。
        deleteExpired(System.currentTimeMillis() / (24 * 3600 * 1000));
    }

    /**
     * The first call creates the instance; later calls return it and ignore the context passed.
     */
    public static TimestampDao getInstance(Context context) {
        if (null == instance) {
            instance = new TimestampDao(context);
        }
        return instance;
    }

    public static void init(Context context) {
        if (null == instance) {
            instance = new TimestampDao(context);
        }
    }

    public void insertTimestamp(long timestamp) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", timestamp);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Both branches insert the same row, and any non-null database takes the instrumented
        // call. The primary key on timestamp rejects a value that is already stored.
        if (!(db instanceof SQLiteDatabase)) {
            db.insert("push_timestamp", null, contentValues);
        } else {
            NBSSQLiteInstrumentation.insert(db, "push_timestamp", null, contentValues);
        }
        db.close();
    }

    /**
     * Returns true only when at least one row matches the timestamp exactly; any exception is
     * printed and the result stays false.
     */
    public boolean isExist(long timestamp) {
        PushLogger.log("DBUTILS", "dbtuils  timestamp getIsExist  = " + timestamp);
        boolean isExist = false;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            String[] columns = {"timestamp"};
            String selection = "timestamp=?";
            String[] selectionArgs = {String.valueOf(timestamp)};
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.query("push_timestamp", columns, selection,
                        selectionArgs, null, null, null);
            } else {
                cursor = NBSSQLiteInstrumentation.query(db, "push_timestamp", columns, selection,
                        selectionArgs, null, null, null);
            }
            if (null != cursor) {
                if (cursor.getCount() > 0) {
                    isExist = true;
                } else {
                    isExist = false;
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            // The database and cursor are closed whether or not the query succeeded.
            db.close();
            if (null != cursor) {
                cursor.close();
            }
        }

        PushLogger.log("DBUTILS", "dbtuils  timestamp getIsExist  = " + isExist);
        return isExist;
    }

    /**
     * Takes days since the epoch, not milliseconds. It multiplies back to the millisecond start of
     * that day and deletes rows strictly earlier than it.
     */
    public void deleteExpired(long timestamp) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        PushLogger.log("DBUTILS", "dbtuils  delete timestamp  = " + timestamp);
        long outTime = timestamp * 24 * 3600 * 1000;
        String where = "timestamp<?";
        String[] condition = {String.valueOf(outTime)};
        int count = !(db instanceof SQLiteDatabase)
                ? db.delete("push_timestamp", where, condition)
                : NBSSQLiteInstrumentation.delete(db, "push_timestamp", where, condition);
        // The count is the number of rows the delete removed.
        PushLogger.log("DBUTILS", "delete  count = " + count);
        db.close();
    }

}
