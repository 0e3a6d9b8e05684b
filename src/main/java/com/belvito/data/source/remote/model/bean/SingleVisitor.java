package com.belvito.data.source.remote.model.bean;

/**
 * Payload of createVisitor: the pass just made, with the same fields as a listed one.
 */
public class SingleVisitor {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SingleVisitor{" + "data=" + data + '}';
    }

    public static class DataBean extends VisitorNew.DataBean {
    }
}
