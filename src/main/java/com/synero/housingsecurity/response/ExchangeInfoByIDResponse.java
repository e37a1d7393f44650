/*
 * Holds a flat record: APPLYER, CREATETIME, MOBILE, two project names, INTENTIONID, LAYER,
 * FULLLAYER, BUILDAREA, BUILDTYPE, RENTFORMONTH, MOBILEPUBTYPE, minimum and maximum bounds for
 * LAYER, RENT and AREA, and a list of picture strings. Every value, even one that looks numeric,
 * is a String, so callers must parse it and must cope with null or non-numeric text. The accessors
 * copy values straight through with no validation, and they are listed in a different order from
 * the fields.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class ExchangeInfoByIDResponse {
	
	private String APPLYER;
	private String CREATETIME;
	private String MOBILE;
	private String YX_PROJECT_NAME;
	private String PROJECT_NAME;
	private String INTENTIONID;
	private String LAYER;
	private String FULLLAYER;
	private String BUILDAREA;
	private String BUILDTYPE;
	private String RENTFORMONTH;
	private String MOBILEPUBTYPE;
	/**
	 * The six MIN/MAX values are independent strings. Nothing checks that a minimum is at most its
	 * maximum, so LAYERMIN "10" with LAYERMAX "3" is stored exactly as given.
	 */
	private String LAYERMIN;
	private String LAYERMAX;
	private String RENTMIN;
	private String RENTMAX;
	private String AREAMIN;
	private String AREAMAX;
	/**
	 * The setter stores the list reference it receives and the getter returns the same reference,
	 * so changes made through either one affect this object.
	 */
	private List<String> Pictures;
	
	public String getFULLLAYER() {
		return FULLLAYER;
	}
	/**
	 * Each parameter name differs from its field only in letter case, so the bare assignment
	 * reaches the field without needing this.
	 */
	public void setFULLLAYER(String fULLLAYER) {
		FULLLAYER = fULLLAYER;
	}
	public String getINTENTIONID() {
		return INTENTIONID;
	}
	public void setINTENTIONID(String iNTENTIONID) {
		INTENTIONID = iNTENTIONID;
	}
	public String getLAYERMIN() {
		return LAYERMIN;
	}
	public void setLAYERMIN(String lAYERMIN) {
		LAYERMIN = lAYERMIN;
	}
	public String getLAYERMAX() {
		return LAYERMAX;
	}
	public void setLAYERMAX(String lAYERMAX) {
		LAYERMAX = lAYERMAX;
	}
	public String getRENTMIN() {
		return RENTMIN;
	}
	public void setRENTMIN(String rENTMIN) {
		RENTMIN = rENTMIN;
	}
	public String getRENTMAX() {
		return RENTMAX;
	}
	public void setRENTMAX(String rENTMAX) {
		RENTMAX = rENTMAX;
	}
	public String getAREAMIN() {
		return AREAMIN;
	}
	public void setAREAMIN(String aREAMIN) {
		AREAMIN = aREAMIN;
	}
	public String getAREAMAX() {
		return AREAMAX;
	}
	public void setAREAMAX(String aREAMAX) {
		AREAMAX = aREAMAX;
	}
	public String getMOBILE() {
		return MOBILE;
	}
	public void setMOBILE(String mOBILE) {
		MOBILE = mOBILE;
	}
	public String getCREATETIME() {
		return CREATETIME;
	}
	public void setCREATETIME(String cREATETIME) {
		CREATETIME = cREATETIME;
	}
	public String getAPPLYER() {
		return APPLYER;
	}
	public void setAPPLYER(String aPPLYER) {
		APPLYER = aPPLYER;
	}
	public String getYX_PROJECT_NAME() {
		return YX_PROJECT_NAME;
	}
	public void setYX_PROJECT_NAME(String yX_PROJECT_NAME) {
		YX_PROJECT_NAME = yX_PROJECT_NAME;
	}
	public String getPROJECT_NAME() {
		return PROJECT_NAME;
	}
	public void setPROJECT_NAME(String pROJECT_NAME) {
		PROJECT_NAME = pROJECT_NAME;
	}
	public String getLAYER() {
		return LAYER;
	}
	public void setLAYER(String lAYER) {
		LAYER = lAYER;
	}
	public String getBUILDAREA() {
		return BUILDAREA;
	}
	public void setBUILDAREA(String bUILDAREA) {
		BUILDAREA = bUILDAREA;
	}
	public String getBUILDTYPE() {
		return BUILDTYPE;
	}
	public void setBUILDTYPE(String bUILDTYPE) {
		BUILDTYPE = bUILDTYPE;
	}
	public String getRENTFORMONTH() {
		return RENTFORMONTH;
	}
	public void setRENTFORMONTH(String rENTFORMONTH) {
		RENTFORMONTH = rENTFORMONTH;
	}
	public String getMOBILEPUBTYPE() {
		return MOBILEPUBTYPE;
	}
	public void setMOBILEPUBTYPE(String mOBILEPUBTYPE) {
		MOBILEPUBTYPE = mOBILEPUBTYPE;
	}
	public List<String> getPictures() {
		return Pictures;
	}
	public void setPictures(List<String> pictures) {
		Pictures = pictures;
	}
}
