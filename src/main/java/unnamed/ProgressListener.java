/*
 * Receives start, progress and finish notifications for a piece of work identified by an int id.
 */
package unnamed;

public interface ProgressListener {
   void onFinish(int id);

   void onProgress(int id, float progress);

   void onStart(int id);
}
