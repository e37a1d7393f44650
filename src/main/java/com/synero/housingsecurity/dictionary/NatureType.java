/*
 * Maps house-property codes, held as strings, to their Chinese labels and back by scanning
 * values() in order; every lookup that finds no match falls back to OTHER_CODE, so callers get
 * "-1" or its message instead of null.
 */
package com.synero.housingsecurity.dictionary;

/**
 * 房产性质
 */
public enum NatureType {
    OTHER_CODE("-1",""),
    UNMARRIED("0","不动产"),
    MARRIED("1","公有住房"),
    DIVORCE("2","已售（置换）住房");
    private String num ;
    private String msg ;

    NatureType( String num, String msg){
        this.num = num ;
        this.msg = msg ;
    }
    public String getNum() {
        return num;
    }
    public String getMsg() {
        return msg;
    }

    /**
     * Matches the string code with equals, so "1" returns MARRIED, while a null id matches nothing
     * and yields OTHER_CODE.
     */
    public static NatureType getByValue(String id) {
        for (NatureType enumm : NatureType.values()) {
            if (enumm.getNum().equals(id)) {
                return enumm;
            }
        }
        return OTHER_CODE;
    }

    /**
     * Reverse lookup from label to code, e.g. "公有住房" gives "1"; a null label throws because equals
     * is called on it.
     */
    public static String getStepNum(String num){
        for(NatureType stepType : NatureType.values()){
            if(num.equals(stepType.getMsg())){
                return stepType.getNum() ;
            }
        }
        return OTHER_CODE.getNum() ;
    }

    /**
     * Code to label, e.g. "2" gives "已售（置换）住房"; an unknown code gives OTHER_CODE's message.
     */
    public static String getStepName(String num ){
        for(NatureType stepType : NatureType.values()){
            if(num.equals(stepType.getNum())){
                return stepType.getMsg() ;
            }
        }
        return OTHER_CODE.getMsg() ;
    }

}
