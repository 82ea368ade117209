// Stand-in for a Compose value that carries one packed long (its size, as ComposeLambda 4 reads it).
package unnamed;

public final class Measured {
    public final long c;

    public Measured(long c) {
        this.c = c;
    }
}
