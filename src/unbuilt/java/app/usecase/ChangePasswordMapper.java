/*
 * Implements l_2. Each value is cast to ChangePasswordResponse and passed, with the wrapped
 * ChangePasswordUseCase, to the static handleChangePasswordResponse, whose result is returned.
 */
package app.usecase;

import q6.l_2;

import eu.ixmero.kompass.model.ChangePasswordResponse;

public final class ChangePasswordMapper implements l_2 {
    public final ChangePasswordUseCase service;

    public ChangePasswordMapper(ChangePasswordUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object response) {
        return ChangePasswordUseCase.handleChangePasswordResponse(this.service, (ChangePasswordResponse) response);
    }
}
