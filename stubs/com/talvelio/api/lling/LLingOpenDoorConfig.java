package com.talvelio.api.lling;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the door SDK (see LLingOpenDoorHandler): the device keys an operation may use and
 * the open type it runs with. The map form keys device keys to LingLing ids.
 */
public class LLingOpenDoorConfig {

    private final int openType;
    private final List<String> keys;

    public LLingOpenDoorConfig(int openType, Map<String, String> keyToId) {
        this.openType = openType;
        this.keys = new ArrayList<>(keyToId.keySet());
    }

    public LLingOpenDoorConfig(int openType, String[] keys) {
        this.openType = openType;
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    int getOpenType() {
        return openType;
    }

    List<String> getKeys() {
        return keys;
    }
}
