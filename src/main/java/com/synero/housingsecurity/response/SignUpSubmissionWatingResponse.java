/*
 * Holds a batch name, a project name, an integral, a project id and a list of family signature
 * entries, each with a signature id and a name. SerializedName pins every JSON key to its field's
 * spelling. The outer class and the nested bean both implement Serializable, so an instance can go
 * through Java serialization as a whole.
 */
package com.synero.housingsecurity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * a field therefore makes earlier serialized copies fail to read back.
 */
public class SignUpSubmissionWatingResponse implements Serializable {


    /**
     * BatchName : 公租房
     * ProjectName : 周家嘴，康顺西路555弄
     * Integral : 111.111
     * PrhProjectId : PH201606231715370001
     * FamilySignatureList : [{"SignatureId":"f2c9439c-1ff5-4908-a114-ccf9e2f26ca7","Name":"主申请人"}]
     */

    @SerializedName("BatchName")
    private String BatchName;
    @SerializedName("ProjectName")
    private String ProjectName;
    @SerializedName("Integral")
    private String Integral;
    @SerializedName("PrhProjectId")
    private String PrhProjectId;
    /**
     * Serialization succeeds only if the list object stored here is itself serializable, as an
     * ArrayList is.
     */
    @SerializedName("FamilySignatureList")
    private List<FamilySignatureListBean> FamilySignatureList;

    public String getBatchName() {
        return BatchName;
    }

    public void setBatchName(String BatchName) {
        this.BatchName = BatchName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String Integral) {
        this.Integral = Integral;
    }

    public String getPrhProjectId() {
        return PrhProjectId;
    }

    public void setPrhProjectId(String PrhProjectId) {
        this.PrhProjectId = PrhProjectId;
    }

    public List<FamilySignatureListBean> getFamilySignatureList() {
        return FamilySignatureList;
    }

    public void setFamilySignatureList(List<FamilySignatureListBean> FamilySignatureList) {
        this.FamilySignatureList = FamilySignatureList;
    }

    /**
     * Must stay Serializable too, or serializing a parent that holds these entries fails with
     * NotSerializableException.
     */
    public static class FamilySignatureListBean implements Serializable {
        /**
         * SignatureId : f2c9439c-1ff5-4908-a114-ccf9e2f26ca7
         * Name : 主申请人
         */

        @SerializedName("SignatureId")
        private String SignatureId;
        @SerializedName("Name")
        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSignatureId() {
            return SignatureId;
        }

        public void setSignatureId(String SignatureId) {
            this.SignatureId = SignatureId;
        }
    }
}
