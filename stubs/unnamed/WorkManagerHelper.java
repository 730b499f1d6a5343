package unnamed;

import android.content.Context;
import androidx.work.Tracer;
import androidx.work.impl.WorkManagerImpl;

/**
 * Stands in for WorkManager's WorkManagerImpl as DradeTraApp.changeMode reads it
 * (configuration.tracer, taskExecutor.serialExecutor); hands on to the real WorkManager.
 */
public final class WorkManagerHelper {
    public final WorkManagerImpl impl;
    public final Config configuration;
    public final Tasks taskExecutor;

    private WorkManagerHelper(WorkManagerImpl impl) {
        this.impl = impl;
        this.configuration = new Config(impl.getConfiguration().getTracer());
        this.taskExecutor = new Tasks(new SerialExecutor(impl.getWorkTaskExecutor().getSerialTaskExecutor()));
    }

    public static WorkManagerHelper getInstance(Context context) {
        return new WorkManagerHelper(WorkManagerImpl.getInstance(context));
    }

    public static final class Config {
        public final SharedHandle tracer;

        Config(Tracer tracer) {
            this.tracer = new TracerHandle(tracer);
        }
    }

    public static final class Tasks {
        public final SerialExecutor serialExecutor;

        Tasks(SerialExecutor serialExecutor) {
            this.serialExecutor = serialExecutor;
        }
    }

    /** The real tracer under the name the app casts it to. */
    static final class TracerHandle implements SharedHandle, Tracer {
        private final Tracer tracer;

        TracerHandle(Tracer tracer) {
            this.tracer = tracer;
        }

        @Override
        public boolean isEnabled() {
            return tracer.isEnabled();
        }

        @Override
        public void beginSection(String label) {
            tracer.beginSection(label);
        }

        @Override
        public void endSection() {
            tracer.endSection();
        }

        @Override
        public void beginAsyncSection(String methodName, int cookie) {
            tracer.beginAsyncSection(methodName, cookie);
        }

        @Override
        public void endAsyncSection(String methodName, int cookie) {
            tracer.endAsyncSection(methodName, cookie);
        }
    }
}
