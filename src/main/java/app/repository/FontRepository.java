/*
 * Puts the preset fonts and the applied-size history behind one object. The same object is the
 * ViewModelProvider factory, so a screen gets a FontViewModel already wired to it. Every method
 * forwards to the matching data source and returns its result unchanged. No caching or thread
 * switching happens here.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.source.CustomFontDataSource;
import app.data.source.FontDataSource;
import app.font.size.main.database.entity.Font;
import app.font.size.main.database.entity.History;
import app.viewmodel.FontViewModel;

import java.util.List;

/**
 * Fonts and histories in one place. Also the factory that builds the screens' FontViewModel
 * around this repository.
 */
public class FontRepository implements ViewModelProvider.Factory {

    private final CustomFontDataSource customFontDataSource;

    private final FontDataSource fontDataSource;

    public FontRepository(CustomFontDataSource customFontDataSource, FontDataSource fontDataSource) {
        this.customFontDataSource = customFontDataSource;
        this.fontDataSource = fontDataSource;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom lets a request for FontViewModel or any supertype of it succeed; any
        // other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(FontViewModel.class)) {
            // Each create call builds a new view model; ViewModelProvider keeps it for the owner's
            // scope and reuses it from there.
            return (T) new FontViewModel(this);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    public void insertFont(Font font) {
        fontDataSource.insert(font);
    }

    public LiveData<List<Font>> getAllFonts() {
        return fontDataSource.getAll();
    }

    /**
     * The scale is matched against the fonts' size values through FontDataSource.
     */
    public Font getFontByScale(float scale) {
        return fontDataSource.findBySize(scale);
    }

    public void insertHistory(History history) {
        customFontDataSource.insert(history);
    }

    public void updateHistory(History history) {
        customFontDataSource.update(history);
    }

    public LiveData<List<History>> getHistories() {
        return customFontDataSource.getAll();
    }

    public History getHistoryByScale(float scale) {
        return customFontDataSource.findBySize(scale);
    }
}
