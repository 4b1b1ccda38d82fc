/*
 * Room database giving access to the font and history DAOs through one lazily built instance per
 * process.
 */
package com.calbedor.fontsize.android.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.dao.FontDao;
import app.database.dao.HistoryDao;

public abstract class BigFontDatabase extends RoomDatabase {

    public abstract FontDao getFontDao();

    public abstract HistoryDao getHistoryDao();

    public static volatile BigFontDatabase instance;

    public static BigFontDatabase getInstance(Context context) {
        // Double-checked locking: the volatile first check skips the lock once built, and the
        // second check stops two racing threads each building a database.
        if (instance == null) {
            synchronized (BigFontDatabase.class) {
                // fallbackToDestructiveMigration drops and recreates tables, losing rows, when no
                // migration path exists. allowMainThreadQueries lets DAO calls run on the UI
                // thread.
                if (instance == null) {
                    // Uses the application context so the database holds no activity. One file,
                    // "calbedor_big_font", is shared per process.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BigFontDatabase.class, "calbedor_big_font")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries().build();
                }
            }

        }
        return instance;
    }
}
