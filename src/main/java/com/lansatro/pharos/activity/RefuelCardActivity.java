/*
 * Shows a screen with a fixed layout and title and no further logic; createIntent builds the
 * Intent that starts it with no extras.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;

public class RefuelCardActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, RefuelCardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refuel_card);
        setTitleText("优惠加油特权");
    }
}
