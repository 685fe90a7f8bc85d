/*
 * Stores a Function1; apply hands it and the input to SyncSystemNotificationsUseCase.wrapMapper
 * and returns the result.
 */
package app.usecase;

import q6.Function1;

public final class StatusMapper implements K5.Function {
    public final Function1 mapper;

    public StatusMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // K5.Function
    public final Object apply(Object obj) {
        return SyncSystemNotificationsUseCase.wrapMapper(this.mapper, obj);
    }
}
