// Stand-in for Navigation's entry context (parameter type of a back-stack entry).
package unnamed;

public class d9 {
}
