package com.belvito.data.source.remote.model.http.base;

import java.util.List;

/**
 * The legacy interface's answer, whose responseResult is a list of T (the shape of OwnersBean).
 */
public class BaseEntity<T> extends BaseObjEntity<List<T>> {
}
