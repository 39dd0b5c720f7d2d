/*
 * Lists Details records as download choices. Each row shows the record's label, and a click runs
 * FormatClickListener, which sets VideoResponseActivity2's downloadUrl to the record's url and
 * starts its VideoDownloadTask.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import youtube.shorts.R;

import app.network.model.Details;

public class SecondFormatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Details> formats;
    /**
     * SecondFormatListener declares no methods, but this must be a VideoResponse2ActivityHolder,
     * because FormatClickListener casts it to reach the activity.
     */
    public SecondFormatListener listener;

    public SecondFormatAdapter(Context context, ArrayList<Details> formats, SecondFormatListener listener) {
        this.context = context;
        this.formats = formats;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the format_items layout with the constructor's context, not the parent's.
        return new SecondFormatViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.format_items, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SecondFormatViewHolder _holder = (SecondFormatViewHolder) holder;
        Details format = formats.get(position);

        _holder.formatText.setText(format.label);
        // A new listener on each bind ties the click to the record now at this position, so a
        // recycled row does not keep an old record.
        _holder.itemView.setOnClickListener(new FormatClickListener(this, format));
    }

    @Override
    public int getItemCount() {
        return formats.size();
    }


    public class SecondFormatViewHolder extends RecyclerView.ViewHolder {
        public TextView formatText;
        public SecondFormatViewHolder(final View v) {
            super(v);

            formatText = v.findViewById(R.id.formatTV);
        }
    }

    public interface SecondFormatListener {
    }
}
