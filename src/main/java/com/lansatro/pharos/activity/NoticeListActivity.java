/*
 * Lists the messages of one notification category and lets the user page through them. The
 * category number arrives in the "type" extra set by newIntent. onCreate reads it, builds the
 * matching title and adapter over the shared messages list, and fires the first page request. Each
 * request sends type, page index and page size to the notify service, and its result goes to
 * NoticeListObserver on the main thread. Scrolling to the end raises pageNum and requests again,
 * while markMessagesRead sends just the type to the read endpoint with its own observer.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lansatro.pharos.model.MessageListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    /**
     * This is a raw BaseQuickAdapter because its concrete class depends on type. setupAdapter
     * creates it, and it must exist before the load-more listener is attached.
     */
    BaseQuickAdapter adapter;
    /**
     * The category number chosen by NoticeActivity selects the title and adapter and is sent with
     * every list and mark-read request.
     */
    int type;
    /**
     * The same list instance is handed to whichever adapter constructor runs, so the adapter
     * renders rows from this list.
     */
    List<MessageListModel> messages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notice);
        // A missing extra falls back to 1, the system-message category.
        type = getIntent().getIntExtra("type", 1);
        setupAdapter();
        loadMessages();
    }

    private void setupAdapter() {
        // loadMessages calls stateLayout.showLoading, so the state layout must be set up on
        // ll_container before the first load in onCreate.
        initStateLayout(R.id.ll_container);
        // Each category picks its own title and its own adapter class with its own item layout,
        // and all of them read from the same messages list.
        switch (type) {
            case 1:
                setTitleText("系统消息");
                adapter = new SystemNoticeAdapter(messages);
                break;
            case 2:
                setTitleText("赞和收藏");
                adapter = new LikeCollectNoticeAdapter(messages);
                break;
            case 3:
                setTitleText("评论");
                adapter = new CommentNoticeAdapter(messages);
                break;
            case 4:
                setTitleText("绑定通知");
                adapter = new BindNoticeAdapter(messages);
                break;
            case 5:
                setTitleText("订单消息");
                adapter = new OrderNoticeAdapter(messages);
                break;
            case 6:
                setTitleText("提现通知");
                adapter = new WithdrawNoticeAdapter(messages);
                break;
        }
        recycle_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycle_view.setAdapter(adapter);
        // When the list end is reached, the adapter calls this. It advances the inherited pageNum
        // before loadMessages, so the next request asks for the following page.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadMessages();
        }, recycle_view);
    }

    private void loadMessages() {
        // The loading view is shown for every request, including load-more pages.
        stateLayout.showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", type);
        // pageNum and pageSize are inherited fields. After two load-more calls, pageindex is its
        // starting value plus 2.
        params.put("pageindex", pageNum);
        params.put("pagesize", pageSize);
        RetrofitManager.getInstance().getApiNotifyService()
                .getMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new NoticeListObserver(this));
    }

    /**
     * Builds the launch intent, and the type stored here is what onCreate reads back.
     */
    public static Intent newIntent(Context context, int type) {
        return new Intent(context, NoticeListActivity.class).putExtra("type", type);
    }

    /**
     * The Flag of each system message decides both how its row is drawn and where a tap leads.
     */
    class SystemNoticeAdapter extends BaseQuickAdapter<MessageListModel, BaseViewHolder> {

        public SystemNoticeAdapter(@Nullable List<MessageListModel> data) {
            super(R.layout.item_notice, data);
            // Taps route by Flag: 1 opens NewClassDetailActivity for CurrID, 2 opens
            // DailyRadioListActivity, and 3 opens RichNewsActivity for NewsID. Any other Flag does
            // nothing, and the ids are converted to strings first.
            setOnItemClickListener((baseAdapter, view, position) -> {
                switch (data.get(position).Flag) {
                    case 1:
                        startActivity(NewClassDetailActivity.createIntent(currentActivity, data.get(position).CurrID + ""));
                        break;
                    case 2:
                        navigateTo(currentActivity, DailyRadioListActivity.class);
                        break;
                    case 3:
                        startActivity(RichNewsActivity.createIntent(currentActivity, data.get(position).NewsID + ""));
                        break;
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListModel item) {
            helper.setText(R.id.tv_date, item.ReTime)
                    .setText(R.id.tv_title, item.Title);

            ImageView imageView = helper.getView(R.id.iv_img);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();

            TextView textView = helper.getView(R.id.tv_title);
            // Views are recycled, so both the line count and the description are set for every
            // row. Flag 1 gets a one-line title with SubTitle below it, and any other Flag gets a
            // two-line title and a cleared description.
            textView.setLines(item.Flag == 1 ? 1 : 2);
            helper.setText(R.id.tv_desc, item.Flag == 1 ? item.SubTitle : "");
            // Image size in dp depends on Flag: 1 is 92×50, 2 is 43×58 and 3 is 82×55, each
            // converted to pixels. Any other Flag keeps whatever size the recycled view last had.
            switch (item.Flag) {
                case 1:
                    layoutParams.width = DensityUtils.dp2px(mContext, 92.0F);
                    layoutParams.height = DensityUtils.dp2px(mContext, 50.0F);
                    helper.setText(R.id.tv_desc, item.SubTitle);
                    break;
                case 2:
                    layoutParams.width = DensityUtils.dp2px(mContext, 43.0F);
                    layoutParams.height = DensityUtils.dp2px(mContext, 58.0F);
                    break;
                case 3:
                    layoutParams.width = DensityUtils.dp2px(mContext, 82.0F);
                    layoutParams.height = DensityUtils.dp2px(mContext, 55.0F);
                    break;
            }
            imageView.setLayoutParams(layoutParams);
            // Img is loaded with corners rounded by 8 dp after the new size has been applied.
            ImageLoadUtils.loadRoundedImage(currentActivity, imageView, item.Img, DensityUtils.dp2px(mContext, 8.0F));
        }
    }

    /**
     * For likes and collections, the desc line shows TypeName and the content area shows Content.
     */
    class LikeCollectNoticeAdapter extends BaseQuickAdapter<MessageListModel, BaseViewHolder> {

        public LikeCollectNoticeAdapter(@Nullable List<MessageListModel> data) {
            super(R.layout.item_collection_notice, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListModel item) {
            helper.setText(R.id.tv_name, item.UserName)
                    .setText(R.id.tv_desc, item.TypeName)
                    .setText(R.id.tv_comment_content, item.Content)
                    .setText(R.id.tv_date, item.Time);
            ImageLoadUtils.loadImage(helper.getView(R.id.iv_avatar), item.UserImg);
        }
    }

    /**
     * This reuses the collection layout, but here the desc line shows Content and the content area
     * shows Comment.
     */
    class CommentNoticeAdapter extends BaseQuickAdapter<MessageListModel, BaseViewHolder> {

        public CommentNoticeAdapter(@Nullable List<MessageListModel> data) {
            super(R.layout.item_collection_notice, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListModel item) {
            helper.setText(R.id.tv_name, item.UserName)
                    .setText(R.id.tv_desc, item.Content)
                    .setText(R.id.tv_comment_content, item.Comment)
                    .setText(R.id.tv_date, item.Time);
            ImageLoadUtils.loadImage(helper.getView(R.id.iv_avatar), item.UserImg);
        }
    }

    class BindNoticeAdapter extends BaseQuickAdapter<MessageListModel, BaseViewHolder> {

        public BindNoticeAdapter(@Nullable List<MessageListModel> data) {
            super(R.layout.item_bind_notice, data);
            // Only tv_watch is registered as a child click in convert, so only that button opens
            // MyTeamActivity; taps elsewhere on the row do nothing.
            setOnItemChildClickListener((baseAdapter, view, position) -> {
                if (view.getId() == R.id.tv_watch) {
                    navigateTo(currentActivity, MyTeamActivity.class);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListModel item) {
            helper.setText(R.id.tv_name, item.UserName)
                    .setText(R.id.tv_bind_date, item.Register)
                    .setText(R.id.tv_content, item.Content)
                    .addOnClickListener(R.id.tv_watch);
            ImageLoadUtils.loadImage(helper.getView(R.id.iv_avatar), item.UserImg);
        }
    }

    class OrderNoticeAdapter extends BaseQuickAdapter<MessageListModel, BaseViewHolder> {

        public OrderNoticeAdapter(@Nullable List<MessageListModel> data) {
            super(R.layout.item_order_notice, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListModel item) {
            helper.setText(R.id.tv_date, item.OrderTime)
                    .setText(R.id.tv_money, item.OrderMoney)
                    .setText(R.id.tv_commission_money, item.OrderCommission)
                    .setText(R.id.tv_status, item.OrderStatus)
                    .setText(R.id.tv_desc, item.OrderContent)
                    .setText(R.id.tv_name, item.UserName)
                    .setText(R.id.tv_card_num, item.OrderInfo);
            ImageLoadUtils.loadImage(helper.getView(R.id.iv_avatar), item.UserImg);
        }
    }

    class WithdrawNoticeAdapter extends BaseQuickAdapter<MessageListModel, BaseViewHolder> {

        public WithdrawNoticeAdapter(@Nullable List<MessageListModel> data) {
            super(R.layout.item_withdraw_notice, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListModel item) {
            // Withdrawal rows show only time, amount and status, and no image is loaded.
            helper.setText(R.id.tv_date, item.WithdrawTime)
                    .setText(R.id.tv_price, item.WithdrawMoney)
                    .setText(R.id.tv_status, item.WithdrawStatus);
        }
    }

    /**
     * The request carries only type, with no page or item ids, so it covers the whole category.
     * NoticeListMarkReadObserver receives the result on the main thread, and the stream ends when
     * the activity is destroyed.
     */
    final void markMessagesRead() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", type);
        RetrofitManager.getInstance().getApiNotifyService()
                .setMessageIsRead(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new NoticeListMarkReadObserver(this));
    }

}
