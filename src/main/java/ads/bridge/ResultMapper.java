package ads.bridge;

import java.util.ArrayList;

public interface ResultMapper {
    Object extract(ArrayList targets, CallContext context);
}
