/*
 * Shows a titled single-choice list in a dialog and reports the tapped row's position through
 * TimerCallBack. The constructor chosen sets the mode: the first takes PairModel options, and the
 * second takes CourseModel entries plus a flag. initView then installs the matching adapter. In
 * option mode a tap marks that option selected and closes the dialog; in course mode a tap marks
 * that course as playing and leaves the dialog open. The cancel button and the view_holder area
 * both dismiss.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.PairModel;

import java.util.List;

public class RadioTimerDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    String title;
    /**
     * Defaults to false, so the first constructor always gives option mode. Only the second
     * constructor can switch to the course list.
     */
    boolean isCourse;

    /**
     * Only the list for the active mode is set; the other one stays null.
     */
    List<PairModel> dataList;
    List<CourseModel>courseDataList;

    ItemAdapter itemAdapter;
    CourseItemAdapter courseItemAdapter;

    TimerCallBack callBack;

    public RadioTimerDialog(@NonNull Context context, String title, List<PairModel> dataList,TimerCallBack callBack) {
        super(context);
        this.callBack=callBack;
        this.title=title;
        this.dataList=dataList;
    }

    public RadioTimerDialog(@NonNull Context context, String title, List<CourseModel>dataList,TimerCallBack callBack,boolean isCourse) {
        super(context);
        this.callBack=callBack;
        this.title=title;
        this.isCourse=isCourse;
        this.courseDataList=dataList;
    }

    @Override
    protected void initView(View view) {
        tv_title.setText(title);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter chosen must match the constructor used, since the list for the other mode is
        // null.
        if(isCourse){
            courseItemAdapter=new CourseItemAdapter(courseDataList);
            recycler_view.setAdapter(courseItemAdapter);
        }else {
            itemAdapter = new ItemAdapter(dataList);
            recycler_view.setAdapter(itemAdapter);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.view_holder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.view_holder:
                dismiss();
                break;
        }
    }
    class ItemAdapter extends BaseQuickAdapter<PairModel, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder helper, PairModel item) {
            helper.setText(R.id.tv_item, item.text);
            helper.getView(R.id.tv_item).setSelected(item.isSelected);
        }

        public ItemAdapter(@Nullable List<PairModel> data) {
            super(R.layout.item_timer, data);

            // A tap clears every option's flag before setting the tapped one, so only one option
            // stays selected. With three options, tapping position 1 leaves false, true, false.
            setOnItemClickListener((adapter, view, position) -> {
                for (PairModel item : getData()) {
                    item.isSelected = false;
                }

                getData().get(position).isSelected = true;
                // Redraws every row, because the previously selected row could be at any position.
                notifyDataSetChanged();

                // The callback runs before dismiss, so the caller receives the position while the
                // dialog is still showing.
                callBack.callBack(position);
                dismiss();
            });
        }
    }
    class CourseItemAdapter extends BaseQuickAdapter<CourseModel, BaseViewHolder>{

        public CourseItemAdapter(@Nullable List<CourseModel> data) {
            super(R.layout.item_radio_course, data);

            setOnItemClickListener((adapter, view, position) -> {
                for (CourseModel item : getData()) {
                    item.isPlay=false;
                }

                getData().get(position).isPlay=true;
                notifyDataSetChanged();

                // Unlike option mode, the dialog stays open here, so the user can switch courses
                // repeatedly.
                callBack.callBack(position);
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseModel item) {
            // setGone shows a view when its flag is true. A playing row therefore hides its index
            // and shows the play-status icon, while other rows show the index.
            helper.setText(R.id.tv_index,item.index)
                    .setText(R.id.tv_radio_title,item.title)
                    .setGone(R.id.tv_index,!item.isPlay)
                    .setGone(R.id.iv_play_status,item.isPlay);
            // Playing rows also mark the status icon and the title as selected.
            helper.getView(R.id.iv_radio_curr_status).setSelected(item.isPlay);
            helper.getView(R.id.tv_radio_title).setSelected(item.isPlay);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_radio_timer;
    }


    /**
     * Receives the tapped row's index in the adapter's data list.
     */
    public interface TimerCallBack{
        void callBack(int position);
    }
}
