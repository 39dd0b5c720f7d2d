/*
 * Lists language pairs in a RecyclerView. Each row shows the pair's first value and gets a new
 * LanguageClickListener bound to that pair, which saves the choice and opens the next screen.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import youtube.shorts.R;

import app.locale.StringPair;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<StringPair> languages;
    /**
     * LanguageSelectListener declares no methods, but LanguageClickListener casts this field to
     * LangActivityHolder, so any other implementation throws ClassCastException on click.
     */
    public LanguageSelectListener listener;

    public LanguageAdapter(List<StringPair> languages, LanguageSelectListener listener) {
        this.languages = languages;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's context and attachToRoot set to false, because the
        // RecyclerView attaches the row itself.
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lang_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder _holder = (LanguageViewHolder) holder;
        StringPair language = languages.get(position);

        _holder.languageText.setText(language.first);
        _holder.itemView.setOnClickListener(new LanguageClickListener(this, language));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        public TextView languageText;


        public LanguageViewHolder(final View v) {
            super(v);
            languageText = v.findViewById(R.id.lang_text);

        }
    }

    public interface LanguageSelectListener {

    }
}
