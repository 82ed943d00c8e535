/*
 * Lists the playback binder's playlist under a collapsing app bar, with a play/pause/resume button
 * and a tap-to-reverse order toggle. onCreate gets the binder from PlaybackController, builds the
 * adapter on its playlist, marks the last-played item, sets the labels and only then registers
 * with EventBus; onDestroy unregisters. onEvent refreshes the button label when codes 66, 67 or 34
 * arrive, and 34 also redraws the rows. Tapping a row opens DailyRadioActivity.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.service.MusicService;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.TimeFormatUtil;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DailyRadioListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.tv_radio_title)
    TextView tv_radio_title;
    @BindView(R.id.tv_radio_sub_title)
    TextView tv_radio_sub_title;
    @BindView(R.id.tv_play_status)
    TextView tv_play_status;
    @BindView(R.id.tv_update_info)
    TextView tv_update_info;

    RadioListAdapter radioAdapter;
    /**
     * Binder taken once from PlaybackController in onCreate; every handler below reads play state
     * and the playlist through it, so it must be set before any view callback runs.
     */
    MusicService.PlayerBinder player;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_radio_list);
        adjustStatusBarPlaceholder();
        setTitleText("每日电台");
        setSupportActionBar(toolbar);
        player = PlaybackController.getInstance().getBinder();
        radioAdapter = new RadioListAdapter(player.getPlaylist());
        recycler_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view.setAdapter(radioAdapter);

        // Fades between the large header titles and the toolbar title as the app bar collapses:
        // offset 0 is fully expanded, and an offset whose size reaches the total scroll range is
        // fully collapsed.
        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                tv_title.setAlpha(0);
                tv_radio_title.setAlpha(1);
                tv_radio_sub_title.setAlpha(1);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                tv_title.setAlpha(1);
                tv_radio_title.setAlpha(0);
                tv_radio_sub_title.setAlpha(0);
            } else {
                // Cast to double so the ratio is not cut to 0 by integer division. With a range of
                // 200, offset -150 gives 0.75, above 0.6, so only the toolbar title shows at 0.75;
                // offset -100 gives 0.5, so the header titles show at 0.5 and the toolbar title is
                // hidden.
                float alpha = (float) ((double) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
                if (alpha > 0.6) {
                    tv_title.setAlpha(alpha);
                    tv_radio_title.setAlpha(0);
                    tv_radio_sub_title.setAlpha(0);
                } else {
                    tv_title.setAlpha(0);
                    tv_radio_title.setAlpha(1 - alpha);
                    tv_radio_sub_title.setAlpha(1 - alpha);
                }
            }
        });

        List<CourseModel> lists = player.getPlaylist();
        // The subtitle and the last-played flag are set only when the playlist has items; the
        // listener count comes from the binder, not from the items.
        if (lists != null && !lists.isEmpty()) {
            CourseModel first = lists.get(0);
            tv_radio_sub_title.setText(player.getTotalBrowseCount() + "人" + "收听过");

            // The last-played marker is skipped when the first item's readduration is the string
            // "0" or its auditrecordid is 0.
            if (!TextUtils.equals("0", first.readduration) && first.auditrecordid != 0) {
                for (int i = 0; i < player.getPlaylist().size(); i++) {
                    // Each id must parse as an int, or this throws NumberFormatException. An item
                    // is flagged when its own id equals the first item's auditrecordid.
                    if (Integer.parseInt(player.getPlaylist().get(i).id) == first.auditrecordid) {
                        player.getPlaylist().get(i).isLastPlay = true;
                    }
                }
            }
        }

        // Shows the number of items in the playlist, so an empty playlist shows 0.
        tv_update_info.setText("已更新" + player.getPlaylist().size() + "期");
        updatePlayStatus();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue event) {
        // Codes 66 and 67 only change the button label; code 34 also redraws every row so each
        // item's play flags are shown again.
        switch (event.code) {
            case 66:
            case 67:
                updatePlayStatus();
                break;
            case 34:
                updatePlayStatus();
                radioAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    /**
     * The label follows two binder flags: playing shows pause, paused shows continue, and neither
     * shows play all. onClick reads the same flags to choose its action.
     */
    private void updatePlayStatus() {
        if (player.isPlaying()) {
            tv_play_status.setText("暂停播放");
        } else {
            tv_play_status.setText(player.isPaused() ? "继续播放" : "全部播放");
        }
    }

    @OnClick({R.id.tv_play_status, R.id.tv_update_info})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_play_status:
                // Same three states as updatePlayStatus: pause while playing, start the first item
                // when idle, resume when paused.
                if (player.isPlaying()) {
                    player.pause();
                } else if (!player.isPaused()) {
                    // Playback starts from the first row; an empty playlist plays nothing.
                    if (!player.getPlaylist().isEmpty()) {
                        player.play(player.getPlaylist().get(0));
                    }
                } else {
                    player.resume();
                }
                break;
            case R.id.tv_update_info:
                // Reverses the playlist in place and flips the selected state, so each tap toggles
                // between the two orders and the view's selected look tracks which one is showing.
                Collections.reverse(player.getPlaylist());
                radioAdapter.notifyDataSetChanged();
                tv_update_info.setSelected(!tv_update_info.isSelected());
                break;
            default:
                break;
        }
    }



    /**
     * 节目适配器
     */
    class RadioListAdapter extends BaseQuickAdapter<CourseModel, BaseViewHolder> {

        public RadioListAdapter(@Nullable List<CourseModel> data) {
            super(R.layout.item_radio_list, data);

            // If the tapped row is the course the player has loaded, DailyRadioActivity opens
            // without an id; otherwise its intent carries the row's id. Positions index the list
            // passed to this constructor.
            setOnItemClickListener((adapter, view, position) -> {
                if (player.getCurrentCourse() != null && TextUtils.equals(player.getCurrentCourse().id, data.get(position).id)) {
                    navigateTo(currentActivity, DailyRadioActivity.class);
                } else {
                    startActivity(DailyRadioActivity.createIntent(mContext, data.get(position).id));
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseModel item) {
            // The row for the playing item shows the listen icon and spacer and hides the index;
            // other rows do the reverse. videoduration must parse as an int, or binding the row
            // throws NumberFormatException.
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_index, item.index)
                    .setGone(R.id.view_holder, item.isPlay)
                    .setGone(R.id.iv_list_listen, item.isPlay)
                    .setGone(R.id.tv_index, !item.isPlay)
                    .setGone(R.id.tv_last_play, item.isLastPlay)
                    .setText(R.id.tv_date, item.videotime + " I ")
                    .setText(R.id.tv_listen_num, item.videobrowsecount + " I ")
                    .setText(R.id.tv_duration, TimeFormatUtil.formatMinutesSeconds(Integer.parseInt(item.videoduration)));
            helper.getView(R.id.tv_title).setSelected(item.isPlay);
            helper.getView(R.id.iv_play_status).setSelected(item.isPlay);
            LogUtils.log("更新的position", helper.getAdapterPosition() + "  " + item.isPlay);
        }
    }
}
