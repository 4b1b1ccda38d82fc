package h.fontsize.core.common.ui.adapter;

import android.content.Context;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bigfont.android.R;

import app.databinding.FontSizeItemBinding;
import app.font.size.main.database.entity.History;
import h.fontsize.core.common.listener.HistoryListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the applied font sizes, in the order given (newest first). A tap on apply goes to the
 * listener.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private final Context context;

    private final HistoryListener listener;

    private List<History> histories = new ArrayList<>();

    public HistoryAdapter(Context context, HistoryListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setHistories(List<History> histories) {
        this.histories = histories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(FontSizeItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        final History history = histories.get(position);
        FontSizeItemBinding binding = holder.binding;

        binding.tvName.setText(history.getTitle());

        // Sample text at the row's scale, with the system scale divided out
        float systemScale = context.getResources().getConfiguration().fontScale;
        float textSize = context.getResources().getDimension(R.dimen.text_size_16ssp) * history.getSize() / systemScale;
        binding.tvTextBold.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.tvTextNormal.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        float currentScale = Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE, 1.0f);
        binding.ivUsed.setVisibility(currentScale == history.getSize() ? View.VISIBLE : View.GONE);

        binding.btnApply.setOnRippleCompleteListener(rippleView -> listener.onApplyClick(history));
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        final FontSizeItemBinding binding;

        HistoryViewHolder(FontSizeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
