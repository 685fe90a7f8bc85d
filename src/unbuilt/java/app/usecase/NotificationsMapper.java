/*
 * Function1 that keeps a SyncSystemNotificationsUseCase. When invoked, it casts the input to
 * SystemNotificationsResponse and passes both to the use case's static onNotificationsResponse,
 * returning its result.
 */
package app.usecase;

import eu.ixmero.kompass.model.SystemNotificationsResponse;
import q6.Function1;

public final class NotificationsMapper implements Function1 {
    public final SyncSystemNotificationsUseCase mapper;

    public NotificationsMapper(SyncSystemNotificationsUseCase syncSystemNotificationsUseCase) {
        this.mapper = syncSystemNotificationsUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        return SyncSystemNotificationsUseCase.onNotificationsResponse(this.mapper, (SystemNotificationsResponse) obj);
    }
}
