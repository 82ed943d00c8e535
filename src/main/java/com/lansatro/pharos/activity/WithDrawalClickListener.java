/*
 * Plain click listener, with no debouncing, that calls the activity's submitWithdraw on every tap.
 */
package com.lansatro.pharos.activity;

import android.view.View;

class WithDrawalClickListener implements View.OnClickListener {
  final WithDrawalActivity target;

  WithDrawalClickListener(WithDrawalActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.submitWithdraw();
  }
}
