package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Shared thread pools for background tasks.
 * 
 * Holds a main pool, a small pool, a pool that drops the oldest queued task when
 * full, and a scheduler. All threads are daemon threads named "Podlytics-N".
 * Task execution times are reported to PerformanceTracker.
 * 
 * @see PerformanceTracker
 */
public final class BackgroundExecutor {
    public static final Provider provider = new Provider((byte) 0);
    private static volatile BackgroundExecutor instance;
    
    // Thread pools for different task types
    public final ThreadPoolExecutor mainPool;
    public final ThreadPoolExecutor fastPool;
    public final ThreadPoolExecutor discardPool;
    public final ScheduledThreadPoolExecutor scheduler;
    
    // Metrics tracking
    public final PerformanceTracker metrics;
    private final AtomicInteger completedTasks;
    private final AtomicLong totalTimeMillis;
    
    // Configuration
    public boolean enabled;
    
    private BackgroundExecutor() {
        // Obtain the PerformanceTracker instance
        PerformanceTracker.Companion companion = PerformanceTracker.Companion;
        this.metrics = PerformanceTracker.getInstance();
        this.completedTasks = new AtomicInteger(0);
        this.totalTimeMillis = new AtomicLong(0L);
        this.enabled = true;
        
        ThreadFactory threadFactory = (ThreadFactory)(new PodlyticsThreadFactory());
        
        // Main pool for general background tasks
        TimeUnit unit = TimeUnit.SECONDS;
        // New threads beyond the 2 core threads start only once the 50-slot queue is full. With 4
        // threads busy and 50 tasks queued, the next task runs on the submitting thread and blocks
        // it.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 4, 30L, unit, 
            (BlockingQueue)(new LinkedBlockingQueue(50)), 
            threadFactory, 
            (RejectedExecutionHandler)(new ThreadPoolExecutor.CallerRunsPolicy()));
        // Core threads may also exit after 30 s idle, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        this.mainPool = pool;
        
        // Small pool; the caller runs the task when it is full
        unit = TimeUnit.SECONDS;
        pool = new ThreadPoolExecutor(1, 2, 30L, unit, 
            (BlockingQueue)(new LinkedBlockingQueue(50)), 
            threadFactory, 
            (RejectedExecutionHandler)(new ThreadPoolExecutor.CallerRunsPolicy()));
        pool.allowCoreThreadTimeOut(true);
        this.fastPool = pool;
        
        // Discard pool for tasks that can be dropped if overloaded
        unit = TimeUnit.SECONDS;
        // When full, this pool silently drops the task at the head of the queue to make room for
        // the new one.
        pool = new ThreadPoolExecutor(1, 2, 30L, unit, 
            (BlockingQueue)(new LinkedBlockingQueue(50)), 
            threadFactory, 
            (RejectedExecutionHandler)(new ThreadPoolExecutor.DiscardOldestPolicy()));
        pool.allowCoreThreadTimeOut(true);
        this.discardPool = pool;
        
        // Scheduler for delayed tasks
        ScheduledThreadPoolExecutor scheduledPool = new ScheduledThreadPoolExecutor(1, threadFactory);
        // Must come before allowCoreThreadTimeOut, which throws unless the keep-alive time is
        // greater than zero.
        scheduledPool.setKeepAliveTime(30L, TimeUnit.SECONDS);
        scheduledPool.allowCoreThreadTimeOut(true);
        this.scheduler = scheduledPool;
    }

    public BackgroundExecutor(byte unused) {
        this();
    }

    /**
     * Singleton provider following thread-safe initialization
     */
    public static final class Provider {
        private Provider() {
        }

        public Provider(byte unused) {
            this();
        }

        /**
         * Double-checked locking on the volatile instance, with this Provider as the lock.
         */
        public final BackgroundExecutor getInstance() {
            BackgroundExecutor executor;
            executor = BackgroundExecutor.getInstance();
            if (executor == null) {
                synchronized (this) {
                    executor = BackgroundExecutor.getInstance();
                    if (executor == null) {
                        executor = new BackgroundExecutor((byte) 0);
                        Provider companion = BackgroundExecutor.provider;
                        // Published before returning, so later callers take the unlocked fast
                        // path.
                        BackgroundExecutor.setInstance(executor);
                    }
                }
            }
            return executor;
        }
    }

    /**
     * Custom ThreadFactory for Podlytics threads with descriptive names
     */
    static final class PodlyticsThreadFactory implements ThreadFactory {
        /**
         * One factory serves all four pools, so names run Podlytics-1, Podlytics-2 and so on
         * across pools.
         */
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        private final String threadNamePrefix = "Podlytics-";
        
        @Override
        public final Thread newThread(Runnable runnable) {
            Intrinsics.checkNotNullParameter(runnable, "");
            Thread thread = new Thread(runnable, threadNamePrefix + threadCounter.getAndIncrement());
            // Daemon threads do not keep the JVM alive at exit.
            thread.setDaemon(true);
            thread.setPriority(Thread.NORM_PRIORITY - 1);
            return thread;
        }
    }

    public static final void setInstance(BackgroundExecutor executor) {
        instance = executor;
    }

    public static final BackgroundExecutor getInstance() {
        return instance;
    }

    /**
     * Helper method for timing task execution
     */
    static final void runTimed(Runnable task, BackgroundExecutor executor) {
        // If the task throws, the counters and the tracker are not updated, so only completed
        // tasks are timed. Durations use wall-clock time.
        try {
            long startTime = System.currentTimeMillis();
            task.run();
            long duration = System.currentTimeMillis() - startTime;
            
            // Record metrics
            executor.completedTasks.incrementAndGet();
            executor.totalTimeMillis.addAndGet(duration);
            
            // Report to metrics tracker
            PerformanceTracker metrics = executor.metrics;
            if (metrics != null) {
                metrics.eventCount.incrementAndGet();
                metrics.addSample("background_operations", duration);
            }
        } catch (Exception e) {
            // Never allow exceptions to propagate to the caller
        }
    }

    /**
     * Updates pool sizes
     * 
     * @param coreSize Number of core threads
     * @param maxSize Maximum threads
     */
    public final void setPoolSizes(int coreSize, int maxSize) {
        // Core may not exceed the current maximum, and the maximum may not fall below core. A call
        // that breaks either rule throws, and the catch leaves the remaining settings unchanged.
        // The main pool's two calls are ordered so that a valid pair, such as (2, 4) to (6, 8), passes both rules.
        try {
            // Update main pool
            if (maxSize >= mainPool.getCorePoolSize()) {
                mainPool.setMaximumPoolSize(maxSize);
                mainPool.setCorePoolSize(coreSize);
            } else {
                mainPool.setCorePoolSize(coreSize);
                mainPool.setMaximumPoolSize(maxSize);
            }
            
            // Keep fast pool small regardless
            fastPool.setCorePoolSize(1);
            // maxSize 1 gives these pools a maximum of 1, while maxSize 0 or less throws.
            fastPool.setMaximumPoolSize(Math.min(2, maxSize));
            
            // Update discard pool
            discardPool.setCorePoolSize(1);
            discardPool.setMaximumPoolSize(Math.min(2, maxSize));
        } catch (Exception e) {
            // Exceptions are ignored
        }
    }
}
