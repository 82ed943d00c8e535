// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreView, which is not served at the API this
// app calls: the layout of the load-more row and the ids of its loading, failed and end parts,
// one of which shows at a time.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /** Ids of the parts shown in states loading, failed and ended. */
    public final int[] partIds() {
        return new int[]{getLoadingViewId(), getLoadFailViewId(), getLoadEndViewId()};
    }
}
