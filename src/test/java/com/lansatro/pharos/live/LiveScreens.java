package com.lansatro.pharos.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansatro.pharos.AppTest;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** What the live tests do as a user (tap, type, read a list, a dialog, a toast), and the second seeded account. */
abstract class LiveScreens extends AppTest {

    /** The second seeded account (乐乐妈妈, user 10002): a viewer of the anchor's rooms. */
    static final String VIEWER = "13800000002";


    /** The device is online: Android's sticky connectivity broadcast, which a network receiver gets when it registers. */
    static void online() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Taps a view after the pause that the screens' double-tap guards need. */
    static void tap(View view) {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> true);
        tapView(view);
        waitUntil(() -> true);
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void tap(Dialog dialog, String text) {
        tap(withText(dialog.getWindow().getDecorView(), text));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The visible view under root that shows this text. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row at a position of a list, scrolled to as a user would when it is off screen. */
    static View row(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            list.scrollToPosition(position);
            waitUntil(() -> true);
            row = list.getLayoutManager().findViewByPosition(position);
        }
        return row;
    }

    /** The texts of each row of a list. */
    static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null) out.add(texts(row));
        }
        return out;
    }

    /** The row of a list that shows this text, once the list has it. */
    static View rowWith(RecyclerView list, String text) {
        View[] found = {null};
        waitUntil(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                View row = row(list, i);
                if (row != null && texts(row).contains(text)) found[0] = row;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A list in the page of a pager whose fragment has this "type" argument. */
    static RecyclerView page(FragmentActivity screen, int type, int listId) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("type", -1) == type) return page.getView().findViewById(listId);
        }
        throw new AssertionError("no page of type " + type);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    /** Waits until the app asks for its next screen, then starts it. */
    static <T extends Activity> T opened(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(type);
    }

    /** The stored record of a table whose field has this value. */
    static JsonObject record(String table, String field, String value) {
        for (JsonObject row : StubServer.records(table)) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) return row;
        }
        return null;
    }

    /** A room the logged-in anchor creates (free, starting at startTime), through the app's own client; its id. */
    static String createRoom(String title, String startTime) {
        ArrayMap<String, Object> room = new ArrayMap<>();
        room.put("title", title);
        room.put("warmimg", StubServer.start().root + "img/" + title.hashCode() + ".png");
        room.put("introduction", title + "简介");
        room.put("startTime", startTime);
        room.put("paytype", 2);
        room.put("introimg", "[]");
        RetrofitManager.getInstance().getApiLiveService().createLiveRoom(room).blockingFirst();
        return record("liverooms", "title", title).get("id").getAsString();
    }

    /** Another user writes in a room's IM group. */
    static void otherUserSays(String groupId, String userId, String nickName, String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        TIMManager.receive(groupId, userId, nickName, message);
        waitUntil(() -> true);
    }

    /** Waits until a chat (a screen or fragment with an IM conversation) has joined its room's group. */
    static void waitJoined(Object chat) {
        waitUntil(() -> {
            for (Class<?> type = chat.getClass(); type != null; type = type.getSuperclass()) {
                try {
                    java.lang.reflect.Field conversation = type.getDeclaredField("conversation");
                    conversation.setAccessible(true);
                    return conversation.get(chat) != null;
                } catch (NoSuchFieldException e) {
                    // the field is declared further up
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
            throw new AssertionError(chat + " has no IM conversation");
        });
    }

    /** The fragment of this type that a screen shows. */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
