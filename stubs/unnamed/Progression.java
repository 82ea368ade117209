// Stand-in for kotlin's IntProgression read through public fields (it has getters only).
package unnamed;

public class Progression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
