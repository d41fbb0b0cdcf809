/*
 * Callback receiving uploaded file ids as one string plus an int flag.
 */
package com.veldalix.superschool.student.activity.inter;

public interface UpFileInterface {

    void upFile(String ids, int flg);
}
