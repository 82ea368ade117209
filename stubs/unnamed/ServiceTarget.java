// Stand-in for coil3.Uri as the data type a fetcher binding serves (only its class literal is used).
package unnamed;

public final class ServiceTarget {
   private ServiceTarget() {
   }
}
