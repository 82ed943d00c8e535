/*
 * Shows a scrollable list of country area codes with an alphabetical index bar, and records the
 * code the user taps. initView loads the codes through AreaCodeUtils, feeds their letters to the
 * IndexView and their section items to a BaseQuickAdapter, and decorates the list with section
 * headers and dividers. Dragging the index calls selectedIndex, which scrolls to the first item of
 * that letter. Tapping an item stores its code and dismisses. The caller reads the result with
 * getAreaCode(), which still returns the constructor's code if the dialog was closed without a
 * tap.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.AreaCodeModel;
import com.lansatro.pharos.utils.LinearLayoutManagerWithSmoothScroller;
import com.lansatro.pharos.utils.areacode.AreaCodeItem;
import com.lansatro.pharos.utils.areacode.AreaCodeUtils;
import com.lansatro.pharos.utils.areacode.DrawableDividerDecoration;
import com.lansatro.pharos.utils.areacode.SectionDecoration;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.view.IndexView;

import java.util.List;

/**
 * dialog 国家区号列表
 */

public class CountryCodeDialog extends BaseDialog{
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Section items shown by the adapter. Adapter positions and indexes in this list are the same,
     * which both the item click handler and selectedIndex rely on.
     */
    List<AreaCodeItem> mCodeList;

    @BindView(R.id.index_view)
    IndexView index_view;
    Context context;
    /**
     * The constructor always overwrites this default, even when it is given null.
     */
    private String currAreaCode="+86";

    public CountryCodeDialog(@NonNull Context context,String currAreaCode) {
        super(context);
        this.context=context;
        this.currAreaCode=currAreaCode;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManagerWithSmoothScroller(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        // 添加分组头
        recycler_view.addItemDecoration(
                new SectionDecoration(context, 50, 0xFFF1F4F6,28, ContextCompat.getColor(context, R.color.app_design)));
        // 添加divider分割线
        recycler_view.addItemDecoration(
                new DrawableDividerDecoration(new ColorDrawable(ContextCompat.getColor(mContext,R.color.grey_line_design)), DensityUtils.dp2px(mContext, 15), DensityUtils.dp2px(mContext, 30)));

        List<AreaCodeModel> areaCodes = AreaCodeUtils.getAreaCodes(mContext);
        index_view.setIndexList(AreaCodeUtils.getLetters(areaCodes));
        mCodeList=AreaCodeUtils.getSectionItems(areaCodes);

        BaseQuickAdapter<AreaCodeItem,BaseViewHolder> adapter=new AreaCodeAdapter(mCodeList);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // position indexes mCodeList directly because the adapter was built on that same list.
            currAreaCode=mCodeList.get(position).model.getCode();
            dismiss();
        });
        recycler_view.setAdapter(adapter);

        index_view.setOnSelectedListener(this::selectedIndex);
    }

    /**
     * 右侧索引栏拉动时选择要显示的内容
     */
    private void selectedIndex(String key){
        // Linear search for the first item whose letter equals key. For example, if the first "C"
        // item sits at position 20, the list scrolls to 20. A key with no matching item leaves the
        // list where it is.
        int index=-1;
        for (int i=0;i<mCodeList.size();i++){
            AreaCodeItem item=mCodeList.get(i);
            if (item.getLetter().equals(key)){
                index=i;
                break;
            }
        }
        if (-1==index)
            return;
        recycler_view.smoothScrollToPosition(index);
    }


    /**
     * 当前国家区号
     */
    public String getAreaCode(){
        return currAreaCode;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_country_code;
    }

    @OnClick({R.id.view_dismiss})
    public void onClick(View view){
        int id=view.getId();
        if (id==R.id.view_dismiss)
            dismiss();
    }

    class AreaCodeAdapter extends BaseQuickAdapter<AreaCodeItem,BaseViewHolder>{

        public AreaCodeAdapter(@Nullable List<AreaCodeItem> data) {
            super(R.layout.item_area_code, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AreaCodeItem item) {
            // Keeps the item on the row view as its tag, so code holding only the row view can
            // reach it.
            helper.itemView.setTag(item);
            helper.setText(R.id.text_area,item.model.getArea())
                    .setText(R.id.text_code,item.model.getCode());
        }
    }


}
