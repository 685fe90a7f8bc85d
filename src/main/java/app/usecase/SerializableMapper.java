/*
 * Kotlin Function1 that binds a ChangeEmailUseCase and its params; invoke casts the argument to
 * Serializable, which throws ClassCastException for other types, and returns confirmEmailChange.
 */
package app.usecase;

import java.io.Serializable;

public final class SerializableMapper implements kotlin.jvm.functions.Function1 {
    public final ChangeEmailUseCase.ChangeEmailParams params;
    public final ChangeEmailUseCase target;

    public SerializableMapper(ChangeEmailUseCase changeEmailUseCase, ChangeEmailUseCase.ChangeEmailParams changeEmailParams) {
        this.target = changeEmailUseCase;
        this.params = changeEmailParams;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.target.confirmEmailChange(this.params, (Serializable) obj);
    }
}
