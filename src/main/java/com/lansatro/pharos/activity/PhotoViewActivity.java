/*
 * Full-screen image viewer that pages through image paths passed in the intent, starting at a
 * given position. It shows a page counter, closes on tap, shares the current item's file and saves
 * after asking for storage permissions. onCreate parses the feed item and the paths, sets the
 * counter, installs the adapter, and only then adds the page-change listener. Share reads
 * currentPosition, which showPageIndex updates along with the counter.
 */
package com.lansatro.pharos.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.DynamicShareDialog;
import com.lansatro.pharos.model.TouTiaoListModel;
import com.lansatro.pharos.view.viewpager.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPagerFixed view_pager;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    //将传入的list转成String[]，再次传入bundle
    String[] paths;
    /**
     * Index into item.materialfiles used by share. It follows the page shown.
     */
    int currentPosition;
    /**
     * Parsed from the "itemJson" extra. Share reads its content, id, materialtype and
     * materialfiles.
     */
    TouTiaoListModel item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        adjustStatusBarPlaceholder();
        item = new Gson().fromJson(getIntent().getStringExtra("itemJson"), TouTiaoListModel.class);
        paths = getIntent().getStringArrayExtra("path");
        // With an empty array the method returns before any adapter is set, leaving the pager
        // empty and the counter unset.
        if (paths.length == 0) {
            return;
        }
        // The counter is set from the start position before the adapter exists. The page listener
        // is added only after setCurrentItem, so it does not see this initial jump.
        showPageIndex(getIntent().getIntExtra("position", 0));
        view_pager.setAdapter(new PhotoPagerAdapter());
        view_pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        view_pager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        ViewCompat.setTransitionName(view_pager, "imageView");
    }

    public static Intent newIntent(Context packageContext, List<String> path, int position, String json) {
        // The list is copied into a String[] because onCreate reads it back with
        // getStringArrayExtra. Example: three paths with position 1 open on the second image with
        // the counter at 2/3.
        Intent intent = new Intent(packageContext, PhotoViewActivity.class);
        String[] strings = path.toArray(new String[path.size()]);
        intent.putExtra("path", strings);
        intent.putExtra("position", position);
        intent.putExtra("itemJson", json);
        return intent;
    }

    //设置图片页面
    final void showPageIndex(int page) {
        currentPosition = page;
        // Example: page 0 with four paths gives 1/4. The second setText replaces the first, so the
        // label ends up as plain text.
        tvInfo.setText(Html.fromHtml("<font color=\"#02ba9e\">" + (page + 1) + "</font><font color=\"#666666\">" + "/" + paths.length + "</font>"));
        tvInfo.setText((page + 1) + "/" + paths.length);
    }

    //适配器设置
    public class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page per path. An empty array gives no pages.
            return paths.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page gets a new zoomable PhotoView that Glide loads and that is added at full
            // size. Returning the view itself as the page key lets isViewFromObject compare by
            // identity and lets destroyItem remove it directly.
            PhotoView img = new PhotoView(container.getContext());
            Glide.with(currentActivity).load(paths[position]).into(img);
            // Tapping an image closes the viewer the same way the back button does.
            img.setOnClickListener(v -> onBackPressed());
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @OnClick({R.id.iv_share, R.id.iv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // The file is picked by currentPosition, which relies on materialfiles being
                // indexed the same way as paths. The dialog receives a one-element list holding
                // only that file.
                TouTiaoListModel.MaterialFiles mf = item.materialfiles.get(currentPosition);
                List<TouTiaoListModel.MaterialFiles> listss = new ArrayList<>();
                listss.add(mf);
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The item's content text goes onto the clipboard before the share dialog opens.
                cmb.setText(item.content);
                new DynamicShareDialog(currentActivity, item.id, item.materialtype, listss).show();
                break;
            case R.id.iv_save:
                Acp mPermission = Acp.getInstance(currentActivity);
                AcpOptions.Builder mRequest = new AcpOptions.Builder();
                // Saving asks for both read and write storage permissions, and
                // PhotoViewPermissionCallback receives the outcome.
                mRequest.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                mPermission.request(mRequest.build(), new PhotoViewPermissionCallback(this));
                break;
        }
    }
}
