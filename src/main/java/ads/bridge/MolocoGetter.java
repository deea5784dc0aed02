/*
 * Returns the Moloco SDK singleton and ignores all arguments.
 */
package ads.bridge;

import com.moloco.sdk.publisher.Moloco;

import java.util.ArrayList;

public final class MolocoGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    Moloco variable = Moloco.INSTANCE;
    return variable;
  }
}
