/*
 * Iterates the characters of a CharSequence from index 0, reading the text's length again on each
 * hasNext.
 */
package unnamed;

public final class CharSequenceIterator extends IndexedCharIterator {
   public final CharSequence text;
   public int index;

   public CharSequenceIterator(CharSequence text) {
      super(0);
      this.text = text;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.text.length();
   }

   @Override
   public final char nextChar() {
      // Post-increment returns the current char and advances; calling this after hasNext is false
      // makes charAt fail.
      int current = this.index++;
      return this.text.charAt(current);
   }
}
