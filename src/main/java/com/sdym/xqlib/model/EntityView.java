package com.sdym.xqlib.model;

/**
 * 单一数据页面的回调: 成功时收到数据, 失败时收到提示信息.
 */
public interface EntityView<T> {

    void model(T model);

    void Error(String error);
}
