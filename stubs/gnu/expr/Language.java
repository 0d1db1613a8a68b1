// Stands in for Kawa's runtime (gnu.expr.Language): only the members this app calls.
package gnu.expr;

public abstract class Language {
    private static volatile Language defaultLanguage;

    public static void setDefaults(Language language) { defaultLanguage = language; }
}
