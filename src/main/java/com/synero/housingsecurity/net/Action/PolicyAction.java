/*
 * Holds two string constants whose values match their field names.
 */
package com.synero.housingsecurity.net.Action;

public class PolicyAction {
    public static final String NewsDetail = "NewsDetail";//获取城市政策详情
    public static final String NewsList = "NewsList";//获取政策列表
}
