package period;

// A source that can be asked to keep loading.
public interface ContinuousLoader {
}
