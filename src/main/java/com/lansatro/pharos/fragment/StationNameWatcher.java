package com.lansatro.pharos.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Checks a station name against the server as it is typed. After each edit, it reads the
 * fragment's et_station_name rather than the Editable argument, trims it and removes spaces. An
 * empty result sends nothing. Otherwise it calls existStageName and passes the result, with the
 * checked name, to StationExitObserver.
 */
class StationNameWatcher implements TextWatcher {
    final StationApplyInfoFragment fragment;
    StationNameWatcher(StationApplyInfoFragment fragment) {
        this.fragment = fragment;
    }
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    public void afterTextChanged(Editable s) {
        // Example: " A B " becomes "AB". Only plain spaces are removed, and trim strips leading
        // and trailing whitespace first.
        String stationName = fragment.et_station_name.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(stationName)) {
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("name", stationName);
        // Each non-empty edit sends its own request, which is dropped once the fragment reaches
        // DESTROY.
        RetrofitManager.getInstance().getApiStageService().existStageName(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(fragment.getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new StationExitObserver(StationNameWatcher.this, stationName));
    }
}
