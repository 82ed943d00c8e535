/*
 * Plays one video in a looping preview player and lets the user save it or share it. createIntent
 * packs the video URL and a JSON copy of the item. onCreate reads both, parses the item with Gson
 * and starts playback once the player is prepared. Pausing and resuming the activity pause and
 * resume the player, and destroying it releases every video held by GSYVideoManager.
 */
package com.lansatro.pharos.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.DynamicShareDialog;
import com.lansatro.pharos.model.TouTiaoListModel;
import com.lansatro.pharos.view.player.CustomVideoPreviewPlayer;

public class VideoViewActivity extends BaseActivity {

    @BindView(R.id.custom_video_preview_player)
    CustomVideoPreviewPlayer video_player;

    String videoUrl;// 视频路径
    TouTiaoListModel videoItem;

    /**
     * item should be TouTiaoListModel JSON, because onCreate parses the itemJson extra into that
     * type.
     */
    public static Intent createIntent(Context context, String url, String item) {
        return new Intent(context, VideoViewActivity.class)
                .putExtra("url", url)
                .putExtra("itemJson", item);
    }

    @OnClick({R.id.iv_save, R.id.iv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_save:// 保存
                // Saving first asks for storage read and write permissions; the callback is given
                // this activity and handles the result.
                Acp acp = Acp.getInstance(currentActivity);
                AcpOptions.Builder options = new AcpOptions.Builder();
                options.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                acp.request(options.build(), new VideoDownloadPermissionCallback(this));
                break;
            case R.id.iv_share:
                //将内容复制到剪切板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(videoItem.content);
                // The share dialog is built from the item's id, material type and material files,
                // all parsed from itemJson in onCreate.
                DynamicShareDialog shareDialog = new DynamicShareDialog(currentActivity, videoItem.id, videoItem.materialtype, videoItem.materialfiles);
                shareDialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        adjustStatusBarPlaceholder();
        videoUrl = getIntent().getStringExtra("url");
        videoItem = new Gson().fromJson(getIntent().getStringExtra("itemJson"), TouTiaoListModel.class);


        // Touch gestures are on and the video loops; the player's back button and its close action
        // both go through onBackPressed.
        video_player.setIsTouchWiget(true);
        video_player.setLooping(true);
        video_player.setHideKey(false);
        video_player.getBackButton().setOnClickListener(view -> onBackPressed());
        video_player.setVideoAllCallBack(new VideoViewPlayerCallback(this));
        video_player.setCloseListener(view -> onBackPressed());
        // startAfterPrepared starts playback once the player has finished preparing the URL set on
        // the line above.
        video_player.setUp(videoUrl, true, "");
        video_player.startAfterPrepared();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        video_player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        video_player.onVideoResume();
    }

}
