/*
 * Models a project list three levels deep. Each project entry holds a name and a list of content
 * entries. Each content entry holds a house type, counts, a project id and a list of group
 * entries, and each group holds a type and its sign-up count. Every count is a String. The project
 * and content levels each carry an isExtand flag that neither sample includes and that only
 * setExtand changes.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class SignUpProjectListResponse {


    /**
     * Null until set, and callers must treat a missing list differently from an empty one.
     */
    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {
        /**
         * ProjectName : 周家嘴,康顺西路555弄
         * Content : [{"HouseType":"公共租赁房","ResourceCount":"-1","SignUpCount":"4","GroupInfo":[{"GroupType":"户籍无房","SignUpCount":"2"},{"GroupType":"符合条件的在沪稳定就业居住并取得居住证的外来人员","SignUpCount":"2"}]}]
         */

        private String ProjectName;
        private List<ContentBean> Content;
        /**
         * Defaults to false and is not derived from any other field. Toggling it on a project
         * entry does not touch the flags of that entry's content entries.
         */
        private boolean isExtand;

        /**
         * The public no-argument constructor leaves every field null or false.
         */
        public DataSourceBean() {
        }

        public boolean isExtand() {
            return isExtand;
        }

        public void setExtand(boolean extand) {
            isExtand = extand;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public List<ContentBean> getContent() {
            return Content;
        }

        public void setContent(List<ContentBean> Content) {
            this.Content = Content;
        }

        public static class ContentBean {
            /**
             * HouseType : 公共租赁房
             * ResourceCount : -1
             * SignUpCount : 4
             * GroupInfo : [{"GroupType":"户籍无房","SignUpCount":"2"},{"GroupType":"符合条件的在沪稳定就业居住并取得居住证的外来人员","SignUpCount":"2"}]
             */

            private String HouseType;
            /**
             * The sample value is -1, so code that converts it to a number must accept a negative
             * result, not just counts from zero up.
             */
            private String ResourceCount;
            /**
             * In the sample this total is 4 and the two group counts are 2 and 2. Nothing here
             * checks or recomputes whether the parts add up to the total.
             */
            private String SignUpCount;
            private List<GroupInfoBean> GroupInfo;
            private boolean isExtand;
            /**
             * Absent from the sample content, so it stays null unless the source includes it or
             * setPrhProjectId is called.
             */
            private String PrhProjectId;

            public String getPrhProjectId() {
                return PrhProjectId;
            }

            public void setPrhProjectId(String PrhProjectId) {
                this.PrhProjectId = PrhProjectId;
            }

            public ContentBean() {
            }

            public boolean isExtand() {
                return isExtand;
            }

            public void setExtand(boolean extand) {
                isExtand = extand;
            }

            public String getHouseType() {
                return HouseType;
            }

            public void setHouseType(String HouseType) {
                this.HouseType = HouseType;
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

            public List<GroupInfoBean> getGroupInfo() {
                return GroupInfo;
            }

            public void setGroupInfo(List<GroupInfoBean> GroupInfo) {
                this.GroupInfo = GroupInfo;
            }

            /**
             * Static nested, so its instances need no enclosing ContentBean or DataSourceBean.
             */
            public static class GroupInfoBean {
                /**
                 * GroupType : 户籍无房
                 * SignUpCount : 2
                 */

                private String GroupType;
                private String SignUpCount;

                public GroupInfoBean() {
                }

                public String getGroupType() {
                    return GroupType;
                }

                public void setGroupType(String GroupType) {
                    this.GroupType = GroupType;
                }

                public String getSignUpCount() {
                    return SignUpCount;
                }

                public void setSignUpCount(String SignUpCount) {
                    this.SignUpCount = SignUpCount;
                }
            }
        }
    }
}
