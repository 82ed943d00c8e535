/*
 * Shows label strings as tags, giving the first four positions fixed text colour and background
 * pairs and restoring the inflated style for the rest. Because views are recycled, each view's
 * original text colours and background are saved once in a tag keyed by the label's id, so a view
 * reused at position 4 or later drops any fixed style it had.
 */
package com.lansatro.pharos.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;

import java.util.List;

public class AddLableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddLableAdapter(@Nullable List<String> data) {
        super(R.layout.item_rv_lable, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvLable = helper.getView(R.id.tv_lable);
        tvLable.setText(item);
        // Saved only on the first bind, before any case below restyles the view; saving on a later
        // bind could store a fixed style instead of the inflated one.
        if (tvLable.getTag(R.id.tv_lable) == null) {
            tvLable.setTag(R.id.tv_lable, new Object[]{tvLable.getTextColors(), tvLable.getBackground()});
        }
        // Positions 4 and later get back the style the view was inflated with.
        switch (helper.getLayoutPosition()) {
            case 0:
                tvLable.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                tvLable.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_2dp_08));
                break;
            case 1:
                tvLable.setTextColor(ContextCompat.getColor(mContext, R.color.textcolor_d00));
                tvLable.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_2dp_d00));
                break;
            case 2:
                tvLable.setTextColor(ContextCompat.getColor(mContext, R.color.color_77));
                tvLable.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_2dp_77));
                break;
            case 3:
                tvLable.setTextColor(ContextCompat.getColor(mContext, R.color.textcolor_60));
                tvLable.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_2dp_60));
                break;
            default:
                // Reads the pair saved above: index 0 holds the text colours and index 1 the
                // background.
                Object[] initial = (Object[]) tvLable.getTag(R.id.tv_lable);
                tvLable.setTextColor((ColorStateList) initial[0]);
                tvLable.setBackground((Drawable) initial[1]);
                break;
        }
    }
}
