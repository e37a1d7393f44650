package com.synero.housingsecurity.request;

//未婚子女Request
public class SubmitChildrenRequest {
}
