/*
 * Holds shared constants: two integer codes, three string keys, and a limit of five pictures to
 * select.
 */
package com.synero.housingsecurity.adapter.rental;

public class MainConstant {
    public static final int REQUEST_CODE_MAIN = 10;
    public static final int RESULT_CODE_VIEW_IMG = 11;
    public static final String PIC_PATH = "pic_path";
    public final static String IMG_LIST = "img_list";
    public static final String POSITION = "position";
    public  static final int MAX_SELECT_PIC_NUM = 5;
}
