/*
 * Wraps a single Declaration string that holds long free text, as the sample in the doc comment
 * shows. The class sets no length limit and does no formatting, so quotes, escapes and line breaks
 * pass through as received.
 */
package com.synero.housingsecurity.response;

public class SignUpDeclarationResponse {

    /**
     * Declaration : 若因“一房对多户”政策新申请公租房保障的,申请人需签署《家庭诚信承诺书》，保证不再享受共有产权住房、原我局推出的限价商品住房等增量住房政策优惠，且同时在影响范围内的公租房、廉租房、经济适用房等社会保障性住房等其他住房建设、供应、分配、指标分解、经济补贴政策方面不再重复享受住房保障政策，否则，取消其申请资格，已入住的应当腾房。\“影响范围\”是指上海市、婚姻关系所在地、本人及家庭成员有产权住房所在地以及申请人本人和家庭成员缴纳社会保险和个人所得税所在地；
     本人及家庭成员\“房地不一\”导致购买超出现有住房面积两倍的住房所涉及到的保障性住房；
     取得不动产产权因赠与、继承、购买或其他行为导致住房面积达到廉租住房准入标准的保障性住房；
     取得住房实物产权，包括自建住房；
     取得承租公房的权利，包括本人及父母在单位职改前承租的其他直管公房、区县公房或外区县房管所直管公房、区县公房；
     通过置换方式获得住房的保障性住房等其他住房投资各类保障性住房等等/综合申请人签署的《承诺书》以及承诺人对房屋供应部门及网上查得相关信息认定，若发现违反上述\"禁止条款\"或《承诺书》相关条款的，对已签约的申请人，取消申请资格，且经责令后申请人仍拒不将原保障性住房腾房退出的，将提请房屋安全保卫部门协调解决；尚未签约的，将取消申请资格。
     */

    private String Declaration;

    public String getDeclaration() {
        return Declaration;
    }

    public void setDeclaration(String Declaration) {
        this.Declaration = Declaration;
    }
}
