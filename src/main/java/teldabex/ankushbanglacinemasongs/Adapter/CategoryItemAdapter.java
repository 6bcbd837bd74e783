/*
 * RecyclerView adapter over a caller-owned list of Category. onCreateViewHolder inflates item_row
 * and caches its title view in a RowViewHolder, and onBindViewHolder writes the name found at the
 * row's position. getItemCount reports the list's size, so positions and list indexes always
 * agree.
 */
package teldabex.ankushbanglacinemasongs.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import teldabex.ankushbanglacinemasongs.Model.Category;
import teldabex.ankushbanglacinemasongs.R;

/**
 * Shows each category's name in a row.
 */
public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.RowViewHolder> {

    private List<Category> categoryList;

    public CategoryItemAdapter(List<Category> categoryList) {
        // The list is kept by reference, not copied: when the caller changes it, the adapter must
        // be notified before the RecyclerView shows the change.
        this.categoryList = categoryList;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        return new RowViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        holder.title.setText(categoryList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /** A row of item_row, shared with VideoItemAdapter. */
    public static class RowViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public RowViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding, which runs on every reuse of the row, needs
            // no findViewById.
            title = itemView.findViewById(R.id.title);
        }
    }
}
