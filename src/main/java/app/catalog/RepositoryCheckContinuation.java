/*
 * Keeps the result and label of FavoriteRepository.pruneAndLoadHistory while that method is
 * suspended. On resume it calls the method again with false and itself.
 */
package app.catalog;

public final class RepositoryCheckContinuation extends t4.c_2 {
    public Object result;

    public final FavoriteRepository repository;

    public int label;

    public RepositoryCheckContinuation(FavoriteRepository favoriteRepository, t4.c_2 completion) {
        super(completion);
        this.repository = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.pruneAndLoadHistory(false, this);
    }
}
