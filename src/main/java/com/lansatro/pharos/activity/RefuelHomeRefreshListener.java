/*
 * Connects SmartRefreshLayout's pull-to-refresh gesture to the activity's location permission
 * check. The RefreshLayout passed to onRefresh is not used here, so this class does nothing to end
 * the refresh animation.
 */
package com.lansatro.pharos.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Routes onRefresh() straight to RefuelHomeActivity.checkLocationPermission.
 */
class RefuelHomeRefreshListener implements OnRefreshListener {
  final RefuelHomeActivity activity;

  RefuelHomeRefreshListener(RefuelHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout){ activity.checkLocationPermission(); }

}
