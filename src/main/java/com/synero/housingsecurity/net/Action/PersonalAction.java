/*
 * Defines four string constants, each value identical to its field name.
 */
package com.synero.housingsecurity.net.Action;

public class PersonalAction { 
    public static final String PersonalInformation = "PersonalInformation";
    public static final String CreditRecordList = "CreditRecordList";
    public static final String MessageList = "MessageList";
    public static final String MessageDetail = "MessageDetail";
}
