/*
 * Lists download formats as key/value pairs. Each row shows the pair's first value, and a click
 * runs DownloadClickListener, which copies the pair's second value into the activity's downloadUrl
 * and starts a VideoDownloadTask.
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

import app.util.KeyValue;

public class ResponseFormatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<KeyValue> formats;
    /**
     * The interface has no methods, but this must be a VideoResponseActivityHolder, because
     * DownloadClickListener casts it to reach the activity.
     */
    public ResponseFormatListener listener;

    public ResponseFormatAdapter(Context context, ArrayList<KeyValue> formats, ResponseFormatListener listener) {
        this.context = context;
        this.formats = formats;
        this.listener = listener;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the context passed to the constructor rather than the parent's,
        // so they use that context's theme.
        return new ResponseFormatViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.format_items, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResponseFormatViewHolder _holder = (ResponseFormatViewHolder) holder;
        KeyValue format = formats.get(position);

        _holder.formatText.setText(format.first);
        _holder.itemView.setOnClickListener(new DownloadClickListener(this, format));
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, since the list is held by reference and not copied.
        return formats.size();
    }


    public class ResponseFormatViewHolder extends RecyclerView.ViewHolder {
        public TextView formatText;
        public ResponseFormatViewHolder(final View v) {
            super(v);

            formatText = v.findViewById(R.id.formatTV);
        }
    }

    public interface ResponseFormatListener {
    }
}
