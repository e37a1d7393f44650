/*
 * Holds a version, a download URL and two flags, all as Strings that stay null until set; no
 * comparison or parsing happens here.
 */
package com.synero.housingsecurity.response;

/**
 * 版本升级
 */

public class VersionResponse {

    private String IsForced;
    private String Version;
    private String DownloadUrl;
    private String Is_Maintaining;

    public String getIs_Maintaining() {
        return Is_Maintaining;
    }

    public void setIs_Maintaining(String is_Maintaining) {
        // The parameter differs from the field only by case, so the bare name assigns the field
        // without needing this.
        Is_Maintaining = is_Maintaining;
    }

    public String getIsForced() {
        return IsForced;
    }

    public void setIsForced(String isForced) {
        IsForced = isForced;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String DownloadUrl) {
        this.DownloadUrl = DownloadUrl;
    }
}
