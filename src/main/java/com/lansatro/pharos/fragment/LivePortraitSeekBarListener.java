/*
 * Seeks the fragment's player when the user drags the seek bar; touch start and touch stop do
 * nothing.
 */
package com.lansatro.pharos.fragment;

import android.widget.SeekBar;

class LivePortraitSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final LivePortraitDetailFragment fragment;

  LivePortraitSeekBarListener(LivePortraitDetailFragment livePortraitDetailFragment) {
    this.fragment = livePortraitDetailFragment;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser) {
      // Only user changes seek, so setting progress from code does not feed back into the player.
      // The progress is cast to long before the multiply; for example, 95 becomes 95000.
      this.fragment.player.seekTo(((long) this.fragment.seek_bar.getProgress()) * 1000);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
