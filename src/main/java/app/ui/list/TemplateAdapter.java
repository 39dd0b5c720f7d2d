/*
 * Shows template thumbnails. Each bind loads the template's thumb URL into the row image and
 * attaches a VideoClickListener that opens a preview for that template; updateData swaps in a new
 * list.
 */
package app.ui.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import youtube.shorts.R;

import app.network.model.Template;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Template> templates;
    public TemplateListener listener;

    public TemplateAdapter(Context context, ArrayList<Template> templates, TemplateListener listener) {
        this.context = context;
        this.templates = templates;
        this.listener = listener;
    }


    /**
     * Every position has its own view type, so a holder is reused only for the same position, and
     * each distinct position inflates its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, so an item's id follows its place in the list, not the template it
     * holds.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.template_item, parent, false);

        return new TemplateViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder _holder = (TemplateViewHolder) holder;
        Template template = templates.get(position);

        e.b.a.b.d(context).g(template.getThumbUrl()).D(_holder.thumbnail);

        // The listener is rebuilt on each bind so the click carries the template now at this
        // position.
        _holder.itemView.setOnClickListener(new VideoClickListener(this, template));

    }

    @Override
    public int getItemCount() {
        return templates.size();
    }


    public class TemplateViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;


        public TemplateViewHolder(final View v) {
            super(v);

            thumbnail = v.findViewById(R.id.templateIV);

        }
    }

    /**
     * The caller's list replaces the field by reference before a_5.b() runs, so both log lines
     * print the same size.
     */
    public void updateData(ArrayList<Template> templates) {
        this.templates = templates;
        a_5.b();
        Log.d("RETROFIT", "update: mData " + templates.size());
        Log.d("RETROFIT", "update: " + this.templates.size());
    }

    public interface TemplateListener {

    }
}
