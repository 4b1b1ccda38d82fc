/*
 * Declares data access for history entries: observe all, insert, update, and look up one by size.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import app.font.size.main.database.entity.History;

import java.util.List;

public interface HistoryDao {

    LiveData<List<History>> getAll();


    void insert(History history);

    void update(History history);

    History findBySize(float size);

}
