/*
 * Creates one object pool from a PoolFactory and one registry when the class first loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ObjectPool sharedPool;
    public static final Registry registry;

    static {
        PoolFactory pool = new PoolFactory(5);
        sharedPool = new ObjectPool(pool);
        registry = new Registry();
    }
}
