package com.synero.housingsecurity.net.Action;

/**
 * Each value spells its field name exactly. String.equals is case-sensitive, so any change in
 * spelling or case gives a different action name.
 */
public class ChangeCardAction { 
    /*说明：
    1.该方法操作的记录为发卡登记表（BK_Change_Card）
    2.操作完的状态为草稿*/
    public static final String  GetChangeCardInfo = "GetChangeCardInfo";//发卡业务获取换卡自冻结信息
    /*说明：
    1.该方法操作的记录为发卡登记表（BK_Config_Bank）
    2.该方法包含发卡指定银行和可发卡银行列表以及签约办理金融机构*/
    public static final String  SaveChangeCard = "SaveChangeCard";//保存或修改换卡
    /*说明：
    1.该方法操作的记录为发卡登记表（BK_Change_Card）
    2.该方法无论之前记录是否存在都删除，并创建一条记录*/
    public static final String  SubmitChangeCard = "SubmitChangeCard";//提交换卡
    /*说明：
    1.该方法操作的记录为发卡登记表（BK_Change_Card）
    2.操作完的状态为换卡待信息核对*/
    public static final String  GetRewardApplyHistory = "GetRewardApplyHistory";//发卡基金信息查询
    /*说明：
    1.表BK_BT_Apply
    2.该方法返回发卡基金（ISCHANGECARD = 2）以外的所有奖补审核表信息*/
    public static final String  GetRewardContract = "GetRewardContract";    //获取租房合同信息(提取)
    /*说明：
    1.表BK_Rc_Contract
    2.该方法根据业务功能参数为从BK_Rc_Contract表获取数据*/
    public static final String  SaveRewardBt = "SaveRewardBt";//发卡基金记录保存
    /*说明：
    1.表BK_BT_APPLY
    2.该方法返回最新一条退租记录
    3.界面将根据业务功能来启用输入的字段内容(无论是否启用或未启用界面无需做保存设置，只需保存即可)
    4. OUT_RENTAL_ADDRESS、OUT_RENTAL_TIME 新增功能
    5.换卡申请的换卡申请类型ISCHANGECARD（是否办过换卡）=1（否）*/
    public static final String  GetAttachmentBase64 = "GetAttachmentBase64";//　附件下载需要Base64格式
    /*说明：
    1.返回BK_Attachment
    2.SUBBUSINESSID是跟换卡业务走，发卡基金的申请表ID*/
    public static final String  UploadAttachment = "UploadAttachment";//换卡业务上传附件
    /*说明：
    1.文件表（BK_Attachment）
    2.主表ID错误*/
    public static final String  DeleteAttachment = "DeleteAttachment";//删除附件
    /*说明：
    1.文件表（BK_Attachment）
    2.object其它说明大类小类对应的文件名*/
    public static final String  ChangeCardVerify = "ChangeCardVerify";
    /**
     * This line declares two constants, SaveRewardChangeCard and SaveFaceForApp. Neither has a
     * note.
     */
    public static final String  SaveRewardChangeCard = "SaveRewardChangeCard";    public static final String  SaveFaceForApp = "SaveFaceForApp";    

}
