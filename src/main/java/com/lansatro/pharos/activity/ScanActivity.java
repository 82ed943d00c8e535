/*
 * Reads codes from a scanning fragment or from a picked album image and routes the decoded text by
 * its prefix. The fragment sits in fl_my_container with scanListener attached. Album picks come
 * back through onActivityResult to a ScanAlbumResultListener. handleScanResult matches the text
 * against three base URLs from Contens.getBaseInfo(): one opens NewClassDetailActivity, one opens
 * ScanBindActivity, and one opens WebActivity. Any other text shows an error dialog and installs a
 * fresh fragment.
 */
package com.lansatro.pharos.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.uuzuche.lib_zxing.activity.d_2;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.EasyPhotosUtils;

import java.util.ArrayList;

public class ScanActivity extends BaseActivity {
    @BindView(R.id.tv_light)
    TextView tv_light;
    private d_2 captureFragment;
    /**
     * Mirrors tv_light's state; onClick flips it together with the selected state and the label.
     */
    boolean lightOn = false;

    /**
     * One listener instance is reused by every scanning fragment created here.
     */
    CodeUtils.AnalyzeCallback scanListener = new ScanResultListener(this);

    /**
     * 处理扫描结果
     *
     * @param result 扫描结果
     */
    void handleScanResult(String result) {
        // Prefixes are tested in order, and the first match wins.
        if (result.startsWith(Contens.getBaseInfo().curriculumshare)) {
            String cId = "";
            // The text after the first '?' is split on '&', and cid= takes the rest of its pair.
            // E.g. "prefix?typeId=2&cid=15" yields cId "15". With no cid, an empty id is passed
            // on.
            String[] split = result.split("\\?");
            if (split.length > 1) {
                String[] s = split[1].split("&");
                for (String vv : s) {
                    if (vv.contains("typeId=")) {
                        String typeId = vv.substring(7);
                    }
                    if (vv.contains("cid=")) {
                        cId = vv.substring(4);
                    }
                }
            }

            startActivity(NewClassDetailActivity.createIntent(currentActivity, cId + ""));
            finish();
        } else if (result.startsWith(Contens.getBaseInfo().inviteuser)) {
            String fromUserId = "";
            String[] split = result.split("\\?");
            if (split.length > 1) {
                for (String vv : split[1].split("&")) {
                    // Here a pair must start with fromuserid=, and substring(11) drops exactly
                    // that 11-character key, so "fromuserid=88" gives "88".
                    if (vv.startsWith("fromuserid=")) {
                        fromUserId = vv.substring(11);
                    }
                }
            }
            // A missing or empty id keeps the scanner open and only shows a toast.
            if (!TextUtils.isEmpty(fromUserId)) {
                finish();
                startActivity(ScanBindActivity.newIntent(currentActivity, fromUserId));
            } else {
                ToastUtils.show("邀请信息错误，请核实二维码");
            }
        } else if (result.startsWith(Contens.getBaseInfo().physicalcardurl)) {
            // The whole scanned text is passed on as the url extra.
            startActivity(new Intent(currentActivity, WebActivity.class).putExtra("url", result));
            finish();
        } else {
            new AlertDialog.Builder(currentActivity).setMessage("识别失败，请检查是否为示例应用二维码").setPositiveButton("我知道了", (dialog, which) -> {
                dialog.dismiss();
            }).create().show();
            // performClick fires tv_light's click listener as if the user had tapped it.
            tv_light.performClick();

            // A new fragment with the same listener replaces the old one in fl_my_container.
            captureFragment = new d_2();
            captureFragment.a(scanListener);
            CodeUtils.a(captureFragment, R.layout.scan_camera_custom);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_my_container, captureFragment);
            transaction.commit();
        }
    }

    /**
     * Shows the same failure dialog without replacing the fragment or touching the light.
     */
    final void showRecognizeError() {
        new AlertDialog.Builder(currentActivity).setMessage("识别失败，请检查是否为示例应用二维码").setPositiveButton("我知道了", (dialog, which) -> {
            dialog.dismiss();
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 matches selector.start(101) in the album button. The first picked image is decoded.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            CodeUtils.a(resultPhotos.get(0).path, new ScanAlbumResultListener(this));
        }
    }

    @OnClick({R.id.tv_light})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_light) {
            // The selected state, the label and lightOn change together, so they stay in step.
            if (!lightOn) {
                tv_light.setSelected(true);
                tv_light.setText("轻触关闭");
                CodeUtils.a(true);
                lightOn = true;
            } else {
                tv_light.setSelected(false);
                tv_light.setText("轻触照亮");
                CodeUtils.a(false);
                lightOn = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        adjustStatusBarPlaceholder();
        view_please_holder.setVisibility(View.VISIBLE);
        // The right-hand title action opens the album for one image with request code 101, which
        // onActivityResult handles.
        setRightText("相册", view -> {
            AlbumBuilder selector = com.huantansheng.easyphotos.EasyPhotos.createAlbum(this, false, EasyPhotosUtils.getImageEngine());
            selector.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
            selector.setCount(1);
            selector.start(101);
        });


        // Created in onCreate so captureFragment is already set when onResume and onPause forward
        // to it.
        captureFragment = new d_2();
        captureFragment.a(scanListener);
        CodeUtils.a(captureFragment, R.layout.scan_camera_custom);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_my_container, captureFragment);
        transaction.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureFragment.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureFragment.onResume();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ScanActivity.class);
    }
}
