package com.lansatro.pharos.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Routes a() straight to RefuelHomeActivity.checkLocationPermission.
 */
class RefuelHomeRefreshListener implements d_2 {
  final RefuelHomeActivity activity;

  RefuelHomeRefreshListener(RefuelHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(@NonNull j refreshLayout){ activity.checkLocationPermission(); }

}
