/*
 * A RecyclerView ListAdapter for the preset fonts. Submitted lists are diffed with DIFF_CALLBACK,
 * and each row is inflated from FontSizeItemBinding. bindRow does the visual work, so the history
 * list can reuse it. A tap on a row's apply button goes to the FontClickListener together with
 * that row's Font.
 */
package app.fontsize.android.core.presentation.adapter;

import android.content.Context;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bigfont.android.R;

import app.databinding.FontSizeItemBinding;
import app.font.size.main.database.entity.Font;
import app.fontsize.android.core.listener.FontClickListener;

/**
 * Rows of the preset font sizes. Each row shows its title and sample text at its size, marks the
 * size currently set on the device, and reports a tap on apply to the listener.
 */
public class FontSizeAdapter extends ListAdapter<Font, FontSizeAdapter.FontViewHolder> {

    /**
     * Rows match by id, and a matched row is redrawn only when its size or its title changed.
     */
    private static final DiffUtil.ItemCallback<Font> DIFF_CALLBACK = new DiffUtil.ItemCallback<Font>() {
        @Override
        public boolean areItemsTheSame(@NonNull Font oldItem, @NonNull Font newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Font oldItem, @NonNull Font newItem) {
            // The null check on the title lets two untitled rows count as equal instead of
            // throwing.
            return oldItem.getSize() == newItem.getSize()
                    && (oldItem.getTitle() == null ? newItem.getTitle() == null : oldItem.getTitle().equals(newItem.getTitle()));
        }
    };

    private final Context context;

    private final FontClickListener listener;

    public FontSizeAdapter(Context context, FontClickListener listener) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and not attached to the parent, because RecyclerView
        // adds the view itself.
        return new FontViewHolder(FontSizeItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, int position) {
        final Font font = getItem(position);
        FontSizeItemBinding binding = holder.binding;

        bindRow(context, binding, font.getTitle(), font.getSize());
        // The listener is set again on every bind, so a recycled holder reports the Font it shows
        // now, not an earlier one.
        binding.btnApply.setOnRippleCompleteListener(rippleView -> listener.onFontClick(font));
    }

    /** Fills a row: its name, sample text at its scale (system scale divided out) and the mark on
     *  the scale in use. Shared with the history list, which shows the same rows. */
    public static void bindRow(Context context, FontSizeItemBinding binding, String title, float size) {
        binding.tvName.setText(title);
        float systemScale = context.getResources().getConfiguration().fontScale;
        // Base dimension times the row's size, divided by the system scale. For example, a 48px
        // base with size 2.0 under scale 1.0 gives 96px, and size 1.3 under scale 1.3 gives 48px.
        float textSize = context.getResources().getDimension(R.dimen.text_size_16ssp) * size / systemScale;
        // Pixel units, so the text size is not multiplied by the font scale a second time.
        binding.tvTextBold.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.tvTextNormal.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // Reads the system FONT_SCALE setting, falling back to 1.0 when the setting was never
        // written.
        float currentScale = Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE, 1.0f);
        // Only a row whose size exactly equals the stored scale shows the mark.
        binding.ivUsed.setVisibility(currentScale == size ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the row binding, so onBindViewHolder reaches the views without looking them up.
     */
    public static class FontViewHolder extends RecyclerView.ViewHolder {

        public final FontSizeItemBinding binding;

        public FontViewHolder(FontSizeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
