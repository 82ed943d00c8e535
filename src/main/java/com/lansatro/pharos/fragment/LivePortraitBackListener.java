/*
 * Handles the two buttons of a dialog for LivePortraitDetailFragment: the left button does nothing
 * here, and the right one finishes the activity that hosts the fragment.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.utils.DialogUtil;

class LivePortraitBackListener implements DialogUtil.TwoButtonListener {
  final LivePortraitDetailFragment fragment;
  
  LivePortraitBackListener(LivePortraitDetailFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onLeftClick() {}
  
  @Override
  public void onRightClick() {
    this.fragment.getActivity().finish();
  }
}
