/*
 * Contract for a greenDAO open helper that performs an upgrade from a given old version and
 * exposes its Database.
 */
package com.jalvito.data.local;

import org.greenrobot.greendao.database.Database;

public interface IDevOpenHelper {

    void upgrade(Database db, int oldVersion);

    Database getDatabase();
}
