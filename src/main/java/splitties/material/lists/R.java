package splitties.material.lists;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int checkbox = 2131296490;

    public static final int toggle;

    static {
      toggle = 2131297078;
    }
  }
}
