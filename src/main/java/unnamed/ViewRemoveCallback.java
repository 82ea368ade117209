/*
 * Cancellable wrapper whose cancel removes its pending task from the host handler's queue.
 */
package unnamed;

public final class ViewRemoveCallback implements Cancellable {
   public final HandlerHost host;
   public final Runnable task;

   public ViewRemoveCallback(HandlerHost host, Runnable task) {
      this.host = host;
      this.task = task;
   }

   @Override
   public void cancel() {
      this.host.handler.removeCallbacks(this.task);
   }
}
