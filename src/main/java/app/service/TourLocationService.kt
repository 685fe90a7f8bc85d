package app.service

import app.repository.UserRepository

/**
 * The location service of tour recording, as the map screens hold it: it records while the user
 * has an active tour (see AppState).
 */
class TourLocationService(userRepository: UserRepository) : AppState(userRepository)
