/*
 * Fixed web page addresses opened from the app: the privacy policy, the user agreement, the
 * account deregistration notes, and SDSX_WEB. All are public static final Strings on one shared
 * host.
 */
package com.synero.housingsecurity.dictionary;

public class Constant {

    /*隐私政策*/
    public static final String POLICY_WEB = "https://portal.example/HousingSecurityClient/UploadFiles/PolicyInformation/HtmlPrivacyPolicy.html";

    /*使用协议*/
    public static final String USER_AGREEMENT_WEB = "https://portal.example/HousingSecurityClient/UploadFiles/PolicyInformation/HtmlServiceAgreement.html";

    /*注销账户说明*/
    public static final String LOG_OFF = "https://portal.example/HousingSecurityClient/UploadFiles/PolicyInformation/LogoffRegister.html";

    public static final String SDSX_WEB = "https://portal.example/HousingSecurityClient/UploadFiles/PolicyInformation/GzfRegBurden.html";

}
