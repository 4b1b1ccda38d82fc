/*
 * The callback from the font list's apply button to the screen that supplies it.
 */
package app.fontsize.android.core.listener;

import app.font.size.main.database.entity.Font;

/**
 * A font size row of the main list was tapped.
 */
public interface FontClickListener {
    void onFontClick(Font font);
}
