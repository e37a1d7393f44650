/*
 * Dictionary of application types keyed by integer code, 47 and 27, with OTHER_CODE (-1) as the
 * result of any failed lookup.
 */
package com.synero.housingsecurity.dictionary;

/**
 * 申请类型
 */
public enum RentalType {
    OTHER_CODE(-1,""),
    NON_SUBSIDY(47,"公租房非补贴"),
    LEASE_SUBSIDY(27,"住房租赁补贴");
    private int num ;
    private String msg ;

    RentalType( int num, String msg){
        this.num = num ;
        this.msg = msg ;
    }
    public int getNum() {
        return num;
    }
    public String getMsg() {
        return msg;
    }

    public static RentalType getByValue(int id) {
        for (RentalType enumm : RentalType.values()) {
            if (enumm.getNum() == id) {
                return enumm;
            }
        }
        return OTHER_CODE;
    }

    /**
     * Returns the constant itself rather than a number, doing the same scan as getByValue; 47
     * gives NON_SUBSIDY.
     */
    public static RentalType getStepNum(int num){
        for(RentalType stepType : RentalType.values()){
            if(num == stepType.getNum()){
                return stepType;
            }
        }
        return OTHER_CODE;
    }

    /**
     * 27 gives "住房租赁补贴"; any other code gives OTHER_CODE's message.
     */
    public static String getStepName(int num ){
        for(RentalType stepType : RentalType.values()){
            if(num == stepType.getNum()){
                return stepType.getMsg() ;
            }
        }
        return OTHER_CODE.getMsg() ;
    }

}
