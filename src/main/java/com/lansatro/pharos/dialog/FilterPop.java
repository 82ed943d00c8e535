/*
 * Shows a list of choices in a popup and reports which one the user taps. The constructor inflates
 * the popup layout, fills its RecyclerView with a FilterAdapter over the given list, and routes
 * item clicks to the FilterCallBack. The popup is sized to its content and closes on a touch
 * outside it. The popup does not close itself after a pick, so the caller decides that in its
 * callback.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.PairModel;

import java.util.List;

public class FilterPop extends PopupWindow {
    /**
     * Holds the text color resource for every row. The value -1 means no custom color, so the rows
     * keep the color set in the item layout.
     */
    int colorRes = -1;

    public FilterPop(Context context, final List<PairModel> list, final FilterCallBack back) {
        this(context, list, -1, back);
    }

    /**
     * The color must be a resource that resolves to a ColorStateList, because convert loads it
     * with getColorStateList so that selected rows can take a different color.
     */
    public FilterPop(Context context, final List<PairModel> list, @DrawableRes int color, final FilterCallBack back) {
        colorRes = color;
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_filter_common, null);
        FilterAdapter filterAdapter = new FilterAdapter(list);
        // The click position indexes the same list the adapter shows, so the callback receives
        // that row's id and text. The callback must not be null, or the first tap throws.
        filterAdapter.setOnItemClickListener((adapter, view, position) -> back.onFilter(position, list.get(position).id, list.get(position).text));
        RecyclerView mRecyclerView = popupView.findViewById(R.id.rv_filter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(filterAdapter);

        this.setContentView(popupView);
        // Focus together with outside touch and a background drawable lets a touch outside the
        // popup dismiss it. The background is transparent, so it adds no visible frame.
        this.setFocusable(true);

        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
    }

    /**
     * It is an inner class so that convert can read the popup's colorRes.
     */
    public class FilterAdapter extends BaseQuickAdapter<PairModel, BaseViewHolder> {
        public FilterAdapter(@Nullable List<PairModel> data) {
            super(R.layout.item_filter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PairModel item) {
            helper.setText(R.id.tv_text, item.text);
            TextView textView = helper.getView(R.id.tv_text);
            // With colorRes at -1 the layout's own text color is kept.
            if (colorRes != -1) {
                // Context.getColorStateList(int) exists only from API 23 (M), so on older devices
                // the custom color is skipped and the layout color shows.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                textView.setTextColor(mContext.getColorStateList(colorRes));
            }
            // The model's isSelected flag drives the selected state, which a state-list color or
            // background can use to mark the current choice.
            textView.setSelected(item.isSelected);
        }
    }

    public interface FilterCallBack {
        void onFilter(int position, String id, String name);
    }
}
