/*
 * Shows a paged list of money-log entries: income when the int type passed through newIntent is 1,
 * withdrawal records otherwise. onCreate reads type, sets the title, prepares an empty-state view,
 * builds the list and adapter, and then requests the first page. loadMoneyLog sends type, pageNum
 * and pageSize, and delivers the result on the main thread to IncomeDetailObserver until the
 * activity is destroyed. The adapter's load-more callback advances pageNum and calls loadMoneyLog
 * again. The adapter draws each entry from the shared models list.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.GetMoneylogListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailActivity extends BaseActivity {
    /**
     * 1 selects income; any other value, including the default 0 when the extra is missing,
     * selects the withdrawal view.
     */
    private int type;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    /**
     * The same instance is handed to the adapter, so the adapter draws whatever this list holds.
     */
    List<GetMoneylogListModel> models = new ArrayList();
    IncomeDetailAdapter adapter;
    View emptyView;

    class IncomeDetailAdapter extends BaseQuickAdapter<GetMoneylogListModel, BaseViewHolder> {
        public IncomeDetailAdapter(@Nullable List<GetMoneylogListModel> list) {
            super(R.layout.item_income_detail, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, GetMoneylogListModel getMoneylogListModel) {
            baseViewHolder.setText(R.id.tv_title, getMoneylogListModel.otype).setText(R.id.tv_id, getMoneylogListModel.addtime);

            // The amount reads as an optional plus sign, then money, then the yuan suffix: with
            // type 1 and money 12.5 it shows "+12.5元", and with any other type it shows "12.5元".
            StringBuilder stringBuilder;
            if (IncomeDetailActivity.this.type == 1) {
                stringBuilder = new StringBuilder();
                stringBuilder.append("+");
            } else {
                stringBuilder = new StringBuilder();
            }
            stringBuilder.append(getMoneylogListModel.money);
            stringBuilder.append("元");
            baseViewHolder.setText(R.id.tv_price, stringBuilder.toString());
        }
    }

    private void loadMoneyLog() {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("type", type);
        arrayMap.put("pageindex", this.pageNum);
        arrayMap.put("pagesize", this.pageSize);

        RetrofitManager.getInstance().getUserCenterService().getMoneyLogList(arrayMap).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new IncomeDetailObserver(this));
    }

    private void initRecycleView() {
        // The loading state is shown before the first request is sent.
        initStateLayout(R.id.recycle_view);
        stateLayout.showLoading();
        adapter = new IncomeDetailAdapter(models);
        recycle_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycle_view.setAdapter(adapter);
        // Each load-more event advances pageNum by one before fetching, so pages are requested in
        // order from whatever value BaseActivity starts pageNum at.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadMoneyLog();
        }, recycle_view);
    }

    public static Intent newIntent(Context context, int type) {
        return new Intent(new Intent(context, IncomeDetailActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);

        // A missing extra yields 0, which takes the withdrawal branch.
        type = getIntent().getIntExtra("type", 0);
        setTitleText(type == 1 ? "收入明细" : "提现记录");

        emptyView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("暂无数据");
        initRecycleView();
        loadMoneyLog();
    }
}
