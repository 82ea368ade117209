// Stand-in for kotlin's Result.Failure: a failed result holding its Throwable.
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
