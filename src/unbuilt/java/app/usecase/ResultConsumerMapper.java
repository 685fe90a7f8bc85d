/*
 * Holds a Function1 and forwards it, together with each apply input, to
 * LoadNotificationsUseCase.wrapMapper, returning what that gives.
 */
package app.usecase;

import q6.Function1;

public final class ResultConsumerMapper implements K5.Function {
    public final Function1 mapper;

    public ResultConsumerMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // K5.Function
    public final Object apply(Object obj) {
        return LoadNotificationsUseCase.wrapMapper(this.mapper, obj);
    }
}
