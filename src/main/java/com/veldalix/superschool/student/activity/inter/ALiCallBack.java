/*
 * Callbacks for a put-object upload made with the Alibaba Cloud OSS Android SDK. Progress gives
 * current and total bytes, success also carries a path, and failure passes client and service
 * exceptions.
 */
package com.veldalix.superschool.student.activity.inter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Description:  阿里回调的接口
 **/

public interface ALiCallBack {

    public void onSuccess(PutObjectRequest request, PutObjectResult result,String path);

    public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException);

    public void process(long currentSize, long totalSize) ;
}
