/*
 * Shows one of four kinds of saved items in a single RecyclerView, chosen by the "type" argument.
 * initView reads that argument, picks the layout manager and the matching inner adapter, and sets
 * load-more to raise pageNum and call loadData again. loadData turns type into the server's
 * typeid, requests one page of the collection list and hands the response to CollectionObserver
 * until the fragment is destroyed. All four adapters are written over the same records list, but
 * only the one matching type is built. The radio adapter can also cancel a saved item through a
 * second request.
 */
package com.lansatro.pharos.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.DailyRadioActivity;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.activity.StationActiveDetailActivity;
import com.lansatro.pharos.activity.StationMaterialDetailActivity;
import com.lansatro.pharos.adapter.AddLableAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.CollectionModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.ScreenUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.view.SpanText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//收藏记录
public class CollectionRecordFragment extends BaseFragment {

    /**
     * Set by CollectionRecordFragment_ViewBinding from R.id.recycle_view; it is null before that
     * binding runs and again after unbind.
     */
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    /**
     * Backing list handed to whichever adapter initView creates; item clicks read
     * data.get(position) from this same list, so positions must stay in step with it.
     */
    List<CollectionModel> records = new ArrayList<>();//收藏列表
    int type;//0：课程，1:活动，2:资料，3:电台
    /**
     * Category code sent to the server, derived from type in loadData; if type is outside 0–3 it
     * keeps its previous value, 0 at first.
     */
    int typeId;
    View emptyView;

    /**
     * Only the adapter matching type is created in initView; the other three stay null.
     */
    RadioCollectionAdapter radioAdapter;
    CollectionRecordAdapter recordAdapter;
    ActiveCollectionAdapter activeAdapter;
    MaterialCollectionAdapter materialAdapter;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Maps the local tab order to the request's typeid, e.g. type 3 becomes typeid 2 and type
        // 1 becomes typeid 3. It relies on type having been read in initView; before that type is
        // 0 and the course list would be requested.
        switch (type) {
            case 0:
                typeId = 1;
                break;
            case 3:
                typeId = 2;
                break;
            case 1:
                typeId = 3;
                break;
            case 2:
                typeId = 4;
                break;

        }
        // One page per call: the load-more listeners raise pageNum before calling back into this
        // method, so the same keys carry the next page.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("typeid", typeId);//查看的是那种类型的收藏列表
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        // The request runs on the IO scheduler and its result is delivered on the main thread;
        // bindUntilEvent ends the stream at DESTROY, so CollectionObserver gets no result after
        // the fragment is destroyed.
        RetrofitManager.getInstance()
                .getUserCenterService()
                .getCollectList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new CollectionObserver(this));
    }

    @Override
    protected void initView() {
        super.initView();

        // The empty-state button closes the host activity, then posts a TaggedValue with tag 19 on
        // the default EventBus.
        emptyView = createEmptyView("暂无收藏内容，去首页看看吧～", R.mipmap.icon_empty_7, true, "回到首页", view -> {
            activity.finish();
            EventBus.getDefault().post(new TaggedValue(19));
        });

        // Kept in the field because loadData and MaterialCollectionAdapter read type later; a
        // missing key gives 0, the course layout.
        type = getArguments().getInt("type");
        switch (type) {
            case 0:
                recycle_view.setLayoutManager(new LinearLayoutManager(activity));
                recordAdapter = new CollectionRecordAdapter(records);
                // Every branch registers the same load-more action: advance pageNum by one and
                // fetch again through loadData.
                recordAdapter.setOnLoadMoreListener(() -> {
                    pageNum += 1;
                    loadData();
                }, recycle_view);
                recycle_view.setAdapter(recordAdapter);
                break;
            case 1:
                recycle_view.setLayoutManager(new LinearLayoutManager(activity));
                activeAdapter = new ActiveCollectionAdapter(records);
                activeAdapter.setOnLoadMoreListener(() -> {
                    pageNum += 1;
                    loadData();
                }, recycle_view);
                recycle_view.setAdapter(activeAdapter);
                break;
            case 2:
                // Materials use a two-column vertical staggered grid, which matches the
                // half-screen image width computed in MaterialCollectionAdapter.
                recycle_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                materialAdapter = new MaterialCollectionAdapter(records);
                materialAdapter.setOnLoadMoreListener(() -> {
                    pageNum += 1;
                    loadData();
                }, recycle_view);
                recycle_view.setAdapter(materialAdapter);
                break;
            case 3://电台
                recycle_view.setLayoutManager(new LinearLayoutManager(activity));
                radioAdapter = new RadioCollectionAdapter(records);
                radioAdapter.setOnLoadMoreListener(() -> {
                    pageNum += 1;
                    loadData();
                }, recycle_view);
                recycle_view.setAdapter(radioAdapter);
                break;
        }
    }
    /**
     * 电台收藏列表
     */
    class RadioCollectionAdapter extends BaseQuickAdapter<CollectionModel, BaseViewHolder> {
        final CollectionRecordFragment fragment = CollectionRecordFragment.this;

        public RadioCollectionAdapter(@Nullable List<CollectionModel> data) {
            super(R.layout.item_radio_coll, data);
            // Tapping a row closes the current activity and opens DailyRadioActivity for that
            // item's objectid; position indexes the list passed to the constructor, which is
            // records.
            setOnItemClickListener((baseQuickAdapter, view, position) -> {
                activity.finish();
                startActivity(DailyRadioActivity.createIntent(activity, data.get(position).objectid));
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, CollectionModel item) {
            helper.setText(R.id.tv_title, item.objectname)
                    .setText(R.id.tv_time, item.addtime);
            ImageLoadUtils.loadRoundedImage(activity, (ImageView) helper.getView(R.id.iv_img), item.objectimg, DensityUtils.dp2px(activity, 4));

            //取消收藏
            helper.getView(R.id.tv_cancel).setOnClickListener(v -> {
                // The cancel request carries the radio category code and only this row's objectid.
                // The adapter and the tapped item go to CollectionCancelObserver, which receives
                // the outcome.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("typeid", 2);//类型：1:课程，2:电台，3:活动，4:资料
                map.put("objectids", item.objectid);//要取消收藏的ID
                // Each tap makes a new subscription, so repeated taps send repeated cancel
                // requests.
                RetrofitManager.getInstance()
                        .getUserCenterService()
                        .delCollectRecord(map)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                        .subscribe(new CollectionCancelObserver(this, item));

            });

        }
    }

    /**
     * 资料收藏列表
     */
    class MaterialCollectionAdapter extends BaseQuickAdapter<CollectionModel, BaseViewHolder> {

        public MaterialCollectionAdapter(@Nullable List<CollectionModel> data) {
            super(R.layout.item_station_material, data);
            // Unlike the course and radio lists, opening a material's detail leaves the current
            // activity open.
            setOnItemClickListener((baseQuickAdapter, view, i) -> mContext.startActivity(StationMaterialDetailActivity.createIntent(mContext, data.get(i).objectid)));
        }

        @Override
        protected void convert(BaseViewHolder helper, CollectionModel item) {
            helper.setText(R.id.tv_title, item.objectname)
                    .setText(R.id.tv_name, item.stagename);
            if (type==1){
                helper.setText(R.id.tv_num,item.likecount+"赞");
                ImageLoadUtils.loadAvatar((ImageView) helper.getView(R.id.iv_avatar),item.userphoto);
            }else {
                helper.setText(R.id.tv_num,item.likecount+"赞");
                ImageLoadUtils.loadAvatar((ImageView) helper.getView(R.id.iv_avatar),item.userphoto);
            }

            // Width of one grid column: screen width minus 46 dp, halved. On a 1080 px wide screen
            // where 46 dp is 138 px, each image is (1080 - 138) / 2 = 471 px; integer division
            // drops any odd half pixel.
            int mImageSize = (ScreenUtils.getScreenSize(ScreenUtils.WIDTH) - DensityUtils.dp2px(mContext, 46)) / 2;

            ImageView imageView = helper.getView(R.id.iv_img);
            // asBitmap makes Glide deliver a Bitmap, which goes to ResizedBitmapTarget together
            // with this row's ImageView and the column width.
            RequestBuilder<Bitmap> builder =  Glide.with(mContext).asBitmap();
            builder.load(item.objectimg);
            builder.into(new ResizedBitmapTarget(this, imageView, mImageSize));
        }
    }

    /**
     * 活动收藏列表
     */
    class ActiveCollectionAdapter extends BaseQuickAdapter<CollectionModel, BaseViewHolder> {
        private List<String> signNames = new ArrayList<>();

        public ActiveCollectionAdapter(@Nullable List<CollectionModel> data) {
            super(R.layout.item_station_active, data);
            // Opens StationActiveDetailActivity for the tapped item without finishing the current
            // activity.
            setOnItemClickListener((baseQuickAdapter, view, i) -> startActivity(StationActiveDetailActivity.newIntent(mContext, data.get(i).objectid)));
        }

        @Override
        protected void convert(BaseViewHolder helper, CollectionModel item) {
            // signNames is a field given a fresh list on every bind, so each row's tag adapter
            // keeps its own tags.
            signNames = new ArrayList<>();

            ImageLoadUtils.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.iv_img), item.objectimg, DensityUtils.dp2px(mContext, 8));
            // setGone shows a view when its flag is true. With status "120" only tv_end is shown;
            // with any other status tv_date, tv_number and tv_price are shown and tv_end is
            // hidden.
            helper.setText(R.id.tv_active_title, item.objectname)
                    .setText(R.id.tv_address, item.address)//地点
                    .setText(R.id.tv_date, item.starttime)//时间
                    .setGone(R.id.tv_end, TextUtils.equals(item.status, "120"))
                    .setGone(R.id.tv_date, !TextUtils.equals(item.status, "120"))
                    .setGone(R.id.tv_number, !TextUtils.equals(item.status, "120"))
                    .setGone(R.id.tv_price, !(TextUtils.equals(item.status, "120")));
            // Price reads "免费" when paytype is "1" and "￥" followed by money otherwise; when
            // paytype is null, the price text from the view's previous binding stays.
            if (item.paytype != null)
                helper.setText(R.id.tv_price, item.paytype.equals("1") ? "免费" : "￥" + String.valueOf(item.money));


            // The divider is hidden for the row at adapter position 0 and shown for every later
            // row.
            helper.setGone(R.id.view_line, !(helper.getAdapterPosition() == 0));

            //标签
            RecyclerView rv_lable = helper.getView(R.id.rv_lable);
            // Each bind gives the row's nested tag list a fresh horizontal layout manager.
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_lable.setLayoutManager(manager);
            helper.setGone(R.id.view_line,!(helper.getAdapterPosition()==0));

            TextView textView = helper.getView(R.id.tv_number);
            // tv_number is built from two pieces, the signed-up count and then the remaining
            // places after three spaces, each followed by its own colour call, before the result
            // is written into the view.
            SpanText.Builder userNameBuilder = SpanText.create("");
            userNameBuilder.append("已报名:" + item.buycount);
            userNameBuilder.setForegroundColor(ContextCompat.getColor(mContext, R.color.grey_1));

            userNameBuilder.append("   剩余名额：" + item.surplus);
            userNameBuilder.setForegroundColor(ContextCompat.getColor(mContext, R.color.red_7));
            userNameBuilder.into(textView);

            // Copies each tag's name into signNames in signslist order; when signslist is null,
            // the tag adapter below gets an empty list.
            if (item.signslist != null) {
                String[] signArray = new String[item.signslist.size()];
                for (int i = 0; i < item.signslist.size(); i++) {
                    signArray[i] = item.signslist.get(i).name;
                }
                for (int i = 0; i < signArray.length; i++) {
                    signNames.add(signArray[i]);
                }
            }
            // A new AddLableAdapter is made on every bind, over this row's own signNames list.
            AddLableAdapter adapter = new AddLableAdapter(signNames);
            rv_lable.setAdapter(adapter);
        }
    }

    /**
     * 课程收藏列表
     */
    class CollectionRecordAdapter extends BaseQuickAdapter<CollectionModel, BaseViewHolder> {

        public CollectionRecordAdapter(@Nullable List<CollectionModel> data) {
            super(R.layout.item_collection_record, data);
            // As in the radio list, opening a course closes the current activity before
            // NewClassDetailActivity starts for the item's objectid.
            setOnItemClickListener((baseQuickAdapter, view, position) -> {
                activity.finish();
                startActivity(NewClassDetailActivity.createIntent(activity, data.get(position).objectid));
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, CollectionModel item) {
            // The checkbox is always hidden, but its checked state is still set from isChecked.
            // tv_status reads "免费" for free courses and is blank otherwise, so a recycled row
            // never keeps an old label.
            helper.setGone(R.id.cb_checked, false)
                    .setChecked(R.id.cb_checked, item.isChecked)
                    .setText(R.id.tv_title, item.objectname)
                    .setText(R.id.tv_date, item.addtime)
                    .setText(R.id.tv_status, item.isfree ? "免费" : "");
            ImageLoadUtils.loadRoundedImage(activity, (ImageView) helper.getView(R.id.iv_img), item.objectimg, DensityUtils.dp2px(activity, 8));
        }
    }
}
