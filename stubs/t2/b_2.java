// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a list adapter with an item-click field.
package t2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class b_2<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> data = new ArrayList<>();
    /** Called when a row is tapped. */
    public OnItemClick e;

    public interface OnItemClick {
        void onItemClick(b_2<?, ?> adapter, View view, int position);
    }

    public void setList(Collection<T> items) {
        data = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only data rows count here, while the library also counts header, footer and empty-view
        // rows.
        return data.size();
    }

    /** Fills a row with its item. */
    protected abstract void convert(VH holder, T item);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (e != null && at != RecyclerView.NO_POSITION) {
                e.onItemClick(this, v, at);
            }
        });
    }
}
