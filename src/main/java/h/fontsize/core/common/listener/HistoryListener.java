/*
 * Receives the History entry whose row's apply button finished its ripple.
 */
package h.fontsize.core.common.listener;

import app.font.size.main.database.entity.History;

/**
 * The apply button of a history row was tapped.
 */
public interface HistoryListener {
    void onApplyClick(History history);
}
