package com.synero.housingsecurity.leaf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.testing.OnScreen;

import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/**
 * What a user sees of a screen in the leaf tests: the texts shown under a view, and the list inside
 * a RefreshRecyclerView.
 */
final class Screens {

    private Screens() {
    }

    /** The texts of the visible TextViews under root, in layout order. */
    static List<String> texts(View root) {
        return OnScreen.texts(root);
    }

    /** The first RecyclerView at or under root. */
    static RecyclerView recycler(View root) {
        return OnScreen.recycler(root);
    }

    /**
     * Holds the screen's frames until {@link #frame()} lets one run. Robolectric otherwise draws
     * each frame as soon as it is asked for, and a never-ending animation (the blinking "new" mark
     * of a news row) would keep the main looper busy for ever. While frames are held, a pending
     * layout also holds back the main looper's other messages until a frame runs.
     */
    static void holdFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Lets the next frame (layout and drawing) run. */
    static void frame() {
        OnScreen.frame();
    }
}
