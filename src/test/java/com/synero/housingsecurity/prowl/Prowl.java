package com.synero.housingsecurity.prowl;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.testing.OnScreen;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.PickerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the prowl tests share: a logged-in worker, the texts a user sees, frames, and the local
 * broadcasts the screens send.
 */
final class Prowl {

    private Prowl() {
    }

    /**
     * A logged-in worker with id "w-9", as the prowl requests read it. Also forgets ClickUtil's
     * last accepted tap (static, so it lives across tests), which would drop a first tap within 1 s.
     */
    static void login() {
        forgetTaps();
        StandIn.reset();
        SharedXmlUtil.getInstance().write("token_key", "Bearer x");
        SharedXmlUtil.getInstance().write("user_worker_id_key", "w-9");
    }

    /** Lets the next tap through ClickUtil's 1 s guard. */
    static void forgetTaps() {
        StandIn.releaseTapGuards();
    }

    /** The texts of the visible TextViews under root, in layout order. */
    static List<String> texts(View root) {
        return OnScreen.texts(root);
    }

    /** Runs frames until root shows the text. */
    static void until(View root, String text) {
        StandIn.idleUntil(() -> {
            frame();
            return texts(root).contains(text);
        });
    }

    static void until(BooleanSupplier cond) {
        OnScreen.until(cond);
    }

    /** Lets the next frame (layout and drawing) run. */
    static void frame() {
        OnScreen.frame();
    }

    /** The first visible view under root showing the text. */
    static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view (or its nearest clickable parent) showing the text. */
    static void tapText(View root, String text) {
        View view = viewWithText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first RecyclerView at or under root. */
    static RecyclerView recycler(View root) {
        return OnScreen.recycler(root);
    }

    /** Picks the wheel's item at index as a user's drag ending there does. */
    static void pick(PickerView wheel, int index) {
        wheel.setSelected(index);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** How many calls of the action reached the stand-in. */
    static long calls(String action) {
        return StandIn.server().requests().stream().filter(r -> action.equals(r.action)).count();
    }

    /** Presses the confirm button of the latest BaseDialog ("提示" with 确定/取消). */
    static void confirmLatestDialog(int okId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(okId).performClick();
    }

    /** Collects the local broadcasts with the action. */
    static List<Intent> broadcasts(String action) {
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter(action));
        return got;
    }
}
