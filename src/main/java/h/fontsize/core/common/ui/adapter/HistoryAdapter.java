/*
 * A RecyclerView adapter for History entries that reuses FontSizeAdapter's row layout, view holder
 * and bindRow helper. setHistories replaces the whole list and redraws every row. Each bind fills
 * the title and size and points the apply ripple at that row's entry.
 */
package h.fontsize.core.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FontSizeItemBinding;
import app.fontsize.android.core.presentation.adapter.FontSizeAdapter;
import app.font.size.main.database.entity.History;
import h.fontsize.core.common.listener.HistoryListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the applied font sizes, in the order given (newest first). A tap on apply goes to the
 * listener.
 */
public class HistoryAdapter extends RecyclerView.Adapter<FontSizeAdapter.FontViewHolder> {

    private final Context context;

    private final HistoryListener listener;

    /**
     * Starts empty so getItemCount works before any data arrives. setHistories keeps the caller's
     * list itself, so later changes to that list appear only after another notify.
     */
    private List<History> histories = new ArrayList<>();

    public HistoryAdapter(Context context, HistoryListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setHistories(List<History> histories) {
        this.histories = histories;
        // A full refresh with no diffing: every visible row rebinds.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FontSizeAdapter.FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontSizeAdapter.FontViewHolder(FontSizeItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontSizeAdapter.FontViewHolder holder, int position) {
        final History history = histories.get(position);
        FontSizeItemBinding binding = holder.binding;

        FontSizeAdapter.bindRow(context, binding, history.getTitle(), history.getSize());
        // The listener is replaced on every bind, so a recycled holder reports the entry it now
        // shows, not the one it was created for.
        binding.btnApply.setOnRippleCompleteListener(rippleView -> listener.onApplyClick(history));
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }
}
