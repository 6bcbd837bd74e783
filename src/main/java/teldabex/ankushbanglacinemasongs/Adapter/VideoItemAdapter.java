/*
 * Binds a list of VideoItemModel to a RecyclerView, showing each title in an item_row through
 * CategoryItemAdapter's RowViewHolder. Row position i is list index i, and click handling relies
 * on that to find the tapped video.
 */
package teldabex.ankushbanglacinemasongs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import teldabex.ankushbanglacinemasongs.Adapter.CategoryItemAdapter.RowViewHolder;
import teldabex.ankushbanglacinemasongs.Model.VideoItemModel;
import teldabex.ankushbanglacinemasongs.R;

/**
 * Shows each video's title in a row.
 */
public class VideoItemAdapter extends RecyclerView.Adapter<RowViewHolder> {

    private Context context;
    private List<VideoItemModel> videoItemModelList;

    public VideoItemAdapter(Context context, List<VideoItemModel> videoItemModelList) {
        this.context = context;
        this.videoItemModelList = videoItemModelList;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, unlike
        // CategoryItemAdapter; attachToRoot is false because the RecyclerView attaches the row.
        return new RowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // title is package-private in RowViewHolder and is reachable only because both adapters
        // share this package.
        holder.title.setText(videoItemModelList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return videoItemModelList.size();
    }
}
