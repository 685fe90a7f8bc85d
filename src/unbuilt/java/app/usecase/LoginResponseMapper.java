/*
 * Implements l_2. Each value is cast to LoginResponse and passed, with the wrapped
 * SaveLoginUseCase, to its static onLoginResponse, whose result is returned.
 */
package app.usecase;

import eu.ixmero.kompass.model.LoginResponse;

import q6.l_2;

public final class LoginResponseMapper implements l_2 {
    public final SaveLoginUseCase service;

    public LoginResponseMapper(SaveLoginUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object response) {
        return SaveLoginUseCase.onLoginResponse(this.service, (LoginResponse) response);
    }
}
