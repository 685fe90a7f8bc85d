/*
 * Declares four factories, one for each login or registration body type. Each returns a raw Single
 * with no type argument, so callers must cast what it emits.
 */
package app.network;

import io.reactivex.Single;
import eu.ixmero.kompass.model.login.BasicLoginBody;
import eu.ixmero.kompass.model.login.LoginTwitterBody;
import eu.ixmero.kompass.model.login.LoginWithProvider;
import eu.ixmero.kompass.model.login.RegisterBody;

public interface LoginRequestFactory {
    Single createBasicLoginCall(BasicLoginBody basicLoginBody);

    Single createProviderLoginCall(LoginWithProvider loginWithProvider);

    Single createRegisterCall(RegisterBody registerBody);

    Single createTwitterLoginCall(LoginTwitterBody loginTwitterBody);
}
