/*
 * Shows bill types in a three-column grid. Tapping one makes it the only selected entry and
 * reports its position, id and text through FilterCallBack. The dialog stays open after a pick,
 * and only the close view dismisses it. The caller's list serves both as adapter data and as
 * selection state, so its isSelected flags stay changed after the dialog closes.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.PairModel;

import java.util.List;

public class SelectBillTypeDialog extends BaseDialog {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Owned by the caller; every pick rewrites its isSelected flags.
     */
    List<PairModel> pairModelList;
    FilterCallBack filterCallBack;

    public SelectBillTypeDialog(@NonNull Context context, List<PairModel> pairModelList, FilterCallBack filterCallBack) {
        super(context);
        this.pairModelList = pairModelList;
        this.filterCallBack = filterCallBack;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_bill_type;
    }

    @Override
    protected void initView(View view) {

        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler_view.setAdapter(new BillTypeAdapter(pairModelList));

    }

    class BillTypeAdapter extends BaseQuickAdapter<PairModel, BaseViewHolder> {


        public BillTypeAdapter(@Nullable List<PairModel> data) {
            super(R.layout.item_bill_type, data);

            setOnItemClickListener((adapter, view, position) -> {
                // Clears every flag and sets only the tapped one, so one item is selected
                // afterwards. Tapping the item that is already selected still fires the callback.
                for (int i = 0; i < pairModelList.size(); i++) {
                    pairModelList.get(i).isSelected = false;
                    if (i == position) {
                        pairModelList.get(i).isSelected = true;
                    }
                }
                notifyDataSetChanged();
                // position indexes pairModelList, which is the same list the adapter displays.
                filterCallBack.onFilter(position, pairModelList.get(position).id, pairModelList.get(position).text);
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, PairModel item) {
            helper.setText(R.id.tv_menu, item.text);
            helper.getView(R.id.tv_menu).setSelected(item.isSelected);
        }
    }

    /**
     * Bound only to view_close, so this handler runs for no other view.
     */
    @OnClick({R.id.view_close})
    public void onClick(View v) {
        if (v.getId() == R.id.view_close) {
            dismiss();
        }
    }

    public interface FilterCallBack {
        void onFilter(int position, String id, String menuText);
    }
}
