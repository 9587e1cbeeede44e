package text;

import java.text.Normalizer;

public class TextConverter {
    // Plain (NFKC) form: full-width letters, digits and signs become their ASCII forms.
    public static String convert(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFKC);
    }
}
