package app.presenter;

import app.repository.MapRepository;
import app.repository.UserRepository;
import common.ConnectivityCheckerImpl;

/**
 * The session presenter that AppModule.provideSession builds from the user and map repositories
 * and the settings. No screen of this version asks for it.
 */
public class Presenter {
    private final UserRepository userRepository;
    private final MapRepository mapRepository;
    private final ConnectivityCheckerImpl settings;

    public Presenter(UserRepository userRepository, MapRepository mapRepository, ConnectivityCheckerImpl settings) {
        this.userRepository = userRepository;
        this.mapRepository = mapRepository;
        this.settings = settings;
    }
}
