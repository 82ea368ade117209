/*
 * One step invoked with a CallTarget and a CompletionContinuation, returning an Object.
 */
package unnamed;

public interface SuspendStep {
   Object execute(CallTarget plan, CompletionContinuation continuation);
}
