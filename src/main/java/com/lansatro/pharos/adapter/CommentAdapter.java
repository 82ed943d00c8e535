/*
 * Lists comments whose like view behaves by type: type 1 hides it, type 4 turns it into a review
 * status label, and the rest show a count the user can toggle. A toggle needs login, flips the
 * selected state and shown count at once from the number on screen, then updateLike sends the
 * request. Type 3 uses the generic like service with separate add and remove calls; other types
 * send a course review like.
 */
package com.lansatro.pharos.adapter;

import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {
    /**
     * Set once in the constructor and read on every bind and like request; 3 and 4 have their own
     * branches, and 2 its own counting.
     */
    int type;

    public CommentAdapter(@Nullable List<CommentModel> data, int type) {
        super(R.layout.item_comment, data);
        this.type = type;
    }

    /**
     * pos is used as an index into getData(). Type 3 sends typeid 3 and the comment id to addLike
     * or delLikeRecord; other types send only reviewid to courseReviewLike whatever isAdd is.
     * Replies go to observers built with this adapter.
     */
    private void updateLike(int pos, boolean isAdd) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (type == 3) {
            params.put("typeid", 3);
            params.put("objectid", getData().get(pos).id);
            if (isAdd) {
                //顶
                RetrofitManager.getInstance().getApiLikeService()
                        .addLike(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentAdapterObserver(this));
            } else {
                //取消顶
                RetrofitManager.getInstance().getApiLikeService()
                        .delLikeRecord(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentAdapterSubscriber(this));
            }
        } else {
            params.put("reviewid", getData().get(pos).id);
            RetrofitManager.getInstance().getApiCourseService()
                    .courseReviewLike(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentObserver(this));
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentModel item) {
        // 类型为1时隐藏tv_like
        helper.setGone(R.id.tv_like, type != 1);

        // The divider is hidden only on the last data row: with one header and 5 comments, adapter
        // positions run 1 to 5, and 5 equals 5 - 1 + 1.
        helper.setText(R.id.tv_name, item.username)
                .setText(R.id.tv_content, item.remark)
                .setText(R.id.tv_time, item.addtime)
                .setGone(R.id.view_line, helper.getAdapterPosition() != getData().size() - 1 + getHeaderLayoutCount());

        // When both photos are set, userphoto loads second and replaces photoimg.
        if (item.photoimg != null) {
            ImageLoadUtils.loadImage(helper.getView(R.id.iv_avatar), item.photoimg);
        }

        if (item.userphoto != null) {
            ImageLoadUtils.loadImage(helper.getView(R.id.iv_avatar), item.userphoto);
        }

        TextView tvLike = helper.getView(R.id.tv_like);

        // Shows the review status with a matching icon on the right: 1 under review, 2 featured, 3
        // rejected; other status values set no text or icon.
        if (type == 4) {
            tvLike.setVisibility(View.VISIBLE);
            switch (item.status) {
                case 1:
                    //审核中
                    tvLike.setText("审核中");
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_comment_status_1, 0);
                    break;
                case 2:
                    //已精选
                    tvLike.setText("已精选");
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_comment_status_2, 0);
                    break;
                case 3:
                    //未通过
                    tvLike.setText("未通过");
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_comment_status_3, 0);
                    break;
            }
        } else if (type == 2) {
            tvLike.setVisibility(View.GONE);

            helper.setText(R.id.tv_like, item.islike + "");
            // Captured at bind time for the click handler below.
            int position = helper.getAdapterPosition();

            tvLike.setOnClickListener(v -> {
                if (!UserSession.getInstance().isLoggedIn()) {
                    ToastUtils.show("请您先登录");
                    return;
                }
                // Toggles from the view's own selected state and the number it shows, so an
                // unselected "7" becomes a selected "8" as the request goes out.
                if (tvLike.isSelected()) {
                    tvLike.setSelected(false);
                    updateLike(position, false);
                    getData().get(position).islike = Integer.parseInt(tvLike.getText().toString()) - 1;
                } else {
                    tvLike.setSelected(true);
                    updateLike(position, true);
                    getData().get(position).islike = Integer.parseInt(tvLike.getText().toString()) + 1;
                }
                tvLike.setText(getData().get(position).islike + "");
            });
        } else {
            // Selected when islike is positive; the count shows likenum when present, else likes,
            // so a null likenum with 12 likes shows "12".
            tvLike.setSelected(item.islike > 0);
            String likenum = item.likenum;
            helper.setText(R.id.tv_like, likenum == null ? "" + item.likes : likenum);

            // Headers are subtracted so position indexes getData() directly.
            int position = helper.getAdapterPosition() - getHeaderLayoutCount();

            tvLike.setOnClickListener(v -> {
                if (!UserSession.getInstance().isLoggedIn()) {
                    ToastUtils.show("请您先登录");
                    return;
                }
                // Besides the count, this branch sets islike to 0 or 1, so a later rebind restores
                // the selected state from the model; type 3 keeps the count in the likenum string,
                // other types in likes.
                if (tvLike.isSelected()) {
                    tvLike.setSelected(false);
                    updateLike(position, false);
                    if (type != 3) {
                        getData().get(position).likes = Integer.parseInt(tvLike.getText().toString()) - 1;
                        getData().get(position).islike = 0;
                    } else {
                        getData().get(position).likenum = String.valueOf(Integer.parseInt(tvLike.getText().toString()) - 1);
                        getData().get(position).islike = 0;
                    }
                } else {
                    tvLike.setSelected(true);
                    updateLike(position, true);
                    if (type != 3) {
                        getData().get(position).likes = Integer.parseInt(tvLike.getText().toString()) + 1;
                        getData().get(position).islike = 1;
                    } else {
                        getData().get(position).likenum = String.valueOf(Integer.parseInt(tvLike.getText().toString()) + 1);
                        getData().get(position).islike = 1;
                    }
                }
                // 类型3的点赞数存在likenum中
                tvLike.setText(type != 3 ? getData().get(position).likes + "" : getData().get(position).likenum);
            });
        }

    }
}
