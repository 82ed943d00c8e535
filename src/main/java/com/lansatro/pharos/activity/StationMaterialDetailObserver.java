/*
 * Fills StationMaterialDetailActivity from the moment-detail response. It stores the info, picks
 * the owner or visitor role and builds the popup menu, then sets the text fields, images, like and
 * collect states, the image banner and a row of avatars for the users who liked it. type is
 * assigned before initPopMenu is called.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.lansatro.pharos.model.MomentsInfoModel;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

class StationMaterialDetailObserver extends BaseObserver<GlobalBeanModel<MomentsInfoModel>> {
    final StationMaterialDetailActivity activity;

    StationMaterialDetailObserver(StationMaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<MomentsInfoModel> response) {
        activity.info = response.data;

        // Logged-out users get visitorType. Logged-in users get ownerType when the moment's
        // stagemanageid equals their userid, and visitorType otherwise.
        if (UserSession.getInstance().isLoggedIn()) {
            if (TextUtils.equals(response.data.stagemanageid, UserSession.getInstance().getUserInfo().userid)) {
                activity.type = activity.ownerType;
            } else {
                activity.type = activity.visitorType;
            }
        } else {
            activity.type = activity.visitorType;
        }

        // Called after type is assigned, so the menu is built once the role has been chosen above.
        activity.initPopMenu();

        activity.tv_station_name_2.setText(activity.info.sname);
        // The same station name is shown twice, and the second copy gets the suffix meaning
        // address.
        activity.tv_station_name.setText(activity.info.sname + "地址");
        activity.tv_address.setText(activity.info.address);
        activity.tv_station_desc.setText(activity.info.introduction);
        ImageLoadUtils.loadImage(activity.iv_top_avatar, activity.info.stageimgpath);
        ImageLoadUtils.loadRoundedImage(activity.currentActivity, activity.iv_avatar, activity.info.stageimgpath, DensityUtils.dp2px(activity.currentActivity, 4.0F));
        // A flag of 1 selects the icon, and any other value, including 0, leaves it unselected.
        activity.iv_like.setSelected(activity.info.islike == 1);
        activity.iv_collection.setSelected(activity.info.iscollect == 1);
        String image = activity.info.imgpath;
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(image)) {
            // imgpath holds either one plain URL or, when it contains a comma, a JSON array of
            // RichTextModel items whose img fields become the banner pages. For example, a single
            // URL gives a one-page banner.
            if (image.contains(",")) {
                List<RichTextModel> list = new Gson().fromJson(image, new RichTextListTypeToken(this).getType());
                for (RichTextModel model1 : list)
                    images.add(model1.img);
            } else images.add(image);

            // The banner is filled and started only when imgpath is not empty.
            activity.banner.setImages(images);
            activity.banner.start();
        }

        //加载点赞头像
        if (activity.info.momentslikes == null || activity.info.momentslikes.isEmpty()) return;
        // Adds one 17dp square avatar to ll_like for each like. With three likes, the first gets
        // no left margin, the second and third get a 4dp left margin, and the third also gets a
        // 4dp right margin.
        for (int i = 0; i < activity.info.momentslikes.size(); i++) {
            MomentsInfoModel.MomentsLike model1 = activity.info.momentslikes.get(i);
            ImageView img = new ImageView(activity.currentActivity);
            ImageLoadUtils.loadImage(img, model1.userphoto);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(activity.currentActivity, 17.0F), DensityUtils.dp2px(activity.currentActivity, 17.0F));
            if (i != 0) params.leftMargin = DensityUtils.dp2px(activity.currentActivity, 4.0F);
            if (i == activity.info.momentslikes.size() - 1)
                params.rightMargin = DensityUtils.dp2px(activity.currentActivity, 4.0F);
            img.setLayoutParams(params);
            activity.ll_like.addView(img);
        }
    }

    /**
     * On error the screen keeps whatever it showed before.
     */
    @Override
    public void error(NetException.ResponseException e) {

    }
}
