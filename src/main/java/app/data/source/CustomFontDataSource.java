/*
 * Forwards history inserts, updates and lookups unchanged to the HistoryDao it was first built
 * with. Every caller of getInstance shares that one object.
 */
package app.data.source;

import androidx.lifecycle.LiveData;

import app.database.dao.HistoryDao;
import app.font.size.main.database.entity.History;

import java.util.List;

/**
 * Thin layer over HistoryDao (the sizes applied so far). One instance per process.
 */
public class CustomFontDataSource {

    private static volatile CustomFontDataSource instance;

    private final HistoryDao historyDao;

    private CustomFontDataSource(HistoryDao historyDao) {
        this.historyDao = historyDao;
    }

    public static CustomFontDataSource getInstance(HistoryDao historyDao) {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the second check inside the lock stops two threads from both creating one.
        // Any dao passed on a later call is ignored.
        if (instance == null) {
            synchronized (CustomFontDataSource.class) {
                if (instance == null) {
                    instance = new CustomFontDataSource(historyDao);
                }
            }
        }
        return instance;
    }

    public void insert(History history) {
        historyDao.insert(history);
    }

    public void update(History history) {
        historyDao.update(history);
    }

    public LiveData<List<History>> getAll() {
        return historyDao.getAll();
    }

    /**
     * The float is handed to the dao as is, so whether a row matches depends on how the dao
     * compares sizes.
     */
    public History findBySize(float size) {
        return historyDao.findBySize(size);
    }
}
