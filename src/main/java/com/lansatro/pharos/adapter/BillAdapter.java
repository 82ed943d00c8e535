/*
 * Lists bill entries in one of two row styles chosen by type: type 1, the default, shows title,
 * signed amount, refund marker, date and image; any other type shows message, time, amount and a
 * coloured status. A tap opens bill detail with the entry as JSON and mode 1 or 2, set by which
 * constructor was used.
 */
package com.lansatro.pharos.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.BillDetailActivity;
import com.lansatro.pharos.model.BillDetailModel;
import com.lansatro.pharos.utils.DensityUtils;

import java.util.List;

public class BillAdapter extends StickHeaderAdapter<BillDetailModel.BillDetail> {
    /**
     * Only 1 selects the bill style in convert; any other value from the two-argument constructor
     * selects the status style.
     */
    private int type = 1;

    public BillAdapter(@Nullable List<BillDetailModel.BillDetail> data) {
        super(R.layout.item_bill, data);


        setOnItemClickListener((adapter, view, position) -> mContext.startActivity(BillDetailActivity.newIntent(mContext, new Gson().toJson(data.get(position)), 1)));
    }

    public BillAdapter(@Nullable List<BillDetailModel.BillDetail> data, int type) {
        super(R.layout.item_bill, data);
        this.type = type;

        setOnItemClickListener((adapter, view, position) -> {
            mContext.startActivity(BillDetailActivity.newIntent(mContext, new Gson().toJson(data.get(position)), 2));
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailModel.BillDetail item) {
        if (type == 1) {
            // Amounts without a sign get a "+" prefix, so "12.5" shows as "+12.5" while "-3"
            // stays; status 68 shows the refund marker.
            helper.setGone(R.id.view_holder, false)
                    .setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_price, item.money.startsWith("-") || item.money.startsWith("+") ? item.money : ("+" + item.money))
                    .setVisible(R.id.tv_is_refund, item.status == 68)
                    .setText(R.id.tv_date, item.addtime);
            // The price view is selected for every amount not starting with "-", so its
            // state-dependent styling follows the sign.
            helper.getView(R.id.tv_price).setSelected(!item.money.startsWith("-"));
            ImageView img = helper.getView(R.id.iv_img);
            Glide.with(mContext).load(item.img).into(img);
        } else {
            helper.setText(R.id.tv_title, item.message)
                    .setText(R.id.tv_date, item.time)
                    .setText(R.id.tv_price, item.money)
                    .setText(R.id.tv_is_refund, item.statusmsg);
            // Always shown in this style because it carries the status text, unlike type 1 where
            // it depends on status 68.
            helper.getView(R.id.tv_is_refund).setVisibility(View.VISIBLE);
            //重新定义title的位置
            TextView tvTitle = helper.getView(R.id.tv_title);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
            // Anchors the title to the parent start with a 16dp margin; the cast requires the
            // title's parent in item_bill to be a ConstraintLayout.
            layoutParams.startToStart = ConstraintSet.PARENT_ID;
            layoutParams.setMarginStart(DensityUtils.dp2px(mContext, 16));
            tvTitle.setLayoutParams(layoutParams);
            //设置状态颜色
            TextView tvStatus = helper.getView(R.id.tv_is_refund);
            // Statuses 1, 2 and 3 pick green, red and a grey-type colour; any other value leaves
            // the text colour unchanged.
            switch (item.status) {
                case 1:
                    //绿
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                    break;
                case 2:
                    //红
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red_7));
                    break;
                case 3:
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.textclore_4b));
                    break;
            }
        }
    }
}
