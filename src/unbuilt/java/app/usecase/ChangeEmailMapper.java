/*
 * Implements q6.l_2: invoke casts its argument to ChangeEmailResponse and returns
 * ChangeEmailUseCase.mapChangeEmailResponse for the held use case.
 */
package app.usecase;

import eu.ixmero.kompass.model.ChangeEmailResponse;

public final class ChangeEmailMapper implements q6.l_2 {
    public final ChangeEmailUseCase target;

    public ChangeEmailMapper(ChangeEmailUseCase changeEmailUseCase) {
        this.target = changeEmailUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        return ChangeEmailUseCase.mapChangeEmailResponse(this.target, (ChangeEmailResponse) obj);
    }
}
