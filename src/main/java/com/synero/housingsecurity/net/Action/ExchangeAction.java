/*
 * Defines seven string constants, each spelled like its field name. CheckIntention,
 * AddOrUpdateIntention and UnCheckIntention share the Intention stem but are distinct values.
 */
package com.synero.housingsecurity.net.Action;

public class ExchangeAction {
    public static final String GetProjectInfo = "GetProjectInfo";//获取区县，项目账号，项目名称
    public static final String GetExchangeInfoByCondition = "GetExchangeInfoByCondition";//获取新楼盘信息
    public static final String GetExchangeInfoByID = "GetExchangeInfoByID";//获取新楼盘信息
    /**
     * The value keeps the lowercase rpt ending exactly as written.
     */
    public static final String GetExchangerpt = "GetExchangerpt";//提交我的意向--根据从新楼盘信息中获取到的
    public static final String CheckIntention = "CheckIntention";//判断是否已表达意向    判断是否已表达意向 需要项目账号和缴存编号
    public static final String AddOrUpdateIntention = "AddOrUpdateIntention";//添加或修改意向
    public static final String UnCheckIntention = "UnCheckIntention";//放弃意向   需要项目账号和缴存编号
}
