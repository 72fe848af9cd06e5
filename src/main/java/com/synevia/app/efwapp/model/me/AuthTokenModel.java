package com.synevia.app.efwapp.model.me;

/**
 * A plain holder for a result: code, message, request id, a String payload and a success flag.
 * Unlike the other models here, it does not implement Serializable.
 */
public class AuthTokenModel {
    private String Code;
    private String Message;
    private String RequestId;
    private String Model;
    /**
     * A primitive boolean, so it reads false until set, and an unset result cannot be told apart
     * from a failure.
     */
    private boolean Success;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getModel() {
        return Model;
    }

    public String getRequestId() {
        return RequestId;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * The payload is kept as one String; any structure inside it has to be parsed by the caller.
     */
    public void setModel(String model) {
        Model = model;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }
}
