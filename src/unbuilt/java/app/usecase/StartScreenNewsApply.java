/*
 * Implements K5.n_2 by passing the held q6.l_2 and each incoming object to
 * StartScreenNewsUseCase.applyMapper.
 */
package app.usecase;

public final class StartScreenNewsApply implements K5.n_2 {
    public final q6.l_2 function;

    public StartScreenNewsApply(q6.l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return StartScreenNewsUseCase.applyMapper(this.function, obj);
    }
}
