/*
 * Tracks whether LivePushActivity's chat list should follow new messages. Scrolling so the last
 * item is no longer fully visible turns autoScroll off. Scrolling back until the last item is
 * fully visible turns it on again, resets unreadCount and hides the unread-message label.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LivePushScrollListener extends RecyclerView.OnScrollListener {
    final LivePushActivity activity;

    LivePushScrollListener(LivePushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager offers the visible-position queries used here, so lists with
        // any other layout manager are left alone.
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (activity.autoScroll) {
                linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Example: with 20 messages the last index is 19. If the last fully visible
                // position is 17, the user has scrolled up and autoScroll is switched off. With an
                // empty list both sides are -1, so the list counts as being at the bottom.
                if (lastVisibleItem != activity.chatAdapter.getData().size() - 1) {
                    activity.autoScroll = false;
                }
            } else {
                if (lastVisibleItem == activity.chatAdapter.getData().size() - 1) {
                    activity.unreadCount = 0;
                    activity.autoScroll = true;
                    activity.tv_un_read_message.setVisibility(View.GONE);
                }
            }
        }
    }
}
