/*
 * Shows learning-card sale records as a paged list. onCreate inflates the empty-state view, sets
 * up a RecyclerView whose adapter wraps records, shows the loading state and requests the first
 * page. Each load-more event advances pageNum and requests the next page. LearnCardDetailObserver
 * receives every page.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.LearnCardModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.ImageLoadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LearnCardDetailActivity extends BaseActivity {
    /**
     * Adapter over records; created in initRecyclerView before any request is sent.
     */
    LearnCardAdapter adapter;
    /**
     * Inflated once in onCreate with a null parent, so it is not attached to any layout at that
     * point.
     */
    View emptyView;
    @BindView(R.id.rv_cardDetail)
    RecyclerView rvCardDetail;
    /**
     * The adapter is given this same list instance, so reassigning the field would leave the
     * adapter on the old list; change it in place.
     */
    List<LearnCardModel> records = new ArrayList<>();

    class LearnCardAdapter extends BaseQuickAdapter<LearnCardModel, BaseViewHolder> {
        public LearnCardAdapter(@Nullable List<LearnCardModel> list) {
            super(R.layout.item_rv_learncard, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, LearnCardModel learnCardModel) {
            // Each row shows the buyer's name, card name, time and quantity, then loads the
            // buyer's avatar.
            baseViewHolder.setText(R.id.tv_name, learnCardModel.username).setText(R.id.tv_type, learnCardModel.cardname).setText(R.id.tv_time, learnCardModel.addtime).setText(R.id.tv_number, learnCardModel.num);
            ImageLoadUtils.loadImage((ImageView) baseViewHolder.getView(R.id.iv_header), learnCardModel.userphoto);
        }
    }

    private void loadRecords() {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        // pageNum and pageSize come from BaseActivity.
        arrayMap.put("pageindex", this.pageNum);
        arrayMap.put("pagesize", this.pageSize);
        // bindUntilEvent disposes the request when the activity is destroyed.
        RetrofitManager.getInstance().getUserCenterService().getCardSellRecords(arrayMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY)).subscribe(new LearnCardDetailObserver(this));
    }

    private void initRecyclerView() {
        // The state layout must exist before showLoading is called on it.
        initStateLayout(R.id.rv_cardDetail);
        this.stateLayout.showLoading();
        this.rvCardDetail.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new LearnCardAdapter(this.records);
        this.rvCardDetail.setAdapter(this.adapter);
        // The listener fires when the list is scrolled to its end.
        this.adapter.setOnLoadMoreListener(() -> {
            // pageNum is increased before the request; a failed page steps it back.
            pageNum++;
            loadRecords();
        }, this.rvCardDetail);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_learn_card_detail);
        ButterKnife.bind(this);
        setTitleText("零售明细");
        this.emptyView = LayoutInflater.from(this.currentActivity).inflate(R.layout.layout_empty, null);
        ((TextView) this.emptyView.findViewById(R.id.tv_tip)).setText("暂无数据");
        // The adapter is created before the first request, so it exists when a response arrives.
        initRecyclerView();
        loadRecords();
    }
}
