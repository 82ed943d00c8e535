/*
 * Binds TouTiaoListModel feed posts into item_dynamic rows: author avatar, name, intro and time,
 * content that folds at 100 characters, a like label, and a nested grid of image or video
 * thumbnails served by DynamicImgAdapter. The constructor installs three listeners. A row tap
 * hides the copy icon and clears the content selection, and a long press on the content reveals
 * them. Child clicks copy text, send a like request, or open DynamicShareDialog. Child listeners
 * fire only for the views that convert registers with addOnClickListener and
 * addOnLongClickListener. Fold state lives in each model's isOpen flag, so it survives row
 * recycling.
 */
package com.lansatro.pharos.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.dialog.DynamicShareDialog;
import com.lansatro.pharos.model.TouTiaoListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.RxSchedulers;
import com.lansatro.pharos.utils.UserSession;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<TouTiaoListModel, BaseViewHolder> {

    /**
     * Needed to construct DynamicShareDialog and is passed to each nested DynamicImgAdapter for
     * its transition launches.
     */
    Activity activity;

    public DynamicAdapter(Activity activity, @Nullable List<TouTiaoListModel> list) {
        super(R.layout.item_dynamic, list);
        this.activity = activity;

        // Every loop pass looks up views at the same tapped position, so the effect is the same as
        // one pass. getViewByPosition can return null for a row without a bound holder, hence the
        // null checks.
        setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                ImageView iv_copy = (ImageView) getViewByPosition(position, R.id.iv_copy);
                TextView tv_content = (TextView) getViewByPosition(position, R.id.tv_content);
                if (iv_copy != null) {
                    iv_copy.setVisibility(View.GONE);
                }
                if (tv_content != null) {
                    tv_content.setSelected(false);
                }
            }
        });

        setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                // Copies the tapped item's trimmed content to the system clipboard, then hides the
                // copy icon and clears the selection, undoing what the long press on tv_content
                // set up.
                case R.id.iv_copy:
                    TextView tv_content = (TextView) getViewByPosition(position, R.id.tv_content);
                    tv_content.setSelected(false);
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(list.get(position).content.trim());
                    ImageView iv_copy = (ImageView) getViewByPosition(position, R.id.iv_copy);
                    iv_copy.setVisibility(View.GONE);
                    ToastUtils.show("复制成功");
                    break;
                case R.id.tv_like:
                    // When requireLogin returns false the like is dropped. Otherwise the request
                    // body holds only the item id, and TouTiaoLikeObserver receives this adapter
                    // and the tapped position.
                    if (!UserSession.getInstance().requireLogin()) return;

                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("id",list.get(position).id);
                    RetrofitManager.getInstance()
                            .getApiTouTiaoService()
                            .materialLike(map)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new TouTiaoLikeObserver(this,position));
                    break;
                case R.id.tv_share:
                    // The dialog gets the item's id, materialtype, materialfiles and content, so
                    // it can share whichever media kind the post carries.
                    DynamicShareDialog dynamicShareDialog = new DynamicShareDialog(activity,list.get(position).id,
                            list.get(position).materialtype,list.get(position).materialfiles,list.get(position).content);
                    dynamicShareDialog.show();
                    break;
            }
        });

        // Only tv_content reacts. It shows the copy icon and marks the text selected until a row
        // tap or a copy resets both. The listener returns true for every view.
        setOnItemChildLongClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tv_content:
                    ImageView iv_copy = (ImageView) getViewByPosition(position, R.id.iv_copy);
                    iv_copy.setVisibility(View.VISIBLE);
                    TextView tv_content = (TextView) getViewByPosition(position, R.id.tv_content);
                    tv_content.setSelected(true);
                    break;
            }
            return true;
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoListModel item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageLoadUtils.loadImage(iv_avatar,item.avatar);
        // When isShowOpen() holds and the item is folded, only the first 100 characters plus "..."
        // are shown; otherwise the full content is shown. The like label shows "赞" at zero and the
        // count otherwise, and islike drives the selected state.
        helper.setText(R.id.tv_user_name,item.name)
                .setText(R.id.tv_user_desc,item.introduction)
                .setText(R.id.tv_time,item.addtimestr)
                .setText(R.id.tv_content,item.isShowOpen()?!item.isOpen?item.content.substring(0,100)+"...":item.content : item.content)
                .setText(R.id.tv_like,item.likecount==0?"赞":""+item.likecount)
                .setGone(R.id.tv_open,item.isShowOpen())
                .addOnClickListener(R.id.tv_like,R.id.iv_copy,R.id.tv_share)
                .addOnLongClickListener(R.id.tv_content);
        helper.getView(R.id.tv_like).setSelected(item.islike);

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        TextView tv_open = helper.getView(R.id.tv_open);
        // This overrides the setGone above: the open toggle is shown only for content longer than
        // 100 characters. For example, a 150-character folded post shows the toggle labelled "展开".
        tv_open.setVisibility(item.content.length() > 100 ?View.VISIBLE:View.GONE);
        tv_open.setText(!item.isOpen?"展开":"收起");
        // The tap swaps the text and label directly on the bound views and flips isOpen on the
        // model, so a later rebind of this item restores the same fold state.
        tv_open.setOnClickListener(v -> {
            if (item.isOpen){
                tv_content.setText(item.content.substring(0,100)+"...");
                tv_open.setText("展开");
                item.isOpen = false;
            }else {
                tv_content.setText(item.content);
                tv_open.setText("收起");
                item.isOpen = true;
            }
        });
        // span stays 1 for videos; the image branch overrides it by file count.
        int span = 1;
        int imageWidth = 0;
        int imageHeight = 0;

        // materialtype 1 is images, 2 is video, 3 is text only. For images, the file count picks
        // the grid. One file gives a single 120x208dp cell. Two or four files give 2 columns of
        // 100dp squares in a 205dp-wide grid. Any other count gives 3 columns in a 310dp-wide
        // grid. The extra 5dp and 10dp match the 5dp right margin DynamicImgAdapter leaves between
        // columns, e.g. 3×100 + 2×5 = 310.
        switch (item.materialtype){
            case 1://图片
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                if(item.materialfiles != null){
                    recyclerView.setVisibility(View.VISIBLE);
                    switch (item.materialfiles.size()){
                        case 1:
                            span = 1;
                            imageWidth = DensityUtils.dp2px(mContext,120);
                            imageHeight = DensityUtils.dp2px(mContext,208);
                            params.width = DensityUtils.dp2px(mContext,120);
                            break;
                        case 2:
                        case 4:
                            span = 2;
                            imageWidth = DensityUtils.dp2px(mContext,100);
                            imageHeight = DensityUtils.dp2px(mContext,100);
                            params.width = DensityUtils.dp2px(mContext,100 * 2 + 5);
                            break;
                        default:
                            span = 3;
                            imageWidth = DensityUtils.dp2px(mContext,100);
                            imageHeight = DensityUtils.dp2px(mContext,100);
                            params.width = DensityUtils.dp2px(mContext,100 * 3 + 10);
                            break;
                    }
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext,span));
                    // A fresh DynamicImgAdapter is built on every bind, with the cell size chosen
                    // above.
                    BaseQuickAdapter<TouTiaoListModel.MaterialFiles, BaseViewHolder> adapter = new DynamicImgAdapter(activity,item,imageWidth,imageHeight);
                    adapter.bindToRecyclerView(recyclerView);
                    recyclerView.setAdapter(adapter);
                }
                break;
            // A video post uses a single column with a 120x208dp cell; the grid's width param is
            // not touched here.
            case 2://视频
                if(item.materialfiles != null){
                    recyclerView.setVisibility(View.VISIBLE);
                    imageWidth = DensityUtils.dp2px(mContext,120);
                    imageHeight = DensityUtils.dp2px(mContext,208);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext,span));
                    BaseQuickAdapter<TouTiaoListModel.MaterialFiles, BaseViewHolder> adapter = new DynamicImgAdapter(activity,item,imageWidth,imageHeight);
                    adapter.bindToRecyclerView(recyclerView);
                    recyclerView.setAdapter(adapter);
                }
                break;
            case 3://文字
                recyclerView.setVisibility(View.GONE);
                break;
        }

    }

}
