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

import app.font.size.main.database.entity.Font;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores fonts through Room. Inserts run inside an explicit transaction. Lookups by size run a
 * blocking query on the calling thread. The full list is exposed as LiveData, which Room's
 * invalidation tracker re-queries while observed whenever the fonts table changes. Each read maps
 * the id, title and size columns onto a new Font and keeps a null title column as null. The
 * constructor builds the insertion adapter that insert depends on, so it finishes before any write
 * can run.
 */
public final class FontDaoImpl implements FontDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<Font> insertionAdapter;

    public FontDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Font>(database) {

            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL and writes any other id as given; OR REPLACE
                // makes an existing row that conflicts give way to the new one instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `fonts` (`id`,`title`,`size`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Font entity) {
                statement.bindLong(1, entity.getId());

                String title = entity.getTitle();
                // A null title has to go through bindNull, because bindString does not accept
                // null.
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                statement.bindDouble(3, entity.getSize());
            }
        };
        new EntityDeletionOrUpdateAdapter<Font>(database) {

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `fonts` SET `id` = ?,`title` = ?,`size` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Font entity) {
                statement.bindLong(1, entity.getId());

                String title = entity.getTitle();
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                statement.bindDouble(3, entity.getSize());
                statement.bindLong(4, entity.getId());
            }
        };
        new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM fonts WHERE id = ?";
            }
        };
        new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM fonts";
            }
        };
    }

    @Override
    public void insert(Font font) {

        this.database.assertNotSuspendingTransaction();

        // setTransactionSuccessful is reached only if the insert does not throw; endTransaction in
        // finally then commits, or rolls back when that call was skipped, and the exception still
        // propagates.
        this.database.beginTransaction();
        try {

            this.insertionAdapter.insert(font);

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public Font findBySize(float size) {

        // This is an exact match on size. The float is widened to double here just as insert
        // widens it, so 1.1f is compared as 1.100000023841858 on both sides and still matches; a
        // size that was never stored gives null.
        final String _sql = "SELECT * FROM fonts WHERE size = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        _statement.bindDouble(1, size);

        this.database.assertNotSuspendingTransaction();

        Font _result = null;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            // Only the first matching row is read. With several rows of equal size the rest are
            // ignored, and with none the result stays null.
            if (_cursor.moveToFirst()) {

                _result = new Font();

                _result.setId(_cursor.getInt(_cursorIndexOfId));


                _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));

                _result.setSize(_cursor.getFloat(_cursorIndexOfSize));

            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Font>> getAll() {

        final String _sql = "SELECT * FROM fonts ORDER BY size ASC";
        // The statement is acquired once and shared by every re-run of call below, so it is
        // released only in finalize when the callable is collected, not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);


        // call runs again each time the fonts table is reported changed; false means the query is
        // not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[] { "fonts" }, false, new Callable<List<Font>>() {

            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Font> call() throws Exception {

                final Cursor _cursor = DBUtil.query(FontDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    // The list is sized to the row count up front, so an empty table yields an
                    // empty list, never null.
                    final List<Font> _result = new ArrayList<Font>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Font _item;

                        _item = new Font();

                        _item.setId(_cursor.getInt(_cursorIndexOfId));


                        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));

                        _item.setSize(_cursor.getFloat(_cursorIndexOfSize));

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column maps to a primitive or a String.
        return Collections.emptyList();
    }
}
