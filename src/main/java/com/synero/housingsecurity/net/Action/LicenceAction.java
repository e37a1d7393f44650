package com.synero.housingsecurity.net.Action;

/**
 * 凭证打印
 */
public class LicenceAction {
/*说明：
1.凭证signtype 1提取、3贷款
2.业务表BK_WithDraw_Sign
3.多个表关联*/
public static final String list = "list";//返回凭证列表
/*说明：
1.业务表BK_WithDraw_Sign
2.多个表关联
3. FTZL、FXZL、PROCESSID*/
public static final String receive = "receive";//待领取的未打印凭证列表
/*说明：
1.业务表BK_WithDraw_Sign
2.多个表关联
3.vchFilePath、PRINTDATE、SIGNATURE */
public static final String info = "info";//申请人确认签名
/*说明：
1.APPLYERSIGNFILE 改为图片显示模式*/
public static final String info64 = "info64";//获取个人信息供打印
/*说明：
1.补充了常用信息字段、且使用凭证暂时为取自于外网个人凭证领取的信息*/
public static final String ApplyerSign = "ApplyerSign";//更新签名
/**
 * This value is equal to RentalAction.GetGzfDetail.
 */
public static final String GetGzfDetail = "GetGzfDetail";//公租房申请信息
public static final String GetSchedule = "GetSchedule";//办理进度条
}
