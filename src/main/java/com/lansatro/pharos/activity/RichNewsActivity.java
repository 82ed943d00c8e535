/*
 * Article detail screen: requests the article named by the articleid extra, offers sharing from
 * the title bar icon, and reports how long the page was open when it is destroyed. The share
 * action and the analytics step both depend on article, which stays null until something assigns
 * it after the load. RichNewsObserver receives the response, and the request is tied to the
 * activity lifecycle until DESTROY.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.CommonShareDialog;
import com.lansatro.pharos.model.NewsCenterModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.EventTracker;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Describe: 文章详情
 */
public class RichNewsActivity extends BaseActivity {
    @BindView(R.id.tv_news_title)
    TextView tv_news_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.rv_rich_text)
    RecyclerView rv_rich_text;
    NewsCenterModel article;
    Disposable disposable;
    long startTime;

    /**
     * The id travels as the articleid extra, which loadArticle reads back for the request.
     */
    public static Intent createIntent(final Context context, final String id) {
        return new Intent(context, RichNewsActivity.class)
                .putExtra("articleid", id);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_news);
        // Taps before the article is known do nothing, and requireLogin must return true before
        // sharing. The shared link carries the article id and the sharer's user id as query
        // parameters.
        setRightIcon(R.mipmap.icon_share, view -> {
            if (article == null) {
                return;
            }
            if (!UserSession.getInstance().requireLogin()) {
                return;
            } else {
                String share_article_url = Contens.getBaseInfo().articleshare + "?articleid=" + article.id + "&fromuserid=" + UserSession.getInstance().getUserId();
                new CommonShareDialog(currentActivity, article.title, article.preview, share_article_url).show();
            }
        });

        loadArticle();
        // Timing starts right after the request is dispatched, not when the article arrives.
        startTime = System.currentTimeMillis();
    }

    private void loadArticle() {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("articleid", getIntent().getStringExtra("articleid"));

        RetrofitManager.getInstance().getApiArticleService().getArticleInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RichNewsObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Without a loaded article, no visit event is recorded.
        if(article==null){
            return;
        }

        HashMap map = new HashMap();
        map.put("article_title", article.title);
        // Duration is in milliseconds: a page closed 45 seconds after opening reports 45000.
        map.put("duration", System.currentTimeMillis() - startTime);
        EventTracker.trackEventWithParams("visit_article", map);
    }
}
