/*
 * Resumption state for ProRepository.checkForAppUpdate. On resume it stores the incoming result,
 * sets the sign bit of label and calls the method again with null and itself.
 */
package app.catalog;

public final class RepositoryFetchContinuation extends t4.c_2 {
    public Object result;

    public final ProRepository repository;

    public int label;

    public RepositoryFetchContinuation(ProRepository proRepository, t4.c_2 completion) {
        super(completion);
        this.repository = proRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object latestVersionSource = this.repository.checkForAppUpdate(null, this);
        // A suspended marker is passed straight up, and any other value is wrapped in n4.l_2
        // before it is returned.
        if (latestVersionSource == s4.a_2.COROUTINE_SUSPENDED) {
            return latestVersionSource;
        }
        return new n4.l_2(latestVersionSource);
    }
}
