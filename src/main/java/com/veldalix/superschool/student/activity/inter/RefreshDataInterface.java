package com.veldalix.superschool.student.activity.inter;

/**
 * Description:刷新数据的接口interface
 **/

public interface RefreshDataInterface {
    /**更新数据**/
    void refreshData();
}
