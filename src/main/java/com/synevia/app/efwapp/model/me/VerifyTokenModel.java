/*
 * Holds three values from a verification result: PhoneNumber and VerifyResult as Strings, and
 * PhoneScore as an int that reads 0 when unset.
 */
package com.synevia.app.efwapp.model.me;

public class VerifyTokenModel {

    /**
     * The capitalized fields map to the bean properties phoneNumber, phoneScore and verifyResult
     * through their accessors.
     */
    private String PhoneNumber;
    private int PhoneScore;
    private String VerifyResult;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public int getPhoneScore() {
        return PhoneScore;
    }

    public String getVerifyResult() {
        return VerifyResult;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public void setPhoneScore(int PhoneScore) {
        this.PhoneScore = PhoneScore;
    }

    public void setVerifyResult(String VerifyResult) {
        this.VerifyResult = VerifyResult;
    }
}
