package live;

/** Application-specific resources. */
public final class R {
  private R() {}

  /** Application-specific resources. */
  public static final class id {
    public static final int view_tree_lifecycle_owner = 0x7f090b5d;

    private id() {}
  }

  /** Application-specific resources. */
  public static final class string {
    public static final int app_name = 0x7f120075;

    private string() {}
  }
}
