/*
 * Room's concrete database behind BigFontDatabase, at schema version 1 with the tables fonts and
 * histories. createOpenHelper wires a delegate that creates, drops and validates those tables and
 * forwards open, create and destructive-migration events to registered callbacks. The resulting
 * helper opens the named file through the configured factory. The invalidation tracker watches
 * both tables, clearAllTables empties them in one transaction, and each DAO is built lazily once
 * per database object.
 */
package com.calbedor.fontsize.android.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.FontDao;
import app.database.dao.FontDaoImpl;
import app.database.dao.HistoryDao;
import app.database.dao.HistoryDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BigFontDatabase_Impl extends BigFontDatabase {
    /**
     * Written once under the lock in getFontDao; volatile so the unlocked read sees a fully built
     * DAO.
     */
    public volatile FontDao fontDao;

    public volatile HistoryDao historyDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) sets schema version 1. The first hash passed below must equal the one
        // createAllTables writes into room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // title may be null, but size may not. Keep these columns in step with the checks
                // in onValidateSchema below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `fonts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `size` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `size` REAL NOT NULL, `date` INTEGER NOT NULL)");
                // room_master_table keeps one row, id 42, holding the identity hash; INSERT OR
                // REPLACE overwrites that row instead of adding another.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd890b20aa4f7c0790d7a4c42a130e56a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on a destructive migration: both tables are dropped first, then each
                // registered callback is told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `fonts`");
                _db.execSQL("DROP TABLE IF EXISTS `histories`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker started before user callbacks run,
                // so onOpen callbacks see a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before a migration; this schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsFonts = new HashMap<String, TableInfo.Column>(3);
                // TableInfo.Column arguments are name, SQL type, not null, primary key position (1
                // for id, 0 otherwise) and default value. title is the only nullable column.
                _columnsFonts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFonts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFonts.put("size", new TableInfo.Column("size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFonts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFonts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFonts = new TableInfo("fonts", _columnsFonts, _foreignKeysFonts, _indicesFonts);
                // Reads the table as it exists in the file. Any difference in columns, types,
                // nullability, keys or indices fails validation with an Expected/Found message.
                final TableInfo _existingFonts = TableInfo.read(_db, "fonts");
                if (!_infoFonts.equals(_existingFonts)) {
                    return new RoomOpenHelper.ValidationResult(false, "fonts(com.calbedor.fontsize.android.data.entity.ItemFont).\n"
                            + " Expected:\n" + _infoFonts + "\n"
                            + " Found:\n" + _existingFonts);
                }
                final HashMap<String, TableInfo.Column> _columnsHistories = new HashMap<String, TableInfo.Column>(4);
                _columnsHistories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistories.put("size", new TableInfo.Column("size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistories.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistories = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistories = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistories = new TableInfo("histories", _columnsHistories, _foreignKeysHistories, _indicesHistories);
                // histories is checked only after fonts passed; a mismatch in either returns the
                // first failure found.
                final TableInfo _existingHistories = TableInfo.read(_db, "histories");
                if (!_infoHistories.equals(_existingHistories)) {
                    return new RoomOpenHelper.ValidationResult(false, "histories(com.calbedor.fontsize.android.data.entity.History).\n"
                            + " Expected:\n" + _infoHistories + "\n"
                            + " Found:\n" + _existingHistories);
                }
                // Both tables match the entity definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "d890b20aa4f7c0790d7a4c42a130e56a", "d6ac1cfb29aa047c620343bf44936060");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(_openCallback)
                .build();
        // The helper comes from the factory in the configuration, so the SQLite implementation is
        // set by whoever built that configuration, not here.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views, so only fonts and histories are watched for changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fonts","histories");
    }

    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Both deletes run in one transaction. setTransactionSuccessful is reached only if neither
        // throws, and endTransaction in finally commits or rolls back.
        super.beginTransaction();
        try {
            _db.execSQL("DELETE FROM `fonts`");
            _db.execSQL("DELETE FROM `histories`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Lists, for each DAO interface, the type converter classes its implementation needs.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FontDao.class, FontDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto migrations exist for version 1, so this and the next
        // method return empty collections.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public FontDao getFontDao() {
        // Double-checked lazy creation: the fast path skips the lock once the DAO exists. The
        // check inside synchronized(this) builds at most one FontDaoImpl per database object.
        if (fontDao != null) {
            return fontDao;
        } else {
            synchronized(this) {
                if(fontDao == null) {
                    fontDao = new FontDaoImpl(this);
                }
                return fontDao;
            }
        }
    }
    @Override
    public HistoryDao getHistoryDao() {
        // Same pattern as getFontDao, building at most one HistoryDaoImpl.
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new HistoryDaoImpl(this);
                }
                return historyDao;
            }
        }
    }
}
