/*
 * Lists daily radio items, each with a rounded thumbnail, a title and a play/pause toggle. The
 * toggle is tied to the single player binder fetched from PlaybackController. A row is marked
 * playing when the player's current course id equals the item id. Tapping the toggle pauses
 * playback or starts this item, then flips only this row's icon. Tapping the row itself opens
 * DailyRadioActivity for the item.
 */
package com.lansatro.pharos.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.DailyRadioActivity;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.service.MusicService;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.List;

/**
 *<pre>
 *    desc   : 每日听广播适配器
 *</pre>
 */
public class NewRadioAdapter extends BaseQuickAdapter<NewItemModel, BaseViewHolder> {

    /**
     * The binder is read once, when the adapter is created, and every row shares it.
     */
    MusicService.PlayerBinder player = PlaybackController.getInstance().getBinder();

    public NewRadioAdapter(@Nullable List<NewItemModel> data) {
        super(R.layout.item_new_radio, data);

        setOnItemClickListener((adapter, view, position) -> {
            // The id is passed as a String, for example 7 becomes "7".
            mContext.startActivity(DailyRadioActivity.createIntent(mContext, data.get(position).id+""));
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, NewItemModel item) {

        // The thumbnail uses a 3dp corner radius.
        ImageLoadUtils.loadRoundedImage(mContext, helper.getView(R.id.iv_img), item.img, DensityUtils.dp2px(mContext, 3f));

        helper.setText(R.id.tv_title, item.title);

        ImageView iv_play_status = helper.getView(R.id.iv_play_status);
        //判断当前的音频是否为该条目
        boolean isPlaying = TextUtils.equals(player.getCurrentCourse().id, item.id + "");
        iv_play_status.setSelected(isPlaying);
        // isPlaying is fixed when the row is bound. The listener reads the button's current
        // selected state instead, so it follows each tap.
        iv_play_status.setOnClickListener(v -> {
            if (iv_play_status.isSelected()) {//暂停
                // Only this row's icon changes. Other rows keep their icons until they are bound
                // again.
                player.pause();
                iv_play_status.setSelected(false);
            } else {//开始
                // Starts this item by its id. A row that was playing before is not redrawn here.
                player.playById(item.id + "");
                iv_play_status.setSelected(true);
            }
        });
    }
}
