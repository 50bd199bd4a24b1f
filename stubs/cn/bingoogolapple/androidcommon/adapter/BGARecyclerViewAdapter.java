// Stand-in for BGA's RecyclerView adapter: one layout per row, filled by fillData, with tap listeners and headers.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.recycler.adapter.helper.ViewHolderHelper;

/**
 * Only headers can be added here; BGA's own adapter also takes footer views through addFooterView,
 * which this stub lacks.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.Holder> {
    protected final RecyclerView mRecyclerView;
    protected final int mItemLayoutId;
    protected List<M> mData = new ArrayList<>();
    protected BGAOnRVItemClickListener mOnRVItemClickListener;
    protected BGAOnItemChildClickListener mOnItemChildClickListener;
    private HeaderAdapter mHeaderAdapter;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mItemLayoutId = itemLayoutId;
    }

    /** Fills one row from its model. */
    protected abstract void fillData(ViewHolderHelper helper, int position, M model);

    /** Marks the row's child views whose taps go to the child click listener. */
    protected void setItemChildListener(ViewHolderHelper helper, int viewType) {
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public List<M> getData() {
        return mData;
    }

    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
    }

    /** The adapter to give the list when it has headers: the headers first, then these rows. */
    public RecyclerView.Adapter getHeaderAndFooterAdapter() {
        if (mHeaderAdapter == null) mHeaderAdapter = new HeaderAdapter();
        return mHeaderAdapter;
    }

    public void addHeaderView(View headerView) {
        getHeaderAndFooterAdapter();
        mHeaderAdapter.headers.add(headerView);
        mHeaderAdapter.notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return mHeaderAdapter == null ? 0 : mHeaderAdapter.headers.size();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        final Holder holder = new Holder(itemView);
        itemView.setOnClickListener(v -> {
            int position = holder.getAbsoluteAdapterPosition() - getHeadersCount();
            if (mOnRVItemClickListener != null && position >= 0)
                mOnRVItemClickListener.onRVItemClick(mRecyclerView, v, position);
        });
        holder.helper = new ViewHolderHelper(itemView, v -> {
            int position = holder.getAbsoluteAdapterPosition() - getHeadersCount();
            if (mOnItemChildClickListener != null && position >= 0)
                mOnItemChildClickListener.onItemChildClick(mRecyclerView, v, position);
        });
        setItemChildListener(holder.helper, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        fillData(holder.helper, position, mData.get(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        ViewHolderHelper helper;

        Holder(View itemView) {
            super(itemView);
        }
    }

    /** Puts the header views before this adapter's rows and follows its changes. */
    private class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_TYPE = 100000;
        final List<View> headers = new ArrayList<>();

        HeaderAdapter() {
            BGARecyclerViewAdapter.this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headers.size() + mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? HEADER_TYPE + position : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE)
                return new RecyclerView.ViewHolder(headers.get(viewType - HEADER_TYPE)) {
                };
            return BGARecyclerViewAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position >= headers.size())
                BGARecyclerViewAdapter.this.onBindViewHolder((Holder) holder, position - headers.size());
        }
    }
}
