/*
 * Builds the font data sources from the database's DAOs and combines them into a FontRepository.
 * createFontRepository makes a new repository on each call, passing the custom-font source first
 * and the font source second.
 */
package app.util;

import android.content.Context;

import com.calbedor.fontsize.android.data.room.BigFontDatabase;

import app.data.source.CustomFontDataSource;
import app.data.source.FontDataSource;
import app.repository.FontRepository;

public class DaoProvider {
    public static FontDataSource getFontDataSource(Context context) {
        return FontDataSource.getInstance(BigFontDatabase.getInstance(context).getFontDao());
    }

    public static CustomFontDataSource getCustomFontDataSource(Context context) {
        // Wraps the history DAO.
        return CustomFontDataSource.getInstance(BigFontDatabase.getInstance(context).getHistoryDao());
    }

    public static FontRepository createFontRepository(Context context) {
        CustomFontDataSource customFontDataSource = getCustomFontDataSource(context);
        FontDataSource fontDataSource = getFontDataSource(context);
        return new FontRepository(customFontDataSource, fontDataSource);
    }
}
