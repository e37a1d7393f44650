/*
 * Declares the app's client-side HTTP contract as a Retrofit interface whose methods cover
 * accounts, face and identity checks, applicant and family data, rental registration, subsidies,
 * repairs, patrols and sign-up. Every method posts to the same relative path and differs only in
 * its declared response type and in the headers and body the caller builds. So the path never
 * tells operations apart; whatever selects the server-side operation has to be carried in the
 * headers or the RequestBody the caller supplies. Each call returns an RxJava Observable wrapping
 * HttpResult, so nothing is sent until a subscriber attaches.
 */
package com.synero.housingsecurity.net;

import com.synero.housingsecurity.request.PropertyDetailsResponse;
import com.synero.housingsecurity.response.AddDisablityResponse;
import com.synero.housingsecurity.response.AddGuaranteeResponse;
import com.synero.housingsecurity.response.AddOrUpdateIntentionResponse;
import com.synero.housingsecurity.response.AddProwlProblemResponse;
import com.synero.housingsecurity.response.AgreementConfrimResponse;
import com.synero.housingsecurity.response.AgreementResponse;
import com.synero.housingsecurity.response.AllowanceGzfDetailResponse;
import com.synero.housingsecurity.response.AllowanceGzfListResponse;
import com.synero.housingsecurity.response.AllowanceInfoResponse;
import com.synero.housingsecurity.response.ApplyConfrimResponse;
import com.synero.housingsecurity.response.ApplyInformResponse;
import com.synero.housingsecurity.response.ApplyListResponse;
import com.synero.housingsecurity.response.ApplyMenuResponse;
import com.synero.housingsecurity.response.ApplyQualifyInformResponse;
import com.synero.housingsecurity.response.ApplyQualifyResponse;
import com.synero.housingsecurity.response.ApplySelectAnyTimeResponse;
import com.synero.housingsecurity.response.ApplyerSignResponse;
import com.synero.housingsecurity.response.AuthenticResponse;
import com.synero.housingsecurity.response.BasicInformResponse;
import com.synero.housingsecurity.response.BatchListResponse;
import com.synero.housingsecurity.response.CaptchaResponse;
import com.synero.housingsecurity.response.ChangeBankCheckResponse;
import com.synero.housingsecurity.response.ChangePhoneByFaceResponse;
import com.synero.housingsecurity.response.CheckHouseResponse;
import com.synero.housingsecurity.response.CheckIntentionResponse;
import com.synero.housingsecurity.response.ConfirmDetailResponse;
import com.synero.housingsecurity.response.ConfrimPdfResponse;
import com.synero.housingsecurity.response.ConfrimPropertyResponse;
import com.synero.housingsecurity.response.CreditRecordResponse;
import com.synero.housingsecurity.response.DelDisablityResponse;
import com.synero.housingsecurity.response.DelGuaranteeResponse;
import com.synero.housingsecurity.response.DelImageResponse;
import com.synero.housingsecurity.response.DelLessorImageResponse;
import com.synero.housingsecurity.response.DelProwlProblemResponse;
import com.synero.housingsecurity.response.DeleteAttachmentResponse;
import com.synero.housingsecurity.response.EditPasswordResponse;
import com.synero.housingsecurity.response.EditProwlProblemResponse;
import com.synero.housingsecurity.response.EmergencyResponse;
import com.synero.housingsecurity.response.ExchangeInfoByIDResponse;
import com.synero.housingsecurity.response.ExchangerptResponse;
import com.synero.housingsecurity.response.ExpressTypeResponse;
import com.synero.housingsecurity.response.FaceMatchResponse;
import com.synero.housingsecurity.response.FaceRecognitionResponse;
import com.synero.housingsecurity.response.FamilyMemberResponse;
import com.synero.housingsecurity.response.FamilyResponse;
import com.synero.housingsecurity.response.FamilySignResponse;
import com.synero.housingsecurity.response.ForgetPasswordResponse;
import com.synero.housingsecurity.response.GetAddressResponse;
import com.synero.housingsecurity.response.GetAllExamItemResponse;
import com.synero.housingsecurity.response.GetAllExamPositionResponse;
import com.synero.housingsecurity.response.GetAllExamProblemResponse;
import com.synero.housingsecurity.response.GetAllExamProjectResponse;
import com.synero.housingsecurity.response.GetAllExamThemeResponse;
import com.synero.housingsecurity.response.GetAttachmentBase64Response;
import com.synero.housingsecurity.response.GetChangeCardInfoResponse;
import com.synero.housingsecurity.response.GetChildrenResponse;
import com.synero.housingsecurity.response.GetDisablityOptionResponse;
import com.synero.housingsecurity.response.GetDisablityResponse;
import com.synero.housingsecurity.response.GetEmergencyContactResponse;
import com.synero.housingsecurity.response.GetGuaranteeGzfInfoResponse;
import com.synero.housingsecurity.response.GetGuaranteeNoticePdfResponse;
import com.synero.housingsecurity.response.GetGuaranteeOptionResponse;
import com.synero.housingsecurity.response.GetGuaranteeResponse;
import com.synero.housingsecurity.response.GetGzfDetailResponse;
import com.synero.housingsecurity.response.GetGzfIntegralChangeResponse;
import com.synero.housingsecurity.response.GetH5ApplicationHistoryResponse;
import com.synero.housingsecurity.response.GetImageDataResponse;
import com.synero.housingsecurity.response.GetLessorImageDataResponse;
import com.synero.housingsecurity.response.GetLessorSupplementResponse;
import com.synero.housingsecurity.response.GetNextPageResponse;
import com.synero.housingsecurity.response.GetPhoneResponse;
import com.synero.housingsecurity.response.GetRegisterInfoByIdResponse;
import com.synero.housingsecurity.response.GetRentalRateResponse;
import com.synero.housingsecurity.response.GetRewardApplyHistoryResponse;
import com.synero.housingsecurity.response.GetRewardContractResponse;
import com.synero.housingsecurity.response.GetScheduleResponse;
import com.synero.housingsecurity.response.GetSubmitInformResponse;
import com.synero.housingsecurity.response.GetSupplementResponse;
import com.synero.housingsecurity.response.GiveUpResponse;
import com.synero.housingsecurity.response.GuaranteeModeResponse;
import com.synero.housingsecurity.response.GuaranteeSubmitResponse;
import com.synero.housingsecurity.response.HasGuaranteeNoticeResponse;
import com.synero.housingsecurity.response.HasRepairInProgressResponse;
import com.synero.housingsecurity.response.HouseCheckResponse;
import com.synero.housingsecurity.response.HouseDetailsResponse;
import com.synero.housingsecurity.response.HouseListResponse;
import com.synero.housingsecurity.response.IsVerifiedResponse;
import com.synero.housingsecurity.response.LesseeInformResponse;
import com.synero.housingsecurity.response.LessorAmountResponse;
import com.synero.housingsecurity.response.LessorAttachmentTypeResponse;
import com.synero.housingsecurity.response.LessorCreateResponse;
import com.synero.housingsecurity.response.LessorDetailsResponse;
import com.synero.housingsecurity.response.LessorHistoryResponse;
import com.synero.housingsecurity.response.LessorInformResponse;
import com.synero.housingsecurity.response.LessorListResponse;
import com.synero.housingsecurity.response.LessorProgressResponse;
import com.synero.housingsecurity.response.LessorSupplementConfrimResponse;
import com.synero.housingsecurity.response.LessorSupplementImageResponse;
import com.synero.housingsecurity.response.LessorTypeResponse;
import com.synero.housingsecurity.response.LicenceDrawResponse;
import com.synero.housingsecurity.response.LicenceListResponse;
import com.synero.housingsecurity.response.LicenceReasonConfrimResponse;
import com.synero.housingsecurity.response.LicenceReasonResponse;
import com.synero.housingsecurity.response.LicenceUrlResponse;
import com.synero.housingsecurity.response.Licencebase64Response;
import com.synero.housingsecurity.response.LodgingConfrimResponse;
import com.synero.housingsecurity.response.LodgingInformResponse;
import com.synero.housingsecurity.response.LogOffResponse;
import com.synero.housingsecurity.response.LogOffVerifyResponse;
import com.synero.housingsecurity.response.LoginResponse;
import com.synero.housingsecurity.response.LogoutResponse;
import com.synero.housingsecurity.response.MainListResponse;
import com.synero.housingsecurity.response.MarriageInformResponse;
import com.synero.housingsecurity.response.MemberDetailsResponse;
import com.synero.housingsecurity.response.MemberListResponse;
import com.synero.housingsecurity.response.MessageDetailsResponse;
import com.synero.housingsecurity.response.MessageListResponse;
import com.synero.housingsecurity.response.NewsDetailsResponse;
import com.synero.housingsecurity.response.NewsResponse;
import com.synero.housingsecurity.response.NonProgressResponse;
import com.synero.housingsecurity.response.NullResponse;
import com.synero.housingsecurity.response.ParentInformResponse;
import com.synero.housingsecurity.response.PdfResponse;
import com.synero.housingsecurity.response.PersonalInformationResponse;
import com.synero.housingsecurity.response.PriorityResponse;
import com.synero.housingsecurity.response.ProjectInfoResponse;
import com.synero.housingsecurity.response.PropertyListResponse;
import com.synero.housingsecurity.response.ProwlListResponse;
import com.synero.housingsecurity.response.ProwlProblemDetailsResponse;
import com.synero.housingsecurity.response.ProwlProblemListResponse;
import com.synero.housingsecurity.response.RegisterResponse;
import com.synero.housingsecurity.response.RentalContractResponse;
import com.synero.housingsecurity.response.RentalDetailsResponse;
import com.synero.housingsecurity.response.RentalExchangeInfoResponse;
import com.synero.housingsecurity.response.RentalPreviousResponse;
import com.synero.housingsecurity.response.RentalProgressResponse;
import com.synero.housingsecurity.response.RentalQualifyResponse;
import com.synero.housingsecurity.response.RentalSignResponse;
import com.synero.housingsecurity.response.RepairApplyResponse;
import com.synero.housingsecurity.response.RepairContractInfoResponse;
import com.synero.housingsecurity.response.RepairDetailsResponse;
import com.synero.housingsecurity.response.RepairFeedbackResponse;
import com.synero.housingsecurity.response.RepairRecordListResponse;
import com.synero.housingsecurity.response.RepairRevokeResponse;
import com.synero.housingsecurity.response.RepairStatusResponse;
import com.synero.housingsecurity.response.RepairTimeResponse;
import com.synero.housingsecurity.response.RepairTypeResponse;
import com.synero.housingsecurity.response.SaveAmountResponse;
import com.synero.housingsecurity.response.SaveBankResponse;
import com.synero.housingsecurity.response.SaveChangeCardResponse;
import com.synero.housingsecurity.response.SaveFaceForAppResponse;
import com.synero.housingsecurity.response.SaveGuaranteeModeResponse;
import com.synero.housingsecurity.response.SaveLessorIdCardResponse;
import com.synero.housingsecurity.response.SaveRentalRateResponse;
import com.synero.housingsecurity.response.SaveRewardResponse;
import com.synero.housingsecurity.response.SelectAnyTimeResponse;
import com.synero.housingsecurity.response.SignUpCheckPermissionResponse;
import com.synero.housingsecurity.response.SignUpDeclarationResponse;
import com.synero.housingsecurity.response.SignUpIsCertificationValidResponse;
import com.synero.housingsecurity.response.SignUpMyDetailResponse;
import com.synero.housingsecurity.response.SignUpOptionListResponse;
import com.synero.housingsecurity.response.SignUpProjectDetailResponse;
import com.synero.housingsecurity.response.SignUpProjectListResponse;
import com.synero.housingsecurity.response.SignUpRevocationResponse;
import com.synero.housingsecurity.response.SignUpSubmissionResponse;
import com.synero.housingsecurity.response.SignUpSubmissionWatingResponse;
import com.synero.housingsecurity.response.SignUpSubmitResponse;
import com.synero.housingsecurity.response.SubmitAllowanceResponse;
import com.synero.housingsecurity.response.SubmitApplyConfrimResponse;
import com.synero.housingsecurity.response.SubmitBasicInformResponse;
import com.synero.housingsecurity.response.SubmitChangeCardResponse;
import com.synero.housingsecurity.response.SubmitChildResponse;
import com.synero.housingsecurity.response.SubmitEMSResponse;
import com.synero.housingsecurity.response.SubmitEmergencyContactResponse;
import com.synero.housingsecurity.response.SubmitEmergencyResponse;
import com.synero.housingsecurity.response.SubmitExpressResponse;
import com.synero.housingsecurity.response.SubmitFamilyMemberResponse;
import com.synero.housingsecurity.response.SubmitFamilyResponse;
import com.synero.housingsecurity.response.SubmitHouseResponse;
import com.synero.housingsecurity.response.SubmitIDcardResponse;
import com.synero.housingsecurity.response.SubmitInformResponse;
import com.synero.housingsecurity.response.SubmitMarriageResponse;
import com.synero.housingsecurity.response.SubmitMemberResponse;
import com.synero.housingsecurity.response.SubmitParentResponse;
import com.synero.housingsecurity.response.SubmitPriorityResponse;
import com.synero.housingsecurity.response.SubmitProwlResponse;
import com.synero.housingsecurity.response.SubsidyDetailsResponse;
import com.synero.housingsecurity.response.SubsidyProgressResponse;
import com.synero.housingsecurity.response.SubsidyQualifyResponse;
import com.synero.housingsecurity.response.SubsidyReviewResponse;
import com.synero.housingsecurity.response.SupplementConfrimResponse;
import com.synero.housingsecurity.response.SupplementImageResponse;
import com.synero.housingsecurity.response.SupplementTypeImageResponse;
import com.synero.housingsecurity.response.SupplementTypeLessorResponse;
import com.synero.housingsecurity.response.UnCheckIntentionResponse;
import com.synero.housingsecurity.response.UpdateRegisterInfoResponse;
import com.synero.housingsecurity.response.UploadAttachmentResponse;
import com.synero.housingsecurity.response.UploadGuaranteeGzfInfoResponse;
import com.synero.housingsecurity.response.UploadImageResponse;
import com.synero.housingsecurity.response.UploadLessorImageResponse;
import com.synero.housingsecurity.response.UploadSignResponse;
import com.synero.housingsecurity.response.UploadSignatureResponse;
import com.synero.housingsecurity.response.VersionResponse;
import com.synero.housingsecurity.response.WebLoginResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface Api {
    String URL = "HousingSecurityClient_encrypt";
    /**
     * Base address meant for the Retrofit builder that creates this interface's implementation;
     * interface constants are implicitly public static final, so callers read it as Api.BASE_URL.
     * Retrofit rejects a base URL whose path does not end in a slash, so the trailing slash must
     * stay. Because URL is relative, the full endpoint for every method is this value followed by
     * HousingSecurityClient_encrypt.
     */
    String BASE_URL = "https://housing.example/";
    /**
     * 发送验证码
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<CaptchaResponse>> sendCaptcha(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody body);

    /**
     * 注册
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RegisterResponse>> register(@HeaderMap Map<String, String> headers,
                                                      @Body RequestBody body);

    /**
     * 登录
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LoginResponse>> login(@HeaderMap Map<String, String> headers,
                                                @Body RequestBody body);

    /**
     * 修改密码
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<EditPasswordResponse>> editPassword(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 忘记密码
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ForgetPasswordResponse>> forgetPassword(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 退出
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LogoutResponse>> logout(@HeaderMap Map<String, String> headers,
                                                  @Body RequestBody body);

    /**
     * 版本信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<VersionResponse>> version(@HeaderMap Map<String, String> headers,
                                                    @Body RequestBody body);

    /**
     * 人脸识别
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<FaceRecognitionResponse>> faceRecognition(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 人脸对比
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<FaceMatchResponse>> faceMatch(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody body);

    /**
     * 实名认证
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<AuthenticResponse>> authentic(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody body);

    /**
     * 信用记录
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<CreditRecordResponse>> creditRecord(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 基础信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<BasicInformResponse>> getBasicInform(@HeaderMap Map<String, String> headers,
                                                               @Body RequestBody body);

    /**
     * 基础信息提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitBasicInformResponse>> submitBasicInform(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);

    /**
     * 家庭成员
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<FamilyMemberResponse>> getFamilyMember(@HeaderMap Map<String, String> headers,
                                                                 @Body RequestBody body);

    /**
     * 家庭成员提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitFamilyMemberResponse>> submitFamilyMember(@HeaderMap Map<String, String> headers,
                                                                          @Body RequestBody body);

    /**
     * 家庭信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<FamilyResponse>> getFamily(@HeaderMap Map<String, String> headers,
                                                     @Body RequestBody body);

    /**
     * 家庭信息提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitFamilyResponse>> submitFamily(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 成员列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<MemberListResponse>> getMemberList(@HeaderMap Map<String, String> headers,
                                                             @Body RequestBody body);

    /**
     * 成员详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<MemberDetailsResponse>> getMemberDetails(@HeaderMap Map<String, String> headers,
                                                                   @Body RequestBody body);

    /**
     * 成员提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitMemberResponse>> submitMember(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 住房列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<HouseListResponse>> getHouseList(@HeaderMap Map<String, String> headers,
                                                           @Body RequestBody body);

    /**
     * 住房详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<HouseDetailsResponse>> getHouseDetails(@HeaderMap Map<String, String> headers,
                                                                 @Body RequestBody body);

    /**
     * 住房信息提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitHouseResponse>> submitHouse(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 公租房申请列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ApplyListResponse>> getApplyList(@HeaderMap Map<String, String> headers,
                                                           @Body RequestBody body);

    /**
     * 申请菜单
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ApplyMenuResponse>> getApplyMenu(@HeaderMap Map<String, String> headers,
                                                           @Body RequestBody body);

    /**
     * 申请资格进程
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<NonProgressResponse>> nonProgress(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 申请资格信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ApplyQualifyInformResponse>> getApplyQualifyInform(@HeaderMap Map<String, String> headers,
                                                                             @Body RequestBody body);

    /**
     * 更改手机号
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ChangePhoneByFaceResponse>> changePhoneByFace(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);

    /**
     * 房源列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<PropertyListResponse>> getPropertyList(@HeaderMap Map<String, String> headers,
                                                                 @Body RequestBody body);

    /**
     * 房源详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<PropertyDetailsResponse>> getPropertyDetails(@HeaderMap Map<String, String> headers,
                                                                       @Body RequestBody body);

    /**
     * 房屋核查
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<HouseCheckResponse>> houseCheck(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 申请资格验证
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ApplyQualifyResponse>> applyQualify(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 申请人签字
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ApplyerSignResponse>> applyerSign(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 家庭成员签字
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<FamilySignResponse>> familySign(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 协议
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<AgreementResponse>> getAgreement(@HeaderMap Map<String, String> headers,
                                                           @Body RequestBody body);

    /**
     * 协议确认
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<AgreementConfrimResponse>> confrimAgreement(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * 申请确认
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ApplyConfrimResponse>> getApplyConfrim(@HeaderMap Map<String, String> headers,
                                                                 @Body RequestBody body);

    /**
     * 申请确认提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitApplyConfrimResponse>> applyConfrim(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 申请信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ApplyInformResponse>> getApplyInform(@HeaderMap Map<String, String> headers,
                                                               @Body RequestBody body);

    /**
     * 出租人信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorInformResponse>> getLessorinform(@HeaderMap Map<String, String> headers,
                                                                 @Body RequestBody body);

    /**
     * 承租人信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LesseeInformResponse>> getLesseeinform(@HeaderMap Map<String, String> headers,
                                                                 @Body RequestBody body);

    /**
     * 婚姻信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<MarriageInformResponse>> getMarriageInform(@HeaderMap Map<String, String> headers,
                                                                     @Body RequestBody body);

    /**
     * 婚姻信息提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitMarriageResponse>> submitMarriage(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 父母信息查询
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ParentInformResponse>> getParentInform(@HeaderMap Map<String, String> headers,
                                                                 @Body RequestBody body);

    /**
     * 父母信息提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitParentResponse>> submitParent(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 查询子女信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetChildrenResponse>> getChildren(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 提交子女信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitChildResponse>> submitChild(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 优先信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<PriorityResponse>> getPriority(@HeaderMap Map<String, String> headers,
                                                         @Body RequestBody body);

    /**
     * 优先信息提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitPriorityResponse>> submitPriority(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 紧急信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<EmergencyResponse>> getEmergency(@HeaderMap Map<String, String> headers,
                                                           @Body RequestBody body);

    /**
     * 紧急信息提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitEmergencyResponse>> submitEmergency(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 紧急联系人
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetEmergencyContactResponse>> getEmergencyContact(@HeaderMap Map<String, String> headers,
                                                                            @Body RequestBody body);

    /**
     * 紧急联系人提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitEmergencyContactResponse>> submitEmergencyContact(@HeaderMap Map<String, String> headers,
                                                                                  @Body RequestBody body);

    /**
     * 残疾信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetDisablityResponse>> getDisablity(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 残疾信息选项
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetDisablityOptionResponse>> getDisablityOption(@HeaderMap Map<String, String> headers,
                                                                          @Body RequestBody body);

    /**
     * 添加残疾信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<AddDisablityResponse>> addDisablity(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 删除残疾信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<DelDisablityResponse>> delDisablity(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 保障信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetGuaranteeResponse>> getGuarantee(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 保障信息选项
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetGuaranteeOptionResponse>> getGuaranteeOption(@HeaderMap Map<String, String> headers,
                                                                          @Body RequestBody body);

    /**
     * 添加保障信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<AddGuaranteeResponse>> addGuarantee(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 删除保障信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<DelGuaranteeResponse>> delGuarantee(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 身份证提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitIDcardResponse>> submitIdcard(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 提交信息查询
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetSubmitInformResponse>> getSubmitInform(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 信息提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitInformResponse>> submitInform(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 下一页
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetNextPageResponse>> getNextPage(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 租赁登记列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorListResponse>> getLessorList(@HeaderMap Map<String, String> headers,
                                                             @Body RequestBody body);

    /**
     * 租赁登记详细信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorDetailsResponse>> lessorDetails(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * 租赁登记新建
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorCreateResponse>> lessorCreate(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 获取附件base64
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetAttachmentBase64Response>> getAttachmentBase64Response(@HeaderMap Map<String, String> headers,
                                                                                    @Body RequestBody body);

    /**
     * 房屋核查
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<CheckHouseResponse>> checkHouse(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 租赁合同备案
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RentalContractResponse>> rentalContract(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 租赁合同签名
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RentalSignResponse>> rentalSign(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 租赁合同提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ConfrimPdfResponse>> confrimPdf(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 租赁登记进程查询
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorProgressResponse>> lessorProgress(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 备案历史信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorHistoryResponse>> lessorHistory(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * 查询出租人身份类型
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorTypeResponse>> lessorType(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 查询出租人附件类型
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorAttachmentTypeResponse>> getAttachmentType(@HeaderMap Map<String, String> headers,
                                                                           @Body RequestBody body);

    /**
     * 出租人补充资料列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetLessorSupplementResponse>> getLessorSupplementList(@HeaderMap Map<String, String> headers,
                                                                                @Body RequestBody body);


    /**
     * 出租人补充资料提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorSupplementConfrimResponse>> lessorSupplementConfrim(@HeaderMap Map<String, String> headers,
                                                                                    @Body RequestBody body);

    /**
     * 查询出租人附件资料
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorSupplementImageResponse>> lessorsupplementImage(@HeaderMap Map<String, String> headers,
                                                                                @Body RequestBody body);

    /**
     * 上传出租人附件
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<UploadAttachmentResponse>> uploadAttachment(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * 删除出租人附件
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<DeleteAttachmentResponse>> deleteAttachment(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * 出租人金额
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LessorAmountResponse>> getLessorAmount(@HeaderMap Map<String, String> headers,
                                                                 @Body RequestBody body);

    /**
     * 保存出租人身份证
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SaveLessorIdCardResponse>> saveLessorIdCard(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * 公租房补贴列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<AllowanceGzfListResponse>> getAllowanceGzfList(@HeaderMap Map<String, String> headers,
                                                                         @Body RequestBody body);

    /**
     * 公租房补贴详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<AllowanceGzfDetailResponse>> getAllowanceGzfDetail(@HeaderMap Map<String, String> headers,
                                                                             @Body RequestBody body);

    /**
     * 公租房详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetGzfDetailResponse>> getGzfDetail(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 保存银行卡
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SaveBankResponse>> saveBank(@HeaderMap Map<String, String> headers,
                                                      @Body RequestBody body);

    /**
     * 查询已绑定邮寄地址
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetAddressResponse>> getAddress(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 绑定邮寄地址
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitExpressResponse>> submitExpress(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * 邮寄方式
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ExpressTypeResponse>> getExpressType(@HeaderMap Map<String, String> headers,
                                                               @Body RequestBody body);

    /**
     * EMS提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitEMSResponse>> submitEMS(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody body);

    /**
     * 保存换卡
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SaveChangeCardResponse>> saveChangeCard(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 租金比例
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetRentalRateResponse>> getRentalRate(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * 保存租金比例
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SaveRentalRateResponse>> saveRentalRate(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 保存金额
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SaveAmountResponse>> saveAmount(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 补充资料列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetSupplementResponse>> getSupplementList(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 查询补充资料已使用资料
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SupplementImageResponse>> supplementImage(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 查询补充资料模板
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SupplementTypeLessorResponse>> supplementTypeLessor(@HeaderMap Map<String, String> headers,
                                                                              @Body RequestBody body);

    /**
     * 上传补充资料
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<UploadImageResponse>> uploadImage(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 删除补充资料中的图片
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<DelImageResponse>> delImage(@HeaderMap Map<String, String> headers,
                                                      @Body RequestBody body);

    /**
     * 获取文件base64
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetImageDataResponse>> getImageData(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 查询补充资料类型
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SupplementTypeImageResponse>> supplementTypeImage(@HeaderMap Map<String, String> headers,
                                                                            @Body RequestBody body);

    /**
     * 补充资料提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SupplementConfrimResponse>> supplementConfrim(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);

    /**
     * 住宿信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LodgingInformResponse>> getLodgingInform(@HeaderMap Map<String, String> headers,
                                                                   @Body RequestBody body);

    /**
     * 住宿确认提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LodgingConfrimResponse>> lodgingConfrim(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 保存保障方式
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SaveGuaranteeModeResponse>> saveGuaranteeMode(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);

    /**
     * 查询保障方式
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GuaranteeModeResponse>> getGuaranteeMode(@HeaderMap Map<String, String> headers,
                                                                   @Body RequestBody body);

    /**
     * 保障提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GuaranteeSubmitResponse>> guaranteeSubmit(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 公告信息查询
     *
     * @return
     */
    @POST(URL)
    Observable<HttpResult<NewsResponse>> getNews(@Body RequestBody body);

    /**
     * 公告详情查询
     *
     * @return
     */
    @POST(URL)
    Observable<HttpResult<NewsDetailsResponse>> getNewsDetails(@Body RequestBody body);

    /**
     * 上传签名
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<UploadSignatureResponse>> uploadSignature(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 消息列表
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<MessageListResponse>> message(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody requestBody);

    /**
     * 消息详情
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<MessageDetailsResponse>> messageDetails(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody requestBody);

    /**
     * 上传签字
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<UploadSignResponse>> uploadSign(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody requestBody);

    /**
     * 租赁补贴列表
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubsidyReviewResponse>> subsidyReview(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody requestBody);

    /**
     * 租赁补贴详情
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubsidyDetailsResponse>> subsidyDetails(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody requestBody);

    /**
     * 租赁补贴进度
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubsidyProgressResponse>> subsidyProgress(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody requestBody);

    /**
     * 补贴资格
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubsidyQualifyResponse>> subsidyQualify(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody requestBody);

    /**
     * 奖励换卡提交
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SaveChangeCardResponse>> saveRewardChangeCard(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody requestBody);

    /**
     * 奖励提交
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SaveRewardResponse>> saveReward(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody requestBody);

    /**
     * 奖励申请历史
     *
     * @param headers
     * @return
     */
    @POST(URL)
    Observable<HttpResult<List<GetRewardApplyHistoryResponse>>> getRewardApplyHistory(@HeaderMap Map<String, String> headers,
                                                                                      @Body RequestBody requestBody);

    /**
     * 奖励合同
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetRewardContractResponse>> getRewardContract(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);


    /**
     * 公租房积分变更
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<List<GetGzfIntegralChangeResponse>>> getGzfIntegralChange(@HeaderMap Map<String, String> headers,
                                                                                    @Body RequestBody body);

    /**
     * 换卡提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitChangeCardResponse>> submitChangeCard(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * 意愿查询
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<CheckIntentionResponse>> CheckIntention(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 意愿新增或修改
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<AddOrUpdateIntentionResponse>> AddOrUpdateIntention(@HeaderMap Map<String, String> headers,
                                                                              @Body RequestBody body);

    /**
     * 意愿未登记页面数据
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<UnCheckIntentionResponse>> UnCheckIntention(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);


    /**
     * 查询换卡信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetChangeCardInfoResponse>> getChangeCardInfo(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);

    /**
     * 换卡验证
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ChangeBankCheckResponse>> changeCardVerify(@HeaderMap Map<String, String> headers,
                                                                     @Body RequestBody body);

    /**
     * 是否存在进行中的维修申请
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<HasRepairInProgressResponse>> HasRepairInProgress(@HeaderMap Map<String, String> headers,
                                                                            @Body RequestBody body);

    /**
     * 注销账号
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LogOffResponse>> logOffRegister(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 注销账号验证
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LogOffVerifyResponse>> LogoffRegisterVerify(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * web登录
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<WebLoginResponse>> webLogin(@HeaderMap Map<String, String> headers,
                                                      @Body RequestBody body);

    /**
     * 维修合同信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RepairContractInfoResponse>> RepairContractInfo(@HeaderMap Map<String, String> headers,
                                                                          @Body RequestBody body);

    /**
     * 是否已认证
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<IsVerifiedResponse>> IsVerified(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 是否存在保障通知书
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<HasGuaranteeNoticeResponse>> HasGuaranteeNotice(@HeaderMap Map<String, String> headers,
                                                                          @Body RequestBody body);

    /**
     * 保障通知书pdf
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetGuaranteeNoticePdfResponse>> GetGuaranteeNoticePdf(@HeaderMap Map<String, String> headers,
                                                                                @Body RequestBody body);

    /**
     * 确认详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ConfirmDetailResponse>> getConfirmDetail(@HeaderMap Map<String, String> headers,
                                                                   @Body RequestBody body);

    /**
     * 房源确认
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ConfrimPropertyResponse>> confrimProperty(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 补贴信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<AllowanceInfoResponse>> getAllowanceInfo(@HeaderMap Map<String, String> headers,
                                                                   @Body RequestBody body);

    /**
     * 补贴信息提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitAllowanceResponse>> submitAllowanceInfo(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);


    /**
     * 进度
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetScheduleResponse>> getSchedule(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 验证
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<NullResponse>> Verify(@HeaderMap Map<String, String> headers,
                                                @Body RequestBody body);

    /**
     * 证件图片地址
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LicenceUrlResponse>> licenceUrl(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 证件图片base64
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<Licencebase64Response>> licencebase64(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * 证件绘制
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<List<LicenceDrawResponse>>> licenceDraw(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);


    /**
     * 证件列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<List<LicenceListResponse>>> licenceList(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);


    /**
     * 证件原因
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LicenceReasonResponse>> licenceReason(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * 证件原因确认
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<LicenceReasonConfrimResponse>> licenceReasonConfrim(@HeaderMap Map<String, String> headers,
                                                                              @Body RequestBody body);

    /**
     * 申请历史
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetH5ApplicationHistoryResponse>> getH5ApplicationHistory(@HeaderMap Map<String, String> headers,
                                                                                    @Body RequestBody body);

    /**
     * 巡查列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ProwlListResponse>> getProwlList(@HeaderMap Map<String, String> headers,
                                                           @Body RequestBody body);

    /**
     * 主页列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<MainListResponse>> getMainList(@HeaderMap Map<String, String> headers,
                                                         @Body RequestBody body);

    /**
     * 删除出租人图片
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<DelLessorImageResponse>> delLessorImage(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 查询出租人图片
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetLessorImageDataResponse>> getLessorImageData(@HeaderMap Map<String, String> headers,
                                                                          @Body RequestBody body);

    /**
     * 修改手机提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<NullResponse>> ChangeMobileNumber(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 维修时间
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RepairTimeResponse>> repairTime(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 获取电话
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<List<GetPhoneResponse>>> getPhone(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 按条件查询调换信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RentalExchangeInfoResponse>> GetExchangeInfoByCondition(@HeaderMap Map<String, String> headers,
                                                                                  @Body RequestBody body);

    /**
     * 按id查询调换信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ExchangeInfoByIDResponse>> GetExchangeInfoByID(@HeaderMap Map<String, String> headers,
                                                                         @Body RequestBody body);

    /**
     * 调换报表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ExchangerptResponse>> GetExchangerpt(@HeaderMap Map<String, String> headers,
                                                               @Body RequestBody body);

    /**
     * 保障公租房信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetGuaranteeGzfInfoResponse>> GetGuaranteeGzfInfo(@HeaderMap Map<String, String> headers,
                                                                            @Body RequestBody body);

    /**
     * 上传保障公租房担保书
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<UploadGuaranteeGzfInfoResponse>> UploadGuaranteeGzfInfo(@HeaderMap Map<String, String> headers,
                                                                                  @Body RequestBody body);

    /**
     * 项目信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ProjectInfoResponse>> GetProjectInfo(@HeaderMap Map<String, String> headers,
                                                               @Body RequestBody body);

    /**
     * 按id查询注册信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetRegisterInfoByIdResponse>> GetRegisterInfoById(@HeaderMap Map<String, String> headers,
                                                                            @Body RequestBody body);

    /**
     * 修改注册信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<UpdateRegisterInfoResponse>> UpdateRegisterInfo(@HeaderMap Map<String, String> headers,
                                                                          @Body RequestBody body);

    /**
     * 个人信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<PersonalInformationResponse>> PersonalInformation(@HeaderMap Map<String, String> headers,
                                                                            @Body RequestBody body);

    /**
     * 报名权限检查
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpCheckPermissionResponse>> SignUpCheckPermission(@HeaderMap Map<String, String> headers,
                                                                                @Body RequestBody body);

    /**
     * 报名声明
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpDeclarationResponse>> SignUpDeclaration(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);

    /**
     * 报名证件是否有效
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpIsCertificationValidResponse>> SignUpIsCertificationValid(@HeaderMap Map<String, String> headers,
                                                                                          @Body RequestBody body);

    /**
     * 我的报名详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpMyDetailResponse>> SignUpMyDetail(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 报名选项列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpOptionListResponse>> SignUpOptionList(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * 报名项目列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpProjectListResponse>> SignUpProjectList(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);

    /**
     * 报名撤销
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpRevocationResponse>> SignUpRevocation(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * 报名提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpSubmissionResponse>> SignUpSubmission(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * 报名项目详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpProjectDetailResponse>> getSignUpProjectDetail(@HeaderMap Map<String, String> headers,
                                                                               @Body RequestBody body);

    /**
     * 报名待提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpSubmissionWatingResponse>> signUpSubmissionWating(@HeaderMap Map<String, String> headers,
                                                                                  @Body RequestBody body);

    /**
     * 报名提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SignUpSubmitResponse>> signUpSubmit(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 上传出租人图片
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<UploadLessorImageResponse>> UploadLessorImage(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);

    /**
     * 巡查问题列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ProwlProblemListResponse>> getProwlProblemList(@HeaderMap Map<String, String> headers,
                                                                         @Body RequestBody body);

    /**
     * 巡查问题历史列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ProwlProblemListResponse>> getProwlProblemHistroyList(@HeaderMap Map<String, String> headers,
                                                                                @Body RequestBody body);

    /**
     * 巡查问题详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ProwlProblemDetailsResponse>> getProwlProblemDetails(@HeaderMap Map<String, String> headers,
                                                                               @Body RequestBody body);

    /**
     * 添加巡查问题
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<AddProwlProblemResponse>> addProwlProblem(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 修改巡查问题
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<EditProwlProblemResponse>> editProwlProblem(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * 删除巡查问题
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<DelProwlProblemResponse>> delProwlProblem(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 巡查提交
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SubmitProwlResponse>> submitProwl(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 考核项目
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetAllExamProjectResponse>> getAllExamProject(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);

    /**
     * 考核主题
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetAllExamThemeResponse>> getAllExamTheme(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody body);

    /**
     * 考核条目
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetAllExamItemResponse>> getAllExamItem(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 考核位置
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetAllExamPositionResponse>> getAllExamPosition(@HeaderMap Map<String, String> headers,
                                                                          @Body RequestBody body);

    /**
     * 考核问题
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GetAllExamProblemResponse>> getAllExamProblem(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody body);

    /**
     * 申请随时选房
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<ApplySelectAnyTimeResponse>> applySelectAnyTime(@HeaderMap Map<String, String> headers,
                                                                          @Body RequestBody body);

    /**
     * 随时选房
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SelectAnyTimeResponse>> selectAnyTime(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * 批次列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<BatchListResponse>> getBatchList(@HeaderMap Map<String, String> headers,
                                                           @Body RequestBody body);

    /**
     * 获取pdf
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<PdfResponse>> getPdf(@HeaderMap Map<String, String> headers,
                                               @Body RequestBody body);

    /**
     * 放弃
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<GiveUpResponse>> giveup(@HeaderMap Map<String, String> headers,
                                                  @Body RequestBody body);

    /**
     * 租赁详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RentalDetailsResponse>> rentalDetails(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * 以往租赁信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RentalPreviousResponse>> rentalPrevious(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 租赁进度
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RentalProgressResponse>> rentalProgress(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 租赁资格
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RentalQualifyResponse>> rentalQualify(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * 维修申请
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RepairApplyResponse>> repairApply(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * 维修详情
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RepairDetailsResponse>> repairDetails(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * 维修反馈
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RepairFeedbackResponse>> repairFeedback(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * 维修记录列表
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RepairRecordListResponse>> repairRecordList(@HeaderMap Map<String, String> headers,
                                                                      @Body RequestBody body);

    /**
     * 维修撤销
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RepairRevokeResponse>> repairRevoke(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 维修状态
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RepairStatusResponse>> repairStatus(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    /**
     * 维修类型
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<RepairTypeResponse>> repairType(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * 保存人脸信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST(URL)
    Observable<HttpResult<SaveFaceForAppResponse>> saveFaceForApp(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

}
