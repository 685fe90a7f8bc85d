package app.view;

/**
 * Contract for onboarding UI, login startup state and auth feedback.
 */
public interface OnboardingView extends TourDetailsView {
    /**
     * Shows onboarding validation feedback.
     *
     * @param message validation message
     */
    void showOnboardingError(String message);

    /** Shows the next onboarding step. */
    void showOnboardingNext();

    /** Finishes onboarding. */
    void finishOnboarding();
}
