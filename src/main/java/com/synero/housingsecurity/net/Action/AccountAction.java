/*
 * Defines thirteen public string constants and no methods, each value spelled exactly like its
 * field name, so callers share one compiler-checked spelling of each string. There is no mutable
 * state, so nothing depends on the order of use.
 */
package com.synero.housingsecurity.net.Action;

public class AccountAction {
    public static final String Login = "Login";//账号密码登录,外网用户使用发送验证码方式登录不调用该接口
    public static final String SendMessage = "SendMessage";//发送短信验证码
    public static final String Register = "Register";//手机注册外网用户
    public static final String Logout = "Logout";//注销
    public static final String GetExternalPhoneDetail = "GetExternalPhoneDetail";//外网用户获得个人信息
    public static final String GetRegisterInfoById = "GetRegisterInfoById";//获得内网用户个人信息
    public static final String ChangeMobileNumber = "ChangeMobileNumber";//外网用户更改手机号码需要验证码验证
    /**
     * Its value is the ChangeMobileNumber text plus a NoVerify suffix, so an exact comparison
     * tells the two apart but a prefix check on ChangeMobileNumber would match both.
     */
    public static final String ChangeMobileNumberNoVerify = "ChangeMobileNumberNoVerify";//外网用户更改手机号码不需要验证码验证
    public static final String ChangePassword = "ChangePassword";//外网用户手机登录更改登录密码
    public static final String ForgetPassword = "ForgetPassword";//忘记密码  更改本地信息(外网用户)
    public static final String LogoffRegister = "LogoffRegister";//注销用户
    public static final String UpdateRegisterInfo = "UpdateRegisterInfo";//修改用户  更改本地信息(外网用户)
    public static final String LogoffRegisterVerify = "LogoffRegisterVerify";//注销用户
}
