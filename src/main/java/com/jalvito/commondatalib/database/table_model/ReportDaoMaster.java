/*
 * Ties the report and publicity-draft DAOs to schema version 1. It creates or drops all four
 * tables, and opens sessions that share its registered DAO configs. DevOpenHelper creates the
 * tables on first open and rebuilds them on any upgrade.
 */
package com.jalvito.commondatalib.database.table_model;

import android.content.Context;

import com.jalvito.data.local.IDevOpenHelper;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of schema version 1: creates the tables and opens ReportDaoSessions on them.
 */
public class ReportDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper. Raising it runs onUpgrade, which drops every table here.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The tables are created in registration order. Each DAO creates its own table.
        ReportInfoDao.createTable(db, ifNotExists);
        ReportItemInfoDao.createTable(db, ifNotExists);
        ReportImageDao.createTable(db, ifNotExists);
        PublicityEditInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ReportInfoDao.dropTable(db, ifExists);
        ReportItemInfoDao.dropTable(db, ifExists);
        ReportImageDao.dropTable(db, ifExists);
        PublicityEditInfoDao.dropTable(db, ifExists);
    }

    public ReportDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every DAO the session uses must be registered here, because ReportDaoSession looks up
        // each class's config in daoConfigMap and clones it, and an unregistered class gives null
        // there.
        registerDaoClass(ReportInfoDao.class);
        registerDaoClass(ReportItemInfoDao.class);
        registerDaoClass(ReportImageDao.class);
        registerDaoClass(PublicityEditInfoDao.class);
    }

    @Override
    public ReportDaoSession newSession() {
        // The default session uses the Session identity scope, so loaded entities are cached per
        // session.
        return new ReportDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public ReportDaoSession newSession(IdentityScopeType type) {
        return new ReportDaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open; an older schema is dropped and created again (all local
     * data is lost).
     */
    public static class DevOpenHelper extends DatabaseOpenHelper implements IDevOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            upgrade(db, oldVersion);
        }

        @Override
        public void upgrade(Database db, int oldVersion) {
            // Drops the tables with IF EXISTS and creates them again, so all local data is lost on
            // any version change.
            dropAllTables(db, true);
            onCreate(db);
        }

        @Override
        public Database getDatabase() {
            // Returns the writable database, opening it if needed.
            return getWritableDb();
        }
    }
}
