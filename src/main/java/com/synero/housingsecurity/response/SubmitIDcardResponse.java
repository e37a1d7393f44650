/*
 * Holds the int file id from the inner Response object. As a primitive, it reads 0 until set.
 */
package com.synero.housingsecurity.response;

public class SubmitIDcardResponse {

    /**
     * Response : {"File_ID":1}
     * Code : 0
     * Message :
     */

    private int File_ID;

    public int getFile_ID() {
        return File_ID;
    }

    public void setFile_ID(int file_ID) {
        File_ID = file_ID;
    }
}
