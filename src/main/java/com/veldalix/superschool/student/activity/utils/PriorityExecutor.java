package com.veldalix.superschool.student.activity.utils;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A fixed pool of poolSize threads; fifo picks whether queued work runs first-in-first-out or
 * newest first.
 */
public class PriorityExecutor extends ThreadPoolExecutor {

    public PriorityExecutor(int poolSize, boolean fifo) {
        super(poolSize, poolSize, 1L, TimeUnit.SECONDS,
                fifo ? new LinkedBlockingDeque<Runnable>() : new LinkedBlockingDeque<Runnable>() {
                    @Override
                    public boolean offer(Runnable r) {
                        return offerFirst(r);
                    }
                });
        allowCoreThreadTimeOut(true);
    }
}
