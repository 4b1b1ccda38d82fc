/*
 * Stores history entries through Room. Insert and update each run in their own transaction, and
 * findBySize runs a blocking query on the calling thread. getAll returns LiveData that re-queries
 * whenever the histories table changes. Rows carry id, title, size and date, and each read
 * rebuilds a History from those four columns, keeping a null title as null. Both write adapters
 * are built in the constructor, which finishes before insert or update can be called.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.font.size.main.database.entity.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryDaoImpl implements HistoryDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<History> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<History> updateAdapter;

    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<History>(database) {

            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL and writes any other id as given; OR REPLACE
                // makes an existing row that conflicts give way rather than failing the insert.
                return "INSERT OR REPLACE INTO `histories` (`id`,`title`,`size`,`date`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, History entity) {
                statement.bindLong(1, entity.getId());

                String title = entity.getTitle();
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                statement.bindDouble(3, entity.getSize());
                // date is bound as a 64-bit integer and read back with getLong, so the full long
                // value round-trips.
                statement.bindLong(4, entity.getDate());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<History>(database) {

            @Override
            public String createQuery() {
                // The id is bound twice, in slot 1 and slot 5, from the same getter, so an update
                // never moves a row to a new id. An entity whose id matches no row changes
                // nothing, and OR ABORT makes a constraint violation throw.
                return "UPDATE OR ABORT `histories` SET `id` = ?,`title` = ?,`size` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, History entity) {
                statement.bindLong(1, entity.getId());

                String title = entity.getTitle();
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                statement.bindDouble(3, entity.getSize());
                statement.bindLong(4, entity.getDate());
                statement.bindLong(5, entity.getId());
            }
        };
        new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM histories WHERE id = ?";
            }
        };
        new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM histories";
            }
        };
    }

    @Override
    public History findBySize(float size) {

        final String _sql = "SELECT * FROM histories WHERE size = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        // This is an exact match on size. The float goes through bindDouble just as on insert, so
        // both sides widen the same way; for example, 0.1f is compared as 0.10000000149011612.
        _statement.bindDouble(1, size);

        this.database.assertNotSuspendingTransaction();

        History _result = null;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Only the first matching row is returned; the result is null when no row has that
            // size.
            if (_cursor.moveToFirst()) {

                _result = new History();

                _result.setId(_cursor.getInt(_cursorIndexOfId));


                _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));

                _result.setSize(_cursor.getFloat(_cursorIndexOfSize));

                _result.setDate(_cursor.getLong(_cursorIndexOfDate));

            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed and the statement is returned to Room's pool even if mapping a
            // row throws.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<History>> getAll() {

        // Rows come back with the largest date first: dates 30, 10 and 20 are returned as 30, 20,
        // 10.
        final String _sql = "SELECT * FROM histories ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);


        // The statement is shared by every re-run and released only in finalize, when the callable
        // is collected. Room calls call again each time the histories table is invalidated.
        return this.database.getInvalidationTracker().createLiveData(new String[] { "histories" }, false, new Callable<List<History>>() {

            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<History> call() throws Exception {

                final Cursor _cursor = DBUtil.query(HistoryDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    // The list is presized to the row count; an empty table gives an empty list.
                    final List<History> _result = new ArrayList<History>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final History _item;

                        _item = new History();

                        _item.setId(_cursor.getInt(_cursorIndexOfId));


                        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));

                        _item.setSize(_cursor.getFloat(_cursorIndexOfSize));

                        _item.setDate(_cursor.getLong(_cursorIndexOfDate));

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void insert(History history) {

        this.database.assertNotSuspendingTransaction();

        // endTransaction commits only when setTransactionSuccessful was reached; if the insert
        // throws, the write is rolled back and the exception propagates.
        this.database.beginTransaction();
        try {

            this.insertionAdapter.insert(history);

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void update(History history) {

        this.database.assertNotSuspendingTransaction();

        this.database.beginTransaction();
        try {

            // handle runs the UPDATE ... WHERE id statement for this one entity, and the change is
            // committed only if handle returns without throwing.
            this.updateAdapter.handle(history);

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed: title, size and date are all stored as primitives or a
        // String.
        return Collections.emptyList();
    }
}
