/*
 * Turns a banner's numeric linktype and jump_url into a destination screen, either as a
 * PendingIntent to deliver later or by starting it at once. createBannerPendingIntent and
 * handleBannerClick share most codes. Only the click path checks login before VipNewActivity,
 * DailySignActivity, RedPacketActivity and RefuelHomeActivity, adds extra data for WebActivity and
 * handles code 94 with RedPacketCardDialog. bindBannerClicks ties a Banner's item positions to
 * handleBannerClick.
 */
package com.lansatro.pharos.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lansatro.pharos.activity.DailySignActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.activity.RedPacketActivity;
import com.lansatro.pharos.activity.RefuelHomeActivity;
import com.lansatro.pharos.activity.RichNewsActivity;
import com.lansatro.pharos.activity.VipNewActivity;
import com.lansatro.pharos.activity.WebActivity;
import com.lansatro.pharos.dialog.RedPacketCardDialog;
import com.lansatro.pharos.model.BannerModel;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Banner点击事件统一处理工具类
 */
public class BannerClickHandler {

    /**
     * 创建Banner跳转的PendingIntent
     */
    public static PendingIntent createBannerPendingIntent(Context context, BannerModel data) {
        Intent detailIntent;
        // Codes without a case here, including 94, return null, so callers must handle a null
        // PendingIntent.
        switch (data.linktype) {
            case 2: // 网页
                // Unlike the click path, the URL is passed on even when empty, and no type or
                // banner extras are added.
                detailIntent = new Intent(context, WebActivity.class)
                    .putExtra("url", data.jump_url);
                break;
            case 3: // 资讯
                detailIntent = RichNewsActivity.createIntent(context, data.jump_url);
                break;
            case 4: // 课程
                detailIntent = NewClassDetailActivity.createIntent(context, data.jump_url);
                break;
            case 5: // 会员
                detailIntent = new Intent(context, VipNewActivity.class);
                break;
            case 9: // 签到
                detailIntent = new Intent(context, DailySignActivity.class);
                break;
            case 12: // 首页
                detailIntent = new Intent(context, MainActivity.class);
                break;
            case 23: // 红包
                detailIntent = new Intent(context, RedPacketActivity.class);
                break;
            case 24: // 加油
                detailIntent = new Intent(context, RefuelHomeActivity.class);
                break;
            default:
                return null;
        }

        // Hashing the text "linktype|jump_url" gives each distinct banner its own request code, so
        // two banners do not share one PendingIntent; for example, linktype 4 with url "12" hashes
        // "4|12". A null url becomes the text "null" inside the key.
        int requestCode = (data.linktype + "|" + data.jump_url).hashCode();
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        return PendingIntent.getActivity(context, requestCode, detailIntent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * 处理Banner点击事件
     */
    public static void handleBannerClick(Context context, BannerModel data) {
        Intent detailIntent;
        switch (data.linktype) {
            case 2: // 网页
                // An empty or null URL makes the click do nothing.
                if (!TextUtils.isEmpty(data.jump_url)) {
                    detailIntent = new Intent(context, WebActivity.class)
                        .putExtra("url", data.jump_url)
                        .putExtra("type", "1")
                        .putExtra("banner", new Gson().toJson(data));
                    // NEW_TASK is required because any Context may be passed, and starting an
                    // activity from a non-activity context needs it; setFlags also replaces any
                    // flags the intent already had.
                    detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(detailIntent);
                }
                break;
            case 3: // 资讯
                detailIntent = RichNewsActivity.createIntent(context, data.jump_url);
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
                break;
            case 4: // 课程
                detailIntent = NewClassDetailActivity.createIntent(context, data.jump_url);
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
                break;
            case 5: // 会员
                // requireLogin opens the login page and returns false when no session exists, so
                // this page opens only for a logged-in user; the same gate guards codes 9, 23 and
                // 24.
                if (UserSession.getInstance().requireLogin()) {
                    detailIntent = new Intent(context, VipNewActivity.class);
                    detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(detailIntent);
                }
                break;
            case 9: // 签到
                if (UserSession.getInstance().requireLogin()) {
                    detailIntent = new Intent(context, DailySignActivity.class);
                    detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(detailIntent);
                }
                break;
            case 12: // 首页
                detailIntent = new Intent(context, MainActivity.class);
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
                break;
            case 23: // 红包
                if (UserSession.getInstance().requireLogin()) {
                    detailIntent = new Intent(context, RedPacketActivity.class);
                    detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(detailIntent);
                }
                break;
            case 24: // 加油
                if (UserSession.getInstance().requireLogin()) {
                    detailIntent = new Intent(context, RefuelHomeActivity.class);
                    detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(detailIntent);
                }
                break;
            case 94: // 红包卡片
                // The dialog receives jump_url, and this is the only case that shows UI without
                // starting an activity.
                RedPacketCardDialog redPacketCardDialog = new RedPacketCardDialog(context, data.jump_url);
                redPacketCardDialog.show();
                break;
            // Codes without a case are ignored, with no feedback to the user.
            default:
                break;
        }
    }

    /**
     * 为Banner设置点击监听器
     */
    public static void bindBannerClicks(Context context, Banner banner, List<BannerModel> bannerModels) {
        // The lambda's position indexes bannerModels directly, so the list must hold the same
        // items in the same order as the banner's data.
        banner.a(position -> {
            BannerModel data = bannerModels.get(position);
            handleBannerClick(context, data);
        });
    }

}
