// Stand-in for kotlin's ListBuilder (renamed): the list va5.n() creates and va5.h() builds.
package unnamed;

public final class tj2 extends ListBuilder {
}
