/*
 * Fills StationActiveDetailActivity from one activity-info response. Whenever data is present it
 * stores the info, appends rich text and banner images and sets the follow button's visibility;
 * the title, labels, buyers, price, station card, follow and collect state and the bottom action
 * bar are set only when the response code is 0. It also copies status, isbuy and isstagemanage
 * onto activity fields.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.GetaAtivityInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.SpanText;

/**
 * Fills the station activity detail screen from the loaded activity info.
 */
class StationActiveDetailObserver extends BaseObserver<GlobalBeanModel<GetaAtivityInfoModel>>{
final StationActiveDetailActivity activity;

StationActiveDetailObserver(StationActiveDetailActivity activity) {

        this.activity=activity;
        }

@Override
public void success(GlobalBeanModel<GetaAtivityInfoModel> response){

        if(response.data!=null){
    // The whole response object is kept on the activity.
    activity.activityInfo=response.data;
        // Rich text and images are appended, not cleared, so a second successful load would show
        // them twice.
        activity.richTextList.addAll(response.data.contlist);
        activity.richTextAdapter.notifyDataSetChanged();
        if(response.data.imgpath!=null){
        // imgpath is a comma-separated list; "a.jpg,b.jpg" gives two banner entries.
        String[]  imageList_temp=response.data.imgpath.split(",");
        for (int i = 0; i < imageList_temp.length; i++) {
        activity.imageList.add(imageList_temp[i]);
        }
        }
        // The banner is started even when imgpath was null and the image list is empty.
        activity.banner.setImages(activity.imageList);
        activity.banner.start();
        // Logged-in users do not see the follow button on their own station, matched by stageid;
        // for logged-out users its visibility is left as it was.
        if(UserSession.getInstance().isLoggedIn()){
        activity.tv_follow.setVisibility(TextUtils.equals(UserSession.getInstance().
        getUserInfo().stageid,response.data.stageid)?View.GONE:View.VISIBLE);

        }
        // Everything below needs code 0; any other code leaves the rest of the screen as it was.
        if(response.code==0){
        activity.tv_title.setText(response.data.title);
        // Labels, unlike the rich text, are cleared first, so a reload replaces them.
        activity.labelList.clear();
        if(response.data.signslist!=null){
        for (int i = 0; i < response.data.signslist.size(); i++) {
        activity.labelList.add(response.data.signslist.get(i).name);
        }
        }
        activity.labelAdapter.notifyDataSetChanged();
        activity.tv_address.setText(response.data.address);
        activity.tv_date.setText(response.data.starttime);
        // A non-empty buyer list swaps the status text for the buyer row and count line; an empty
        // or null list leaves all three views as they were.
        if(response.data.buylist!=null
        &&response.data.buylist.size()>0){
        activity.rv_buyUser.setVisibility(View.VISIBLE);
        activity.tv_buyUser.setVisibility(View.VISIBLE);
        activity.tv_status.setVisibility(View.GONE);
        activity.buyUserList.addAll(response.data.buylist);
        activity.buyUserAdapter.notifyDataSetChanged();
        // The count line is written whenever at least one buyer is listed. For buycount 5 and
        // surplus 3 it reads "5人已报名    剩余3个名额".
        if(response.data.buylist.size()>=1){
        SpanText.Builder builder = SpanText.create("");
        builder.append(response.data.buycount+"人已报名  ");
        builder.setForegroundColor(ContextCompat.getColor(activity.currentActivity, R.color.textcolor_19));
        builder.append("  剩余"+response.data.surplus+"个名额");
        builder.setForegroundColor(ContextCompat.getColor(activity.currentActivity, R.color.textclore_4b));
        builder.into(activity.tv_buyUser);
        }

        }
        // paytype "1" shows the free label in grey_1; any other value shows money exactly as sent,
        // in textclore_4b.
        if(response.data.paytype.equals("1")){
        activity.tv_price.setText("免费");
        activity.tv_price.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.grey_1));

        }else {
        activity.tv_price.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.textclore_4b));
        activity.tv_price.setText(response.data.money);
        }
        ImageLoadUtils.loadImage(activity.iv_avatar,response.data.userphoto);
        activity.tv_station_name.setText(response.data.sname);
        // For 12 fans and 3 activities this reads "粉丝：12  活动：3".
        activity.tv_station_desc.setText("粉丝："+response.data.fanscount
        +"  活动："+response.data.activitycount);
        // isattention "0" shows the unfollowed style; every other value shows it as followed.
        if(response.data.isattention.equals("0")){
        activity.tv_follow.setText("关注");
        activity.tv_follow.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.app_design));
        activity.tv_follow.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.shape_design_radius_1));
        }else {
        activity.tv_follow.setText("已关注");
        activity.tv_follow.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.grey_1));
        activity.tv_follow.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.shape_grey_radius_13));
        }
        if(response.data.iscollect!=null){
        // Any iscollect other than "0" marks the collect button selected; null leaves it
        // unchanged.
        activity.tv_colector.setSelected(response.data.iscollect.equals("0")?false:true);

        }
        // These three fields hold the raw status strings; payStatus comes from isstagemanage.
        activity.activityStatus=response.data.status;
        activity.buyStatus=response.data.isbuy;
        activity.payStatus=response.data.isstagemanage;
        // Bottom action bar depends on the activity status; other values leave it untouched
        switch (response.data.status){
        // Status "2" hides the bottom action row and edit button and shows a pending-review label.
        case "2":
        activity.ll_commCollectShare.setVisibility(View.GONE);
        activity.tv_editAgain.setVisibility(View.GONE);
        activity.tv_actionStatus.setVisibility(View.VISIBLE);
        activity.tv_actionStatus.setText("待审核");
        activity.tv_actionStatus.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.bg_8dp_de));
        break;
        case "3":
        // In status "3", payStatus "0" shows the sign-up button, styled by isbuy ("0" means not
        // yet signed up); any other payStatus shows the take-down label.
        if(activity.payStatus.equals("0")){
        activity.ll_commCollectShare.setVisibility(View.VISIBLE);
        activity.tv_editAgain.setVisibility(View.GONE);
        activity.tv_actionStatus.setVisibility(View.VISIBLE);
        if(response.data.isbuy.equals("0")){
        activity.tv_actionStatus.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.bg_8dp_05_07));
        activity.tv_actionStatus.setText("立即报名");
        }else {
        activity.tv_actionStatus.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.bg_8dp_19));
        activity.tv_actionStatus.setText("已报名");
        }
        }else {
        activity.tv_actionStatus.setText("下架活动");
        activity.ll_commCollectShare.setVisibility(View.VISIBLE);
        activity.tv_editAgain.setVisibility(View.GONE);
        activity.tv_actionStatus.setVisibility(View.VISIBLE);
        activity.tv_actionStatus.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.bg_8dp_4f));
        }
        break;
        // Status "4" shows the ended label with the comment, collect and share row visible.
        case "4":
        activity.tv_actionStatus.setText("活动已结束");
        activity.ll_commCollectShare.setVisibility(View.VISIBLE);
        activity.tv_editAgain.setVisibility(View.GONE);
        activity.tv_actionStatus.setVisibility(View.VISIBLE);
        activity.tv_actionStatus.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.bg_8dp_de));
        break;
        // Status "1" hides that row and offers edit-again and publish.
        case "1":
        activity.ll_commCollectShare.setVisibility(View.GONE);
        activity.tv_editAgain.setVisibility(View.VISIBLE);
        activity.tv_actionStatus.setVisibility(View.VISIBLE);
        activity.tv_actionStatus.setText("立即发布");
        activity.tv_actionStatus.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.bg_8dp_05_07));
        break;
        }

        }
        }


        }

@Override
public void error(NetException.ResponseException e){

        }
        }
