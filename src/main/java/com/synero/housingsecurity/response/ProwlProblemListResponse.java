/*
 * Holds a three-level tree for picking a problem: each theme holds a list of projects, and each
 * project holds a list of problem items with an id and text. The theme and project levels also
 * carry an isExtand flag that is absent from the sample payload, so it starts false and changes
 * only through setExtand, letting a caller track which branches are open. Walking the tree takes
 * three nested loops, and each level's list stays null unless its setter is called.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class ProwlProblemListResponse {

    /**
     * ExamThemeId : 1
     * ExamThemeName : 考核主题名称1
     * ProjectList : [{"ExamProjectId":1,"ExamProjectName":"考核项名称1","ProblemItemList":[{"ProblemItemId":1,"ProblemItemText":"主要问题"},{"ProblemItemId":2,"ProblemItemText":"主要问题"},{"ProblemItemId":3,"ProblemItemText":"主要问题"},{"ProblemItemId":4,"ProblemItemText":"主要问题"},{"ProblemItemId":5,"ProblemItemText":"主要问题"},{"ProblemItemId":6,"ProblemItemText":"主要问题"},{"ProblemItemId":7,"ProblemItemText":"主要问题"},{"ProblemItemId":8,"ProblemItemText":"主要问题"},{"ProblemItemId":9,"ProblemItemText":"主要问题"}]}]
     */

    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    /**
     * One theme; ExamThemeId is an int, so a missing id reads as 0.
     */
    public static class DataSourceBean {
        private int ExamThemeId;
        private String ExamThemeName;


        public boolean isExtand() {
            return isExtand;
        }

        public void setExtand(boolean extand) {
            isExtand = extand;
        }

        /**
         * Expansion state of this theme only; setting it does not change the isExtand flags of the
         * projects inside.
         */
        private boolean isExtand;
        /**
         * ExamProjectId : 1
         * ExamProjectName : 考核项名称1
         * ProblemItemList : [{"ProblemItemId":1,"ProblemItemText":"主要问题"},{"ProblemItemId":2,"ProblemItemText":"主要问题"},{"ProblemItemId":3,"ProblemItemText":"主要问题"},{"ProblemItemId":4,"ProblemItemText":"主要问题"},{"ProblemItemId":5,"ProblemItemText":"主要问题"},{"ProblemItemId":6,"ProblemItemText":"主要问题"},{"ProblemItemId":7,"ProblemItemText":"主要问题"},{"ProblemItemId":8,"ProblemItemText":"主要问题"},{"ProblemItemId":9,"ProblemItemText":"主要问题"}]
         */

        private List<ProjectListBean> ProjectList;

        public int getExamThemeId() {
            return ExamThemeId;
        }

        public void setExamThemeId(int ExamThemeId) {
            this.ExamThemeId = ExamThemeId;
        }

        public String getExamThemeName() {
            return ExamThemeName;
        }

        public void setExamThemeName(String ExamThemeName) {
            this.ExamThemeName = ExamThemeName;
        }

        /**
         * Returns the stored list itself, so setting a child project's flag through it changes
         * this same tree.
         */
        public List<ProjectListBean> getProjectList() {
            return ProjectList;
        }

        public void setProjectList(List<ProjectListBean> ProjectList) {
            this.ProjectList = ProjectList;
        }

        /**
         * One project under a theme, holding its problem items; ExamProjectId is an int that reads
         * 0 when missing.
         */
        public static class ProjectListBean {
            private int ExamProjectId;
            private String ExamProjectName;

            private boolean isExtand;

            public boolean isExtand() {
                return isExtand;
            }

            public void setExtand(boolean extand) {
                isExtand = extand;
            }

            /**
             * ProblemItemId : 1
             * ProblemItemText : 主要问题
             */

            private List<ProblemItemListBean> ProblemItemList;

            public int getExamProjectId() {
                return ExamProjectId;
            }

            public void setExamProjectId(int ExamProjectId) {
                this.ExamProjectId = ExamProjectId;
            }

            public String getExamProjectName() {
                return ExamProjectName;
            }

            public void setExamProjectName(String ExamProjectName) {
                this.ExamProjectName = ExamProjectName;
            }

            public List<ProblemItemListBean> getProblemItemList() {
                return ProblemItemList;
            }

            public void setProblemItemList(List<ProblemItemListBean> ProblemItemList) {
                this.ProblemItemList = ProblemItemList;
            }

            /**
             * A leaf entry; in the sample all nine items of one project share the same text and
             * differ only by ProblemItemId 1 to 9, so the id, not the text, tells the chosen
             * problem apart.
             */
            public static class ProblemItemListBean {
                private int ProblemItemId;
                private String ProblemItemText;

                public int getProblemItemId() {
                    return ProblemItemId;
                }

                public void setProblemItemId(int ProblemItemId) {
                    this.ProblemItemId = ProblemItemId;
                }

                public String getProblemItemText() {
                    return ProblemItemText;
                }

                public void setProblemItemText(String ProblemItemText) {
                    this.ProblemItemText = ProblemItemText;
                }
            }
        }
    }
}
