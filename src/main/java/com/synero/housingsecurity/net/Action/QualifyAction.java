/*
 * Holds two string constants sharing the AllowanceGzf prefix, each valued as its name.
 */
package com.synero.housingsecurity.net.Action;

public class QualifyAction {
    /*租金补贴获取系列*/
    public static final String AllowanceGzfList = "AllowanceGzfList";//国租房信息列表
    public static final String AllowanceGzfDetail = "AllowanceGzfDetail";//国租房信息详情
}
