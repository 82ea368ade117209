// Stand-in for Compose's contentDescription and role semantics setters (role 0 = Button).
package unnamed;

public final class SqlHelper {
    private SqlHelper() {
    }

    public static void execute(SqlConnection receiver, String contentDescription) {
        receiver.put(SemanticsProperties.CONTENT_DESCRIPTION, contentDescription);
    }

    public static void setOption(SqlConnection receiver, int role) {
        receiver.put(SemanticsProperties.ROLE, role);
    }
}
