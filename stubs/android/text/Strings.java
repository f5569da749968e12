// Stand-in for Guava's Strings.lenientFormat (Guava is not in the build): fills each %s with the next argument,
// and appends any arguments left over in square brackets.
package text;

public final class Strings {
    public static String format(String template, Object... args) {
        // A null template throws here; Guava prints "null".
        StringBuilder b = new StringBuilder();
        int i = 0, start = 0;
        for (int at; i < args.length && (at = template.indexOf("%s", start)) >= 0; start = at + 2) {
            b.append(template, start, at).append(args[i++]);
        }
        b.append(template.substring(start));
        if (i < args.length) {
            b.append(" [").append(args[i++]);
            while (i < args.length) {
                b.append(", ").append(args[i++]);
            }
            b.append(']');
        }
        return b.toString();
    }
}
