/*
 * Maps PublicityEditInfo to the PUBLICITY_EDIT_INFO SQLite table for greenDAO. One column order is
 * shared by the Properties ordinals, createTable, the bind indexes and the cursor offsets.
 * Changing it in one place without the others puts values into the wrong fields.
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
 * DAO for table "PUBLICITY_EDIT_INFO".
 */
public class PublicityEditInfoDao extends AbstractDao<PublicityEditInfo, Long> {

    public static final String TABLENAME = "PUBLICITY_EDIT_INFO";

    /**
     * Properties of entity PublicityEditInfo.
     */
    public static class Properties {
        /**
         * A property's ordinal is its cursor position, and one more than that is its bind index.
         * For example, Title is ordinal 4, bound at 5 and read at offset + 4. Only "_id" is the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Level = new Property(2, int.class, "level", false, "LEVEL");
        public final static Property State = new Property(3, int.class, "state", false, "STATE");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Extra = new Property(5, String.class, "extra", false, "EXTRA");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Tag = new Property(7, String.class, "tag", false, "TAG");
        public final static Property Url = new Property(8, String.class, "url", false, "URL");
        public final static Property Link = new Property(9, String.class, "link", false, "LINK");
        public final static Property Description = new Property(10, String.class, "description", false, "DESCRIPTION");
        public final static Property Timestamp = new Property(11, long.class, "timestamp", false, "TIMESTAMP");
    }

    public PublicityEditInfoDao(DaoConfig config) {
        super(config);
    }

    public PublicityEditInfoDao(DaoConfig config, ReportDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table. Without it, creating
        // the table a second time fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUBLICITY_EDIT_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"LEVEL\" INTEGER NOT NULL ," + // 2: level
                "\"STATE\" INTEGER NOT NULL ," + // 3: state
                "\"TITLE\" TEXT," + // 4: title
                "\"EXTRA\" TEXT," + // 5: extra
                "\"CONTENT\" TEXT," + // 6: content
                "\"TAG\" TEXT," + // 7: tag
                "\"URL\" TEXT," + // 8: url
                "\"LINK\" TEXT," + // 9: link
                "\"DESCRIPTION\" TEXT," + // 10: description
                "\"TIMESTAMP\" INTEGER NOT NULL );"); // 11: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUBLICITY_EDIT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PublicityEditInfo entity) {
        // Bindings are cleared first, so a reused statement drops the last entity's values and any
        // parameter skipped below stays NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so SQLite gives the row a new id through AUTOINCREMENT. A set
        // id is written as it is.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int and long fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getLevel());
        stmt.bindLong(4, entity.getState());
        bindString(stmt, 5, entity.getTitle());
        bindString(stmt, 6, entity.getExtra());
        bindString(stmt, 7, entity.getContent());
        bindString(stmt, 8, entity.getTag());
        bindString(stmt, 9, entity.getUrl());
        bindString(stmt, 10, entity.getLink());
        bindString(stmt, 11, entity.getDescription());
        stmt.bindLong(12, entity.getTimestamp());
    }

    /**
     * A null value is not bound, so the parameter keeps the NULL left by clearBindings.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PublicityEditInfo entity) {
        // Wraps the Android statement so that both overloads share one mapping.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the id is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PublicityEditInfo readEntity(Cursor cursor, int offset) {
        PublicityEditInfo entity = new PublicityEditInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PublicityEditInfo entity, int offset) {
        // Nullable columns are checked with isNull first, while the NOT NULL int and long columns
        // are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
        entity.setState(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExtra(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLink(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTimestamp(cursor.getLong(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(PublicityEditInfo entity, long rowId) {
        // After an insert, the generated row id is written back into the entity and returned as
        // its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PublicityEditInfo entity) {
        // A null entity gives a null key instead of failing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PublicityEditInfo entity) {
        // false means the entity has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets rows of this table be updated by key.
        return true;
    }
}
