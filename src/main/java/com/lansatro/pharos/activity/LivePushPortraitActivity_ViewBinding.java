/*
 * Binds the views of LivePushPortraitActivity's layout to the activity's fields and sends taps on
 * twelve views to its single onClick method. The constructor looks up every view in the source
 * hierarchy by id. Views that get a click handler are also kept in private fields, so unbind can
 * detach their listeners. unbind clears target first and throws if target is already null, so it
 * can run only once per binding.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.tiktok_like.FlutteringLayout;

public class LivePushPortraitActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; a null here is how a repeated unbind is detected.
     */
    private LivePushPortraitActivity target;

    /**
     * Each of these twelve fields holds a view that received a click listener, so unbind can
     * remove it even when the activity keeps no field for that view.
     */
    private View viewLlLiveEnd;
    private View viewIvShop;
    private View viewTvUnReadMessage;
    private View viewClShopInfo;
    private View viewIvClose;
    private View viewIvShare;
    private View viewIvTicket;
    private View viewIvCameraSwitch;
    private View viewIvBeauty;
    private View viewIvShopClose;
    private View viewIvShutUpList;
    private View viewIvReturn;

    /**
     * Must run on the UI thread, since it reads the view tree and attaches listeners.
     */
    @UiThread
    public LivePushPortraitActivity_ViewBinding(final LivePushPortraitActivity target, View source) {
        // The parent binding is constructed before this class sets any of its own fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType finds and casts in one step; a missing id or a view of another
        // class throws here, and the quoted description names the field in the message.
        target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
        target.tv_net_speed = Utils.findRequiredViewAsType(source, R.id.tv_net_speed, "field 'tv_net_speed'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_watch_num = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tv_watch_num'", TextView.class);
        target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
        target.tv_live_time_finished = Utils.findRequiredViewAsType(source, R.id.tv_live_time_finished, "field 'tv_live_time_finished'", TextView.class);
        target.tv_watch_num_finished = Utils.findRequiredViewAsType(source, R.id.tv_watch_num_finished, "field 'tv_watch_num_finished'", TextView.class);


        // A view that needs both a field and a click handler is looked up once as a plain View. It
        // is then cast for the field and kept in a private field for the listener.
        View view = Utils.findRequiredView(source, R.id.ll_live_end, "field 'll_live_end' and method 'onClick'");
        target.ll_live_end = Utils.castView(view, R.id.ll_live_end, "field 'll_live_end'", LinearLayout.class);
        viewLlLiveEnd = view;
        // ButterKnife's debouncing listener suppresses repeat taps in quick succession before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners call the same target.onClick and pass the tapped view, so
                // the activity tells them apart by the view's id.
                target.onClick(v);
            }
        });

        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_shop, "field 'iv_shop' and method 'onClick'");
        target.iv_shop = Utils.castView(view, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
        viewIvShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The layout must declare Tencent's TXCloudVideoView at this id, or the cast fails during
        // binding.
        target.tx_cloud_view = Utils.findRequiredViewAsType(source, R.id.tx_cloud_view, "field 'tx_cloud_view'", TXCloudVideoView.class);

        view = Utils.findRequiredView(source, R.id.tv_un_read_message, "field 'tv_un_read_message' and method 'onClick'");
        target.tv_un_read_message = Utils.castView(view, R.id.tv_un_read_message, "field 'tv_un_read_message'", TextView.class);
        viewTvUnReadMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.flutter_layout = Utils.findRequiredViewAsType(source, R.id.flutter_layout, "field 'flutter_layout'", FlutteringLayout.class);
        target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);


        target.tv_shop_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tv_shop_title'", TextView.class);
        target.tv_curr_watch_number = Utils.findRequiredViewAsType(source, R.id.tv_curr_watch_number, "field 'tv_curr_watch_number'", TextView.class);
        target.iv_avatar_group_1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_group_1, "field 'iv_avatar_group_1'", ImageView.class);
        target.iv_avatar_group_2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_group_2, "field 'iv_avatar_group_2'", ImageView.class);
        target.iv_avatar_group_3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_group_3, "field 'iv_avatar_group_3'", ImageView.class);
        target.iv_avatar_group_4 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_group_4, "field 'iv_avatar_group_4'", ImageView.class);
        target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_shop_info, "field 'cl_shop_info' and method 'onClick'");
        target.cl_shop_info = Utils.castView(view, R.id.cl_shop_info, "field 'cl_shop_info'", ConstraintLayout.class);
        viewClShopInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_shop_img = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'iv_shop_img'", ImageView.class);


        // From here on the views only get click handlers. The activity has no field for them, so
        // the description mentions only the method.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ticket, "method 'onClick'");
        viewIvTicket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera_switch, "method 'onClick'");
        viewIvCameraSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_beauty, "method 'onClick'");
        viewIvBeauty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_shop_close, "method 'onClick'");
        viewIvShopClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shut_up_list, "method 'onClick'");
        viewIvShutUpList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Undoes the constructor: it clears the activity's view fields and detaches every listener,
     * then lets the parent release its part.
     */
    @Override
    public void unbind() {
        LivePushPortraitActivity target = this.target;
        // A second call finds target already null and throws instead of touching views that were
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the per-field work, so even an unbind that fails partway counts as done.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree after unbinding.
        target.tv_count_down = null;

        target.tv_net_speed = null;
        target.recycler_view = null;
        target.tv_user_name = null;
        target.tv_watch_num = null;
        target.tv_live_time = null;
        target.tv_live_time_finished = null;
        target.tv_watch_num_finished = null;
        target.ll_live_end = null;
        target.iv_avatar = null;
        target.iv_shop = null;
        target.tx_cloud_view = null;
        target.tv_un_read_message = null;
        target.flutter_layout = null;
        target.tv_like_count = null;
        target.tv_shop_title = null;
        target.tv_curr_watch_number = null;
        target.iv_avatar_group_1 = null;
        target.iv_avatar_group_2 = null;
        target.iv_avatar_group_3 = null;
        target.iv_avatar_group_4 = null;
        target.tv_shop_price = null;
        target.cl_shop_info = null;
        target.iv_shop_img = null;

        // Each anonymous listener captures target. Removing it before dropping the reference keeps
        // the view from holding the activity reachable.
        viewLlLiveEnd.setOnClickListener(null);
        viewLlLiveEnd = null;

        viewIvShop.setOnClickListener(null);
        viewIvShop = null;

        viewTvUnReadMessage.setOnClickListener(null);
        viewTvUnReadMessage = null;

        viewClShopInfo.setOnClickListener(null);
        viewClShopInfo = null;

        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;

        viewIvTicket.setOnClickListener(null);
        viewIvTicket = null;

        viewIvCameraSwitch.setOnClickListener(null);
        viewIvCameraSwitch = null;

        viewIvBeauty.setOnClickListener(null);
        viewIvBeauty = null;

        viewIvShopClose.setOnClickListener(null);
        viewIvShopClose = null;

        viewIvShutUpList.setOnClickListener(null);
        viewIvShutUpList = null;

        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;

        // The parent's unbind runs last, after this class has released everything it bound.
        super.unbind();
    }
}
