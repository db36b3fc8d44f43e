/*
 * Wraps an integer result code, built directly or parsed from a response string, and classifies it
 * as valid or as a login timeout.
 */
package com.lordalin.movistarwidget.utils;

public class GenericMessage {

    private int resultCode;

    public GenericMessage(int resultCode){
        this.resultCode = resultCode;
    }

    public GenericMessage(String response){
        try {
            // Unparsable text becomes -1: "abc" gives -1 and "12" gives 12.
            this.resultCode = Integer.parseInt(response);
        } catch(Exception e){
            this.resultCode = -1;
        }
    }

    /**
     * True only for zero or above; both -1 and the login-timeout code -1107 count as invalid.
     */
    public boolean isValid(){
        return  resultCode >= 0;

    }
    public boolean isLoginTimeout(){
        return resultCode == MyHelper.LOGGED_OUT_RESULT_CODE;
    }


    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

}
