/*
 * Thread factory that gives every thread it makes the name threadName and sets its priority from a
 * flag; FamilyPromo's executors pass 0 and so get minimum-priority threads.
 */
package ads;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    /**
     * A selector, not a priority value: 0 maps to Thread.MIN_PRIORITY, anything else to
     * Thread.MAX_PRIORITY.
     */
    public final int priority;

    public final String threadName;

    public PriorityThreadFactory(String threadName, int priority) {
        this.priority = priority;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {

        switch (priority) {
            case 0: {
                Thread thread = new Thread(runnable, threadName);
                thread.setPriority(Thread.MIN_PRIORITY);
                return thread;
            }

            default: {
                Thread thread = new Thread(runnable, threadName);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            }
        }
    }
}
