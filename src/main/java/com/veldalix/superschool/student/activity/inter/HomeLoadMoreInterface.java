/*
 * Callback fired when a load-more ends, flagging whether no data came.
 */
package com.veldalix.superschool.student.activity.inter;

/**
 * describe:加载更多的回调
 */

public interface HomeLoadMoreInterface {
    void loadMoreFinish(boolean noData);
}
