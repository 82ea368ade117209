// Stand-in for Compose's MutatePriority, lowest first.
package unnamed;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
