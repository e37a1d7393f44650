/*
 * Maps integer parent-status codes to labels and back with linear scans over values(), falling
 * back to OTHER_CODE (code -1) whenever nothing matches.
 */
package com.synero.housingsecurity.dictionary;

/**
 * 父母状况字典项
 */
public enum ParentType {
    /**
     * The codes are 0, 1 and 3, with no 2, so getByValue(2) returns OTHER_CODE.
     */
    OTHER_CODE(-1,""),
    UNMARRIED(0,"健在"),
    MARRIED(1,"已故"),
    DEATH(3,"无");
    private int num ;
    private String msg ;

    ParentType( int num, String msg){
        this.num = num ;
        this.msg = msg ;
    }
    public int getNum() {
        return num;
    }
    public String getMsg() {
        return msg;
    }

    public static ParentType getByValue(int id) {
        for (ParentType enumm : ParentType.values()) {
            if (enumm.getNum() == id) {
                return enumm;
            }
        }
        return OTHER_CODE;
    }

    /**
     * Label to code, e.g. "已故" gives 1; unknown labels give -1, and a null label throws since
     * equals is called on it.
     */
    public static int getStepNum(String num){
        for(ParentType stepType : ParentType.values()){
            if(num.equals(stepType.getMsg())){
                return stepType.getNum() ;
            }
        }
        return OTHER_CODE.getNum() ;
    }

    /**
     * Compares primitive ints with ==, so 3 gives "无" and any unlisted code gives OTHER_CODE's
     * message.
     */
    public static String getStepName(int num ){
        for(ParentType stepType : ParentType.values()){
            if(num == stepType.getNum()){
                return stepType.getMsg() ;
            }
        }
        return OTHER_CODE.getMsg() ;
    }

}
