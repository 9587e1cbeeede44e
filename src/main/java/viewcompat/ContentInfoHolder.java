package viewcompat;

// Built content info, read through its compat implementation.
public class ContentInfoHolder {
    public ContentCompat compat;

    public ContentInfoHolder(ContentCompat compat) {
        this.compat = compat;
    }
}
