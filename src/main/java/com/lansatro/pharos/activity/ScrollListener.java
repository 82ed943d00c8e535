/*
 * Keeps LivePushPortraitActivity's chat list in auto-scroll mode only while its last item is fully
 * visible. On each scroll it compares the last completely visible position with the adapter's last
 * index. Leaving the bottom turns autoScrollEnabled off. Reaching the bottom again turns it back
 * on, resets unreadCount and hides the unread-message view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {

    final LivePushPortraitActivity activity;

    ScrollListener(LivePushPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers are ignored, and the flags stay as they are.
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (activity.autoScrollEnabled) {
                linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // With 10 messages the last index is 9, so a last fully visible position of 7
                // turns auto-scroll off.
                if (lastCompletelyVisibleItemPosition != activity.chatAdapter.getData().size() - 1) {
                    activity.autoScrollEnabled = false;
                }
            } else {
                // Getting back to position 9 of 10 turns auto-scroll on again. An empty list gives
                // -1 on both sides, because RecyclerView.NO_POSITION is -1, so it counts as being
                // at the bottom.
                if (lastCompletelyVisibleItemPosition == activity.chatAdapter.getData().size() - 1) {
                    activity.unreadCount = 0;
                    activity.autoScrollEnabled = true;
                    activity.tv_un_read_message.setVisibility(View.GONE);
                }
            }
        }
    }
}
