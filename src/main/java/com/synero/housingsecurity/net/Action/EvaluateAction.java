/*
 * Holds one constant whose value, like its name, is lowercase submit.
 */
package com.synero.housingsecurity.net.Action;

public class EvaluateAction {
    public static final String submit = "submit";    //评价模块提交接口
}
