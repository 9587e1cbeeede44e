package migration;

// A database schema migration from one version to another.
public class Migration {
    public int startVersion;
    public int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
