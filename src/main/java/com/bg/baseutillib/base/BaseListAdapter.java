/*
 * Adapts a subclass's list to a RecyclerView, asking the subclass again on every count, type,
 * create and bind call through setDataList(), setItemViewType() and setItemLayouts(), so the
 * adapter keeps no copy of the data and never calls notify itself. While the list is null or empty
 * and an empty layout is set, every call reports one TYPE_EMPTY row that is inflated but never
 * bound. Otherwise viewType picks the layout, bindData() fills the row, and a click listener set
 * on each bind reports the row's current position.
 */
package com.bg.baseutillib.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over the list that setDataList() returns: one item layout per view type
 * (setItemLayouts()[type]), an optional layout shown alone while the list is empty, and item clicks
 * reported to OnItemClickListener.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.BgViewHolder> {

    /**
     * Marks the empty row; -1 cannot clash with a real type, because real types are indexes into
     * setItemLayouts().
     */
    private static final int TYPE_EMPTY = -1;

    private OnItemClickListener mOnItemClickListener;

    protected abstract int[] setItemLayouts();

    protected abstract List<T> setDataList();

    protected abstract void bindData(int viewType, int position, BgViewHolder holder, List<T> list);

    public abstract int setItemViewType(int position);

    /**
     * Layout shown as the only row while the list is empty; 0 shows nothing.
     */
    protected int setEmptyDataItemLayout() {
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * True only when there is nothing to show and a layout exists for that case; with no empty
     * layout, an empty list has no rows at all.
     */
    private boolean showEmpty() {
        List<T> list = setDataList();
        return (list == null || list.isEmpty()) && setEmptyDataItemLayout() != 0;
    }

    @Override
    public int getItemCount() {
        // Example: an empty list with an empty layout gives 1 row, without one 0 rows, and three
        // items give 3.
        if (showEmpty()) return 1;
        List<T> list = setDataList();
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // While empty, the only position maps to TYPE_EMPTY instead of asking the subclass, whose
        // list has no entry there.
        return showEmpty() ? TYPE_EMPTY : setItemViewType(position);
    }

    @NonNull
    @Override
    public BgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Real view types must lie between 0 and setItemLayouts().length - 1; type 1 inflates
        // setItemLayouts()[1].
        int layout = viewType == TYPE_EMPTY ? setEmptyDataItemLayout() : setItemLayouts()[viewType];
        return new BgViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BgViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The empty row gets neither bindData() nor a click listener.
        if (viewType == TYPE_EMPTY) return;
        bindData(viewType, position, holder, setDataList());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so a row moved since
                // binding reports where it is now; a row being removed has NO_POSITION and is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    public static class BgViewHolder extends RecyclerView.ViewHolder {
        public BgViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
