/*
 * Shows one of three stacked fragments of a station application, chosen by the type extra.
 * onCreate adds the info, pending and result fragments to one container in a single transaction.
 * showFragment then hides all three and shows the one for the type. The result fragment's own type
 * argument is derived from the activity type, so the approved and rejected states share one
 * fragment.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.StationApplyInfoFragment;
import com.lansatro.pharos.fragment.StationApplyResultFragment;
import com.lansatro.pharos.fragment.StationCommitFragment;

/**
 * @intro 驿站申请
 */
public class StationApplyActivity extends BaseActivity {

    StationApplyInfoFragment applyInfoFragment;
    StationCommitFragment pendingFragment;
    StationApplyResultFragment applyResultFragment;
    FragmentTransaction fragmentTransaction;

    /**
     * @param applyType 1为申请（资料），2为申请（待审核），3为审核通过，4为审核不通过
     */
    public static Intent createIntent(Context context, int applyType) {
        return new Intent(context, StationApplyActivity.class).putExtra("type", applyType);
    }

    int applyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_apply);
        setTitleText("驿站申请");

        adjustStatusBarPlaceholder();
        view_please_holder.setVisibility(View.VISIBLE);

        // Defaults to 1, the info screen, when the extra is absent; a value outside 1 to 4 leaves
        // every fragment hidden.
        applyType = getIntent().getIntExtra("type", 1);

        applyInfoFragment = new StationApplyInfoFragment();
        pendingFragment = new StationCommitFragment();
        applyResultFragment = new StationApplyResultFragment();

        Bundle bundle = new Bundle();
        // For example, type 3 puts 1 into the result fragment's arguments and type 4 puts 2; for
        // types 1 and 2 the bundle stays empty.
        if (applyType == 3) {
            //审核通过，同成功界面
            bundle.putInt("type", 1);
        } else if (applyType == 4) {
            //审核不通过，同取消界面
            bundle.putInt("type", 2);
        }
        // Arguments are set before the fragment is added, since they must be in place before it is
        // attached.
        applyResultFragment.setArguments(bundle);

        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        //添加到布局容器中
        fragmentTransaction.add(R.id.cl_container, applyInfoFragment);
        fragmentTransaction.add(R.id.cl_container, pendingFragment);
        fragmentTransaction.add(R.id.cl_container, applyResultFragment);

        //提交保存
        fragmentTransaction.commit();

        //设置默认显示界面， 1：驿站申请
        showFragment(applyType);

    }

    /**
     * 根据驿站申请数据显示对应界面
     */
    public void showFragment(int type) {
        // Each call starts a new transaction, because the previous one was already committed and a
        // committed transaction cannot be reused.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //先隐藏全部界面
        fragmentTransaction.hide(applyInfoFragment);
        fragmentTransaction.hide(pendingFragment);
        fragmentTransaction.hide(applyResultFragment);
        switch (type) {
            case 1://申请信息
                fragmentTransaction.show(applyInfoFragment);
                break;
            case 2://待审核界面
                fragmentTransaction.show(pendingFragment);
                break;
            case 3://审核通过
            case 4://审核不通过
                fragmentTransaction.show(applyResultFragment);
                break;
        }
        fragmentTransaction.commit();
    }
}
