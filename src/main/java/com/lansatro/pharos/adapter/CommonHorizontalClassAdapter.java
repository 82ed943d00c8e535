/*
 * Binds CourseModel entries into item_famous_teacher rows, showing a title, tag, synopsis, price,
 * section count and a rounded cover image. The constructor makes a row tap open
 * NewClassDetailActivity, with the intent chosen from the entry's curriculumid. convert first
 * shortens the money string in place. It then takes one of three labelling branches, picked by
 * isvip and coursetype. Each branch may relabel or hide the price view based on UserSession login
 * state and the user's VIP or purchase flags.
 */
package com.lansatro.pharos.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.transformation.RoundedCornersTransformation;

import java.util.List;

public class CommonHorizontalClassAdapter extends BaseQuickAdapter<CourseModel, BaseViewHolder> {


    public CommonHorizontalClassAdapter(Activity activity, @Nullable List<CourseModel> list) {
        super(R.layout.item_famous_teacher, list);

        // The click reads from the list given to the constructor. A curriculumid equal to exactly
        // "0" opens the detail by course id alone. Any other value, including empty or null, goes
        // through createIntentWithId with both curriculumid and id.
        setOnItemClickListener((adapter, view, position) -> {
            if (!TextUtils.isEmpty(list.get(position).curriculumid) && TextUtils.equals("0", list.get(position).curriculumid)) {
                activity.startActivity(NewClassDetailActivity.createIntent(activity, list.get(position).id));
            } else {
                activity.startActivity(NewClassDetailActivity.createIntentWithId(activity, list.get(position).curriculumid, list.get(position).id));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseModel item) {
            // money is rewritten on the model itself, so later binds of the same item see the
            // shortened text. "12.00" drops ".00" to become "12". "12.50" passes the first check,
            // is not "0", and loses one trailing zero to become "12.5". "0.00" becomes "0" and
            // stops there. "1.10" becomes "1.1".
            if (item.money.contains(".")) {
                if (item.money.endsWith(".00")) {
                    item.money = item.money.substring(0,item.money.length() - 3);
                }
                if(!TextUtils.equals("0",item.money)){
                    if (item.money.contains(".") && item.money.endsWith("0")) {
                        item.money = item.money.substring(0,item.money.length() - 1);
                    }
                }
            }
        TextView tiv_price = helper.getView(R.id.tv_price);
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, item.money + "元")
                .setText(R.id.tv_tag,item.tag);

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_synopsis = helper.getView(R.id.tv_synopsis);
        // The synopsis line count depends on how many lines the title renders to, which is known
        // only after layout, so the work is posted to the title view. A one-line title leaves room
        // for two synopsis lines; otherwise one.
        tv_title.post(() -> {
            tv_synopsis.setLines(tv_title.getLineCount() == 1 ? 2 : 1);
            tv_synopsis.setText(item.shorttitle);
        });
        //设置属性
        tiv_price.setVisibility(View.VISIBLE);
        TextView tv_buy_num = helper.getView(R.id.tv_buy_num);
        // The price view was just reset to VISIBLE because recycled rows may arrive hidden. VIP
        // items of coursetype "1" show a VIP label that is removed and hidden for a logged-in user
        // holding isparentchildvip. The section count shows only when sectionnum is non-null.
        // isfree is applied last, so a hidden view keeps the free text but stays GONE.
        if (item.isvip&&TextUtils.equals(item.coursetype,"1")){
            tiv_price.setText("家长学院VIP");
            if (UserSession.getInstance().isLoggedIn()&&(UserSession.getInstance().getUserInfo().isparentchildvip)){
                tiv_price.setText("");
                tiv_price.setVisibility(View.GONE);
            }
            if (item.sectionnum!=null){
                tv_buy_num.setVisibility(View.VISIBLE);
                tv_buy_num.setText(item.sectionnum);
            }else {
                tv_buy_num.setVisibility(View.GONE);
            }

            //免费是否显示免费
            if (item.isfree) {
                tiv_price.setText("免费");
            }
        }else if (item.isvip&&TextUtils.equals(item.coursetype,"2")){
            tiv_price.setText("婚姻家庭VIP");
            if (UserSession.getInstance().isLoggedIn()&&(UserSession.getInstance().getUserInfo().ismarriagevip)){
                tiv_price.setText("");
                tiv_price.setVisibility(View.GONE);
            }
            if (item.sectionnum!=null){
                tv_buy_num.setVisibility(View.VISIBLE);
                tv_buy_num.setText(item.sectionnum);
            }else {
                tv_buy_num.setVisibility(View.GONE);
            }

            //免费是否显示免费
            if (item.isfree) {
                tiv_price.setText("免费");
            }
        }else {
            //展示播放章节数
            tv_buy_num.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.sectionnum)){
                tv_buy_num.setText("共"+item.vcount+"期");
            }else {
                tv_buy_num.setText(item.sectionnum);
            }

            //免费是否显示免费
            if(item.isfree){
                tiv_price.setText("免费");
            }

            //付费后标签设为空
            if(UserSession.getInstance().isLoggedIn()&&item.isbuy){
                tiv_price.setText("");
                tiv_price.setVisibility(View.GONE);
            }
        }

        //图片
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, DensityUtils.dp2px(mContext, 8));
        // All four corners are rounded with an 8dp radius, and moren1 shows until Glide delivers
        // the bitmap into the img view.
        transformation.setRoundedCorners(true, true, true, true);
        RequestOptions cropOptions = new RequestOptions().transform(transformation);
        cropOptions.placeholder(R.drawable.moren1);
        Glide.with(mContext)
                .asBitmap()
                .load(item.imagepath)
                .apply(cropOptions)
                .into((ImageView) helper.getView(R.id.img));

    }

}
