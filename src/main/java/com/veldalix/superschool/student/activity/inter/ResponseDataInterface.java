/*
 * Callback receiving a successful response entity plus an int naming its request.
 */
package com.veldalix.superschool.student.activity.inter;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public interface ResponseDataInterface {

    void responseSuccess(GTBaseResponDataEntity dataEntity, int flg);
}
