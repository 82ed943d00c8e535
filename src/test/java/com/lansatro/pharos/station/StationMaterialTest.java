/*
 * Tests a station's shared material through its detail screen, which openMaterial reaches by
 * tapping the seeded text's row on the station home. Likes, collects, comments, reports and
 * deletion are done by tapping icons, popup rows and dialog buttons, and each test waits on an
 * icon state, a toast or the screen finishing before checking the stub server's tables.
 */
package com.lansatro.pharos.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.StationActivity;
import com.lansatro.pharos.activity.StationMaterialDetailActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A station's material: its page, liking, collecting, commenting, reporting and its owner deleting it. */
public class StationMaterialTest extends StationTestBase {

    /**
     * The seeded material's text, which is also the text of its row on the home list.
     */
    static final String MATERIAL = "今天的亲子阅读会圆满结束，感谢大家参与！";

    static StationMaterialDetailActivity openMaterial() {
        StationActivity home = launch(StationActivity.class);
        tapRow(home, MATERIAL);
        StationMaterialDetailActivity material = follow(StationMaterialDetailActivity.class);
        // The station address heading appears once the detail page has loaded.
        showsText(material, "阳光站点地址");
        return material;
    }

    static int count(String table, String user) {
        // Counts the rows whose userid equals user; every row of the table must carry a userid, as
        // it is read without a check.
        return (int) StubServer.records(table).stream().filter(r -> r.get("userid").getAsString().equals(user)).count();
    }

    @Test
    public void aMaterialShowsItsStation() {
        StationMaterialDetailActivity material = openMaterial();
        assertTrue(texts(material).containsAll(List.of("阳光站点", MATERIAL, "北京市朝阳区阳光路1号", "关注")));
    }

    @Test
    public void likingAndUnlikingAMaterial() {
        logIn(PARENT);
        StationMaterialDetailActivity material = openMaterial();
        tap(material.findViewById(R.id.iv_like));
        waitUntil(() -> material.findViewById(R.id.iv_like).isSelected());
        // Liking stores one likes row for the PARENT account's id and unliking removes it again.
        assertEquals(1, count("likes", "10002"));
        tap(material.findViewById(R.id.iv_like));
        waitUntil(() -> !material.findViewById(R.id.iv_like).isSelected());
        assertEquals(0, count("likes", "10002"));
    }

    @Test
    public void collectingAMaterial() {
        logIn(PARENT);
        StationMaterialDetailActivity material = openMaterial();
        tap(material.findViewById(R.id.iv_collection));
        waitUntil(() -> material.findViewById(R.id.iv_collection).isSelected());
        // The first collects row is read as this collect, stored with typeid 4.
        assertEquals("4", StubServer.records("collects").get(0).get("typeid").getAsString());
    }

    @Test
    public void aCommentOnAMaterialIsListed() {
        logIn(PARENT);
        StationMaterialDetailActivity material = openMaterial();
        showsText(material, "暂无评论，快去评论吧"); // the comments asked for at the start, which would replace the list after the comment's own reload
        tap(material, "写评论");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("照片真好看");
        tap(dialog.findViewById(R.id.tv_send));
        showsText(material, "照片真好看");
    }

    @Test
    public void aVisitorReportsAMaterial() {
        logIn(PARENT);
        StationMaterialDetailActivity material = openMaterial();
        // The top-right icon opens a popup menu whose rows are the actions open to the current
        // user.
        tap(material.findViewById(R.id.iv_right_icon));
        tapInPopup("举报");
        waitUntil(() -> "举报成功".equals(toast()));
        // The report is stored against object id 1.
        assertEquals("1", StubServer.records("reports").get(0).get("objectid").getAsString());
    }

    @Test
    public void theOwnerDeletesAMaterial() {
        // Unlike the visitor tests, logIn is called with no user here, and the menu then offers
        // 删除.
        logIn();
        StationMaterialDetailActivity material = openMaterial();
        tap(material.findViewById(R.id.iv_right_icon));
        tapInPopup("删除");
        // Deletion asks for confirmation in a dialog whose button also reads 删除, so it is searched
        // for in the dialog's own window.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // The detail screen finishes once the delete succeeds, and only then are the toast and the
        // emptied moments table checked.
        waitUntil(material::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(0, StubServer.records("moments").size());
    }
}
