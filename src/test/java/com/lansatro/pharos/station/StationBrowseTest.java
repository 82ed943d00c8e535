/*
 * Browses the station section against stub server data in which station "1", named 阳光站点, belongs
 * to the user that logIn() signs in. Tests differ in who is logged in (no one, that owner, PARENT
 * or NOT_ALLOWED), which decides whether owner-only tabs and links appear. Several tests check
 * only the intent a tap starts, through nextStarted, instead of following into the next screen.
 * showsText waits for one text, and the remaining texts are then asserted at once, so they must
 * already be on screen.
 */
package com.lansatro.pharos.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.FollowAndFansActivity;
import com.lansatro.pharos.activity.LoginActivity;
import com.lansatro.pharos.activity.OfflinActivitiesActivity;
import com.lansatro.pharos.activity.StationActivity;
import com.lansatro.pharos.activity.StationDetailActivity;
import com.lansatro.pharos.activity.StationInfoActivity;
import com.lansatro.pharos.activity.StationListActivity;
import com.lansatro.pharos.activity.StationSearchActivity;
import com.lansatro.pharos.activity.WebActivity;
import com.lansatro.pharos.net.Contens;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Browsing stations and their events: the station home, the station list, a station and its profile, search, all events. */
public class StationBrowseTest extends StationTestBase {

    @Test
    public void homeShowsTheServersIndex() {
        logIn();
        StationActivity home = launch(StationActivity.class);
        // The event title marks the loaded index, and the owner's own station, its counts and its
        // latest post must be on screen with it.
        showsText(home, "周末亲子阅读会");
        assertTrue(texts(home).containsAll(List.of("我的驿站", "家长沟通工作坊", "阳光站点", "粉丝:1  活动:2场", "今天的亲子阅读会圆满结束，感谢大家参与！")));
    }

    @Test
    public void allStationsListsTheApprovedStations() {
        StationActivity home = launch(StationActivity.class);
        tap(home, "所有驿站");
        StationListActivity list = follow(StationListActivity.class);
        showsText(list, "粉丝:1  活动:2场");
        // The station's name, address and description appear on the list's row.
        assertTrue(texts(list).containsAll(List.of("阳光站点", "社区家庭教育服务站", "北京市朝阳区阳光路1号")));
    }

    @Test
    public void aVisitorFollowsAStation() {
        logIn(NOT_ALLOWED);
        StationListActivity list = launch(StationListActivity.class);
        tapRow(list, "阳光站点");
        StationDetailActivity station = follow(StationDetailActivity.class);
        // The visitor starts with one fan shown, and after the tap the button must read 已关注.
        showsText(station, "1粉丝");
        tap(station, "关注");
        showsText(station, "已关注");
        // Exactly one follow from 10005 to 10001 must be stored, so a single tap must not save the
        // follow twice.
        assertEquals(1, StubServer.records("follows").stream().filter(f -> f.get("userid").getAsString().equals("10005")
                && f.get("touid").getAsString().equals("10001")).count());
    }

    @Test
    public void theStationNameOpensItsProfile() {
        logIn();
        StationActivity home = launch(StationActivity.class);
        tap(home, "我的驿站");
        StationDetailActivity station = follow(StationDetailActivity.class);
        tap(station, "阳光站点");
        StationInfoActivity profile = follow(StationInfoActivity.class);
        assertTrue(texts(profile).containsAll(List.of("阳光站点", "手机号：13800000001", "北京市朝阳区阳光路1号", "社区家庭教育服务站")));
    }

    @Test
    public void searchFindsStationsByName() {
        StationActivity home = launch(StationActivity.class);
        // The search screen opens from the top bar's right icon, not from a text.
        tap(home.findViewById(R.id.iv_right_icon));
        StationSearchActivity search = follow(StationSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("阳光");
        tap(search, "搜索");
        showsText(search, "社区家庭教育服务站");
        // The results come with tabs for stations, events and materials; tapping 活动 must then show
        // the matching event.
        assertTrue(texts(search).containsAll(List.of("驿站", "活动", "素材", "阳光站点")));
        tap(search, "活动");
        waitUntil(() -> onScreen(search.getWindow().getDecorView(), "阳光站点活动室") != null);
    }

    @Test
    public void allEventsListsOngoingEvents() {
        StationActivity home = launch(StationActivity.class);
        tap(home, "线下活动");
        OfflinActivitiesActivity events = follow(OfflinActivitiesActivity.class);
        showsText(events, "周末亲子阅读会");
        assertTrue(texts(events).containsAll(List.of("免费", "家长沟通工作坊", "￥39", "已报名:0   剩余名额：20")));
    }

    /** A guest sees "我的关注", and tapping it asks for a log-in before anything opens. */
    @Test
    public void aGuestIsAskedToLogInForTheirStation() {
        StationActivity home = launch(StationActivity.class);
        showsText(home, "我的关注");
        tap(home, "我的关注");
        // A guest's tap only starts the log-in screen, checked through the intent without
        // following into it.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Picking an area in the popup filters the stations by it; 全国地区 lifts the filter. */
    @Test
    public void theAreaPopupFiltersStations() {
        StationListActivity list = launch(StationListActivity.class);
        showsText(list, "阳光站点");
        // 全部区域 opens nothing until the areas' own reply has come: it is tapped until their popup opens
        waitUntil(() -> {
            // The tap runs inside the wait so it repeats until a popup exists.
            tap(list, "全部区域");
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        // Picking a province fills the city column from its own reply, so the city has to show up
        // there before it can be tapped.
        tapInPopup("上海市");
        View cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_city);
        waitUntil(() -> find(cities, "上海市") != null);
        tap(find(cities, "上海市"));
        // No seeded station lies in 上海市, so the list shows its empty label.
        showsText(list, "暂无驿站");
        assertFalse(texts(list).contains("阳光站点"));
        // The filter bar now reads 上海市, and tapping it opens the popup again, where 全国地区 clears
        // the filter.
        tap(list, "上海市");
        tapInPopup("全国地区");
        showsText(list, "阳光站点");
    }

    /** A visitor's station page offers only its public tabs, without the order centre or drafts. */
    @Test
    public void aVisitorSeesOnlyAStationsPublicTabs() {
        logIn(PARENT);
        StationDetailActivity station = launch(StationDetailActivity.class, StationDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1"));
        showsText(station, "家长沟通工作坊");
        assertTrue(texts(station).containsAll(List.of("驿站活动", "所有素材", "进行中", "已结束", "已发布")));
        // Each of the three owner-only labels must be absent for a visitor.
        assertFalse(texts(station).contains("订单中心") || texts(station).contains("待发布") || texts(station).contains("草稿箱"));
    }

    /** A station page that can't be loaded says so, and its retry loads it. */
    @Test
    public void aStationPageThatFailsToLoadOffersARetry() {
        // The server is stopped before launch, so the station's first load fails.
        StubServer.stop();
        StationDetailActivity station = launch(StationDetailActivity.class, StationDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1"));
        showsText(station, "加载失败");
        StubServer.start();
        tap(station, "重新加载");
        showsText(station, "阳光站点");
    }

    @Test
    public void theIntroductionOpensTheServersPage() {
        boolean[] loaded = {false};
        Contens.getBaseUrl(() -> loaded[0] = true);
        // The test waits for getBaseUrl's callback, so the server address is known before the
        // intro link is built from it.
        waitUntil(() -> loaded[0]);
        StationActivity home = launch(StationActivity.class);
        tap(home, "驿站介绍");
        Intent page = nextStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The expected address is the stub server's root plus page/stageinfo.
        assertEquals(StubServer.start().root + "page/stageinfo", page.getStringExtra("url"));
    }

    /** On their own station the owner's fan and follow counts open those lists; a visitor's taps open nothing. */
    @Test
    public void onlyTheOwnerOpensTheFansList() {
        logIn();
        StationDetailActivity own = launch(StationDetailActivity.class, StationDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1"));
        // On the owner's own page, both the fan count and the follow count start
        // FollowAndFansActivity.
        tap(own, "1粉丝");
        Intent fans = nextStarted();
        assertEquals(FollowAndFansActivity.class.getName(), fans.getComponent().getClassName());
        tap(own, "0关注");
        assertEquals(FollowAndFansActivity.class.getName(), nextStarted().getComponent().getClassName());
        logIn(PARENT);
        StationDetailActivity other = launch(StationDetailActivity.class, StationDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1"));
        tap(other, "1粉丝");
        // As PARENT, the same tap on another person's station must start no activity at all.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
