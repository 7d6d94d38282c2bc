/*
 * Maps ReportInfo objects to the REPORT_INFO table through greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, bindValues writes the twelve fields into a prepared statement, and
 * readEntity reads them back from a cursor row. Queries name columns through the Properties
 * constants, whose column names need not match the field names, while the entity itself is read
 * and written only through its getters and setters. Column order, Property ordinals, bind
 * positions (ordinal plus one) and cursor offsets must stay aligned. After each insert, the new
 * row id is written back into the entity.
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
 * DAO for table "REPORT_INFO".
 */
public class ReportInfoDao extends AbstractDao<ReportInfo, Long> {

    public static final String TABLENAME = "REPORT_INFO";

    /**
     * Properties of entity ReportInfo. OrgCode and Status are named after their columns: they hold
     * the entity's phone (shop code) and updateTime (upload state).
     */
    public static class Properties {
        /**
         * The true flag makes _id the primary key and the entity's Long key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property OrgCode = new Property(3, String.class, "phone", false, "ORG_CODE");
        public final static Property ShopName = new Property(4, String.class, "shopName", false, "SHOP_NAME");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property Tag = new Property(7, String.class, "tag", false, "TAG");
        /**
         * An int property, so its column is declared NOT NULL and is read without a null check.
         */
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property CreateTime = new Property(10, String.class, "createTime", false, "CREATE_TIME");
        /**
         * A query on the upload state, e.g. Status equal to "F", filters on the STATUS column,
         * while the entity sets that value with setUpdateTime.
         */
        public final static Property Status = new Property(11, String.class, "updateTime", false, "STATUS");
    }

    public ReportInfoDao(DaoConfig config) {
        super(config);
    }

    public ReportInfoDao(DaoConfig config, ReportDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of the statement
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REPORT_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"NAME\" TEXT," + // 2: name
                "\"ORG_CODE\" TEXT," + // 3: phone
                "\"SHOP_NAME\" TEXT," + // 4: shopName
                "\"CONTENT\" TEXT," + // 5: content
                "\"TITLE\" TEXT," + // 6: title
                "\"TAG\" TEXT," + // 7: tag
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"REMARK\" TEXT," + // 9: remark
                "\"CREATE_TIME\" TEXT," + // 10: createTime
                "\"STATUS\" TEXT);"); // 11: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReportInfo entity) {
        // Null fields are skipped instead of bound, so clearing first keeps the values of the
        // entity bound last out of this row.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves position 1 NULL, so SQLite assigns a new AUTOINCREMENT id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        // USER_ID allows NULL, so a missing userId is stored as NULL rather than 0.
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        bindString(stmt, 3, entity.getName());
        // phone goes to position 4, which is the ORG_CODE column.
        bindString(stmt, 4, entity.getPhone());
        bindString(stmt, 5, entity.getShopName());
        bindString(stmt, 6, entity.getContent());
        bindString(stmt, 7, entity.getTitle());
        bindString(stmt, 8, entity.getTag());
        // type is a primitive int and is always bound, so an entity whose type was never set
        // stores 0.
        stmt.bindLong(9, entity.getType());
        bindString(stmt, 10, entity.getRemark());
        bindString(stmt, 11, entity.getCreateTime());
        // updateTime goes to position 12, which is the STATUS column.
        bindString(stmt, 12, entity.getUpdateTime());
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReportInfo entity) {
        // Wraps the Android statement so that both overloads share the binding code above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReportInfo readEntity(Cursor cursor, int offset) {
        ReportInfo entity = new ReportInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReportInfo entity, int offset) {
        // offset is the first cursor column of this entity, e.g. 0 for a query on this table
        // alone, and each field sits at offset plus its Property ordinal.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // There is no null check because TYPE is NOT NULL.
        entity.setType(cursor.getInt(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The STATUS column is read back into updateTime.
        entity.setUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReportInfo entity, long rowId) {
        // Storing rowId lets the same object be updated or deleted later by its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReportInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ReportInfo entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
