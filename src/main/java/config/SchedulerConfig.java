/*
 * Reads the scheduler system properties once, when the class loads, and sets the shared config.
 * The values SystemProps returns are discarded, so only the lookups and the DefaultConfig
 * constructions take effect.
 */
package config;

import sysprop.Processors;
import sysprop.SystemProps;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerConfig {
    public static final DefaultConfig config;

    // 读取调度器相关的系统属性
    static {
        SystemProps.getLong("kotlinx.coroutines.scheduler.resolution.ns", 100000L, 1L, Long.MAX_VALUE);
        int processors = Processors.count;
        // The processor count is raised to at least 2 before it is passed, so one processor gives
        // 2.
        SystemProps.getInt(processors < 2 ? 2 : processors, 8, "kotlinx.coroutines.scheduler.core.pool.size");
        SystemProps.getInt(2097150, 4, "kotlinx.coroutines.scheduler.max.pool.size");
        TimeUnit.SECONDS.toNanos(SystemProps.getLong("kotlinx.coroutines.scheduler.keep.alive.sec", 60L, 1L, Long.MAX_VALUE));
        config = new DefaultConfig(0);
        new DefaultConfig(1);
    }
}
