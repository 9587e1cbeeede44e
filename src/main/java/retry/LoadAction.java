package retry;

// Retry or not: compared by identity with Loader.RETRY and Loader.DONT_RETRY.
public final class LoadAction {
}
