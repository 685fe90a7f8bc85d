/*
 * Stateless l_2 that casts each value to Serializable and returns
 * ChangePasswordUseCase.returnTrueSingle for it.
 */
package app.usecase;

import java.io.Serializable;

import q6.l_2;

public final class ChangePasswordResultMapper implements l_2 {
    @Override
    public final Object invoke(Object value) {
        return ChangePasswordUseCase.returnTrueSingle((Serializable) value);
    }
}
