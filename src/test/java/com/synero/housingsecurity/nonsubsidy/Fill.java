package com.synero.housingsecurity.nonsubsidy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.testing.OnScreen;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the application tests share: a logged-in user, taps past the tap guards, texts, dialogs,
 * started screens and the data of the last request of an action.
 */
final class Fill {

    private Fill() {
    }

    /** User "u-1" with ID card ...1234 and the permissions already asked; forgets earlier calls. */
    static void login() {
        StandIn.reset();
        ProgressDialogUtils.dismissProgressDialog();
        SharedXmlUtil.getInstance().write("token_key", "Bearer x");
        SharedXmlUtil.getInstance().write("user_info_id_key", "u-1");
        SharedXmlUtil.getInstance().write("user_id_card", "120101199001011234");
        SharedXmlUtil.getInstance().write("is_permission", true);
    }

    /**
     * Ends a test: closes the static progress dialog and drops the local broadcast manager (a
     * singleton) so the screens of this test no longer hear the broadcasts of the next one.
     */
    static void forget() {
        ProgressDialogUtils.dismissProgressDialog();
        StandIn.forgetBroadcasts();
    }

    /** Taps a view past ClickUtil's 1 s guard and ButterKnife's shared debounce flag. */
    static void click(View view) {
        StandIn.releaseTapGuards();
        view.performClick();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Measures and lays out the window at phone size so list rows exist. */
    static View layout(Activity activity) {
        return OnScreen.layout(activity);
    }

    /** The texts of the visible TextViews under view, one per line. */
    static String texts(View view) {
        return OnScreen.text(view);
    }

    /** The first RecyclerView at or under view. */
    static androidx.recyclerview.widget.RecyclerView recycler(View view) {
        return OnScreen.recycler(view);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for a showing dialog whose texts contain text and presses its OK button. */
    static void confirm(String text) {
        StandIn.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
    }

    /** Waits until activity has started screen, and returns (consumes) that intent. */
    static Intent started(Activity activity, Class<?> screen) {
        return StandIn.started(activity, screen);
    }

    /** Waits for a request of action and returns its Data. */
    static JsonObject sent(String action) {
        StandIn.idleUntil(() -> StandIn.server().lastRequest(action) != null);
        return JsonParser.parseString(StandIn.server().lastRequest(action).data).getAsJsonObject();
    }
}
