/*
 * Implements K5.n_2 by passing the held q6.l_2 and each incoming object to
 * ChangeEmailUseCase.invokeErrorMapper.
 */
package app.usecase;

public final class ChangeEmailErrorApply implements K5.n_2 {
    public final q6.l_2 function;

    public ChangeEmailErrorApply(q6.l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return ChangeEmailUseCase.invokeErrorMapper(this.function, obj);
    }
}
