/*
 * Parsed replies go to onSuccess whatever their code; errors to onFailed.
 */
package com.wf.sdk.base.interfaces;

import com.wf.sdk.base.model.ResponseResult;

public interface ITaskListener<T> {

    void onSuccess(ResponseResult<T> result);

    void onFailed(Throwable e);
}
