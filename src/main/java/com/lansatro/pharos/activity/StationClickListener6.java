/*
 * Passes each click to StationActivity.onClick through ButterKnife's debouncing listener, which
 * ignores a click that follows another too closely.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationClickListener6 extends DebouncingOnClickListener {
   final StationActivity_ViewBinding binding;
   final StationActivity activity;

   StationClickListener6(StationActivity_ViewBinding binding, StationActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
