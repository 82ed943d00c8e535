/*
 * Shows a dialog that lets the user toggle up to four labels drawn from three categories, each
 * shown as a three-column grid. initView sets up the grids and the confirm button, then calls
 * initData. The success callback of initData fills list_lable, titles the three headers from the
 * first three categories and attaches one adapter to each grid. Each item click goes through
 * selectorLable, which flips the item's DefaultFalse flag and keeps selectorNum, list_selector and
 * list_lableId in step. On confirm, a non-empty selection is posted on the default EventBus as two
 * TaggedValue events, names first and then ids, before the dialog closes.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.LableModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.TaggedValue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelecotLableDialog extends BaseDialog {

    /**
     * Kept so initView can build the grid layout managers.
     */
    private Context context;

    @BindView(R.id.rv_parenting)
    RecyclerView rvParenting;
    @BindView(R.id.rv_marriage)
    RecyclerView rvMarriage;
    @BindView(R.id.rv_personal)
    RecyclerView rvPersonal;

    @BindView(R.id.tv_parenting)
    TextView tvParenting;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;

    /**
     * Count of labels selected across all three categories; selectorLable caps it at 4.
     */
    private int selectorNum;
    /**
     * Names of the selected labels in the order they were picked; posted on confirm.
     */
    private List<String> list_selector=new ArrayList<>();
    /**
     * Ids of the selected labels, added in step with list_selector.
     */
    private List<String> list_lableId=new ArrayList<>();
    /**
     * Categories from the server; indexes 0, 1 and 2 feed the parenting, marriage and personal
     * grids in that order.
     */
    private List<LableModel> list_lable=new ArrayList<>();

    private SelectorLableAdapter adapter_parenting;
    private SelectorLableAdapter adapter_marriage;
    private SelectorLableAdapter adapter_personal;

    public SelecotLableDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    private void initData(){
        // The request runs on the io scheduler and delivers on the main thread, so the success
        // callback can touch views directly.
        RetrofitManager.getInstance().getApiStageService().getTagList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GlobalListModel<LableModel>>() {
                    @Override
                    public void success(GlobalListModel<LableModel> globalListModel) {
                        // Indexes 0 to 2 are read without a size check, so the list must hold at
                        // least three categories or this throws IndexOutOfBoundsException; null
                        // data leaves the grids empty.
                        if(null != globalListModel.data){
                            list_lable.addAll(globalListModel.data);
                            tvParenting.setText(globalListModel.data.get(0).node.nameX);
                            tvMarriage.setText(globalListModel.data.get(1).node.nameX);
                            tvPersonal.setText(globalListModel.data.get(2).node.nameX);
                            // Each adapter displays the category's own childnodes list, so flags
                            // flipped in selectorLable appear after notifyDataSetChanged.
                            adapter_parenting=new SelectorLableAdapter(list_lable.get(0).childnodes);
                            adapter_marriage=new SelectorLableAdapter(list_lable.get(1).childnodes);
                            adapter_personal=new SelectorLableAdapter(list_lable.get(2).childnodes);
                            adapter_parenting.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Passes the same list the adapter displays, so the flag
                                    // flipped here is the one convert reads.
                                    selectorLable(list_lable.get(0).childnodes,position,adapter_parenting);
                                }
                            });

                            adapter_marriage.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    selectorLable(list_lable.get(1).childnodes,position,adapter_marriage);
                                }
                            });

                            adapter_personal.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    selectorLable(list_lable.get(2).childnodes,position,adapter_personal);
                                }
                            });

                            rvParenting.setAdapter(adapter_parenting);
                            rvMarriage.setAdapter(adapter_marriage);
                            rvPersonal.setAdapter(adapter_personal);

                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {

                    }
                });
    }
    // Toggles a label; at most 4 labels may be selected across all categories
    private void selectorLable(List<LableModel.ChildnodesBean> childnodesBeans,int postion,SelectorLableAdapter  adapter){
        // A selected item is always deselected, so the cap of four never blocks removal.
        if(childnodesBeans.get(postion).DefaultFalse){
            selectorNum=selectorNum-1;
            // Removes by value, so only the first equal name is dropped.
            list_selector.remove(childnodesBeans.get(postion).node.nameX);
            list_lableId.remove(childnodesBeans.get(postion).node.id);
            childnodesBeans.get(postion).DefaultFalse=false;
            adapter.notifyDataSetChanged();
        }else{
            // Example: with three labels picked, tapping a fourth selects it and the count becomes
            // 4. Tapping a fifth only shows the toast. Tapping any picked label brings the count
            // back to 3.
            if(selectorNum<4){
                selectorNum=selectorNum+1;
                childnodesBeans.get(postion).DefaultFalse=true;
                // The name and id are added as a pair unless this id is already listed; labels
                // with equal names from different categories each keep their own entry.
                if(!list_lableId.contains(childnodesBeans.get(postion).node.id)){
                    list_selector.add(childnodesBeans.get(postion).node.nameX);
                    list_lableId.add(childnodesBeans.get(postion).node.id);
                }
                adapter.notifyDataSetChanged();
            }else{
                ToastUtils.show("最多只能选择4个标签");
            }
        }
    }
    @Override
    protected int getLayout() {
        return R.layout.layout_dialog_addlable;
    }

    @Override
    protected void initView(View view) {
        findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
        rvParenting.setLayoutManager(new GridLayoutManager(context,3));
        rvMarriage.setLayoutManager(new GridLayoutManager(context,3));
        rvPersonal.setLayoutManager(new GridLayoutManager(context,3));
        // A View holds one click listener, so this one replaces the listener set just above and is
        // the one that runs.
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // With nothing selected, no event is posted and the dialog just closes.
            if(list_selector.size()>0){
                EventBus.getDefault().post(new TaggedValue(69, list_selector));
                EventBus.getDefault().post(new TaggedValue(73, list_lableId));
            }
            dismiss();
        });
        // Called last so that each RecyclerView already has a layout manager when its adapter
        // arrives.
        initData();
    }



    /**
     * Shows one label per cell, with the cell's selected state taken from the item's DefaultFalse
     * flag.
     */
    private class SelectorLableAdapter extends BaseQuickAdapter<LableModel.ChildnodesBean, BaseViewHolder> {

        public SelectorLableAdapter(@Nullable List<LableModel.ChildnodesBean> data) {
            super(R.layout.item_rv_selectorlable, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LableModel.ChildnodesBean item) {
            TextView tvLable=helper.getView(R.id.tv_lable);
            tvLable.setText(item.node.nameX);
            // setSelected drives whatever selected-state styling the item layout defines.
            tvLable.setSelected(item.DefaultFalse);
        }
    }
}
