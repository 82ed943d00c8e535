/*
 * Runs the invite-friends screen. onCreate binds views, sets the title, adds a share icon that
 * simply clicks tv_share, and requests type-10 adverts; InviteBannerObserver receives them on the
 * main thread until the activity is destroyed. Sharing captures cardView as a bitmap and shows it
 * in a card share dialog, and does nothing while cardView is null.
 */
package com.lansatro.pharos.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.DefaultCardShareDialog;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.AccountFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity {
    @BindView(R.id.ll_index)
    LinearLayout ll_index;
    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Holds the most recent captured share image; each share tap replaces it.
     */
    private Bitmap shareBitmap;
    CardView cardView;
    List<Fragment> fragments = new ArrayList<>();

    private void loadAdvert() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The advert type is sent as the string "10", not as an int.
        params.put("type", "10");
        RetrofitManager.getInstance()
                .getApiCourseService()
                .getAdvertList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new InviteBannerObserver(this));
    }

    @OnClick(R.id.tv_share)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                // 截图处理
                if (cardView == null) {
                    return;
                }
                shareBitmap = AccountFormatter.captureView(cardView);
                // Wraps the bitmap with the activity's resources so the drawable is scaled for the
                // screen density.
                BitmapDrawable bd = new BitmapDrawable(getResources(), shareBitmap);
                DefaultCardShareDialog dialog = new DefaultCardShareDialog(currentActivity, bd);
                dialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        setTitleText("邀请好友");
        // The share icon goes through tv_share's own click path, so both entry points behave the
        // same.
        setRightIcon(R.mipmap.icon_share, view -> {
            tv_share.performClick();
        });
        loadAdvert();
    }
}
