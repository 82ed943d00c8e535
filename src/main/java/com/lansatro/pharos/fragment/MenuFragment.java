/*
 * Shows a grid of menu entries built from a JSON array passed in the fragment arguments. The
 * "isTouTiaoMenu" flag decides three things: whether the JSON is parsed into menuModels or
 * classModels, which adapter renders the grid, and what a tap opens. initView does all of this in
 * order: it parses the list, picks a column count, sets the GridLayoutManager, then attaches the
 * adapter. Only one of the two list fields is filled per instance; the other stays null.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.MoreCourseActivity;
import com.lansatro.pharos.activity.NewsCenterActivity;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.ClassListModel;
import com.lansatro.pharos.model.HomePageModel;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.DensityUtils;

import java.util.List;

public class MenuFragment extends BaseFragment {
    List<HomePageModel.MenuModel> menuModels;
    List<ClassListModel> classModels;

    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;

    @Override
    protected View createContentView() {
        View childView = LayoutInflater.from(activity).inflate(R.layout.fragment_menu, null);
        return childView;
    }

    @Override
    protected void initView() {
        super.initView();
        // All three values come from getArguments(), so the arguments Bundle must be set before
        // this fragment's initView runs.
        String menuJson = getArguments().getString("menu");
        boolean isSingle = getArguments().getBoolean("isSingle");
        boolean isTouTiaoMenu = getArguments().getBoolean("isTouTiaoMenu");
        if (!isTouTiaoMenu) {
            menuModels = new Gson().fromJson(menuJson, new TypeToken<List<HomePageModel.MenuModel>>() {
            }.getType());
        } else {
            classModels = new Gson().fromJson(menuJson, new TypeToken<List<ClassListModel>>() {
            }.getType());
        }
        // Five columns is the default. It is recomputed only when isSingle is set and the list has
        // at most 10 items. For example, 6 items give 3 columns (two rows of 3), 7 or 8 give 4,
        // and 2 to 4 items sit in one row of that many. Sizes 0, 1, 5, 9 and 10 match no case and
        // keep 5.
        int spanCount = 5;
        //单页数目在10个以下，则重新计算列数
        if (isSingle && ((isTouTiaoMenu ? classModels : menuModels).size() <= 10)) {
            switch ((isTouTiaoMenu ? classModels : menuModels).size()) {
                case 2:
                    spanCount = 2;
                    break;
                case 3:
                    spanCount = 3;
                    break;
                case 4:
                    spanCount = 4;
                    break;
                case 6:
                    spanCount = 3;
                    break;
                case 7:
                case 8:
                    spanCount = 4;
                    break;
            }
        }
        rv_menu.setLayoutManager(new GridLayoutManager(activity, spanCount));

        if (isTouTiaoMenu) {
            rv_menu.setAdapter(new ClassMenuAdapter(classModels));
        } else {
            // The null and empty checks guard get(0). The extra top and bottom padding depends
            // only on the first item's styletype, applied to the whole list.
            if (menuModels != null && !menuModels.isEmpty() && menuModels.get(0).styletype == 1) {
                rv_menu.setPadding(0, DensityUtils.dp2px(activity, 16.0f), 0, DensityUtils.dp2px(activity, 14.0f));
            }
            rv_menu.setAdapter(new MenuModelAdapter(menuModels));
        }
    }

    /**
     * Each tap opens MoreCourseActivity with the linkurl of the tapped item, read from the same
     * list the adapter was built with.
     */
    class MenuModelAdapter extends BaseQuickAdapter<HomePageModel.MenuModel, BaseViewHolder> {
        public MenuModelAdapter(@Nullable List<HomePageModel.MenuModel> data) {
            super(R.layout.item_recommend_menu, data);
            setOnItemClickListener((adapter, view, position) ->
                    startActivity(MoreCourseActivity.createIntent(activity, data.get(position).linkurl)));
        }

        @Override
        protected void convert(BaseViewHolder helper, HomePageModel.MenuModel item) {
            TextView tv = helper.getView(R.id.tv_name);
            helper.setText(R.id.tv_name, item.name);
            // styletype 1 shows the icon with its name. Any other value shows a 110 by 55 dp
            // rounded image, hides the name and clears the item's bottom padding.
            if (item.styletype == 1) {
                tv.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_img), item.iconimg);
            } else {
                ImageView iv_img = helper.getView(R.id.iv_img);

                // The existing LayoutParams object is changed in place, so the new size takes
                // effect when the view is next laid out.
                ViewGroup.LayoutParams params = iv_img.getLayoutParams();
                params.height = DensityUtils.dp2px(mContext, 55.0f);
                params.width = DensityUtils.dp2px(mContext, 110.0f);

                ImageLoadUtils.loadRoundedImage(activity, iv_img, item.iconimg, 0);
                tv.setVisibility(View.GONE);
                helper.getConvertView().setPadding(0, 0, 0, DensityUtils.dp2px(mContext, 0.0f));
            }
        }
    }

    //头条课目录
    class ClassMenuAdapter extends BaseQuickAdapter<ClassListModel, BaseViewHolder> {
        public ClassMenuAdapter(@Nullable List<ClassListModel> data) {
            super(R.layout.item_recommend_menu, data);
            // Taps are routed two ways. One fixed id opens NewsCenterActivity by that class id.
            // Otherwise the item name is matched against three fixed names that open tabs 0, 1 or
            // 2. Any other name does nothing on tap.
            setOnItemClickListener((adapter, view, position) -> {
                if (data.get(position).id == 15058107947356160L) {
                    startActivity(NewsCenterActivity.createIntentByClassId(mContext, data.get(position).id));
                } else {
                    switch (data.get(position).name) {
                        case "每日必读":
                            startActivity(NewsCenterActivity.createIntentByPosition(mContext, 0));
                            break;
                        case "新闻中心":
                            startActivity(NewsCenterActivity.createIntentByPosition(mContext, 1));
                            break;
                        case "活动中心":
                            startActivity(NewsCenterActivity.createIntentByPosition(mContext, 2));
                            break;
                    }
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassListModel item) {
            // Only the class image (viewimg) and name are bound; every item uses the same layout
            // as the other menu adapter.
            ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_img), item.viewimg);
            helper.setText(R.id.tv_name, item.name);
        }
    }
}
