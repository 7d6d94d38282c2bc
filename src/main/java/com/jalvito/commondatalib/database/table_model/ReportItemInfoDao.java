/*
 * Maps ReportItemInfo objects to REPORT_ITEM_INFO through greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, bindValues writes an entity's six fields into a prepared statement,
 * and readEntity rebuilds one from a cursor row. Property ordinals, column order, bind positions
 * and cursor offsets stay in one order, with each bind position one more than its ordinal. No
 * column is declared NOT NULL, so each field is read with a null check. After an insert,
 * updateKeyAfterInsert writes the new row id into the entity.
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
 * DAO for table "REPORT_ITEM_INFO".
 */
public class ReportItemInfoDao extends AbstractDao<ReportItemInfo, Long> {

    public static final String TABLENAME = "REPORT_ITEM_INFO";

    /**
     * Properties of entity ReportItemInfo.
     */
    public static class Properties {
        /**
         * The true flag makes _id the primary key, which is used as the entity's Long key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ReportId = new Property(1, Long.class, "reportId", false, "REPORT_ID");
        public final static Property AreaId = new Property(2, Long.class, "areaId", false, "AREA_ID");
        public final static Property PatrolName = new Property(3, String.class, "patrolName", false, "PATROL_NAME");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        public final static Property Images = new Property(5, String.class, "images", false, "IMAGES");
    }

    public ReportItemInfoDao(DaoConfig config) {
        super(config);
    }

    public ReportItemInfoDao(DaoConfig config, ReportDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept instead of the statement failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row for a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"REPORT_ITEM_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REPORT_ID\" INTEGER," + // 1: reportId
                "\"AREA_ID\" INTEGER," + // 2: areaId
                "\"PATROL_NAME\" TEXT," + // 3: patrolName
                "\"REMARK\" TEXT," + // 4: remark
                "\"IMAGES\" TEXT);"); // 5: images
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT_ITEM_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReportItemInfo entity) {
        // Null fields are skipped rather than bound, so clearing first keeps values from the
        // entity bound last out of this row.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves position 1 NULL, so SQLite assigns the next AUTOINCREMENT id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long reportId = entity.getReportId();
        // The boxed ids are bound only when set, so a null reportId or areaId is stored as NULL,
        // not 0.
        if (reportId != null) {
            stmt.bindLong(2, reportId);
        }
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(3, areaId);
        }
        bindString(stmt, 4, entity.getPatrolName());
        bindString(stmt, 5, entity.getRemark());
        // images is stored whole, with its separators, in one TEXT column.
        bindString(stmt, 6, entity.getImages());
    }

    /**
     * Leaving a null value unbound keeps the parameter NULL after clearBindings.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReportItemInfo entity) {
        // Wraps the Android statement so that both overloads share the binding code above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReportItemInfo readEntity(Cursor cursor, int offset) {
        ReportItemInfo entity = new ReportItemInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReportItemInfo entity, int offset) {
        // offset is the first cursor column of this entity, e.g. 0 for a query on this table
        // alone; each field is at offset plus its Property ordinal.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReportId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAreaId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPatrolName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImages(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReportItemInfo entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it lets the same object be updated or
        // deleted by key later.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReportItemInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ReportItemInfo entity) {
        // A null id means the entity has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
