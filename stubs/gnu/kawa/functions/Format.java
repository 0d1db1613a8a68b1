// Stands in for Kawa's runtime (gnu.kawa.functions.Format): only the members this app calls.
package gnu.kawa.functions;

public class Format {
    /** args[start] is the format: each ~A shows the next argument's display text, ~~ gives ~. */
    public static String formatToString(int start, Object... args) {
        String format = args[start].toString();
        StringBuilder sb = new StringBuilder();
        int next = start + 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i), d = c == '~' && i + 1 < format.length() ? format.charAt(i + 1) : 0;
            // Other directives, such as ~S or ~%, stay as literal text here, unlike Kawa's format.
            sb.append(d == 'A' || d == 'a' ? args[next++] : c);
            if (d == 'A' || d == 'a' || d == '~') i++;
        }
        return sb.toString();
    }
}
