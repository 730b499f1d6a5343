package unnamed;

import java.util.concurrent.Executor;

/** Stands in for WorkManager's SerialExecutorImpl; hands each task on to the real serial executor. */
public final class SerialExecutor implements Executor {
    private final Executor delegate;

    SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
