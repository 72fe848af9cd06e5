/*
 * Wraps a VerifyTokenModel together with a code, a request id and a success flag. The nested model
 * is null until setModel is called, so readers should check it before use.
 */
package com.synevia.app.efwapp.model.me;

public class VerifyTokenResult {

    private String Code;
    private String Message;
    private VerifyTokenModel Model;
    private String RequestId;
    private boolean Success;

    public String getCode() {
        return Code;
    }

    public VerifyTokenModel getModel() {
        return Model;
    }

    public String getRequestId() {
        return RequestId;
    }

    /**
     * The boolean getter uses the is prefix, which gives the property success for the field
     * Success. It returns false when never set.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setModel(VerifyTokenModel Model) {
        this.Model = Model;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }


}
