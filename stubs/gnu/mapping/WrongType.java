// Stands in for Kawa's runtime (gnu.mapping.WrongType): only the members this app calls.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argumentValue) {
        super("Argument #" + argumentNumber + " (" + argumentValue + ") to '" + procedureName + "' has wrong type", cause);
    }
}
