/*
 * Static helpers that write dependencies directly into TourListPresenter2 fields. Each method
 * assigns one field without checks, so a null argument is stored as given. The five setters are
 * independent and may run in any order. Each fills the field of matching name:
 * savedTourIdsUseCase, tourUploadInteractor, savedToursUseCase, plannedAndImportedToursUseCase and
 * userToursUseCase.
 */
package app.presenter;

import upload.TourUploadInteractor;
import app.usecase.PlannedAndImportedToursUseCase;
import app.usecase.SavedTourIdsUseCase;
import app.usecase.SavedToursUseCase;
import app.usecase.UserToursUseCase;

// Field injection for TourListPresenter2.
public abstract class SessionFieldSetters {
    public static void setSavedTourIdsUseCase(TourListPresenter2 tourListPresenter2, SavedTourIdsUseCase savedTourIdsUseCase) {
        tourListPresenter2.savedTourIdsUseCase = savedTourIdsUseCase;
    }

    public static void setTourUploadInteractor(TourListPresenter2 tourListPresenter2, TourUploadInteractor tourUploadInteractor) {
        tourListPresenter2.tourUploadInteractor = tourUploadInteractor;
    }

    public static void setSavedToursUseCase(TourListPresenter2 tourListPresenter2, SavedToursUseCase savedToursUseCase) {
        tourListPresenter2.savedToursUseCase = savedToursUseCase;
    }

    public static void setPlannedAndImportedToursUseCase(TourListPresenter2 tourListPresenter2, PlannedAndImportedToursUseCase plannedAndImportedToursUseCase) {
        tourListPresenter2.plannedAndImportedToursUseCase = plannedAndImportedToursUseCase;
    }

    public static void setUserToursUseCase(TourListPresenter2 tourListPresenter2, UserToursUseCase userToursUseCase) {
        tourListPresenter2.userToursUseCase = userToursUseCase;
    }
}
