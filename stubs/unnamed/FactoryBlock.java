// Stand-in for Coil 3's network-client factory lambda (kind 25): a Ktor HttpClient on the OkHttp engine.
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import kotlin.jvm.functions.Function0;

public final class FactoryBlock implements Function0<HttpClient> {
   public final int kind;

   public FactoryBlock(int kind) {
      this.kind = kind;
   }

   @Override
   public HttpClient invoke() {
      return HttpClientKt.HttpClient(OkHttp.INSTANCE, config -> kotlin.Unit.INSTANCE);
   }
}
