/*
 * Implements l_2. Each value is cast to ChangeUsernameResponse and passed, with the wrapped use
 * case, to ChangeUsernameUseCase.onUsernameChanged, whose result is returned.
 */
package app.usecase;

import eu.ixmero.kompass.model.ChangeUsernameResponse;

import q6.l_2;

public final class ChangeUsernameMapper implements l_2 {
    public final ChangeUsernameUseCase service;

    public ChangeUsernameMapper(ChangeUsernameUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object response) {
        return ChangeUsernameUseCase.onUsernameChanged(this.service, (ChangeUsernameResponse) response);
    }
}
