// Stands in for Kawa's runtime (gnu.lists.VoidConsumer): only the members this app calls.
package gnu.lists;

public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    private VoidConsumer() {}

    @Override
    public void writeObject(Object v) {}
}
