package com.jalvito.data.net;

import com.jalvito.data.model.BaseResultModel;

/**
 * ResultSubscriber consults this on the Application before calling onSuccess.
 */
public interface ResultCodeHandler {
    /**
     *
     * @param bean
     * @return true: 继续处理数据 false:直接终止,不返回UI
     */
    boolean checkCode(BaseResultModel bean);
}
