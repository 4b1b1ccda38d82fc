/*
 * A single holder of the application context, created lazily under a lock on first use.
 */
package com.calbedor.fontsize.android.inapp.data.disk;

import android.content.Context;

/**
 * The billing side's database handle, given to AdRepository. It only holds the application
 * context; nothing reads or writes through it yet.
 */
public class AppDatabase {

    private static volatile AppDatabase INSTANCE;

    public final Context context;

    private AppDatabase(Context context) {
        this.context = context;
    }

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is stored instead of the one passed, so an Activity
                    // handed in is not kept alive by the static instance.
                    INSTANCE = new AppDatabase(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }
}
