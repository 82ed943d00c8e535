/*
 * Keeps LivingChatFragment.autoScroll in step with whether the chat list is scrolled to its newest
 * message, by comparing the last fully visible item with the last index of chatAdapter's data on
 * every scroll event. Moving away from the bottom turns auto-scroll off. Reaching the bottom again
 * turns it on, zeroes unreadCount and hides the unread-message label. Only lists laid out by a
 * LinearLayoutManager are checked.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LivingChatScrollListener extends RecyclerView.OnScrollListener {
    final LivingChatFragment fragment;

    LivingChatScrollListener(LivingChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm != null && lm instanceof LinearLayoutManager) {

            LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) lm;
            // This returns RecyclerView.NO_POSITION (-1) when no item is fully visible. With an
            // empty list that equals size() - 1, so an empty chat counts as being at the bottom. A
            // last row that is only partly visible does not count.
            int lastItemPosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (fragment.autoScroll) {
                int firstItemPosition = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();

                if (lastItemPosition != fragment.chatAdapter.getData().size() - 1) {//滑动一点点就有可能关闭自动滚动
                    fragment.autoScroll = false;
                }
            } else {
                if (lastItemPosition == fragment.chatAdapter.getData().size() - 1) {//滑动到底部时立刻开启滚动
                    fragment.unreadCount = 0;
                    fragment.autoScroll = true;
                    fragment.tv_un_read_message.setVisibility(View.GONE);
                }
            }

        }
    }
}
