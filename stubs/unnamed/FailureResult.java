// Stand-in for kotlin's Result.Failure: the failure a result carries.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
