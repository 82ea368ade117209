// Stand-in for Navigation's route-argument placement: PATH before QUERY.
package unnamed;

public enum ParamLocation {
   PATH, QUERY
}
