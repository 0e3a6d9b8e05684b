/*
 * Holds the outcome of a device scan as an int status code plus the found LLDevice entries, both
 * as a map keyed by String and as a plain list. The two collections are set separately and nothing
 * keeps them in step, so code that fills one must fill the other if both are read.
 */
package com.belvito.data.source.remote.model.bean;

import java.util.List;
import java.util.Map;

public class ScanResult {

    private int statuCode;
    private Map<String, LLDevice> resultMap;
    private List<LLDevice> scanList;

    public List<LLDevice> getScanList() {
        return scanList;
    }

    public void setScanList(List<LLDevice> scanList) {
        this.scanList = scanList;
    }

    public int getStatuCode() {
        return statuCode;
    }

    public void setStatuCode(int statuCode) {
        this.statuCode = statuCode;
    }

    public Map<String, LLDevice> getResultMap() {
        return resultMap;
    }

    public void setResultMap(Map<String, LLDevice> resultMap) {
        this.resultMap = resultMap;
    }

    @Override
    public String toString() {
        return "ScanResult{" +
               "statuCode=" + statuCode +
               ", resultMap=" + resultMap +
               '}';
    }
}
