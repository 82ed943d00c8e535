/*
 * Sends a help request for one red envelope, identified by its password, and shows the returned
 * cash lists. createIntent stores the password under the extra red_pass. onCreate reads it back,
 * sends it in the helpRedEnvelope request and sets up two lists. The lists use the same adapter
 * class in mode 1 and mode 2, which differ only in status text color. The withdraw button opens
 * RedPacketActivity and finishes this screen.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.HelpRedEnvelopeModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class RedPacketGetActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recycler_view_2;


    RedPacketCashAdapter primaryAdapter;
    RedPacketCashAdapter secondaryAdapter;

    /**
     * Backing lists for primaryAdapter and secondaryAdapter.
     */
    List<HelpRedEnvelopeModel.CashlistBean> primaryList = new ArrayList<>();
    List<HelpRedEnvelopeModel.CashlistBean> secondaryList = new ArrayList<>();

    String redPassword;
    /**
     * The extra key here must match the one onCreate reads.
     */
    public static Intent createIntent(Context context,String password){
        return new Intent(context,RedPacketGetActivity.class)
                .putExtra("red_pass",password);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_get);
        adjustStatusBarPlaceholder();
        setTitleText("天天领红包");

        redPassword = getIntent().getStringExtra("red_pass");
        requestHelpRedEnvelope();

        view_please_holder.setVisibility(View.VISIBLE);

        tool_bar.setBackgroundResource(R.mipmap.bg_red_packet_get_top);

        //主帮列表
        primaryAdapter = new RedPacketCashAdapter(primaryList,1);
        recycler_view_1.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view_1.setAdapter(primaryAdapter);

        //助列表
        secondaryAdapter = new RedPacketCashAdapter(secondaryList,2);
        recycler_view_2.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view_2.setAdapter(secondaryAdapter);
    }

    @OnClick(R.id.tv_withdraw)
    public void onClick(View view){
        if (view.getId() == R.id.tv_withdraw){
            startActivity(new Intent(currentActivity,RedPacketActivity.class));
            finish();
        }
    }
    /**
     * Bound to DESTROY, so HelpRedEnvelopeObserver gets no items after the screen is destroyed.
     */
    private void requestHelpRedEnvelope(){
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("password",redPassword);

        RetrofitManager.getInstance().getApiRedEnvelopeService().helpRedEnvelope(map)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new HelpRedEnvelopeObserver(this));
    }
    /**
     * Both lists use the item_red_packet row. Mode 1 colors the status text brown_1, and any other
     * mode uses textcolor_08.
     */
    class RedPacketCashAdapter extends BaseQuickAdapter<HelpRedEnvelopeModel.CashlistBean,BaseViewHolder> {

        int mode;

        public RedPacketCashAdapter(@Nullable List<HelpRedEnvelopeModel.CashlistBean> data,int mode) {
            super(R.layout.item_red_packet, data);
            this.mode = mode;
        }

        @Override
        protected void convert(BaseViewHolder helper, HelpRedEnvelopeModel.CashlistBean item) {
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);
            ImageLoadUtils.loadImage(iv_avatar,item.userimg);

            // money and time are set exactly as received, with no formatting here, unlike the
            // record rows in RedPacketActivity.
            helper.setText(R.id.tv_username,item.username)
                    .setText(R.id.tv_money,item.money)
                    .setText(R.id.tv_date,item.time)
                    .setText(R.id.tv_status,item.message);
            TextView tv_status = helper.getView(R.id.tv_status);
            tv_status.setTextColor(ContextCompat.getColor(mContext,mode==1?R.color.brown_1:R.color.textcolor_08));
        }
    }
}
