/*
 * Holds three string constants; GetMemu keeps that exact spelling in both name and value.
 */
package com.synero.housingsecurity.net.Action;

public class OtherAction {
    public static final String QRCodeScan = "QRCodeScan";    //二维码扫描
    public static final String InformationAn = "InformationAn";    //安居信息查看 返回只有一条信息的List 做成item里好计算高度
    public static final String GetMemu = "GetMemu";    //查询目录树
}
