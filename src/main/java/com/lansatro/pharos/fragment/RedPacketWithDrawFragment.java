/*
 * Shows the paged red-envelope withdrawal records in a list. initView builds the BillAdapter with
 * an empty view and a load-more hook, then getData requests the current page, and
 * RedPacketBillObserver receives each response. pageNum and pageSize come from BaseFragment and
 * are shared between the load-more hook and the request.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.BillAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.BillDetailModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

public class RedPacketWithDrawFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    List<BillDetailModel.BillDetail> billList = new ArrayList<>();

    BillAdapter adapter;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new BillAdapter(billList, 2);
        adapter.setEmptyView(createEmptyView("暂无提现记录，快去邀请好友吧", R.mipmap.icon_empty_3));
        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        recycle_view.setAdapter(adapter);
        // Load-more advances pageNum before fetching, so each request asks for the next page.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            getData();
        }, recycle_view);

        getData();
    }

    private void getData(){
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("pageIndex", pageNum);
        arrayMap.put("pageSize", pageSize);
        // pageIndex and pageSize carry the current paging state. The subscription is dropped when
        // the fragment is destroyed, so a late response does not reach the observer.
        RetrofitManager.getInstance().getApiRedEnvelopeService().getRedEnvelopeCashList(arrayMap)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .subscribe(new RedPacketBillObserver(this));
    }
}
