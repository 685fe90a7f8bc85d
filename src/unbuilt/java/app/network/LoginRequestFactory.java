package app.network;

import eu.ixmero.kompass.model.login.BasicLoginBody;
import eu.ixmero.kompass.model.login.LoginTwitterBody;
import eu.ixmero.kompass.model.login.LoginWithProvider;
import eu.ixmero.kompass.model.login.RegisterBody;

/**
 * There is one factory method per login or registration body type, and each returns the request
 * wrapper.
 */
public interface LoginRequestFactory {
    E5.w_2 createBasicLoginCall(BasicLoginBody basicLoginBody);

    E5.w_2 createProviderLoginCall(LoginWithProvider loginWithProvider);

    E5.w_2 createRegisterCall(RegisterBody registerBody);

    E5.w_2 createTwitterLoginCall(LoginTwitterBody loginTwitterBody);
}
