/*
 * Tracks whether the chat list in LivePortraitDetailFragment is at its bottom. Scrolling away from
 * the last message turns the fragment's autoScroll flag off. Reaching the last message again turns
 * the flag back on and clears the unread badge.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LivePortraitScrollListener extends RecyclerView.OnScrollListener {
  final LivePortraitDetailFragment fragment;

  LivePortraitScrollListener(LivePortraitDetailFragment livePortraitDetailFragment) {
    this.fragment = livePortraitDetailFragment;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager != null && (layoutManager instanceof LinearLayoutManager)) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      // Only completely visible rows count, so a half-shown last message counts as scrolled away.
      // With no rows this returns RecyclerView.NO_POSITION (-1), which equals size - 1 for an
      // empty list, so an empty chat counts as being at the bottom.
      int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
      if (this.fragment.autoScroll) {
        linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        // While auto-scroll is on, any last fully visible index other than size - 1 turns it off;
        // for example, index 15 of 20 messages does. Both branches return, so the re-enable check
        // below never runs in the same call.
        if (lastVisibleItemPosition
            != this.fragment.chatAdapter.getData().size() - 1) {
          this.fragment.autoScroll = false;
          return;
        }
        return;
      }
      // Reaching the last index again (size - 1) clears the unread count, hides the badge and
      // re-enables auto-scroll.
      if (lastVisibleItemPosition
          == this.fragment.chatAdapter.getData().size() - 1) {
        this.fragment.unreadCount = 0;
        this.fragment.autoScroll = true;
        this.fragment.tv_un_read_message.setVisibility(View.GONE);
      }
    }
  }
}
