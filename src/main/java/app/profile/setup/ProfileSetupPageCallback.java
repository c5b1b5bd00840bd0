package app.profile.setup;

/**
 * Empty interface; it declares no methods, so implementers take on no contract.
 */
public interface ProfileSetupPageCallback {
}
