/*
 * Declares data access for stored fonts: observe all, insert one, look up one by size.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import app.font.size.main.database.entity.Font;

import java.util.List;

public interface FontDao {

    LiveData<List<Font>> getAll();


    void insert(Font font);

    Font findBySize(float size);

}
