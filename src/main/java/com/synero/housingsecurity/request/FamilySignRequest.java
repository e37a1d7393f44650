/*
 * Request bean holding a user id, a PrhProjectId, a signature id and a Base64 string, all stored
 * unchanged.
 */
package com.synero.housingsecurity.request;

public class FamilySignRequest {
    private String UserId;
    private String PrhProjectId;
    private String SignatureId;
    /**
     * This bean does no encoding or checking, so the caller must set the final text before the
     * request is sent.
     */
    private String Base64;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPrhProjectId() {
        return PrhProjectId;
    }

    public void setPrhProjectId(String prhProjectId) {
        PrhProjectId = prhProjectId;
    }

    public String getSignatureId() {
        return SignatureId;
    }

    public void setSignatureId(String signatureId) {
        SignatureId = signatureId;
    }

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String base64) {
        Base64 = base64;
    }
}
