/*
 * Turns the bytes read from a URI's input stream into some parsed object.
 */
package loading;

import android.net.Uri;

import datasource.LoaderInputStream;

import java.io.IOException;

public interface Parser {
    Object parse(Uri uri, LoaderInputStream input) throws IOException;
}
