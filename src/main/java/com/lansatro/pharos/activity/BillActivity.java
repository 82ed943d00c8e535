/*
 * Shows the signed-in user's bill records for one month in a paged list, filtered by transaction
 * type. It loads the current month on creation. Changing the type in a dialog, or scrolling to the
 * end, sends another request through loadBills with the shared fields month, type and pageNum. The
 * response goes to BillDetailObserver. The month picker hands its result to BillMonthPickListener.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.BillAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.SelectBillTypeDialog;
import com.lansatro.pharos.model.BillDetailModel;
import com.lansatro.pharos.model.PairModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_month_date)
    TextView tv_month_date;
    @BindView(R.id.tv_month_price)
    TextView tv_month_price;

    BillAdapter adapter;
    /**
     * The adapter is built on this same list instance, so the rows it shows come from this list.
     */
    List<BillDetailModel.BillDetail> bills = new ArrayList<>();

    /**
     * A row's position doubles as the type sent to the server, and isSelected marks the current
     * choice.
     */
    List<PairModel> billTypes = new ArrayList<>();

    /**
     * Index into billTypes; 0 is the "all" entry.
     */
    int type = 0;
    String month;
    SelectBillTypeDialog billTypeDialog;


    final void loadBills() {

        // pageNum and pageSize come from BaseActivity and are shared by the first load, the filter
        // reload and load-more.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("time", month);
        params.put("pageIndex", pageNum);
        params.put("pageSize", pageSize);
        params.put("type", type);

        // The request runs on the IO scheduler and results arrive on the main thread. The
        // subscription is dropped at DESTROY, so a late response never reaches a destroyed
        // activity.
        RetrofitManager.getInstance().getUserCenterService().getBillDetails(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BillDetailObserver(BillActivity.this));

    }

    @OnClick({R.id.tv_type, R.id.tv_month_date})
    public void onClick(View v) {
        // Rapid repeat taps are ignored, so two dialogs or pickers are not stacked.
        if (isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_type:
                // A new dialog is built on each tap from the shared billTypes list, which carries
                // the last selection into it.
                billTypeDialog = new SelectBillTypeDialog(currentActivity, billTypes, (index, code, label) -> {
                    tv_type.setText(index == 0 ? "全部交易类型" : label);
                    billTypeDialog.dismiss();
                    // A new filter must restart at the first page; otherwise the next request
                    // would ask for a later page of the new type.
                    pageNum = 1;
                    type = index;
                    loadBills();
                    // For example, picking index 2 clears the "all" flag and sets only entry 2, so
                    // the next dialog highlights it.
                    for (int i = 0; i < billTypes.size(); i++) {
                        billTypes.get(i).isSelected = i == index;
                    }
                });
                billTypeDialog.show();
                break;
            case R.id.tv_month_date:
                final Calendar c = Calendar.getInstance();  //获取当前日期
                // Calendar is lenient by default, so day 0 rolls back to the last day of the
                // previous month; this is the earliest date the picker allows.
                c.set(2020, 1, 0);

                TimePickerBuilder pvTime = new TimePickerBuilder(this, new BillMonthPickListener(this));
                // Only the year and month columns are shown, which matches the month-level "time"
                // parameter.
                pvTime.setType(new boolean[]{true, true, false, false, false, false});
                pvTime.setCancelText("取消");
                pvTime.setSubmitText("确定");
                pvTime.setContentTextSize(14);
                pvTime.setTitleColor(R.color.translate);
                pvTime.setTitleText("选择交易时间");
                pvTime.setTitleBgColor(getResources().getColor(R.color.white_transparent_11));
                pvTime.setBgColor(getResources().getColor(R.color.white_transparent_11));
                pvTime.setOutSideCancelable(true);
                pvTime.setCyclic(false);
                pvTime.setTitleColor(getResources().getColor(R.color.black_design));
                pvTime.setSubmitColor(getResources().getColor(R.color.app_design));
                pvTime.setCancelColor(getResources().getColor(R.color.black_design));
                // Selection runs from that fixed start to now, and the picker opens on the current
                // month.
                pvTime.setRangeDate(c, Calendar.getInstance());
                pvTime.setDate(Calendar.getInstance());
                pvTime.setLabel("", "", "", "", "", "");
                pvTime.setDialog(false);
                pvTime.setCenterLabel(false);
                pvTime.build().show();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);

        setTitleText("账单");

        // Each code equals its list position, so sending the index as type matches the code.
        billTypes.add(new PairModel("0", "全部", true));
        billTypes.add(new PairModel("1", "支出", false));
        billTypes.add(new PairModel("2", "收入", false));
        billTypes.add(new PairModel("3", "提现", false));
        billTypes.add(new PairModel("4", "有退款", false));

        adapter = new BillAdapter(bills);
        adapter.setEmptyView(createEmptyView("暂时还没有交易记录", R.mipmap.icon_empty_6));
        recycler_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view.setAdapter(adapter);

        // Each scroll to the end requests the next page with the current month and type unchanged.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadBills();
        }, recycler_view);

        // The server gets a "yyyy-MM" string, while the label uses a localized year-month format
        // of the same moment.
        month = TimeFormatUtil.formatDate(System.currentTimeMillis(), "yyyy-MM");
        tv_month_date.setText(TimeFormatUtil.formatDate(System.currentTimeMillis(), "yyyy年MM月"));
        loadBills();

    }

}
