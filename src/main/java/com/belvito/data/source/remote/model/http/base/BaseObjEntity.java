/*
 * Generic envelope that Gson fills from every answer. It has no setters, so the fields are set
 * only by parsing and read through getters. BaseEntity fixes T to a list.
 */
package com.belvito.data.source.remote.model.http.base;

/**
 * The server's answer: {"statusCode": "1", "methodName": "userLogin", "responseResult": T}.
 * HttpUtils.handleRequestStatu takes statusCode 1 or 20001 as success.
 */
public class BaseObjEntity<T> {

    /**
     * A String, so request's Answer parses it with Integer.parseInt before passing a failure code
     * on.
     */
    private String statusCode;
    private String methodName;
    private T responseResult;

    public String getStatusCode() {
        return statusCode;
    }


    public String getMethodName() {
        return methodName;
    }


    public T getResponseResult() {
        return responseResult;
    }

    @Override
    public String toString() {
        return "BaseObjEntity{" +
                "statusCode='" + statusCode + '\'' +
                ", methodName='" + methodName + '\'' +
                ", responseResult=" + responseResult +
                '}';
    }
}
