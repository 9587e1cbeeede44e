/*
 * Declares no methods; any class may implement it as a marker.
 */
package period;

public interface PeriodListener {
}
