/*
 * Hands each debounced click from a RegisterActivity binding to RegisterActivity.onClick with the
 * tapped view, so the activity alone decides what the click does.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to {@link RegisterActivity#onClick(View)}.
 */
class RegisterClickListener extends DebouncingOnClickListener{
final RegisterActivity_ViewBinding binding;
final RegisterActivity activity;

RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding=binding;

        this.activity=activity;
        }

@Override
public void doClick(View p){

    activity.onClick(p);
        }
        }
