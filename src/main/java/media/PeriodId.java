/*
 * A value key for periods: two ids are equal only when their uids are equal and their ad group
 * indexes match, so it can key hash maps.
 */
package media;

// Identifies a period, and the ad in it when adGroupIndex is not -1.
public final class PeriodId {
    public final Object uid;
    public final int adGroupIndex;

    public PeriodId(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeriodId)) {
            return false;
        }
        PeriodId other = (PeriodId) o;
        // A null uid here throws; a null o returns false through the instanceof check.
        return uid.equals(other.uid) && adGroupIndex == other.adGroupIndex;
    }

    @Override
    public int hashCode() {
        // Example: uid hash 10 and index 2 give 312.
        return 31 * uid.hashCode() + adGroupIndex;
    }
}
