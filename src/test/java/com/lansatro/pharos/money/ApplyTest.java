/*
 * Drives the real-name verification, lecturer application and agency application flows against the
 * stub server. Before each test the stub server's record for user 10001 is fetched into me and the
 * user is logged in. Tests set fields on that record, such as ispin or anchorstatus, to decide
 * which screen the 我的 tab's live-centre entry opens. They then read the same object back to see
 * what the server wrote. The rules tests fix one missing field at a time, in the order the screen
 * checks them, and finish by asserting nothing was stored.
 */
package com.lansatro.pharos.money;

import static com.lansatro.pharos.money.MoneyScreens.click;
import static com.lansatro.pharos.money.MoneyScreens.dialog;
import static com.lansatro.pharos.money.MoneyScreens.last;
import static com.lansatro.pharos.money.MoneyScreens.myTab;
import static com.lansatro.pharos.money.MoneyScreens.pickPhoto;
import static com.lansatro.pharos.money.MoneyScreens.refreshUser;
import static com.lansatro.pharos.money.MoneyScreens.tap;
import static com.lansatro.pharos.money.MoneyScreens.tapText;
import static com.lansatro.pharos.money.MoneyScreens.toast;
import static com.lansatro.pharos.money.MoneyScreens.type;
import static com.lansatro.pharos.money.MoneyScreens.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.google.gson.JsonObject;
import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.AuditStatusActivity;
import com.lansatro.pharos.activity.LecturerAuthenticationActivity;
import com.lansatro.pharos.activity.ProxyApplyActivity;
import com.lansatro.pharos.activity.RealNameAuthenActivity;
import com.lansatro.pharos.activity.UploadBusinessLicenseActivity;
import com.lansatro.pharos.activity.UploadIdentityInfoActivity;
import com.lansatro.pharos.view.MobileInputText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubServer;

/** Applications: real-name verification, the lecturer's application and its audit, the agency's three steps. */
public class ApplyTest extends AppTest {

    /**
     * Accepted by the real-name and agency screens; the variant used in realNameRules differs only
     * in its last character and is refused as malformed.
     */
    static final String ID_CARD = "110101199001011237";

    /**
     * The stub server's record for the logged-in user: setting a field before a screen opens
     * changes what it shows, and the server's writes appear here after a submit.
     */
    JsonObject me;

    @Before
    public void logInAsSeededUser() {
        me = user("10001");
        logIn();
    }

    /** Picks a photo for one side of the identity card through the camera-or-album dialog. */
    static void idPhoto(RealNameAuthenActivity screen, int side, int placeholder) {
        // Opens the camera-or-album dialog for that side; the side's placeholder hides once the
        // picked photo is shown.
        click(screen, side);
        tapText(dialog(), "从相册选择");
        pickPhoto(screen);
        waitUntil(() -> screen.findViewById(placeholder).getVisibility() == View.GONE);
    }

    /** Picks the lecturer's photo and answers the crop the screen asks for. */
    static void lecturerPhoto(LecturerAuthenticationActivity screen) {
        // After the pick, the screen starts a crop for a result, which is held here and answered
        // below.
        click(screen, R.id.iv_upload_img);
        pickPhoto(screen);
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The started intent is a chooser wrapping the crop action, so the action is read from its
        // EXTRA_INTENT.
        assertEquals("com.android.camera.action.CROP", nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        // The crop result below carries no data, so a file is written to crop.jpg in external
        // storage before answering; the delete button only appears once the screen has an image.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "crop.jpg"))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            // A failed write fails the test rather than leaving the screen without its image.
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        waitUntil(() -> screen.findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
    }

    @Test
    public void realNameIsSubmittedWithBothPhotos() {
        me.addProperty("ispin", false);
        // With ispin false the live-centre entry leads to the real-name form.
        RealNameAuthenActivity screen = tap(myTab(), R.id.tv_live_center, RealNameAuthenActivity.class);
        type(screen, R.id.et_realName, "王小明");
        type(screen, R.id.et_cardNumber, ID_CARD);
        idPhoto(screen, R.id.iv_front, R.id.ll_front);
        idPhoto(screen, R.id.iv_back, R.id.ll_back);
        click(screen, R.id.tv_sure);
        waitUntil(screen::isFinishing);

        // The submit wrote the name, ID number and ispin true into the user's record.
        assertEquals("王小明", me.get("realname").getAsString());
        assertEquals(ID_CARD, me.get("idcard").getAsString());
        assertTrue(me.get("ispin").getAsBoolean());
    }

    @Test
    public void realNameRules() {
        RealNameAuthenActivity verified = launch(RealNameAuthenActivity.class);
        // The seeded user is already verified, so the screen shows his masked details and no
        // submit button.
        assertTrue(texts(verified).containsAll(List.of("林晓", "1101**********1234")));
        assertFalse(texts(verified).contains("提交"));

        me.addProperty("ispin", false);
        // The app's copy of the user is refreshed so the next launch sees ispin false and shows
        // the form.
        refreshUser();
        RealNameAuthenActivity screen = launch(RealNameAuthenActivity.class);
        // A single character padded with spaces is refused with the same message as an empty name.
        type(screen, R.id.et_realName, " 王 ");
        click(screen, R.id.tv_sure);
        assertEquals("请输入真实姓名", toast());
        type(screen, R.id.et_realName, "王小明");
        type(screen, R.id.et_cardNumber, "110101199001011235");
        click(screen, R.id.tv_sure);
        assertEquals("证件号码格式有误", toast());
        type(screen, R.id.et_cardNumber, ID_CARD);
        click(screen, R.id.tv_sure);
        assertEquals("请上传身份证正面照片", toast());
        idPhoto(screen, R.id.iv_front, R.id.ll_front);
        click(screen, R.id.tv_sure);
        assertEquals("请上传身份证背面照片", toast());
        assertFalse(screen.isFinishing());
        // None of the refused submits reached the server, as ispin is still false.
        assertFalse(me.get("ispin").getAsBoolean());
    }

    @Test
    public void lecturersApplicationIsStoredAndAwaitsAudit() {
        // With anchorstatus "1" the entry opens the lecturer application; a submit moves it to
        // "2", shown as 审核中.
        me.addProperty("anchorstatus", "1");
        LecturerAuthenticationActivity screen = tap(myTab(), R.id.tv_live_center, LecturerAuthenticationActivity.class);
        type(screen, R.id.et_name, "王老师");
        type(screen, R.id.et_introduce, "十年教龄");
        // The counter reads 4 for the four characters of the introduction against its limit of
        // 200.
        assertTrue(texts(screen).contains("4/200"));
        lecturerPhoto(screen);
        click(screen, R.id.tv_agree_protocol);
        click(screen, R.id.tv_commit);
        waitUntil(screen::isFinishing);

        AuditStatusActivity audit = follow(AuditStatusActivity.class);
        assertTrue(texts(audit).contains("审核中"));
        JsonObject anchor = last("anchors");
        assertEquals("王老师", anchor.get("name").getAsString());
        assertEquals("十年教龄", anchor.get("introduction").getAsString());
        assertEquals("2", me.get("anchorstatus").getAsString());
    }

    @Test
    public void lecturersApplicationRules() {
        LecturerAuthenticationActivity screen = launch(LecturerAuthenticationActivity.class);
        click(screen, R.id.tv_commit);
        assertEquals("请填写讲师姓名", toast());
        type(screen, R.id.et_name, "王老师");
        click(screen, R.id.tv_commit);
        assertEquals("请上传个人形象照/生活照", toast());
        lecturerPhoto(screen);
        click(screen, R.id.tv_commit);
        assertEquals("请填写讲师介绍", toast());
        type(screen, R.id.et_introduce, "十年教龄");
        click(screen, R.id.tv_commit);
        assertEquals("请同意讲师申请协议", toast());
        assertFalse(screen.isFinishing());
        // The newest anchors row is still the seeded one, so no application was stored.
        assertEquals("小林老师", last("anchors").get("name").getAsString());
    }

    @Test
    public void refusedAuditLetsTheUserApplyAgain() {
        // With anchorstatus "4" the entry opens the audit screen in its refused state; reapplying
        // opens the application and closes the audit screen.
        me.addProperty("anchorstatus", "4");
        AuditStatusActivity audit = tap(myTab(), R.id.tv_live_center, AuditStatusActivity.class);
        assertTrue(texts(audit).containsAll(List.of("未通过", "重新申请", "停止申请")));
        tap(audit, R.id.bt_reapply, LecturerAuthenticationActivity.class);
        assertTrue(audit.isFinishing());
    }

    @Test
    public void agencyApplicationGoesThroughThreeStepsToTheServer() {
        ProxyApplyActivity apply = launch(ProxyApplyActivity.class);
        type(apply, R.id.et_name, "王小明");
        type(apply, R.id.et_id_code, ID_CARD);
        type(((MobileInputText) apply.findViewById(R.id.mobile_input)).getEditText(), "13900000009");
        click(apply, R.id.bt_verification_code);
        // Waits for both the code to reach the stub server and the send button to be disabled
        // after sending.
        waitUntil(() -> StubServer.lastSmsCode("13900000009") != null && !apply.findViewById(R.id.bt_verification_code).isEnabled());
        type(apply, R.id.et_auth_code, StubServer.lastSmsCode("13900000009"));
        // Next is enabled only once name, ID, phone and code are all filled in.
        assertTrue(apply.findViewById(R.id.bt_next).isEnabled());

        UploadIdentityInfoActivity identity = tap(apply, R.id.bt_next, UploadIdentityInfoActivity.class);
        click(identity, R.id.iv_identity_1);
        pickPhoto(identity);
        // Each loading overlay hides when its photo's upload has finished.
        waitUntil(() -> identity.findViewById(R.id.rl_loading_1).getVisibility() == View.GONE);
        click(identity, R.id.iv_identity_2);
        pickPhoto(identity);
        waitUntil(() -> identity.findViewById(R.id.rl_loading_2).getVisibility() == View.GONE);

        UploadBusinessLicenseActivity license = tap(identity, R.id.bt_next, UploadBusinessLicenseActivity.class);
        click(license, R.id.iv_business_license);
        pickPhoto(license);
        waitUntil(() -> license.findViewById(R.id.rl_loading).getVisibility() == View.GONE);
        type(license, R.id.et_company_name, "明月教育");
        type(license, R.id.et_credit_code, "91110000MA01");
        assertTrue(license.findViewById(R.id.bt_confirm).isEnabled());
        click(license, R.id.bt_confirm);
        waitUntil(license::isFinishing);

        AuditStatusActivity audit = follow(AuditStatusActivity.class);
        assertTrue(texts(audit).contains("审核中"));
        // Confirming the last step also closes the two earlier step screens.
        assertTrue(apply.isFinishing() && identity.isFinishing());
        JsonObject agency = last("agencies");
        assertEquals("王小明", agency.get("realname").getAsString());
        assertEquals("明月教育", agency.get("company").getAsString());
        assertEquals("13900000009", agency.get("mobile").getAsString());
        // Both image fields hold paths the upload returned.
        assertTrue(agency.get("idcardfimg").getAsString().contains("/upload/"));
        assertTrue(agency.get("licenseimg").getAsString().contains("/upload/"));
    }

    @Test
    public void agencyApplicationRules() {
        ProxyApplyActivity apply = launch(ProxyApplyActivity.class);
        click(apply, R.id.bt_verification_code);
        // Sending a code with no phone number is refused before any request.
        assertEquals("请输入手机号", toast());
        type(apply, R.id.et_name, "王小明");
        type(apply, R.id.et_id_code, ID_CARD);
        type(((MobileInputText) apply.findViewById(R.id.mobile_input)).getEditText(), "13900000009");
        click(apply, R.id.bt_verification_code);
        waitUntil(() -> StubServer.lastSmsCode("13900000009") != null && !apply.findViewById(R.id.bt_verification_code).isEnabled());
        // Types whichever of 000000 and 111111 differs from the code actually sent, so the code is
        // always wrong.
        type(apply, R.id.et_auth_code, "000000".equals(StubServer.lastSmsCode("13900000009")) ? "111111" : "000000");
        click(apply, R.id.bt_next);
        assertEquals("验证码错误", toast());

        // The later steps are launched directly, so each screen's own photo checks run without the
        // earlier steps.
        UploadIdentityInfoActivity identity = launch(UploadIdentityInfoActivity.class);
        click(identity, R.id.bt_next);
        assertEquals("请上传身份证正面照", toast());
        click(identity, R.id.iv_identity_1);
        pickPhoto(identity);
        waitUntil(() -> "图片上传成功".equals(toast()));
        click(identity, R.id.bt_next);
        assertEquals("请上传身份证反面照", toast());

        UploadBusinessLicenseActivity license = launch(UploadBusinessLicenseActivity.class);
        click(license, R.id.bt_confirm);
        assertEquals("请上传营业执照", toast());
        // No agency row was stored by any of the refused steps.
        assertTrue(StubServer.records("agencies").isEmpty());
    }
}
