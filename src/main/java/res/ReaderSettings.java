package res;

import com.dz.business.reader.R;

/**
 * Styleable ids of the reader's auto-pay check view, taken from the R class that aapt makes.
 */
public final class ReaderSettings {
  private ReaderSettings() {
  }

  public static final int[] readerAutoPayCheck = R.styleable.readerAutoPayCheck;
  public static final int readerAutoPayCheck_isSupportDark = R.styleable.readerAutoPayCheck_isSupportDark;
}
