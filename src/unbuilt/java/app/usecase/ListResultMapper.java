/*
 * Casts the input to List and returns LoadNotificationsUseCase.wrapNotifications for it.
 */
package app.usecase;

import java.util.List;

import q6.Function1;

public final class ListResultMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LoadNotificationsUseCase.wrapNotifications((List) obj);
    }
}
