// Stands in for Kawa's runtime (gnu.mapping.Symbol): only the members this app calls.
package gnu.mapping;

public abstract class Symbol {
    protected final String name;

    protected Symbol(String name) { this.name = name; }

    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}
