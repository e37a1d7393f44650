package com.synero.housingsecurity.net;

/**
 * Whether a BaseSubscriber shows the progress dialog while its call runs.
 */
public enum DialogType {
    HaveDialog,
    NoDialog
}
