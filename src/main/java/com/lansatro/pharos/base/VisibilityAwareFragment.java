package com.lansatro.pharos.base;

/**
 * A BaseFragment that is told when it becomes visible to the user or stops being so: resumed
 * and not hidden, and shown by its pager (user-visible hint).
 */
public abstract class VisibilityAwareFragment extends BaseFragment {

    private boolean visible;

    protected void onVisibilityChanged(boolean isVisible) {
    }

    private void updateVisibility(boolean isVisible) {
        if (isVisible != visible) {
            visible = isVisible;
            onVisibilityChanged(isVisible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            updateVisibility(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            updateVisibility(!hidden && getUserVisibleHint());
        }
    }
}
