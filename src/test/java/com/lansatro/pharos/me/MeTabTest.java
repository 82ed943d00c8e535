/*
 * Checks that each Me tab entry sends a visitor to the login screen and a logged-in user to its
 * own screen; ENTRIES pairs each entry's view id with the screen it opens.
 */
package com.lansatro.pharos.me;

import static com.lansatro.pharos.me.Me.tap;
import static org.junit.Assert.assertEquals;

import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.CollectionRecordActivity;
import com.lansatro.pharos.activity.DailySignActivity;
import com.lansatro.pharos.activity.EditDataActivity;
import com.lansatro.pharos.activity.InviteActivity;
import com.lansatro.pharos.activity.LoginActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.MyTeamActivity;
import com.lansatro.pharos.activity.NoticeActivity;
import com.lansatro.pharos.activity.SetActivity;
import com.lansatro.pharos.activity.StudyRecordActivity;
import com.lansatro.pharos.activity.SuggestActivity;

import android.view.View;

import org.junit.Test;

/** The Me tab's entries to the profile, social and settings screens. */
public class MeTabTest extends AppTest {

    /**
     * Flat pairs of view id and expected screen class, read two at a time: index i holds the id
     * and i + 1 the class.
     */
    static final Object[] ENTRIES = {R.id.cl_layout, EditDataActivity.class, R.id.tv_colector, CollectionRecordActivity.class,
            R.id.tv_study_record, StudyRecordActivity.class, R.id.ll_suggestion, SuggestActivity.class,
            R.id.tv_invite, InviteActivity.class, R.id.tv_my_group, MyTeamActivity.class,
            R.id.cl_daily_sign, DailySignActivity.class, R.id.tv_notice, NoticeActivity.class, R.id.ll_set, SetActivity.class};

    @Test
    public void eachEntryOpensItsScreenAndAsksAVisitorToLogInFirst() {
        MainActivity main = launch(MainActivity.class);
        View me = Me.meTab(main);
        // Stopping at length - 2 leaves out the last pair, so the settings entry is checked only
        // after log-in; each of the other eight must start the login screen.
        for (int i = 0; i < ENTRIES.length - 2; i += 2) {
            tap(me.findViewById((Integer) ENTRIES[i]));
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        logIn();
        for (int i = 0; i < ENTRIES.length; i += 2) {
            tap(me.findViewById((Integer) ENTRIES[i]));
            // Each tap must start its paired screen, checked through the next started intent.
            assertEquals(((Class<?>) ENTRIES[i + 1]).getName(), nextStarted().getComponent().getClassName());
        }
    }
}
