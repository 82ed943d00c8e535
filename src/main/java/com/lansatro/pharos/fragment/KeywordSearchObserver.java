/*
 * Sends one search request for a fixed keyword each time a tick arrives, and writes paging state
 * into the SearchResultFragment it was given. The fragment's "type" argument picks the endpoint: 1
 * calls searchCu with SearchCuObserver, 2 calls searchAudio with SearchAudioObserver, and 3 calls
 * searchArticle with SearchArticleObserver. Those result observers read and change the same
 * fragment's pageNum and lists. The tick value is ignored, and the subscribe, error and complete
 * callbacks do nothing.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class KeywordSearchObserver implements Observer<Long> {
    final SearchResultFragment fragment;
    final String keyword;

    KeywordSearchObserver(SearchResultFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {

    }

    @Override
    public void onNext(@NonNull Long tick) {
        // a new keyword restarts paging
        if (!TextUtils.equals(fragment.keyword, keyword)) {
            // For example, if fragment.keyword is "a" on page 3, a tick for "b" goes back to page
            // 1. A repeat tick for "a" keeps page 3.
            fragment.pageNum = 1;
            fragment.keyword = keyword;
        }
        fragment.type = this.fragment.getArguments().getInt("type");
        // A type other than 1, 2 or 3 sends no request.
        switch (fragment.type) {
            case 1:
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("keyword", keyword);
                map.put("pageIndex", fragment.pageNum);
                map.put("pageSize", fragment.pageSize);
                // Each request uses the fragment's schedulers and is dropped at DESTROY, so its
                // observer cannot reach the fragment after that.
                RetrofitManager.getInstance().getApiHomePageService()
                        .searchCu(map)
                        .compose(fragment.applySchedulers())
                        .compose(RxLifecycle.bindUntilEvent(fragment.getLifecycleSubject(), FragmentEvent.DESTROY))
                        .subscribe(new SearchCuObserver(this));
                break;
            case 2:
                ArrayMap<String, Object> map2 = new ArrayMap<>();
                map2.put("keyword", keyword);
                map2.put("pageIndex", fragment.pageNum);
                map2.put("pageSize", fragment.pageSize);

                RetrofitManager.getInstance().getApiHomePageService()
                        .searchAudio(map2)
                        .compose(fragment.applySchedulers())
                        .compose(RxLifecycle.bindUntilEvent(fragment.getLifecycleSubject(), FragmentEvent.DESTROY))
                        .subscribe(new SearchAudioObserver(this));
                break;
            case 3:
                ArrayMap<String, Object> map3 = new ArrayMap<>();
                map3.put("keyword", keyword);
                map3.put("pageIndex", fragment.pageNum);
                map3.put("pageSize", fragment.pageSize);

                RetrofitManager.getInstance().getApiHomePageService()
                        .searchArticle(map3)
                        .compose(fragment.applySchedulers())
                        .compose(RxLifecycle.bindUntilEvent(fragment.getLifecycleSubject(), FragmentEvent.DESTROY))
                        .subscribe(new SearchArticleObserver(this));
                break;

        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
