/*
 * Fragment that lists the user's team members in pages and lets each row start a call, a text
 * message or a remark edit. initView builds the adapter and its load-more hook. Each resume resets
 * the page to its starting value and calls getData. getData sends typeId, the page number and the
 * page size to the user-center service and hands the response to MyRecommendObserver. Row clicks
 * pass through isFastClick, then branch on the child view id.
 */
package com.lansatro.pharos.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mylhyl.acp.AcpOptions;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.InviteActivity;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.RecommendInfoModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendFragment extends BaseFragment {

    /**
     * Sent as typeid in every request; set it before the fragment resumes so the first load uses
     * it.
     */
    public int typeId = 0;
    /**
     * Captures the inherited pageNum as it stands when the fragment is constructed, so resets in
     * onResume return to that starting page.
     */
    private final int firstPageNum = pageNum;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    TeamAdapter adapter;
    List<RecommendInfoModel.MyteamBean> teamList = new ArrayList<>();
    RecommendInfoModel info;
    View emptyView;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // The empty-state button finishes the hosting activity first. It opens InviteActivity only
        // if requireLogin returns true.
        emptyView = createEmptyView("您现在孤身一人，快去邀请好友吧～", R.mipmap.icon_empty_8, true, "邀请好友", (view -> {
            activity.finish();
            if (UserSession.getInstance().requireLogin()) {
                navigateTo(activity, InviteActivity.class);
            }
        }));
        adapter = new TeamAdapter(teamList);
        // pageNum is incremented before getData, so a load-more asks for the next page. For
        // example, the starting page plus one on the first scroll to the end.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            getData();
        }, recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        recycle_view.setAdapter(adapter);
    }

    /**
     * Request parameters are typeid, pageindex and pagesize. The result is delivered on the main
     * thread to MyRecommendObserver, and the subscription ends at FragmentEvent.DESTROY.
     */
    public void getData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("typeid", typeId);
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        // pageNum and pageSize are read when the request is built, so each request carries the
        // page value current at that moment.
        RetrofitManager.getInstance().getUserCenterService()
                .getMyTeamList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new MyRecommendObserver(MyRecommendFragment.this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, starting again from the first page.
        pageNum = firstPageNum;
        getData();
    }

    /**
     * Row adapter over the fragment's teamList using item_my_group. Child clicks are registered
     * per row in convert and handled in one listener set in the constructor.
     */
    class TeamAdapter extends BaseQuickAdapter<RecommendInfoModel.MyteamBean, BaseViewHolder> {
        final MyRecommendFragment fragment = MyRecommendFragment.this;
        public TeamAdapter(@Nullable List<RecommendInfoModel.MyteamBean> data) {
            super(R.layout.item_my_group, data);
            setOnItemChildClickListener((adapter, view, position) -> {
                // Taps that isFastClick rejects are dropped before any branch runs.
                if (MyRecommendFragment.this.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.tv_call:
                        // Requests CALL_PHONE through Acp. DialPermissionListener receives this
                        // adapter, the list and the row position to act on.
                        com.mylhyl.acp.Acp acp = com.mylhyl.acp.Acp.getInstance(mContext);
                        AcpOptions.Builder optionsBuilder = new AcpOptions.Builder();
                        optionsBuilder.setPermissions(Manifest.permission.CALL_PHONE);
                        acp.request(optionsBuilder.build(), new DialPermissionListener(this, data, position));
                        break;
                    case R.id.tv_message:
                        // data is the list passed to the constructor, the same list the adapter
                        // shows. The row's mobile becomes the smsto: recipient, and a null mobile
                        // yields "smsto:null".
                        Uri smsToUri = Uri.parse("smsto:" + data.get(position).mobile);
                        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
                        startActivity(intent);
                        break;
                    case R.id.tv_name:
                        // Inside the adapter, getData() resolves to BaseQuickAdapter's list
                        // accessor, not the fragment's request method, so this reads the row's
                        // current name. The dialog is kept in the fragment's remarkDialog.
                        remarkDialog = DialogUtil.showEditDialog(mContext, "设置备注名", "请输入备注名", getData().get(position).name, "取消", "确定", new NoteDialogListener(this, position));
                        break;
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendInfoModel.MyteamBean item) {
            helper.setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_id, "ID:" + item.userid)
                    .addOnClickListener(R.id.tv_call, R.id.tv_message, R.id.tv_name)
                    .setText(R.id.tv_desc, "已购VIP数:" + item.vipcount + "个   邀请：" + item.invitecount + "人");

            // vipcount is parsed as an int. For "3", both name and id use app_design; for "0" or
            // negatives, the name is black and the id color_77. A non-numeric value throws
            // NumberFormatException.
            helper.setTextColor(R.id.tv_name, getResources().getColor(Integer.parseInt(item.vipcount) > 0 ? R.color.app_design : R.color.black));
            helper.setTextColor(R.id.tv_id, getResources().getColor(Integer.parseInt(item.vipcount) <= 0 ? R.color.color_77 : R.color.app_design));

            ImageView iv = helper.getView(R.id.iv_img);
            ImageLoadUtils.loadImage(iv, item.photo);
        }
    }

    /**
     * Holds the last remark dialog opened from a row.
     */
    Dialog remarkDialog;


}
