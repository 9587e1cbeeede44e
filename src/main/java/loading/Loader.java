package loading;

import retry.LoadAction;

// What a load callback answers after a failed load.
public final class Loader {
    public static final LoadAction RETRY = new LoadAction();
    public static final LoadAction DONT_RETRY = new LoadAction();
}
