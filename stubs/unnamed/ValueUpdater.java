// Stand-in for Compose's Updater.set: when inserting or the value changed, applies the setter to the current node.
package unnamed;

public final class ValueUpdater {
   private ValueUpdater() {
   }

   public static void set(Object setter, ComposerScope composer, Object value) {
      boolean changed = composer.changed(value);
      if (composer.inserting || changed) {
         ((NodeUpdate) setter).invoke(((RecordingComposer) composer).currentNode(), value);
      }
   }
}
