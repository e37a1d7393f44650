/*
 * Declares 108 public string constants and no methods, every value spelled exactly like its field
 * name. Field names are unique within a class, so no two constants here share a value. Each is a
 * compile-time constant, so Java copies its text into every class that reads it, and a changed
 * value takes effect only after those callers are recompiled. Several values repeat constants of
 * other classes: UploadSignature and seven ApplyQualification names match LessorAction,
 * QualificationInformation and ProgressList match AllowanceAction, and GetGzfDetail matches
 * LicenceAction.
 */
package com.synero.housingsecurity.net.Action;

/**
 * No constructor is declared, so Java adds a public no-argument one. An instance carries no fields
 * of its own, and the constants are read through the class name.
 */
public class RentalAction { 
    //租房申请
    //小功能
    public static final String GetBaseInfo = "GetBaseInfo";//1获取基本信息（国土返回失败则获取本地数据库）
    public static final String GetFamilyType = "GetFamilyType";//获取家庭类型和类型详细描述
    public static final String SaveFamilyType = "SaveFamilyType";//保存租房选择的家庭类型
    /**
     * HasRepairInProgress stands apart from the Repair-prefixed group further down; its value
     * starts with Has, so a prefix test for Repair does not match it.
     */
    public static final String HasRepairInProgress = "HasRepairInProgress";//判断是否有正在办理的项目
    public static final String GiveUpApply = "GiveUpApply";//放弃申请，将流程状态修改为终止
    public static final String ApplyQualificationContactInfo = "ApplyQualificationContactInfo";//获取联系人信息
    public static final String ApplyQualificationPrimaryInfo = "ApplyQualificationPrimaryInfo";//获取申请人相关信息
    /**
     * Its value is the same text as LessorAction.UploadSignature, so a string equal to it does not
     * show which of the two classes it was taken from.
     */
    public static final String UploadSignature = "UploadSignature";//上传资产登记申请签名
    public static final String SignatureInfo = "SignatureInfo";
    public static final String UpdateBaseInfo = "UpdateBaseInfo";//保存申请人修改的相关信息
    public static final String GetPermanentAddress = "GetPermanentAddress";//获取家庭居住地址
/*
1:已婚,2:未婚,3:配偶死亡,4:离异}",
5: 单亲 , 6:昌吉市已迁出单亲家庭 ; 7:吉木萨尔县已迁出单亲家庭 ; 8:非本市已迁出家庭 ; 
9:其他 ; 10:购买政策性住房 ; 11:持首套住房贷款证明女方及子女户口不在昌吉市 ; 
 12: 昌吉市居民廉租住房核准申请表【或首次享受城镇最低生活保障准人申请】 ; 13:用人单位不在昌吉市 ;
 99其他)", 
*/
    //大功能
    public static final String GetInfoConfirmPDF = "GetInfoConfirmPDF";//获取信息确认书PDF文件
    /**
     * The numbered marital and family codes in the block comment above are not held by any
     * constant here; every constant in this class is text, none numeric.
     */
    public static final String RealPersonInfoConfirm = "RealPersonInfoConfirm";//本人信息核实并核定租赁补贴租金收入
    /**
     * The Confirm constants for marriage, minor children, parents and the housing, subsistence and
     * disability group each have a Get counterpart later in the class with the same stem, such as
     * GetApplicantMarriageInfo.
     */
    public static final String ConfirmApplicantMarriageInfo = "ConfirmApplicantMarriageInfo";//确认申请人婚姻信息
    public static final String ConfirmApplicantMinorChildrenInfo = "ConfirmApplicantMinorChildrenInfo";//确认申请人未成年子女信息
    public static final String ConfirmApplicantParentsInfo = "ConfirmApplicantParentsInfo";//确认申请人父母信息
    /**
     * The declaration is split over two lines, but the value is still one unbroken string equal to
     * the field name.
     */
    public static final String ConfirmApplicantHousingAndSubsistenceAllowanceAndDisabilityInfo = 
            "ConfirmApplicantHousingAndSubsistenceAllowanceAndDisabilityInfo";//3.	确认申请人房产、保障性住房及最低生活保障、残疾人信息
    /**
     * Same text as AllowanceAction.QualificationInformation.
     */
    public static final String QualificationInformation = "QualificationInformation";//查询办理资质信息
    /**
     * Unlike the Confirm constants just above, this one has no Get counterpart with the same stem
     * in this class.
     */
    public static final String ConfirmApplicantNowHousingInfo = "ConfirmApplicantNowHousingInfo";//2.	确认申请人现住房信息
    /**
     * ConfirmPromiseOrAgreement, PromiseOrAgreementList and PromiseOrAgreementStream share the
     * PromiseOrAgreement stem but are three distinct values.
     */
    public static final String ConfirmPromiseOrAgreement = "ConfirmPromiseOrAgreement";//划转缴存款确认
    public static final String PromiseOrAgreementList = "PromiseOrAgreementList";
    public static final String PromiseOrAgreementStream = "PromiseOrAgreementStream";
    /*同步提交租房-流程提交，判断是否可以从“资质办理”进入“租金补贴申请”，并判断流程起点“签名确认”的签名状态*/
    public static final String SubmitInfo = "SubmitInfo";
    /**
     * GetSubmitInfo differs from SubmitInfo only by its Get prefix.
     */
    public static final String GetSubmitInfo = "GetSubmitInfo";
    /*租房申请收入查询申请状态进度*/
    public static final String SearchProgress = "SearchProgress";
    /*共享平台返回GZF_ID,通过LesseeList进入租金补贴申请*/
    public static final String GetGzfDetail = "GetGzfDetail";
    /*国租房终止申请*/
    public static final String GetGzfIntegralChange = "GetGzfIntegralChange";
    /*通过流程ID获取公租房的使用说明*/
    public static final String GetGuaranteeNoticePdf = "GetGuaranteeNoticePdf";
    /*国租房补充申请表*/
    public static final String GetGuaranteeGzfInfo = "GetGuaranteeGzfInfo";
    /*上传国租房担保书*/
    public static final String UploadGuaranteeGzfInfo = "UploadGuaranteeGzfInfo";
    /*保存担保方式和用人单位*/
    public static final String SaveGuaranteeMode = "SaveGuaranteeMode";
    /*获取担保方式和用人单位*/
    public static final String GetGuaranteeMode = "GetGuaranteeMode";
    /*同步取走服务内容*/
    public static final String SubmitPickupInfo = "SubmitPickupInfo";
    /*获取取走服务申请信息*/
    public static final String GetPickupInfo = "GetPickupInfo";
    /*同步我的申请租金补贴-租房列表*/
    /**
     * 功能描述：同步我的申请租金补贴-租房列表
     * 请求参数：accountNumber  缴存编号
     * BK_PROCESS_INSTANCE
     */
    public static final String RentList = "RentList";
    
    /**
     * 功能描述：申请人从微信（支付宝）扫码进入租房
       （1）申请人在LGJ中使用微信（支付宝）扫一扫功能，扫码跳转到申请表单
       （2）申请人填写申请信息，点击提交，生成公租房实体表和附件信息，同时生成流程，状态为待租金补贴登记
     */
    public static final String SubmitH5ApplyInfo = "SubmitH5ApplyInfo";
    /**
     * GetH5ApplicationHistory and GetH5PickupInfo carry the same H5 stem as SubmitH5ApplyInfo
     * above. GetH5PickupInfo and GetPickupInfo differ only by that H5.
     */
    public static final String GetH5ApplicationHistory = "GetH5ApplicationHistory";
    public static final String GetH5PickupInfo = "GetH5PickupInfo";
    /*云政务获取进度节点*/
    public static final String ProgressList = "ProgressList";
    /*云政务获取附件ID*/
    public static final String SubmitIDCardBaseInfoAndImg = "SubmitIDCardBaseInfoAndImg";
    /*天财通从共享平台获取公租房信息*/
    public static final String GetSelectedFamilyMembersList = "GetSelectedFamilyMembersList";
    /**
     * SubmitApplyFamilyMembers, UpdateFamilyMembersInfo and SearchApplyFamilyMembers all contain
     * FamilyMembers, as does GetSelectedFamilyMembersList above, yet each is its own value.
     */
    public static final String SubmitApplyFamilyMembers = "SubmitApplyFamilyMembers";
    public static final String UpdateFamilyMembersInfo = "UpdateFamilyMembersInfo";
    public static final String SearchApplyFamilyMembers = "SearchApplyFamilyMembers";
    public static final String RequireUploadFileOver = "RequireUploadFileOver";
    public static final String GetRequireUploadFileList = "GetRequireUploadFileList";
    public static final String GetRequireApplyHousingListInfo = "GetRequireApplyHousingListInfo";
    public static final String GetPriorityGroupAndDeformityInfoAndAnnex = "GetPriorityGroupAndDeformityInfoAndAnnex";
    /**
     * The three ByPK constants from here keep the uppercase PK in their values exactly as in their
     * names.
     */
    public static final String GetAppointFamilyMembersInfoByPK = "GetAppointFamilyMembersInfoByPK";
    public static final String GetAppointHousingListByPK = "GetAppointHousingListByPK";
    public static final String GetRequireAnnexItemInfoByPK = "GetRequireAnnexItemInfoByPK";
    public static final String UpdatePriorityGroupInfo = "UpdatePriorityGroupInfo";
    public static final String UpdateHousingInfo = "UpdateHousingInfo";
    /**
     * The seven ApplyQualification constants from here through ApplyQualificationDeleteAttachment
     * hold the same text as same-named constants in LessorAction.
     */
    public static final String ApplyQualificationSupplementList = "ApplyQualificationSupplementList";
    public static final String ApplyQualificationTypeSupplement = "ApplyQualificationTypeSupplement";
    public static final String ApplyQualificationUpdateSupplement = "ApplyQualificationUpdateSupplement";
    public static final String ApplyQualificationFinishSupplement = "ApplyQualificationFinishSupplement";
    public static final String ApplyQualificationUploadAttachment = "ApplyQualificationUploadAttachment";
    public static final String ApplyQualificationGetAttachments = "ApplyQualificationGetAttachments";
    public static final String ApplyQualificationDeleteAttachment = "ApplyQualificationDeleteAttachment";
    public static final String ApplyQualificationCheckPermission = "ApplyQualificationCheckPermission";
    public static final String ApplyQualificationNextPage = "ApplyQualificationNextPage";
    public static final String ApplyQualificationAddContact = "ApplyQualificationAddContact";
    /**
     * The four Disability constants, List, Option, Add and Delete, follow the same naming pattern
     * as the Guarantor constants after them, which add a fifth, Submit.
     */
    public static final String ApplyQualificationDisabilityList = "ApplyQualificationDisabilityList";
    public static final String ApplyQualificationDisabilityOption = "ApplyQualificationDisabilityOption";
    public static final String ApplyQualificationAddDisability = "ApplyQualificationAddDisability";
    public static final String ApplyQualificationDeleteDisability = "ApplyQualificationDeleteDisability";
    public static final String ApplyQualificationGuarantorList = "ApplyQualificationGuarantorList";
    public static final String ApplyQualificationGuarantorOption = "ApplyQualificationGuarantorOption";
    public static final String ApplyQualificationAddGuarantor = "ApplyQualificationAddGuarantor";
    public static final String ApplyQualificationDeleteGuarantor = "ApplyQualificationDeleteGuarantor";
    public static final String ApplyQualificationSubmitGuarantor = "ApplyQualificationSubmitGuarantor";
    /**
     * The nine Repair-prefixed constants run from here to RepairContractInfo.
     */
    public static final String RepairTypeList = "RepairTypeList";
    public static final String RepairApplication = "RepairApplication";
    public static final String RepairRecordList = "RepairRecordList";
    public static final String RepairRecordDetail = "RepairRecordDetail";
    public static final String RepairStatus = "RepairStatus";
    public static final String RepairAppointmentList = "RepairAppointmentList";
    public static final String RepairRevocation = "RepairRevocation";
    public static final String RepairFeedback = "RepairFeedback";
    public static final String RepairContractInfo = "RepairContractInfo";
    public static final String ContractInformation = "ContractInformation";
    /**
     * SignUpSubmission is also the prefix of the SignUpSubmissionWating values further down, so
     * only an exact match separates them.
     */
    public static final String SignUpSubmission = "SignUpSubmission";
    public static final String ApplicantForApplyInfoConfirm = "ApplicantForApplyInfoConfirm";
    public static final String GetApplicantMarriageInfo = "GetApplicantMarriageInfo";
    public static final String GetApplicantMinorChildrenInfo = "GetApplicantMinorChildrenInfo";
    public static final String GetApplicantParentsInfo = "GetApplicantParentsInfo";
    /**
     * GetApplicantAndOtherFamilyMembersHousingInfo, GetApplicantApplyInfo and the getter after
     * them have no Confirm counterpart in this class.
     */
    public static final String GetApplicantAndOtherFamilyMembersHousingInfo = "GetApplicantAndOtherFamilyMembersHousingInfo";
    public static final String GetApplicantHousingAndSubsistenceAllowanceAndDisabilityInfo = "GetApplicantHousingAndSubsistenceAllowanceAndDisabilityInfo";
    public static final String GetApplicantApplyInfo = "GetApplicantApplyInfo";
    public static final String GetWorkerByApplyInfoAfterConfirmHandlingInfo = "GetWorkerByApplyInfoAfterConfirmHandlingInfo";

    public static final String GetApplyPageFunctionEditStatus = "GetApplyPageFunctionEditStatus";
    public static final String GetUserApplyHandleList = "GetUserApplyHandleList";

    /**
     * Fourteen SignUp-prefixed constants run from here to SignUpRevocation, and SignUpSubmission
     * above makes fifteen in the class.
     */
    public static final String SignUpCheckPermission = "SignUpCheckPermission";
    public static final String SignUpRecordList = "SignUpRecordList";
    public static final String SignUpOptionList = "SignUpOptionList";
    /**
     * SignUpSubmissionWating is the stem of the next two values, which append Submit and
     * FamilySign; all three compare as different strings.
     */
    public static final String SignUpSubmissionWating = "SignUpSubmissionWating";
    public static final String SignUpSubmissionWatingSubmit = "SignUpSubmissionWatingSubmit";
    public static final String SignUpSubmissionWatingFamilySign = "SignUpSubmissionWatingFamilySign";
    public static final String SignUpIntegralConfirmDetail = "SignUpIntegralConfirmDetail";
    public static final String SignUpDeclaration = "SignUpDeclaration";
    public static final String SignUpBatchList = "SignUpBatchList";
    public static final String SignUpProjectList = "SignUpProjectList";
    public static final String SignUpMyDetail = "SignUpMyDetail";
    public static final String SignUpIsCertificationValid = "SignUpIsCertificationValid";
    public static final String SignUpProjectDetail = "SignUpProjectDetail";
    public static final String SignUpRevocation = "SignUpRevocation";
    /**
     * HasGuaranteeNoticeGzfId shares the GuaranteeNotice stem with GetGuaranteeNoticePdf. Like
     * HasRepairInProgress, it starts with Has rather than Get.
     */
    public static final String HasGuaranteeNoticeGzfId = "HasGuaranteeNoticeGzfId";
}
