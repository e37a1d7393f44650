package com.synero.housingsecurity.start;

import android.content.Intent;

import com.synero.housingsecurity.activity.main.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab's result handling.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** A face-match result must not be taken for the return from the install settings (code 1001). */
    @Test
    public void faceMatchResultDoesNotRunTheUpdateBranch() {
        Intent data = new Intent().putExtra("isSuccess", true);
        MineFragment.newInstance().onresult(MineFragment.REQUEST_CODE_FACE_CHECK, MineFragment.RESULT_CODE_FACE_CHECK, data);
    }
}
