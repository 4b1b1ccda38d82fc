/*
 * Passes font inserts and lookups to FontDao, keeping one shared instance for the whole process.
 */
package app.data.source;

import androidx.lifecycle.LiveData;

import app.database.dao.FontDao;
import app.font.size.main.database.entity.Font;

import java.util.List;

/**
 * Thin layer over FontDao. One instance per process.
 */
public class FontDataSource {

    private static volatile FontDataSource instance;

    private final FontDao fontDao;

    private FontDataSource(FontDao fontDao) {
        this.fontDao = fontDao;
    }

    public static FontDataSource getInstance(FontDao fontDao) {
        // The same double-checked locking as CustomFontDataSource: only the first caller's dao is
        // kept, and later ones are ignored.
        if (instance == null) {
            synchronized (FontDataSource.class) {
                if (instance == null) {
                    instance = new FontDataSource(fontDao);
                }
            }
        }
        return instance;
    }

    public void insert(Font font) {
        fontDao.insert(font);
    }

    public LiveData<List<Font>> getAll() {
        return fontDao.getAll();
    }

    public Font findBySize(float size) {
        return fontDao.findBySize(size);
    }
}
