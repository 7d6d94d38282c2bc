/*
 * Maps ReportImage objects to the REPORT_IMAGE table through greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, bindValues copies an entity's fields into a prepared statement,
 * and readEntity rebuilds an entity from a cursor row. The Properties ordinals, the CREATE TABLE
 * column order, the 1-based bind positions and the 0-based cursor offsets all use one order, so a
 * new column has to go in at the same place in all four. After an insert, updateKeyAfterInsert
 * writes the new row id back into the entity, where getKey and hasKey then see it.
 */
package com.jalvito.commondatalib.database.table_model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REPORT_IMAGE".
 */
public class ReportImageDao extends AbstractDao<ReportImage, Long> {

    public static final String TABLENAME = "REPORT_IMAGE";

    /**
     * Properties of entity ReportImage.
     */
    public static class Properties {
        /**
         * The true flag marks _id as the primary key, which greenDAO uses as the entity's Long
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ReportId = new Property(1, long.class, "reportId", false, "REPORT_ID");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Thumbnail = new Property(3, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(5, String.class, "updateTime", false, "UPDATE_TIME");
    }

    public ReportImageDao(DaoConfig config) {
        super(config);
    }

    public ReportImageDao(DaoConfig config, ReportDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table leaves it
        // unchanged instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from giving a new row the id of a deleted one.
        db.execSQL("CREATE TABLE " + constraint + "\"REPORT_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REPORT_ID\" INTEGER NOT NULL ," + // 1: reportId
                "\"PATH\" TEXT," + // 2: path
                "\"THUMBNAIL\" TEXT," + // 3: thumbnail
                "\"CREATE_TIME\" TEXT," + // 4: createTime
                "\"UPDATE_TIME\" TEXT);"); // 5: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReportImage entity) {
        // Null fields are skipped rather than bound, so clearing first keeps a value from the
        // entity bound last to this reused statement out of the new row.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves position 1 as NULL, and SQLite then assigns a new AUTOINCREMENT id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are cursor offsets plus one: position 2 is column 1, REPORT_ID.
        stmt.bindLong(2, entity.getReportId());
        bindString(stmt, 3, entity.getPath());
        bindString(stmt, 4, entity.getThumbnail());
        bindString(stmt, 5, entity.getCreateTime());
        bindString(stmt, 6, entity.getUpdateTime());
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReportImage entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReportImage readEntity(Cursor cursor, int offset) {
        ReportImage entity = new ReportImage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReportImage entity, int offset) {
        // offset is the cursor column where this entity's columns start, e.g. 0 for a query on
        // this table alone; each field is read at offset plus its Property ordinal.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // There is no null check because REPORT_ID is NOT NULL.
        entity.setReportId(cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbnail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReportImage entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it lets the same object be updated or
        // deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReportImage entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ReportImage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
