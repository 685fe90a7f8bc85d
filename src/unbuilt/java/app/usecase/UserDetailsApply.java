/*
 * Implements K5.n_2 by passing the held q6.l_2 and each object to
 * UserDetailsUseCase.invokeMapping.
 */
package app.usecase;

public final class UserDetailsApply implements K5.n_2 {
    public final q6.l_2 function;

    public UserDetailsApply(q6.l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return UserDetailsUseCase.invokeMapping(this.function, obj);
    }
}
