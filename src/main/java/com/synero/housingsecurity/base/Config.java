/*
 * Static settings for identification: apiKey, secretKey, groupID, and the license file name and
 * ID. All are public and non-final, so any code can reassign them.
 */
package com.synero.housingsecurity.base;

/**
 * 识别证书相关信息
 */
public class Config {

    public static String apiKey = "替换为你的apiKey(ak)";
    public static String secretKey = "替换为你的secretKey(sk)";
    public static String groupID = "替换为你的人脸组groupID";
    //授权文件
    public static String licenseFileName = "idl-license.face-android";
    public static String licenseID = "housingsecurity-face-android";


}
