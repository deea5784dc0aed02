/*
 * Writes one string into a t1.b_2 preference set as a two-argument suspend task, with variant
 * choosing the key and the rule. Variants 0 and 3 always store the string as the device code, 1
 * stores it as the dismissed update version, and 2 stores it as the device code only when no
 * usable one is saved. invoke makes a fresh task through create, which binds the preference set to
 * receiver, then runs invokeSuspend with n4.q_2.a and returns n4.q_2.a whatever invokeSuspend
 * gave.
 */
package app.catalog;

public final class PrefStoreTask extends t4.i_2 implements B4.e_2 {
    /**
     * Set by create to the preference set the task runs on. invokeSuspend casts it back to t1.b_2,
     * so it must be assigned before invokeSuspend runs.
     */
    public Object receiver;

    public final String key;

    public final int variant;

    public PrefStoreTask(String str, r4.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.key = str;
    }

    /**
     * Any variant above 2 is copied as 3, which writes exactly as variant 0 does.
     */
    @Override
    public final r4.c_2 create(Object obj, r4.c_2 completion) {
        switch (this.variant) {
            case 0:
                PrefStoreTask task = new PrefStoreTask(this.key, completion, 0);
                task.receiver = obj;
                return task;
            case 1:
                PrefStoreTask task2 = new PrefStoreTask(this.key, completion, 1);
                task2.receiver = obj;
                return task2;
            case 2:
                PrefStoreTask task3 = new PrefStoreTask(this.key, completion, 2);
                task3.receiver = obj;
                return task3;
            default:
                PrefStoreTask task4 = new PrefStoreTask(this.key, completion, 3);
                task4.receiver = obj;
                return task4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int variant = this.variant;
        t1.b_2 preferences = (t1.b_2) obj;
        r4.c_2 completion = (r4.c_2) continuation;
        switch (variant) {
            case 0:
                PrefStoreTask task = (PrefStoreTask) create(preferences, completion);
                n4.q_2 unit = n4.q_2.a;
                task.invokeSuspend(unit);
                return unit;
            case 1:
                PrefStoreTask task2 = (PrefStoreTask) create(preferences, completion);
                n4.q_2 unit2 = n4.q_2.a;
                task2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PrefStoreTask task3 = (PrefStoreTask) create(preferences, completion);
                n4.q_2 unit3 = n4.q_2.a;
                task3.invokeSuspend(unit3);
                return unit3;
            default:
                PrefStoreTask task4 = (PrefStoreTask) create(preferences, completion);
                n4.q_2 unit4 = n4.q_2.a;
                task4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        n4.q_2 unit = n4.q_2.a;
        // This string is the value to write, not a preference key. The key itself comes from
        // PrefKeys according to the variant.
        String str = this.key;
        t1.e_2 deviceCodeKey = PrefKeys.DEVICE_CODE_KEY;
        switch (variant) {
            case 0:
                t1.b_2 preferences = (t1.b_2) this.receiver;
                s4.a_2 suspended = s4.a_2.COROUTINE_SUSPENDED;
                S2.a_2.U(obj);
                preferences.d(deviceCodeKey, str);
                return unit;
            case 1:
                t1.b_2 preferences2 = (t1.b_2) this.receiver;
                s4.a_2 suspended2 = s4.a_2.COROUTINE_SUSPENDED;
                S2.a_2.U(obj);
                preferences2.d(PrefKeys.DISMISSED_UPDATE_VERSION_KEY, str);
                return unit;
            case 2:
                t1.b_2 preferences3 = (t1.b_2) this.receiver;
                s4.a_2 suspended3 = s4.a_2.COROUTINE_SUSPENDED;
                S2.a_2.U(obj);
                // Only store the device code when none is saved yet.
                CharSequence stored = (CharSequence) preferences3.c(deviceCodeKey);
                // A stored value that is null or passes K4.j_2.i0 is overwritten with the new
                // string, and any other stored value is left as it is.
                if (stored == null || K4.j_2.i0(stored)) {
                    preferences3.d(deviceCodeKey, str);
                }
                return unit;
            default:
                t1.b_2 preferences4 = (t1.b_2) this.receiver;
                s4.a_2 suspended4 = s4.a_2.COROUTINE_SUSPENDED;
                S2.a_2.U(obj);
                preferences4.d(deviceCodeKey, str);
                return unit;
        }
    }
}
