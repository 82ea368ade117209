/*
 * Adapts a StreamingHost to two mapper interfaces. apply ignores its input and opens the host's
 * channel, while applyStreaming switches the host to streaming mode and returns null.
 */
package unnamed;

public final class StreamingRequestMapper implements AsyncMapper, StreamingMapper {
   public final StreamingHost owner;

   public StreamingRequestMapper(StreamingHost owner) {
      this.owner = owner;
   }

   @Override
   public PendingResult apply(Object input) {
      return this.owner.channel.open();
   }

   @Override
   public Object applyStreaming(Object input) {
      StreamingMode mode = StreamingMode.STREAMING;
      this.owner.enable(mode);
      return null;
   }
}
