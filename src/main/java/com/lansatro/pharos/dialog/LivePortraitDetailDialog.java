/*
 * Shows the details of a live item from a LiveDetailModel: title, introduction, author name,
 * author synopsis, photo, and a list of rich-text blocks in a RecyclerView. All content is read
 * once in initView from the model given to the constructor. A tap on the view_holder area closes
 * the dialog.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.RichTextAdapter;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class LivePortraitDetailDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.tv_author_desc)
    TextView tv_author_desc;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.rv_live_detail)
    RecyclerView rv_live_detail;

    /**
     * The adapter's backing list, which initView fills from the model's contlist.
     */
    List<RichTextModel> richTextModelList = new ArrayList<>();
    /**
     * Must not be null when initView runs, and neither may its contlist, because addAll throws on
     * a null collection.
     */
    LiveDetailModel liveDetailModel;
    RichTextAdapter richTextAdapter;

    public LivePortraitDetailDialog(@NonNull Context context, LiveDetailModel liveDetailModel) {
        super(context);
        this.liveDetailModel = liveDetailModel;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_live_portrait_detail;
    }


    @Override
    protected void initView(View view) {
        tv_title.setText(liveDetailModel.title);
        tv_desc.setText(liveDetailModel.introduction);
        tv_author_name.setText(liveDetailModel.name);
        tv_author_desc.setText(liveDetailModel.synopsis);
        ImageLoadUtils.loadImage(iv_avatar, liveDetailModel.photo);

        // Clearing the list first keeps entries from being duplicated if initView runs again on
        // the same instance.
        richTextModelList.clear();
        richTextModelList.addAll(liveDetailModel.contlist);
        // A new adapter and layout manager are set on each initView. The adapter shows
        // richTextModelList, not contlist itself.
        richTextAdapter = new RichTextAdapter(mContext, richTextModelList);
        rv_live_detail.setLayoutManager(new LinearLayoutManager(mContext));
        rv_live_detail.setAdapter(richTextAdapter);
    }

    /**
     * view_holder is the only clickable view bound here, and tapping it dismisses the dialog.
     */
    @OnClick(R.id.view_holder)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_holder:
                dismiss();
                break;
        }
    }
}
