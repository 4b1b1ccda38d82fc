/*
 * Forwards every call straight to the FontRepository it was built with and keeps no state of its
 * own. Screens obtain it through a ViewModelProvider whose factory is that repository, so all of
 * them share one data path.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.font.size.main.database.entity.Font;
import app.font.size.main.database.entity.History;
import app.repository.FontRepository;

import java.util.List;

/**
 * View model of the main, custom-size and history screens. Calls run on the caller's thread
 * (the database allows main-thread queries); the lists are LiveData.
 */
public class FontViewModel extends ViewModel {

    private final FontRepository repository;

    /**
     * The repository is a required constructor argument, so the default ViewModelProvider factory
     * can't build this class; FontRepository's create has to be used instead.
     */
    public FontViewModel(FontRepository repository) {
        this.repository = repository;
    }

    public void insertFont(Font font) {
        repository.insertFont(font);
    }

    public LiveData<List<Font>> getAllFonts() {
        return repository.getAllFonts();
    }

    public Font getFontByScale(float scale) {
        return repository.getFontByScale(scale);
    }

    public History getHistoryByScale(float scale) {
        return repository.getHistoryByScale(scale);
    }

    public void insertHistory(History history) {
        repository.insertHistory(history);
    }

    public void updateHistory(History history) {
        repository.updateHistory(history);
    }

    public LiveData<List<History>> getHistories() {
        return repository.getHistories();
    }
}
