// Stand-in for molihuan PathSelector's BasePathSelectFragment: the open selector, handed to the
// listeners so they can close it.
package com.molihuan.pathselector.fragment;

/**
 * The open selector.
 */
public abstract class BasePathSelectFragment {

    /**
     * Closes the selector.
     */
    public abstract void close();
}
