package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;

// The parts of a quality check's result (SpecData) while they are gathered: its code, three lists of findings,
// a map of details and the ids of what failed.
public final class QualityResultBuilder {
    public int code;
    public Object firstList = new ArrayList();
    public Object secondList = new ArrayList();
    public Object thirdList = new ArrayList();
    public Object map = new HashMap();
    public Object ids = new ArrayList();
}
