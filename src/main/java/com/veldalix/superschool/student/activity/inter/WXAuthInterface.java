package com.veldalix.superschool.student.activity.inter;

/**
 * Description:微信授权完成后，对异常的一些授权处理
 **/

public interface WXAuthInterface {
    /**微信授权完成，不管其中里面有没有异常，都会走这个回调
     * **/
    public void authWX(String backContent);

}
