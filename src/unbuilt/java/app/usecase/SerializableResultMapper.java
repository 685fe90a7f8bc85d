/*
 * Casts the input to Serializable and returns ChangeUsernameUseCase.wrapSerializable for it.
 */
package app.usecase;

import java.io.Serializable;

import q6.Function1;

public final class SerializableResultMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ChangeUsernameUseCase.wrapSerializable((Serializable) obj);
    }
}
