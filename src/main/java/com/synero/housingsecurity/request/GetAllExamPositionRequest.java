/*
 * Carries the user and a project file id as text; both start null and setters store them
 * unchecked.
 */
package com.synero.housingsecurity.request;

/**
 * Asks for the positions (buildings) of one project file.
 */
public class GetAllExamPositionRequest {

    private String UserId;
    /**
     * Text, while the sibling exam requests use int ids.
     */
    private String ProjectFileId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getProjectFileId() {
        return ProjectFileId;
    }

    public void setProjectFileId(String projectFileId) {
        ProjectFileId = projectFileId;
    }
}
