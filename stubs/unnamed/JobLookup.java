// Stand-in for kotlinx.coroutines' CoroutineContext.job / Job.getCancellationException, handing on to them.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class JobLookup {
    private JobLookup() {
    }

    /** Throws when the context has no Job. */
    public static JobView jobOf(CoroutineContext context) {
        return new JobView(JobKt.getJob(context));
    }

    public static final class JobView {
        private final Job job;

        JobView(Job job) {
            this.job = job;
        }

        /** Throws while the job is still active. */
        public CancellationException cancellationCause() {
            return job.getCancellationException();
        }
    }
}
