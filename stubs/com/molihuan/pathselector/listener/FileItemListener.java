// Stand-in for molihuan PathSelector's FileItemListener: told when the user taps a file.
package com.molihuan.pathselector.listener;

import android.view.View;

import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;

/**
 * Called when a file (not a folder) is tapped in the selector.
 */
public abstract class FileItemListener {

    /**
     * @param currentPath the folder being shown
     * @return true if the tap was consumed
     */
    public abstract boolean onClick(View v, FileBean file, String currentPath, BasePathSelectFragment pathSelectFragment);
}
