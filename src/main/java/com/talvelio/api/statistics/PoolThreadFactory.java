/*
 * Creates named threads for a pool, all in one thread group and with the daemon setting chosen
 * when the factory is built.
 */
package com.talvelio.api.statistics;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class PoolThreadFactory implements ThreadFactory {
    /**
     * This counter is shared by all factories, so each new factory takes the next pool number,
     * while threadCount numbers the threads of one factory. With prefix io, the first factory
     * names its threads blelib-pool-1-io-thread-1, then -2, and so on.
     */
    private static final AtomicInteger poolCount = new AtomicInteger(1);
    private final AtomicInteger threadCount;
    private final String namePrefix;
    private final ThreadGroup group;
    private final boolean daemon;

    public PoolThreadFactory() {
        this("", false);
    }

    public PoolThreadFactory(final String namePrefix) {
        this(namePrefix, false);
    }

    public PoolThreadFactory(final String namePrefix, final boolean daemon) {
        this.threadCount = new AtomicInteger(1);
        this.namePrefix = (TextUtils.isEmpty(namePrefix) ? ("blelib-pool-" + poolCount.getAndIncrement()) : ("blelib-pool-" + poolCount.getAndIncrement() + "-" + namePrefix)) + "-thread-";
        final SecurityManager s = System.getSecurityManager();
        // With a security manager installed its thread group is used; otherwise the group of the
        // thread that builds the factory.
        this.group = ((s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup());
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(final Runnable r) {
        final String name = this.namePrefix + this.threadCount.getAndIncrement();
        // A stack size of 0 leaves the stack size to the runtime.
        final Thread t = new Thread(this.group, r, name, 0L);
        t.setDaemon(this.daemon);
        return t;
    }
}
