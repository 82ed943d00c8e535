package com.lansatro.pharos.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;

import java.util.List;

/**
 * Shows label chips. Only the first four positions get their own text colour and background.
 */
public class AddLableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddLableAdapter(@Nullable List<String> data) {
        super(R.layout.item_rv_lable, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvLable = helper.getView(R.id.tv_lable);
        tvLable.setText(item);
        // Positions 4 and later match no case, so no style is set for them here.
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
        }
    }
}
