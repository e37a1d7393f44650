/*
 * Holds a repair contract's id and a combined project-and-address text, both strings; the address
 * is not split into parts, so it can only be shown whole.
 */
package com.synero.housingsecurity.response;

public class RepairContractInfoResponse {

    /**
     * RepairContractId : 维修合同Id
     * ProjectAndAddress : 公租房
     */

    private String RepairContractId;
    private String ProjectAndAddress;

    public String getRepairContractId() {
        return RepairContractId;
    }

    public void setRepairContractId(String RepairContractId) {
        this.RepairContractId = RepairContractId;
    }

    public String getProjectAndAddress() {
        return ProjectAndAddress;
    }

    public void setProjectAndAddress(String ProjectAndAddress) {
        this.ProjectAndAddress = ProjectAndAddress;
    }
}
