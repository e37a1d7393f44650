// Stand-in for molihuan PathSelector (com.molihuan.pathselector.PathSelector). The served
// io.github.molihuan:pathselector:1.1.16 needs JitPack-only libraries (XXPermissions,
// BaseRecyclerViewAdapterHelper, XTask). This replacement shows the same kind of selector as a
// plain dialog: a list of the folders and files under the app's external files folder; a tap on a
// folder opens it, a tap on ".." goes up, a tap on a file is handed to the FileItemListener.
package com.molihuan.pathselector;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.entity.FontBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;
import com.molihuan.pathselector.listener.FileItemListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Entry point: {@code PathSelector.build(activity, PathSelector.BUILD_DIALOG)...show()}.
 */
public class PathSelector {

    /** Shows the selector as a dialog. */
    public static final int BUILD_DIALOG = 2;

    private final Activity activity;
    private int titlebarBG;
    private FontBean title;
    private FileItemListener fileItemListener;
    private AlertDialog dialog;
    private File current;

    private PathSelector(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts configuring a selector; this stand-in shows every build type as a dialog.
     */
    public static PathSelector build(Activity activity, int buildType) {
        return new PathSelector(activity);
    }

    /**
     * Largest number of files to pick; the stand-in picks by single taps, so this is not used.
     */
    public PathSelector setMaxCount(int maxCount) {
        return this;
    }

    public PathSelector setTitlebarBG(int color) {
        this.titlebarBG = color;
        return this;
    }

    public PathSelector setTitlebarMainTitle(FontBean title) {
        this.title = title;
        return this;
    }

    public PathSelector setFileItemListener(FileItemListener fileItemListener) {
        this.fileItemListener = fileItemListener;
        return this;
    }

    /**
     * Shows the selector, starting at the app's external files folder (or the shared storage).
     */
    public PathSelector show() {
        File start = activity.getExternalFilesDir(null);
        current = start != null ? start : Environment.getExternalStorageDirectory();
        ListView listView = new ListView(activity);
        TextView titleView = new TextView(activity);
        titleView.setPadding(32, 32, 32, 32);
        titleView.setBackgroundColor(titlebarBG);
        titleView.setText(title == null ? "" : title.getText());
        dialog = new AlertDialog.Builder(activity).setCustomTitle(titleView).setView(listView).create();
        BasePathSelectFragment fragment = new BasePathSelectFragment() {
            @Override
            public void close() {
                dialog.dismiss();
            }
        };
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File picked = position == 0 ? current.getParentFile() : entries(current).get(position - 1);
            if (picked == null) {
                return;
            }
            if (picked.isDirectory()) {
                current = picked;
                fill(listView);
            } else if (fileItemListener != null) {
                fileItemListener.onClick(view, new FileBean(picked), current.getPath(), fragment);
            }
        });
        fill(listView);
        dialog.show();
        return this;
    }

    private void fill(ListView listView) {
        List<String> names = new ArrayList<>();
        names.add("..");
        for (File file : entries(current)) {
            names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
    }

    private static List<File> entries(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        return Arrays.asList(files);
    }
}
