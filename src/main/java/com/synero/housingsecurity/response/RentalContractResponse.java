/*
 * Holds one rental contract's display fields: number, leased project, lease period, rent, deposit
 * balance, heir, project manager and phone number. All are strings except Rent and DepositBalance,
 * which are doubles.
 */
package com.synero.housingsecurity.response;

public class RentalContractResponse {

    /**
     * ContractNumber : 合同编号
     * LeaseProject : 租赁项目
     * LeaseDuration : 租赁时间
     * Rent : 租金
     * DepositBalance : 押金余额
     * Heir : 继承人
     * ProjectManager : 项目经理
     * PhoneNumber : 电话号码
     */

    private String ContractNumber;
    private String LeaseProject;
    /**
     * LeaseDuration is free text, not a pair of dates, so the period cannot be used in date
     * arithmetic without parsing it first.
     */
    private String LeaseDuration;
    /**
     * As primitive doubles, Rent and DepositBalance read 0.0 when never set, so a missing amount
     * looks like a zero amount; binary doubles can also show rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double Rent;
    private double DepositBalance;
    private String Heir;
    private String ProjectManager;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    /**
     * PhoneNumber is a string, so leading zeros and separators survive.
     */
    private String PhoneNumber;

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String ContractNumber) {
        this.ContractNumber = ContractNumber;
    }

    public String getLeaseProject() {
        return LeaseProject;
    }

    public void setLeaseProject(String LeaseProject) {
        this.LeaseProject = LeaseProject;
    }

    public String getLeaseDuration() {
        return LeaseDuration;
    }

    public void setLeaseDuration(String LeaseDuration) {
        this.LeaseDuration = LeaseDuration;
    }

    public double getRent() {
        return Rent;
    }

    public void setRent(double Rent) {
        this.Rent = Rent;
    }

    public double getDepositBalance() {
        return DepositBalance;
    }

    public void setDepositBalance(double DepositBalance) {
        this.DepositBalance = DepositBalance;
    }

    public String getHeir() {
        return Heir;
    }

    public void setHeir(String Heir) {
        this.Heir = Heir;
    }

    public String getProjectManager() {
        return ProjectManager;
    }

    public void setProjectManager(String ProjectManager) {
        this.ProjectManager = ProjectManager;
    }
}
