// Stand-in for Compose's MutatePriority, lowest first.
package unnamed;

public enum sw2 {
    Default,
    UserInput,
    PreventUserInput
}
