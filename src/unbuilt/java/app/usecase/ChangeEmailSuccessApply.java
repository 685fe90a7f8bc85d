/*
 * Implements K5.n_2 by passing the held q6.l_2 and each incoming object to
 * ChangeEmailUseCase.invokeSuccessMapper.
 */
package app.usecase;

public final class ChangeEmailSuccessApply implements K5.n_2 {
    public final q6.l_2 function;

    public ChangeEmailSuccessApply(q6.l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return ChangeEmailUseCase.invokeSuccessMapper(this.function, obj);
    }
}
