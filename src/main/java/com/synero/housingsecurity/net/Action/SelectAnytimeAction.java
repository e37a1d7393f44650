/*
 * Holds two string constants, each equal to its field name.
 */
package com.synero.housingsecurity.net.Action;

public class SelectAnytimeAction {
    public static final String CheckApply = "CheckApply";//验证是否符合条件  之后可申请
    public static final String CheckResult = "CheckResult";//是否可以修改
}
