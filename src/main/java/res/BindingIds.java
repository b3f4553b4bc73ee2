package res;

/**
 * Binding field ids (the data-binding BR table); the app binds no variables, so only the "all
 * properties" id 0 exists.
 */
public final class BindingIds {
  private BindingIds() {
  }

  public static final int allProperties = 0;
}
