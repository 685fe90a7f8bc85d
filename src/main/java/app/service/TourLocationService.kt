package app.service

import app.repository.UserRepository

/**
 * The location service of tour recording, as the map screens hold it: the app's tour tracker.
 */
class TourLocationService(userRepository: UserRepository) : LocationTracker(userRepository)
