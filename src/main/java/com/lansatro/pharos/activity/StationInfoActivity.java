/*
 * Shows a station's profile from a StageModel passed in as JSON: name, avatar, phone, address,
 * introduction and a three-column image grid. onCreate parses the extra, splits the
 * comma-separated imgpath into imagePaths, fills the text views, and attaches StationImageAdapter,
 * which renders one path per grid cell.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.StageModel;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class StationInfoActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.tv_station_name)
    TextView tv_station_name;

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_intro)
    TextView tv_intro;

    /**
     * Filled once in onCreate from imgpath, with empty entries skipped.
     */
    List<String> imagePaths = new ArrayList<>();

    /**
     * The extra must hold StageModel JSON; StationDetailActivity builds it with Gson.toJson.
     */
    public static Intent createIntent(Context context, String stageModelJson) {
        return new Intent(context, StationInfoActivity.class).putExtra("stageModel", stageModelJson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_info);
        adjustStatusBarPlaceholder();
        setStatusBarDarkMode();
        setToolBarColor(R.color.transparent);
        iv_left_icon.setImageResource(R.mipmap.icon_station_back);
        view_please_holder.setVisibility(View.VISIBLE);
        // imagePaths is filled below, before the adapter is attached at the end of onCreate.
        StationImageAdapter adapter = new StationImageAdapter(imagePaths);


        String rawJson = getIntent().getStringExtra("stageModel");
        StageModel stageModel = new Gson().fromJson(rawJson, new TypeToken<StageModel>() {
        }.getType());

        // "a.jpg,,b.jpg" splits into a.jpg, "" and b.jpg, and the empty piece is dropped, leaving
        // two images. A value with no comma is added whole, and a null or empty imgpath adds
        // nothing.
        if (!TextUtils.isEmpty(stageModel.imgpath)) {
            if (stageModel.imgpath.contains(",")) {
                String[] images = stageModel.imgpath.split(",");
                for (String image : images) {
                    if (!TextUtils.isEmpty(image)) {
                        imagePaths.add(image);
                    }
                }
            } else {
                imagePaths.add(stageModel.imgpath);
            }
        }

        tv_station_name.setText(stageModel.name);
        // The header uses the fixed bg_station_detail resource rather than a station image.
        iv_img.setBackgroundResource(R.mipmap.bg_station_detail);
        ImageLoadUtils.loadAvatar(iv_avatar, stageModel.userphoto);
        tv_mobile.setText("手机号：" + stageModel.usermobile);
        tv_address.setText(stageModel.address);
        tv_intro.setText(stageModel.introduction);
        // Images are laid out three per row.
        recycler_view.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        recycler_view.setAdapter(adapter);
    }

    /**
     * Each item inflates item_station_img and loads its path into that cell's iv_img.
     */
    class StationImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public StationImageAdapter(@Nullable List<String> data) {
            super(R.layout.item_station_img, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageLoadUtils.loadImage(helper.getView(R.id.iv_img), item);
        }
    }
}
