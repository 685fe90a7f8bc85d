/*
 * Implements q6.l_2: invoke casts its argument to UserDetailsModel and returns
 * UserDetailsUseCase.mapUserDetailsResult for the held use case.
 */
package app.usecase;

import eu.ixmero.kompass.model.UserDetailsModel;

public final class UserDetailsMapper implements q6.l_2 {
    public final UserDetailsUseCase target;

    public UserDetailsMapper(UserDetailsUseCase userDetailsUseCase) {
        this.target = userDetailsUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        return UserDetailsUseCase.mapUserDetailsResult(this.target, (UserDetailsModel) obj);
    }
}
