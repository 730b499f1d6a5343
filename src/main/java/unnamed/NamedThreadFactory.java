/*
 * Creates threads that all share one name and one daemon setting, both fixed at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final boolean daemon;

    public NamedThreadFactory(String str, boolean daemon) {
        this.namePrefix = str;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The prefix is used as the full thread name with nothing appended, so every thread from
        // this factory has an identical name.
        Thread thread = new Thread(r, this.namePrefix);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
