/*
 * Binds activity rows in one of two field layouts chosen by type. Type 1 reads paytype "1",
 * buycount and surplus; type 2 reads paytype "213", buynum and maxuser. Each bind fills the title,
 * address and start time, and uses status to show either tv_end or the date, count and price. Type
 * 1 and type 2 rows also get a horizontal label list built from signslist and a rounded cover;
 * other types get only the shared fields. A tap opens the detail screen for the item's id, or the
 * order center when the four-argument constructor gets isorder true.
 */
package com.lansatro.pharos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.StationActiveDetailActivity;
import com.lansatro.pharos.activity.StationOrderCenterActivity;
import com.lansatro.pharos.model.GetSearchActivitiesListModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.view.SpanText;

import java.util.ArrayList;
import java.util.List;

public class StationActiveAdapter extends BaseQuickAdapter<GetSearchActivitiesListModel, BaseViewHolder> {

    private Context context;
    private int type;
    /**
     * Scratch list shared by all rows. It is cleared at the start of every convert and copied into
     * a new ArrayList before it reaches a row's AddLableAdapter, so each row's adapter holds its
     * own labels.
     */
    private List<String> labels = new ArrayList<>();

    public StationActiveAdapter(Context context, @Nullable List<GetSearchActivitiesListModel> data, int type) {
        super(R.layout.item_station_active, data);
        this.type = type;
        this.context = context;

        // Opens the detail screen for the tapped item's id, looked up in the adapter's current data.
        setOnItemClickListener((adapter, view, position) -> mContext.startActivity(StationActiveDetailActivity.newIntent(mContext, getData().get(position).id)));
    }

    //订单使用
    public StationActiveAdapter(Context context, @Nullable List<GetSearchActivitiesListModel> data, int type,boolean isorder) {
        super(R.layout.item_station_active, data);
        this.type = type;
        this.context = context;

        // isorder is fixed when the adapter is built; the id is read from the current data at tap
        // time.
        setOnItemClickListener((adapter, view, position) -> {
            if(isorder){
                mContext.startActivity(StationOrderCenterActivity.createIntent(mContext, getData().get(position).id));
            } else {
                mContext.startActivity(StationActiveDetailActivity.newIntent(mContext, getData().get(position).id));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, GetSearchActivitiesListModel item) {

        labels.clear();

        holder.setText(R.id.tv_active_title, item.title)//活动标题
                .setText(R.id.tv_address, item.address)//活动地址
                .setText(R.id.tv_date, item.starttime)//活动时间
                .setGone(R.id.tv_end, (item.status == 120))
                .setGone(R.id.tv_date, (item.status != 120))
                .setGone(R.id.tv_number, (item.status != 120))
                .setGone(R.id.tv_price, (item.status != 120))
                ;

        // Hides the divider line on the first row only.
        holder.setGone(R.id.view_line, holder.getAdapterPosition() != 0);

        RecyclerView lable_rv = holder.getView(R.id.rv_lable);
        // A new horizontal LinearLayoutManager is created on every bind, replacing the one on the
        // recycled row's label list.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lable_rv.setLayoutManager(manager);

        if(type == 1){
            //免费和收费
            holder.setText(R.id.tv_price, TextUtils.equals("1", item.paytype) ? "免费" : "￥" + item.money
            );

            holder.setGone(R.id.view_line, holder.getAdapterPosition() != 0);

            TextView tv_number = holder.getView(R.id.tv_number);
            // The count line holds the signed-up count, then the remaining places, with grey and
            // red colors set through the builder after each part.
            SpanText.Builder builder = SpanText.create("");
            builder.append("已报名:" + item.buycount);
            builder.setForegroundColor(ContextCompat.getColor(mContext, R.color.grey_1));
            builder.append("   剩余名额：" + item.surplus);
            builder.setForegroundColor(ContextCompat.getColor(mContext, R.color.red_7));
            builder.into(tv_number);

            // Labels are each signslist entry's name, in order; a null signslist leaves the list
            // empty, so the row gets an empty label adapter.
            if(item.signslist != null) {
                String[] public_labels = new String[item.signslist.size()];
                for(int i = 0; i < item.signslist.size(); i++){
                    public_labels[i] = item.signslist.get(i).name;
                }
                for (int i = 0; i < public_labels.length; i++) {
                    labels.add(public_labels[i]);
                }
            }
            lable_rv.setAdapter(new AddLableAdapter(new ArrayList<>(labels)));

            // The cover image gets 8dp rounded corners, converted to pixels.
            ImageLoadUtils.loadRoundedImage(mContext,
                    (ImageView) holder.getView(R.id.iv_img)
                    ,item.faceimgpath
                    ,DensityUtils.dp2px(mContext, 8.0F)
            );

        } else if (type == 2){

            //免费和收费
            holder.setText(R.id.tv_price, TextUtils.equals("213", item.paytype) ? "免费" : "￥" + item.money
            );

            TextView tv_number = holder.getView(R.id.tv_number);
            SpanText.Builder builder = SpanText.create("");
            builder.append("已报名：" + item.buynum );
            builder.setForegroundColor(ContextCompat.getColor(mContext, R.color.grey_1));
            // Remaining places are derived: maxuser 50 and buynum 12 display 38.
            builder.append("  剩余名额：" + (item.maxuser - item.buynum));
            builder.setForegroundColor(ContextCompat.getColor(mContext, R.color.red_7));
            builder.into(tv_number);

            ////设置标签
            if(item.signslist != null) {
                String[] public_labels = new String[item.signslist.size()];
                for(int i = 0; i < item.signslist.size(); i++){
                    public_labels[i] = item.signslist.get(i).name;
                }
                for (int i = 0; i < public_labels.length; i++) {
                    labels.add(public_labels[i]);
                }
            }
            lable_rv.setAdapter(new AddLableAdapter(new ArrayList<>(labels)));

            ImageLoadUtils.loadRoundedImage(mContext,
                    (ImageView) holder.getView(R.id.iv_img)
                    ,item.faceimgpath
                    ,DensityUtils.dp2px(mContext, 8.0F)
            );
        }
    }
}
