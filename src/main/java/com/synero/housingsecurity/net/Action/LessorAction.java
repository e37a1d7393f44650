/*
 * Defines string constants, each value spelled exactly as its field name. Several values are
 * identical to constants in RentalAction, namely UploadSignature and the seven ApplyQualification
 * attachment and supplement names. A comparison by value therefore cannot tell which class a
 * string came from.
 */
package com.synero.housingsecurity.net.Action;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Instances hold no state,
 * and the constants are read through the class name.
 */
public class LessorAction {

    public static final String CheckHouseInfo = "CheckHouseInfo";
    public static final String CreateApplication = "CreateApplication";
    public static final String RecordList = "RecordList";
    public static final String FaceMatch = "FaceMatch";
    public static final String HouseholdCheck = "HouseholdCheck";
    /**
     * Same text as RentalAction.UploadSignature.
     */
    public static final String UploadSignature = "UploadSignature";
    public static final String SaveApplicationInfo = "SaveApplicationInfo";
    public static final String GetApplicationInfo = "GetApplicationInfo";
    public static final String Progress = "Progress";
    public static final String AllowanceRecords = "AllowanceRecords";
    // 保存租金补贴申请 获取申请人信息
    public static final String LesseeList = "LesseeList";
    /**
     * LesseeAllowanceList and LesseeList share the Lessee prefix but are separate values.
     */
    public static final String LesseeAllowanceList = "LesseeAllowanceList";//获取发放记录(新)
    //    供水用户租金补贴修改 获取申请人信息
    public static final String LesseeGetInfo = "LesseeGetInfo";
    //    供水用户租金补贴修改 保存申请人信息
    public static final String SaveLesseeInfo = "SaveLesseeInfo";
    //    供水用户租金补贴申请上送申请人资料
    public static final String SaveBankAccountInfo = "SaveBankAccountInfo";
    public static final String ApplicationType = "ApplicationType";
    public static final String AttachmentTypeList = "AttachmentTypeList";

    /*申请资质变更上传*/
    public static final String ApplyQualificationUploadAttachment = "ApplyQualificationUploadAttachment";
    /*申请资质变更获取*/
    public static final String ApplyQualificationGetAttachments = "ApplyQualificationGetAttachments";
    /*补充问题列表*/
    public static final String ApplyQualificationSupplementList = "ApplyQualificationSupplementList";
    /*删除租金补贴申请附件*/
    public static final String ApplyQualificationDeleteAttachment = "ApplyQualificationDeleteAttachment";
    /*根据配置类别返回补充材料列表*/
    public static final String ApplyQualificationTypeSupplement = "ApplyQualificationTypeSupplement";
    /*同步修改申请单状态和补充材料*/
    public static final String ApplyQualificationUpdateSupplement = "ApplyQualificationUpdateSupplement";
    /*完成补充*/
    public static final String ApplyQualificationFinishSupplement = "ApplyQualificationFinishSupplement";
}
