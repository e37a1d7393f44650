/*
 * Data holder for one project entry: its name, resource count and sign-up count, each kept as a
 * String with a getter and setter. The counts are never parsed or checked as numbers here.
 */
package com.synero.housingsecurity.bean;

public class GroupContent {

    private String ProjectName;
    private String ResourceCount;
    private String SignUpCount;

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getResourceCount() {
        return ResourceCount;
    }

    public void setResourceCount(String ResourceCount) {
        this.ResourceCount = ResourceCount;
    }

    public String getSignUpCount() {
        return SignUpCount;
    }

    public void setSignUpCount(String SignUpCount) {
        this.SignUpCount = SignUpCount;
    }
}
