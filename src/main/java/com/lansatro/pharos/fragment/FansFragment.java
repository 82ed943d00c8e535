/*
 * Shows a paged list of users from the user-centre service's getAttentionList call, each row with
 * a name and a photo. initView builds the RecyclerView and a FansAdapter over attentionList.
 * loadData asks for the page in pageNum with pageSize rows and hands the response to a
 * FansObserver that receives this fragment. Scrolling to the end raises pageNum and reloads, so
 * paging depends on that shared counter.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.AttentionModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.ImageLoadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FansFragment extends BaseFragment {

    @BindView(R.id.rv_fans)
    RecyclerView rvFans;

    List<AttentionModel> attentionList = new ArrayList<>();
    FansAdapter fansAdapter;

    @Override
    protected View createContentView() {
        return View.inflate(getActivity(), R.layout.fragment_fans, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Arguments must be set before loading, because getArguments() is used directly here; the
        // "type" int is sent unchanged.
        map.put("type", getArguments().getInt("type"));
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);

        // The request runs on an IO thread and its results arrive on the main thread. The stream
        // is disposed when the fragment reaches DESTROY, so no result is delivered after that.
        RetrofitManager.getInstance().getUserCenterService()
                .getAttentionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new FansObserver(this));
    }

    @Override
    protected void initView() {
        super.initView();

        rvFans.setLayoutManager(new LinearLayoutManager(activity));

        fansAdapter = new FansAdapter(attentionList);
        // Load-more raises pageNum before reloading, for example from 1 to 2, so the next request
        // asks for the following page.
        fansAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadData();
        }, rvFans);
        rvFans.setAdapter(fansAdapter);
    }

    class FansAdapter extends BaseQuickAdapter<AttentionModel, BaseViewHolder> {

        public FansAdapter(@Nullable List<AttentionModel> data) {
            super(R.layout.item_rv_fans, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AttentionModel item) {
            helper.setText(R.id.tv_name, item.tousername);
            //图片
            ImageView ivImage = helper.getView(R.id.iv_header);
            ImageLoadUtils.loadImage(ivImage, item.touserphoto);
        }
    }
}
